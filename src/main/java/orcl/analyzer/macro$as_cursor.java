package orcl.analyzer;

import clojure.lang.AFunction;

public final class macro$as_cursor extends AFunction {
    public Object throwArity(int n) {
        throw new UnsupportedOperationException("orcl.analyzer.macro/as_cursor: not written yet");
    }
}
