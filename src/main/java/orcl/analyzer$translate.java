package orcl;

import clojure.lang.AFunction;

public final class analyzer$translate extends AFunction {
    public Object throwArity(int n) {
        throw new UnsupportedOperationException("orcl.analyzer/translate: not written yet");
    }
}
