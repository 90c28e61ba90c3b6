/*
 * Builds OrcCompiler method functions that dispatch on the interface or on extend.
 */
package orcl.testkit;

public final class proto$fn__1948 extends orcl.utils.Ns.Builder {}
