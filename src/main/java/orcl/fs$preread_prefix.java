/*
 * Reads every regular file under a directory, following symbolic links, into a persistent map from
 * root-relative path string to UTF-8 text.
 */
package orcl;

import clojure.lang.AFunction;
import clojure.lang.ITransientMap;
import clojure.lang.PersistentHashMap;
import clojure.lang.Util;

import java.io.IOException;
import java.nio.file.FileVisitOption;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

import static java.nio.charset.StandardCharsets.UTF_8;

public final class fs$preread_prefix extends AFunction {
    public Object invoke(Object prefix) {
        return walk(Path.of(prefix.toString()));
    }

    /** Path relative to root -> text, of every file below root. */
    static Object walk(Path root) {
        // The transient map is frozen at the return, and the result of each assoc must be kept.
        ITransientMap m = PersistentHashMap.EMPTY.asTransient();
        try (Stream<Path> s = Files.walk(root, FileVisitOption.FOLLOW_LINKS)) {
            // A Stream is not Iterable, so its iterator method reference is cast to Iterable for
            // the loop.
            for (Path p : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator)
                m = m.assoc(root.relativize(p).toString(), new String(Files.readAllBytes(p), UTF_8));
        } catch (IOException e) {
            // Any IOException aborts the whole walk and is passed on unchecked.
            throw Util.sneakyThrow(e);
        }
        return m.persistent();
    }
}
