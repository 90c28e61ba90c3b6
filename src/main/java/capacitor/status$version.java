package capacitor;

import clojure.lang.AFunction;

public final class status$version extends AFunction {
    public Object throwArity(int n) {
        throw new UnsupportedOperationException("capacitor.status/version: not written yet");
    }
}
