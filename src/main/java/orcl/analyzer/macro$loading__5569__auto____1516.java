/*
 * Hands Ns.Loading an empty first string and a space-separated list of three namespace names.
 */
package orcl.analyzer;

/** The ns form of orcl.analyzer.macro. */
public final class macro$loading__5569__auto____1516 extends orcl.utils.Ns.Loading {
    public macro$loading__5569__auto____1516() {
        super("", "orcl.analyzer.vars orcl.analyzer.patterns orcl.utils.cursor");
    }
}
