/*
 * Declares an empty final subclass of orcl.utils.Ns.Libs that adds no members of its own.
 */
package capacitor;

public final class status$fn__4918 extends orcl.utils.Ns.Libs {}
