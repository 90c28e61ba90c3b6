/*
 * Runs the analyzed core directly. compile converts the AST map to N nodes once, and each
 * Prog.eval starts a fresh Run that drains a queue of tokens until none can move, then returns a
 * Snap. A token walks its node: parallel forks a token, sequential pushes a K frame, and a null
 * node means it is publishing val to that frame. Scopes (S) form a tree whose live counts decide
 * when a pruning group halts or an otherwise falls back to its right side. Coeffect calls park
 * their token in pending until Snap.unblock resumes the same Run.
 */
package orcl.compiler;

import clojure.lang.*;
import java.math.BigInteger;
import java.util.*;

/**
 * A Backend interpreting the analyzed core. Tokens run from a work queue (no Java recursion per
 * call or publication); scopes count live tokens for otherwise (;) and for pruning groups (kill).
 */
public final class Interpreter implements Backend {
    /**
     * Keys of the analyzer's node maps, interned once so lookups don't re-intern.
     */
    static final Keyword NODE = kw("node"), VALUE = kw("value"), NAME = kw("name"), TARGET = kw("target"),
            ARGS = kw("args"), VALUES = kw("values"), KEYS = kw("keys"), LEFT = kw("left"), RIGHT = kw("right"),
            PATTERN = kw("pattern"), DEFS = kw("defs"), EXPR = kw("expr"), TYPE = kw("type"), SIGNAL = kw("signal"),
            NAMES = kw("names"), HEAD = kw("head"), TAIL = kw("tail");
    /**
     * Sentinels compared by identity: BLOCK means the token waits or has ended, HALT that no value
     * results, NONE is the None option value.
     */
    static final Object BLOCK = new Object(), HALT = new Object(), NONE = new Object();
    static final Map<Object, Site> SITES = new HashMap<>();
    static final IPersistentMap PRELUDE;
    static final Site COEFFECT = new Site("Coeffect");

    static {
        // Pairs of name and arity split on spaces; an arity of -1 is stored as a null :arity. For
        // example "+ 2" yields SITES["+"] and PRELUDE["+"] = {:type :site, :name "+", :arity 2}.
        String[] s = ("+ 2 - 2 * 2 / 2 % 2 ** 2 0- 1 = 2 /= 2 <: 2 :> 2 <= 2 >= 2 && 2 || 2 ~ 1 : 2 Let -1 Ift 1 Iff 1"
                + " _PatternExtract 2 _PatternGet 2 _WrapSome 1 _UnwrapSome 1 _None 0 _IsNone 1 Coeffect 1").split(" ");
        IPersistentMap p = PersistentHashMap.EMPTY;
        for (int i = 0; i < s.length; i += 2) {
            long a = Long.parseLong(s[i + 1]);
            // Coeffect must map to COEFFECT itself, because step recognises that site by identity
            // before any Site.call.
            SITES.put(s[i], s[i].equals("Coeffect") ? COEFFECT : new Site(s[i]));
            p = p.assoc(s[i], RT.map(TYPE, kw("site"), NAME, s[i], kw("arity"), a < 0 ? null : a));
        }
        PRELUDE = p;
    }

    static Keyword kw(String n) {
        return Keyword.intern(n);
    }

    /**
     * Gives the name of the keyword under k, e.g. :call gives "call"; a missing entry throws.
     */
    static String kind(Object n, Keyword k) {
        return ((Keyword) RT.get(n, k)).getName();
    }

    public Object prelude() {
        return PRELUDE;
    }

    public Object analyzer_options() {
        return RT.map(kw("deflate?"), true, kw("patterns?"), true, kw("conditional?"), true, kw("clauses?"), true);
    }

    public Object compile(Object ast) {
        return new Prog(new N(ast), null);
    }

    public Object compile(Object ast, Object deps) {
        return new Prog(new N(ast), deps);
    }

