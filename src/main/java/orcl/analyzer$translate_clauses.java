package orcl;

import clojure.lang.AFunction;

public final class analyzer$translate_clauses extends AFunction {
    public Object throwArity(int n) {
        throw new UnsupportedOperationException("orcl.analyzer/translate_clauses: not written yet");
    }
}
