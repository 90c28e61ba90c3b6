package orcl;

import clojure.lang.AFunction;

public final class analyzer$pattern_bindings extends AFunction {
    public Object throwArity(int n) {
        throw new UnsupportedOperationException("orcl.analyzer/pattern_bindings: not written yet");
    }
}
