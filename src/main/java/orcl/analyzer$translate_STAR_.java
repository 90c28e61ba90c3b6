/*
 * Delegates to Analysis.translateStar, options first, which rewrites one node recursively without
 * binding *fresh* itself.
 */
package orcl;

import clojure.lang.AFunction;
import orcl.analyzer.Analysis;

public final class analyzer$translate_STAR_ extends AFunction {
    public Object invoke(Object options, Object ast) {
        return Analysis.translateStar(options, ast);
    }
}
