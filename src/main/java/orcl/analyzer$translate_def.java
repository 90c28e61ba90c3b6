/*
 * Delegates to Analysis.translateDef, which merges a guarded def, or one with several clauses,
 * into a single instance.
 */
package orcl;

import clojure.lang.AFunction;
import orcl.analyzer.Analysis;

public final class analyzer$translate_def extends AFunction {
    public Object invoke(Object def) {
        return Analysis.translateDef(def);
    }
}
