/*
 * Empty final subclass of orcl.utils.Ns.Libs that adds no members.
 */
package orcl.utils;

public final class hashify$fn__115 extends orcl.utils.Ns.Libs {}
