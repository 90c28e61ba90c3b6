package orcl;

import clojure.lang.AFunction;

public final class fs$preread_prefix extends AFunction {
    public Object throwArity(int n) {
        throw new UnsupportedOperationException("orcl.fs/preread_prefix: not written yet");
    }
}
