/*
 * Times each named benchmark program by compiling it once and evaluating it RUNS times, then posts
 * the mean as an InfluxDB line-protocol point through capacitor and returns a map from name to
 * mean milliseconds. The tags from opts are escaped and appended to every point.
 */
package orcl.testkit;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import orcl.utils.Ns;

import java.util.Map;

/**
 * Runs each benchmark (resources orcl/testkit/benchmarks/NAME.orc) RUNS times and posts one point
 * each: orc_benchmark,name=NAME,TAGS mean_ms=MEAN. Gives {NAME MEAN}.
 */
public final class core$benchmarks extends AFunction {
    static final String[] NAMES = {"fib", "sort", "loop"};
    static final int RUNS = 5;

    public Object invoke(Object compiler, Object opts) {
        Object client = RT.map(Ns.kw("url"), get(opts, "influx-connect"), Ns.kw("username"), get(opts, "influx-user"),
                Ns.kw("password"), get(opts, "influx-pass"), Ns.kw("db"), get(opts, "influx-db"));
        StringBuilder tags = new StringBuilder();
        // Tag keys pass through clojure.core/name, so a keyword key :env becomes env.
        for (ISeq s = RT.seq(get(opts, "tags")); s != null; s = s.next()) {
            Map.Entry<?, ?> e = (Map.Entry<?, ?>) s.first();
            tags.append(',').append(esc(Ns.fn("clojure.core", "name").invoke(e.getKey()))).append('=').append(esc(e.getValue()));
        }
        IPersistentMap out = PersistentArrayMap.EMPTY;
        for (String b : NAMES) {
            Object prog = Kit.call("compile", compiler, RT.vector(Kit.read("orcl/testkit/benchmarks/" + b + ".orc")));
            long t = 0;
            // Compilation stays outside the timed loop, so only eval is measured.
            for (int i = 0; i < RUNS; i++) {
                long t0 = System.nanoTime();
                Ns.fn("orcl.compiler", "eval").invoke(prog);
                t += System.nanoTime() - t0;
            }
            // Nanoseconds become milliseconds and are then averaged: a total of 50,000,000 ns over
            // 5 runs gives 10.0.
            double mean = t / 1e6 / RUNS;
            Ns.fn("capacitor.write", "post").invoke(client, "orc_benchmark,name=" + b + tags + " mean_ms=" + mean);
            out = out.assoc(b, mean);
        }
        return out;
    }

    static Object get(Object m, String k) {
        return RT.get(m, Keyword.intern(k));
    }

    /** A tag key or value in line protocol. */
    static String esc(Object s) {
        // Puts a backslash before each space, comma and equals sign, so the value a,b becomes
        // a\,b.
        return String.valueOf(s).replaceAll("[ ,=]", "\\\\$0");
    }
}
