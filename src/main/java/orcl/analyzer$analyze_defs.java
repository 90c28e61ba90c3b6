/*
 * Delegates to Analysis.analyzeDefs, which scopes a :defs node's defs and counts their :usages.
 */
package orcl;

import clojure.lang.AFunction;
import orcl.analyzer.Analysis;

public final class analyzer$analyze_defs extends AFunction {
    public Object invoke(Object defs) {
        return Analysis.analyzeDefs(defs);
    }
}
