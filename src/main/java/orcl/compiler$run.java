package orcl;

import clojure.lang.AFunction;

public final class compiler$run extends AFunction {
    public Object throwArity(int n) {
        throw new UnsupportedOperationException("orcl.compiler/run: not written yet");
    }
}
