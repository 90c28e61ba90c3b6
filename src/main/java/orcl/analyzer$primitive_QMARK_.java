package orcl;

import clojure.lang.AFunction;

public final class analyzer$primitive_QMARK_ extends AFunction {
    public Object throwArity(int n) {
        throw new UnsupportedOperationException("orcl.analyzer/primitive_QMARK_: not written yet");
    }
}
