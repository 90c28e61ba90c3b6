/*
 * Builds cursor protocol method functions that dispatch on the interface or on extend.
 */
package orcl.utils;

public final class cursor$fn__1414 extends orcl.utils.Ns.Builder {}
