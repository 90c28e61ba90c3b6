package orcl;

import clojure.lang.AFunction;

public final class analyzer$pattern_type extends AFunction {
    public Object throwArity(int n) {
        throw new UnsupportedOperationException("orcl.analyzer/pattern_type: not written yet");
    }
}
