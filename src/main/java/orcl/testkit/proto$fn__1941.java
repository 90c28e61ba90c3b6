/*
 * Adds orcl.testkit.proto to *loaded-libs*, named from this class.
 */
package orcl.testkit;

public final class proto$fn__1941 extends orcl.utils.Ns.Libs {}
