/*
 * Reads a resource's text through the base class loader for the FileSystem protocol, and carries
 * Clojure metadata: withMeta builds a new instance rather than changing this one.
 */
package orcl;

import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.RT;
import orcl.fs.FileSystem;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** resources-file-system: reads the classpath's resources, from directories and jars. */
public final class fs$reify__73 implements FileSystem, IObj {
    private final IPersistentMap meta;

    public fs$reify__73(IPersistentMap meta) {
        this.meta = meta;
    }

    public Object read_file(Object file) {
        try (InputStream in = RT.baseLoader().getResourceAsStream(String.valueOf(file))) {
            // A missing resource gives null instead of throwing, and its bytes are decoded as
            // UTF-8.
            return in == null ? null : new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            return null;
        }
    }

    public IPersistentMap meta() {
        return meta;
    }

    public IObj withMeta(IPersistentMap meta) {
        return new fs$reify__73(meta);
    }
}
