/*
 * Builds the expansion by handing Analysis.bindEnv an assoc of bind and v onto the env symbol.
 */
package orcl.analyzer;

import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Symbol;

/** Macro: body with *env* extended by bind -> v. */
public final class macro$with_env extends RestFn {
    /**
     * Four fixed arguments, counting &form and &env; the remaining forms arrive as body.
     */
    public int getRequiredArity() {
        return 4;
    }

    protected Object doInvoke(Object form, Object env, Object bind, Object v, Object body) {
        return Analysis.bindEnv(RT.list(Symbol.intern("clojure.core/assoc"), Analysis.ENV_SYM, bind, v), body);
    }
}
