package orcl.testkit;

import clojure.lang.AFunction;
import clojure.lang.RT;
import orcl.utils.Ns;

/** Parses the test's program, injects the stdlib and compiles it with the compiler. */
public final class core$compile extends AFunction {
    /**
     * The program source is the test's first element. The stdlib is read from classpath resources.
     */
    public Object invoke(Object compiler, Object test) {
        Object ast = orcl.compiler.Parser.parseProgram((String) RT.first(test));
        ast = Ns.fn("orcl.compiler", "inject-stdlib").invoke(ast, RT.var("orcl.fs", "resources-file-system").deref());
        return Ns.fn("orcl.testkit.proto", "compile").invoke(compiler, ast);
    }
}
