package orcl;

import clojure.lang.AFunction;

public final class analyzer$analyze_stage2 extends AFunction {
    public Object throwArity(int n) {
        throw new UnsupportedOperationException("orcl.analyzer/analyze_stage2: not written yet");
    }
}
