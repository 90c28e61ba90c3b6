/*
 * Imports ValueCursor and binds ->ValueCursor to its three-argument constructor.
 */
package orcl.utils;

/** (deftype ValueCursor ...) */
public final class cursor$fn__1428 extends Ns.Deftype {
    public cursor$fn__1428() {
        super(orcl.utils.cursor.ValueCursor.class);
    }
}
