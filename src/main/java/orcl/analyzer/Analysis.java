/*
 * Rewrites a parsed program tree into core nodes and annotates it, in the pass order that
 * analyzeFinal fixes. translate applies the rewrites the options enable, withSha hashes each node,
 * analyzeEnv resolves names against *env* and marks tail calls, and stage2 computes each def's
 * free locals and drops unreachable defs. Trees are Clojure persistent maps, built and read
 * through small helpers and walked generically by kids. Passes share state through the dynamic
 * vars *env*, *fresh* and *tail-pos*, which bound pushes and pops, and through a thread-local
 * table of def use counts that analyzeDefs fills and empties. The last section builds Clojure
 * forms that bind *env* and *fresh* in the same way for macro code.
 */
package orcl.analyzer;

import clojure.lang.*;
import orcl.utils.Ns;

import java.util.*;
import java.util.function.Supplier;
import java.util.function.UnaryOperator;

/**
 * The logic of orcl.analyzer (each orcl.analyzer$X delegates here), orcl.analyzer.patterns and the
 * forms of orcl.analyzer.macro. With options {:deflate? :patterns? :conditional? :clauses?} all on,
 * analysis leaves only this core (each node with :sha, :line/:column where from source):
 * <pre>
 *   {:node :const :value v}  {:node :stop}  {:node :var|:site :name x :env entry}
 *   {:node :call :target prim :args [prim ..] :tail? b}  {:node :field :target prim :name k}
 *   {:node :tuple|:list :values [prim ..]}  {:node :record :keys [k ..] :values [prim ..]}
 *   {:node :parallel|:otherwise :left e :right e}
 *   {:node :sequential|:pruning :left e :pattern p :right e}   p: {:type :var :name x} or {:type :wildcard}
 *   {:node :defs :defs [{:type :def :name f :instances [{:params [var ..] :body e}] :locals #{..} :usages n}] :expr e}
 *   {:node :refer :ns "a.b" :names [f ..] :expr e}
 * </pre>
 * prim: :const, :var or :site. *env* entries: {:type :site :name :arity}, {:type :def :name :arity :sha},
 * {:type :local :source s} (s: :sha of the binding :sequential/:pruning node, or of the def for its
 * parameters), {:type :refer :ns :name}. An option left off keeps its source
 * forms (:conditional, guards and clauses, patterns, compound arguments).
 */
public final class Analysis {
    private Analysis() {}

    /**
     * *env* maps names to entries, *fresh* counts generated names and *tail-pos* marks tail
     * position; thread bindings for them are pushed through bound.
     */
    static final Var ENV = RT.var("orcl.analyzer.vars", "*env*"), FRESH = RT.var("orcl.analyzer.vars", "*fresh*"),
            TAIL = RT.var("orcl.analyzer", "*tail-pos*");
    static final Keyword NODE = k("node"), TYPE = k("type"), SHA = k("sha");
    /** Use counts of the defs under analysis, by their *env* entry. */
    static final ThreadLocal<Map<Object, int[]>> USES = ThreadLocal.withInitial(IdentityHashMap::new);

    static Keyword k(String s) { return Keyword.intern(s); }

    static Object g(Object m, String key) { return RT.get(m, k(key)); }

    /**
     * Compares by identity, which works because keywords are interned; a missing key yields null
     * and therefore false.
     */
    static boolean is(Object m, String key, String v) { return g(m, key) == k(v); }

    /**
     * kv alternates string keys and values. Each key is interned as a keyword and assoc'd in
     * order, so a repeated key keeps its last value, and an odd-length kv throws
     * ArrayIndexOutOfBoundsException. Example: as(n, "a", 1) is n with :a 1.
     */
    static Object as(Object n, Object... kv) {
        for (int i = 0; i < kv.length; i += 2) n = RT.assoc(n, k((String) kv[i]), kv[i + 1]);
        return n;
    }

    static Object node(String t, Object... kv) { return as(RT.map(NODE, k(t)), kv); }

    static Object typed(String t, Object... kv) { return as(RT.map(TYPE, k(t)), kv); }

    static Object var(Object x) { return node("var", "name", x); }

    static Object pvar(Object x) { return typed("var", "name", x); }

    static Object cnst(Object v) { return node("const", "value", v); }

    static Object site(Object n) { return Ns.fn("orcl.analyzer", "site").invoke(n); }

    /**
     * Example: call("Ift", b) is a :call node whose :target is site("Ift") and whose :args is [b].
     * It has no :tail? until analyzeEnv adds one.
     */
    static Object call(String s, Object... args) { return node("call", "target", site(s), "args", RT.vector(args)); }

    /**
     * seq and prune fill the same three slots and differ only in :node. A :sequential pattern
     * scopes over right, while a :pruning pattern scopes over left, as analyzeEnv and fv treat
     * them.
     */
    static Object seq(Object l, Object p, Object r) { return node("sequential", "left", l, "pattern", p, "right", r); }

    static Object prune(Object l, Object p, Object r) { return node("pruning", "left", l, "pattern", p, "right", r); }

    /**
     * A map without :node fails here with a NullPointerException.
     */
    static String kind(Object n) { return ((Keyword) g(n, "node")).getName(); }

