/*
 * Wraps basic-resolver in a Resolver that memoizes per namespace in a HashMap, so each resolver
 * instance works out a given namespace once.
 */
package orcl;

import clojure.lang.AFunction;
import orcl.compiler.Resolver;
import orcl.utils.Ns;

import java.util.HashMap;
import java.util.Map;

public final class compiler$in_memory_cache_resolver extends AFunction {
    public Object invoke(Object fs) {
        Object basic = Ns.fn("orcl.compiler", "basic-resolver").invoke(fs);
        Map<Object, Object> cache = new HashMap<>();
        return (Resolver) (ns, onSource) -> {
            synchronized (cache) { // not computeIfAbsent: on-source may resolve other namespaces
                // The key is ns alone, so a later call with a different onSource gets the first
                // call's result; containsKey also keeps a null result cached.
                if (!cache.containsKey(ns)) cache.put(ns, Ns.fn("orcl.compiler", "resolve").invoke(basic, ns, onSource));
                return cache.get(ns);
            }
        };
    }
}
