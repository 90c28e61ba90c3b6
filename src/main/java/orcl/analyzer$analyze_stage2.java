/*
 * Delegates to Analysis.analyzeStage2 with a new memo; it sets each def's :locals and drops defs
 * that the expression never reaches.
 */
package orcl;

import clojure.lang.AFunction;
import orcl.analyzer.Analysis;

public final class analyzer$analyze_stage2 extends AFunction {
    public Object invoke(Object ast, Object options) {
        return Analysis.analyzeStage2(ast, options);
    }
}
