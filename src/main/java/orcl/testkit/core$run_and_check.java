/*
 * Evaluates the compiled program and checks the first spec; then, while no difference has been
 * found, it unblocks the pending coeffect that matches each later step's definition with that
 * step's value and checks the step's spec against the new snapshot.
 */
package orcl.testkit;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.RT;
import orcl.utils.Ns;

/** Evals, checks run-spec, then unblocks and checks each [definition value next-spec]; nil or what differed. */
public final class core$run_and_check extends AFunction {
    public Object invoke(Object compiled, Object test) {
        Object s = Ns.fn("orcl.compiler", "eval").invoke(compiled), d = Kit.call("check-res", s, RT.second(test), null);
        for (ISeq u = RT.next(RT.next(test)); u != null && d == null; u = u.next()) {
            Object spec = u.first(), def = RT.first(spec), pending = Ns.fn("orcl.compiler", "coeffects").invoke(s);
            Object id = Kit.call("coeffect-id-by-definition", pending, def);
            // A step whose definition is not pending stops the run, and the result lists the
            // pending definitions.
            if (id == null)
                return RT.map(Ns.kw("unblock"), def, Ns.kw("pending"), Ns.fn("clojure.core", "map").invoke(Ns.kw("definition"), pending));
            s = Ns.fn("orcl.compiler", "unblock").invoke(s, id, RT.second(spec));
            d = Kit.call("check-res", s, RT.nth(spec, 2), pending);
            if (d != null) d = RT.assoc(d, Ns.kw("unblock"), def);
        }
        return d;
    }
}
