package orcl;

import clojure.lang.AFunction;

public final class analyzer$deflate_values extends AFunction {
    public Object throwArity(int n) {
        throw new UnsupportedOperationException("orcl.analyzer/deflate_values: not written yet");
    }
}
