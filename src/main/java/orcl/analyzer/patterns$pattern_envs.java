/*
 * Exposes Analysis.patternEnvs as a two-argument Clojure function over pattern and source.
 */
package orcl.analyzer;

import clojure.lang.AFunction;

public final class patterns$pattern_envs extends AFunction {
    public Object invoke(Object pattern, Object source) {
        return Analysis.patternEnvs(pattern, source);
    }
}
