package orcl.testkit;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.RT;
import orcl.utils.Ns;

/** A run-spec as a map: values alone (a vector or {:one-of [...]}) become {:values x}. */
public final class core$normalize_desc extends AFunction {
    public Object invoke(Object x) {
        // [1 2] becomes {:values [1 2]}. So does {:one-of [1]}, which has neither key.
        return x instanceof IPersistentMap && (RT.contains(x, Ns.kw("values")) == Boolean.TRUE || RT.contains(x, Ns.kw("killed")) == Boolean.TRUE)
                ? x : RT.map(Ns.kw("values"), x);
    }
}
