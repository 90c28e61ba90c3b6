package orcl.utils;

/** The ns form of orcl.utils.cursor. */
public final class cursor$loading__5569__auto____1402 extends orcl.utils.Ns.Loading {
    public cursor$loading__5569__auto____1402() {
        // reset! is excluded because this namespace defines its own.
        super("reset!", "");
    }
}
