/*
 * Delegates to Analysis.translate, which runs the rewrites the options enable with *fresh* bound
 * if it is not already.
 */
package orcl;

import clojure.lang.AFunction;
import orcl.analyzer.Analysis;

public final class analyzer$translate extends AFunction {
    public Object invoke(Object ast, Object options) {
        return Analysis.translate(ast, options);
    }
}
