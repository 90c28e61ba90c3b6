package capacitor;

import clojure.lang.AFunction;

public final class status$ping extends AFunction {
    public Object throwArity(int n) {
        throw new UnsupportedOperationException("capacitor.status/ping: not written yet");
    }
}