    /**
     * Copies only the :line and :column values that are present, so generated nodes report the
     * position of the source node they replace.
     */
    static Object pos(Object from, Object to) {
        for (String s : new String[] {"line", "column"}) if (g(from, s) != null) to = as(to, s, g(from, s));
        return to;
    }

    @SuppressWarnings("unchecked")
    static Iterable<Object> it(Object c) {
        // nil or an empty collection gives an empty list. The cast holds because clojure.lang seqs
        // implement java.util.List.
        ISeq s = RT.seq(c);
        return s == null ? Collections.emptyList() : (Iterable<Object>) s;
    }

    /**
     * Eager, so side effects in f, such as drawing fresh names, happen immediately and in element
     * order; translateDef relies on this for its parameter names.
     */
    static IPersistentVector mapv(UnaryOperator<Object> f, Object c) {
        ArrayList<Object> a = new ArrayList<>();
        for (Object x : it(c)) a.add(f.apply(x));
        return PersistentVector.create(a);
    }

    /**
     * Wraps a Java lambda as a one-argument Clojure function; AFunction throws ArityException for
     * any other arity.
     */
    static IFn fn(UnaryOperator<Object> f) {
        return new AFunction() {
            public Object invoke(Object x) { return f.apply(x); }
        };
    }

    /**
     * Only maps with a :node key count as child expressions, so kids leaves patterns, defs and env
     * entries, which carry :type instead, untouched.
     */
    static boolean isNode(Object v) { return v instanceof IPersistentMap && ((IPersistentMap) v).containsKey(NODE); }

    /** n with f applied to each child expression (a node value, or a vector of nodes). */
    static Object kids(Object n, UnaryOperator<Object> f) {
        Object r = n;
        // Iterates the original n while assoc'ing into r, so only values are replaced and the walk
        // never revisits its own results.
        for (Object x : it(n)) {
            Map.Entry<?, ?> e = (Map.Entry<?, ?>) x;
            Object v = e.getValue();
            if (isNode(v)) r = RT.assoc(r, e.getKey(), f.apply(v));
            else if (v instanceof IPersistentVector && isNode(RT.get(v, 0))) r = RT.assoc(r, e.getKey(), mapv(f, v));
        }
        return r;
    }

    static Object bound(Associative b, Supplier<Object> f) {
        Var.pushThreadBindings(b);
        try {
            // The finally pops the bindings even when f throws, keeping the thread's binding stack
            // balanced.
            return f.get();
        } finally {
            Var.popThreadBindings();
        }
    }

    /** A new variable name "$n" from *fresh*. */
    public static String fresh() {
        // Reads whichever value is current, thread binding or root, and writes n back to the same
        // place. Example: with *fresh* at 4 the result is "$5" and *fresh* becomes 5.
        long n = ((Number) FRESH.deref()).longValue() + 1;
        // Var.set throws without a thread binding, so an unbound caller updates the root instead,
        // which is shared by all threads.
        if (FRESH.getThreadBinding() != null) FRESH.set(n);
        else FRESH.bindRoot(n);
        return "$" + n;
    }

    static Object freshly(Supplier<Object> f) {
        // An existing thread binding is reused so nested calls keep counting up. Otherwise *fresh*
        // is bound to its current value for the duration of f, and the root is left unchanged.
        return FRESH.getThreadBinding() != null ? f.get() : bound(RT.map(FRESH, FRESH.deref()), f);
    }

    // patterns

    static void binds(Object p, Collection<Object> out) {
        // Collects names left to right, and :as adds the inner pattern's names before its own. Any
        // other :type walks :values; a type without :values, such as :wildcard, adds nothing
        // because it(null) is empty.
        switch (((Keyword) g(p, "type")).getName()) {
            case "var": out.add(g(p, "name")); break;
            case "as": binds(g(p, "pattern"), out); out.add(g(p, "name")); break;
            case "cons": binds(g(p, "head"), out); binds(g(p, "tail"), out); break;
            default: for (Object q : it(g(p, "values"))) binds(q, out);
        }
    }

    static Set<Object> names(Object p) {
        // The insertion order is the order of first binding, and a name bound twice in one pattern
        // appears once.
        Set<Object> s = new LinkedHashSet<>();
        binds(p, s);
        return s;
    }

    public static Object patternBindings(Object p) { return PersistentHashSet.create(new ArrayList<>(names(p))); }

    public static Object patternEnvs(Object p, Object source) {
        IPersistentMap m = PersistentArrayMap.EMPTY;
        // Every name maps to an equal {:type :local :source source} entry; merged over an env,
        // these entries shadow outer bindings of the same names.
        for (Object x : names(p)) m = m.assoc(x, typed("local", "source", source));
        return m;
    }

    /**
     * Strict patterns are the ones translateStar runs through _PatternExtract; only :var and
     * :wildcard bind without it.
     */
    public static boolean strictPattern(Object p) { return !is(p, "type", "var") && !is(p, "type", "wildcard"); }

    /** :strict, :var or :wildcard. */
    public static Object patternType(Object p) { return strictPattern(p) ? k("strict") : g(p, "type"); }

    // translation

    public static boolean primitive(Object n) { return List.of("const", "var", "site").contains(kind(n)); }

