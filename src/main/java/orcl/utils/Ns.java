package orcl.utils;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.MethodImplCache;
import clojure.lang.RT;
import clojure.lang.Ref;
import clojure.lang.Symbol;
import clojure.lang.Util;
import clojure.lang.Var;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

/**
 * The shapes that Clojure's ns, defonce and defprotocol forms give every namespace loader here.
 * Each class is subclassed once per loader under the exact name that loader instantiates; the
 * namespace is the part of that name before '$'.
 */
public final class Ns {
    private Ns() {}

    /**
     * Gives the demunged part before the first '$': orcl.utils.cursor$fn__1404 gives
     * orcl.utils.cursor. A name without '$' throws.
     */
    static String nsOf(Object o) {
        String n = o.getClass().getName();
        return Compiler.demunge(n.substring(0, n.indexOf('$')));
    }

    /** LockingTransaction.runInTransaction, for a loader that declares no checked exception. */
    public static Object transact(java.util.concurrent.Callable<?> fn) {
        // Libs uses commute, which works only inside a transaction. Checked exceptions are
        // rethrown unwrapped.
        try {
            return clojure.lang.LockingTransaction.runInTransaction(fn);
        } catch (Exception e) {
            throw Util.sneakyThrow(e);
        }
    }

    public static IFn fn(String ns, String name) {
        // RT.var creates the namespace and the var if absent. The root value is read, ignoring
        // thread bindings.
        return (IFn) RT.var(ns, name).getRawRoot();
    }

    public static Keyword kw(String name) {
        return Keyword.intern(null, name);
    }

    /** A symbol; a name ending in '#' gets a fresh suffix, as in a syntax-quote. */
    public static Symbol sym(String name) {
        // x# gives x__N__auto__, with N unique per call, so two calls never clash.
        return name.endsWith("#") ? Symbol.intern(name.substring(0, name.length() - 1) + "__" + RT.nextID() + "__auto__")
                : Symbol.intern(name);
    }

    /** A list form; a String stands for the symbol it names. */
    public static clojure.lang.ISeq form(Object... xs) {
        // Cloned so the caller's array stays unchanged. Every String becomes a symbol, so a string
        // literal cannot pass through.
        Object[] out = xs.clone();
        for (int i = 0; i < out.length; i++) if (out[i] instanceof String) out[i] = sym((String) out[i]);
        return (clojure.lang.ISeq) clojure.lang.PersistentList.create(Arrays.asList(out));
    }

    /** The ns form: refers clojure.core less {@code exclude}, then requires {@code requires}. */
    public static class Loading extends AFunction {
        private final String exclude, requires;

        protected Loading(String exclude, String requires) {
            this.exclude = exclude;
            this.requires = requires;
        }

        public Object invoke() {
            // require loads through this class's loader. The binding is popped in finally, so it
            // never outlives the call.
            Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
            try {
                // Refer runs before require, so excluded names such as compile stay free for the
                // namespace's own vars.
                fn("clojure.core", "refer").invoke(Symbol.intern("clojure.core"), kw("exclude"), syms(exclude));
                for (Object s : (java.util.List<?>) syms(requires)) fn("clojure.core", "require").invoke(s);
                return null;
            } finally {
                Var.popThreadBindings();
            }
        }

        private static clojure.lang.IPersistentVector syms(String names) {
            // An empty string gives no names. Names are separated by single spaces.
            Object[] out = names.isEmpty() ? new Object[0] : Arrays.stream(names.split(" ")).map(Symbol::intern).toArray();
            return RT.vector(out);
        }
    }

    /** The transaction that adds the namespace to clojure.core/*loaded-libs*. */
    public static class Libs extends AFunction {
        public Object invoke() {
            Ref libs = (Ref) RT.var("clojure.core", "*loaded-libs*").deref();
            // commute throws outside a transaction.
            return libs.commute(fn("clojure.core", "conj"), RT.list(Symbol.intern(nsOf(this))));
        }
    }

