package orcl;

import clojure.lang.AFunction;

public final class analyzer$translate_pattern extends AFunction {
    public Object throwArity(int n) {
        throw new UnsupportedOperationException("orcl.analyzer/translate_pattern: not written yet");
    }
}
