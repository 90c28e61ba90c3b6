package orcl;

import clojure.lang.AFunction;

public final class compiler$parse_ns extends AFunction {
    public Object throwArity(int n) {
        throw new UnsupportedOperationException("orcl.compiler/parse_ns: not written yet");
    }
}
