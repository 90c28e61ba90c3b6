/*
 * Makes a root cursor over v: a new atom holding v and an empty path, typed by v.
 */
package orcl.utils;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.PersistentVector;
import orcl.utils.cursor.ValueCursor;

public final class cursor$make extends AFunction {
    public Object invoke(Object v) {
        return ValueCursor.of(v, new Atom(v), PersistentVector.EMPTY, v);
    }
}
