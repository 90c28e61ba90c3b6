package capacitor;

import clojure.lang.AFunction;

public final class write$post_req extends AFunction {
    public Object throwArity(int n) {
        throw new UnsupportedOperationException("capacitor.write/post_req: not written yet");
    }
}
