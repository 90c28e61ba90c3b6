/*
 * Turns a namespace into its file path, e.g. a.b.c into a/b/c.orc.
 */
package orcl;

import clojure.lang.AFunction;

public final class compiler$ns__GT_path extends AFunction {
    public Object invoke(Object ns) {
        return ns.toString().replace('.', '/') + ".orc";
    }
}
