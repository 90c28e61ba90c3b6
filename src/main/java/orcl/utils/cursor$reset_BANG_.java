/*
 * Replaces the cursor's value inside its root atom with v through -transact!.
 */
package orcl.utils;

import clojure.lang.AFunction;

public final class cursor$reset_BANG_ extends AFunction {
    public Object invoke(Object cursor, Object v) {
        return Ns.fn("orcl.utils.cursor", "-transact!").invoke(cursor, Ns.fn("clojure.core", "constantly").invoke(v));
    }
}
