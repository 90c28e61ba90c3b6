/*
 * Delegates to Analysis.deflateValues, which replaces non-primitive cursor values with fresh
 * variables bound by prunings.
 */
package orcl;

import clojure.lang.AFunction;
import orcl.analyzer.Analysis;

public final class analyzer$deflate_values extends AFunction {
    public Object invoke(Object cursors, Object node) {
        return Analysis.deflateValues(cursors, node);
    }
}
