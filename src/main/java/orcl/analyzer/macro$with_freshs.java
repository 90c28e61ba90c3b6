package orcl.analyzer;

import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Symbol;

/** Macro: body with bind a vector of i new variable names. */
public final class macro$with_freshs extends RestFn {
    public int getRequiredArity() {
        return 4;
    }

    protected Object doInvoke(Object form, Object env, Object i, Object bind, Object body) {
        // repeatedly evaluates the fresh form once per name, so each name is made separately. i is
        // evaluated where the expansion runs, and 0 gives [].
        return Analysis.freshLet(bind, RT.list(Symbol.intern("clojure.core/vec"),
                RT.list(Symbol.intern("clojure.core/repeatedly"), i, RT.list(Symbol.intern("fn*"), RT.vector(), Analysis.freshForm()))), body);
    }
}
