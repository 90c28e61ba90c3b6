package orcl;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.RT;
import orcl.fs.FileSystem;
import orcl.utils.Ns;

/** A FileSystem answering from the first of filesystems that has the file. */
public final class fs$multiple_fs extends AFunction {
    public Object invoke(Object filesystems) {
        return (FileSystem) file -> {
            // The first non-null text wins, so earlier filesystems shadow later ones. If none has
            // the file, it reads as null.
            for (ISeq s = RT.seq(filesystems); s != null; s = s.next()) {
                Object text = Ns.fn("orcl.fs", "read-file").invoke(s.first(), file);
                if (text != null) return text;
            }
            return null;
        };
    }
}
