package capacitor;

/** The ns form of capacitor.write. */
public final class write$loading__5569__auto____5136 extends orcl.utils.Ns.Loading {
    /**
     * Both arguments are empty, as in capacitor.status's ns form.
     */
    public write$loading__5569__auto____5136() {
        super("", "");
    }
}
