/*
 * Delegates to Analysis.translatePattern, which builds source >p> target from _PatternExtract and
 * one _PatternGet lookup per name.
 */
package orcl;

import clojure.lang.AFunction;
import orcl.analyzer.Analysis;

public final class analyzer$translate_pattern extends AFunction {
    public Object invoke(Object pattern, Object source, Object target) {
        return Analysis.translatePattern(pattern, source, target);
    }
}
