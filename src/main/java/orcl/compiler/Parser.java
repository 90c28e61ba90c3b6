package orcl.compiler;

import clojure.lang.*;
import java.math.BigInteger;
import java.util.*;
import java.util.function.Supplier;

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
 *   {:node :tuple :values [e e ...]}               (a, b); (a) is just a; () has no values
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
 * A "(" that starts a line starts a new expression: it makes no call of what stands before it.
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
 * Patterns bind looser to tighter: "as"; ":" (right); atoms.
 *
 * A node's position is where it starts; an operator's or combinator's is its operator's.
 * A namespace (parse-ns): {:type :ns :name "a.b" :decls [d ...]}
 * A program (parseProgram): an expression; one with declarations is a :declarations node.
 * </pre>
 *
 * <p>A syntax error is an ex-info "Syntax error at L:C: expected X" with :line, :column and
 * :expected X ("')'" for a token; "expression", "pattern", "identifier", "declaration", ...).
 */
public final class Parser {
    private static final Set<String> KEYWORDS = new HashSet<>(Arrays.asList("val def refer from lambda if then else stop as _".split(" ")));
    private static final Map<String, Object> LITERALS = new HashMap<>();
    /**
     * Longer tokens come before their prefixes and the first match wins, so "<=" is one token.
     * "<<" and ">>" have no entry, so each lexes as two tokens.
     */
    private static final String[] PUNCT = "{. .} ** /= <: :> <= >= || && ( ) [ ] , . = + - * / % ~ : | ; < >".split(" ");
    private static final Map<String, Integer> LEVEL = new HashMap<>();
    /**
     * The index is the precedence level, loosest first. Levels 0 to 3 are combinators, named by
     * COMBINATORS at the same index. "<" and ">" are only the pruning and sequential delimiters.
     */
    private static final String[] LEVELS = {";", "<", "|", ">", "||", "&&", "= /= <: :> <= >=", ":", "+ -", "* / %", "**"};
    private static final String[] COMBINATORS = {"otherwise", "pruning", "parallel", "sequential"};

    static {
        LITERALS.put("true", true);
        LITERALS.put("false", false);
        LITERALS.put("signal", Keyword.intern("signal"));
        LITERALS.put("null", null);
        // Each operator maps to its level, e.g. "%" to 9 and "**" to 10. Punctuation absent here
        // ends every level.
        for (int l = 0; l < LEVELS.length; l++) for (String o : LEVELS[l].split(" ")) LEVEL.put(o, l);
    }

    private static final class Tok {
        char k; // i identifier, k keyword, p punctuation, c literal, e end
        /**
         * Literal and end tokens keep the empty text, so at() never takes a string literal like
         * ")" for punctuation.
         */
        String s = "";
        Object v;
        final int line, col;

        Tok(int line, int col) {
            this.line = line;
            this.col = col;
        }
    }

    private final String src;
    private final List<Tok> toks = new ArrayList<>();
    /**
     * i is the next char, ls the index where the current line starts (column = i - ls + 1), and
     * pos the next token to parse.
     */
    private int i, line = 1, ls, pos;