    /** (defonce Protocol {}) before a protocol's block. */
    public static class Defonce extends AFunction {
        private final String name;

        protected Defonce(String name) {
            this.name = name;
        }

        public Object invoke() {
            Var v = RT.var(nsOf(this), name);
            // Binds only when unbound, so loading again keeps the protocol map and its extensions.
            if (!v.hasRoot()) v.bindRoot(RT.map());
            return v;
        }
    }

    /** A deftype: binds the factory var ->Name to the class's (state path value) constructor. */
    public static class Deftype extends AFunction {
        private final Class<?> type;

        protected Deftype(Class<?> type) {
            this.type = type;
        }

        public Object invoke() {
            // Imported so the short type name resolves in the namespace.
            clojure.lang.Namespace.findOrCreate(Symbol.intern(nsOf(this))).importClass(type);
            RT.var(nsOf(this), "->" + type.getSimpleName()).bindRoot(new AFunction() {
                public Object invoke(Object state, Object path, Object value) {
                    try {
                        // The class needs a public (Object, Object, Object) constructor.
                        return type.getConstructor(Object.class, Object.class, Object.class).newInstance(state, path, value);
                    } catch (ReflectiveOperationException e) {
                        throw Util.sneakyThrow(e);
                    }
                }
            });
            return type;
        }
    }

    /**
     * A protocol's method builder: given the MethodImplCache, gives the protocol function. It calls
     * the interface method when the first argument implements the interface, else the
     * implementation that an extend gave the argument's class.
     */
    public static class Builder extends AFunction {
        public Object invoke(Object cache) {
            return new ProtocolFn((MethodImplCache) cache);
        }
    }

    static final class ProtocolFn extends AFunction {
        private final MethodImplCache cache;
        private final Class<?> iface;
        private final Method[] methods = new Method[8];

        ProtocolFn(MethodImplCache cache) {
            this.cache = cache;
            this.iface = (Class<?>) cache.protocol.valAt(kw("on-interface"));
        }

        public Object invoke(Object x) {
            return call(x);
        }

        public Object invoke(Object x, Object a) {
            return call(x, a);
        }

        public Object invoke(Object x, Object a, Object b) {
            return call(x, a, b);
        }

        public Object invoke(Object x, Object a, Object b, Object c) {
            return call(x, a, b, c);
        }

        /**
         * Uses the interface method when x implements it, else the extend implementation for x's
         * class. nil never implements the interface.
         */
        private Object call(Object x, Object... args) {
            if (iface.isInstance(x)) {
                try {
                    return method(args.length).invoke(x, args);
                } catch (InvocationTargetException e) {
                    // Unwrapped so callers see the method's own exception.
                    throw Util.sneakyThrow(e.getCause());
                } catch (ReflectiveOperationException e) {
                    throw Util.sneakyThrow(e);
                }
            }
            IFn f = (IFn) fn("clojure.core", "find-protocol-method").invoke(cache.protocol, cache.methodk, x);
            if (f == null)
                throw new IllegalArgumentException("No implementation of method: " + cache.methodk + " of protocol: "
                        + RT.printString(cache.protocol.valAt(kw("var"))) + " found for class: "
                        + (x == null ? "nil" : x.getClass().getName()));
            Object[] all = new Object[args.length + 1];
            all[0] = x;
            System.arraycopy(args, 0, all, 1, args.length);
            // The extend implementation takes x as its first argument.
            return f.applyTo(RT.seq(all));
        }

        private Method method(int n) throws NoSuchMethodException {
            // Cached per arity; the invoke overloads pass 0 to 3 arguments, within the 8 slots.
            // The name is munged: -transact! gives _transact_BANG_ and read-file gives read_file.
            if (methods[n] == null) {
                Class<?>[] types = new Class<?>[n];
                Arrays.fill(types, Object.class);
                methods[n] = iface.getMethod(Compiler.munge(cache.methodk.getName()), types);
            }
            return methods[n];
        }
    }
}
