/*
 * Delegates to Analysis.translateClauseStar, which builds one clause that runs the instance body
 * when it matches and els when it does not.
 */
package orcl;

import clojure.lang.AFunction;
import orcl.analyzer.Analysis;

public final class analyzer$translate_clause_STAR_ extends AFunction {
    public Object invoke(Object vars, Object strict, Object els, Object instance) {
        return Analysis.translateClauseStar(vars, strict, els, instance);
    }
}
