/*
 * Imports MapCursor and binds ->MapCursor to its three-argument constructor.
 */
package orcl.utils;

/** (deftype MapCursor ...) */
public final class cursor$fn__1436 extends Ns.Deftype {
    public cursor$fn__1436() {
        super(orcl.utils.cursor.MapCursor.class);
    }
}
