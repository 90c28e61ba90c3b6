/*
 * Delegates to Analysis.rebindVars, which wraps expr in one pruning per [name bound-name] pair.
 */
package orcl;

import clojure.lang.AFunction;
import orcl.analyzer.Analysis;

public final class analyzer$rebind_vars extends AFunction {
    public Object invoke(Object vars, Object expr) {
        return Analysis.rebindVars(vars, expr);
    }
}
