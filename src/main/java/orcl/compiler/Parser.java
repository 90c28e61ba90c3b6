package orcl.compiler;

/**
 * The Orc parser: source text to the AST that orcl.analyzer, the backend and the testkit share.
 *
 * <p>The AST is Clojure data: maps with keyword keys, vectors, strings. Every node carries its
 * source position as :line and :column (1-based). Expressions have :node, patterns and
 * declarations have :type. Names are strings.
 *
 * <pre>
 * Expressions (:node)
 *   {:node :const :value v}          v: Long (BigInt past Long), Double, String, Boolean, nil (null),
 *                                       :signal (signal)
 *   {:node :stop}
 *   {:node :var :name "x"}
 *   {:node :call :target e :args [e ...]}           f(a, b); operators are calls of the var named
 *                                       by the operator: 1 + 2 is a call of {:node :var :name "+"};
 *                                       unary minus is "0-", ~ is "~", the cons h:t is ":"
 *   {:node :field :target e :name "k"}             r.k
 *   {:node :tuple :values [e e ...]}               (a, b); (a) is just a
 *   {:node :list :values [e ...]}                  [a, b]
 *   {:node :record :keys ["k" ...] :values [e ...]} {. k = a .}
 *   {:node :parallel :left f :right g}             f | g
 *   {:node :sequential :left f :pattern p :right g}   f >p> g; f >> g has p {:type :wildcard}
 *   {:node :pruning :left f :pattern p :right g}      f <p< g; f << g likewise. f runs at once,
 *                                       g is killed at its first value, which p binds in f
 *   {:node :otherwise :left f :right g}            f ; g
 *   {:node :conditional :if c :then a :else b}     if c then a else b
 *   {:node :lambda :params [p ...] :body e}         lambda (x, y) = e
 *   {:node :declarations :decls [d ...] :expr e}    declarations in scope of e
 *
 * Precedence, loosest first: declarations; ";" (left); "<p<" (left); "|" (right); ">p>" (right);
 * "||"; "&&"; "= /= <: :> <= >="; ":" (right); "+ -"; "* / %"; "**" (right); unary "-" "~";
 * call and field access. lambda, if/then/else and declarations extend as far right as they can.
 *
 * Declarations (:type)
 *   {:type :val :pattern p :expr e}                 val p = e
 *   {:type :def :name "f" :params [p ...] :guard e-or-nil :body e}   one clause:
 *                                       def f(p, ...) if (guard) = body
 *   {:type :refer :ns "a.b" :names ["f" ...]}       refer from a.b (f, ...)
 *
 * Patterns (:type)
 *   {:type :wildcard}                   _
 *   {:type :var :name "x"}
 *   {:type :const :value v}             a literal, as in :const nodes (negative numbers too)
 *   {:type :tuple :values [p p ...]}
 *   {:type :list :values [p ...]}
 *   {:type :cons :head p :tail p}       h:t
 *   {:type :record :keys ["k" ...] :values [p ...]}
 *   {:type :as :pattern p :name "x"}    p as x
 *
 * A namespace (parse-ns): {:type :ns :name "a.b" :decls [d ...]}
 * A program (parse): an expression; one with declarations is a :declarations node.
 * </pre>
 *
 * <p>A syntax error is an ex-info with :line, :column and :expected.
 */
public final class Parser {
}
