package orcl.testkit;

import clojure.lang.AFunction;

public final class core$required_env extends AFunction {
    public Object throwArity(int n) {
        throw new UnsupportedOperationException("orcl.testkit.core/required_env: not written yet");
    }
}
