/*
 * Delegates to Analysis.translateClauses, which chains instances in order so each falls through to
 * the next and the last falls through to :stop.
 */
package orcl;

import clojure.lang.AFunction;
import orcl.analyzer.Analysis;

public final class analyzer$translate_clauses extends AFunction {
    public Object invoke(Object bindings, Object instances) {
        return Analysis.translateClauses(bindings, instances);
    }
}
