package orcl;

import clojure.lang.AFunction;

public final class analyzer$analyze_final extends AFunction {
    public Object throwArity(int n) {
        throw new UnsupportedOperationException("orcl.analyzer/analyze_final: not written yet");
    }
}
