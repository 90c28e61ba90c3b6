/*
 * Empty final subclass of orcl.utils.Ns.Libs that adds no members.
 */
package orcl.utils;

public final class macro$fn__123 extends orcl.utils.Ns.Libs {}
