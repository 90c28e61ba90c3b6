package orcl;

import clojure.lang.AFunction;
import clojure.lang.Util;

import java.net.URI;
import java.nio.file.FileSystemAlreadyExistsException;
import java.nio.file.FileSystems;
import java.nio.file.Path;
import java.util.Map;

/** The Path a file: or jar: URI (or URL) names; for jar: in the jar's zip file system, opened once. */
public final class fs$uri__GT_path extends AFunction {
    public Object invoke(Object uri) {
        try {
            URI u = new URI(uri.toString());
            // Path.of cannot resolve a jar: URI until the jar's zip file system exists. If one
            // already exists it is reused, and it is never closed here.
            if ("jar".equals(u.getScheme())) try {
                FileSystems.newFileSystem(u, Map.of());
            } catch (FileSystemAlreadyExistsException e) {
            }
            return Path.of(u);
        } catch (Exception e) {
            // Checked exceptions are rethrown unwrapped.
            throw Util.sneakyThrow(e);
        }
    }
}
