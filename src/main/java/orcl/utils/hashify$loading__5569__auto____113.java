package orcl.utils;

/** The ns form of orcl.utils.hashify. */
public final class hashify$loading__5569__auto____113 extends orcl.utils.Ns.Loading {
    /**
     * This is the only member; everything else comes from Ns.Loading.
     */
    public hashify$loading__5569__auto____113() {
        super("", "");
    }
}
