/*
 * Shared helpers for the testkit: calling its Clojure vars by name, building a compiler from a
 * class name, reading resources through orcl.fs, and running the whole suite into rows.
 */
package orcl.testkit;

import clojure.lang.ISeq;
import clojure.lang.RT;
import orcl.utils.Ns;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** What the testkit's functions share. */
final class Kit {
    static final String NS = "orcl.testkit.core";

    static Object call(String name, Object... args) {
        return Ns.fn(NS, name).applyTo(RT.seq(args));
    }

    /**
     * The named class needs a public constructor that takes no arguments.
     */
    static Object compiler(String className) {
        return clojure.lang.Reflector.invokeConstructor(RT.classForName(className), new Object[0]);
    }

    /** The resource at path, read through orcl.fs. */
    static String read(String path) {
        return (String) Ns.fn("orcl.fs", "read-file").invoke(RT.var("orcl.fs", "resources-file-system").deref(), path);
    }

    /** {subject, test, run-test's result} for each test of the suite. */
    static List<Object[]> run(Object compiler) {
        List<Object[]> out = new ArrayList<>();
        // suite.edn must read as a map from subject to a seq of tests; each test gets one row, and
        // run-test runs right away, not lazily.
        for (ISeq s = RT.seq(RT.readString(read("orcl/testkit/suite.edn"))); s != null; s = s.next()) {
            Map.Entry<?, ?> e = (Map.Entry<?, ?>) s.first();
            for (ISeq t = RT.seq(e.getValue()); t != null; t = t.next())
                out.add(new Object[] {e.getKey(), t.first(), call("run-test", compiler, t.first())});
        }
        return out;
    }
}