    /** The parts of n (a node, or a cursor over one) that deflate makes primitive, in order. */
    public static Object bindings(Object n) {
        ArrayList<Object> a = new ArrayList<>();
        // RT.get with a null default reads a node and a cursor alike. The order target, args,
        // values is the order in which deflateValues draws fresh names.
        Object t = RT.get(n, k("target"), null);
        if (t != null) a.add(t);
        for (Object x : it(RT.get(n, k("args"), null))) a.add(x);
        for (Object x : it(RT.get(n, k("values"), null))) a.add(x);
        return RT.seq(a);
    }

    /** Resets each cursor holding a non-primitive to a fresh var bound by a pruning around node's value. */
    public static Object deflateValues(Object cursors, Object node) {
        // Example: for cursors over f(g(x), h(y)), the target f is primitive and skipped. g(x)
        // gets $1 and h(y) gets $2, and the result is ((f($1, $2) <$2< h(y)) <$1< g(x)). The first
        // non-primitive ends up outermost.
        ISeq s = RT.seq(cursors);
        // The node is dereferenced only after every cursor reset has run, so the result carries
        // all the substituted vars.
        if (s == null) return ((IDeref) node).deref();
        Object c = s.first(), v = ((IDeref) c).deref();
        if (primitive(v)) return deflateValues(s.next(), node);
        String x = fresh();
        Ns.fn("orcl.utils.cursor", "reset!").invoke(c, var(x));
        return prune(deflateValues(s.next(), node), pvar(x), v);
    }

    /** target in scope of the names of pattern, read from the match map in variable bridge. */
    public static Object bindPattern(Object p, Object bridge, Object target) {
        // Each name wraps the previous result, so the last name ends up outermost. Example: names
        // a, b give (target <a< _PatternGet(m, "a")) <b< _PatternGet(m, "b").
        for (Object x : names(p)) target = prune(target, pvar(x), call("_PatternGet", var(bridge), cnst(x)));
        return target;
    }

    static Object extract(Object p, Object source) {
        String t = fresh();
        // The pattern itself is passed as a constant to _PatternExtract, and the value it
        // publishes is the map that bindPattern reads.
        return seq(source, pvar(t), call("_PatternExtract", cnst(p), var(t)));
    }

    /** source >p> target. */
    public static Object translatePattern(Object p, Object source, Object target) {
        String m = fresh();
        // m is drawn before extract draws t. Example: with *fresh* at 0 this is source >$2>
        // _PatternExtract(p, $2) >$1> target, with the names of p read from $1.
        return seq(extract(p, source), pvar(m), bindPattern(p, m, target));
    }

    public static Object translateConditional(Object n) {
        Object t = fresh(), b = var(t);
        // The if expression is bound once to fresh var t by a pruning. Ift(t) gates then and
        // Iff(t) gates else, the two are joined by :parallel, and only the outer pruning takes n's
        // position.
        return pos(n, prune(node("parallel", "left", seq(call("Ift", b), typed("wildcard"), g(n, "then")),
                "right", seq(call("Iff", b), typed("wildcard"), g(n, "else"))), pvar(t), g(n, "if")));
    }

    /** els if the option in source is None, else target. */
    public static Object makeMatch(Object source, Object target, Object els) {
        // The conditional is built here and translated at once, so a match never depends on the
        // :conditional? option.
        return translateConditional(node("conditional", "if", call("_IsNone", source), "then", els, "else", target));
    }

    /** expr with each [name bound-name] of vars rebound. */
    public static Object rebindVars(Object vars, Object e) {
        // Example: [["x" "$1"]] turns e into e <x< $1; with several pairs the last one is
        // outermost.
        for (Object v : it(vars)) e = prune(e, pvar(RT.first(v)), var(RT.second(v)));
        return e;
    }

    /** vars: [[name param] ..] of var params; strict: [[pattern param] ..]; els runs when it doesn't match. */
    public static Object translateClauseStar(Object vars, Object strict, Object els, Object inst) {
        Object guard = g(inst, "guard"), body = g(inst, "body");
        // Example: params (x, (a, b)) with no guard give vars [[x $1]] and strict [[(a, b) $2]],
        // so n is 1 and p is that tuple pattern itself.
        int n = RT.count(strict);
        // Without strict params or a guard no test is needed, so only var params are rebound and
        // els is dropped.
        if (n == 0 && guard == null) return rebindVars(vars, body);
        // m names the match map and exists only with strict params; o holds the wrapped outcome of
        // the test. m is drawn first.
        String m = n > 0 ? fresh() : null, o = fresh();
        // Several strict params are matched together as one tuple pattern against a tuple of their
        // bound vars, which is built below.
        Object p = n == 1 ? RT.first(RT.first(strict)) : typed("tuple", "values", mapv(RT::first, strict));
        // Puts var params, and the pattern's names when there are strict params, in scope of an
        // expression; guard and body both go through it so they see the same names.
        UnaryOperator<Object> bind = e -> rebindVars(vars, n == 0 ? e : bindPattern(p, m, e));
        // The success value is Some of the match map, or Some of the constant :signal when there
        // is no match map to carry.
        Object ok = call("_WrapSome", n == 0 ? cnst(k("signal")) : var(m));
        if (guard != null) {
            String c = fresh();
            // The guard is bound with the clause's names in scope, evaluated once into c, and
            // success passes only through Ift(c).
            ok = prune(seq(call("Ift", var(c)), typed("wildcard"), ok), pvar(c), bind.apply(guard));
        }
        if (n > 0) {
            Object src;
            // A single strict param is extracted straight from its own bound var.
            if (n == 1) src = call("_PatternExtract", cnst(p), var(RT.second(RT.first(strict))));
            else {
                String t = fresh();
                // Several strict params are first packed into a tuple bound to fresh t, then
                // extracted against the tuple pattern.
                src = prune(call("_PatternExtract", cnst(p), var(t)), pvar(t),
                        node("tuple", "values", mapv(x -> var(RT.second(x)), strict)));
            }
            // The extraction binds m around ok, so the guard, which reads pattern names through m,
            // sits inside its scope.
            ok = seq(src, pvar(m), ok);
        }
        // On success the body runs with the pattern names read again from the match map unwrapped
        // out of o.
        Object then = n == 0 ? bind.apply(body) : seq(call("_UnwrapSome", var(o)), pvar(m), bind.apply(body));
        // o is bound by a pruning to ok, with _None() as the :otherwise alternative; makeMatch
        // then runs els when o is None and then otherwise.
        return prune(makeMatch(var(o), then, els), pvar(o), node("otherwise", "left", ok, "right", call("_None")));
    }

