/*
 * Command-line entry point: builds the named compiler, then either runs the suite and exits 1 if
 * any test fails, or runs benchmarks with InfluxDB settings from the environment and extra
 * key=value tags. Both modes end the JVM through System.exit, so the final return null is not
 * reached in a normal run, and a mode other than tests or benchmarks throws.
 */
package orcl.testkit;

import clojure.lang.ExceptionInfo;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.RestFn;
import orcl.utils.Ns;

/** compiler-name [tests | benchmarks [key=value ...]]. */
public final class core$_main extends RestFn {
    public int getRequiredArity() {
        return 1;
    }

    protected Object doInvoke(Object compilerName, Object rest) {
        Object compiler = Kit.compiler((String) compilerName);
        // With no extra argument the mode is tests; otherwise the first argument picks the mode.
        String mode = rest == null ? "tests" : (String) RT.first(rest);
        if (mode.equals("benchmarks")) {
            IPersistentMap opts = PersistentArrayMap.EMPTY, tags = PersistentArrayMap.EMPTY;
            try {
                // Each key maps to one variable, e.g. user gives :influx-user from INFLUX_USER; if
                // any is unset, its message is printed and the process exits 1.
                for (String k : new String[] {"connect", "user", "pass", "db"})
                    opts = opts.assoc(Ns.kw("influx-" + k), Kit.call("required-env", "INFLUX_" + k.toUpperCase()));
            } catch (ExceptionInfo e) {
                System.err.println(e.getMessage());
                System.exit(1);
            }
            for (ISeq s = RT.next(rest); s != null; s = s.next()) {
                // Splitting with limit 2 keeps later equals signs in the value: a=b=c gives tag a
                // with value b=c.
                String[] kv = ((String) s.first()).split("=", 2);
                if (kv.length < 2) throw new IllegalArgumentException("A tag is key=value: " + s.first());
                tags = tags.assoc(kv[0], kv[1]);
            }
            Object r = Kit.call("benchmarks", compiler, opts.assoc(Ns.kw("tags"), tags));
            for (ISeq s = RT.seq(r); s != null; s = s.next()) System.out.println(RT.first(s.first()) + ": " + RT.second(s.first()) + " ms");
            System.exit(0);
        }
        if (!mode.equals("tests")) throw new IllegalArgumentException("Mode tests or benchmarks, not " + mode);
        int passed = 0, failed = 0;
        for (Object[] r : Kit.run(compiler)) {
            // Only Boolean.TRUE under :pass counts as passed; any other value is a failure.
            if (RT.get(r[2], Ns.kw("pass")) == Boolean.TRUE) passed++;
            else {
                failed++;
                System.out.println("FAIL " + r[0] + ": " + RT.first(r[1]) + "\n  " + RT.printString(RT.get(r[2], Ns.kw("diff"))));
            }
        }
        System.out.println(passed + " passed, " + failed + " failed");
        System.exit(failed > 0 ? 1 : 0);
        return null;
    }
}
