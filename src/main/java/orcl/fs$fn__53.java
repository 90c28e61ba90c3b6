/*
 * An empty subclass; all its behavior comes from orcl.utils.Ns.Builder.
 */
package orcl;

public final class fs$fn__53 extends orcl.utils.Ns.Builder {}
