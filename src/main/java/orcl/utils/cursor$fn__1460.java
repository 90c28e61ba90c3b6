/*
 * Imports VectorCursor and binds ->VectorCursor to its three-argument constructor.
 */
package orcl.utils;

/** (deftype VectorCursor ...) */
public final class cursor$fn__1460 extends Ns.Deftype {
    public cursor$fn__1460() {
        super(orcl.utils.cursor.VectorCursor.class);
    }
}
