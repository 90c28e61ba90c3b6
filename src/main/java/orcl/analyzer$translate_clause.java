package orcl;

import clojure.lang.AFunction;

public final class analyzer$translate_clause extends AFunction {
    public Object throwArity(int n) {
        throw new UnsupportedOperationException("orcl.analyzer/translate_clause: not written yet");
    }
}
