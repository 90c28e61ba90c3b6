package orcl;

import clojure.lang.AFunction;

public final class compiler$inject_stdlib extends AFunction {
    public Object throwArity(int n) {
        throw new UnsupportedOperationException("orcl.compiler/inject_stdlib: not written yet");
    }
}
