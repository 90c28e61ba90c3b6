/*
 * Delegates to Analysis.patternBindings, which returns the set of variable names a pattern binds.
 */
package orcl;

import clojure.lang.AFunction;
import orcl.analyzer.Analysis;

public final class analyzer$pattern_bindings extends AFunction {
    public Object invoke(Object p) {
        return Analysis.patternBindings(p);
    }
}
