/*
 * Finds the classpath resource at prefix, turns its URL into a Path and returns what
 * fs$preread_prefix.walk gives for it.
 */
package orcl;

import clojure.lang.AFunction;
import clojure.lang.RT;

import java.nio.file.Path;

public final class fs$preread_resources extends AFunction {
    public Object invoke(Object prefix) {
        return fs$preread_prefix.walk((Path) new fs$uri__GT_path().invoke(RT.baseLoader().getResource(prefix.toString())));
    }
}
