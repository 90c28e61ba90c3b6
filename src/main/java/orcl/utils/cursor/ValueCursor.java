package orcl.utils.cursor;

import clojure.lang.AFn;
import clojure.lang.Atom;
import clojure.lang.IDeref;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.IPersistentVector;
import clojure.lang.RT;

/**
 * The cursor over a plain value (the first of the three cursor types): the root state (an atom),
 * the path of this cursor in it and the value it was made with. MapCursor and VectorCursor add
 * child cursors for lookups, nth and seq.
 */
public class ValueCursor implements ICursor, ITransact, IDeref {
    public final Atom state;
    public final IPersistentVector path;
    public final Object value;

    public ValueCursor(Object state, Object path, Object value) {
        this.state = (Atom) state;
        this.path = (IPersistentVector) path;
        this.value = value;
    }

    /** to-cursor: wraps a value as the cursor type that fits it. */
    public static Object of(Object v, Object state, Object path, Object value) {
        // Maps are tried first, then vectors. Any other value, nil included, gets a plain cursor.
        if (v instanceof IPersistentMap) return new MapCursor(state, path, value);
        if (v instanceof IPersistentVector) return new VectorCursor(state, path, value);
        return new ValueCursor(state, path, value);
    }

    Object child(Object k) {
        Object v = RT.get(deref(), k);
        // cons on a vector appends: path [:a] with key 0 gives [:a 0].
        return of(v, state, path.cons(k), v);
    }

    /**
     * Reads from the atom's current root, so it sees later updates, while value stays as made. A
     * missing key on the path yields nil.
     */
    public Object deref() {
        Object v = state.deref();
        for (int i = 0; i < path.count(); i++) v = RT.get(v, path.nth(i));
        return v;
    }

    public Object _transact_BANG_(Object f) {
        // swap may call f again under contention, so f should have no side effects. Returns the
        // new root.
        return state.swap(new AFn() {
            public Object invoke(Object root) {
                return update(root, 0, (IFn) f);
            }
        });
    }

    private Object update(Object m, int i, IFn f) {
        if (i == path.count()) return f.invoke(m);
        Object k = path.nth(i);
        // A missing level is created as a map: root {} with path [:a :b] and constantly 1 gives
        // {:a {:b 1}}.
        return RT.assoc(m, k, update(RT.get(m, k), i + 1, f));
    }
}
