package orcl.testkit;

import clojure.lang.AFunction;

public final class core$run_and_check extends AFunction {
    public Object throwArity(int n) {
        throw new UnsupportedOperationException("orcl.testkit.core/run_and_check: not written yet");
    }
}
