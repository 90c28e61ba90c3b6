/*
 * Binds the ITransact var to an empty map unless already bound.
 */
package orcl.utils;

public final class cursor$fn__1411 extends orcl.utils.Ns.Defonce {
    public cursor$fn__1411() {
        super("ITransact");
    }
}
