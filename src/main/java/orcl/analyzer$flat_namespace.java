package orcl;

import clojure.lang.AFunction;

public final class analyzer$flat_namespace extends AFunction {
    public Object throwArity(int n) {
        throw new UnsupportedOperationException("orcl.analyzer/flat_namespace: not written yet");
    }
}
