/*
 * Sets up the Clojure namespace orcl.analyzer.macro with six macros the first time the class is
 * initialized. The static block first calls __init0, which interns each var and builds its
 * metadata map into the public static fields. It then runs load with the namespace and class
 * loader pushed as thread bindings, and pops them afterwards. load enters the namespace and runs
 * the loading and transact function objects. For each var it then attaches the metadata, binds the
 * root to a function object and flags the var as a macro.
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

// In Namespace "orcl.analyzer.macro"
public class macro__init {
    /**
     * Resolved in __init0 and invoked in load with nsSymbol, so that orcl.analyzer.macro becomes
     * the current namespace while the vars are set up.
     */
    public static Var inNsVar;
    public static AFn nsSymbol;
    /**
     * Only used in load for the comparison with nsSymbol.
     */
    public static AFn coreSymbol;
    /**
     * Each Var field below pairs with the Meta field after it: the Var is interned in
     * orcl.analyzer.macro, and the map holds its :arglists, :line, :column and :file entries.
     */
    public static Var withFreshVar;
    public static AFn withFreshMeta;
    public static Var withFreshsVar;
    public static AFn withFreshsMeta;
    public static Var asCursorVar;
    public static AFn asCursorMeta;
    public static Var withEnvVar;
    public static AFn withEnvMeta;
    public static Var withEnvsVar;
    public static AFn withEnvsMeta;
    public static Var withPatternVar;
    public static AFn withPatternMeta;

    static {
        // Must come before load, because load dereferences every field; with the order reversed,
        // load would hit null fields.
        __init0();
        // pushNSandLoader pushes thread bindings for the current namespace and the loader, so the
        // in-ns call inside load changes the namespace only for the duration of this load.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("orcl.analyzer.macro__init").getClassLoader());
        try {
            load();
        } finally {
            // Sits in finally so the bindings are popped even when load throws, which restores the
            // calling thread's namespace.
            Var.popThreadBindings();
        }
    }

    public static void load() {
        ((IFn) inNsVar.getRawRoot()).invoke(nsSymbol);
        new macro$loading__5569__auto____1516().invoke();
        // nsSymbol names orcl.analyzer.macro and coreSymbol names clojure.core, so this test is
        // always true here and transact always receives the function object.
        if (!nsSymbol.equals(coreSymbol)) {
            orcl.utils.Ns.transact(new macro$fn__1518());
        }

        // setMeta replaces the whole metadata map, so it has to run before setMacro; in the other
        // order the macro flag would be wiped out.
        withFreshVar.setMeta((IPersistentMap) withFreshMeta);
        withFreshVar.bindRoot(new macro$with_fresh());
        // setMacro adds the macro flag, so the Clojure compiler expands forms that call with-fresh
        // instead of calling it at run time; the same three steps repeat for every macro below.
        withFreshVar.setMacro();

        withFreshsVar.setMeta((IPersistentMap) withFreshsMeta);
        withFreshsVar.bindRoot(new macro$with_freshs());
        withFreshsVar.setMacro();

        asCursorVar.setMeta((IPersistentMap) asCursorMeta);
        asCursorVar.bindRoot(new macro$as_cursor());
        asCursorVar.setMacro();

        withEnvVar.setMeta((IPersistentMap) withEnvMeta);
        withEnvVar.bindRoot(new macro$with_env());
        withEnvVar.setMacro();

        withEnvsVar.setMeta((IPersistentMap) withEnvsMeta);
        withEnvsVar.bindRoot(new macro$with_envs());
        withEnvsVar.setMacro();

        withPatternVar.setMeta((IPersistentMap) withPatternMeta);
        withPatternVar.bindRoot(new macro$with_pattern());
        withPatternVar.setMacro();
    }

    public static void __init0() {
        {
            inNsVar = (Var) RT.var("clojure.core", "in-ns");
            nsSymbol = (AFn) Symbol.intern(null, "orcl.analyzer.macro");
            coreSymbol = (AFn) Symbol.intern(null, "clojure.core");
            withFreshVar = (Var) RT.var("orcl.analyzer.macro", "with-fresh");
            // The arglists value is a list holding one vector, [bind & body]: one required
            // argument followed by any number of body forms.
            withFreshMeta = (AFn) RT.map(new Object[] {RT.keyword(null, "arglists"),
                    PersistentList.create(
                            Arrays.asList(new Object[] {Tuple.create(
                                    Symbol.intern(null, "bind"),
                                    Symbol.intern(null, "&"), Symbol.intern(null, "body"))})),
                    RT.keyword(null, "line"), Integer.valueOf(6), RT.keyword(null, "column"),
                    Integer.valueOf(1), RT.keyword(null, "file"), "orcl/analyzer/macro.clj"});
            withFreshsVar = (Var) RT.var("orcl.analyzer.macro", "with-freshs");
            withFreshsMeta = (AFn) RT.map(new Object[] {RT.keyword(null, "arglists"),
                    PersistentList.create(
                            Arrays.asList(new Object[] {Tuple.create(
                                    Symbol.intern(null, "i"), Symbol.intern(null, "bind"),
                                    Symbol.intern(null, "&"), Symbol.intern(null, "body"))})),
                    RT.keyword(null, "line"), Integer.valueOf(11), RT.keyword(null, "column"),
                    Integer.valueOf(1), RT.keyword(null, "file"), "orcl/analyzer/macro.clj"});
            asCursorVar = (Var) RT.var("orcl.analyzer.macro", "as-cursor");
            // The only arglist nests a vector, [[bind v] & body], so bind and v are passed
            // together as one two-element form before the body.
            asCursorMeta = (AFn) RT.map(new Object[] {RT.keyword(null, "arglists"),
                    PersistentList.create(Arrays.asList(new Object[]{Tuple.create(
                            Tuple.create(Symbol.intern(null, "bind"),
                                    Symbol.intern(null, "v")),
                            Symbol.intern(null, "&"), Symbol.intern(null, "body"))})),
                    RT.keyword(null, "line"), Integer.valueOf(17), RT.keyword(null, "column"),
                    Integer.valueOf(1), RT.keyword(null, "file"), "orcl/analyzer/macro.clj"});
            withEnvVar = (Var) RT.var("orcl.analyzer.macro", "with-env");
            withEnvMeta = (AFn) RT.map(new Object[] {RT.keyword(null, "arglists"),
                    PersistentList.create(
                            Arrays.asList(new Object[] {Tuple.create(
                                    Symbol.intern(null, "bind"), Symbol.intern(null, "v"),
                                    Symbol.intern(null, "&"), Symbol.intern(null, "body"))})),
                    RT.keyword(null, "line"), Integer.valueOf(22), RT.keyword(null, "column"),
                    Integer.valueOf(1), RT.keyword(null, "file"), "orcl/analyzer/macro.clj"});
            withEnvsVar = (Var) RT.var("orcl.analyzer.macro", "with-envs");
            // with-envs takes a single kvs argument before the body, where with-env takes bind and
            // v separately.
            withEnvsMeta = (AFn) RT.map(new Object[] {RT.keyword(null, "arglists"),
                    PersistentList.create(
                            Arrays.asList(new Object[] {Tuple.create(
                                    Symbol.intern(null, "kvs"),
                                    Symbol.intern(null, "&"), Symbol.intern(null, "body"))})),
                    RT.keyword(null, "line"), Integer.valueOf(27), RT.keyword(null, "column"),
                    Integer.valueOf(1), RT.keyword(null, "file"), "orcl/analyzer/macro.clj"});
            withPatternVar = (Var) RT.var("orcl.analyzer.macro", "with-pattern");
            withPatternMeta = (AFn) RT.map(new Object[] {RT.keyword(null, "arglists"),
                    PersistentList.create(
                            Arrays.asList(new Object[] {Tuple.create(
                                    Symbol.intern(null, "pattern"),
                                    Symbol.intern(null, "source"),
                                    Symbol.intern(null, "&"), Symbol.intern(null, "body"))})),
                    RT.keyword(null, "line"), Integer.valueOf(31), RT.keyword(null, "column"),
                    Integer.valueOf(1), RT.keyword(null, "file"), "orcl/analyzer/macro.clj"});
        }
    }
}
