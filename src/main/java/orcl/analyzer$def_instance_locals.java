package orcl;

import clojure.lang.AFunction;

public final class analyzer$def_instance_locals extends AFunction {
    public Object throwArity(int n) {
        throw new UnsupportedOperationException("orcl.analyzer/def_instance_locals: not written yet");
    }
}
