/*
 * Delegates to Analysis.defInstanceLocals: the outer names an instance's body and guard read,
 * minus the names its parameters bind.
 */
package orcl;

import clojure.lang.AFunction;
import orcl.analyzer.Analysis;

public final class analyzer$def_instance_locals extends AFunction {
    public Object invoke(Object instance) {
        return Analysis.defInstanceLocals(instance);
    }
}
