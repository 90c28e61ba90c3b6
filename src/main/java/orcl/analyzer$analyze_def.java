/*
 * Delegates to Analysis.analyzeDef, which analyzes each instance of one def under the current
 * *env*.
 */
package orcl;

import clojure.lang.AFunction;
import orcl.analyzer.Analysis;

public final class analyzer$analyze_def extends AFunction {
    public Object invoke(Object defs, Object node) {
        return Analysis.analyzeDef(defs, node);
    }
}
