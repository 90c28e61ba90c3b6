package orcl.testkit;

/** The ns form of orcl.testkit.proto. */
public final class proto$loading__5569__auto____1939 extends orcl.utils.Ns.Loading {
    public proto$loading__5569__auto____1939() {
        // compile is excluded so the protocol's method can take that name. There are no requires.
        super("compile", "");
    }
}