    private Parser(String src) {
        this.src = src;
        // The whole source is lexed up front. The loop ends only after adding the end token, so
        // toks always ends with one 'e' token.
        for (char c; ; ) {
            c = ch(0);
            if (c == '-' && ch(1) == '-') while (ch(0) != '\n' && i < src.length()) adv(1);
            else if (c == '{' && ch(1) == '-') {
                // Block comments nest, with d as the depth, so "{- a {- b -} c -}" ends at the
                // second "-}". An unclosed one is reported at its "{-".
                int l = line, cl = i - ls + 1;
                for (int d = 0; d > 0 || src.startsWith("{-", i); ) {
                    if (i >= src.length()) throw err(l, cl, "'-}'");
                    d += src.startsWith("{-", i) ? 1 : src.startsWith("-}", i) ? -1 : 0;
                    adv(src.startsWith("{-", i) || src.startsWith("-}", i) ? 2 : 1);
                }
            } else if (Character.isWhitespace(c)) adv(1);
            else {
                Tok t = new Tok(line, i - ls + 1);
                toks.add(t);
                int s = i;
                // At the end ch(0) yields 0, which is not whitespace, so the end of input lands
                // here.
                if (i >= src.length()) {
                    t.k = 'e';
                    return;
                } else if (Character.isLetter(c) || c == '_') {
                    while (Character.isLetterOrDigit(c = ch(0)) || c == '_' || c == '\'') adv(1);
                    t.s = src.substring(s, i);
                    t.k = KEYWORDS.contains(t.s) ? 'k' : 'i';
                    // containsKey decides, not get, because "null" maps to a null value.
                    if (LITERALS.containsKey(t.s)) {
                        t.k = 'c';
                        t.v = LITERALS.get(t.s);
                    }
                } else if (Character.isDigit(c)) {
                    t.k = 'c';
                    while (Character.isDigit(ch(0))) adv(1);
                    // A dot is a decimal point only with a digit after it: "3.5" is a Double,
                    // while "3.k" is field k of 3.
                    if (ch(0) == '.' && Character.isDigit(ch(1))) {
                        adv(1);
                        while (Character.isDigit(ch(0))) adv(1);
                        t.v = Double.valueOf(src.substring(s, i));
                    } else {
                        BigInteger b = new BigInteger(src.substring(s, i));
                        // 9223372036854775807 (2^63 - 1) has 63 bits and stays a Long;
                        // 9223372036854775808 becomes a BigInt.
                        t.v = b.bitLength() < 64 ? (Object) b.longValue() : BigInt.fromBigInteger(b);
                    }
                } else if (c == '"') {
                    t.k = 'c';
                    StringBuilder b = new StringBuilder();
                    // Strings may span lines. An unterminated one is reported at its opening
                    // quote.
                    for (adv(1); (c = ch(0)) != '"'; b.append(c)) {
                        if (i >= src.length()) throw err(t.line, t.col, "'\"'");
                        adv(1);
                        if (c == '\\') {
                            c = ch(0);
                            adv(1);
                            // Any other escaped char stands for itself, so \" gives " and \\ gives
                            // \.
                            c = c == 'n' ? '\n' : c == 't' ? '\t' : c == 'r' ? '\r' : c == 'f' ? '\f' : c == 'b' ? '\b' : c;
                        }
                    }
                    adv(1);
                    t.v = b.toString();
                } else {
                    t.k = 'p';
                    for (String p : PUNCT) if (t.s.isEmpty() && src.startsWith(p, i)) t.s = p;
                    if (t.s.isEmpty()) throw err(t.line, t.col, "token");
                    adv(t.s.length());
                }
            }
        }
    }

    private char ch(int k) {
        return i + k < src.length() ? src.charAt(i + k) : 0;
    }

    /**
     * This never moves past the end. Each newline passed updates line and ls, so columns stay
     * right after multi-line comments and strings.
     */
    private void adv(int k) {
        for (; k > 0 && i < src.length(); k--) if (src.charAt(i++) == '\n') {
            line++;
            ls = i;
        }
    }

    public static Object parseProgram(String source) {
        Parser p = new Parser(source);
        Object e = p.expr(0);
        // The whole source must be one expression; the first leftover token is reported.
        if (p.peek().k != 'e') throw p.fail("end of input");
        return e;
    }

    public static Object parseNamespace(String ns, String source) {
        Parser p = new Parser(source);
        Object d = p.decls();
        // An empty source gives empty :decls. :name comes from ns, not from the source.
        if (p.peek().k != 'e') throw p.fail("declaration");
        return RT.map(kw("type"), kw("ns"), kw("name"), ns, kw("decls"), d);
    }

    private static Keyword kw(String k) {
        return Keyword.intern(k);
    }

