/*
 * Delegates to Analysis.translateClause, which splits an instance's params into var and strict
 * pattern bindings before building its match.
 */
package orcl;

import clojure.lang.AFunction;
import orcl.analyzer.Analysis;

public final class analyzer$translate_clause extends AFunction {
    public Object invoke(Object bindings, Object els, Object instance) {
        return Analysis.translateClause(bindings, els, instance);
    }
}
