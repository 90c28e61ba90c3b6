package orcl;

import clojure.lang.AFunction;

public final class compiler$ns__GT_path extends AFunction {
    public Object throwArity(int n) {
        throw new UnsupportedOperationException("orcl.compiler/ns__GT_path: not written yet");
    }
}
