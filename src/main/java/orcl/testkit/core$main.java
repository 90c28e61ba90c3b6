package orcl.testkit;

import clojure.lang.AFunction;

public final class core$main extends AFunction {
    public Object throwArity(int n) {
        throw new UnsupportedOperationException("orcl.testkit.core/main: not written yet");
    }
}
