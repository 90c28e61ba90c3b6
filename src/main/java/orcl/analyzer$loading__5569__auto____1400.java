/*
 * Passes an empty string and a space-separated list of five dotted names to the
 * orcl.utils.Ns.Loading constructor.
 */
package orcl;

/** The ns form of orcl.analyzer. */
public final class analyzer$loading__5569__auto____1400 extends orcl.utils.Ns.Loading {
    public analyzer$loading__5569__auto____1400() {
        super("", "orcl.analyzer.vars orcl.analyzer.patterns orcl.analyzer.macro orcl.utils.cursor orcl.utils.hashify");
    }
}
