package orcl;

import clojure.lang.AFunction;

public final class fs$multiple_fs extends AFunction {
    public Object throwArity(int n) {
        throw new UnsupportedOperationException("orcl.fs/multiple_fs: not written yet");
    }
}
