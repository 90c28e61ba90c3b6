/*
 * Delegates to Analysis.primitive, which is true for :const, :var and :site nodes only.
 */
package orcl;

import clojure.lang.AFunction;
import orcl.analyzer.Analysis;

public final class analyzer$primitive_QMARK_ extends AFunction {
    public Object invoke(Object n) {
        return Analysis.primitive(n);
    }
}
