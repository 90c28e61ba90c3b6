package orcl.testkit;

import clojure.lang.AFunction;

public final class core$normalize_desc extends AFunction {
    public Object throwArity(int n) {
        throw new UnsupportedOperationException("orcl.testkit.core/normalize_desc: not written yet");
    }
}
