/*
 * Builds a code form that fills a map held in a volatile transient. doseq runs over the given
 * bindings, and each step reads the map so far under mSym and assoc!es the key and value
 * expressions. persistent! then returns the finished map. The five-argument form names the map so
 * far m#.
 */
package orcl.utils;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Symbol;

import static orcl.utils.Ns.form;

public final class macro$for_map extends AFunction {
    public Object invoke(Object form, Object env, Object seqExprs, Object keyExpr, Object valExpr) {
        return invoke(form, env, Ns.sym("m#"), seqExprs, keyExpr, valExpr);
    }

    public Object invoke(Object form, Object env, Object mSym, Object seqExprs, Object keyExpr, Object valExpr) {
        Symbol acc = Ns.sym("acc#");
        return form("clojure.core/let", RT.vector(acc, form("clojure.core/volatile!", form("clojure.core/transient", RT.map()))),
                form("clojure.core/doseq", seqExprs,
                        form("clojure.core/let", RT.vector(mSym, form("clojure.core/deref", acc)),
                                form("clojure.core/vreset!", acc, RT.list(Ns.sym("clojure.core/assoc!"), mSym, keyExpr, valExpr)))),
                form("clojure.core/persistent!", form("clojure.core/deref", acc)));
    }
}
