/*
 * An empty subclass; all its behavior comes from orcl.utils.Ns.Libs.
 */
package orcl;

public final class fs$fn__46 extends orcl.utils.Ns.Libs {}
