/*
 * A subclass of orcl.utils.Ns.Defonce, constructed with only the name Backend.
 */
package orcl;

public final class compiler$fn__1742 extends orcl.utils.Ns.Defonce {
    public compiler$fn__1742() {
        super("Backend");
    }
}
