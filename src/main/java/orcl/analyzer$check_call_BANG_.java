/*
 * Delegates to Analysis.checkCall, which throws ExceptionInfo when the argument count differs from
 * the target's known arity.
 */
package orcl;

import clojure.lang.AFunction;
import orcl.analyzer.Analysis;

public final class analyzer$check_call_BANG_ extends AFunction {
    public Object invoke(Object call) {
        return Analysis.checkCall(call);
    }
}