    /**
     * A namespace compiles like a program; dep takes the first value it publishes as its export
     * record.
     */
    public Object compile_namespace(Object ast) {
        return new Prog(new N(ast), null);
    }

    public Object compile_namespace(Object ast, Object deps) {
        return new Prog(new N(ast), deps);
    }

    /**
     * Entries of b win over a, and a nil on either side leaves the other, so deps and d may each
     * be absent.
     */
    static Object merge(Object a, Object b) {
        return RT.var("clojure.core", "merge").invoke(a, b);
    }

    /** A compiled program, or a namespace's compiled form (its first value is the exports record). */
    static final class Prog implements Program {
        final N ast;
        final Object deps;

        Prog(N ast, Object deps) {
            this.ast = ast;
            this.deps = deps;
        }

        public Object eval() {
            return eval(null);
        }

        public Object eval(Object d) {
            // Each eval gets its own Run and a fresh dependency cache, so referred namespaces run
            // again per eval; keys of d override the compiled deps.
            return new Run(merge(deps, d), new HashMap<>()).start(ast);
        }
    }

    /**
     * The value under a, else under b, else under c; nil only when all three are absent or nil.
     */
    static Object or(Object m, Keyword a, Keyword b, Keyword c) {
        Object x = RT.get(m, a);
        return x != null ? x : RT.get(m, b) != null ? RT.get(m, b) : RT.get(m, c);
    }

    /**
     * Interning makes equal names the same String object, which raw relies on when it compares env
     * names with ==.
     */
    static Object name(Object m) {
        Object s = RT.get(m, NAME);
        return s == null ? null : ((String) s).intern();
    }

    /** A core node, converted once from the AST's map; names are interned (env lookups compare identities). */
    static final class N {
        String op;
        Object v; // const value, site, var name, field key, the name a pattern binds, refer ns
        N a, b; // left (target, expr) and right
        N[] xs; // args, values, def bodies
        Object[] ks; // record keys, refer names, def names
        Object[][] ps; // def params

        N(Object m) {
            op = kind(m, NODE);
            Object x = RT.get(m, kw("env"));
            // A var whose :env has :type :site, like the PRELUDE maps, becomes a site node and
            // reads SITES directly instead of searching the environment.
            if (op.equals("var") && x != null && kw("site").equals(RT.get(x, TYPE))) op = "site";
            // Chooses v by kind: a const's value, a Site, a field's keyword, a refer's namespace,
            // a var's interned name, else the name of the node's :pattern, which is null when
            // there is no :pattern.
            v = op.equals("const") ? RT.get(m, VALUE) : op.equals("site") ? SITES.get(RT.get(m, NAME))
                    : op.equals("field") ? kw((String) RT.get(m, NAME)) : op.equals("refer") ? RT.get(m, kw("ns"))
                    : name(op.equals("var") ? m : RT.get(m, PATTERN));
            // a comes from :left, :target or :expr, whichever is found first; b only from :right.
            if ((x = or(m, LEFT, TARGET, EXPR)) != null) a = new N(x);
            if ((x = RT.get(m, RIGHT)) != null) b = new N(x);
            if ((x = or(m, ARGS, VALUES, DEFS)) != null) xs = new N[RT.count(x)];
            // Def bodies stay null here and are filled from each def's first instance below.
            for (int i = 0; xs != null && i < xs.length; i++) xs[i] = op.equals("defs") ? null : new N(RT.nth(x, i));
            // For a defs node without :keys or :names, x becomes the defs vector again, which the
            // def loop below reads.
            if ((x = or(m, KEYS, NAMES, DEFS)) != null) ks = RT.seqToArray(RT.seq(x));
            for (int i = 0; ks != null && i < ks.length; i++)
                ks[i] = op.equals("record") ? kw((String) ks[i]) : op.equals("defs") ? name(ks[i]) : ((String) ks[i]).intern();
            if (op.equals("defs")) {
                ps = new Object[xs.length][];
                for (int i = 0; i < xs.length; i++) {
                    // Only the first of each def's :instances is used; its params become interned
                    // names that a call binds.
                    Object in = RT.first(RT.get(RT.nth(x, i), kw("instances")));
                    xs[i] = new N(RT.get(in, kw("body")));
                    ps[i] = RT.seqToArray(RT.seq(RT.get(in, kw("params"))));
                    for (int j = 0; j < ps[i].length; j++) ps[i][j] = name(ps[i][j]);
                }
            }
        }
    }

