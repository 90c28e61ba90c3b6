package capacitor;

import clojure.lang.AFunction;

public final class status$ping_req extends AFunction {
    public Object throwArity(int n) {
        throw new UnsupportedOperationException("capacitor.status/ping_req: not written yet");
    }
}
