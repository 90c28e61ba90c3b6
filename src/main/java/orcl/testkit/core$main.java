/*
 * Runs the main test var through clojure.test/test-var, so its results are reported as a test.
 */
package orcl.testkit;

import clojure.lang.AFunction;
import clojure.lang.RT;
import orcl.utils.Ns;

/** The deftest's root: (fn [] (clojure.test/test-var #'main)). */
public final class core$main extends AFunction {
    public Object invoke() {
        return Ns.fn("clojure.test", "test-var").invoke(RT.var(Kit.NS, "main"));
    }
}
