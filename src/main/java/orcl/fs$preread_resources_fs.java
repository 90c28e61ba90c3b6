package orcl;

import clojure.lang.AFunction;

public final class fs$preread_resources_fs extends AFunction {
    public Object throwArity(int n) {
        throw new UnsupportedOperationException("orcl.fs/preread_resources_fs: not written yet");
    }
}
