package orcl;

import clojure.lang.AFunction;

public final class analyzer$translate_conditional extends AFunction {
    public Object throwArity(int n) {
        throw new UnsupportedOperationException("orcl.analyzer/translate_conditional: not written yet");
    }
}
