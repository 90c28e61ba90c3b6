package orcl;

import clojure.lang.AFunction;

public final class fs$uri__GT_path extends AFunction {
    public Object throwArity(int n) {
        throw new UnsupportedOperationException("orcl.fs/uri__GT_path: not written yet");
    }
}
