/*
 * Integration tests for capacitor.status and capacitor.write against a live InfluxDB. server()
 * finds the URL, loads both namespaces and builds the shared client map of :url and :db orcl_test.
 * Every test passes that map to call, which applies a Clojure var looked up by namespace and name.
 */
package capacitor;

import clojure.java.api.Clojure;
import clojure.lang.ExceptionInfo;
import clojure.lang.Keyword;
import clojure.lang.RT;
import org.junit.Assume;
import org.junit.BeforeClass;
import org.junit.Test;

import java.net.URL;
import java.net.URLEncoder;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;

/** Against the InfluxDB at system property influx.url or env INFLUX_URL (skipped without one), database orcl_test. */
public class InfluxTest {
    static String url;
    static Object client;

    @BeforeClass
    public static void server() {
        url = System.getProperty("influx.url", "");
        // A property value that starts with ${ counts as unset, so the INFLUX_URL environment
        // variable is used instead.
        if (url.isEmpty() || url.startsWith("${")) url = System.getenv("INFLUX_URL");
        // A failed assumption here skips every test in the class instead of failing it.
        Assume.assumeTrue(url != null && !url.isEmpty());
        Clojure.var("clojure.core", "require").invoke(Clojure.read("capacitor.status"), Clojure.read("capacitor.write"));
        client = RT.map(Keyword.intern("url"), url, Keyword.intern("db"), "orcl_test");
    }

    static Object call(String ns, String name, Object... args) {
        return Clojure.var(ns, name).applyTo(RT.seq(args));
    }

    @Test
    public void status() {
        assertTrue(((String) call("capacitor.status", "version", client)).startsWith("1.6."));
        assertTrue((Double) call("capacitor.status", "ping", client) > 0);
        assertEquals(204L, RT.get(call("capacitor.status", "ping-req", client), Keyword.intern("status")));
    }

    @Test
    public void postIsReadBack() throws Exception {
        // The nanoTime tag makes this point distinct, so the query matches only what this run
        // wrote.
        String tag = "t" + System.nanoTime();
        call("capacitor.write", "post", client, "bench,test=" + tag + " value=1.5");
        String q = URLEncoder.encode("SELECT value FROM bench WHERE test='" + tag + "'", UTF_8);
        // Reads the point back over the plain HTTP query endpoint, without going through the
        // library under test.
        String body = new String(new URL(url + "/query?db=orcl_test&q=" + q).openStream().readAllBytes(), UTF_8);
        assertTrue(body, body.contains(",1.5]"));
    }

    @Test
    public void postToMissingDatabaseThrows() {
        try {
            call("capacitor.write", "post", RT.assoc(client, Keyword.intern("db"), "no_such_db"), "bench,test=a value=1.5");
            fail();
        } catch (ExceptionInfo e) {
            // The status and body of the failed response are carried in the exception's ex-data.
            assertEquals(404L, e.getData().valAt(Keyword.intern("status")));
            assertTrue(e.getData().valAt(Keyword.intern("body")).toString().contains("database not found"));
        }
    }
}
