package orcl;

import clojure.lang.AFunction;
import orcl.utils.Ns;

/** Macro: reads the resource folder now, expands to an in-memory file system of its files. */
public final class fs$preread_resources_fs extends AFunction {
    /**
     * form and env are the macro's implicit arguments. Files are read at expansion time, so later
     * changes to them need a new expansion.
     */
    public Object invoke(Object form, Object env, Object prefix) {
        return Ns.form("orcl.fs/in-memory-file-system", new fs$preread_resources().invoke(prefix));
    }
}