    public static Object translateClause(Object bindings, Object els, Object inst) {
        ArrayList<Object> vars = new ArrayList<>(), strict = new ArrayList<>();
        int j = 0;
        // bindings holds one fresh name per position. j advances for wildcard params as well, so
        // each param keeps its own slot even though a wildcard binds nothing.
        for (Object p : it(g(inst, "params"))) {
            Object x = RT.nth(bindings, j++), t = patternType(p);
            if (t == k("strict")) strict.add(RT.vector(p, x));
            else if (t == k("var")) vars.add(RT.vector(g(p, "name"), x));
        }
        return translateClauseStar(PersistentVector.create(vars), PersistentVector.create(strict), els, inst);
    }

    public static Object translateClauses(Object bindings, Object insts) {
        ISeq s = RT.seq(insts);
        // Builds from the last instance backwards, so each clause's els is the translation of the
        // instances after it and the final els is :stop. Example: instances i1, i2 give clause(i1,
        // els = clause(i2, els = stop)).
        return s == null ? node("stop") : translateClause(bindings, translateClauses(bindings, s.next()), s.first());
    }

    public static Object translateDef(Object d) {
        Object is = g(d, "instances"), i0 = RT.first(is);
        // A def is left as written only when it has a single unguarded instance whose params are
        // all plain variables.
        boolean simple = RT.count(is) == 1 && g(i0, "guard") == null;
        for (Object p : it(g(i0, "params"))) simple &= is(p, "type", "var");
        if (simple) return d;
        // The fresh names follow the first instance's param count; translateClause reads them by
        // position for every instance.
        IPersistentVector b = mapv(p -> fresh(), g(i0, "params"));
        Object ps = mapv(Analysis::pvar, b), body = translateClauses(b, is);
        // The result has a single instance that takes the fresh vars and runs the clause chain,
        // positioned at the first instance.
        return as(d, "instances", RT.vector(pos(i0, as(RT.map(), "params", ps, "body", body))));
    }

    public static Object translateDeclarations(Object n, IFn k, Object clauses) {
        List<Object> ds = new ArrayList<>();
        for (Object d : it(g(n, "decls"))) ds.add(d);
        // Once no declarations are left, only the body expression remains, and it is translated
        // through k.
        if (ds.isEmpty()) return k.invoke(g(n, "expr"));
        Object d = ds.get(0);
        int i = 0;
        while (i < ds.size() && is(ds.get(i), "type", "def")) i++;
        // rest drops the whole def run, or only d when d is not a def (hence max(i, 1)), and k
        // turns it back into declarations later. Example: [def f, def f, val x, def g] gives i = 2
        // and rest [val x, def g].
        Object rest = node("declarations", "decls", PersistentVector.create(ds.subList(Math.max(i, 1), ds.size())),
                "expr", g(n, "expr"));
        // val p = e becomes rest <p< e. The whole pruning goes through k, which translates rest, e
        // and a strict p in one step.
        if (is(d, "type", "val")) return k.invoke(pos(d, prune(rest, g(d, "pattern"), g(d, "expr"))));
        if (is(d, "type", "refer"))
            return pos(d, node("refer", "ns", g(d, "ns"), "names", g(d, "names"), "expr", k.invoke(rest)));
        // Clauses are grouped by name in first-seen order, so clauses of one name need not be
        // adjacent within the run.
        Map<Object, List<Object>> groups = new LinkedHashMap<>();
        for (Object c : ds.subList(0, i)) {
            // Bodies and guards are translated before grouping, so translateDef works on
            // already-translated expressions.
            Object inst = as(RT.map(), "params", g(c, "params"), "body", k.invoke(g(c, "body")));
            if (g(c, "guard") != null) inst = as(inst, "guard", k.invoke(g(c, "guard")));
            groups.computeIfAbsent(g(c, "name"), x -> new ArrayList<>()).add(pos(c, inst));
        }
        ArrayList<Object> defs = new ArrayList<>();
        for (Map.Entry<Object, List<Object>> e : groups.entrySet()) {
            // Each def takes the position of its first clause.
            Object def = pos(e.getValue().get(0), typed("def", "name", e.getKey(), "instances", PersistentVector.create(e.getValue())));
            // With clauses? on, translateDef merges the clauses; with it off, each clause stays a
            // separate instance with its guard.
            defs.add(RT.booleanCast(clauses) ? translateDef(def) : def);
        }
        return pos(d, node("defs", "defs", PersistentVector.create(defs), "expr", k.invoke(rest)));
    }

