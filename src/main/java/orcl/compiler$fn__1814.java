/*
 * An empty final subclass that inherits everything from orcl.utils.Ns.Builder.
 */
package orcl;

public final class compiler$fn__1814 extends orcl.utils.Ns.Builder {}
