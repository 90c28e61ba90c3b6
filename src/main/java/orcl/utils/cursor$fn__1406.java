/*
 * Binds the ICursor var to an empty map unless already bound.
 */
package orcl.utils;

public final class cursor$fn__1406 extends orcl.utils.Ns.Defonce {
    public cursor$fn__1406() {
        super("ICursor");
    }
}
