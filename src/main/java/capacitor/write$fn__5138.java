/*
 * Declares an empty final subclass of orcl.utils.Ns.Libs that adds no members of its own.
 */
package capacitor;

public final class write$fn__5138 extends orcl.utils.Ns.Libs {}
