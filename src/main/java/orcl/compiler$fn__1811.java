/*
 * A subclass of orcl.utils.Ns.Defonce, constructed with only the name Program.
 */
package orcl;

public final class compiler$fn__1811 extends orcl.utils.Ns.Defonce {
    public compiler$fn__1811() {
        super("Program");
    }
}