    /**
     * A pause of a Run: values published and coeffects cancelled since the previous run, plus
     * every coeffect still pending.
     */
    static final class Snap implements Snapshot {
        final Run r;
        final Object vals, cos, killed;

        Snap(Run r, Object vals, Object cos, Object killed) {
            this.r = r;
            this.vals = vals;
            this.cos = cos;
            this.killed = killed;
        }

        public Object values() {
            return vals;
        }

        public Object coeffects() {
            return cos;
        }

        public Object killed_coeffects() {
            return killed;
        }

        /**
         * Resumes the parked token with v and runs the same Run on; an unknown or already used id
         * resumes nothing, so the result has no new values. Every Snap of one eval shares that
         * Run.
         */
        public Object unblock(Object id, Object v) {
            T t = r.pending.remove(((Number) id).longValue());
            if (t != null) {
                // A null node makes step publish val, so the Coeffect call's result is v.
                t.node = null;
                t.val = v;
                r.q.add(t);
            }
            return r.run();
        }
    }

    /** An environment entry; a value may be a Cell (a pruning's variable). */
    static final class E {
        /**
         * n is an interned name compared by identity; next leads to older entries, so inner
         * bindings shadow outer ones.
         */
        final Object n, v;
        final E next;

        E(Object n, Object v, E next) {
            this.n = n;
            this.v = v;
            this.next = next;
        }
    }

    /**
     * A def's closure; env is set once all defs of a group exist, so their bodies see each other.
     */
    static final class Clo {
        final Object[] ps;
        final N body;
        E env;

        Clo(Object[] ps, N body) {
            this.ps = ps;
            this.body = body;
        }
    }

    static final class Cell {
        int st; // 0 pending, 1 bound, 2 halted
        Object v;
        /**
         * Tokens waiting on this cell; wake hands all of them back to the queue.
         */
        ArrayList<T> w = new ArrayList<>();
    }

    /**
     * A scope: live counts its tokens and live child scopes (kid, linked by prev/next). A pruning's
     * group has a cell; an otherwise's region has the right side (node, env, k) run if it halts unpublished.
     */
    static final class S {
        final S parent;
        S kid, prev, next;
        /**
         * Starts at 1 for the token that opens the scope; the scope takes over that token's unit
         * in the parent.
         */
        int live = 1;
        /**
         * killed marks a cancelled group's subtree; pub records that an otherwise region
         * published, so its right side must not run.
         */
        boolean killed, pub;
        Cell cell;
        N node;
        E env;
        K k;

        /**
         * A new scope goes to the head of the parent's child list.
         */
        S(S parent) {
            this.parent = parent;
            if (parent != null) {
                next = parent.kid;
                if (next != null) next.prev = this;
                parent.kid = this;
            }
        }

        /**
         * Root scopes are never unlinked: dec returns at the root, and kill is called only on
         * groups.
         */
        void unlink() {
            if (prev != null) prev.next = next;
            else parent.kid = next;
            if (next != null) next.prev = prev;
        }
    }

    /** A continuation frame: s == null: sequential (bind name, run node); else s's group or region. */
    static final class K {
        /**
         * For a sequential frame: the name to bind (null binds nothing), the right side and its
         * env; a scope frame sets only s.
         */
        final Object name;
        final N node;
        final E env;
        final S s;
        final K next;

