package orcl.testkit;

import clojure.lang.AFunction;
import clojure.lang.RT;
import orcl.utils.Ns;

/** main's body: the suite against the built-in backend, each test reported through clojure.test. */
public final class core$fn__5730 extends AFunction {
    public Object invoke() {
        // Runs against the built-in backend. expected is the test's run-spec and unblock steps;
        // actual is the diff.
        for (Object[] r : Kit.run(Kit.compiler("orcl.compiler.Interpreter")))
            Ns.fn("clojure.test", "do-report").invoke(RT.map(Ns.kw("type"), Ns.kw(RT.get(r[2], Ns.kw("pass")) == Boolean.TRUE ? "pass" : "fail"),
                    Ns.kw("message"), r[0] + ": " + RT.first(r[1]), Ns.kw("expected"), RT.next(r[1]), Ns.kw("actual"), RT.get(r[2], Ns.kw("diff"))));
        return null;
    }
}
