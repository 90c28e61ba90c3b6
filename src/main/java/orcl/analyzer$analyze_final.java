/*
 * Delegates to Analysis.analyzeFinal, which translates, hashes, resolves names and then drops
 * unreachable defs, in that order.
 */
package orcl;

import clojure.lang.AFunction;
import orcl.analyzer.Analysis;

public final class analyzer$analyze_final extends AFunction {
    public Object invoke(Object ast, Object env, Object options) {
        return Analysis.analyzeFinal(ast, env, options);
    }
}