        K(Object name, N node, E env, S s, K next) {
            this.name = name;
            this.node = node;
            this.env = env;
            this.s = s;
            this.next = next;
        }
    }

    /** A token: evaluates node, or publishes val to k when node is null. */
    static final class T {
        /**
         * A token belongs to one scope s, whose live count includes it.
         */
        N node;
        Object val;
        E env;
        S s;
        K k;

        T(N node, E env, S s, K k) {
            this.node = node;
            this.env = env;
            this.s = s;
            this.k = k;
        }
    }

    static final class Run {
        final Object deps;
        final Map<Object, Object> cache;
        /**
         * Tokens ready to step, first in first out; pending keeps Coeffect tokens by id in
         * creation order, which fixes the order of coeffects in each Snap.
         */
        final ArrayDeque<T> q = new ArrayDeque<>();
        final LinkedHashMap<Long, T> pending = new LinkedHashMap<>();
        /**
         * ids numbers Coeffect calls from 0 for this Run; vals and killed are reset at each run.
         */
        long ids;
        ArrayList<Object> vals, killed;

        Run(Object deps, Map<Object, Object> cache) {
            this.deps = deps;
            this.cache = cache;
        }

        Snap start(N ast) {
            // The root token has no env and no continuation, so every value that reaches the top
            // is a program value.
            q.add(new T(ast, null, new S(null), null));
            return run();
        }

        Snap run() {
            vals = new ArrayList<>();
            killed = new ArrayList<>();
            // Tokens queued before their scope was killed are dropped here instead of stepping.
            for (T t; (t = q.poll()) != null;) if (!t.s.killed) step(t);
            ArrayList<Object> cos = new ArrayList<>();
            for (Map.Entry<Long, T> e : pending.entrySet())
                cos.add(RT.map(kw("id"), e.getKey(), kw("definition"), e.getValue().val));
            return new Snap(this, PersistentVector.create(vals), PersistentList.create(cos), PersistentHashSet.create(killed));
        }

        /** A token of s ends. */
        void dec(S s) {
            // Climbs while scopes empty, since an ended child frees its unit in the parent. E.g. a
            // group whose only token halts goes from 1 to 0, wakes its cell as halted, then lowers
            // the parent's count.
            for (; --s.live == 0; s = s.parent) {
                if (s.parent == null) return;
                s.unlink();
                // Waiting tokens rerun get, see state 2 and end too.
                if (s.cell != null) wake(s.cell, 2, null); // the group halted without a value
                else if (s.node != null && !s.pub) {
                    q.add(new T(s.node, s.env, s.parent, s.k)); // it takes the region's place in parent
                    return;
                }
            }
        }

        /**
         * The state is set before requeueing because woken tokens rerun their node and read the
         * cell again.
         */
        void wake(Cell c, int st, Object v) {
            c.st = st;
            c.v = v;
            q.addAll(c.w);
            c.w = null;
        }

        /**
         * Cancels group g at its first value: marks its whole subtree killed so queued tokens are
         * skipped, frees its unit in the parent, and moves its pending coeffects' ids to killed.
         */
        void kill(S g) {
            g.unlink();
            for (S s = g;;) { // marks g's subtree
                s.killed = true;
                if (s.kid != null) s = s.kid;
                else {
                    while (s != g && s.next == null) s = s.parent;
                    // g.next is never followed, so the walk stays inside g's subtree even though
                    // unlink leaves g's own links set.
                    if (s == g) break;
                    s = s.next;
                }
            }
            dec(g.parent);
            // ArrayList.add returns true, so each removed entry's id is also recorded for the
            // killed set.
            pending.entrySet().removeIf(e -> e.getValue().s.killed && killed.add(e.getKey()));
        }

        /**
         * Looks a node up without blocking, so the result may be a Cell. An unbound var falls back
         * to the prelude site of that name, else null.
         */
        Object raw(E e, N n) {
            if (!n.op.equals("var")) return n.v;
            for (; e != null; e = e.next) if (e.n == n.v) return e.v;
            return SITES.get(n.v);
        }

