package orcl.analyzer;

import clojure.lang.AFunction;

public final class patterns$pattern_envs extends AFunction {
    public Object throwArity(int n) {
        throw new UnsupportedOperationException("orcl.analyzer.patterns/pattern_envs: not written yet");
    }
}
