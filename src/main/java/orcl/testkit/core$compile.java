package orcl.testkit;

import clojure.lang.AFunction;

public final class core$compile extends AFunction {
    public Object throwArity(int n) {
        throw new UnsupportedOperationException("orcl.testkit.core/compile: not written yet");
    }
}
