package orcl;

/** The ns form of orcl.fs. */
public final class fs$loading__5569__auto____44 extends orcl.utils.Ns.Loading {
    public fs$loading__5569__auto____44() {
        super("", "");
    }
}
