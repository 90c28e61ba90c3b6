package orcl;

import clojure.lang.AFunction;

public final class compiler$basic_resolver extends AFunction {
    public Object throwArity(int n) {
        throw new UnsupportedOperationException("orcl.compiler/basic_resolver: not written yet");
    }
}
