/*
 * Initializes the orcl.compiler Clojure namespace when this class is first initialized. __init0
 * and __init1 fill the static fields with vars, keywords, symbols carrying metadata, signature
 * lists and option maps. load() then runs while *ns* and the loader are thread-bound. For each of
 * the Backend, Program, Snapshot and Resolver protocols it clears the var's :doc, checks method
 * names with assert-same-protocol, merges a protocol description into the var root, interns one
 * var per method and resets the methods. It ends by giving the remaining public vars their
 * metadata and root values. The public static fields are the only shared state, and they are
 * written during class initialization.
 */
package orcl;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Holds only static members. The JVM runs the static block once, the first time the class is
 * initialized, so every field below is set before any caller can see it.
 */
public class compiler__init {
    /**
     * Var for clojure.core/in-ns. load() calls its raw root first, which makes orcl.compiler the
     * current namespace for every intern that follows.
     */
    public static Var IN_NS_VAR;
    /**
     * Unqualified symbol naming this namespace. load() compares it with CLOJURE_CORE_SYMBOL. Both
     * are fixed symbols with different names, so the comparison is always unequal and the transact
     * step always runs.
     */
    public static AFn COMPILER_NS_SYMBOL;
    public static AFn CLOJURE_CORE_SYMBOL;
    /**
     * Class object for the orcl.compiler.Backend interface, looked up in __init0. A missing
     * interface therefore stops initialization before load() changes any namespace state.
     */
    public static Object BACKEND_CLASS;
    public static Var ALTER_META_VAR;
    public static Var BACKEND_VAR;
    public static Var ASSOC_VAR;
    /**
     * The :doc keyword. alter-meta! with assoc sets it to nil on each protocol var's metadata
     * before that protocol's description is merged into the root.
     */
    public static Keyword DOC_KEYWORD;
    public static Var ASSERT_SAME_PROTOCOL_VAR;
    /**
     * Backend's method symbols in declaration order: prelude, analyzer-options, compile,
     * compile-namespace. Each carries :doc nil and :arglists, and the seq is handed to
     * assert-same-protocol before the root is changed.
     */
    public static ISeq BACKEND_SIGS;
    public static Var ALTER_VAR_ROOT_VAR;
    public static Var MERGE_VAR;
    /**
     * Starting protocol map holding :on, the interface name as a symbol, and :on-interface, the
     * resolved class. load() assoc's :sigs, :var, :method-map and :method-builders onto it before
     * merging it into Backend's root.
     */
    public static AFn BACKEND_PROTOCOL_OPTS;
    public static Keyword SIGS_KEYWORD;
    /**
     * Description of each Backend method, keyed by keyword, in the form {:name symbol, :arglists
     * list, :doc nil}. compile and compile-namespace each list two arities: [this ast] and [this
     * ast dependencies].
     */
    public static AFn BACKEND_SIGS_MAP;
    public static Keyword VAR_KEYWORD;
    public static Keyword METHOD_MAP_KEYWORD;
    /**
     * Backend's :method-map. Each of its four method keywords maps to itself, for example :compile
     * to :compile.
     */
    public static AFn METHOD_MAP;
    public static Keyword METHOD_BUILDERS_KEYWORD;
    public static Var INTERN_VAR;
    public static Var NS_VAR;
    public static Var WITH_META_VAR;
    /**
     * The symbol analyzer-options with its signature metadata. with-meta in load() replaces that
     * metadata completely, so only the symbol's name reaches the interned var.
     */
    public static AFn ANALYZER_OPTIONS_SYMBOL_META;
    /**
     * The map {:name, :arglists, :doc nil} for analyzer-options. load() merges {:protocol
     * Backend-var} into it, and the result becomes the metadata of the interned analyzer-options
     * var.
     */
    public static AFn ANALYZER_OPTIONS_DEF_META;
    public static Keyword PROTOCOL_KEYWORD;
    public static AFn PRELUDE_SYMBOL_META;
    public static AFn PRELUDE_DEF_META;
    public static AFn COMPILE_NS_SYMBOL_META;
    public static AFn COMPILE_NS_DEF_META;
    public static AFn COMPILE_SYMBOL_META;
    public static AFn COMPILE_DEF_META;
    /**
     * clojure.core/-reset-methods. It is called with each protocol's new root value, so every var
     * listed under :method-builders gets a root built by its builder from a fresh method cache.
     */
    public static Var RESET_METHODS_VAR;
    public static AFn BACKEND_SYMBOL;
    public static Object PROGRAM_CLASS;
    public static Var PROGRAM_VAR;
    public static ISeq PROGRAM_SIGS;
    public static AFn PROGRAM_PROTOCOL_OPTS;
    public static AFn PROGRAM_SIGS_MAP;
    public static AFn PROGRAM_METHOD_MAP;
    public static AFn EVAL_SYMBOL_META;
    public static AFn EVAL_DEF_META;
    public static AFn PROGRAM_SYMBOL;
    public static Object SNAPSHOT_CLASS;
    public static Var SNAPSHOT_VAR;
    public static ISeq SNAPSHOT_SIGS;
    public static AFn SNAPSHOT_PROTOCOL_OPTS;
    public static AFn SNAPSHOT_SIGS_MAP;
    public static AFn SNAPSHOT_METHOD_MAP;
    public static AFn UNBLOCK_SYMBOL_META;
    public static AFn UNBLOCK_DEF_META;
    public static AFn VALUES_SYMBOL_META;
    public static AFn VALUES_DEF_META;
    public static AFn KILLED_COEFFECTS_SYMBOL_META;
    public static AFn KILLED_COEFFECTS_DEF_META;
    public static AFn COEFFECTS_SYMBOL_META;
    public static AFn COEFFECTS_DEF_META;
    public static AFn SNAPSHOT_SYMBOL;
    public static Object RESOLVER_CLASS;
    public static Var RESOLVER_VAR;
    public static ISeq RESOLVER_SIGS;
    public static AFn RESOLVER_PROTOCOL_OPTS;
    public static AFn RESOLVER_SIGS_MAP;
    public static AFn RESOLVER_METHOD_MAP;
    public static AFn RESOLVE_SYMBOL_META;
    public static AFn RESOLVE_DEF_META;
    public static AFn RESOLVER_SYMBOL;
    public static Var NS_TO_PATH_VAR;
    public static AFn NS_TO_PATH_META;
    public static Var BASIC_RESOLVER_VAR;
    public static AFn BASIC_RESOLVER_META;
    public static Var IN_MEMORY_CACHE_RESOLVER_VAR;
    public static AFn IN_MEMORY_CACHE_RESOLVER_META;
    public static Var PARSE_NS_VAR;
    public static AFn PARSE_NS_META;
    /**
     * Var stdlib-symbols. Its root is bound to a plain vector of strings, so it is read as data,
     * not called.
     */
    public static Var STDLIB_SYMBOLS_VAR;
    public static AFn STDLIB_SYMBOLS_META;
    public static AFn STDLIB_NAMES;
    public static Var INJECT_STDLIB_VAR;
    public static AFn INJECT_STDLIB_META;
    /**
     * Var run. Its arglists metadata describes backend and source followed by keyword options.
     */
    public static Var RUN_VAR;
    public static AFn RUN_META;
    
    static {
        // __init0 must finish before __init1, and both before load(). load() reads every field,
        // and PARSE_NS_VAR, set at the end of __init0, is used together with PARSE_NS_META, set in
        // __init1.
        __init0();
        __init1();
        // Pushes thread bindings for *ns* and the loader, using this class's own class loader.
        // in-ns inside load() can then set! *ns*, which needs a thread binding and would fail on a
        // var that has only a root.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("orcl.compiler__init").getClassLoader());
        try {
            // An exception from load() leaves the static block and fails class initialization. The
            // finally clause still pops the bindings pushed just above.
            load();
        } finally {
            // Pops the binding frame pushed by pushNSandLoader, which restores *ns* and the loader
            // for this thread whether load() returned normally or threw.
            Var.popThreadBindings();
        }
    }
    
