package orcl;

import clojure.lang.AFunction;

public final class analyzer$translate_declarations extends AFunction {
    public Object throwArity(int n) {
        throw new UnsupportedOperationException("orcl.analyzer/translate_declarations: not written yet");
    }
}
