/*
 * Sets up namespace orcl.analyzer.patterns with two plain functions, pattern-bindings and
 * pattern-envs. As in the other namespace loaders, the static block fills the fields in __init0
 * and then runs load under pushed namespace and loader bindings, which are popped in a finally
 * block. load enters the namespace, runs the loading and transact steps, and binds each var's root
 * to a function object after setting its metadata. Neither var is flagged as a macro, so both are
 * called as ordinary functions at run time.
 */
package orcl.analyzer;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

// In Namespace "orcl.analyzer.patterns"
public class patterns__init {
    public static Var inNsVar;
    public static AFn nsSymbol;
    public static AFn coreSymbol;
    public static Var patternBindingsVar;
    public static AFn patternBindingsMeta;
    public static Var patternEnvsVar;
    public static AFn patternEnvsMeta;

    static {
        __init0();
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("orcl.analyzer.patterns__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    public static void load() {
        ((IFn) inNsVar.getRawRoot()).invoke(nsSymbol);
        new patterns$loading__5569__auto____1492().invoke();
        if (!nsSymbol.equals(coreSymbol)) {
            // The namespace and core symbols differ, so this branch always runs.
            orcl.utils.Ns.transact(new patterns$fn__1494());
        }

        // Metadata is set before the root is bound; nothing calls setMacro, so the var stays an
        // ordinary function.
        patternBindingsVar.setMeta((IPersistentMap) patternBindingsMeta);
        patternBindingsVar.bindRoot(new patterns$pattern_bindings());

        patternEnvsVar.setMeta((IPersistentMap) patternEnvsMeta);
        patternEnvsVar.bindRoot(new patterns$pattern_envs());
    }

    public static void __init0() {
        {
            inNsVar = (Var) RT.var("clojure.core", "in-ns");
            nsSymbol = (AFn) Symbol.intern(null, "orcl.analyzer.patterns");
            coreSymbol = (AFn) Symbol.intern(null, "clojure.core");
            patternBindingsVar = (Var) RT.var("orcl.analyzer.patterns", "pattern-bindings");
            patternBindingsMeta = (AFn) RT.map(new Object[] {RT.keyword(null, "arglists"),
                PersistentList.create(
                        Arrays.asList(new Object[] {Tuple.create(
                                Symbol.intern(null, "p"))})),
                RT.keyword(null, "line"), Integer.valueOf(4),
                RT.keyword(null, "column"), Integer.valueOf(1),
                RT.keyword(null, "file"), "orcl/analyzer/patterns.cljc"});
            patternEnvsVar = (Var) RT.var("orcl.analyzer.patterns", "pattern-envs");
            // pattern-envs takes pattern and source, the same parameter names as the first two
            // arguments of the with-pattern macro.
            patternEnvsMeta = (AFn) RT.map(new Object[] {RT.keyword(null, "arglists"),
                    PersistentList.create(
                            Arrays.asList(new Object[] {Tuple.create(
                                    Symbol.intern(null, "pattern"),
                                    Symbol.intern(null, "source"))})),
                    RT.keyword(null, "line"), Integer.valueOf(16),
                    RT.keyword(null, "column"), Integer.valueOf(1),
                    RT.keyword(null, "file"), "orcl/analyzer/patterns.cljc"});
        }
    }
}