        /** The value of a primitive node, or BLOCK when t waits for it (or has ended: it halted). */
        Object get(T t, N n) {
            Object v = raw(t.env, n);
            if (!(v instanceof Cell)) return v;
            Cell c = (Cell) v;
            if (c.st == 1) return c.v;
            // A pending cell parks t, which steps again from the same node after wake; a halted
            // cell ends t.
            if (c.st == 0) c.w.add(t);
            else dec(t.s);
            return BLOCK;
        }

        /**
         * Evaluates a referred namespace once per cache: its Prog runs to quiescence in a nested
         * Run sharing the cache, and its first value becomes the record, or HALT if it published
         * none. Entries of p.deps override this run's deps.
         */
        Object dep(Object ns) {
            Object v = cache.get(ns);
            if (v == null) {
                Prog p = (Prog) RT.get(deps, ns);
                Run r = new Run(merge(deps, p.deps), cache);
                List<?> vs = (List<?>) r.start(p.ast).vals;
                cache.put(ns, v = vs.isEmpty() ? HALT : vs.get(0));
            }
            return v;
        }

        /** Strict: the values of nodes, or null when t waits (or has ended). */
        Object[] all(T t, N[] ns) {
            // Stops at the first argument that blocks; once woken, t computes every argument
            // again.
            Object[] a = new Object[ns.length];
            for (int i = 0; i < a.length; i++) if ((a[i] = get(t, ns[i])) == BLOCK) return null;
            return a;
        }

