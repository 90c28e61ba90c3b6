/*
 * Binds the OrcCompiler var to an empty map unless already bound.
 */
package orcl.testkit;

public final class proto$fn__1945 extends orcl.utils.Ns.Defonce {
    public proto$fn__1945() {
        super("OrcCompiler");
    }
}
