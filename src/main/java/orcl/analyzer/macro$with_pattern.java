package orcl.analyzer;

import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Symbol;

/** Macro: body with *env* extended by the pattern's variables, bound by source. */
public final class macro$with_pattern extends RestFn {
    public int getRequiredArity() {
        return 4;
    }

    protected Object doInvoke(Object form, Object env, Object pattern, Object source, Object body) {
        // merge lets the pattern's variables shadow same-named entries already in *env*.
        return Analysis.bindEnv(RT.list(Symbol.intern("clojure.core/merge"), Analysis.ENV_SYM,
                RT.list(Symbol.intern("orcl.analyzer.patterns/pattern-envs"), pattern, source)), body);
    }
}
