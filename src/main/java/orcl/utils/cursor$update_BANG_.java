/*
 * Applies f to the cursor's value inside its root atom through -transact!.
 */
package orcl.utils;

import clojure.lang.AFunction;

public final class cursor$update_BANG_ extends AFunction {
    public Object invoke(Object cursor, Object f) {
        return Ns.fn("orcl.utils.cursor", "-transact!").invoke(cursor, f);
    }
}