    public static Object translateStar(Object o, Object n) {
        // k re-enters translateStar with the same options, and translateDeclarations uses it for
        // every nested expression.
        IFn k = fn(x -> translateStar(o, x));
        String t = kind(n);
        // Declarations and lambdas are handled before kids, because their parts live in typed maps
        // that kids does not enter.
        if (t.equals("declarations")) return translateDeclarations(n, k, g(o, "clauses?"));
        if (t.equals("lambda")) {
            String f = fresh();
            Object d = pos(n, typed("def", "name", f, "params", g(n, "params"), "body", g(n, "body")));
            // Example: a lambda (x) = e becomes def $3(x) = e with $3 as the block's expression.
            return translateDeclarations(node("declarations", "decls", RT.vector(d), "expr", var(f)), k, g(o, "clauses?"));
        }
        // Children are translated first, so the rewrites below work on parts that are already
        // translated.
        n = kids(n, x -> translateStar(o, x));
        Object p = g(n, "pattern");
        // Only strict patterns are rewritten; :var and :wildcard patterns stay on the combinator.
        if (p != null && RT.booleanCast(g(o, "patterns?")) && strictPattern(p)) {
            if (t.equals("sequential")) return pos(n, translatePattern(p, g(n, "left"), g(n, "right")));
            String m = fresh();
            // For a pruning, right is extracted into the match map m, and left sees the pattern's
            // names through _PatternGet(m, ..).
            return pos(n, prune(bindPattern(p, m, g(n, "left")), pvar(m), extract(p, g(n, "right"))));
        }
        if (t.equals("conditional") && RT.booleanCast(g(o, "conditional?"))) return translateConditional(n);
        if (RT.booleanCast(g(o, "deflate?")) && List.of("call", "field", "tuple", "list", "record").contains(t)) {
            Object c = Ns.fn("orcl.utils.cursor", "make").invoke(n);
            // bindings(c) yields cursors over the node's target, args and values, and
            // deflateValues swaps each non-primitive one for a fresh var.
            return deflateValues(bindings(c), c);
        }
        return n;
    }

    /**
     * freshly gives the whole translation one *fresh* counter, so every generated name in it is
     * distinct.
     */
    public static Object translate(Object ast, Object options) { return freshly(() -> translateStar(options, ast)); }

    // sha

    public static Object withSha(Object x) {
        // Vectors are hashed element by element, and other non-map values are returned unchanged.
        if (x instanceof IPersistentVector) return mapv(Analysis::withSha, x);
        if (!(x instanceof IPersistentMap)) return x;
        // Any old :sha is removed first so it never feeds into the new digest.
        Object r = RT.dissoc(x, SHA);
        // Children are hashed before their parent, so digest can use a child's :sha in place of
        // its contents.
        for (Object y : it(r)) r = RT.assoc(r, ((Map.Entry<?, ?>) y).getKey(), withSha(((Map.Entry<?, ?>) y).getValue()));
        IPersistentMap m = (IPersistentMap) r;
        // Only maps with :node or :type receive a :sha; other maps are returned with only their
        // contents hashed.
        if (!m.containsKey(NODE) && !m.containsKey(TYPE)) return m;
        StringBuilder b = new StringBuilder();
        digest(b, m, true);
        // The canonical string is passed to orcl.utils.hashify/hashify through Ns.fn, and the
        // result is stored as :sha.
        return m.assoc(SHA, Ns.fn("orcl.utils.hashify", "hashify").invoke(b.toString()));
    }

    /** Appends x with each node below it as its :sha, map keys sorted. */
    static void digest(StringBuilder b, Object x, boolean top) {
        if (x instanceof IPersistentMap) {
            // A nested map that has a :sha contributes only that value, so a parent's string holds
            // each child's hash instead of its full text.
            if (!top && RT.get(x, SHA) != null) {
                b.append(RT.get(x, SHA));
                return;
            }
            // Sorting keys by their string form makes the text independent of map order. Example:
            // {:b 1 :a "x"} digests as {:a "1:x:b 1/Long }.
            TreeMap<String, Object> t = new TreeMap<>();
            for (Object y : it(x)) t.put(String.valueOf(((Map.Entry<?, ?>) y).getKey()), ((Map.Entry<?, ?>) y).getValue());
            b.append('{');
            t.forEach((k, v) -> digest(b.append(k).append(' '), v, false));
            b.append('}');
        } else if (x instanceof IPersistentVector) {
            b.append('[');
            for (Object y : it(x)) digest(b.append(' '), y, false);
            b.append(']');
        } else if (x instanceof String) b.append('"').append(((String) x).length()).append(':').append(x);
        else b.append(x).append(x == null ? "" : "/" + x.getClass().getSimpleName()).append(' ');
    }

    // env

    static IPersistentMap env() { return (IPersistentMap) ENV.deref(); }

