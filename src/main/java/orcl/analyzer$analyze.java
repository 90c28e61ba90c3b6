/*
 * Clojure entry point for a whole analysis, taking one to three arguments; the shorter arities
 * fill in empty maps and every arity ends in Analysis.analyzeFinal.
 */
package orcl;

import clojure.lang.AFunction;
import clojure.lang.PersistentArrayMap;
import orcl.analyzer.Analysis;

/** analyze: env and options default to {} (no optional translation). */
public final class analyzer$analyze extends AFunction {
    public Object invoke(Object ast) {
        return invoke(ast, PersistentArrayMap.EMPTY);
    }

    public Object invoke(Object ast, Object env) {
        return invoke(ast, env, PersistentArrayMap.EMPTY);
    }

    /**
     * With empty options every flag reads as nil, so translation keeps conditionals, patterns and
     * clauses as written.
     */
    public Object invoke(Object ast, Object env, Object options) {
        return Analysis.analyzeFinal(ast, env, options);
    }
}
