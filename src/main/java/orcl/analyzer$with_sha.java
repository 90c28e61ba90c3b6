package orcl;

import clojure.lang.AFunction;

public final class analyzer$with_sha extends AFunction {
    public Object throwArity(int n) {
        throw new UnsupportedOperationException("orcl.analyzer/with_sha: not written yet");
    }
}
