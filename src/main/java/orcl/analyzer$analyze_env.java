package orcl;

import clojure.lang.AFunction;

public final class analyzer$analyze_env extends AFunction {
    public Object throwArity(int n) {
        throw new UnsupportedOperationException("orcl.analyzer/analyze_env: not written yet");
    }
}
