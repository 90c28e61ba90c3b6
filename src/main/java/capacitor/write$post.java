/*
 * Runs the write request and hands back its reply map unchanged when the write succeeds, so
 * callers only need to catch the exception.
 */
package capacitor;

import clojure.lang.AFunction;
import clojure.lang.ExceptionInfo;
import clojure.lang.RT;
import orcl.utils.Ns;

/** post-req; an ex-info of :status and :body unless the server answers 204. */
public final class write$post extends AFunction {
    public Object invoke(Object client, Object data) {
        Object res = new write$post_req().invoke(client, data);
        Object status = RT.get(res, Ns.kw("status"));
        // The status is the boxed long stored by status$ping_req.request, so it equals 204L; an
        // Integer 204 would not be equal.
        if (!status.equals(204L))
            throw new ExceptionInfo("InfluxDB write failed: " + status,
                    RT.map(Ns.kw("status"), status, Ns.kw("body"), RT.get(res, Ns.kw("body"))));
        return res;
    }
}
