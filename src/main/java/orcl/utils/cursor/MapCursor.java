/*
 * Lets a map cursor act as a lookup and a seq of child cursors: each key in the current value
 * yields a cursor one path step deeper that shares the same root atom, so its reads follow the
 * atom's latest state.
 */
package orcl.utils.cursor;

import clojure.lang.ILookup;
import clojure.lang.ISeq;
import clojure.lang.MapEntry;
import clojure.lang.RT;
import clojure.lang.Seqable;

import java.util.ArrayList;
import java.util.List;

/** The cursor over a map: a lookup gives the child cursor at that key. */
public class MapCursor extends ValueCursor implements ILookup, Seqable {
    public MapCursor(Object state, Object path, Object value) {
        super(state, path, value);
    }

    public Object valAt(Object key) {
        return valAt(key, null);
    }

    public Object valAt(Object key, Object notFound) {
        // A key that is present with a nil value still gives a child cursor; only an absent key
        // gives notFound.
        return RT.contains(deref(), key) == Boolean.TRUE ? child(key) : notFound;
    }

    public ISeq seq() {
        List<Object> out = new ArrayList<>();
        for (ISeq s = RT.seq(deref()); s != null; s = s.next()) {
            Object k = ((java.util.Map.Entry<?, ?>) s.first()).getKey();
            out.add(new MapEntry(k, child(k)));
        }
        return RT.seq(out);
    }
}
