/*
 * Declares an empty final subclass of orcl.utils.Ns.Libs that adds no members of its own.
 */
package orcl;

public final class analyzer$fn__1531 extends orcl.utils.Ns.Libs {}
