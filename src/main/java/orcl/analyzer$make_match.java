package orcl;

import clojure.lang.AFunction;

public final class analyzer$make_match extends AFunction {
    public Object throwArity(int n) {
        throw new UnsupportedOperationException("orcl.analyzer/make_match: not written yet");
    }
}
