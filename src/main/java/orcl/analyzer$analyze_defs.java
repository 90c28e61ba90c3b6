package orcl;

import clojure.lang.AFunction;

public final class analyzer$analyze_defs extends AFunction {
    public Object throwArity(int n) {
        throw new UnsupportedOperationException("orcl.analyzer/analyze_defs: not written yet");
    }
}
