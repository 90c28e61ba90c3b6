/*
 * Reads an environment variable and throws ExceptionInfo, with the name under :env, when it is
 * unset; an empty value still counts as set.
 */
package orcl.testkit;

import clojure.lang.AFunction;
import clojure.lang.ExceptionInfo;
import clojure.lang.RT;
import orcl.utils.Ns;

public final class core$required_env extends AFunction {
    public Object invoke(Object n) {
        String v = System.getenv((String) n);
        if (v == null) throw new ExceptionInfo("Environment variable " + n + " is not set", RT.map(Ns.kw("env"), n));
        return v;
    }
}
