/*
 * Sends /ping and returns its X-Influxdb-Version header, or nil when no header has exactly that
 * name.
 */
package capacitor;

import clojure.lang.AFunction;
import clojure.lang.RT;
import orcl.utils.Ns;

public final class status$version extends AFunction {
    public Object invoke(Object client) {
        return RT.get(RT.get(status$ping_req.request(client, "/ping", null), Ns.kw("headers")), "X-Influxdb-Version");
    }
}
