package capacitor;

import clojure.lang.AFunction;

/** The round trip of a ping, in milliseconds. */
public final class status$ping extends AFunction {
    public Object invoke(Object client) {
        long t = System.nanoTime();
        status$ping_req.request(client, "/ping", null);
        // Dividing by the double 1e6 gives a Double: 2,500,000 ns is 2.5. Error statuses still
        // return a time.
        return (System.nanoTime() - t) / 1e6;
    }
}
