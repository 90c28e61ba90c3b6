/*
 * A subclass of orcl.utils.Ns.Defonce, constructed with only the name Resolver.
 */
package orcl;

public final class compiler$fn__1892 extends orcl.utils.Ns.Defonce {
    public compiler$fn__1892() {
        super("Resolver");
    }
}
