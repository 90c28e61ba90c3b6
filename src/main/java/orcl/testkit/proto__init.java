/*
 * Defines the Clojure namespace orcl.testkit.proto and, in it, the protocol OrcCompiler, which has
 * one method, compile, taking this and ast and backed by the interface class
 * orcl.testkit.proto.OrcCompiler. The static initializer fills the static fields through __init0
 * and then runs load while a namespace and class loader are pushed as thread bindings. load enters
 * the namespace, runs its loading and setup functions, and then builds the protocol map. It stores
 * that map as the root of the OrcCompiler var and finally resets the protocol's method cache.
 */
package orcl.testkit;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Every field is written once by __init0 and then read by load, so the two methods share these
 * statics as their only state.
 */
public class proto__init {
    public static Var const__0;
    public static Var const__4;
    public static Var const__6;
    public static Var const__8;
    public static Var const__10;
    public static Var const__11;
    public static Var const__23;
    public static Var const__24;
    public static Var const__25;
    public static Var const__29;
    public static Var const__5;

    public static AFn const__1;
    public static AFn const__2;
    public static Object const__3;
    public static AFn const__15;
    public static AFn const__17;
    public static AFn const__21;
    public static AFn const__26;
    public static AFn const__27;
    public static AFn const__30;

    public static ISeq const__9;

    public static Keyword const__7;
    public static Keyword const__16;
    public static Keyword const__18;
    public static Keyword const__19;
    public static Keyword const__22;
    public static Keyword const__28;
    static {
        __init0();
        // The bindings pushed here are always popped in the finally block, even when load throws,
        // so a failed load leaves no stale namespace binding on the thread.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("orcl.testkit.proto__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    public static void load() {
        ((IFn) const__0.getRawRoot()).invoke(const__1);

        new proto$loading__5569__auto____1939().invoke();

        // const__1 is the symbol orcl.testkit.proto and const__2 is clojure.core, so for this
        // namespace the comparison is true and proto$fn__1941 runs in an STM transaction; any
        // exception it throws is rethrown unchanged through sneakyThrow.
        if (!const__1.equals(const__2)) {
            try {
                LockingTransaction.runInTransaction(new proto$fn__1941());
            } catch (Exception e) {
                throw Util.sneakyThrow(e);
            }
        }

        new proto$fn__1945().invoke();

        ((IFn) const__4.getRawRoot()).invoke(const__5, const__6.getRawRoot(), const__7, null);
        // Calling the var directly dereferences its root, so this runs assert-same-protocol on the
        // var and the method list. The next call uses alter-var-root with merge to fold one map
        // into the var's root. That map holds :on and :on-interface, :sigs, :var, :method-map and
        // :method-builders. The last entry maps the var interned as compile in the current *ns* to
        // proto$fn__1948. That var's metadata is const__27 merged with {:protocol #'OrcCompiler}.
        // -reset-methods then runs on the updated protocol value.
        const__8.invoke(const__5, const__9);
        ((IFn) const__10.getRawRoot()).invoke(
                const__5,
                const__11.getRawRoot(),
                ((IFn) const__6.getRawRoot()).invoke(const__15, const__16, const__17, const__18, const__5, const__19, const__21, const__22,
                                                     RT.mapUniqueKeys(((IFn) const__23.getRawRoot()).invoke(const__24.get(), ((IFn) const__25.getRawRoot()).invoke(const__26, ((IFn) const__11.getRawRoot()).invoke(const__27, RT.mapUniqueKeys(const__28, const__5)))), new proto$fn__1948()))
                                                     );
        ((IFn) const__29.getRawRoot()).invoke(const__5.getRawRoot());
    }

