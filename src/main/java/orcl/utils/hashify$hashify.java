package orcl.utils;

import clojure.lang.AFunction;
import clojure.lang.Util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public final class hashify$hashify extends AFunction {
    public Object invoke(Object input) {
        try {
            StringBuilder out = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(String.valueOf(input).getBytes(StandardCharsets.UTF_8)))
                out.append(String.format("%02x", b));
            return out.toString();
        } catch (Exception e) {
            throw Util.sneakyThrow(e);
        }
    }
}
