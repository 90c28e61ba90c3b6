/*
 * Builds a Resolver over a file system: it maps the namespace to its path with ns->path, reads
 * that file with orcl.fs/read-file and passes the text to onSource.
 */
package orcl;

import clojure.lang.AFunction;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.RT;
import orcl.compiler.Resolver;
import orcl.utils.Ns;

public final class compiler$basic_resolver extends AFunction {
    public Object invoke(Object fs) {
        return (Resolver) (ns, onSource) -> {
            Object path = Ns.fn("orcl.compiler", "ns->path").invoke(ns), src = Ns.fn("orcl.fs", "read-file").invoke(fs, path);
            // A null read means there is no such file; the ExceptionInfo carries :ns and :path as
            // data.
            if (src == null)
                throw new ExceptionInfo("Namespace " + ns + " not found: no file " + path, RT.map(Ns.kw("ns"), ns, Ns.kw("path"), path));
            return ((IFn) onSource).invoke(src);
        };
    }
}
