/*
 * Sets up the orcl.analyzer namespace when the class is initialised: it creates one Var per
 * analyzer function or value, gives each a metadata map, and binds each root except one. The
 * static initialiser runs __init0 and __init1 first. Those two methods only fill the static
 * fields, with Vars from RT.var and constant maps from RT.map. It then pushes the namespace and
 * class loader as thread bindings and calls load, which walks the Vars in a fixed order, setting
 * metadata before binding each root. The order matters in two places: the site-* values are
 * computed by calling site's root, and two Vars get declared metadata before the functions that
 * refer to them are bound.
 */
package orcl;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Every Var and metadata map is a public static field, so load can reach them after the static
 * initialiser fills them. Each field is assigned exactly once, in __init0 or __init1, and there is
 * no instance state.
 */
public class analyzer__init {
    /**
     * Holds clojure.core/in-ns, looked up in __init0. load calls its raw root to make
     * orcl.analyzer the current namespace.
     */
    public static Var inNsVar;
    /**
     * The namespace name symbol. load passes it to in-ns and compares it with clojureCoreNs.
     */
    public static AFn analyzerNs;
    /**
     * Used only in the equality check in load.
     */
    public static AFn clojureCoreNs;
    /**
     * Each XxxVar/XxxMeta pair below belongs together: the init methods fill both, and load
     * applies the map with setMeta before calling bindRoot on the Var.
     */
    public static Var primitiveVar;
    public static AFn primitiveMeta;
    public static Var deflateValuesVar;
    public static AFn deflateValuesMeta;
    public static Var bindingsVar;
    public static AFn bindingsMeta;
    public static Var strictPatternVar;
    public static AFn strictPatternMeta;
    public static Var siteVar;
    public static AFn siteMeta;
    /**
     * The Vars from sitePatternExtractVar to siteIffVar hold whatever site returns for a fixed
     * name. They are not function objects built in load.
     */
    public static Var sitePatternExtractVar;
    public static AFn sitePatternExtractMeta;
    public static Var sitePatternGetVar;
    public static AFn sitePatternGetMeta;
    public static Var siteWrapSomeVar;
    public static AFn siteWrapSomeMeta;
    public static Var siteUnwrapSomeVar;
    public static AFn siteUnwrapSomeMeta;
    public static Var siteNoneVar;
    public static AFn siteNoneMeta;
    public static Var siteIsNoneVar;
    public static AFn siteIsNoneMeta;
    public static Var siteIftVar;
    public static AFn siteIftMeta;
    public static Var siteIffVar;
    public static AFn siteIffMeta;
    public static Var patternBindingsVar;
    public static AFn patternBindingsMeta;
    public static Var bindPatternVar;
    public static AFn bindPatternMeta;
    public static Var makeMatchVar;
    public static AFn makeMatchMeta;
    public static Var rebindVarsVar;
    public static AFn rebindVarsMeta;
    public static Var translateClauseStarVar;
    public static AFn translateClauseStarMeta;
    public static Var patternTypeVar;
    public static AFn patternTypeMeta;
    public static Var translateClauseVar;
    public static AFn translateClauseMeta;
    public static Var translateClausesVar;
    public static AFn translateClausesMeta;
    public static Var translateDefVar;
    public static AFn translateDefMeta;
    public static Var translateDeclarationsVar;
    public static AFn translateDeclarationsMeta;
    public static Var translatePatternVar;
    public static AFn translatePatternMeta;
    public static Var translateConditionalVar;
    public static AFn translateConditionalMeta;
    /**
     * translateVar pairs with two maps. translateDeclaredMeta is applied while the Var has no root
     * yet, and translateMeta replaces it once translate* is bound.
     */
    public static Var translateVar;
    public static AFn translateDeclaredMeta;
    public static Var translateStarVar;
    public static AFn translateStarMeta;
    /**
     * Final metadata for translateVar, with arglists ([ast options]). load applies it only after
     * translate* has its root.
     */
    public static AFn translateMeta;
    public static Var withShaVar;
    public static AFn withShaMeta;
    /**
     * Like translateVar, analyzeEnvVar gets an early declared map here and a final map,
     * analyzeEnvMeta, applied just before its root is bound.
     */
    public static Var analyzeEnvVar;
    public static AFn analyzeEnvDeclaredMeta;
    /**
     * The only Var that load makes dynamic, and the only one for which load binds no root.
     */
    public static Var tailPosVar;
    public static AFn tailPosMeta;
    public static Var analyzeInstanceVar;
    public static AFn analyzeInstanceMeta;
    public static Var analyzeDefVar;
    public static AFn analyzeDefMeta;
    public static Var analyzeDefsVar;
    public static AFn analyzeDefsMeta;
    public static Var checkCallVar;
    public static AFn checkCallMeta;
    /**
     * Final metadata for analyzeEnvVar, with arglists ([ast]). It replaces analyzeEnvDeclaredMeta.
     */
    public static AFn analyzeEnvMeta;
    public static Var defInstanceLocalsVar;
    public static AFn defInstanceLocalsMeta;
    public static Var defLocalsVar;
    public static AFn defLocalsMeta;
    public static Var analyzeStage2Var;
    public static AFn analyzeStage2Meta;
    public static Var analyzeFinalVar;
    public static AFn analyzeFinalMeta;
    public static Var analyzeVar;
    public static AFn analyzeMeta;
    public static Var flatNamespaceVar;
    public static AFn flatNamespaceMeta;
    public static Var analyzeNamespaceVar;
    public static AFn analyzeNamespaceMeta;

