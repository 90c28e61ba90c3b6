package orcl.testkit;

import clojure.lang.AFunction;

public final class core$_main extends AFunction {
    public Object throwArity(int n) {
        throw new UnsupportedOperationException("orcl.testkit.core/_main: not written yet");
    }
}
