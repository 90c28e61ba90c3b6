/*
 * An empty final subclass; all its behaviour comes from orcl.utils.Ns.Libs.
 */
package orcl.analyzer;

public final class patterns$fn__1494 extends orcl.utils.Ns.Libs {}
