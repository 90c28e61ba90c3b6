/*
 * Refers clojure.core without compile, then requires the six listed namespaces in order.
 */
package orcl.testkit;

/** The ns form of orcl.testkit.core. */
public final class core$loading__5569__auto____36 extends orcl.utils.Ns.Loading {
    public core$loading__5569__auto____36() {
        super("compile", "clojure.test orcl.fs orcl.compiler orcl.analyzer orcl.testkit.proto capacitor.write");
    }
}
