package orcl;

import clojure.lang.AFunction;

public final class analyzer$analyze_def extends AFunction {
    public Object throwArity(int n) {
        throw new UnsupportedOperationException("orcl.analyzer/analyze_def: not written yet");
    }
}
