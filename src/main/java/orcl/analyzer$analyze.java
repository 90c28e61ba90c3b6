package orcl;

import clojure.lang.AFunction;

public final class analyzer$analyze extends AFunction {
    public Object throwArity(int n) {
        throw new UnsupportedOperationException("orcl.analyzer/analyze: not written yet");
    }
}
