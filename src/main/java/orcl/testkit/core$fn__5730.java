package orcl.testkit;

import clojure.lang.AFunction;

public final class core$fn__5730 extends AFunction /* TODO special */ {
    public Object throwArity(int n) {
        throw new UnsupportedOperationException("orcl.testkit.core/fn__5730: not written yet");
    }
}