    /**
     * *tail-pos* may be unbound outside analysis, and an unbound var counts as not in tail
     * position.
     */
    static boolean tail() { return TAIL.isBound() && RT.booleanCast(TAIL.deref()); }

    static Object in(Object env, boolean tail, Object n) {
        // Analyzes the child with *env* and *tail-pos* rebound for that call only; a nil child
        // stays nil.
        return n == null ? null : bound(RT.map(ENV, env, TAIL, tail), () -> analyzeEnv(n));
    }

    static IPersistentMap merge(IPersistentMap a, Object b) {
        // Entries of b overwrite those of a, which is how pattern and parameter names shadow outer
        // names.
        for (Object x : it(b)) a = a.assoc(((Map.Entry<?, ?>) x).getKey(), ((Map.Entry<?, ?>) x).getValue());
        return a;
    }

    /**
     * A :sequential or :pruning node's pattern names take the node's own :sha as their source, so
     * withSha must run before analyzeEnv.
     */
    static IPersistentMap withPattern(IPersistentMap e, Object n) { return merge(e, patternEnvs(g(n, "pattern"), g(n, "sha"))); }

    public static Object analyzeEnv(Object n) {
        IPersistentMap e = env();
        // Tail position is read once here and passed down explicitly to each child according to
        // the combinator.
        boolean t = tail();
        Object name = g(n, "name"), l = g(n, "left"), r = g(n, "right");
        switch (kind(n)) {
            case "var": {
                Object x = e.valAt(name);
                // An unbound variable is an error carrying its position; sites never raise this
                // error.
                if (x == null) throw new ExceptionInfo("Undefined variable: " + name,
                        RT.map(k("name"), name, k("line"), g(n, "line"), k("column"), g(n, "column")));
                int[] c = USES.get().get(x);
                // USES holds only def entries, looked up by identity, so locals and refers count
                // nothing, and each reference to a def adds one to its :usages. An equal copy of
                // an entry in *env* would not be counted.
                if (c != null) c[0]++;
                return as(n, "env", x);
            }
            case "site": {
                Object x = e.valAt(name);
                // A site keeps its env entry only when that entry is itself a site entry;
                // otherwise a plain one is built, so a local of the same name never captures the
                // site.
                return as(n, "env", is(x, "type", "site") ? x : typed("site", "name", name));
            }
            // The target and args are never in tail position; the call records the tail flag it
            // was reached with and then has its arity checked.
            case "call": return checkCall(as(kids(n, x -> in(e, false, x)), "tail?", t));
            // Both branches of :parallel inherit tail position.
            case "parallel": return as(n, "left", in(e, t, l), "right", in(e, t, r));
            // For :otherwise only the right side inherits tail position.
            case "otherwise": return as(n, "left", in(e, false, l), "right", in(e, t, r));
            // :sequential scopes its pattern over right, which keeps tail position.
            case "sequential": return as(n, "left", in(e, false, l), "right", in(withPattern(e, n), t, r));
            // :pruning scopes its pattern over left, which keeps tail position; right is non-tail
            // and outside the pattern's scope.
            case "pruning": return as(n, "left", in(withPattern(e, n), t, l), "right", in(e, false, r));
            case "conditional":
                // The test is non-tail, and both branches inherit tail position.
                return as(n, "if", in(e, false, g(n, "if")), "then", in(e, t, g(n, "then")), "else", in(e, t, g(n, "else")));
            // analyzeDefs leaves the current *tail-pos* binding in place, so the group's
            // expression inherits tail position.
            case "defs": return analyzeDefs(n);
            case "refer": {
                IPersistentMap e2 = e;
                // Each referred name gets a refer entry that is visible only in the expression.
                for (Object x : it(g(n, "names"))) e2 = e2.assoc(x, typed("refer", "ns", g(n, "ns"), "name", x));
                return as(n, "expr", in(e2, t, g(n, "expr")));
            }
            // Any other node analyzes its node-valued children out of tail position.
            default: return kids(n, x -> in(e, false, x));
        }
    }

    public static Object analyzeInstance(Object id, Object inst) {
        IPersistentMap e = env();
        // Every name bound by the parameter patterns takes id, the def's :sha, as its source.
        for (Object p : it(g(inst, "params"))) e = merge(e, patternEnvs(p, id));
        Object r = as(inst, "body", in(e, true, g(inst, "body")));
        // The body is in tail position and the guard is not, and both see the parameters.
        return g(inst, "guard") == null ? r : as(r, "guard", in(e, false, g(inst, "guard")));
    }

    public static Object analyzeDef(Object defs, Object d) {
        // Instances are analyzed under the current *env*, which analyzeDefs binds to include every
        // def of the group.
        return as(d, "instances", mapv(i -> analyzeInstance(g(d, "sha"), i), g(d, "instances")));
    }

