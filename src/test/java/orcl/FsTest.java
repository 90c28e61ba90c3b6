/*
 * Tests the orcl.fs file systems. Before each test, files() loads orcl.fs and writes FILES under a
 * fresh res folder, and each test reads through read-file, which returns the text or null.
 * Directory, symlinked, classpath-directory, jar, preread, in-memory and combined file systems are
 * checked against the same two files.
 */
package orcl;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import clojure.lang.RT;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import static org.junit.Assert.*;

public class FsTest {
    static final Map<String, String> FILES = Map.of("a.orc", "1 + 2", "sub/b.orc", "b text");
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    Path dir;
    IFn read;

    static IFn f(String name) {
        return Clojure.var("orcl.fs", name);
    }

    static Object eval(String macro, Object arg) {
        // Evaluates the macro call as a form, since a macro cannot be invoked like a function from
        // Java.
        return Clojure.var("clojure.core", "eval").invoke(RT.list(Clojure.read(macro), arg));
    }

    @Before
    public void files() throws Exception {
        Clojure.var("clojure.core", "require").invoke(Clojure.read("orcl.fs"));
        read = f("read-file");
        dir = tmp.newFolder("res").toPath();
        for (var e : FILES.entrySet()) {
            Path p = dir.resolve(e.getKey());
            Files.createDirectories(p.getParent());
            Files.writeString(p, e.getValue());
        }
    }

    @Test
    public void filesystem() throws Exception {
        Object fs = f("filesystem").invoke(dir.toString());
        assertEquals("b text", read.invoke(fs, "sub/b.orc"));
        // sub/.. normalizes back inside the root, to a.orc.
        assertEquals("1 + 2", read.invoke(fs, "sub/../a.orc"));
        Files.writeString(dir.resolveSibling("beside.orc"), "x");
        // A path that escapes the root through .. gives null even though the file exists.
        assertNull(read.invoke(fs, "../beside.orc"));
        assertNull(read.invoke(fs, "missing.orc"));
        // A directory reads as null, like a missing file.
        assertNull(read.invoke(fs, "sub"));
    }

    @Test
    public void prereadPrefixAndMacro() throws Exception {
        assertEquals(FILES, f("preread-prefix").invoke(dir.toString()));
        Path link = Files.createSymbolicLink(dir.resolveSibling("link"), dir);
        // A symbolic link to the folder gives the same map as the folder itself.
        assertEquals(FILES, f("preread-prefix").invoke(link.toString()));
        Object fs = eval("orcl.fs/preread-fs", dir.toString());
        // Deleting the folder before reading shows that preread-fs captured the contents when the
        // macro expanded.
        tmp.delete();
        assertFalse(Files.exists(dir));
        assertEquals("1 + 2", read.invoke(fs, "a.orc"));
        assertNull(read.invoke(fs, "missing.orc"));
    }

    /** A resource folder in a classpath directory, then in a jar. */
    @Test
    public void resources() throws Exception {
        Path jar = tmp.getRoot().toPath().resolve("r.jar");
        try (JarOutputStream out = new JarOutputStream(Files.newOutputStream(jar))) {
            // Writes an explicit directory entry for res before its files.
            out.putNextEntry(new JarEntry("res/"));
            for (var e : FILES.entrySet()) {
                out.putNextEntry(new JarEntry("res/" + e.getKey()));
                out.write(e.getValue().getBytes());
            }
        }
        assertEquals(dir, f("uri->path").invoke(dir.toUri()));
        // A jar: URI maps to the path inside the jar, here /res/sub.
        assertEquals("/res/sub", f("uri->path").invoke("jar:" + jar.toUri() + "!/res/sub").toString());
        Thread t = Thread.currentThread();
        ClassLoader old = t.getContextClassLoader();
        // The var's value is read once and reused for both roots, so its lookups follow whichever
        // context class loader is set at read time.
        Object rfs = ((clojure.lang.IDeref) f("resources-file-system")).deref();
        for (Path root : new Path[] { tmp.getRoot().toPath(), jar }) {
            // Each root holds a res folder, and the old loader stays the parent so other classes
            // still load.
            t.setContextClassLoader(new URLClassLoader(new URL[] { root.toUri().toURL() }, old));
            try {
                assertEquals(FILES, f("preread-resources").invoke("res"));
                assertEquals("b text", read.invoke(rfs, "res/sub/b.orc"));
                assertNull(read.invoke(rfs, "res/missing.orc"));
                assertEquals("1 + 2", read.invoke(eval("orcl.fs/preread-resources-fs", "res"), "a.orc"));
            } finally {
                t.setContextClassLoader(old);
            }
        }
    }

    @Test
    public void inMemoryAndMultiple() {
        IFn mem = f("in-memory-file-system");
        // Both file systems define x, and the first one listed wins, while y comes from the
        // second.
        Object fs = f("multiple-fs").invoke(RT.vector(mem.invoke(RT.map("x", "1")), mem.invoke(RT.map("x", "2", "y", "3"))));
        assertEquals("1", read.invoke(fs, "x"));
        assertEquals("3", read.invoke(fs, "y"));
        assertNull(read.invoke(fs, "z"));
    }
}
