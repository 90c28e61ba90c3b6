package orcl;

/** The ns form of orcl.compiler. */
public final class compiler$loading__5569__auto____42 extends orcl.utils.Ns.Loading {
    public compiler$loading__5569__auto____42() {
        super("compile eval resolve", "orcl.fs orcl.analyzer");
    }
}