    /** The :defs node n, its defs in scope of every body and of its expr, with :usages. */
    public static Object analyzeDefs(Object n) {
        IPersistentMap e = env();
        Map<Object, int[]> uses = USES.get();
        List<Object> entries = new ArrayList<>();
        for (Object d : it(g(n, "defs"))) {
            // The arity is taken from the first instance's params, and checkCall compares calls
            // against it.
            Object x = typed("def", "name", g(d, "name"), "arity", (long) RT.count(g(RT.first(g(d, "instances")), "params")),
                    "sha", g(d, "sha"));
            // All defs of the group are in the env before any body is analyzed, so defs can call
            // themselves and each other. With two defs of one name, the later entry wins.
            e = e.assoc(g(d, "name"), x);
            entries.add(x);
            // One counter per entry, keyed by the entry object itself.
            uses.put(x, new int[1]);
        }
        try {
            return bound(RT.map(ENV, e), () -> {
                // Both the bodies and the expression run with the extended env, so references
                // inside the defs count toward :usages too.
                Object ds = mapv(d -> analyzeDef(g(n, "defs"), d), g(n, "defs")), ex = analyzeEnv(g(n, "expr"));
                ArrayList<Object> out = new ArrayList<>();
                // out.size() is the index of the current def, which matches entries because both
                // follow the order of :defs.
                for (Object d : it(ds)) out.add(as(d, "usages", (long) uses.get(entries.get(out.size()))[0]));
                return as(n, "defs", PersistentVector.create(out), "expr", ex);
            });
        } finally {
            // Counters are removed even when analysis throws, so the thread-local map keeps
            // nothing from a failed run.
            for (Object x : entries) uses.remove(x);
        }
    }

    public static Object checkCall(Object c) {
        // a is nil when the target's env entry has no :arity, as for a local, a refer or a site
        // entry built by analyzeEnv, and then no check is made.
        Object t = g(c, "target"), a = g(g(t, "env"), "arity"), f = g(t, "name"), l = g(c, "line"), col = g(c, "column");
        int n = RT.count(g(c, "args"));
        // Example: a def f(x, y) called with one argument raises an error with expected 2 and
        // given 1.
        if (a != null && ((Number) a).intValue() != n)
            throw new ExceptionInfo("Wrong number of arguments to " + f + ": expected " + a + ", given " + n
                    + " at line " + l + ", column " + col,
                    RT.map(k("name"), f, k("expected"), a, k("given"), (long) n, k("line"), l, k("column"), col));
        return c;
    }

    // stage 2

    /** The names that n reads from variables bound outside it (locals and defs); memo: by node. */
    static Set<Object> fv(Object n, Map<Object, Set<Object>> memo) {
        // memo is keyed by node identity, and the set returned is the memo's own, so callers copy
        // it before changing it.
        Set<Object> s = memo.get(n);
        if (s != null) return s;
        s = new HashSet<>();
        switch (kind(n)) {
            case "var":
                // Only locals and defs count as free; sites and refers do not.
                if (is(g(n, "env"), "type", "local") || is(g(n, "env"), "type", "def")) s.add(g(n, "name"));
                break;
            case "sequential":
                // The pattern's names are removed from right's set before left's names are added,
                // since only right is in their scope. Example: x >y> f(y, z) gives {x, z}.
                s.addAll(fv(g(n, "right"), memo)); s.removeAll(names(g(n, "pattern"))); s.addAll(fv(g(n, "left"), memo));
                break;
            case "pruning":
                // The same as :sequential with the roles swapped, since left is the pattern's
                // scope here.
                s.addAll(fv(g(n, "left"), memo)); s.removeAll(names(g(n, "pattern"))); s.addAll(fv(g(n, "right"), memo));
                break;
            case "defs":
                for (Object d : it(g(n, "defs"))) s.addAll(locals(d, memo));
                s.addAll(fv(g(n, "expr"), memo));
                // Free names of the def bodies and of the expression are joined, then the group's
                // own def names are removed.
                for (Object d : it(g(n, "defs"))) s.remove(g(d, "name"));
                break;
            // Names brought in by a refer are not free variables.
            case "refer": s.addAll(fv(g(n, "expr"), memo)); s.removeAll((Collection<?>) g(n, "names")); break;
            default:
                Set<Object> a = s;
                // kids is used only to visit children; the lambda returns each child unchanged.
                kids(n, x -> { a.addAll(fv(x, memo)); return x; });
        }
        memo.put(n, s);
        return s;
    }

    static Set<Object> instanceLocals(Object i, Map<Object, Set<Object>> memo) {
        Set<Object> s = new HashSet<>(fv(g(i, "body"), memo));
        if (g(i, "guard") != null) s.addAll(fv(g(i, "guard"), memo));
        // Parameter names are removed after the body's and guard's names are joined.
        for (Object p : it(g(i, "params"))) s.removeAll(names(p));
        return s;
    }

    static Set<Object> locals(Object d, Map<Object, Set<Object>> memo) {
        Set<Object> s = new HashSet<>();
        for (Object i : it(g(d, "instances"))) s.addAll(instanceLocals(i, memo));
        // The def's own name is removed, so recursion does not list the def among its own locals.
        s.remove(g(d, "name"));
        return s;
    }

    static Object set(Set<Object> s) { return PersistentHashSet.create(new ArrayList<>(s)); }

    public static Object defInstanceLocals(Object i) { return set(instanceLocals(i, new IdentityHashMap<>())); }

    public static Object defLocals(Object d) { return set(locals(d, new IdentityHashMap<>())); }

    /**
     * Each call starts with an empty identity memo that the whole tree walk shares.
     */
    public static Object analyzeStage2(Object n, Object options) { return stage2(n, new IdentityHashMap<>()); }

