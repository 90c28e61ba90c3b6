package orcl.testkit;

import clojure.lang.AFunction;

public final class core$run_test extends AFunction {
    public Object throwArity(int n) {
        throw new UnsupportedOperationException("orcl.testkit.core/run_test: not written yet");
    }
}
