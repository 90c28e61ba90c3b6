/*
 * Adds orcl.testkit.core to *loaded-libs*, taking the namespace from this class's name.
 */
package orcl.testkit;

public final class core$fn__5688 extends orcl.utils.Ns.Libs {}