    /**
     * Relies on the thread bindings the static initialiser pushes around it. in-ns sets the
     * current namespace, and that binding must already be thread-local for the set to succeed.
     * After that, every step is a setMeta/bindRoot pair or a dynamic flag, done in the order that
     * later steps depend on.
     */
    public static void load() {
        ((IFn) inNsVar.getRawRoot()).invoke(analyzerNs);
        // Invoked with no arguments and its result discarded. It runs before any Var below
        // receives a root.
        new analyzer$loading__5569__auto____1400().invoke();
        // Symbols compare by namespace and name, so "orcl.analyzer" never equals "clojure.core"
        // and the transact call always runs.
        if (!analyzerNs.equals(clojureCoreNs))
            orcl.utils.Ns.transact(new analyzer$fn__1531());

        // setMeta replaces the Var's metadata map with the one given. Each map must therefore
        // carry every key it needs, such as :arglists, :line, :column and :file.
        primitiveVar.setMeta((IPersistentMap) primitiveMeta);
        // Until this root is bound, the Var is unbound. Code that derefs primitive? sees this
        // function object from here on.
        primitiveVar.bindRoot(new analyzer$primitive_QMARK_());

        // deflate-values gets its root here; its metadata records the nested first parameter
        // described in __init0.
        deflateValuesVar.setMeta((IPersistentMap) deflateValuesMeta);
        deflateValuesVar.bindRoot(new analyzer$deflate_values());

        bindingsVar.setMeta((IPersistentMap) bindingsMeta);
        bindingsVar.bindRoot(new analyzer$bindings());

        // strict-pattern? is bound before the site-* group and the pattern functions that follow.
        strictPatternVar.setMeta((IPersistentMap) strictPatternMeta);
        strictPatternVar.bindRoot(new analyzer$strict_pattern_QMARK_());

        // site must have its root before the next eight Vars. Each of them is computed by calling
        // site's root immediately, so reordering this pair after any of them would call an unbound
        // Var.
        siteVar.setMeta((IPersistentMap) siteMeta);
        siteVar.bindRoot(new analyzer$site());

        sitePatternExtractVar.setMeta((IPersistentMap) sitePatternExtractMeta);
        // site-pattern-extract receives the value site returns for "_PatternExtract". It is
        // computed once here, at load time, not on each use.
        sitePatternExtractVar.bindRoot(((IFn) analyzer__init.siteVar.getRawRoot()).invoke("_PatternExtract"));

        sitePatternGetVar.setMeta((IPersistentMap) sitePatternGetMeta);
        // Same pattern as above with "_PatternGet". The result is stored as the root as is.
        sitePatternGetVar.bindRoot(((IFn) analyzer__init.siteVar.getRawRoot()).invoke("_PatternGet"));

        siteWrapSomeVar.setMeta((IPersistentMap) siteWrapSomeMeta);
        // site is called with "_WrapSome". As with the other site-* Vars, the value is fixed for
        // the life of the namespace unless the root is rebound.
        siteWrapSomeVar.bindRoot(((IFn) analyzer__init.siteVar.getRawRoot()).invoke("_WrapSome"));

        siteUnwrapSomeVar.setMeta((IPersistentMap) siteUnwrapSomeMeta);
        siteUnwrapSomeVar.bindRoot(((IFn) analyzer__init.siteVar.getRawRoot()).invoke("_UnwrapSome"));

        siteNoneVar.setMeta((IPersistentMap) siteNoneMeta);
        // site-none holds the value for "_None", again computed by a single call to site during
        // load.
        siteNoneVar.bindRoot(((IFn) analyzer__init.siteVar.getRawRoot()).invoke("_None"));

        siteIsNoneVar.setMeta((IPersistentMap) siteIsNoneMeta);
        siteIsNoneVar.bindRoot(((IFn) analyzer__init.siteVar.getRawRoot()).invoke("_IsNone"));

        siteIftVar.setMeta((IPersistentMap) siteIftMeta);
        // "Ift" and "Iff" have no leading underscore, unlike the six names above. site receives
        // each name exactly as written.
        siteIftVar.bindRoot(((IFn) analyzer__init.siteVar.getRawRoot()).invoke("Ift"));

        siteIffVar.setMeta((IPersistentMap) siteIffMeta);
        siteIffVar.bindRoot(((IFn) analyzer__init.siteVar.getRawRoot()).invoke("Iff"));

        // From here the roots are new function objects again, not values computed by calling
        // another Var.
        patternBindingsVar.setMeta((IPersistentMap) patternBindingsMeta);
        patternBindingsVar.bindRoot(new analyzer$pattern_bindings());

        bindPatternVar.setMeta((IPersistentMap) bindPatternMeta);
        // bind-pattern takes three parameters, ([pattern bridge target]), per its metadata.
        bindPatternVar.bindRoot(new analyzer$bind_pattern());

        makeMatchVar.setMeta((IPersistentMap) makeMatchMeta);
        // make-match takes ([source target else]).
        makeMatchVar.bindRoot(new analyzer$make_match());

        rebindVarsVar.setMeta((IPersistentMap) rebindVarsMeta);
        rebindVarsVar.bindRoot(new analyzer$rebind_vars());

        translateClauseStarVar.setMeta((IPersistentMap) translateClauseStarMeta);
        // translate-clause* takes four parameters, ([vars strict else instance]), one more than
        // translate-clause bound below.
        translateClauseStarVar.bindRoot(new analyzer$translate_clause_STAR_());

        patternTypeVar.setMeta((IPersistentMap) patternTypeMeta);
        patternTypeVar.bindRoot(new analyzer$pattern_type());

        translateClauseVar.setMeta((IPersistentMap) translateClauseMeta);
        translateClauseVar.bindRoot(new analyzer$translate_clause());

        translateClausesVar.setMeta((IPersistentMap) translateClausesMeta);
        // translate-clauses takes ([bindings instances]).
        translateClausesVar.bindRoot(new analyzer$translate_clauses());

        translateDefVar.setMeta((IPersistentMap) translateDefMeta);
        translateDefVar.bindRoot(new analyzer$translate_def());

        translateDeclarationsVar.setMeta((IPersistentMap) translateDeclarationsMeta);
        // translate-declarations takes a destructured map plus two plain parameters, as its
        // metadata shows.
        translateDeclarationsVar.bindRoot(new analyzer$translate_declarations());

        translatePatternVar.setMeta((IPersistentMap) translatePatternMeta);
        translatePatternVar.bindRoot(new analyzer$translate_pattern());

        translateConditionalVar.setMeta((IPersistentMap) translateConditionalMeta);
        // translate-conditional is the last function bound before translate receives its declared
        // metadata.
        translateConditionalVar.bindRoot(new analyzer$translate_conditional());
        // translate is declared ahead of translate*, which refers to it
        analyzer__init.translateVar.setMeta((IPersistentMap) translateDeclaredMeta);

        // translate still has only the declared map and no root at this point. Calling translate*
        // before translate's root is bound below would reach an unbound Var.
        translateStarVar.setMeta((IPersistentMap) translateStarMeta);
        translateStarVar.bindRoot(new analyzer$translate_STAR_());

        // Replaces the declared map with the final one. The :declared flag disappears because
        // translateMeta does not contain it.
        translateVar.setMeta((IPersistentMap) translateMeta);
        // From here translate has a root, so translate* can be called from anywhere in the
        // namespace.
        translateVar.bindRoot(new analyzer$translate());

        withShaVar.setMeta((IPersistentMap) withShaMeta);
        // with-sha takes ([ast]).
        withShaVar.bindRoot(new analyzer$with_sha());
        // analyze-env is declared ahead of the functions that refer to it
        analyzer__init.analyzeEnvVar.setMeta((IPersistentMap) analyzeEnvDeclaredMeta);
        // setDynamic returns the same Var, so the metadata call chains onto it. No bindRoot
        // follows, so *tail-pos* has no root value and only gets one through a thread binding.
        tailPosVar.setDynamic(true).setMeta((IPersistentMap) tailPosMeta);

        analyzeInstanceVar.setMeta((IPersistentMap) analyzeInstanceMeta);
        // analyze-instance is bound while analyze-env still carries only its declared map.
        analyzeInstanceVar.bindRoot(new analyzer$analyze_instance());

        analyzeDefVar.setMeta((IPersistentMap) analyzeDefMeta);
        // analyze-def takes defs and a destructured node map, as recorded in its metadata.
        analyzeDefVar.bindRoot(new analyzer$analyze_def());

        analyzeDefsVar.setMeta((IPersistentMap) analyzeDefsMeta);
        analyzeDefsVar.bindRoot(new analyzer$analyze_defs());

        checkCallVar.setMeta((IPersistentMap) checkCallMeta);
        // check-call! takes ([call]).
        checkCallVar.bindRoot(new analyzer$check_call_BANG_());

        // This comes after analyze-instance, analyze-def, analyze-defs and check-call! are bound.
        // The declared map applied earlier is now replaced by the one with arglists.
        analyzeEnvVar.setMeta((IPersistentMap) analyzeEnvMeta);
        analyzeEnvVar.bindRoot(new analyzer$analyze_env());

        defInstanceLocalsVar.setMeta((IPersistentMap) defInstanceLocalsMeta);
        // def-instance-locals takes ([instance]); def-locals below takes ([def]).
        defInstanceLocalsVar.bindRoot(new analyzer$def_instance_locals());

        defLocalsVar.setMeta((IPersistentMap) defLocalsMeta);
        defLocalsVar.bindRoot(new analyzer$def_locals());

        analyzeStage2Var.setMeta((IPersistentMap) analyzeStage2Meta);
        // analyze-stage2 takes ([ast options]), and analyze-final below takes ([ast env options]).
        analyzeStage2Var.bindRoot(new analyzer$analyze_stage2());

        analyzeFinalVar.setMeta((IPersistentMap) analyzeFinalMeta);
        analyzeFinalVar.bindRoot(new analyzer$analyze_final());

        analyzeVar.setMeta((IPersistentMap) analyzeMeta);
        // analyze is the only Var here whose metadata lists three arities.
        analyzeVar.bindRoot(new analyzer$analyze());

        flatNamespaceVar.setMeta((IPersistentMap) flatNamespaceMeta);
        // flat-namespace takes ([ast]).
        flatNamespaceVar.bindRoot(new analyzer$flat_namespace());

        analyzeNamespaceVar.setMeta((IPersistentMap) analyzeNamespaceMeta);
        // The last binding in load. After it, every Var filled in __init0 and __init1 except
        // *tail-pos* has a root.
        analyzeNamespaceVar.bindRoot(new analyzer$analyze_namespace());
    }

