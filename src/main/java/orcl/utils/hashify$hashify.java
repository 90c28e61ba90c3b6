/*
 * Clojure function that returns the SHA-1 of String.valueOf(input) encoded as UTF-8, formatted as
 * 40 lowercase hex characters, so null hashes as the text null.
 */
package orcl.utils;

import clojure.lang.AFunction;
import clojure.lang.Util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HexFormat;

public final class hashify$hashify extends AFunction {
    public Object invoke(Object input) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-1").digest(String.valueOf(input).getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw Util.sneakyThrow(e);
        }
    }
}
