/*
 * Tests the parser and parse-ns. STRIP removes :line and :column from every map so trees compare
 * by structure, and parse parses a program string and strips it. parse-ns resolves a namespace
 * name over a file system through a resolver built by name from orcl.compiler. Most tests compare
 * with a read Clojure literal, and errors checks ex-data and message.
 */
package orcl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import clojure.java.api.Clojure;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import orcl.compiler.Parser;
import orcl.fs.FileSystem;
import org.junit.Test;

public class ParserTest {
    static Object eval(String code) {
        return Clojure.var("clojure.core", "eval").invoke(Clojure.read(code));
    }

    /**
     * STRIP is declared before PARSE_NS, so the require in its initializer runs before that var is
     * looked up.
     */
    static final IFn STRIP = (IFn) eval("(do (require (quote orcl.compiler) (quote orcl.fs) (quote clojure.walk))"
            + " (fn [x] (clojure.walk/postwalk (fn [m] (if (map? m) (dissoc m :line :column) m)) x)))");
    static final IFn PARSE_NS = Clojure.var("orcl.compiler", "parse-ns");

    static Object parse(String src) {
        return STRIP.invoke(Parser.parseProgram(src));
    }

    static Object resolver(String kind, Object fs) {
        return Clojure.var("orcl.compiler", kind).invoke(fs);
    }

    static Object inMemory(String map) {
        return Clojure.var("orcl.fs", "in-memory-file-system").invoke(Clojure.read(map));
    }

    @Test
    public void parseNsCoversTheLanguage() {
        // One file covers refer, a line comment, nested block comments, and list, cons, as and
        // record patterns. It also has a guard, a lambda, string escapes, the signal and null
        // literals, stop and a list-pattern sequence.
        Object fs = inMemory("{\"a/c.orc\" \"refer from a.b (f, g) -- c\\n"
                + "val (x, [_, 1], h:t as l, {. k = -2 .}) = {- {- -} -} f(1)(2).k\\n"
                + "def d(n) if (n :> 0) = lambda (y) = if ~y then \\\"s\\\\\\\"\\\\n\\\" else [1.5, true, null, signal]\\n"
                + "def d(_) = val z = stop  z >[w]> (w, {. k = -z .})\"}");
        // basic-resolver maps namespace a.c to the file a/c.orc.
        Object ast = PARSE_NS.invoke(resolver("basic-resolver", fs), fs, "a.c");
        // In the expected tree, ~y becomes a call to ~ and -z a call to 0-. -2 in a pattern is a
        // negative constant, and signal is the keyword :signal.
        assertEquals(Clojure.read("{:type :ns, :name \"a.c\", :decls [{:type :refer, :ns \"a.b\", :names [\"f\" \"g\"]}"
                + " {:type :val, :pattern {:type :tuple, :values [{:type :var, :name \"x\"} {:type :list, :values [{:type :wildcard}"
                + " {:type :const, :value 1}]} {:type :as, :pattern {:type :cons, :head {:type :var, :name \"h\"}, :tail {:type :var,"
                + " :name \"t\"}}, :name \"l\"} {:type :record, :keys [\"k\"], :values [{:type :const, :value -2}]}]}, :expr {:node"
                + " :field, :target {:node :call, :target {:node :call, :target {:node :var, :name \"f\"}, :args [{:node :const, :value"
                + " 1}]}, :args [{:node :const, :value 2}]}, :name \"k\"}} {:type :def, :name \"d\", :params [{:type :var, :name \"n\"}],"
                + " :guard {:node :call, :target {:node :var, :name \":>\"}, :args [{:node :var, :name \"n\"} {:node :const, :value 0}]},"
                + " :body {:node :lambda, :params [{:type :var, :name \"y\"}], :body {:node :conditional, :if {:node :call, :target {:node"
                + " :var, :name \"~\"}, :args [{:node :var, :name \"y\"}]}, :then {:node :const, :value \"s\\\"\\n\"}, :else {:node :list,"
                + " :values [{:node :const, :value 1.5} {:node :const, :value true} {:node :const, :value nil} {:node :const, :value"
                + " :signal}]}}}} {:type :def, :name \"d\", :params [{:type :wildcard}], :guard nil, :body {:node :declarations, :decls"
                + " [{:type :val, :pattern {:type :var, :name \"z\"}, :expr {:node :stop}}], :expr {:node :sequential, :left {:node :var,"
                + " :name \"z\"}, :pattern {:type :list, :values [{:type :var, :name \"w\"}]}, :right {:node :tuple, :values [{:node :var,"
                + " :name \"w\"} {:node :record, :keys [\"k\"], :values [{:node :call, :target {:node :var, :name \"0-\"}, :args [{:node"
                + " :var, :name \"z\"}]}]}]}}}}]}"), STRIP.invoke(ast));
        // Clojure.read reads only the first form, so "4 [:decls 3 :line]" expects 4 at the path
        // [:decls 3 :line], read from after the space.
        for (String c : new String[] {"4 [:decls 3 :line]", "1 [:decls 2 :column]", "3 [:decls 2 :guard :line]", "16 [:decls 2 :guard :column]"})
            assertEquals(c, Clojure.read(c), Clojure.var("clojure.core", "get-in").invoke(ast, Clojure.read(c.substring(c.indexOf(' ')))));
        // The \r, \f and \b escapes decode to carriage return, form feed and backspace.
        assertEquals("a\r\f\bb", Clojure.var("clojure.core", "get").invoke(Parser.parseProgram("\"a\\r\\f\\bb\""), Clojure.read(":value")));
    }

