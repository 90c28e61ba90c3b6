/*
 * Returns the id of the first pending coeffect whose :definition equals the given one, or null
 * when none matches or the list is empty.
 */
package orcl.testkit;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.Util;
import orcl.utils.Ns;

public final class core$coeffect_id_by_definition extends AFunction {
    public Object invoke(Object pendingCoeffects, Object definition) {
        for (ISeq s = RT.seq(pendingCoeffects); s != null; s = s.next())
            if (Util.equiv(RT.get(s.first(), Ns.kw("definition")), definition)) return RT.get(s.first(), Ns.kw("id"));
        return null;
    }
}
