package orcl.testkit;

import clojure.lang.AFunction;
import clojure.lang.RT;
import orcl.utils.Ns;

/**
 * (extend-protocol OrcCompiler orcl.compiler.Backend (compile [this ast] ...)): every backend
 * compiles an AST by analyzing it with its own prelude and options, then orcl.compiler/compile.
 */
public final class core$fn__5690 extends AFunction {
    /**
     * Extends the protocol to the Backend class, so Backend instances act as OrcCompilers without
     * implementing the interface.
     */
    public Object invoke() {
        return Ns.fn("clojure.core", "extend").invoke(orcl.compiler.Backend.class, RT.var("orcl.testkit.proto", "OrcCompiler").deref(),
                RT.map(Ns.kw("compile"), new AFunction() {
                    // Analysis precedes compile, and prelude and options come from the same
                    // backend.
                    public Object invoke(Object backend, Object ast) {
                        Object analyzed = Ns.fn("orcl.analyzer", "analyze").invoke(ast,
                                Ns.fn("orcl.compiler", "prelude").invoke(backend),
                                Ns.fn("orcl.compiler", "analyzer-options").invoke(backend));
                        return Ns.fn("orcl.compiler", "compile").invoke(backend, analyzed);
                    }
                }));
    }
}
