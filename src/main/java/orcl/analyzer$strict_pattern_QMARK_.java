package orcl;

import clojure.lang.AFunction;

public final class analyzer$strict_pattern_QMARK_ extends AFunction {
    public Object throwArity(int n) {
        throw new UnsupportedOperationException("orcl.analyzer/strict_pattern_QMARK_: not written yet");
    }
}
