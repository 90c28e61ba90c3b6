package orcl;

import clojure.lang.AFunction;
import clojure.lang.RT;
import orcl.compiler.Parser;
import orcl.utils.Ns;

/**
 * The stdlib's declarations (orcl/stdlib.orc read through fs) around an expression, or before a namespace's own,
 * there followed by a val, so that the namespace's defs are a group of their own that shadows the stdlib's.
 */
public final class compiler$inject_stdlib extends AFunction {
    public Object invoke(Object ast, Object fs) {
        // The stdlib is read and parsed again on every call.
        String src = (String) Ns.fn("orcl.fs", "read-file").invoke(fs, "orcl/stdlib.orc");
        Object k = Ns.kw("decls"), decls = RT.get(Parser.parseNamespace("orcl.stdlib", src), k);
        // For a namespace the decls become stdlib decls, then val _ = signal, then its own; e.g.
        // [s1 s2] + [v] + [d1] gives [s1 s2 v d1]. Any other ast is wrapped in a declarations
        // node.
        return Ns.kw("ns").equals(RT.get(ast, Ns.kw("type")))
                ? RT.assoc(ast, k, Ns.fn("clojure.core", "into").invoke(Ns.fn("clojure.core", "into").invoke(Ns.fn("clojure.core", "vec").invoke(decls),
                        RT.get(Parser.parseNamespace("orcl.stdlib", "val _ = signal"), k)), RT.get(ast, k)))
                : RT.map(Ns.kw("node"), Ns.kw("declarations"), k, decls, Ns.kw("expr"), ast);
    }
}
