/*
 * Delegates to Analysis.translateConditional, which turns an if/then/else node into Ift and Iff
 * branches joined in parallel.
 */
package orcl;

import clojure.lang.AFunction;
import orcl.analyzer.Analysis;

public final class analyzer$translate_conditional extends AFunction {
    public Object invoke(Object n) {
        return Analysis.translateConditional(n);
    }
}
