package orcl;

import clojure.lang.AFunction;

public final class analyzer$translate_STAR_ extends AFunction {
    public Object throwArity(int n) {
        throw new UnsupportedOperationException("orcl.analyzer/translate_STAR_: not written yet");
    }
}
