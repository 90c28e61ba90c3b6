package orcl;

import clojure.lang.AFunction;

public final class analyzer$analyze_instance extends AFunction {
    public Object throwArity(int n) {
        throw new UnsupportedOperationException("orcl.analyzer/analyze_instance: not written yet");
    }
}
