package orcl.testkit;

import clojure.lang.AFunction;
import clojure.lang.RT;
import orcl.utils.Ns;

/** {:pass true :program p}, or {:pass false :program p :diff what-differed} (an exception: {:error "..."}). */
public final class core$run_test extends AFunction {
    public Object invoke(Object compiler, Object t) {
        Object d;
        // Catches every Throwable, compile errors included. A broken test then gives a failing
        // result instead of stopping the suite.
        try {
            d = Kit.call("run-and-check", Kit.call("compile", compiler, t), t);
        } catch (Throwable e) {
            d = RT.map(Ns.kw("error"), e.toString());
        }
        return d == null ? RT.map(Ns.kw("pass"), true, Ns.kw("program"), RT.first(t))
                : RT.map(Ns.kw("pass"), false, Ns.kw("program"), RT.first(t), Ns.kw("diff"), d);
    }
}
