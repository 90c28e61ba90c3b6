/*
 * Compares one evaluation snapshot with a normalized run-spec. The values pass either as an exact
 * multiset match against :all, with order ignored, or, when :one-of is given, as a single
 * published value equal to one of the choices. Killed coeffects are checked only when the spec
 * lists them, and each killed id is mapped back to its definition through the pending list.
 */
package orcl.testkit;

import clojure.lang.AFunction;
import clojure.lang.IPersistentCollection;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.PersistentHashMap;
import clojure.lang.PersistentHashSet;
import clojure.lang.RT;
import clojure.lang.Util;
import orcl.utils.Ns;

/**
 * nil when the snapshot matches the spec, else {:values {:expected :actual}} and/or {:killed {:expected
 * :actual}}. Killed coeffects are compared by definition, found in pending-coeffects (those pending
 * before this run); a killed one not found there shows as {:id n}.
 */
public final class core$check_res extends AFunction {
    public Object invoke(Object snapshot, Object spec, Object pendingCoeffects) {
        spec = Kit.call("normalize-spec", spec);
        Object vs = RT.get(spec, Ns.kw("values")), vals = Ns.fn("orcl.compiler", "values").invoke(snapshot);
        Object oneOf = RT.get(vs, Ns.kw("one-of"));
        // When :one-of is present the :all comparison is skipped and ok starts false; without it,
        // [1 2] against :all [2 1] passes because the frequencies match.
        boolean ok = oneOf == null && Util.equiv(RT.var("clojure.core", "frequencies").invoke(vals),
                RT.var("clojure.core", "frequencies").invoke(RT.get(vs, Ns.kw("all"))));
        // Two or more published values cannot match a one-of, even if all of them are listed.
        for (ISeq s = RT.seq(oneOf); s != null; s = s.next()) ok |= RT.count(vals) == 1 && Util.equiv(s.first(), RT.first(vals));
        IPersistentMap diff = PersistentHashMap.EMPTY;
        if (!ok) diff = diff.assoc(Ns.kw("values"), RT.map(Ns.kw("expected"), vs, Ns.kw("actual"), vals));
        Object killed = RT.get(spec, Ns.kw("killed"));
        if (killed != null) {
            IPersistentCollection actual = PersistentHashSet.EMPTY;
            for (ISeq s = RT.seq(Ns.fn("orcl.compiler", "killed-coeffects").invoke(snapshot)); s != null; s = s.next()) {
                Object d = RT.map(Ns.kw("id"), s.first());
                for (ISeq p = RT.seq(pendingCoeffects); p != null; p = p.next())
                    if (Util.equiv(RT.get(p.first(), Ns.kw("id")), s.first())) d = RT.get(p.first(), Ns.kw("definition"));
                actual = actual.cons(d);
            }
            if (!Util.equiv(actual, killed)) diff = diff.assoc(Ns.kw("killed"), RT.map(Ns.kw("expected"), killed, Ns.kw("actual"), actual));
        }
        return diff.count() == 0 ? null : diff;
    }
}
