/*
 * Tests orcl.analyzer by evaluating Clojure code strings. helpers() loads the analyzer, macro and
 * cursor namespaces once and defines at-prefixed fixtures, and each test passes an expression over
 * them to check, which compares the result with an expected literal. at-env maps site names to
 * arities, and at-v, at-k, at-c and at-p build var, constant, call and pattern maps. at-nodes
 * collects every map in a tree, at-an analyzes and at-tr translates with option flags, and at-fib
 * is a two-clause guarded def.
 */
package orcl;

import static org.junit.Assert.assertTrue;

import clojure.java.api.Clojure;
import clojure.lang.RT;
import clojure.lang.Util;
import org.junit.BeforeClass;
import org.junit.Test;

public class AnalyzerTest {
    static Object eval(String code) {
        // load-string evaluates in the current namespace, so the fixtures defined by helpers()
        // stay visible to every later call.
        return Clojure.var("clojure.core", "load-string").invoke(code);
    }

    static void check(String expected, String code) {
        Object actual = eval(code);
        // Util.equiv compares collections by value, so a list from the analyzer equals a vector
        // literal, and the failure message prints the actual result.
        assertTrue(RT.printString(actual), Util.equiv(Clojure.read(expected), actual));
    }

    @BeforeClass
    public static void helpers() {
        // at-an and at-tr turn option keywords into a map, so :deflate? :patterns? becomes
        // {:deflate? true :patterns? true}. The nil arity of f lets it take two arguments in the
        // errors test.
        eval("(require 'orcl.analyzer 'orcl.analyzer.macro 'orcl.utils.cursor)"
                + "(def at-env (into {} (for [[n a] {\"+\" 2 \"Ift\" 1 \"Iff\" 1 \"_PatternExtract\" 2 \"_PatternGet\" 2 \"_WrapSome\" 1"
                + " \"_UnwrapSome\" 1 \"_None\" 0 \"_IsNone\" 1 \"f\" nil}] [n {:type :site :name n :arity a}])))"
                + "(defn at-v [n] {:node :var :name n}) (defn at-k [v] {:node :const :value v})"
                + "(defn at-c [t & as] {:node :call :target (at-v t) :args (vec as)})"
                + "(defn at-p [n] {:type :var :name n})"
                + "(defn at-nodes [x] (filter map? (tree-seq coll? seq x)))"
                + "(defn at-an [ast & os] (orcl.analyzer/analyze ast at-env (zipmap os (repeat true))))"
                + "(defn at-tr [ast & os] (orcl.analyzer/translate ast (zipmap os (repeat true))))"
                + "(defn at-sites [x] (set (keep #(when (= :site (:node %)) (:name %)) (at-nodes x))))"
                + "(def at-fib {:node :declarations :decls [{:type :def :name \"g\" :params [{:type :const :value 0}] :body (at-k 0)}"
                + " {:type :def :name \"g\" :params [(at-p \"n\")] :guard (at-c \"f\" (at-v \"n\"))"
                + "  :body (at-c \"+\" (at-c \"g\" (at-v \"n\")) (at-k 1))}]"
                + " :expr {:node :sequential :left {:node :conditional :if (at-k true) :then (at-c \"g\" (at-k 3)) :else {:node :stop}}"
                + "  :pattern {:type :tuple :values [(at-p \"a\") {:type :wildcard}]} :right (at-v \"a\")}})");
    }

    @Test
    public void allOptionsLeaveTheCore() {
        // With every option on, the expected vector checks several things. All var and site nodes
        // carry :env, and only :var and :wildcard patterns remain. No conditional, lambda or
        // declarations node is left, and g has one instance with var parameters. Call operands are
        // only const, var or site, and every node has a 40-hex :sha.
        check("[true #{:var :wildcard} #{} #{[1 #{:var}]} true true]", "(let [r (at-an at-fib :deflate? :patterns? :conditional? :clauses?) ns (at-nodes r)]"
                + "[(every? :env (filter #(#{:var :site} (:node %)) ns)) (set (keep (comp :type :pattern) ns))"
                + " (set (keep #{:conditional :lambda :declarations} (map :node ns)))"
                + " (set (for [d (mapcat :defs (filter :defs ns))] [(count (:instances d)) (set (map :type (:params (first (:instances d)))))]))"
                + " (every? #(#{:const :var :site} (:node %)) (mapcat #(cons (:target %) (:args %)) (filter #(= :call (:node %)) ns)))"
                + " (every? #(re-matches #\"[0-9a-f]{40}\" (:sha %)) (filter :node ns))])");
    }

