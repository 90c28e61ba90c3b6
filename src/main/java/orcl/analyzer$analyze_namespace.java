package orcl;

import clojure.lang.AFunction;

public final class analyzer$analyze_namespace extends AFunction {
    public Object throwArity(int n) {
        throw new UnsupportedOperationException("orcl.analyzer/analyze_namespace: not written yet");
    }
}
