/*
 * An empty final subclass; all its behaviour comes from orcl.utils.Ns.Libs.
 */
package orcl.analyzer;

public final class macro$fn__1518 extends orcl.utils.Ns.Libs {}