    /** {k :v :line .. :column .. & kv}, kv's keys given as strings. */
    private static Object mk(Tok t, String k, String v, Object... kv) {
        Object[] a = new Object[kv.length + 6];
        a[0] = kw(k);
        a[1] = kw(v);
        a[2] = kw("line");
        a[3] = (long) t.line;
        a[4] = kw("column");
        a[5] = (long) t.col;
        for (int j = 0; j < kv.length; j++) a[j + 6] = j % 2 == 0 ? kw((String) kv[j]) : kv[j];
        return RT.map(a);
    }

    private static ExceptionInfo err(int line, int col, String what) {
        return new ExceptionInfo("Syntax error at " + line + ":" + col + ": expected " + what,
                RT.map(kw("line"), (long) line, kw("column"), (long) col, kw("expected"), what));
    }

    private ExceptionInfo fail(String what) {
        return err(peek().line, peek().col, what);
    }

    private Tok peek() {
        return toks.get(pos);
    }

    private Tok next() {
        return toks.get(pos++);
    }

    private boolean at(String s) {
        return peek().s.equals(s);
    }

    private boolean eat(String s) {
        return at(s) && next() != null;
    }

    private Tok expect(String s) {
        if (!at(s)) throw fail("'" + s + "'");
        return next();
    }

    private Tok ident() {
        if (peek().k != 'i') throw fail("identifier");
        return next();
    }

    /** Items separated by commas up to close (consumed). */
    private IPersistentVector seq(String close, Supplier<Object> item) {
        IPersistentVector v = PersistentVector.EMPTY;
        // "()" gives an empty vector. A trailing comma fails, because an item is then required.
        if (!at(close)) do v = v.cons(item.get()); while (eat(","));
        expect(close);
        return v;
    }

    private Object record(Tok t, String k, Supplier<Object> val) {
        List<Object> ks = new ArrayList<>(), vs = new ArrayList<>();
        seq(".}", () -> {
            ks.add(ident().s);
            expect("=");
            // The Boolean only fills seq's vector, which is ignored. Keys and values stay
            // parallel, in source order.
            return vs.add(val.get());
        });
        return mk(t, k, "record", "keys", PersistentVector.create(ks), "values", PersistentVector.create(vs));
    }

    private static Object op(Tok t, String name, Object... args) {
        return mk(t, "node", "call", "target", mk(t, "node", "var", "name", name), "args", RT.vector(args));
    }

    /**
     * A left-associative level reads its right side one level tighter and loops. "1 - 2 - 3" is (1
     * - 2) - 3, and "2 ** 3 ** 2" is 2 ** (3 ** 2).
     */
    private Object expr(int lvl) {
        if (lvl == LEVELS.length) return unary();
        Object l = expr(lvl + 1);
        for (Tok t; (t = peek()).k == 'p' && Objects.equals(LEVEL.get(t.s), lvl); ) {
            next();
            // The right-associative levels are "|", ">p>", ":" and "**".
            boolean right = lvl == 2 || lvl == 3 || lvl == 7 || lvl == 10;
            Object p = null;
            if (lvl == 1 || lvl == 3) {
                // A pattern is read up to a second copy of the operator. When that follows at
                // once, as in "f >> g", the pattern is a wildcard at the first operator.
                p = at(t.s) ? mk(t, "type", "wildcard") : pattern();
                expect(t.s);
            }
            Object r = expr(right ? lvl : lvl + 1);
            l = lvl > 3 ? op(t, t.s, l, r) : p == null ? mk(t, "node", COMBINATORS[lvl], "left", l, "right", r)
                    : mk(t, "node", COMBINATORS[lvl], "left", l, "pattern", p, "right", r);
        }
        return l;
    }

    private Object unary() {
        Tok t = peek();
        // t was read before eat, so its text tells "-" from "~". Unary is tighter than "**": "-2
        // ** 2" is ("0-" 2) ** 2.
        if (eat("-") || eat("~")) return op(t, t.s.equals("-") ? "0-" : "~", unary());
        for (Object e = primary(); ; ) {
            // A "(" calls e only on the same line as e's last token. Call and field nodes take the
            // position where the chain starts.
            if (peek().line == toks.get(pos - 1).line && eat("(")) e = mk(t, "node", "call", "target", e, "args", seq(")", () -> expr(0)));
            else if (eat(".")) e = mk(t, "node", "field", "target", e, "name", ident().s);
            else return e;
        }
    }