    // Sets up the orcl.compiler namespace: the Backend, Program, Snapshot and Resolver protocols and the public vars.
    public static void load() {
        ((IFn) IN_NS_VAR.getRawRoot()).invoke(COMPILER_NS_SYMBOL);
        // Runs the namespace-loading fn object once in-ns has made orcl.compiler current. The
        // check that follows compares two fixed, unequal symbols, so orcl.utils.Ns.transact always
        // receives the next fn object.
        new compiler$loading__5569__auto____42().invoke();
        if (!COMPILER_NS_SYMBOL.equals(CLOJURE_CORE_SYMBOL))
            orcl.utils.Ns.transact(new compiler$fn__1732());
        // Runs before Backend's var metadata is touched. The next statement assoc's :doc nil into
        // that metadata. This begins a four-step sequence (clear doc, check names, merge
        // description, reset methods) that repeats below for Program, Snapshot and Resolver.
        new compiler$fn__1742().invoke();
        ((IFn) ALTER_META_VAR.getRawRoot()).invoke(BACKEND_VAR, ASSOC_VAR.getRawRoot(), DOC_KEYWORD, null);
        // clojure.core's assert-same-protocol resolves each Backend method symbol in the current
        // namespace. When a bound var by that name belongs to another protocol or is a plain
        // function, it prints a warning to *err* and the load carries on.
        ASSERT_SAME_PROTOCOL_VAR.invoke(BACKEND_VAR, BACKEND_SIGS);
        ((IFn) ALTER_VAR_ROOT_VAR.getRawRoot())
                .invoke(BACKEND_VAR, MERGE_VAR.getRawRoot(),
                        ((IFn) ASSOC_VAR.getRawRoot())
                                .invoke(BACKEND_PROTOCOL_OPTS, SIGS_KEYWORD, BACKEND_SIGS_MAP, VAR_KEYWORD,
                                        BACKEND_VAR, METHOD_MAP_KEYWORD, METHOD_MAP, METHOD_BUILDERS_KEYWORD,
                                        RT.map(new Object[] {
                                                ((IFn) INTERN_VAR.getRawRoot())
                                                        .invoke(NS_VAR.get(),
                                                                ((IFn) WITH_META_VAR.getRawRoot())
                                                                        .invoke(ANALYZER_OPTIONS_SYMBOL_META,
                                                                                ((IFn) MERGE_VAR.getRawRoot())
                                                                                        .invoke(ANALYZER_OPTIONS_DEF_META,
                                                                                                RT.mapUniqueKeys(
                                                                                                        new Object[] {
                                                                                                                PROTOCOL_KEYWORD,
                                                                                                                BACKEND_VAR})))),
                                                new compiler$fn__1745(),
                                                ((IFn) INTERN_VAR.getRawRoot())
                                                        .invoke(NS_VAR.get(),
                                                                ((IFn) WITH_META_VAR.getRawRoot())
                                                                        .invoke(PRELUDE_SYMBOL_META,
                                                                                ((IFn) MERGE_VAR.getRawRoot())
                                                                                        .invoke(PRELUDE_DEF_META,
                                                                                                RT.mapUniqueKeys(
                                                                                                        new Object[] {
                                                                                                                PROTOCOL_KEYWORD,
                                                                                                                BACKEND_VAR})))),
                                                new compiler$fn__1756(),
                                                ((IFn) INTERN_VAR.getRawRoot())
                                                        .invoke(NS_VAR.get(),
                                                                ((IFn) WITH_META_VAR.getRawRoot())
                                                                        .invoke(COMPILE_NS_SYMBOL_META,
                                                                                ((IFn) MERGE_VAR.getRawRoot())
                                                                                        .invoke(COMPILE_NS_DEF_META,
                                                                                                RT.mapUniqueKeys(
                                                                                                        new Object[] {
                                                                                                                PROTOCOL_KEYWORD,
                                                                                                                BACKEND_VAR})))),
                                                new compiler$fn__1767(),
                                                ((IFn) INTERN_VAR.getRawRoot())
                                                        .invoke(NS_VAR.get(),
                                                                ((IFn) WITH_META_VAR.getRawRoot())
                                                                        .invoke(COMPILE_SYMBOL_META,
                                                                                ((IFn) MERGE_VAR.getRawRoot())
                                                                                        .invoke(COMPILE_DEF_META,
                                                                                                RT.mapUniqueKeys(
                                                                                                        new Object[] {
                                                                                                                PROTOCOL_KEYWORD,
                                                                                                                BACKEND_VAR})))),
                                                new compiler$fn__1788() })));
        ((IFn) RESET_METHODS_VAR.getRawRoot()).invoke(BACKEND_VAR.getRawRoot());
        // Backend's root now holds BACKEND_PROTOCOL_OPTS plus :sigs, :var, :method-map and
        // :method-builders. Arguments are evaluated before alter-var-root runs, so the method vars
        // prelude, analyzer-options, compile and compile-namespace were interned in *ns* before
        // the merge. -reset-methods then bound their roots. This fn object runs before Program's
        // setup.
        new compiler$fn__1811().invoke();
        ((IFn) ALTER_META_VAR.getRawRoot()).invoke(PROGRAM_VAR, ASSOC_VAR.getRawRoot(), DOC_KEYWORD, null);
        // Program has one method, eval, with the arities [this] and [this dependencies]. Its
        // :method-builders map has a single var/builder pair, so it is built with
        // RT.mapUniqueKeys, which skips the duplicate-key check that RT.map makes.
        ASSERT_SAME_PROTOCOL_VAR.invoke(PROGRAM_VAR, PROGRAM_SIGS);
        ((IFn) ALTER_VAR_ROOT_VAR.getRawRoot())
                .invoke(PROGRAM_VAR, MERGE_VAR.getRawRoot(),
                        ((IFn) ASSOC_VAR.getRawRoot())
                                .invoke(PROGRAM_PROTOCOL_OPTS, SIGS_KEYWORD, PROGRAM_SIGS_MAP, VAR_KEYWORD,
                                        PROGRAM_VAR, METHOD_MAP_KEYWORD, PROGRAM_METHOD_MAP, METHOD_BUILDERS_KEYWORD,
                                        RT.mapUniqueKeys(new Object[] {
                                                ((IFn) INTERN_VAR.getRawRoot())
                                                        .invoke(NS_VAR.get(),
                                                                ((IFn) WITH_META_VAR.getRawRoot())
                                                                        .invoke(EVAL_SYMBOL_META,
                                                                                ((IFn) MERGE_VAR.getRawRoot())
                                                                                        .invoke(EVAL_DEF_META,
                                                                                                RT.mapUniqueKeys(
                                                                                                        new Object[] {
                                                                                                                PROTOCOL_KEYWORD,
                                                                                                                PROGRAM_VAR})))),
                                                new compiler$fn__1814() })));
        ((IFn) RESET_METHODS_VAR.getRawRoot()).invoke(PROGRAM_VAR.getRawRoot());
        // Snapshot follows the same sequence. Its :method-builders map goes through RT.map with
        // four var/builder pairs (unblock, values, killed-coeffects, coeffects). If two interned
        // vars were the same key, RT.map's duplicate check would throw and the load would stop.
        new compiler$fn__1839().invoke();
        ((IFn) ALTER_META_VAR.getRawRoot()).invoke(SNAPSHOT_VAR, ASSOC_VAR.getRawRoot(), DOC_KEYWORD, null);
        // Checks the Snapshot names values, killed-coeffects, coeffects and unblock. Of these,
        // only unblock takes more than this; its arglist is [this coeffect value].
        ASSERT_SAME_PROTOCOL_VAR.invoke(SNAPSHOT_VAR, SNAPSHOT_SIGS);
        ((IFn) ALTER_VAR_ROOT_VAR.getRawRoot())
                .invoke(SNAPSHOT_VAR, MERGE_VAR.getRawRoot(),
                        ((IFn) ASSOC_VAR.getRawRoot())
                                .invoke(SNAPSHOT_PROTOCOL_OPTS, SIGS_KEYWORD, SNAPSHOT_SIGS_MAP, VAR_KEYWORD,
                                        SNAPSHOT_VAR, METHOD_MAP_KEYWORD, SNAPSHOT_METHOD_MAP, METHOD_BUILDERS_KEYWORD,
                                        RT.map(new Object[] {
                                                ((IFn) INTERN_VAR.getRawRoot())
                                                        .invoke(NS_VAR.get(),
                                                                ((IFn) WITH_META_VAR.getRawRoot())
                                                                        .invoke(UNBLOCK_SYMBOL_META,
                                                                                ((IFn) MERGE_VAR.getRawRoot())
                                                                                        .invoke(UNBLOCK_DEF_META,
                                                                                                RT.mapUniqueKeys(
                                                                                                        new Object[] {
                                                                                                                PROTOCOL_KEYWORD,
                                                                                                                SNAPSHOT_VAR})))),
                                                new compiler$fn__1842(),
                                                ((IFn) INTERN_VAR.getRawRoot())
                                                        .invoke(NS_VAR.get(),
                                                                ((IFn) WITH_META_VAR.getRawRoot())
                                                                        .invoke(VALUES_SYMBOL_META,
                                                                                ((IFn) MERGE_VAR.getRawRoot())
                                                                                        .invoke(VALUES_DEF_META,
                                                                                                RT.mapUniqueKeys(
                                                                                                        new Object[] {
                                                                                                                PROTOCOL_KEYWORD,
                                                                                                                SNAPSHOT_VAR})))),
                                                new compiler$fn__1857(),
                                                ((IFn) INTERN_VAR.getRawRoot())
                                                        .invoke(NS_VAR.get(),
                                                                ((IFn) WITH_META_VAR.getRawRoot())
                                                                        .invoke(KILLED_COEFFECTS_SYMBOL_META,
                                                                                ((IFn) MERGE_VAR.getRawRoot())
                                                                                        .invoke(KILLED_COEFFECTS_DEF_META,
                                                                                                RT.mapUniqueKeys(
                                                                                                        new Object[] {
                                                                                                                PROTOCOL_KEYWORD,
                                                                                                                SNAPSHOT_VAR})))),
                                                new compiler$fn__1868(),
                                                ((IFn) INTERN_VAR.getRawRoot())
                                                        .invoke(NS_VAR.get(),
                                                                ((IFn) WITH_META_VAR.getRawRoot())
                                                                        .invoke(COEFFECTS_SYMBOL_META,
                                                                                ((IFn) MERGE_VAR.getRawRoot())
                                                                                        .invoke(COEFFECTS_DEF_META,
                                                                                                RT.mapUniqueKeys(
                                                                                                        new Object[] {
                                                                                                                PROTOCOL_KEYWORD,
                                                                                                                SNAPSHOT_VAR})))),
                                                new compiler$fn__1879() })));
        ((IFn) RESET_METHODS_VAR.getRawRoot()).invoke(SNAPSHOT_VAR.getRawRoot());
        // Resolver setup starts after this fn object runs. Resolver declares one method, resolve,
        // with the arglist [this ns on-source]. It is interned like the others, with :protocol
        // pointing at Resolver's var.
        new compiler$fn__1892().invoke();
        ((IFn) ALTER_META_VAR.getRawRoot()).invoke(RESOLVER_VAR, ASSOC_VAR.getRawRoot(), DOC_KEYWORD, null);
        // Same name check for resolve, made before Resolver's root is merged and before its method
        // var is interned through the single-entry :method-builders map.
        ASSERT_SAME_PROTOCOL_VAR.invoke(RESOLVER_VAR, RESOLVER_SIGS);
        ((IFn) ALTER_VAR_ROOT_VAR.getRawRoot())
                .invoke(RESOLVER_VAR, MERGE_VAR.getRawRoot(),
                        ((IFn) ASSOC_VAR.getRawRoot())
                                .invoke(RESOLVER_PROTOCOL_OPTS, SIGS_KEYWORD, RESOLVER_SIGS_MAP, VAR_KEYWORD,
                                        RESOLVER_VAR, METHOD_MAP_KEYWORD, RESOLVER_METHOD_MAP, METHOD_BUILDERS_KEYWORD,
                                        RT.mapUniqueKeys(new Object[] {
                                                ((IFn) INTERN_VAR.getRawRoot())
                                                        .invoke(NS_VAR.get(),
                                                                ((IFn) WITH_META_VAR.getRawRoot())
                                                                        .invoke(RESOLVE_SYMBOL_META,
                                                                                ((IFn) MERGE_VAR.getRawRoot())
                                                                                        .invoke(RESOLVE_DEF_META,
                                                                                                RT.mapUniqueKeys(
                                                                                                        new Object[] {
                                                                                                                PROTOCOL_KEYWORD,
                                                                                                                RESOLVER_VAR})))),
                                                new compiler$fn__1895() })));
        ((IFn) RESET_METHODS_VAR.getRawRoot()).invoke(RESOLVER_VAR.getRawRoot());
        // Each public var gets its metadata before its root is bound. setMeta replaces the whole
        // metadata map with the prepared arglists and source position, so keys set earlier on the
        // var do not survive.
        NS_TO_PATH_VAR.setMeta((IPersistentMap) NS_TO_PATH_META);
        NS_TO_PATH_VAR.bindRoot(new compiler$ns__GT_path());
        // basic-resolver's metadata records one argument, fs. The root becomes a new function
        // object made at this point.
        BASIC_RESOLVER_VAR.setMeta((IPersistentMap) BASIC_RESOLVER_META);
        BASIC_RESOLVER_VAR.bindRoot(new compiler$basic_resolver());
        // in-memory-cache-resolver has the same single fs argument in its arglists and is bound
        // the same way as basic-resolver.
        IN_MEMORY_CACHE_RESOLVER_VAR.setMeta((IPersistentMap) IN_MEMORY_CACHE_RESOLVER_META);
        IN_MEMORY_CACHE_RESOLVER_VAR.bindRoot(new compiler$in_memory_cache_resolver());
        // parse-ns is recorded as taking [resolver fs ns].
        PARSE_NS_VAR.setMeta((IPersistentMap) PARSE_NS_META);
        PARSE_NS_VAR.bindRoot(new compiler$parse_ns());
        // stdlib-symbols is bound straight to the STDLIB_NAMES vector. Dereferencing it gives the
        // names as strings, for example "map" or "foldl", not a function.
        STDLIB_SYMBOLS_VAR.setMeta((IPersistentMap) STDLIB_SYMBOLS_META);
        STDLIB_SYMBOLS_VAR.bindRoot(STDLIB_NAMES);
        // inject-stdlib is recorded as taking [ast fs].
        INJECT_STDLIB_VAR.setMeta((IPersistentMap) INJECT_STDLIB_META);
        INJECT_STDLIB_VAR.bindRoot(new compiler$inject_stdlib());
        // run is bound last. Its arglists list the keyword options fs, resolver and stdlib? with
        // defaults, but the metadata only describes them; the function object bound here is what
        // handles the options.
        RUN_VAR.setMeta((IPersistentMap) RUN_META);
        RUN_VAR.bindRoot(new compiler$run());
    }
    