    @Test
    public void precedenceAndAssociativity() {
        // >x> binds tighter than |.
        assertEquals(Clojure.read("{:node :parallel, :left {:node :sequential, :left {:node :var, :name \"f\"}, :pattern {:type :var,"
                + " :name \"x\"}, :right {:node :var, :name \"g\"}}, :right {:node :var, :name \"h\"}}"), parse("f >x> g | h"));
        assertEquals(Clojure.read("{:node :call, :target {:node :var, :name \"+\"}, :args [{:node :const, :value 1} {:node :const,"
                + " :value 2}]}"), parse("1 + 2"));
        // Each pair is a source and its explicit grouping. **, :, | and >x> group to the right,
        // while - and <x< group to the left. Unary minus binds tighter than ** but looser than
        // field access and calls, and an if's else branch extends over a following |.
        String[] same = {"1 + 2 * 3", "1 + (2 * 3)", "2 ** 3 ** 2", "2 ** (3 ** 2)", "a:b:c", "a:(b:c)", "f <x< g ; h",
                "(f <x< g) ; h", "a - b - c", "(a - b) - c", "f <x< g << h", "(f <x< g) << h", "f >x> g >> h", "f >x> (g >> h)",
                "f | g | h", "f | (g | h)", "-a.k(1) ** 2", "(-((a.k)(1))) ** 2", "a || b && c = d : e", "a || (b && (c = (d : e)))",
                "if a then b else c | d", "if a then b else (c | d)", "def f(x) = val y = x  y  g", "def f(x) = (val y = x  y)  g"};
        // The failure message is the ungrouped source.
        for (int i = 0; i < same.length; i += 2) assertEquals(same[i], parse(same[i + 1]), parse(same[i]));
        // a "(" that starts a line calls nothing
        assertEquals(Clojure.read(":tuple"), eval("(-> \"def f(x) = x\\n(1, 2)\" orcl.compiler.Parser/parseProgram :expr :node)"));
    }

    @Test
    public void errors() {
        Object fs = inMemory("{\"a/b.orc\" \"val x = (1,\\n  2 f\"}");
        for (String[] c : new String[][] {{"a.c", "{:ns \"a.c\", :path \"a/c.orc\"}", "Namespace a.c not found: no file a/c.orc"},
                {"a.b", "{:line 2, :column 5, :expected \"')'\"}", "Syntax error at 2:5: expected ')'"}}) {
            try {
                PARSE_NS.invoke(resolver("basic-resolver", fs), fs, c[0]);
                fail();
            } catch (ExceptionInfo e) {
                assertEquals(Clojure.read(c[1]), e.getData());
                assertEquals(c[2], e.getMessage());
            }
        }
    }

    @Test
    public void namespaceDefsShadowTheStdlib() {
        // A referred length wins over the stdlib's, so length(21) gives 21 * 2 = 42.
        assertEquals(Clojure.read("[42]"), eval("(orcl.compiler/values (orcl.compiler/run (orcl.compiler.Interpreter.) \"refer from a.b (length)\\nlength(21)\""
                + " {:fs (orcl.fs/in-memory-file-system {\"a/b.orc\" \"def length(x) = x * 2\"})}))"));
    }

    @Test
    public void cacheResolverReadsOnce() {
        int[] reads = {0};
        // The file system counts every read and returns the text only on the first, so a second
        // read would fail. assertSame and a count of one read show the second parse-ns came from
        // the cache.
        FileSystem fs = f -> reads[0]++ == 0 && f.equals("a/b.orc") ? "val x = 1" : null;
        Object r = resolver("in-memory-cache-resolver", fs);
        assertSame(PARSE_NS.invoke(r, fs, "a.b"), PARSE_NS.invoke(r, fs, "a.b"));
        assertEquals(1, reads[0]);
    }
}
