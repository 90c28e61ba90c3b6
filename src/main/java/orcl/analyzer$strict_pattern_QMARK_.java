/*
 * Delegates to Analysis.strictPattern, which is true for every pattern type except :var and
 * :wildcard.
 */
package orcl;

import clojure.lang.AFunction;
import orcl.analyzer.Analysis;

public final class analyzer$strict_pattern_QMARK_ extends AFunction {
    public Object invoke(Object p) {
        return Analysis.strictPattern(p);
    }
}
