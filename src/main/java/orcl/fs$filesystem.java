/*
 * Builds a FileSystem that reads the file under prefix from disk as UTF-8 text, or gives null.
 */
package orcl;

import clojure.lang.AFunction;
import clojure.lang.Util;
import orcl.fs.FileSystem;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import static java.nio.charset.StandardCharsets.UTF_8;

/** A FileSystem reading prefix/file on disk. */
public final class fs$filesystem extends AFunction {
    public Object invoke(Object prefix) {
        return (FileSystem) file -> {
            // Normalizing removes ".." segments, so with prefix "lib" the file "../x" becomes a
            // path outside lib, which the startsWith test then rejects.
            Path p = Path.of(prefix.toString(), file.toString()).toAbsolutePath().normalize();
            try {
                return p.startsWith(Path.of(prefix.toString()).toAbsolutePath().normalize()) && Files.isRegularFile(p) ? new String(Files.readAllBytes(p), UTF_8) : null;
            } catch (IOException e) {
                // sneakyThrow passes the IOException on unchecked, because the lambda cannot
                // declare it.
                throw Util.sneakyThrow(e);
            }
        };
    }
}
