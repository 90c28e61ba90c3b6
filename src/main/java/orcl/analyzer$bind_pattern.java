/*
 * Delegates to Analysis.bindPattern, which wraps target in one pruning per pattern name, each
 * reading _PatternGet from bridge.
 */
package orcl;

import clojure.lang.AFunction;
import orcl.analyzer.Analysis;

public final class analyzer$bind_pattern extends AFunction {
    public Object invoke(Object pattern, Object bridge, Object target) {
        return Analysis.bindPattern(pattern, bridge, target);
    }
}
