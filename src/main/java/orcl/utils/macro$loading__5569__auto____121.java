package orcl.utils;

/** The ns form of orcl.utils.macro. */
public final class macro$loading__5569__auto____121 extends orcl.utils.Ns.Loading {
    /**
     * This is the only member; everything else comes from Ns.Loading.
     */
    public macro$loading__5569__auto____121() {
        super("", "");
    }
}