    private Object primary() {
        Tok t = next();
        if (t.k == 'c') return mk(t, "node", "const", "value", t.v);
        if (t.k == 'i') return mk(t, "node", "var", "name", t.s);
        switch (t.s) {
            case "stop":
                return mk(t, "node", "stop");
            case "(":
                IPersistentVector v = seq(")", () -> expr(0));
                // "(a)" is a itself, keeping a's position; "()" is an empty tuple.
                return v.count() == 1 ? v.nth(0) : mk(t, "node", "tuple", "values", v);
            case "[":
                return mk(t, "node", "list", "values", seq("]", () -> expr(0)));
            case "{.":
                return record(t, "node", () -> expr(0));
            // All three parts parse at level 0, so "if c then a else b | d" has "b | d" as its
            // else branch.
            case "if":
                Object c = expr(0);
                expect("then");
                Object a = expr(0);
                expect("else");
                return mk(t, "node", "conditional", "if", c, "then", a, "else", expr(0));
            case "lambda":
                expect("(");
                Object ps = seq(")", this::pattern);
                expect("=");
                return mk(t, "node", "lambda", "params", ps, "body", expr(0));
            case "val": case "def": case "refer":
                // This steps back so decls() sees the keyword again. A scoped expression must
                // follow the declarations.
                pos--;
                return mk(t, "node", "declarations", "decls", decls(), "expr", expr(0));
        }
        // This steps back so the error names the offending token, the end token included.
        pos--;
        throw fail("expression");
    }

    private IPersistentVector decls() {
        for (IPersistentVector v = PersistentVector.EMPTY; ; ) {
            Tok t = peek();
            if (eat("val")) {
                Object p = pattern();
                expect("=");
                v = v.cons(mk(t, "type", "val", "pattern", p, "expr", expr(0)));
            } else if (eat("def")) {
                String n = ident().s;
                expect("(");
                // Each def is one clause, so several clauses of one name stay separate entries.
                // Without a guard, :guard is present as nil.
                Object ps = seq(")", this::pattern), g = null;
                if (eat("if")) {
                    expect("(");
                    g = expr(0);
                    expect(")");
                }
                expect("=");
                v = v.cons(mk(t, "type", "def", "name", n, "params", ps, "guard", g, "body", expr(0)));
            } else if (eat("refer")) {
                expect("from");
                String ns = ident().s;
                while (eat(".")) ns += "." + ident().s;
                expect("(");
                v = v.cons(mk(t, "type", "refer", "ns", ns, "names", seq(")", () -> ident().s)));
            } else return v;
        }
    }

    private Object pattern() {
        Tok t = peek();
        Object p = consPattern();
        while (eat("as")) p = mk(t, "type", "as", "pattern", p, "name", ident().s);
        return p;
    }

    private Object consPattern() {
        Tok t = peek();
        Object h = patternAtom();
        // Right-recursive: "h : t : u" is h : (t : u).
        return eat(":") ? mk(t, "type", "cons", "head", h, "tail", consPattern()) : h;
    }

    private Object patternAtom() {
        Tok t = next();
        if (t.k == 'c') return mk(t, "type", "const", "value", t.v);
        if (t.k == 'i') return mk(t, "type", "var", "name", t.s);
        switch (t.s) {
            case "_":
                return mk(t, "type", "wildcard");
            case "-":
                // Only a number after "-" makes a negative constant, e.g. "-3" gives :value -3.
                // Anything else fails at the "-".
                if (peek().v instanceof Number) return mk(t, "type", "const", "value", Numbers.minus(next().v));
                break;
            case "(":
                IPersistentVector v = seq(")", this::pattern);
                return v.count() == 1 ? v.nth(0) : mk(t, "type", "tuple", "values", v);
            case "[":
                return mk(t, "type", "list", "values", seq("]", this::pattern));
            case "{.":
                return record(t, "type", this::pattern);
        }
        pos--;
        throw fail("pattern");
    }
}
