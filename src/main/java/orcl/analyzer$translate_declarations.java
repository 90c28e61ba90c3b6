/*
 * Casts k to IFn, so an argument that is not a function fails here, then delegates to
 * Analysis.translateDeclarations, which applies k to the nested expressions.
 */
package orcl;

import clojure.lang.AFunction;
import orcl.analyzer.Analysis;

public final class analyzer$translate_declarations extends AFunction {
    public Object invoke(Object n, Object k, Object clauses) {
        return Analysis.translateDeclarations(n, (clojure.lang.IFn) k, clauses);
    }
}
