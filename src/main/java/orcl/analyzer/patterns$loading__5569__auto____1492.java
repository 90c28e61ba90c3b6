package orcl.analyzer;

/** The ns form of orcl.analyzer.patterns. */
public final class patterns$loading__5569__auto____1492 extends orcl.utils.Ns.Loading {
    public patterns$loading__5569__auto____1492() {
        super("", "");
    }
}
