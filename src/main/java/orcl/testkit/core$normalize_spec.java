package orcl.testkit;

import clojure.lang.AFunction;
import clojure.lang.PersistentHashSet;
import clojure.lang.RT;
import orcl.utils.Ns;

/** A run-spec in one form: {:values {:all [...]} or {:one-of [...]}, :killed #{definition ...} or nil (not checked)}. */
public final class core$normalize_spec extends AFunction {
    public Object invoke(Object spec) {
        Object d = Kit.call("normalize-desc", spec), k = RT.get(d, Ns.kw("killed"));
        // killed becomes a set, so order and duplicates in the spec don't matter. nil stays nil,
        // meaning killed is not checked.
        return RT.map(Ns.kw("values"), Kit.call("normalize-values-spec", RT.get(d, Ns.kw("values"))),
                Ns.kw("killed"), k == null ? null : PersistentHashSet.create(RT.seq(k)));
    }
}