        /**
         * Runs t until it waits, ends or takes 4096 turns; calls, sequential steps and
         * continuations only replace t.node, so nothing recurses in Java.
         */
        void step(T t) {
            for (int steps = 0;; steps++) {
                N n = t.node;
                Object v;
                Object[] a;
                // The token goes to the back of the queue so that a long loop in one token can't
                // starve the rest.
                if (steps == 4096) { // lets the other tokens run
                    q.add(t);
                    return;
                }
                if (n == null) {
                    K k = t.k;
                    S s = k == null ? null : k.s;
                    // A value at the top is a program value; the token then ends.
                    if (k == null) {
                        vals.add(t.val);
                        dec(t.s);
                        return;
                    } else if (s == null) { // f >x> g: this value starts a copy of g
                        t.node = k.node;
                        // The copy of g runs in the env saved at the sequential node, not the env
                        // f ended in; a null name binds nothing.
                        t.env = k.name == null ? k.env : new E(k.name, t.val, k.env);
                        t.k = k.next;
                    } else if (s.cell != null) { // f <x< g: g's first value
                        wake(s.cell, 1, t.val);
                        // The cell is woken before kill, so tokens of f waiting on x are queued in
                        // f's scope, which kill leaves alone.
                        kill(s);
                        return;
                    } else { // f ; g: f published, the token leaves f's region
                        // Each value of f leaves as its own token in the parent: parent.live gains
                        // it and dec takes it out of the region.
                        s.pub = true;
                        s.parent.live++;
                        t.s = s.parent;
                        t.k = s.k;
                        dec(s);
                    }
                    continue;
                }
                switch (n.op) {
                    case "stop":
                        // stop publishes nothing; the token just ends.
                        dec(t.s);
                        return;
                    case "const": case "var": case "site":
                        if ((v = get(t, n)) == BLOCK) return;
                        break;
                    case "call": {
                        Object f = get(t, n.a);
                        if (f == BLOCK) return;
                        if (f instanceof Clo) { // lenient: arguments are passed unresolved
                            Clo cl = (Clo) f;
                            // A closure called with the wrong number of arguments halts.
                            if (cl.ps.length != n.xs.length) {
                                dec(t.s);
                                return;
                            }
                            E e = cl.env;
                            // Arguments keep their raw form, so a pruning variable stays a Cell
                            // and is only awaited where the body reads it; the body runs in the
                            // closure's own env.
                            for (int i = 0; i < n.xs.length; i++) e = new E(cl.ps[i], raw(t.env, n.xs[i]), e);
                            t.env = e;
                            t.node = cl.body;
                            continue;
                        }
                        // Sites are strict: every argument must have a value, and a halted
                        // argument ends the token through get.
                        if ((a = all(t, n.xs)) == null) return;
                        if (f == COEFFECT) {
                            t.val = a[0];
                            // The token parks with its argument as the definition and publishes
                            // nothing until Snap.unblock gets this id.
                            pending.put(ids++, t);
                            return;
                        }
                        // Calling anything that is neither a closure nor a site, such as a number
                        // or null, halts.
                        v = f instanceof Site ? ((Site) f).call(a) : HALT;
                        break;
                    }
                    case "field":
                        if ((v = get(t, n.a)) == BLOCK) return;
                        // A missing key, or a value that has no such key, halts instead of giving
                        // null.
                        v = RT.get(v, n.v, HALT);
                        break;
                    case "tuple":
                        if ((a = all(t, n.xs)) == null) return;
                        v = RT.vector(a);
                        break;
                    case "list":
                        if ((a = all(t, n.xs)) == null) return;
                        v = PersistentList.create(Arrays.asList(a));
                        break;
                    case "record":
                        if ((a = all(t, n.xs)) == null) return;
                        IPersistentMap m = PersistentArrayMap.EMPTY;
                        // Keys are the keywords prepared in N, paired in order with the values.
                        for (int i = 0; i < a.length; i++) m = m.assoc(n.ks[i], a[i]);
                        v = m;
                        break;
                    case "parallel":
                        // The forked right token shares t's scope and continuation, so both sides
                        // publish to the same place.
                        t.s.live++;
                        q.add(new T(n.b, t.env, t.s, t.k));
                        t.node = n.a;
                        continue;
                    case "sequential":
                        // f runs in t, and each value it publishes resumes at this frame.
                        t.k = new K(n.v, n.b, t.env, null, t.k);
                        t.node = n.a;
                        continue;
                    case "pruning": { // the right side runs first (f is queued), so values it has at once are bound early
                        if (n.v != null && "var".equals(n.b.op)) { // f <x< y: x is y, bound or not
                            t.env = new E(n.v, raw(t.env, n.b), t.env);
                            t.node = n.a;
                            continue;
                        }
                        // g holds t, which now runs the right side, and g takes t's old unit in
                        // the parent; the queued f token is a new unit, hence live++. f sees x as
                        // the cell and waits only where it reads x.
                        S g = new S(t.s);
                        g.cell = new Cell();
                        t.s.live++;
                        q.add(new T(n.a, n.v == null ? t.env : new E(n.v, g.cell, t.env), t.s, t.k));
                        t.s = g;
                        // A frame without next: the group's value goes only into the cell.
                        t.k = new K(null, null, null, g, null);
                        t.node = n.b;
                        continue;
                    }
                    case "otherwise": {
                        S r = new S(t.s); // replaces t in t.s
                        // Saves the right side with the current env and continuation; it runs in
                        // place of the region if the region ends without publishing.
                        r.node = n.b;
                        r.env = t.env;
                        r.k = t.k;
                        t.s = r;
                        t.k = new K(null, null, null, r, null);
                        t.node = n.a;
                        continue;
                    }
                    case "defs": {
                        E e = t.env;
                        Clo[] cs = new Clo[n.xs.length];
                        // Binding the defs in order gives one env holding all of them; each
                        // closure then gets that env, so the defs can call each other and
                        // themselves.
                        for (int i = 0; i < cs.length; i++) e = new E(n.ks[i], cs[i] = new Clo(n.ps[i], n.xs[i]), e);
                        for (Clo cl : cs) cl.env = e;
                        t.env = e;
                        t.node = n.a;
                        continue;
                    }
                    case "refer": {
                        // The first time a Run meets a namespace, dep may run it here,
                        // synchronously.
                        Object rec = dep(n.v);
                        if (rec == HALT) {
                            dec(t.s);
                            return;
                        }
                        // Each referred name is bound to the record's keyword entry; a name the
                        // record lacks binds null.
                        for (Object x : n.ks) t.env = new E(x, RT.get(rec, kw((String) x)), t.env);
                        t.node = n.a;
                        continue;
                    }
                    default:
                        // Any other node kind throws rather than halting.
                        throw new IllegalArgumentException("orcl: no core node " + n.op);
                }
                // A HALT result ends the token; any other value, null included, is published on
                // the next turn.
                if (v == HALT) {
                    dec(t.s);
                    return;
                }
                t.val = v;
                t.node = null;
            }
        }
    }