    /**
     * Fills the fields for in-ns, the two namespace symbols, and every Var from primitive? through
     * translate-conditional. It only looks up or creates Vars and builds constant maps; it binds
     * no roots and sets no metadata.
     */
    public static void __init0() {
        // RT.var finds or creates the Var by namespace and name.
        inNsVar = (Var) RT.var("clojure.core", "in-ns");
        // Stored as AFn, but holds a Symbol.
        analyzerNs = Symbol.intern(null, "orcl.analyzer");
        // Interned with no namespace part, like analyzerNs, so the check in load compares the
        // plain names.
        clojureCoreNs = Symbol.intern(null, "clojure.core");
        // RT.var interns the Var in orcl.analyzer, creating the namespace if needed. load can then
        // call setMeta on it before any root exists.
        primitiveVar = (Var) RT.var("orcl.analyzer", "primitive?");
        // Each map is built from alternating keys and values. :arglists is a list of vectors of
        // parameter symbols, and :line, :column and :file give where the form sits in
        // orcl/analyzer.cljc. Here the one arity reads ([n]).
        primitiveMeta =
            (AFn) RT.map(new Object[] {
            RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[] {
                    Tuple.create(Symbol.intern(null, "n"))
                })),
            RT.keyword(null, "line"), Integer.valueOf(11),
            RT.keyword(null, "column"), Integer.valueOf(1),
            RT.keyword(null, "file"), "orcl/analyzer.cljc"
        });
        deflateValuesVar = (Var) RT.var("orcl.analyzer", "deflate-values");
        // The first parameter is itself a vector, so the arglists read ([[c & cursors] node]). The
        // first argument is split into its head c and the rest, cursors.
        deflateValuesMeta =
            (AFn) RT.map(new Object[] {
            RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[] {
                    Tuple.create(
                    Tuple.create(Symbol.intern(null, "c"),
                    Symbol.intern(null, "&"),
                    Symbol.intern(null, "cursors")),
                    Symbol.intern(null, "node"))
                })),
            RT.keyword(null, "line"), Integer.valueOf(13),
            RT.keyword(null, "column"), Integer.valueOf(1),
            RT.keyword(null, "file"), "orcl/analyzer.cljc"
        });
        bindingsVar = (Var) RT.var("orcl.analyzer", "bindings");
        // bindings takes one parameter, ([ast]).
        bindingsMeta =
            (AFn) RT.map(new Object[] {
            RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[] {
                    Tuple.create(Symbol.intern(null, "ast"))
                })),
            RT.keyword(null, "line"), Integer.valueOf(26),
            RT.keyword(null, "column"), Integer.valueOf(1),
            RT.keyword(null, "file"), "orcl/analyzer.cljc"
        });
        strictPatternVar =
            (Var) RT.var("orcl.analyzer", "strict-pattern?");
        // A single arity, ([p]), the same shape as pattern-bindings and pattern-type below.
        strictPatternMeta =
            (AFn) RT.map(new Object[] {
            RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[] {
                    Tuple.create(Symbol.intern(null, "p"))
                })),
            RT.keyword(null, "line"), Integer.valueOf(32),
            RT.keyword(null, "column"), Integer.valueOf(1),
            RT.keyword(null, "file"), "orcl/analyzer.cljc"
        });
        siteVar = (Var) RT.var("orcl.analyzer", "site");
        // site takes ([n]). load calls it with one string per site-* Var.
        siteMeta =
            (AFn) RT.map(new Object[] {
            RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[] {
                    Tuple.create(Symbol.intern(null, "n"))
                })),
            RT.keyword(null, "line"), Integer.valueOf(37),
            RT.keyword(null, "column"), Integer.valueOf(1),
            RT.keyword(null, "file"), "orcl/analyzer.cljc"
        });
        sitePatternExtractVar =
            (Var) RT.var("orcl.analyzer", "site-pattern-extract");
        // The site-* maps carry no :arglists, only position keys, because their roots are values
        // obtained from site, not function objects built in load.
        sitePatternExtractMeta =
            (AFn) RT.map(new Object[] {
            RT.keyword(null, "line"), Integer.valueOf(44),
            RT.keyword(null, "column"), Integer.valueOf(1),
            RT.keyword(null, "file"), "orcl/analyzer.cljc"
        });
        sitePatternGetVar =
            (Var) RT.var("orcl.analyzer", "site-pattern-get");
        // Position-only metadata, as for every site-* Var.
        sitePatternGetMeta =
            (AFn) RT.map(new Object[] {
            RT.keyword(null, "line"), Integer.valueOf(45),
            RT.keyword(null, "column"), Integer.valueOf(1),
            RT.keyword(null, "file"), "orcl/analyzer.cljc"
        });
        siteWrapSomeVar =
            (Var) RT.var("orcl.analyzer", "site-wrap-some");
        siteWrapSomeMeta =
            (AFn) RT.map(new Object[] {
            RT.keyword(null, "line"), Integer.valueOf(46),
            RT.keyword(null, "column"), Integer.valueOf(1),
            RT.keyword(null, "file"), "orcl/analyzer.cljc"
        });
        siteUnwrapSomeVar =
            (Var) RT.var("orcl.analyzer", "site-unwrap-some");
        siteUnwrapSomeMeta =
            (AFn) RT.map(new Object[] {
            RT.keyword(null, "line"), Integer.valueOf(47),
            RT.keyword(null, "column"), Integer.valueOf(1),
            RT.keyword(null, "file"), "orcl/analyzer.cljc"
        });
        siteNoneVar = (Var) RT.var("orcl.analyzer", "site-none");
        siteNoneMeta =
            (AFn) RT.map(new Object[] {
            RT.keyword(null, "line"), Integer.valueOf(48),
            RT.keyword(null, "column"), Integer.valueOf(1),
            RT.keyword(null, "file"), "orcl/analyzer.cljc"
        });
        siteIsNoneVar =
            (Var) RT.var("orcl.analyzer", "site-is-none");
        // site-is-none follows the same position-only shape.
        siteIsNoneMeta =
            (AFn) RT.map(new Object[] {
            RT.keyword(null, "line"), Integer.valueOf(49),
            RT.keyword(null, "column"), Integer.valueOf(1),
            RT.keyword(null, "file"), "orcl/analyzer.cljc"
        });
        siteIftVar = (Var) RT.var("orcl.analyzer", "site-ift");
        siteIftMeta =
            (AFn) RT.map(new Object[] {
            RT.keyword(null, "line"), Integer.valueOf(50),
            RT.keyword(null, "column"), Integer.valueOf(1),
            RT.keyword(null, "file"), "orcl/analyzer.cljc"
        });
        siteIffVar = (Var) RT.var("orcl.analyzer", "site-iff");
        siteIffMeta =
            (AFn) RT.map(new Object[] {
            RT.keyword(null, "line"), Integer.valueOf(51),
            RT.keyword(null, "column"), Integer.valueOf(1),
            RT.keyword(null, "file"), "orcl/analyzer.cljc"
        });
        patternBindingsVar =
            (Var) RT.var("orcl.analyzer", "pattern-bindings");
        patternBindingsMeta =
            (AFn) RT.map(new Object[] {
            RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[] {
                    Tuple.create(Symbol.intern(null, "p"))
                })),
            RT.keyword(null, "line"), Integer.valueOf(53),
            RT.keyword(null, "column"), Integer.valueOf(1),
            RT.keyword(null, "file"), "orcl/analyzer.cljc"
        });
        bindPatternVar =
            (Var) RT.var("orcl.analyzer", "bind-pattern");
        // Three parameters in one vector: ([pattern bridge target]).
        bindPatternMeta =
            (AFn) RT.map(new Object[] {
            RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[] {
                    Tuple.create(Symbol.intern(null, "pattern"),
                    Symbol.intern(null, "bridge"),
                    Symbol.intern(null, "target"))
                })),
            RT.keyword(null, "line"), Integer.valueOf(64),
            RT.keyword(null, "column"), Integer.valueOf(1),
            RT.keyword(null, "file"), "orcl/analyzer.cljc"
        });
        makeMatchVar =
            (Var) RT.var("orcl.analyzer", "make-match");
        // else is just a symbol here, stored as the third parameter name of make-match.
        makeMatchMeta =
            (AFn) RT.map(new Object[] {
            RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[] {
                    Tuple.create(Symbol.intern(null, "source"),
                    Symbol.intern(null, "target"),
                    Symbol.intern(null, "else"))
                })),
            RT.keyword(null, "line"), Integer.valueOf(78),
            RT.keyword(null, "column"), Integer.valueOf(1),
            RT.keyword(null, "file"), "orcl/analyzer.cljc"
        });
        rebindVarsVar =
            (Var) RT.var("orcl.analyzer", "rebind-vars");
        // rebind-vars takes ([vars expr]).
        rebindVarsMeta =
            (AFn) RT.map(new Object[] {
            RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[] {
                    Tuple.create(Symbol.intern(null, "vars"),
                    Symbol.intern(null, "expr"))
                })),
            RT.keyword(null, "line"), Integer.valueOf(106),
            RT.keyword(null, "column"), Integer.valueOf(1),
            RT.keyword(null, "file"), "orcl/analyzer.cljc"
        });
        translateClauseStarVar =
            (Var) RT.var("orcl.analyzer", "translate-clause*");
        // Four parameters: ([vars strict else instance]).
        translateClauseStarMeta =
            (AFn) RT.map(new Object[] {
            RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[] {
                    Tuple.create(Symbol.intern(null, "vars"),
                    Symbol.intern(null, "strict"),
                    Symbol.intern(null, "else"),
                    Symbol.intern(null, "instance"))
                })),
            RT.keyword(null, "line"), Integer.valueOf(116),
            RT.keyword(null, "column"), Integer.valueOf(1),
            RT.keyword(null, "file"), "orcl/analyzer.cljc"
        });
        patternTypeVar =
            (Var) RT.var("orcl.analyzer", "pattern-type");
        // pattern-type takes ([p]).
        patternTypeMeta =
            (AFn) RT.map(new Object[] {
            RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[] {
                    Tuple.create(Symbol.intern(null, "p"))
                })),
            RT.keyword(null, "line"), Integer.valueOf(134),
            RT.keyword(null, "column"), Integer.valueOf(1),
            RT.keyword(null, "file"), "orcl/analyzer.cljc"
        });
        translateClauseVar =
            (Var) RT.var("orcl.analyzer", "translate-clause");
        // translate-clause takes ([bindings else instance]).
        translateClauseMeta =
            (AFn) RT.map(new Object[] {
            RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[] {
                    Tuple.create(Symbol.intern(null, "bindings"),
                    Symbol.intern(null, "else"),
                    Symbol.intern(null, "instance"))
                })),
            RT.keyword(null, "line"), Integer.valueOf(140),
            RT.keyword(null, "column"), Integer.valueOf(1),
            RT.keyword(null, "file"), "orcl/analyzer.cljc"
        });
        translateClausesVar =
            (Var) RT.var("orcl.analyzer", "translate-clauses");
        translateClausesMeta =
            (AFn) RT.map(new Object[] {
            RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[] {
                    Tuple.create(Symbol.intern(null, "bindings"),
                    Symbol.intern(null, "instances"))
                })),
            RT.keyword(null, "line"), Integer.valueOf(147),
            RT.keyword(null, "column"), Integer.valueOf(1),
            RT.keyword(null, "file"), "orcl/analyzer.cljc"
        });
        translateDefVar =
            (Var) RT.var("orcl.analyzer", "translate-def");
        // translate-def takes ([def]).
        translateDefMeta =
            (AFn) RT.map(new Object[] {
            RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[] {
                    Tuple.create(Symbol.intern(null, "def"))
                })),
            RT.keyword(null, "line"), Integer.valueOf(150),
            RT.keyword(null, "column"), Integer.valueOf(1),
            RT.keyword(null, "file"), "orcl/analyzer.cljc"
        });
        translateDeclarationsVar =
            (Var) RT.var("orcl.analyzer", "translate-declarations");
        // Mixes destructuring with plain parameters: ([{:keys [decls expr]} k
        // translate-clauses?]). The first argument is a map read for its :decls and :expr entries.
        translateDeclarationsMeta =
            (AFn) RT.map(new Object[] {
            RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[] {
                    Tuple.create(
                    RT.map(new Object[] {
                        RT.keyword(null, "keys"),
                        Tuple.create(Symbol.intern(null, "decls"),
                        Symbol.intern(null, "expr"))
                    }), Symbol.intern(null, "k"),
                    Symbol.intern(null, "translate-clauses?"))
                })),
            RT.keyword(null, "line"), Integer.valueOf(157),
            RT.keyword(null, "column"), Integer.valueOf(1),
            RT.keyword(null, "file"), "orcl/analyzer.cljc"
        });
        translatePatternVar =
            (Var) RT.var("orcl.analyzer", "translate-pattern");
        // translate-pattern takes ([pattern source target]).
        translatePatternMeta =
            (AFn) RT.map(new Object[] {
            RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[] {
                    Tuple.create(Symbol.intern(null, "pattern"),
                    Symbol.intern(null, "source"),
                    Symbol.intern(null, "target"))
                })),
            RT.keyword(null, "line"), Integer.valueOf(208),
            RT.keyword(null, "column"), Integer.valueOf(1),
            RT.keyword(null, "file"), "orcl/analyzer.cljc"
        });
        translateConditionalVar =
            (Var) RT.var("orcl.analyzer", "translate-conditional");
        // A single map argument destructured by key: ([{:keys [if then else]}]). The names if,
        // then and else are ordinary symbols inside :keys.
        translateConditionalMeta =
            (AFn) RT.map(new Object[] {
            RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[] {
                    Tuple.create(
                    RT.map(new Object[] {
                        RT.keyword(null, "keys"),
                        Tuple.create(Symbol.intern(null, "if"),
                        Symbol.intern(null, "then"),
                        Symbol.intern(null, "else"))
                    }))
                })),
            RT.keyword(null, "line"), Integer.valueOf(222),
            RT.keyword(null, "column"), Integer.valueOf(1),
            RT.keyword(null, "file"), "orcl/analyzer.cljc"
        });
    }

    /**
     * Fills the fields from translate through analyze-namespace, including both declared maps.
     * Like __init0, it must run before load, and it reads none of the fields __init0 sets.
     */
    public static void __init1() {
        translateVar =
            (Var) RT.var("orcl.analyzer", "translate");
        // Holds only :declared true and position keys, with no :arglists. load applies it while
        // translate has no root.
        translateDeclaredMeta =
            (AFn) RT.map(new Object[] {
            RT.keyword(null, "declared"), Boolean.TRUE,
            RT.keyword(null, "line"), Integer.valueOf(242),
            RT.keyword(null, "column"), Integer.valueOf(1),
            RT.keyword(null, "file"), "orcl/analyzer.cljc"
        });
        translateStarVar =
            (Var) RT.var("orcl.analyzer", "translate*");
        // One arity, ([{:keys [deflate? patterns? conditional? clauses?] :as options} ast]). :as
        // also keeps the whole first map as options, besides the four flags pulled out of it.
        translateStarMeta =
            (AFn) RT.map(new Object[] {
            RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[] {
                    Tuple.create(
                    RT.map(new Object[] {
                        RT.keyword(null, "keys"),
                        Tuple.create(
                        Symbol.intern(null, "deflate?"),
                        Symbol.intern(null, "patterns?"),
                        Symbol.intern(null, "conditional?"),
                        Symbol.intern(null, "clauses?")),
                        RT.keyword(null, "as"),
                        Symbol.intern(null, "options")
                    }), Symbol.intern(null, "ast"))
                })),
            RT.keyword(null, "line"), Integer.valueOf(243),
            RT.keyword(null, "column"), Integer.valueOf(1),
            RT.keyword(null, "file"), "orcl/analyzer.cljc"
        });
        // A plain two-parameter arity. Both translateDeclaredMeta and this map go on the same Var,
        // one after the other.
        translateMeta =
            (AFn) RT.map(new Object[] {
            RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[] {
                    Tuple.create(Symbol.intern(null, "ast"),
                    Symbol.intern(null, "options"))
                })),
            RT.keyword(null, "line"), Integer.valueOf(306),
            RT.keyword(null, "column"), Integer.valueOf(1),
            RT.keyword(null, "file"), "orcl/analyzer.cljc"
        });
        withShaVar = (Var) RT.var("orcl.analyzer", "with-sha");
        // with-sha takes ([ast]).
        withShaMeta =
            (AFn) RT.map(new Object[] {
            RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[] {
                    Tuple.create(Symbol.intern(null, "ast"))
                })),
            RT.keyword(null, "line"), Integer.valueOf(309),
            RT.keyword(null, "column"), Integer.valueOf(1),
            RT.keyword(null, "file"), "orcl/analyzer.cljc"
        });
        analyzeEnvVar =
            (Var) RT.var("orcl.analyzer", "analyze-env");
        // Same shape as translateDeclaredMeta: :declared true and position keys, with no
        // :arglists.
        analyzeEnvDeclaredMeta =
            (AFn) RT.map(new Object[] {
            RT.keyword(null, "declared"), Boolean.TRUE,
            RT.keyword(null, "line"), Integer.valueOf(312),
            RT.keyword(null, "column"), Integer.valueOf(1),
            RT.keyword(null, "file"), "orcl/analyzer.cljc"
        });
        tailPosVar = (Var) RT.var("orcl.analyzer", "*tail-pos*");
        // The :dynamic entry mirrors the setDynamic(true) call in load. The metadata entry alone
        // does not set the Var's dynamic flag, which is why load also calls setDynamic.
        tailPosMeta =
            (AFn) RT.map(new Object[] {
            RT.keyword(null, "dynamic"), Boolean.TRUE,
            RT.keyword(null, "line"), Integer.valueOf(318),
            RT.keyword(null, "column"), Integer.valueOf(1),
            RT.keyword(null, "file"), "orcl/analyzer.cljc"
        });
        analyzeInstanceVar =
            (Var) RT.var("orcl.analyzer", "analyze-instance");
        // analyze-instance takes ([id instance]).
        analyzeInstanceMeta =
            (AFn) RT.map(new Object[] {
            RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[] {
                    Tuple.create(Symbol.intern(null, "id"),
                    Symbol.intern(null, "instance"))
                })),
            RT.keyword(null, "line"), Integer.valueOf(320),
            RT.keyword(null, "column"), Integer.valueOf(1),
            RT.keyword(null, "file"), "orcl/analyzer.cljc"
        });
        analyzeDefVar =
            (Var) RT.var("orcl.analyzer", "analyze-def");
        // ([defs {:keys [name usages sha instances] :as node}]): the second argument is read for
        // four keys and also kept whole as node.
        analyzeDefMeta =
            (AFn) RT.map(new Object[] {
            RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[] {
                    Tuple.create(Symbol.intern(null, "defs"),
                    RT.map(new Object[] {
                        RT.keyword(null, "keys"),
                        Tuple.create(Symbol.intern(null, "name"),
                        Symbol.intern(null, "usages"),
                        Symbol.intern(null, "sha"),
                        Symbol.intern(null, "instances")),
                        RT.keyword(null, "as"),
                        Symbol.intern(null, "node")
                    }))
                })),
            RT.keyword(null, "line"), Integer.valueOf(330),
            RT.keyword(null, "column"), Integer.valueOf(1),
            RT.keyword(null, "file"), "orcl/analyzer.cljc"
        });
        analyzeDefsVar =
            (Var) RT.var("orcl.analyzer", "analyze-defs");
        // analyze-defs takes ([defs]).
        analyzeDefsMeta =
            (AFn) RT.map(new Object[] {
            RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[] {
                    Tuple.create(Symbol.intern(null, "defs"))
                })),
            RT.keyword(null, "line"), Integer.valueOf(339),
            RT.keyword(null, "column"), Integer.valueOf(1),
            RT.keyword(null, "file"), "orcl/analyzer.cljc"
        });
        checkCallVar =
            (Var) RT.var("orcl.analyzer", "check-call!");
        // check-call! takes ([call]).
        checkCallMeta =
            (AFn) RT.map(new Object[] {
            RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[] {
                    Tuple.create(Symbol.intern(null, "call"))
                })),
            RT.keyword(null, "line"), Integer.valueOf(347),
            RT.keyword(null, "column"), Integer.valueOf(1),
            RT.keyword(null, "file"), "orcl/analyzer.cljc"
        });
        // The final analyze-env map, whose :arglists replace the declared map's lack of them when
        // load applies it.
        analyzeEnvMeta =
            (AFn) RT.map(new Object[] {
            RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[] {
                    Tuple.create(Symbol.intern(null, "ast"))
                })),
            RT.keyword(null, "line"), Integer.valueOf(354),
            RT.keyword(null, "column"), Integer.valueOf(1),
            RT.keyword(null, "file"), "orcl/analyzer.cljc"
        });
        defInstanceLocalsVar =
            (Var) RT.var("orcl.analyzer", "def-instance-locals");
        // def-instance-locals takes ([instance]).
        defInstanceLocalsMeta =
            (AFn) RT.map(new Object[] {
            RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[] {
                    Tuple.create(Symbol.intern(null, "instance"))
                })),
            RT.keyword(null, "line"), Integer.valueOf(405),
            RT.keyword(null, "column"), Integer.valueOf(1),
            RT.keyword(null, "file"), "orcl/analyzer.cljc"
        });
        defLocalsVar =
            (Var) RT.var("orcl.analyzer", "def-locals");
        defLocalsMeta =
            (AFn) RT.map(new Object[] {
            RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[] {
                    Tuple.create(Symbol.intern(null, "def"))
                })),
            RT.keyword(null, "line"), Integer.valueOf(409),
            RT.keyword(null, "column"), Integer.valueOf(1),
            RT.keyword(null, "file"), "orcl/analyzer.cljc"
        });
        analyzeStage2Var =
            (Var) RT.var("orcl.analyzer", "analyze-stage2");
        // analyze-stage2 takes ([ast options]).
        analyzeStage2Meta =
            (AFn) RT.map(new Object[] {
            RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[] {
                    Tuple.create(Symbol.intern(null, "ast"),
                    Symbol.intern(null, "options"))
                })),
            RT.keyword(null, "line"), Integer.valueOf(412),
            RT.keyword(null, "column"), Integer.valueOf(1),
            RT.keyword(null, "file"), "orcl/analyzer.cljc"
        });
        analyzeFinalVar =
            (Var) RT.var("orcl.analyzer", "analyze-final");
        // analyze-final takes ([ast env options]).
        analyzeFinalMeta =
            (AFn) RT.map(new Object[] {
            RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[] {
                    Tuple.create(Symbol.intern(null, "ast"),
                    Symbol.intern(null, "env"),
                    Symbol.intern(null, "options"))
                })),
            RT.keyword(null, "line"), Integer.valueOf(452),
            RT.keyword(null, "column"), Integer.valueOf(1),
            RT.keyword(null, "file"), "orcl/analyzer.cljc"
        });
        analyzeVar = (Var) RT.var("orcl.analyzer", "analyze");
        // Three arities, listed in this order: ([ast] [ast env] [ast env options]). Each shorter
        // one is a prefix of the next.
        analyzeMeta =
            (AFn) RT.map(new Object[] {
            RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[] {
                    Tuple.create(Symbol.intern(null, "ast")),
                    Tuple.create(Symbol.intern(null, "ast"),
                    Symbol.intern(null, "env")),
                    Tuple.create(Symbol.intern(null, "ast"),
                    Symbol.intern(null, "env"),
                    Symbol.intern(null, "options"))
                })),
            RT.keyword(null, "line"), Integer.valueOf(459),
            RT.keyword(null, "column"), Integer.valueOf(1),
            RT.keyword(null, "file"), "orcl/analyzer.cljc"
        });
        flatNamespaceVar =
            (Var) RT.var("orcl.analyzer", "flat-namespace");
        // flat-namespace takes ([ast]).
        flatNamespaceMeta =
            (AFn) RT.map(new Object[] {
            RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[] {
                    Tuple.create(Symbol.intern(null, "ast"))
                })),
            RT.keyword(null, "line"), Integer.valueOf(468),
            RT.keyword(null, "column"), Integer.valueOf(1),
            RT.keyword(null, "file"), "orcl/analyzer.cljc"
        });
        analyzeNamespaceVar =
            (Var) RT.var("orcl.analyzer", "analyze-namespace");
        // analyze-namespace takes ([ns env options]). It is the last map built; load applies it
        // last as well.
        analyzeNamespaceMeta =
            (AFn) RT.map(new Object[] {
            RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[] {
                    Tuple.create(Symbol.intern(null, "ns"),
                    Symbol.intern(null, "env"),
                    Symbol.intern(null, "options"))
                })),
            RT.keyword(null, "line"), Integer.valueOf(474),
            RT.keyword(null, "column"), Integer.valueOf(1),
            RT.keyword(null, "file"), "orcl/analyzer.cljc"
        });
    }

    static {
        // Both field-filling methods run before load, because load reads every field. A null field
        // would throw a NullPointerException at the first one load touches, starting with inNsVar.
        __init0();
        __init1();
        // Pushes thread bindings, including the current namespace and the loader of this class.
        // in-ns inside load needs that namespace binding to set the namespace.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("orcl.analyzer__init").getClassLoader());
        try {
            // Any exception from load passes through to the class's static initialisation, after
            // the finally block runs.
            load();
        } finally {
            // Pops the frame pushed above even when load throws, so the thread's bindings are left
            // as they were before initialisation.
            Var.popThreadBindings();
        }
    }
}
