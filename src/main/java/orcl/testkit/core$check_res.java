package orcl.testkit;

import clojure.lang.AFunction;

public final class core$check_res extends AFunction {
    public Object throwArity(int n) {
        throw new UnsupportedOperationException("orcl.testkit.core/check_res: not written yet");
    }
}
