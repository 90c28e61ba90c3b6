/*
 * Options come from the first rest argument: :fs defaults to an empty in-memory file system,
 * :resolver to basic-resolver over it, and :stdlib? to true. Namespaces are compiled depth first,
 * each before the namespace that refers to it. The resulting map goes to both compile and eval.
 */
package orcl;

import clojure.lang.IPersistentMap;
import clojure.lang.PersistentHashMap;
import clojure.lang.RT;
import clojure.lang.RestFn;
import orcl.compiler.Parser;
import orcl.utils.Ns;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/** Parses, injects the stdlib, compiles the referred namespaces, analyzes, compiles and evals: the first Snapshot. */
public final class compiler$run extends RestFn {
    /**
     * backend and source are fixed; an options map may follow.
     */
    public int getRequiredArity() {
        return 2;
    }

    protected Object doInvoke(Object backend, Object source, Object rest) {
        Object o = RT.first(rest), fs = RT.get(o, Ns.kw("fs")), resolver = RT.get(o, Ns.kw("resolver"));
        if (fs == null) fs = Ns.fn("orcl.fs", "in-memory-file-system").invoke(RT.map());
        if (resolver == null) resolver = Ns.fn("orcl.compiler", "basic-resolver").invoke(fs);
        // The stdlib is read through a multiple-fs of the user fs and the resources file system; a
        // null sfs turns injection off for the program and every namespace.
        Object sfs = RT.booleanCast(RT.get(o, Ns.kw("stdlib?"), true))
                ? Ns.fn("orcl.fs", "multiple-fs").invoke(RT.vector(fs, RT.var("orcl.fs", "resources-file-system").deref())) : null;
        // deps reads ctx by position: backend, resolver, fs, sfs.
        Object[] ctx = {backend, resolver, fs, sfs};
        Object ast = stdlib(Parser.parseProgram((String) source), sfs), deps = deps(ast, ctx, new HashMap<>());
        Object an = Ns.fn("orcl.analyzer", "analyze").invoke(ast, call("prelude", backend), call("analyzer-options", backend));
        return call("eval", call("compile", backend, an, deps), deps);
    }

    static Object call(String f, Object... args) {
        return Ns.fn("orcl.compiler", f).applyTo(RT.seq(args));
    }

    static Object stdlib(Object ast, Object sfs) {
        return sfs == null ? ast : call("inject-stdlib", ast, sfs);
    }

    /** The compiled namespaces that ast refers to, each compiled (once) with its own. */
    static IPersistentMap deps(Object ast, Object[] ctx, Map<Object, Object> done) {
        // The LinkedHashSet keeps refers in first-seen order without duplicates.
        Set<Object> nss = new LinkedHashSet<>();
        refers(ast, nss);
        IPersistentMap m = PersistentHashMap.EMPTY;
        for (Object ns : nss) {
            if (!done.containsKey(ns)) {
                Object n = stdlib(call("parse-ns", ctx[1], ctx[2], ns), ctx[3]);
                Object an = Ns.fn("orcl.analyzer", "analyze-namespace").invoke(n, call("prelude", ctx[0]), call("analyzer-options", ctx[0]));
                // The recursive call compiles this namespace's own refers first; done is shared by
                // the whole walk, so no namespace compiles twice.
                done.put(ns, call("compile-namespace", ctx[0], an, deps(n, ctx, done)));
            }
            // m holds only ast's direct refers.
            m = m.assoc(ns, done.get(ns));
        }
        return m;
    }

    /**
     * Walks map values and collection elements, collecting the :ns of every map whose :type is
     * :refer.
     */
    static void refers(Object x, Set<Object> out) {
        if (x instanceof Map) {
            if (Ns.kw("refer").equals(RT.get(x, Ns.kw("type")))) out.add(RT.get(x, Ns.kw("ns")));
            for (Object v : ((Map<?, ?>) x).values()) refers(v, out);
        } else if (x instanceof Collection) for (Object v : (Collection<?>) x) refers(v, out);
    }
}
