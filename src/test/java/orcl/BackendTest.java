/*
 * End-to-end tests of orcl.compiler. One Interpreter built in load() runs every program through
 * run, whose options string is evaluated as Clojure. The resulting state is queried with values,
 * coeffects, killed-coeffects and unblock, and is compares a result with a read Clojure literal.
 */
package orcl;

import clojure.java.api.Clojure;
import clojure.lang.RT;
import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.*;

public class BackendTest {
    static Object b;

    @BeforeClass
    public static void load() {
        Clojure.var("clojure.core", "require").invoke(Clojure.read("orcl.compiler"));
        b = new orcl.compiler.Interpreter();
    }

    static Object f(String name, Object... args) {
        return Clojure.var("orcl.compiler", name).applyTo(RT.seq(args));
    }

    static Object run(String src, String opts) {
        // Options go through eval, not just read, so forms such as an in-memory file system call
        // are executed.
        return f("run", b, src, Clojure.var("clojure.core", "eval").invoke(Clojure.read(opts)));
    }

    static Object vals(String src) {
        return f("values", run(src, "{}"));
    }

    static void is(String expected, Object actual) {
        assertEquals(Clojure.read(expected), actual);
    }

    static Object set(Object coll) {
        return Clojure.var("clojure.core", "set").invoke(coll);
    }

    @Test
    public void runsParallelOperators() {
        // The two parallel branches may publish in either order, so the values are compared as a
        // set.
        is("#{3 12}", set(vals("1 + 2 | 3 * 4")));
        is("[3]", f("values", run("1 + 2", "{:stdlib? false}")));
        // past the Long range integers stay BigInt, and integer / truncates there too
        is("[(6148914691236517205 4 18446744073709551616N)]", vals("[(2 ** 64) / 3, (2 ** 64) / (2 ** 62), 2 ** 64]"));
    }

    @Test
    public void clausesGuardsPatternsLambdasData() {
        is("[(\"big\" \"small\" 120)]", vals("def f(x) if (x :> 10) = \"big\"\ndef f(_) = \"small\"\n"
                + "def fact(0) = 1\ndef fact(n) = n * fact(n - 1)\n[f(20), f(1), fact(5)]"));
        is("[(3 (2 3) 5 2 \"b\")]", vals("val {. a = x .} = {. a = 1, b = 2 .}\n"
                + "[(lambda((p, q)) = p + q)((x, 2)), [1, 2, 3] >_:t> t, {. k = 5 .}.k, [1, 2] >[_, y]> y,"
                + " if x = 2 then \"a\" else \"b\"]"));
    }

    @Test
    public void coeffectBlocksUntilUnblocked() {
        Object s = run("Coeffect(1) >x> x + 1", "{}");
        is("[]", f("values", s));
        is("({:id 0 :definition 1})", f("coeffects", s));
        // Coeffect(1) blocks with id 0 and definition 1. Unblocking it with 41 resumes x + 1,
        // which gives 42 and leaves no pending coeffect.
        Object unblocked = f("unblock", s, 0L, 41L);
        is("[42]", f("values", unblocked));
        is("()", f("coeffects", unblocked));
    }

    @Test
    public void pruningKillsItsRightSide() {
        // The right side publishes 2 while Coeffect(1) is still pending, so x takes 2 and coeffect
        // 0 is reported killed.
        Object s = run("x <x< ((y <y< Coeffect(1)) | 2)", "{}"); // kills the nested group too
        is("[2]", f("values", s));
        is("#{0}", f("killed-coeffects", s));
        is("()", f("coeffects", s));
        is("[5]", vals("x + 1 <x< 4"));
        // A right side that halts without publishing never starts the left, so the whole halts
        // silently and ; runs 4.
        is("[4]", vals("(x <x< stop) ; 4"));
        is("[1]", vals("def spin() = spin()\nx <x< (spin() | 1)")); // a busy token yields to the others
    }

    @Test
    public void otherwiseRunsOnSilentHalt() {
        is("[1]", vals("1 ; 2"));
        is("[3]", vals("(stop | 1 >> stop) ; 3"));
        // 1 ; 2 publishes 1, so 2 never runs, and 3 comes from the other branch.
        is("#{1 3}", set(vals("(1 ; 2) | 3")));
        // The otherwise waits while the coeffect is pending, and 3 runs only after unblock lets
        // the left halt silently.
        Object s = run("(Coeffect(1) >> stop) ; 3", "{}");
        is("[]", f("values", s));
        is("[3]", f("values", f("unblock", s, 0L, 0L)));
    }

    @Test
    public void callsAreLenientSitesStrict() {
        // Arguments to a def are not awaited unless used, so f(1, stop) returns 1. A site call
        // such as + publishes nothing when an argument is stop.
        is("[1]", vals("def f(x, y) = x\nf(1, stop)"));
        is("[3]", vals("def f(x) = x\nf(stop) ; 3"));
        // y | x publishes 2 at once, and x publishes 3 once coeffect 0 is unblocked.
        Object s = run("def f(x, y) = y | x\nf(Coeffect(\"a\"), 2)", "{}");
        is("[2]", f("values", s));
        is("[3]", f("values", f("unblock", s, 0L, 3L)));
        is("[]", vals("1 + stop"));
        // a clause's variable parameter stays bound to the caller's future after the caller's group is killed
        s = run("def k(x, 0) = lambda() = x\ndef k(x, _) = lambda() = 0\nh() <h< k(y, 0) <y< Coeffect(1)", "{}");
        is("[7]", f("values", f("unblock", s, 0L, 7L)));
    }

    @Test
    public void refersToNamespaceInFileSystem() {
        Object s = run("refer from a.b (twice)\ntwice([1, 2])",
                "{:fs (orcl.fs/in-memory-file-system {\"a/b.orc\" \"def twice(xs) = map(lambda(x) = x * 2, xs)\"})}");
        is("[(2 4)]", f("values", s));
    }

    @Test
    public void stdlib() {
        is("[[(2 3) (2 4) 7 (1 2 3) (1 1 2 3)]]", vals("(map(lambda(x) = x + 1, [1, 2]), filter(lambda(x) = x % 2 = 0,"
                + " [1, 2, 3, 4]), foldl(lambda(a, b) = a - b, 10, [1, 2]), range(1, 4), sort([3, 1, 2, 1]))"));
    }

    @Test
    public void tailLoopOf100000Calls() {
        // Runs a chain of 100000 calls in tail position.
        is("[\"done\"]", vals("def loop(n) = if n = 0 then \"done\" else loop(n - 1)\nloop(100000)"));
    }
}
