package orcl.analyzer;

import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Symbol;

/** Macro: body with *env* extended by the map kvs. */
public final class macro$with_envs extends RestFn {
    public int getRequiredArity() {
        return 3;
    }

    protected Object doInvoke(Object form, Object env, Object kvs, Object body) {
        // merge lets kvs win over existing *env* entries. A nil kvs leaves *env* unchanged.
        return Analysis.bindEnv(RT.list(Symbol.intern("clojure.core/merge"), Analysis.ENV_SYM, kvs), body);
    }
}
