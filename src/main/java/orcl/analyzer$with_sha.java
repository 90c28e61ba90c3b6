/*
 * Delegates to Analysis.withSha, which gives every node and typed map a :sha computed from its
 * content.
 */
package orcl;

import clojure.lang.AFunction;
import orcl.analyzer.Analysis;

public final class analyzer$with_sha extends AFunction {
    public Object invoke(Object ast) {
        return Analysis.withSha(ast);
    }
}