    /**
     * Later constants do not depend on earlier ones, but load must not run until this method has
     * finished.
     */
    public static void __init0() {
        const__0 = (Var) RT.var("clojure.core", "in-ns");
        const__1 = Symbol.intern(null, "orcl.testkit.proto");
        const__2 = Symbol.intern(null, "clojure.core");
        const__3 = RT.classForName("orcl.testkit.proto.OrcCompiler");
        const__4 = (Var) RT.var("clojure.core", "alter-meta!");
        const__5 = (Var) RT.var("orcl.testkit.proto", "OrcCompiler");
        const__6 = (Var) RT.var("clojure.core", "assoc");
        const__7 = (Keyword) RT.keyword(null, "doc");
        const__8 = (Var) RT.var("clojure.core", "assert-same-protocol");
        // A one-element list holding the symbol compile, with metadata :doc nil and :arglists
        // ([this ast]); assert-same-protocol receives it as the method list.
        const__9 = (ISeq) (PersistentList.create(Arrays.asList(((IObj) Symbol.intern(null, "compile")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"),
                                                                                                                                                                                                                              null, RT.keyword(null, "arglists"), PersistentList.create( Arrays.asList( Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "ast")))))))));
        const__10 = (Var) RT.var("clojure.core", "alter-var-root");
        const__11 = (Var) RT.var("clojure.core", "merge");
        // Links the protocol to its interface by both the symbol and the loaded Class object.
        const__15 = (AFn) (RT.map(RT.keyword(null, "on"), Symbol.intern(null, "orcl.testkit.proto.OrcCompiler"), RT.keyword(null, "on-interface"), RT.classForName("orcl.testkit.proto.OrcCompiler")));
        const__16 = (Keyword) RT.keyword(null, "sigs");
        // The :sigs map, keyed by the method keyword :compile, gives the method's name symbol, its
        // arglists ([this ast]) and a nil doc.
        const__17 = (AFn) (RT.map(
                RT.keyword(null, "compile"),
                RT.map(RT.keyword(null, "name"), ((IObj) Symbol.intern(null, "compile")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"),
                                                                                                                                                                                        null, RT.keyword(null, "arglists"),
                                                                                                                                                                                        PersistentList.create( Arrays.asList( Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "ast")))))),
                       RT.keyword(null, "arglists"), PersistentList.create( Arrays.asList( Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "ast")))),
                       RT.keyword(null, "doc"), null)));
        const__18 = (Keyword) RT.keyword(null, "var");
        const__19 = (Keyword) RT.keyword(null, "method-map");
        // Maps each protocol method keyword to the interface method name; here both are :compile.
        const__21 = (AFn) (RT.map(RT.keyword(null, "compile"), RT.keyword(null, "compile")));
        const__22 = (Keyword) RT.keyword(null, "method-builders");
        const__23 = (Var) RT.var("clojure.core", "intern");
        const__24 = (Var) RT.var("clojure.core", "*ns*");
        const__25 = (Var) RT.var("clojure.core", "with-meta");
        // The symbol named when interning the compile var; it carries the same doc and arglists
        // metadata as the signature.
        const__26 = (AFn) (((IObj) Symbol.intern(null, "compile")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"),
                                                                                                                                                                           null, RT.keyword(null, "arglists"), PersistentList.create(
                                                                                                                                                                           Arrays.asList( Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "ast"))))
                                                                                                                                                                          )));
        // Base metadata for the interned compile var; load adds :protocol to it with merge.
        const__27 = (AFn) (RT.map(
                RT.keyword(null, "name"), ((IObj) Symbol.intern(null, "compile")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"),
                                                                                                                                                                           null, RT.keyword(null, "arglists"),
                                                                                                                                                                           PersistentList.create( Arrays.asList( Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "ast")))))),
                RT.keyword(null, "arglists"), PersistentList.create( Arrays.asList( Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "ast")))),
                RT.keyword(null, "doc"), null));
        const__28 = (Keyword) RT.keyword(null, "protocol");
        const__29 = (Var) RT.var("clojure.core", "-reset-methods");
        const__30 = Symbol.intern(null, "OrcCompiler");
    }
}
