/*
 * Sends one HTTP request to the client map's :url value with a path appended, and returns the
 * reply as a Clojure map of :status, :headers and :body. invoke asks for /ping. The static request
 * method is also what status$ping, status$version and write$post_req call. Passing data switches
 * the connection to output mode and sends the data as UTF-8, and any IOException is rethrown
 * unchecked.
 */
package capacitor;

import clojure.lang.AFunction;
import clojure.lang.PersistentHashMap;
import clojure.lang.RT;
import clojure.lang.Util;
import orcl.utils.Ns;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import static java.nio.charset.StandardCharsets.UTF_8;

public final class status$ping_req extends AFunction {
    public Object invoke(Object client) {
        return request(client, "/ping", null);
    }

    /** GET (POST when data is given) of the client's :url + path: {:status :headers {name value} :body}. */
    static Object request(Object client, String path, String data) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(RT.get(client, Ns.kw("url")) + path).openConnection();
            if (data != null) {
                c.setDoOutput(true);
                try (OutputStream out = c.getOutputStream()) {
                    out.write(data.getBytes(UTF_8));
                }
            }
            // Reading the response code makes the request happen. Codes of 400 and above read the
            // error stream below; that stream may be null, which is why the body falls back to an
            // empty string.
            long status = c.getResponseCode();
            Map<String, String> headers = new HashMap<>();
            // HttpURLConnection lists the status line under a null key, and that entry is skipped.
            // A header with several values becomes one comma-joined string.
            c.getHeaderFields().forEach((k, v) -> {
                if (k != null) headers.put(k, String.join(",", v));
            });
            try (InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream()) {
                return RT.map(Ns.kw("status"), status, Ns.kw("headers"), PersistentHashMap.create(headers), Ns.kw("body"),
                        in == null ? "" : new String(in.readAllBytes(), UTF_8));
            }
        } catch (java.io.IOException e) {
            // sneakyThrow rethrows the checked IOException as it is, without wrapping it.
            throw Util.sneakyThrow(e);
        }
    }
}
