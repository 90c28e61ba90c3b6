/*
 * Flattens a namespace's declarations into one expression that publishes a record of the declared
 * names, then runs the full analysis on it.
 */
package orcl;

import clojure.lang.AFunction;
import orcl.analyzer.Analysis;

public final class analyzer$analyze_namespace extends AFunction {
    public Object invoke(Object ns, Object env, Object options) {
        return Analysis.analyzeFinal(Analysis.flatNamespace(ns), env, options);
    }
}
