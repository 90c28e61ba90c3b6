/*
 * Delegates to Analysis.patternType, which returns :var or :wildcard as given and :strict for
 * anything else.
 */
package orcl;

import clojure.lang.AFunction;
import orcl.analyzer.Analysis;

public final class analyzer$pattern_type extends AFunction {
    public Object invoke(Object p) {
        return Analysis.patternType(p);
    }
}
