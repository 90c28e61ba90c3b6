/*
 * JUnit tests that drive Clojure namespaces through the Clojure Java API: namespaces are loaded
 * with require, source strings are evaluated with load-string, and results are compared with
 * values built by Clojure.read. Each test requires the namespaces it uses itself, so the tests do
 * not depend on the order they run in.
 */
package orcl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import org.junit.Test;

public class UtilsTest {
    /**
     * Returns the value of the last form in the code string.
     */
    static Object eval(String code) {
        return Clojure.var("clojure.core", "load-string").invoke(code);
    }

    @Test
    public void everyNamespaceLoads() {
        // Each space-separated name is read into a symbol, because require takes symbols. A
        // namespace that fails to load throws and fails the test.
        for (String ns : "orcl.utils.hashify orcl.utils.macro orcl.utils.cursor orcl.analyzer.vars orcl.analyzer.patterns orcl.analyzer.macro orcl.analyzer orcl.fs orcl.compiler orcl.testkit.proto orcl.testkit.core capacitor.status capacitor.write".split(" "))
            Clojure.var("clojure.core", "require").invoke(Clojure.read(ns));
    }

    @Test
    public void hashify() {
        Clojure.var("clojure.core", "require").invoke(Clojure.read("orcl.utils.hashify"));
        assertEquals("a9993e364706816aba3e25717850c26c9cd0d89d", Clojure.var("orcl.utils.hashify", "hashify").invoke("abc"));
    }

    @Test
    public void forMapBothArities() {
        eval("(require 'orcl.utils.macro)");
        // Without a name, each [i j] pair maps to whether i+j is even, which gives four entries.
        assertEquals(true, eval("(= (orcl.utils.macro/for-map [i (range 2) j (range 2)] [i j] (even? (+ i j)))"
                + " {[0 0] true, [0 1] false, [1 0] false, [1 1] true})"));
        // m is the map built so far: k=0 gives 0, :last gives 1, k=1 gives 2, and the second :last
        // gives 3, which overwrites the first.
        assertEquals(true, eval("(= {0 0, :last 3, 1 2} (orcl.utils.macro/for-map m [i (range 2) k [i :last]] k (count m)))"));
        assertEquals(true, eval("(= {\"k\" \"v\"} (orcl.utils.macro/for-map [i [1]] \"k\" \"v\"))"));
    }

    @Test
    public void cursorsUpdateTheRoot() {
        eval("(require '[orcl.utils.cursor :as c])");
        // The cursor points at [:a 1 :b]: inc turns 2 into 3, and the reset gives 5*3=15, which
        // shows through the root.
        assertEquals(Clojure.read("{:a [1 {:b 15}]}"), eval("(let [r (c/make {:a [1 {:b 2}]}) b (-> r :a (nth 1) :b)]"
                + " (c/update! b inc) (c/reset! b (* 5 @b)) @r)"));
        assertEquals(Clojure.read("[true false [1 2]]"),
                eval("(let [r (c/make {:v [1 2]})] [(c/cursor? (first (:v r))) (c/cursor? 1) (mapv deref (seq (:v r)))])"));
        assertEquals(Clojure.read("[nil nil]"), eval("(let [r (c/make {:v 1})] [(:w r) (get r :w)])"));
    }

    @Test
    public void protocolDispatch() {
        eval("(require '[orcl.testkit.proto :as p])");
        IFn f = (IFn) eval("(fn [] (let [x (reify p/OrcCompiler (compile [_ ast] [:compiled ast]))] [(satisfies? p/OrcCompiler x) (p/compile x 1)]))");
        assertEquals(Clojure.read("[true [:compiled 1]]"), f.invoke());
        try {
            eval("(p/compile \"s\" 1)");
            // AssertionError is not a RuntimeException, so the catch below does not swallow it.
            throw new AssertionError("no error");
        } catch (RuntimeException e) {
            assertTrue(e.getMessage().contains("No implementation of method: :compile of protocol: #'orcl.testkit.proto/OrcCompiler"));
        }
    }
}
