/*
 * An empty final subclass; all its behaviour comes from orcl.utils.Ns.Libs.
 */
package orcl;

public final class compiler$fn__1732 extends orcl.utils.Ns.Libs {}
