/*
 * Delegates to Analysis.makeMatch, which builds a conditional on _IsNone(source) that runs els
 * when it holds and target otherwise.
 */
package orcl;

import clojure.lang.AFunction;
import orcl.analyzer.Analysis;

public final class analyzer$make_match extends AFunction {
    public Object invoke(Object source, Object target, Object els) {
        return Analysis.makeMatch(source, target, els);
    }
}
