package orcl;

import clojure.lang.AFunction;

public final class fs$in_memory_file_system extends AFunction {
    public Object throwArity(int n) {
        throw new UnsupportedOperationException("orcl.fs/in_memory_file_system: not written yet");
    }
}
