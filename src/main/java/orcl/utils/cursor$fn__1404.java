/*
 * Adds orcl.utils.cursor to *loaded-libs*, named from this class.
 */
package orcl.utils;

public final class cursor$fn__1404 extends orcl.utils.Ns.Libs {}
