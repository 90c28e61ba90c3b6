package orcl.testkit;

import clojure.lang.AFunction;

public final class core$benchmarks extends AFunction {
    public Object throwArity(int n) {
        throw new UnsupportedOperationException("orcl.testkit.core/benchmarks: not written yet");
    }
}
