package orcl;

import clojure.lang.AFunction;

public final class analyzer$check_call_BANG_ extends AFunction {
    public Object throwArity(int n) {
        throw new UnsupportedOperationException("orcl.analyzer/check_call_BANG_: not written yet");
    }
}