    @Test
    public void deflateBindsCompoundArgumentsLeftToRight() {
        // f(g(), [1, h()]) becomes f($2, $3), with g() on the outermost right side, h() one level
        // in, and the list rewritten to [1, $1].
        check("[[\"$2\" \"$3\"] \"g\" \"h\" [1 \"$1\"]]", "(let [r (at-tr (at-c \"f\" (at-c \"g\") {:node :list :values [(at-k 1) (at-c \"h\")]}) :deflate?)]"
                + "[(map :name (-> r :left :left :args)) (-> r :right :target :name) (-> r :left :right :right :target :name)"
                + " (map #(or (:value %) (:name %)) (-> r :left :right :left :values))])");
    }

    @Test
    public void patternsGoThroughExtractAndGet() {
        // (at-an q) is called only so that an analysis error in the translated pruning would
        // throw. The vector checks that both tuple patterns reduce to var patterns through the
        // extract and get sites, while the node kinds are kept.
        check("[#{\"_PatternExtract\" \"_PatternGet\"} #{:var} :sequential :pruning]",
                "(let [p {:type :tuple :values [(at-p \"x\") {:type :const :value 1}]}"
                + " s (at-tr {:node :sequential :left (at-c \"f\") :pattern p :right (at-v \"x\")} :patterns?)"
                + " q (at-tr {:node :pruning :left (at-v \"x\") :pattern p :right (at-c \"f\")} :patterns?)]"
                + "(at-an q) [(at-sites s) (set (keep (comp :type :pattern) (at-nodes [s q]))) (:node (:right q)) (:node (:left q))])");
    }

    @Test
    public void conditionalBecomesIftIff() {
        // The condition b is bound to $1 once, then Ift($1) guards the then branch and Iff($1) the
        // else branch, in parallel.
        check("{:node :pruning :left {:node :parallel"
                + " :left {:node :sequential :left {:node :call :target {:node :site :name \"Ift\"} :args [{:node :var :name \"$1\"}]} :pattern {:type :wildcard} :right {:node :const :value 1}}"
                + " :right {:node :sequential :left {:node :call :target {:node :site :name \"Iff\"} :args [{:node :var :name \"$1\"}]} :pattern {:type :wildcard} :right {:node :stop}}}"
                + " :pattern {:type :var :name \"$1\"} :right {:node :var :name \"b\"}}",
                "(at-tr {:node :conditional :if (at-v \"b\") :then (at-k 1) :else {:node :stop}} :conditional?)");
    }

    @Test
    public void clausesBecomeOneInstance() {
        // Without :clauses?, the two g clauses stay two instances and the second keeps its guard.
        // With it, the first instance has one var parameter and its body uses the option,
        // tuple-pattern and Ift sites.
        check("[[2 true] [1 [:var] true]]", "(let [d #(-> % :defs first :instances)]"
                + "[[(count (d (at-tr at-fib))) (some? (:guard (second (d (at-tr at-fib)))))]"
                + " (let [[i] (d (at-tr at-fib :clauses?))] [1 (map :type (:params i))"
                + " (every? (at-sites i) [\"_WrapSome\" \"_UnwrapSome\" \"_None\" \"_IsNone\" \"_PatternExtract\" \"Ift\"])])])");
    }

    @Test
    public void declarationsGroupDefsAndScopeNames() {
        // The translation is a pruning whose left is the refer, and a, b and u share one def
        // group. u's call to r resolves to the referred name, and u has locals #{v} and one usage.
        // No def named a survives analysis, and the lambda side ends in an expression named $1.
        check("[:pruning :refer [\"a\" \"b\" \"u\"] {:type :refer :ns \"m\" :name \"r\"} #{\"v\"} 1 true \"$1\"]",
                "(let [t {:node :declarations :decls [{:type :val :pattern (at-p \"v\") :expr (at-k 1)} {:type :refer :ns \"m\" :names [\"r\"]}"
                + " {:type :def :name \"a\" :params [] :body (at-c \"b\")} {:type :def :name \"b\" :params [] :body (at-c \"a\")}"
                + " {:type :def :name \"u\" :params [] :body (at-c \"r\" (at-v \"v\"))}]"
                + " :expr {:node :parallel :left (at-c \"u\") :right {:node :lambda :params [] :body (at-k 1)}}}"
                + " r (at-tr t) z (at-an t) u (first (filter #(and (:instances %) (= \"u\" (:name %))) (at-nodes z)))]"
                + "[(:node r) (:node (:left r)) (map :name (-> r :left :expr :defs)) (:env (:target (:body (first (:instances u)))))"
                + " (:locals u) (:usages u) (not-any? #(= \"a\" (:name %)) (mapcat :defs (at-nodes z)))"
                + " (-> r :left :expr :expr :right :expr :name)])");
    }

