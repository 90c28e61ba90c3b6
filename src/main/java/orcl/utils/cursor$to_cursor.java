/*
 * Wraps a value as a map, vector or plain cursor, chosen by v's type.
 */
package orcl.utils;

import clojure.lang.AFunction;
import orcl.utils.cursor.ValueCursor;

public final class cursor$to_cursor extends AFunction {
    public Object invoke(Object v, Object state, Object path, Object value) {
        return ValueCursor.of(v, state, path, value);
    }
}