    /** Gives each def its :locals (free variables) and drops the defs that the group's expr doesn't reach. */
    static Object stage2(Object n, Map<Object, Set<Object>> memo) {
        UnaryOperator<Object> f = x -> stage2(x, memo);
        // Nodes other than :defs only recurse into their children.
        if (!is(n, "node", "defs")) return kids(n, f);
        // Instances and the expression are processed first, so nested groups are already pruned
        // when this group's locals are computed.
        IPersistentVector ds = mapv(d -> as(d, "instances", mapv(i -> kids(i, f), g(d, "instances"))), g(n, "defs"));
        Object ex = f.apply(g(n, "expr"));
        Map<Object, Set<Object>> loc = new HashMap<>();
        // Maps each def name to the outer names its instances read, sibling defs included.
        for (Object d : it(ds)) loc.put(g(d, "name"), locals(d, memo));
        // Reachability starts from the free names of the expression.
        Deque<Object> todo = new ArrayDeque<>(fv(ex, memo));
        Set<Object> live = new HashSet<>();
        while (!todo.isEmpty()) {
            Object x = todo.pop();
            // Only def names of this group are followed, and live.add stops cycles such as mutual
            // recursion. Example: expr uses f and f uses g, so live is {f, g} and an unused h is
            // dropped.
            if (loc.containsKey(x) && live.add(x)) todo.addAll(loc.get(x));
        }
        ArrayList<Object> out = new ArrayList<>();
        for (Object d : it(ds))
            if (live.contains(g(d, "name"))) {
                Set<Object> s = new HashSet<>(loc.get(g(d, "name")));
                // :locals leaves out the group's own def names and keeps only names bound outside
                // the group.
                s.removeAll(loc.keySet());
                out.add(as(d, "locals", set(s)));
            }
        // When no def is live, the :defs node is replaced by its expression.
        return out.isEmpty() ? ex : as(n, "defs", PersistentVector.create(out), "expr", ex);
    }

    // entry points

    public static Object analyzeFinal(Object ast, Object env, Object options) {
        // Order matters: translate leaves core nodes, withSha gives the :sha values that
        // analyzeEnv stores as sources, and stage2 reads the :env entries that analyzeEnv adds.
        // *env* starts as the caller's env, and one *fresh* binding spans the whole run.
        return bound(RT.map(ENV, env), () -> freshly(() -> analyzeStage2(analyzeEnv(withSha(translate(ast, options))), options)));
    }

    /** A namespace's declarations as an expression publishing the record of the names they declare. */
    public static Object flatNamespace(Object ns) {
        // A val contributes every name its pattern binds and a def contributes its name; the set
        // keeps first-declared order and lists a repeated name once.
        Set<Object> names = new LinkedHashSet<>();
        for (Object d : it(g(ns, "decls"))) {
            if (is(d, "type", "val")) binds(g(d, "pattern"), names);
            else if (is(d, "type", "def")) names.add(g(d, "name"));
        }
        IPersistentVector ks = PersistentVector.create(new ArrayList<>(names));
        // Each key is paired with a var of the same name, so the expression publishes a record
        // from each declared name to its value.
        return node("declarations", "decls", g(ns, "decls"), "expr", node("record", "keys", ks, "values", mapv(Analysis::var, ks)));
    }

    // macro forms

    static Symbol sym(String s) { return Symbol.intern(s); }

    /**
     * These symbols are namespace-qualified so the generated forms refer to the same vars wherever
     * they are expanded.
     */
    static final Symbol ENV_SYM = sym("orcl.analyzer.vars/*env*"), FRESH_SYM = sym("orcl.analyzer.vars/*fresh*");

    /** (binding [*env* val] body..) */
    public static Object bindEnv(Object val, Object body) {
        // listStar splices the forms of body after the binding vector; a nil body gives (binding
        // [..]) with nothing after it.
        return RT.listStar(sym("clojure.core/binding"), RT.vector(ENV_SYM, val), RT.seq(body));
    }

    /** (let [bind v] body..), run with *fresh* thread-bound (bound here if it is not). */
    public static Object freshLet(Object bind, Object v, Object body) {
        Symbol f = Ns.sym("f#");
        Object let = RT.listStar(sym("clojure.core/let"), RT.vector(bind, v), RT.seq(body));
        // Does in forms what freshly does: the thunk runs directly when *fresh* is thread-bound,
        // and otherwise inside (binding [*fresh* *fresh*] ..), so numbering continues from the
        // current value.
        return RT.list(sym("clojure.core/let"), RT.vector(f, RT.list(sym("fn*"), RT.vector(), let)),
                RT.list(sym("if"), RT.list(sym("clojure.core/thread-bound?"), RT.list(sym("var"), FRESH_SYM)), RT.list(f),
                        RT.list(sym("clojure.core/binding"), RT.vector(FRESH_SYM, FRESH_SYM), RT.list(f))));
    }

    /** The form of a new name: (do (set! *fresh* (inc *fresh*)) (str "$" *fresh*)). */
    public static Object freshForm() {
        // set! throws when *fresh* has no thread binding, so this form must run within one, such
        // as freshLet provides; fresh() falls back to the root instead.
        return RT.list(sym("do"), RT.list(sym("set!"), FRESH_SYM, RT.list(sym("clojure.core/inc"), FRESH_SYM)),
                RT.list(sym("clojure.core/str"), "$", FRESH_SYM));
    }
}
