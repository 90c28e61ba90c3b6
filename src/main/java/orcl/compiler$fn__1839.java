/*
 * A subclass of orcl.utils.Ns.Defonce, constructed with only the name Snapshot.
 */
package orcl;

public final class compiler$fn__1839 extends orcl.utils.Ns.Defonce {
    public compiler$fn__1839() {
        super("Snapshot");
    }
}
