/*
 * Delegates to Analysis.flatNamespace, which turns a namespace's declarations into a declarations
 * node ending in a record.
 */
package orcl;

import clojure.lang.AFunction;
import orcl.analyzer.Analysis;

public final class analyzer$flat_namespace extends AFunction {
    public Object invoke(Object ast) {
        return Analysis.flatNamespace(ast);
    }
}
