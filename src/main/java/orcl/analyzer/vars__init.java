/*
 * Defines two dynamic vars in namespace orcl.analyzer.vars: *fresh*, whose root is the long 0, and
 * *env*, whose root is an empty map. Loading follows the same order as the other namespace
 * loaders. __init0 interns the vars and builds their metadata, then load runs under pushed
 * bindings that are popped in finally. Because both vars are dynamic, code can rebind them per
 * thread with binding while the roots stay as the defaults.
 */
package orcl.analyzer;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// In Namespace "orcl.analyzer.vars"
public class vars__init {
    public static Var inNsVar;
    public static AFn nsSymbol;
    public static AFn coreSymbol;
    public static Var freshVar;
    public static AFn freshMeta;
    /**
     * Holds a boxed Long rather than an Integer, so the root of *fresh* is the long value 0.
     */
    public static Object freshDefault;
    public static Var envVar;
    public static AFn envMeta;

    static {
        __init0();
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("orcl.analyzer.vars__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    public static void load() {
        ((IFn) inNsVar.getRawRoot()).invoke(nsSymbol);
        new vars$loading__5569__auto____1488().invoke();
        if (!nsSymbol.equals(coreSymbol)) {
            orcl.utils.Ns.transact(new vars$fn__1490());
        }

        // setDynamic sets the flag that binding checks; the :dynamic entry in freshMeta is
        // metadata only and does not by itself allow rebinding.
        freshVar.setDynamic(true);
        freshVar.setMeta((IPersistentMap) freshMeta);
        freshVar.bindRoot(freshDefault);

        envVar.setDynamic(true);
        envVar.setMeta((IPersistentMap) envMeta);
        // The root of *env* is the shared empty map, PersistentArrayMap.EMPTY, which is what
        // readers see outside any binding.
        envVar.bindRoot(PersistentArrayMap.EMPTY);
    }

    public static void __init0() {
        {
            inNsVar = (Var) RT.var("clojure.core", "in-ns");
            nsSymbol = (AFn) Symbol.intern(null, "orcl.analyzer.vars");
            coreSymbol = (AFn) Symbol.intern(null, "clojure.core");
            freshVar = (Var) RT.var("orcl.analyzer.vars", "*fresh*");
            freshMeta = (AFn) RT.map(new Object[] {RT.keyword(null, "dynamic"), Boolean.TRUE,
                    RT.keyword(null, "line"), Integer.valueOf(3), RT.keyword(null, "column"),
                    Integer.valueOf(1), RT.keyword(null, "file"), "orcl/analyzer/vars.cljc"});
            freshDefault = Long.valueOf(0L);
            envVar = (Var) RT.var("orcl.analyzer.vars", "*env*");
            envMeta = (AFn) RT.map(new Object[] {RT.keyword(null, "dynamic"), Boolean.TRUE,
                    RT.keyword(null, "line"), Integer.valueOf(4), RT.keyword(null, "column"),
                    Integer.valueOf(1), RT.keyword(null, "file"), "orcl/analyzer/vars.cljc"});
        }
    }
}
