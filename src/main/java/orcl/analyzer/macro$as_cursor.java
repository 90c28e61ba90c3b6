package orcl.analyzer;

import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Symbol;

/** Macro: body with bind a root cursor over v; gives the cursor's value after body. */
public final class macro$as_cursor extends RestFn {
    /**
     * form and env are the implicit macro arguments, so bv is the only other required one.
     * Everything after it is body.
     */
    public int getRequiredArity() {
        return 3;
    }

    /**
     * Expands (as-cursor [c v] body...) to a let that binds c to orcl.utils.cursor/make of v, runs
     * body, then derefs c. The result is the cursor's final value, not body's value.
     */
    protected Object doInvoke(Object form, Object env, Object bv, Object body) {
        Object bind = RT.first(bv);
        return RT.list(Symbol.intern("clojure.core/let"), RT.vector(bind, RT.list(Symbol.intern("orcl.utils.cursor/make"), RT.second(bv))),
                RT.cons(Symbol.intern("do"), body), RT.list(Symbol.intern("clojure.core/deref"), bind));
    }
}
