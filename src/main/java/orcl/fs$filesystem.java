package orcl;

import clojure.lang.AFunction;

public final class fs$filesystem extends AFunction {
    public Object throwArity(int n) {
        throw new UnsupportedOperationException("orcl.fs/filesystem: not written yet");
    }
}
