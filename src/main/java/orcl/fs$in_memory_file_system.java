/*
 * Wraps map m as a FileSystem: each file name is looked up in m, giving nil when absent.
 */
package orcl;

import clojure.lang.AFunction;
import clojure.lang.RT;
import orcl.fs.FileSystem;

public final class fs$in_memory_file_system extends AFunction {
    public Object invoke(Object m) {
        return (FileSystem) file -> RT.get(m, file);
    }
}
