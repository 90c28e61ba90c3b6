package orcl;

import clojure.lang.AFunction;

public final class analyzer$bindings extends AFunction {
    public Object throwArity(int n) {
        throw new UnsupportedOperationException("orcl.analyzer/bindings: not written yet");
    }
}
