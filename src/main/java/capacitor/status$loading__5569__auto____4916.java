package capacitor;

/** The ns form of capacitor.status. */
public final class status$loading__5569__auto____4916 extends orcl.utils.Ns.Loading {
    /**
     * Both arguments are empty here, whereas orcl.analyzer's form lists namespaces second.
     */
    public status$loading__5569__auto____4916() {
        super("", "");
    }
}
