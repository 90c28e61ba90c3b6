/*
 * Presents a cursor over a sequential value as a Clojure indexed, seqable collection. count reads
 * the size of the current deref() value, and nth and seq return child results for positions passed
 * as long.
 */
package orcl.utils.cursor;

import clojure.lang.ISeq;
import clojure.lang.Indexed;
import clojure.lang.RT;
import clojure.lang.Seqable;

import java.util.ArrayList;
import java.util.List;

/** The cursor over a vector: nth and seq give child cursors. */
public class VectorCursor extends ValueCursor implements Indexed, Seqable {
    public VectorCursor(Object state, Object path, Object value) {
        super(state, path, value);
    }

    public int count() {
        return RT.count(deref());
    }

    public Object nth(int i) {
        if (i < 0 || i >= count()) throw new IndexOutOfBoundsException();
        return child((long) i);
    }

    public Object nth(int i, Object notFound) {
        return i >= 0 && i < count() ? child((long) i) : notFound;
    }

    public ISeq seq() {
        List<Object> out = new ArrayList<>();
        // count() is read again on each pass, and an empty value gives null from RT.seq.
        for (int i = 0; i < count(); i++) out.add(child((long) i));
        return RT.seq(out);
    }
}
