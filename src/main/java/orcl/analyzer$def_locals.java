/*
 * Delegates to Analysis.defLocals: the outer names every instance reads, minus the def's own name.
 */
package orcl;

import clojure.lang.AFunction;
import orcl.analyzer.Analysis;

public final class analyzer$def_locals extends AFunction {
    public Object invoke(Object def) {
        return Analysis.defLocals(def);
    }
}
