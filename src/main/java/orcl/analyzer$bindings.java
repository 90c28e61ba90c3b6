/*
 * Delegates to Analysis.bindings, which gives a node's target, then its args, then its values as
 * one seq.
 */
package orcl;

import clojure.lang.AFunction;
import orcl.analyzer.Analysis;

public final class analyzer$bindings extends AFunction {
    public Object invoke(Object ast) {
        return Analysis.bindings(ast);
    }
}
