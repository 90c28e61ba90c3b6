package orcl;

import clojure.lang.AFunction;

public final class analyzer$rebind_vars extends AFunction {
    public Object throwArity(int n) {
        throw new UnsupportedOperationException("orcl.analyzer/rebind_vars: not written yet");
    }
}
