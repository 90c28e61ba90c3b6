/*
 * An empty final subclass; all its behaviour comes from orcl.utils.Ns.Libs.
 */
package orcl.analyzer;

public final class vars$fn__1490 extends orcl.utils.Ns.Libs {}