    /**
     * Matches v against pattern p and adds name-string bindings to m; null means no match and
     * carries through every later step, because a null m returns at once.
     */
    static IPersistentMap match(Object p, Object v, IPersistentMap m) {
        if (m == null) return null;
        Object x = RT.get(p, NAME);
        switch (kind(p, TYPE)) {
            case "var":
                return m.assoc(x, v);
            case "as":
                m = match(RT.get(p, PATTERN), v, m);
                return m == null ? null : m.assoc(x, v);
            case "const":
                // Numbers match by value, so a 1 pattern matches 1.0 through eq.
                return eq(RT.get(p, VALUE), v) ? m : null;
            case "tuple": case "list": {
                Object ps = RT.get(p, VALUES);
                // A tuple pattern needs a vector and a list pattern a seq, and the counts must be
                // equal before any element is matched.
                if (!(kind(p, TYPE).equals("tuple") ? v instanceof IPersistentVector : v instanceof ISeq)
                        || RT.count(ps) != RT.count(v)) return null;
                for (int i = 0; i < RT.count(ps); i++) m = match(RT.nth(ps, i), RT.nth(v, i), m);
                return m;
            }
            case "cons":
                // Needs a non-empty seq; the head is matched first, then the rest, which for a
                // one-element list is an empty seq, not null.
                return v instanceof ISeq && RT.seq(v) != null
                        ? match(RT.get(p, TAIL), RT.more(v), match(RT.get(p, HEAD), RT.first(v), m)) : null;
            case "record": {
                Object ks = RT.get(p, KEYS);
                // Every key must be present in a map value; a record pattern with no keys leaves m
                // unchanged for any v.
                for (int i = 0; i < RT.count(ks); i++) {
                    Keyword k = kw((String) RT.nth(ks, i));
                    m = v instanceof IPersistentMap && ((IPersistentMap) v).containsKey(k)
                            ? match(RT.nth(RT.get(p, VALUES), i), RT.get(v, k), m) : null;
                }
                return m;
            }
        }
        // Any other pattern type binds nothing and always matches.
        return m; // wildcard
    }

    static boolean eq(Object x, Object y) {
        // Numbers compare by numeric value, so 1, 1N and 1.0 are all equal; other values use
        // Clojure equality.
        return x instanceof Number && y instanceof Number ? Numbers.equiv((Number) x, (Number) y) : Util.equiv(x, y);
    }

    static boolean integral(Object x) {
        // Only Long, Integer and BigInt count as whole numbers for / and **.
        return x instanceof Long || x instanceof Integer || x instanceof BigInt;
    }

    static Object norm(Number r) {
        // A BigInt that fits in a long becomes a Long, e.g. 9223372036854775808N - 1 gives
        // 9223372036854775807.
        return r instanceof BigInt && ((BigInt) r).bipart == null ? (Object) ((BigInt) r).lpart : r;
    }

    /** A prelude site: strict, gives a value or HALT. */
    static final class Site {
        final String n;

        Site(String n) {
            this.n = n;
        }

        public String toString() {
            return n;
        }

