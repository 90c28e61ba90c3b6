package orcl;

import clojure.lang.AFunction;

public final class analyzer$bind_pattern extends AFunction {
    public Object throwArity(int n) {
        throw new UnsupportedOperationException("orcl.analyzer/bind_pattern: not written yet");
    }
}
