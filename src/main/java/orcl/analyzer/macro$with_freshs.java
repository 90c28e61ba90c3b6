package orcl.analyzer;

import clojure.lang.AFunction;

public final class macro$with_freshs extends AFunction {
    public Object throwArity(int n) {
        throw new UnsupportedOperationException("orcl.analyzer.macro/with_freshs: not written yet");
    }
}
