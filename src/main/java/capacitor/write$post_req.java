/*
 * Builds the /write query from the client map's :db, adding u and p parameters only when :username
 * is non-nil. It then sends data's string form as the request body through
 * status$ping_req.request.
 */
package capacitor;

import clojure.lang.AFunction;
import clojure.lang.RT;
import orcl.utils.Ns;

import java.net.URLEncoder;

import static java.nio.charset.StandardCharsets.UTF_8;

/** Writes line-protocol data to the client's :db, as :username / :password when set. */
public final class write$post_req extends AFunction {
    public Object invoke(Object client, Object data) {
        String q = "/write?db=" + enc(client, "db");
        if (RT.get(client, Ns.kw("username")) != null) q += "&u=" + enc(client, "username") + "&p=" + enc(client, "password");
        return status$ping_req.request(client, q, data.toString());
    }

    private static String enc(Object client, String k) {
        // Each value is URL-encoded as UTF-8, so characters such as & or = cannot split the query.
        // A nil value becomes the text "null" before it is encoded.
        return URLEncoder.encode(String.valueOf(RT.get(client, Ns.kw(k))), UTF_8);
    }
}