        Object call(Object[] a) {
            // Only the first two arguments are read by name; Let alone uses the whole array.
            Object x = a.length > 0 ? a[0] : null, y = a.length > 1 ? a[1] : null;
            try {
                switch (n) {
                    // If either side is a String it concatenates, e.g. "a" + 1 gives "a1";
                    // otherwise the sum promotes to BigInt on overflow.
                    case "+": return x instanceof String || y instanceof String ? "" + x + y : norm(Numbers.addP(x, y));
                    case "-": return norm(Numbers.minusP(x, y));
                    case "*": return norm(Numbers.multiplyP(x, y));
                    // Whole numbers divide with truncation, e.g. 7 / 2 gives 3 and -7 / 2 gives
                    // -3; other numbers divide plainly, e.g. 7 / 2.0 gives 3.5. A whole division
                    // by zero throws and halts.
                    case "/": return integral(x) && integral(y) ? norm(Numbers.quotient(x, y)) : Numbers.divide(x, y);
                    // The remainder keeps the dividend's sign: -7 % 2 gives -1.
                    case "%": return norm(Numbers.remainder(x, y));
                    // A whole base with a non-negative whole exponent is exact, e.g. 2 ** 10 gives
                    // 1024 and 2 ** 64 stays a BigInt; otherwise Math.pow gives a double, e.g. 2
                    // ** -1 gives 0.5.
                    case "**": return integral(x) && integral(y) && ((Number) y).longValue() >= 0
                            ? norm(BigInt.fromBigInteger(new BigInteger(x.toString()).pow(((Number) y).intValue())))
                            : (Object) Math.pow(((Number) x).doubleValue(), ((Number) y).doubleValue());
                    case "0-": return norm(Numbers.minusP(x));
                    case "=": return eq(x, y);
                    case "/=": return !eq(x, y);
                    // Values that can't be compared, such as a number and a string, throw inside
                    // Util.compare and so halt.
                    case "<:": return Util.compare(x, y) < 0;
                    case ":>": return Util.compare(x, y) > 0;
                    case "<=": return Util.compare(x, y) <= 0;
                    case ">=": return Util.compare(x, y) >= 0;
                    // A non-Boolean operand throws and the call halts.
                    case "&&": return (Boolean) x & (Boolean) y;
                    case "||": return (Boolean) x | (Boolean) y;
                    case "~": return !(Boolean) x;
                    // The right side must be a seq; a vector gives HALT.
                    case ":": return y instanceof ISeq ? ((ISeq) y).cons(x) : HALT;
                    // No arguments give the signal keyword, one gives that argument back, and two
                    // or more give a tuple vector.
                    case "Let": return a.length == 0 ? SIGNAL : a.length == 1 ? x : RT.vector(a);
                    // Only the Boolean true (false for Iff) publishes signal; any other value
                    // halts.
                    case "Ift": return Boolean.TRUE.equals(x) ? SIGNAL : HALT;
                    case "Iff": return Boolean.FALSE.equals(x) ? SIGNAL : HALT;
                    case "_PatternExtract": {
                        Object m = match(x, y, PersistentArrayMap.EMPTY);
                        return m == null ? HALT : m;
                    }
                    // Reads a binding from a map made by _PatternExtract; an absent name gives
                    // null.
                    case "_PatternGet": return RT.get(x, y);
                    // Some is a one-element Object[], which _UnwrapSome recognises and the NONE
                    // sentinel never is.
                    case "_WrapSome": return new Object[] {x}; // Some(x)
                    case "_UnwrapSome": return x instanceof Object[] ? ((Object[]) x)[0] : HALT;
                    case "_None": return NONE;
                    case "_IsNone": return x == NONE;
                }
            } catch (RuntimeException e) { // e.g. a type error or a division by zero: the call halts
            }
            // A name without a case here, such as Coeffect, gives HALT.
            return HALT;
        }
    }
}
