package orcl.analyzer;

/** The ns form of orcl.analyzer.vars. */
public final class vars$loading__5569__auto____1488 extends orcl.utils.Ns.Loading {
    public vars$loading__5569__auto____1488() {
        super("", "");
    }
}
