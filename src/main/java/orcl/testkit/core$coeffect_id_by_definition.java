package orcl.testkit;

import clojure.lang.AFunction;

public final class core$coeffect_id_by_definition extends AFunction {
    public Object throwArity(int n) {
        throw new UnsupportedOperationException("orcl.testkit.core/coeffect_id_by_definition: not written yet");
    }
}
