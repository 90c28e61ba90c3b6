package capacitor;

import clojure.lang.AFunction;

public final class write$post extends AFunction {
    public Object throwArity(int n) {
        throw new UnsupportedOperationException("capacitor.write/post: not written yet");
    }
}
