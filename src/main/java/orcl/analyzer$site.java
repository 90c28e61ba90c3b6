package orcl;

import clojure.lang.AFunction;
import clojure.lang.RT;
import orcl.utils.Ns;

/** site: the node naming prelude site n, which no declaration of the program shadows. */
public final class analyzer$site extends AFunction {
    /**
     * Carries no :env; analyzeEnv adds it later.
     */
    public Object invoke(Object n) {
        return RT.map(Ns.kw("node"), Ns.kw("site"), Ns.kw("name"), n);
    }
}
