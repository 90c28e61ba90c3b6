/*
 * Delegates to Analysis.analyzeInstance, which analyzes one instance with its parameter names
 * bound as locals whose source is id.
 */
package orcl;

import clojure.lang.AFunction;
import orcl.analyzer.Analysis;

public final class analyzer$analyze_instance extends AFunction {
    public Object invoke(Object id, Object instance) {
        return Analysis.analyzeInstance(id, instance);
    }
}
