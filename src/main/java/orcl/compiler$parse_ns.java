/*
 * Asks orcl.compiler/resolve for ns with a callback that parses the source, so a caching resolver
 * stores the parsed namespace.
 */
package orcl;

import clojure.lang.AFunction;
import orcl.compiler.Parser;
import orcl.utils.Ns;

public final class compiler$parse_ns extends AFunction {
    public Object invoke(Object resolver, Object fs, Object ns) {
        return Ns.fn("orcl.compiler", "resolve").invoke(resolver, ns, new AFunction() {
            public Object invoke(Object source) {
                // Both casts require ns and source to be Strings.
                return Parser.parseNamespace((String) ns, (String) source);
            }
        });
    }
}
