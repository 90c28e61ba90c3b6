package orcl;

import clojure.lang.AFunction;

public final class compiler$in_memory_cache_resolver extends AFunction {
    public Object throwArity(int n) {
        throw new UnsupportedOperationException("orcl.compiler/in_memory_cache_resolver: not written yet");
    }
}
