/*
 * Exposes Analysis.patternBindings as a one-argument Clojure function and returns its result
 * unchanged.
 */
package orcl.analyzer;

import clojure.lang.AFunction;

public final class patterns$pattern_bindings extends AFunction {
    public Object invoke(Object p) {
        return Analysis.patternBindings(p);
    }
}
