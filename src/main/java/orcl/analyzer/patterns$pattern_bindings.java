package orcl.analyzer;

import clojure.lang.AFunction;

public final class patterns$pattern_bindings extends AFunction {
    public Object throwArity(int n) {
        throw new UnsupportedOperationException("orcl.analyzer.patterns/pattern_bindings: not written yet");
    }
}
