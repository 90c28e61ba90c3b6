/*
 * Delegates to Analysis.analyzeEnv, which resolves names against *env* and marks tail calls.
 */
package orcl;

import clojure.lang.AFunction;
import orcl.analyzer.Analysis;

public final class analyzer$analyze_env extends AFunction {
    public Object invoke(Object ast) {
        return Analysis.analyzeEnv(ast);
    }
}