    /**
     * First half of the constant setup. It looks up clojure.core vars, creates or finds the
     * orcl.compiler protocol vars, resolves the four interfaces, and builds signature data. RT.var
     * creates a missing var in its namespace, so every later setMeta or bindRoot has a var to act
     * on.
     */
    public static void __init0() {
        // clojure.core vars are looked up by namespace and name. load() calls them through
        // getRawRoot, which uses the root value and ignores any thread binding.
        IN_NS_VAR = ((Var) RT.var("clojure.core", "in-ns"));
        // Symbol.intern with a null namespace gives an unqualified symbol. Two such symbols are
        // equal exactly when their names are equal.
        COMPILER_NS_SYMBOL = Symbol.intern(null, "orcl.compiler");
        CLOJURE_CORE_SYMBOL = Symbol.intern(null, "clojure.core");
        // Looking up the Backend interface here means a missing class stops initialization before
        // load() has switched namespaces.
        BACKEND_CLASS = RT.classForName("orcl.compiler.Backend");
        ALTER_META_VAR = ((Var) RT.var("clojure.core", "alter-meta!"));
        // Protocol var for Backend. RT.var creates it in orcl.compiler when absent, so
        // alter-meta!, assert-same-protocol and alter-var-root in load() always have a var to use.
        BACKEND_VAR = ((Var) RT.var("orcl.compiler", "Backend"));
        ASSOC_VAR = ((Var) RT.var("clojure.core", "assoc"));
        DOC_KEYWORD = ((Keyword) RT.keyword(null, "doc"));
        // assert-same-protocol is private in clojure.core. RT.var looks vars up by name without
        // checking visibility, so this field is still set.
        ASSERT_SAME_PROTOCOL_VAR = ((Var) RT.var("clojure.core", "assert-same-protocol"));
        // Backend's method symbols as a persistent list. Each symbol's metadata has :doc nil and
        // :arglists, a list of vectors made with Tuple.create; for example, compile has ([this
        // ast] [this ast dependencies]).
        BACKEND_SIGS = (ISeq) PersistentList.create(Arrays.asList(new Object[] {
                ((IObj) Symbol.intern(null, "prelude"))
                        .withMeta((IPersistentMap) RT.map(new Object[] {
                                (RT.keyword(null, "doc")), null, (RT.keyword(null, "arglists")),
                                (PersistentList.create(Arrays.asList(new Object[] {
                                        Tuple.create(Symbol.intern(null, "this")) }))) })),
                ((IObj) Symbol.intern(null, "analyzer-options"))
                        .withMeta((IPersistentMap) RT.map(new Object[] {
                                (RT.keyword(null, "doc")), null, (RT.keyword(null, "arglists")),
                                (PersistentList.create(Arrays.asList(new Object[] {
                                        Tuple.create(Symbol.intern(null, "this")) }))) })),
                ((IObj) Symbol.intern(null, "compile"))
                        .withMeta((IPersistentMap) RT.map(new Object[] {
                                (RT.keyword(null, "doc")), null, (RT.keyword(null, "arglists")),
                                (PersistentList.create(Arrays.asList(new Object[] {
                                        Tuple.create(Symbol.intern(null, "this"),
                                                Symbol.intern(null, "ast")),
                                        Tuple.create(Symbol.intern(null, "this"),
                                                Symbol.intern(null, "ast"), Symbol.intern(null, "dependencies")) }))) })),
                ((IObj) Symbol.intern(null, "compile-namespace"))
                        .withMeta((IPersistentMap) RT.map(new Object[] {
                                (RT.keyword(null, "doc")), null, (RT.keyword(null, "arglists")),
                                (PersistentList.create(Arrays.asList(new Object[] {
                                        Tuple.create(Symbol.intern(null, "this"),
                                                Symbol.intern(null, "ast")),
                                        Tuple.create(Symbol.intern(null, "this"),
                                                Symbol.intern(null, "ast"), Symbol.intern(null, "dependencies")) }))) })) }));
        // alter-var-root is applied with merge as the function. The var's current root is merged
        // with the new description, and the new map's keys win on any conflict.
        ALTER_VAR_ROOT_VAR = ((Var) RT.var("clojure.core", "alter-var-root"));
        MERGE_VAR = ((Var) RT.var("clojure.core", "merge"));
        // RT.map reads alternating keys and values. Here :on gets the interface name as a symbol
        // and :on-interface gets the Class object for the same name.
        BACKEND_PROTOCOL_OPTS = (AFn) RT.map(new Object[] { RT.keyword(null, "on"),
                (Symbol.intern(null, "orcl.compiler.Backend")), RT.keyword(null, "on-interface"),
                (RT.classForName("orcl.compiler.Backend")) });
        // Key under which load() stores BACKEND_SIGS_MAP, and the matching maps for the other
        // three protocols.
        SIGS_KEYWORD = ((Keyword) RT.keyword(null, "sigs"));
        // Description of each method, keyed by keyword. :name repeats the symbol with its
        // metadata, :arglists repeats the list of vectors, and :doc is nil for every entry.
        BACKEND_SIGS_MAP = (AFn) RT.map(new Object[] {
                RT.keyword(null, "prelude"), RT.map(new Object[] {
                        RT.keyword(null, "name"),
                        ((IObj) Symbol.intern(null, "prelude"))
                                .withMeta((IPersistentMap) RT.map(new Object[] {
                                        (RT.keyword(null, "doc")), null, (RT.keyword(null, "arglists")),
                                        (PersistentList.create(Arrays.asList(new Object[] {
                                                Tuple.create(Symbol.intern(null, "this")) }))) })),
                        RT.keyword(null, "arglists"),
                        (PersistentList.create(Arrays.asList(new Object[] {
                                Tuple.create(Symbol.intern(null, "this")) }))),
                        RT.keyword(null, "doc"), null }),
                RT.keyword(null, "analyzer-options"),
                RT.map(new Object[] {
                        RT.keyword(null, "name"),
                        ((IObj) Symbol.intern(null, "analyzer-options"))
                                .withMeta((IPersistentMap) RT.map(new Object[] {
                                        (RT.keyword(null, "doc")), null, (RT.keyword(null, "arglists")),
                                        (PersistentList.create(Arrays.asList(new Object[] {
                                                Tuple.create(Symbol.intern(null, "this")) }))) })),
                        RT.keyword(null, "arglists"),
                        (PersistentList.create(Arrays.asList(new Object[] {
                                Tuple.create(Symbol.intern(null, "this")) }))),
                        RT.keyword(null, "doc"), null }),
                RT.keyword(null, "compile"),
                RT.map(new Object[] {
                        RT.keyword(null, "name"),
                        ((IObj) Symbol.intern(null, "compile"))
                                .withMeta((IPersistentMap) RT.map(new Object[] {
                                        (RT.keyword(null, "doc")), null, (RT.keyword(null, "arglists")),
                                        (PersistentList.create(Arrays.asList(new Object[] {
                                                Tuple.create(Symbol.intern(null, "this"),
                                                        Symbol.intern(null, "ast")),
                                                Tuple.create(Symbol.intern(null, "this"),
                                                        Symbol.intern(null, "ast"), Symbol.intern(null, "dependencies")) }))) })),
                        RT.keyword(null, "arglists"),
                        (PersistentList.create(Arrays.asList(new Object[] {
                                Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "ast")),
                                Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "ast"),
                                        Symbol.intern(null, "dependencies")) }))),
                        RT.keyword(null, "doc"), null }),
                RT.keyword(null, "compile-namespace"),
                RT.map(new Object[] {
                        RT.keyword(null, "name"),
                        ((IObj) Symbol.intern(null, "compile-namespace"))
                                .withMeta((IPersistentMap) RT.map(new Object[] {
                                        (RT.keyword(null, "doc")), null, (RT.keyword(null, "arglists")),
                                        (PersistentList.create(Arrays.asList(new Object[] {
                                                Tuple.create(Symbol.intern(null, "this"),
                                                        Symbol.intern(null, "ast")),
                                                Tuple.create(Symbol.intern(null, "this"),
                                                        Symbol.intern(null, "ast"), Symbol.intern(null, "dependencies")) }))) })),
                        RT.keyword(null, "arglists"),
                        (PersistentList.create(Arrays.asList(new Object[] {
                                Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "ast")),
                                Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "ast"),
                                        Symbol.intern(null, "dependencies")) }))),
                        RT.keyword(null, "doc"), null }) });
        // The :var key. Its value in each protocol map is that protocol's own var, so the root map
        // points back at the var that holds it.
        VAR_KEYWORD = ((Keyword) RT.keyword(null, "var"));
        METHOD_MAP_KEYWORD = ((Keyword) RT.keyword(null, "method-map"));
        // Built with RT.map from four pairs whose key and value are the same keyword, such as
        // :prelude to :prelude.
        METHOD_MAP = (AFn) RT.map(new Object[] { RT.keyword(null, "compile-namespace"),
                RT.keyword(null, "compile-namespace"), RT.keyword(null, "prelude"), RT.keyword(null, "prelude"),
                RT.keyword(null, "compile"), RT.keyword(null, "compile"), RT.keyword(null, "analyzer-options"),
                RT.keyword(null, "analyzer-options") });
        // The :method-builders key. In load() its value maps each newly interned method var to a
        // function object; -reset-methods then walks this map.
        METHOD_BUILDERS_KEYWORD = ((Keyword) RT.keyword(null, "method-builders"));
        // clojure.core/intern. It is called with the current namespace and a symbol, finds or
        // creates the var, and copies the symbol's metadata onto it.
        INTERN_VAR = ((Var) RT.var("clojure.core", "intern"));
        // *ns* is read with get(), which returns the current thread binding. The static block
        // pushed that binding and in-ns set it to orcl.compiler.
        NS_VAR = ((Var) RT.var("clojure.core", "*ns*"));
        // with-meta returns the symbol with its metadata replaced by the given map. That map is
        // what the var interned from it ends up carrying.
        WITH_META_VAR = ((Var) RT.var("clojure.core", "with-meta"));
        // Only this symbol's name matters downstream, because with-meta in load() drops the
        // metadata shown here.
        ANALYZER_OPTIONS_SYMBOL_META = (AFn) ((IObj) Symbol.intern(null, "analyzer-options"))
                .withMeta((IPersistentMap) RT.map(new Object[] {
                        (RT.keyword(null, "doc")), null, (RT.keyword(null, "arglists")),
                        (PersistentList.create(Arrays.asList(new Object[] {
                                Tuple.create(Symbol.intern(null, "this")) }))) }));
        // Merged in load() with {:protocol Backend-var}. The result is {:name analyzer-options,
        // :arglists ([this]), :doc nil, :protocol Backend-var}, which becomes the interned var's
        // metadata.
        ANALYZER_OPTIONS_DEF_META = (AFn) RT.map(new Object[] {
                RT.keyword(null, "name"),
                ((IObj) Symbol.intern(null, "analyzer-options"))
                        .withMeta((IPersistentMap) RT.map(new Object[] {
                                (RT.keyword(null, "doc")), null, (RT.keyword(null, "arglists")),
                                (PersistentList.create(Arrays.asList(new Object[] {
                                        Tuple.create(Symbol.intern(null, "this")) }))) })),
                RT.keyword(null, "arglists"),
                (PersistentList.create(Arrays.asList(new Object[] {
                        Tuple.create(Symbol.intern(null, "this")) }))),
                RT.keyword(null, "doc"), null });
        // The :protocol key added to each method var's metadata. assert-same-protocol reads this
        // key to decide whether an existing var already belongs to the protocol being defined.
        PROTOCOL_KEYWORD = ((Keyword) RT.keyword(null, "protocol"));
        // Symbol for prelude. Like the other *_SYMBOL_META fields, it contributes only its name
        // once with-meta runs.
        PRELUDE_SYMBOL_META = (AFn) ((IObj) Symbol.intern(null, "prelude"))
                .withMeta((IPersistentMap) RT.map(new Object[] {
                        (RT.keyword(null, "doc")), null, (RT.keyword(null, "arglists")),
                        (PersistentList.create(Arrays.asList(new Object[] {
                                Tuple.create(Symbol.intern(null, "this")) }))) }));
        PRELUDE_DEF_META = (AFn) RT.map(new Object[] {
                RT.keyword(null, "name"),
                ((IObj) Symbol.intern(null, "prelude"))
                        .withMeta((IPersistentMap) RT.map(new Object[] {
                                (RT.keyword(null, "doc")), null, (RT.keyword(null, "arglists")),
                                (PersistentList.create(Arrays.asList(new Object[] {
                                        Tuple.create(Symbol.intern(null, "this")) }))) })),
                RT.keyword(null, "arglists"),
                (PersistentList.create(Arrays.asList(new Object[] {
                        Tuple.create(Symbol.intern(null, "this")) }))),
                RT.keyword(null, "doc"), null });
        // Symbol for compile-namespace with both arities in its metadata. The arglists reach the
        // var through COMPILE_NS_DEF_META, not through this symbol's metadata.
        COMPILE_NS_SYMBOL_META = (AFn) ((IObj) Symbol.intern(null, "compile-namespace"))
                .withMeta((IPersistentMap) RT.map(new Object[] {
                        (RT.keyword(null, "doc")), null, (RT.keyword(null, "arglists")),
                        (PersistentList.create(Arrays.asList(new Object[] {
                                Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "ast")),
                                Tuple
                                        .create(Symbol.intern(null, "this"), Symbol.intern(null, "ast"),
                                                Symbol.intern(null, "dependencies")) }))) }));
        // Metadata base for the compile-namespace var. Its :arglists hold two vectors, so the var
        // records both the two-argument and the three-argument forms.
        COMPILE_NS_DEF_META = (AFn) RT.map(new Object[] {
                RT.keyword(null, "name"),
                ((IObj) Symbol.intern(null, "compile-namespace"))
                        .withMeta((IPersistentMap) RT.map(new Object[] {
                                (RT.keyword(null, "doc")), null, (RT.keyword(null, "arglists")),
                                (PersistentList.create(Arrays.asList(new Object[] {
                                        Tuple.create(Symbol.intern(null, "this"),
                                                Symbol.intern(null, "ast")),
                                        Tuple.create(Symbol.intern(null, "this"),
                                                Symbol.intern(null, "ast"), Symbol.intern(null, "dependencies")) }))) })),
                RT.keyword(null, "arglists"),
                (PersistentList.create(Arrays.asList(new Object[] {
                        Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "ast")),
                        Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "ast"),
                                Symbol.intern(null, "dependencies")) }))),
                RT.keyword(null, "doc"), null });
        COMPILE_SYMBOL_META = (AFn) ((IObj) Symbol.intern(null, "compile"))
                .withMeta((IPersistentMap) RT.map(new Object[] {
                        (RT.keyword(null, "doc")), null, (RT.keyword(null, "arglists")),
                        (PersistentList.create(Arrays.asList(new Object[] {
                                Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "ast")),
                                Tuple
                                        .create(Symbol.intern(null, "this"), Symbol.intern(null, "ast"),
                                                Symbol.intern(null, "dependencies")) }))) }));
        COMPILE_DEF_META = (AFn) RT.map(new Object[] {
                RT.keyword(null, "name"),
                ((IObj) Symbol.intern(null, "compile"))
                        .withMeta((IPersistentMap) RT.map(new Object[] {
                                (RT.keyword(null, "doc")), null, (RT.keyword(null, "arglists")),
                                (PersistentList.create(Arrays.asList(new Object[] {
                                        Tuple.create(Symbol.intern(null, "this"),
                                                Symbol.intern(null, "ast")),
                                        Tuple.create(Symbol.intern(null, "this"),
                                                Symbol.intern(null, "ast"), Symbol.intern(null, "dependencies")) }))) })),
                RT.keyword(null, "arglists"),
                (PersistentList.create(Arrays.asList(new Object[] {
                        Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "ast")),
                        Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "ast"),
                                Symbol.intern(null, "dependencies")) }))),
                RT.keyword(null, "doc"), null });
        // clojure.core/-reset-methods. Each call takes the protocol map read from the var's raw
        // root right after the merge.
        RESET_METHODS_VAR = ((Var) RT.var("clojure.core", "-reset-methods"));
        BACKEND_SYMBOL = Symbol.intern(null, "Backend");
        // Program interface class. As with Backend, resolving it in __init0 makes a missing class
        // fail initialization early.
        PROGRAM_CLASS = RT.classForName("orcl.compiler.Program");
        PROGRAM_VAR = ((Var) RT.var("orcl.compiler", "Program"));
        // Program's only method symbol, eval, with arglists ([this] [this dependencies]).
        PROGRAM_SIGS = (ISeq) PersistentList.create(Arrays.asList(new Object[] {
                ((IObj) Symbol.intern(null, "eval"))
                        .withMeta((IPersistentMap) RT.map(new Object[] {
                                (RT.keyword(null, "doc")), null, (RT.keyword(null, "arglists")),
                                (PersistentList.create(Arrays.asList(new Object[] {
                                        Tuple.create(Symbol.intern(null, "this")),
                                        Tuple.create(Symbol.intern(null, "this"),
                                                Symbol.intern(null, "dependencies")) }))) })) }));
        // Program's :on and :on-interface, naming and resolving orcl.compiler.Program.
        PROGRAM_PROTOCOL_OPTS = (AFn) RT.map(new Object[] { RT.keyword(null, "on"),
                (Symbol.intern(null, "orcl.compiler.Program")), RT.keyword(null, "on-interface"),
                (RT.classForName("orcl.compiler.Program")) });
        // Single-entry description map for eval, in the same {:name, :arglists, :doc nil} form as
        // Backend's entries.
        PROGRAM_SIGS_MAP = (AFn) RT.map(new Object[] {
                RT.keyword(null, "eval"), RT.map(new Object[] {
                        RT.keyword(null, "name"),
                        ((IObj) Symbol.intern(null, "eval"))
                                .withMeta((IPersistentMap) RT.map(new Object[] {
                                        (RT.keyword(null, "doc")), null, (RT.keyword(null, "arglists")),
                                        (PersistentList.create(Arrays.asList(new Object[] {
                                                Tuple.create(Symbol.intern(null, "this")),
                                                Tuple.create(Symbol.intern(null, "this"),
                                                        Symbol.intern(null, "dependencies")) }))) })),
                        RT.keyword(null, "arglists"),
                        (PersistentList.create(Arrays.asList(new Object[] {
                                Tuple.create(Symbol.intern(null, "this")),
                                Tuple.create(Symbol.intern(null, "this"),
                                        Symbol.intern(null, "dependencies")) }))),
                        RT.keyword(null, "doc"), null }) });
        // Program's :method-map, with :eval mapped to itself.
        PROGRAM_METHOD_MAP = (AFn) RT.map(new Object[] { RT.keyword(null, "eval"), RT.keyword(null, "eval") });
        EVAL_SYMBOL_META = (AFn) ((IObj) Symbol.intern(null, "eval"))
                .withMeta((IPersistentMap) RT.map(new Object[] {
                        (RT.keyword(null, "doc")), null, (RT.keyword(null, "arglists")),
                        (PersistentList.create(Arrays.asList(new Object[] {
                                Tuple.create(Symbol.intern(null, "this")),
                                Tuple.create(Symbol.intern(null, "this"),
                                        Symbol.intern(null, "dependencies")) }))) }));
        // Metadata base for the eval var. load() adds :protocol pointing at Program's var.
        EVAL_DEF_META = (AFn) RT.map(new Object[] {
                RT.keyword(null, "name"),
                ((IObj) Symbol.intern(null, "eval"))
                        .withMeta((IPersistentMap) RT.map(new Object[] {
                                (RT.keyword(null, "doc")), null, (RT.keyword(null, "arglists")),
                                (PersistentList.create(Arrays.asList(new Object[] {
                                        Tuple.create(Symbol.intern(null, "this")),
                                        Tuple.create(Symbol.intern(null, "this"),
                                                Symbol.intern(null, "dependencies")) }))) })),
                RT.keyword(null, "arglists"),
                (PersistentList.create(Arrays.asList(new Object[] {
                        Tuple.create(Symbol.intern(null, "this")),
                        Tuple.create(Symbol.intern(null, "this"),
                                Symbol.intern(null, "dependencies")) }))),
                RT.keyword(null, "doc"), null });
        PROGRAM_SYMBOL = Symbol.intern(null, "Program");
        // Snapshot interface class, resolved with the same early failure on a missing class.
        SNAPSHOT_CLASS = RT.classForName("orcl.compiler.Snapshot");
        SNAPSHOT_VAR = ((Var) RT.var("orcl.compiler", "Snapshot"));
        // Snapshot's method symbols in declaration order: values, killed-coeffects, coeffects,
        // unblock. The first three take only this.
        SNAPSHOT_SIGS = (ISeq) PersistentList.create(Arrays.asList(new Object[] {
                ((IObj) Symbol.intern(null, "values"))
                        .withMeta((IPersistentMap) RT.map(new Object[] {
                                (RT.keyword(null, "doc")), null, (RT.keyword(null, "arglists")),
                                (PersistentList.create(Arrays.asList(new Object[] {
                                        Tuple.create(Symbol.intern(null, "this")) }))) })),
                ((IObj) Symbol.intern(null, "killed-coeffects"))
                        .withMeta((IPersistentMap) RT.map(new Object[] {
                                (RT.keyword(null, "doc")), null, (RT.keyword(null, "arglists")),
                                (PersistentList.create(Arrays.asList(new Object[] {
                                        Tuple.create(Symbol.intern(null, "this")) }))) })),
                ((IObj) Symbol.intern(null, "coeffects"))
                        .withMeta((IPersistentMap) RT.map(new Object[] {
                                (RT.keyword(null, "doc")), null, (RT.keyword(null, "arglists")),
                                (PersistentList.create(Arrays.asList(new Object[] {
                                        Tuple.create(Symbol.intern(null, "this")) }))) })),
                ((IObj) Symbol.intern(null, "unblock"))
                        .withMeta((IPersistentMap) RT.map(new Object[] {
                                (RT.keyword(null, "doc")), null, (RT.keyword(null, "arglists")),
                                (PersistentList.create(Arrays.asList(new Object[] {
                                        Tuple.create(Symbol.intern(null, "this"),
                                                Symbol.intern(null, "coeffect"), Symbol.intern(null, "value")) }))) })) }));
        // Snapshot's :on and :on-interface, naming and resolving orcl.compiler.Snapshot.
        SNAPSHOT_PROTOCOL_OPTS = (AFn) RT.map(new Object[] { RT.keyword(null, "on"),
                (Symbol.intern(null, "orcl.compiler.Snapshot")), RT.keyword(null, "on-interface"),
                (RT.classForName("orcl.compiler.Snapshot")) });
        // Four description maps keyed :values, :killed-coeffects, :coeffects and :unblock. The
        // :unblock entry's arglists are ([this coeffect value]).
        SNAPSHOT_SIGS_MAP = (AFn) RT.map(new Object[] {
                RT.keyword(null, "values"),
                RT.map(new Object[] {
                        RT.keyword(null, "name"),
                        ((IObj) Symbol.intern(null, "values"))
                                .withMeta((IPersistentMap) RT.map(new Object[] {
                                        (RT.keyword(null, "doc")), null, (RT.keyword(null, "arglists")),
                                        (PersistentList.create(Arrays.asList(new Object[] {
                                                Tuple.create(Symbol.intern(null, "this")) }))) })),
                        RT.keyword(null, "arglists"),
                        (PersistentList.create(Arrays.asList(new Object[] {
                                Tuple.create(Symbol.intern(null, "this")) }))),
                        RT.keyword(null, "doc"), null }),
                RT.keyword(null, "killed-coeffects"),
                RT.map(new Object[] {
                        RT.keyword(null, "name"),
                        ((IObj) Symbol.intern(null, "killed-coeffects"))
                                .withMeta((IPersistentMap) RT.map(new Object[] {
                                        (RT.keyword(null, "doc")), null, (RT.keyword(null, "arglists")),
                                        (PersistentList.create(Arrays.asList(new Object[] {
                                                Tuple.create(Symbol.intern(null, "this")) }))) })),
                        RT.keyword(null, "arglists"),
                        (PersistentList.create(Arrays.asList(new Object[] {
                                Tuple.create(Symbol.intern(null, "this")) }))),
                        RT.keyword(null, "doc"), null }),
                RT.keyword(null, "coeffects"),
                RT.map(new Object[] {
                        RT.keyword(null, "name"),
                        ((IObj) Symbol.intern(null, "coeffects"))
                                .withMeta((IPersistentMap) RT.map(new Object[] {
                                        (RT.keyword(null, "doc")), null, (RT.keyword(null, "arglists")),
                                        (PersistentList.create(Arrays.asList(new Object[] {
                                                Tuple.create(Symbol.intern(null, "this")) }))) })),
                        RT.keyword(null, "arglists"),
                        (PersistentList.create(Arrays.asList(new Object[] {
                                Tuple.create(Symbol.intern(null, "this")) }))),
                        RT.keyword(null, "doc"), null }),
                RT.keyword(null, "unblock"),
                RT.map(new Object[] {
                        RT.keyword(null, "name"),
                        ((IObj) Symbol.intern(null, "unblock"))
                                .withMeta((IPersistentMap) RT.map(new Object[] {
                                        (RT.keyword(null, "doc")), null, (RT.keyword(null, "arglists")),
                                        (PersistentList.create(Arrays.asList(new Object[] {
                                                Tuple.create(Symbol.intern(null, "this"),
                                                        Symbol.intern(null, "coeffect"), Symbol.intern(null, "value")) }))) })),
                        RT.keyword(null, "arglists"),
                        (PersistentList.create(Arrays.asList(new Object[] {
                                Tuple.create(Symbol.intern(null, "this"),
                                        Symbol.intern(null, "coeffect"), Symbol.intern(null, "value")) }))),
                        RT.keyword(null, "doc"), null }) });
        // Snapshot's :method-map. Each of its four keywords maps to itself.
        SNAPSHOT_METHOD_MAP = (AFn) RT.map(new Object[] { RT.keyword(null, "unblock"), RT.keyword(null, "unblock"),
                RT.keyword(null, "values"), RT.keyword(null, "values"), RT.keyword(null, "coeffects"),
                RT.keyword(null, "coeffects"), RT.keyword(null, "killed-coeffects"),
                RT.keyword(null, "killed-coeffects") });
        // Symbol for unblock. The arglist [this coeffect value] in its metadata is repeated in
        // UNBLOCK_DEF_META, which is what the var receives.
        UNBLOCK_SYMBOL_META = (AFn) ((IObj) Symbol.intern(null, "unblock"))
                .withMeta((IPersistentMap) RT.map(new Object[] {
                        (RT.keyword(null, "doc")), null, (RT.keyword(null, "arglists")),
                        (PersistentList.create(Arrays.asList(new Object[] {
                                Tuple.create(Symbol.intern(null, "this"),
                                        Symbol.intern(null, "coeffect"), Symbol.intern(null, "value")) }))) }));
        // Metadata base for the unblock var. load() merges {:protocol Snapshot-var} into it before
        // interning.
        UNBLOCK_DEF_META = (AFn) RT.map(new Object[] {
                RT.keyword(null, "name"),
                ((IObj) Symbol.intern(null, "unblock"))
                        .withMeta((IPersistentMap) RT.map(new Object[] {
                                (RT.keyword(null, "doc")), null, (RT.keyword(null, "arglists")),
                                (PersistentList.create(Arrays.asList(new Object[] {
                                        Tuple.create(Symbol.intern(null, "this"),
                                                Symbol.intern(null, "coeffect"), Symbol.intern(null, "value")) }))) })),
                RT.keyword(null, "arglists"),
                (PersistentList.create(Arrays.asList(new Object[] {
                        Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "coeffect"),
                                Symbol.intern(null, "value")) }))),
                RT.keyword(null, "doc"), null });
        VALUES_SYMBOL_META = (AFn) ((IObj) Symbol.intern(null, "values"))
                .withMeta((IPersistentMap) RT.map(new Object[] {
                        (RT.keyword(null, "doc")), null, (RT.keyword(null, "arglists")),
                        (PersistentList.create(Arrays.asList(new Object[] {
                                Tuple.create(Symbol.intern(null, "this")) }))) }));
        VALUES_DEF_META = (AFn) RT.map(new Object[] {
                RT.keyword(null, "name"),
                ((IObj) Symbol.intern(null, "values"))
                        .withMeta((IPersistentMap) RT.map(new Object[] {
                                (RT.keyword(null, "doc")), null, (RT.keyword(null, "arglists")),
                                (PersistentList.create(Arrays.asList(new Object[] {
                                        Tuple.create(Symbol.intern(null, "this")) }))) })),
                RT.keyword(null, "arglists"),
                (PersistentList.create(Arrays.asList(new Object[] {
                        Tuple.create(Symbol.intern(null, "this")) }))),
                RT.keyword(null, "doc"), null });
        KILLED_COEFFECTS_SYMBOL_META = (AFn) ((IObj) Symbol.intern(null, "killed-coeffects"))
                .withMeta((IPersistentMap) RT.map(new Object[] {
                        (RT.keyword(null, "doc")), null, (RT.keyword(null, "arglists")),
                        (PersistentList.create(Arrays.asList(new Object[] {
                                Tuple.create(Symbol.intern(null, "this")) }))) }));
        KILLED_COEFFECTS_DEF_META = (AFn) RT.map(new Object[] {
                RT.keyword(null, "name"),
                ((IObj) Symbol.intern(null, "killed-coeffects"))
                        .withMeta((IPersistentMap) RT.map(new Object[] {
                                (RT.keyword(null, "doc")), null, (RT.keyword(null, "arglists")),
                                (PersistentList.create(Arrays.asList(new Object[] {
                                        Tuple.create(Symbol.intern(null, "this")) }))) })),
                RT.keyword(null, "arglists"),
                (PersistentList.create(Arrays.asList(new Object[] {
                        Tuple.create(Symbol.intern(null, "this")) }))),
                RT.keyword(null, "doc"), null });
        COEFFECTS_SYMBOL_META = (AFn) ((IObj) Symbol.intern(null, "coeffects"))
                .withMeta((IPersistentMap) RT.map(new Object[] {
                        (RT.keyword(null, "doc")), null, (RT.keyword(null, "arglists")),
                        (PersistentList.create(Arrays.asList(new Object[] {
                                Tuple.create(Symbol.intern(null, "this")) }))) }));
        COEFFECTS_DEF_META = (AFn) RT.map(new Object[] {
                RT.keyword(null, "name"),
                ((IObj) Symbol.intern(null, "coeffects"))
                        .withMeta((IPersistentMap) RT.map(new Object[] {
                                (RT.keyword(null, "doc")), null, (RT.keyword(null, "arglists")),
                                (PersistentList.create(Arrays.asList(new Object[] {
                                        Tuple.create(Symbol.intern(null, "this")) }))) })),
                RT.keyword(null, "arglists"),
                (PersistentList.create(Arrays.asList(new Object[] {
                        Tuple.create(Symbol.intern(null, "this")) }))),
                RT.keyword(null, "doc"), null });
        SNAPSHOT_SYMBOL = Symbol.intern(null, "Snapshot");
        // Resolver interface class, resolved with the same early failure on a missing class.
        RESOLVER_CLASS = RT.classForName("orcl.compiler.Resolver");
        RESOLVER_VAR = ((Var) RT.var("orcl.compiler", "Resolver"));
        // Resolver's only method symbol, resolve, taking [this ns on-source].
        RESOLVER_SIGS = (ISeq) PersistentList.create(Arrays.asList(new Object[] {
                ((IObj) Symbol.intern(null, "resolve"))
                        .withMeta((IPersistentMap) RT.map(new Object[] {
                                (RT.keyword(null, "doc")), null, (RT.keyword(null, "arglists")),
                                (PersistentList.create(Arrays.asList(new Object[] {
                                        Tuple.create(Symbol.intern(null, "this"),
                                                Symbol.intern(null, "ns"), Symbol.intern(null, "on-source")) }))) })) }));
        // Resolver's :on and :on-interface, naming and resolving orcl.compiler.Resolver.
        RESOLVER_PROTOCOL_OPTS = (AFn) RT.map(new Object[] { RT.keyword(null, "on"),
                (Symbol.intern(null, "orcl.compiler.Resolver")), RT.keyword(null, "on-interface"),
                (RT.classForName("orcl.compiler.Resolver")) });
        // Single-entry description map for resolve, keyed :resolve.
        RESOLVER_SIGS_MAP = (AFn) RT.map(new Object[] {
                RT.keyword(null, "resolve"), RT.map(new Object[] {
                        RT.keyword(null, "name"),
                        ((IObj) Symbol.intern(null, "resolve"))
                                .withMeta((IPersistentMap) RT.map(new Object[] {
                                        (RT.keyword(null, "doc")), null, (RT.keyword(null, "arglists")),
                                        (PersistentList.create(Arrays.asList(new Object[] {
                                                Tuple.create(Symbol.intern(null, "this"),
                                                        Symbol.intern(null, "ns"),
                                                        Symbol.intern(null, "on-source")) }))) })),
                        RT.keyword(null, "arglists"),
                        (PersistentList.create(Arrays.asList(new Object[] {
                                Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "ns"),
                                        Symbol.intern(null, "on-source")) }))),
                        RT.keyword(null, "doc"), null }) });
        // Resolver's :method-map, with :resolve mapped to itself.
        RESOLVER_METHOD_MAP = (AFn) RT.map(new Object[] { RT.keyword(null, "resolve"), RT.keyword(null, "resolve") });
        RESOLVE_SYMBOL_META = (AFn) ((IObj) Symbol.intern(null, "resolve"))
                .withMeta((IPersistentMap) RT.map(new Object[] {
                        (RT.keyword(null, "doc")), null, (RT.keyword(null, "arglists")),
                        (PersistentList.create(Arrays.asList(new Object[] {
                                Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "ns"),
                                        Symbol.intern(null, "on-source")) }))) }));
        // Metadata base for the resolve var. load() merges {:protocol Resolver-var} into it.
        RESOLVE_DEF_META = (AFn) RT.map(new Object[] {
                RT.keyword(null, "name"),
                ((IObj) Symbol.intern(null, "resolve"))
                        .withMeta((IPersistentMap) RT.map(new Object[] {
                                (RT.keyword(null, "doc")), null, (RT.keyword(null, "arglists")),
                                (PersistentList.create(Arrays.asList(new Object[] {
                                        Tuple.create(Symbol.intern(null, "this"),
                                                Symbol.intern(null, "ns"), Symbol.intern(null, "on-source")) }))) })),
                RT.keyword(null, "arglists"),
                (PersistentList.create(Arrays.asList(new Object[] {
                        Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "ns"),
                                Symbol.intern(null, "on-source")) }))),
                RT.keyword(null, "doc"), null });
        RESOLVER_SYMBOL = Symbol.intern(null, "Resolver");
        // Var ns->path, created in orcl.compiler if absent. load() binds its root to a function
        // object.
        NS_TO_PATH_VAR = ((Var) RT.var("orcl.compiler", "ns->path"));
        // Metadata for ns->path: arglists [ns] plus the :line, :column and :file of its
        // definition. setMeta in load() installs it whole.
        NS_TO_PATH_META = (AFn) RT.map(new Object[] {
                RT.keyword(null, "arglists"),
                (PersistentList.create(Arrays.asList(new Object[] {
                        Tuple.create(Symbol.intern(null, "ns")) }))),
                RT.keyword(null, "line"), 28, RT.keyword(null, "column"), 1,
                RT.keyword(null, "file"), "orcl/compiler.cljc" });
        // Var basic-resolver, which load() binds to a function object.
        BASIC_RESOLVER_VAR = ((Var) RT.var("orcl.compiler", "basic-resolver"));
        BASIC_RESOLVER_META = (AFn) RT.map(new Object[] {
                RT.keyword(null, "arglists"),
                (PersistentList.create(Arrays.asList(new Object[] {
                        Tuple.create(Symbol.intern(null, "fs")) }))),
                RT.keyword(null, "line"), 30, RT.keyword(null, "column"), 1,
                RT.keyword(null, "file"), "orcl/compiler.cljc" });
        // Var in-memory-cache-resolver, which load() binds to a function object.
        IN_MEMORY_CACHE_RESOLVER_VAR = ((Var) RT.var("orcl.compiler", "in-memory-cache-resolver"));
        IN_MEMORY_CACHE_RESOLVER_META = (AFn) RT.map(new Object[] {
                RT.keyword(null, "arglists"),
                (PersistentList.create(Arrays.asList(new Object[] {
                        Tuple.create(Symbol.intern(null, "fs")) }))),
                RT.keyword(null, "line"), 37, RT.keyword(null, "column"), 1,
                RT.keyword(null, "file"), "orcl/compiler.cljc" });
        // Var parse-ns. Its metadata is built at the start of __init1, so both halves must run
        // before load() pairs them.
        PARSE_NS_VAR = ((Var) RT.var("orcl.compiler", "parse-ns"));
    }
    
    /**
     * Second half of the constant setup. It finishes the parse-ns, stdlib-symbols, inject-stdlib
     * and run constants that load() uses after the protocols.
     */
    public static void __init1() {
        // Metadata for parse-ns: arglists [resolver fs ns] plus source position.
        PARSE_NS_META = (AFn) RT.map(new Object[] {
                RT.keyword(null, "arglists"),
                (PersistentList
                        .create(Arrays
                                .asList(new Object[] { Tuple.create(Symbol.intern(null, "resolver"),
                                        Symbol.intern(null, "fs"), Symbol.intern(null, "ns")) }))),
                RT.keyword(null, "line"), 48, RT.keyword(null, "column"), 1,
                RT.keyword(null, "file"), "orcl/compiler.cljc" });
        // Var stdlib-symbols. load() binds its root to STDLIB_NAMES, not to a function.
        STDLIB_SYMBOLS_VAR = ((Var) RT.var("orcl.compiler", "stdlib-symbols"));
        // Metadata for stdlib-symbols has only source position and no :arglists, which fits a var
        // whose root is a vector.
        STDLIB_SYMBOLS_META = (AFn) RT.map(new Object[] {
                RT.keyword(null, "line"), 51, RT.keyword(null, "column"), 1,
                RT.keyword(null, "file"), "orcl/compiler.cljc" });
        // Persistent vector of stdlib names as strings, in the order shown. load() binds it as the
        // root of stdlib-symbols as is.
        STDLIB_NAMES = (AFn) RT.vector(new Object[] { "abs", "signum", "min", "max", "curry", "curry3", "uncarry",
                "uncarry3", "flip", "constant", "defer", "defer2", "ignore", "ignore2", "compose", "while", "repeat",
                "fork", "forkMap", "seq", "seqMap", "join", "joinMap", "alt", "altMap", "por", "pand", "each", "map",
                "reverse", "filter", "head", "tail", "init", "last", "empty", "index", "append", "foldl", "foldl1",
                "foldr", "foldr1", "afold", "zipWith", "zip", "unzip", "concat", "length", "take", "drop", "member",
                "merge", "mergeBy", "sort", "sortBy", "mergeUnique", "mergeUniqueBy", "sortUnique", "sortUniqueBy",
                "group", "groupBy", "rangeBy", "range", "any", "all", "sum", "product", "and", "or", "minimum",
                "maximum", "Rwait" });
        // Var inject-stdlib. load() binds its root to a function object.
        INJECT_STDLIB_VAR = ((Var) RT.var("orcl.compiler", "inject-stdlib"));
        // Metadata for inject-stdlib: arglists [ast fs] plus source position.
        INJECT_STDLIB_META = (AFn) RT.map(new Object[] {
                RT.keyword(null, "arglists"),
                (PersistentList
                        .create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "ast"),
                                Symbol.intern(null, "fs")) }))),
                RT.keyword(null, "line"), 61, RT.keyword(null, "column"), 1,
                RT.keyword(null, "file"), "orcl/compiler.cljc" });
        // Var run. load() gives it metadata and a root last of all.
        RUN_VAR = ((Var) RT.var("orcl.compiler", "run"));
        // Metadata for run. The arglists hold one vector, [backend source & {:keys [fs resolver
        // stdlib?] :or {...}}], whose :or defaults fs to an in-memory file system call, resolver
        // to (basic-resolver fs) and stdlib? to true. The default forms are kept as lists carrying
        // their own :line and :column metadata.
        RUN_META = (AFn) RT.map(new Object[] { RT.keyword(null, "arglists"),
                (PersistentList.create(Arrays.asList(new Object[] { Tuple.create(
                        Symbol.intern(null, "backend"), Symbol.intern(null, "source"), Symbol.intern(null, "&"),
                        Tuple.create(
                                RT.map(new Object[] { RT.keyword(null, "keys"),
                                        (Tuple.create(Symbol.intern(null, "fs"),
                                                Symbol.intern(null, "resolver"), Symbol.intern(null, "stdlib?"))),
                                        RT.keyword(null, "or"),
                                        (RT.map(new Object[] {
                                                Symbol.intern(null, "fs"),
                                                ((IObj) PersistentList.create(Arrays.asList(new Object[] {
                                                        Symbol.intern("fs", "in-memory-file-system"), RT.map() })))
                                                        .withMeta((IPersistentMap) RT.map(new Object[] {
                                                                (RT.keyword(null, "line")), (73),
                                                                (RT.keyword(null, "column")), (39) })),
                                                Symbol.intern(null, "resolver"),
                                                ((IObj) PersistentList.create(Arrays.asList(new Object[] {
                                                        Symbol.intern(null, "basic-resolver"), Symbol.intern(null, "fs") })))
                                                        .withMeta((IPersistentMap) RT.map(new Object[] {
                                                                (RT.keyword(null, "line")), (74),
                                                                (RT.keyword(null, "column")), (39) })),
                                                Symbol.intern(null, "stdlib?"), true })) }))) }))),
                RT.keyword(null, "line"), 71, RT.keyword(null, "column"), 1,
                RT.keyword(null, "file"), "orcl/compiler.cljc" });
    }
}
