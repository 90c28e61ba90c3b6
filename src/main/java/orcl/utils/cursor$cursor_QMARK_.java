/*
 * True exactly when the argument implements ICursor; false for null.
 */
package orcl.utils;

import clojure.lang.AFunction;
import orcl.utils.cursor.ICursor;

public final class cursor$cursor_QMARK_ extends AFunction {
    public Object invoke(Object c) {
        return c instanceof ICursor;
    }
}