    @Test
    public void tailCallsAreMarked() {
        // Sorted by first argument, the calls are h(0), f(1), f(2) and f(3). h(0) and the left of
        // the otherwise are not tail calls, while both sides of the parallel on its right are.
        check("[false false true true]", "(let [d {:node :declarations :decls [{:type :def :name \"h\" :params [(at-p \"x\")]"
                + " :body {:node :otherwise :left (at-c \"f\" (at-k 1)) :right {:node :parallel :left (at-c \"f\" (at-k 2)) :right (at-c \"f\" (at-k 3))}}}]"
                + " :expr (at-c \"h\" (at-k 0))}]"
                + "(map :tail? (sort-by #(:value (first (:args %))) (filter #(= :call (:node %)) (at-nodes (at-an d))))))");
    }

    @Test
    public void errorsNameTheVariableAndTheCall() {
        // A node's line and column flow into ex-data and are nil when the node has none, as for
        // the call to d. f, with arity nil, accepts two arguments.
        check("[[\"Undefined variable: y\" {:name \"y\" :line 2 :column 5}] {:name \"+\" :expected 2 :given 1 :line 1 :column 1}"
                + " {:name \"d\" :expected 0 :given 1 :line nil :column nil} true]",
                "(let [e #(try (at-an %) nil (catch clojure.lang.ExceptionInfo x x))]"
                + "[((juxt #(.getMessage %) ex-data) (e {:node :var :name \"y\" :line 2 :column 5}))"
                + " (ex-data (e (assoc (at-c \"+\" (at-k 1)) :line 1 :column 1)))"
                + " (ex-data (e {:node :declarations :decls [{:type :def :name \"d\" :params [] :body (at-k 1)}] :expr (at-c \"d\" (at-k 1))}))"
                + " (map? (at-an (at-c \"f\" (at-k 1) (at-k 2))))])");
    }

    @Test
    public void namespaceExportsItsNames() {
        // flat-namespace exports x and y from the tuple pattern and then d, in declaration order.
        // analyze-namespace leaves a record as the left side's expression.
        check("[[\"x\" \"y\" \"d\"] :record]", "(let [n {:type :ns :name \"a\" :decls [{:type :val :pattern {:type :tuple :values [(at-p \"x\") (at-p \"y\")]}"
                + " :expr {:node :tuple :values [(at-k 1) (at-k 2)]}} {:type :def :name \"d\" :params [] :body (at-v \"x\")}]}"
                + " r (orcl.analyzer/analyze-namespace n at-env {})]"
                + "[(:keys (:expr (orcl.analyzer/flat-namespace n))) (-> r :left :expr :node)])");
    }

    @Test
    public void macros() {
        // eval runs each form of a top-level do in turn, so in-ns takes effect before the vector's
        // unqualified macro names are resolved. with-freshs 2 adds $3 and $4 after $1 and $2, and
        // reset! through the :a child gives back the whole map {:a 2}.
        check("[[\"$1\" \"$2\" [\"$3\" \"$4\"]] {:a 2} {\"x\" 1 \"z\" 2 \"w\" {:type :local :source \"s\"}}]",
                "(eval '(do (require 'orcl.analyzer.macro) (in-ns 'orcl.analyzer.macro)"
                + " [(with-fresh a (with-fresh b (with-freshs 2 c [a b c])))"
                + "  (as-cursor [c {:a 1}] (orcl.utils.cursor/reset! (:a c) 2))"
                + "  (with-env \"x\" 1 (with-envs {\"z\" 2} (with-pattern {:type :var :name \"w\"} \"s\" orcl.analyzer.vars/*env*)))]))");
    }
}
