package orcl.analyzer;

import clojure.lang.RestFn;

/** Macro: body with bind a new variable name from *fresh*. */
public final class macro$with_fresh extends RestFn {
    public int getRequiredArity() {
        return 3;
    }

    protected Object doInvoke(Object form, Object env, Object bind, Object body) {
        return Analysis.freshLet(bind, Analysis.freshForm(), body);
    }
}
