package orcl.testkit;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.LazilyPersistentVector;
import clojure.lang.RT;
import orcl.utils.Ns;

/** Expected values: {:one-of [...]} stays; a collection of them all becomes {:all [...]}. */
public final class core$normalize_values_spec extends AFunction {
    public Object invoke(Object spec) {
        // Any map stays, so normalizing twice changes nothing. nil becomes {:all []}, which
        // expects no values.
        return spec instanceof IPersistentMap ? spec : RT.map(Ns.kw("all"), LazilyPersistentVector.create(spec == null ? RT.vector() : spec));
    }
}
