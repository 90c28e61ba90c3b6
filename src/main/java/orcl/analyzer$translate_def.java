package orcl;

import clojure.lang.AFunction;

public final class analyzer$translate_def extends AFunction {
    public Object throwArity(int n) {
        throw new UnsupportedOperationException("orcl.analyzer/translate_def: not written yet");
    }
}
