/*
 * Registers the orcl.fs namespace with the Clojure runtime when this class is initialized.
 * initConstants first fills the static fields with interned vars, symbols, keywords and metadata
 * maps. load then reads those fields to switch into the namespace, define the FileSystem protocol
 * with its single read-file method taking this and file, and bind each public var to its function
 * object. The static block wraps load in pushed namespace and loader bindings and always pops them
 * afterwards, so initConstants must finish before load runs.
 */
package orcl;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Holds only static state; every field stays null until initConstants assigns it, and load reads
 * it afterwards.
 */
public class fs__init {
    public static AFn fileSystemSymbol = null;
    /**
     * Metadata maps that load attaches to each var with setMeta just before binding the var's
     * root.
     */
    public static AFn resourcesFileSystemMeta = null;
    public static AFn reifyMeta = null;
    public static AFn filesystemMeta = null;
    public static AFn prereadPrefixMeta = null;
    public static AFn uriToPathMeta = null;
    public static AFn prereadResourcesMeta = null;
    public static AFn prereadFsMeta = null;
    public static AFn prereadResourcesFsMeta = null;
    public static AFn inMemoryFileSystemMeta = null;
    public static AFn multipleFsMeta = null;
    /**
     * Vars interned in orcl.fs by initConstants; they exist but are unbound until load calls
     * bindRoot on them.
     */
    public static Var fileSystemVar = null;
    public static Var resourcesFileSystemVar = null;
    public static Var filesystemVar = null;
    public static Var prereadPrefixVar = null;
    public static Var uriToPathVar = null;
    public static Var prereadResourcesVar = null;
    public static Var prereadFsVar = null;
    public static Var prereadResourcesFsVar = null;
    public static Var inMemoryFileSystemVar = null;
    public static Var multipleFsVar = null;
    public static AFn fsNamespaceSymbol = null;
    public static AFn coreNamespaceSymbol = null;
    /**
     * clojure.core vars; load calls most of them through getRawRoot, casting the root value to
     * IFn.
     */
    public static Var inNsVar = null;
    public static Var alterVarRootVar = null;
    public static Var mergeVar = null;
    public static Var assertSameProtocolVar = null;
    public static Var nsVar = null;
    public static Var internVar = null;
    public static Var withMetaVar = null;
    public static Var alterMetaVar = null;
    public static Var resetMethodsVar = null;
    public static Var assocVar = null;
    /**
     * Pieces of the protocol description map that load merges into the FileSystem var's root.
     */
    public static AFn protocolMeta = null;
    public static AFn sigsMap = null;
    public static AFn methodMap = null;
    public static AFn readFileSigEntry = null;
    public static Keyword docKeyword = null;
    public static Keyword sigsKeyword = null;
    public static Keyword protocolKeyword = null;
    public static Keyword methodMapKeyword = null;
    public static Keyword varKeyword = null;
    public static Keyword methodBuildersKeyword = null;
    public static AFn readFileSymbol = null;
    public static ISeq readFileSpec = null;
    public static Object fileSystemClass = null;

    static {
        // Must precede load, because load dereferences the fields assigned here and would hit null
        // otherwise.
        initConstants();
        // Pushes thread bindings for the current namespace and class loader, so the in-ns call
        // inside load changes only this thread's binding.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("orcl.fs__init").getClassLoader());
        try {
            fs__init.load();
        } finally {
            // Runs even when load throws, so the bindings pushed above never stay on the thread.
            Var.popThreadBindings();
        }
    }

    public static void load() {
        ((IFn) inNsVar.getRawRoot()).invoke(fs__init.fsNamespaceSymbol);
        new fs$loading__5569__auto____44().invoke();
        // Skips the transaction only when the namespace being loaded is clojure.core itself.
        if (!fs__init.fsNamespaceSymbol.equals(fs__init.coreNamespaceSymbol)) {
            try {
                LockingTransaction.runInTransaction(new fs$fn__46());
            } catch (Exception e) {
                // rethrow unchanged, checked or not
                throw Util.sneakyThrow(e);
            }
        }
        new fs$fn__50().invoke();
        ((IFn) alterMetaVar.getRawRoot()).invoke(fileSystemVar, assocVar.getRawRoot(), docKeyword, null);
        // Passes the protocol var and the one-element method spec list to clojure.core's
        // assert-same-protocol before the var's root is changed.
        assertSameProtocolVar.invoke(fileSystemVar, readFileSpec);
        ((IFn) alterVarRootVar.getRawRoot()).invoke(fileSystemVar, mergeVar.getRawRoot(), ((IFn) assocVar.getRawRoot()).invoke(protocolMeta,
                sigsKeyword, sigsMap,
                varKeyword, fileSystemVar,
                methodMapKeyword, methodMap,
                methodBuildersKeyword,
                RT.mapUniqueKeys(
                        ((IFn) internVar.getRawRoot()).invoke(nsVar.get(),
                                ((IFn) withMetaVar.getRawRoot()).invoke(readFileSymbol,
                                        ((IFn) mergeVar.getRawRoot()).invoke(readFileSigEntry,
                                                RT.mapUniqueKeys(protocolKeyword, fileSystemVar)))),
                        new fs$fn__53())));
        ((IFn) resetMethodsVar.getRawRoot()).invoke(fileSystemVar.getRawRoot());
        // Metadata is set before bindRoot in each pair here, so the var carries its position and
        // arglists once it is bound.
        resourcesFileSystemVar.setMeta((IPersistentMap) resourcesFileSystemMeta);
        // The reify instance gets reifyMeta attached through withMeta before it becomes the var's
        // root.
        resourcesFileSystemVar.bindRoot(((IObj) new fs$reify__73(null)).withMeta((IPersistentMap) reifyMeta));
        filesystemVar.setMeta((IPersistentMap) filesystemMeta);
        filesystemVar.bindRoot(new fs$filesystem());
        prereadPrefixVar.setMeta((IPersistentMap) prereadPrefixMeta);
        prereadPrefixVar.bindRoot(new fs$preread_prefix());
        uriToPathVar.setMeta((IPersistentMap) uriToPathMeta);
        uriToPathVar.bindRoot(new fs$uri__GT_path());
        prereadResourcesVar.setMeta((IPersistentMap) prereadResourcesMeta);
        prereadResourcesVar.bindRoot(new fs$preread_resources());
        prereadFsVar.setMeta((IPersistentMap) prereadFsMeta);
        prereadFsVar.bindRoot(new fs$preread_fs());
        // setMacro after bindRoot marks preread-fs as a macro, so the compiler calls it during
        // macro expansion and not at run time.
        prereadFsVar.setMacro();
        prereadResourcesFsVar.setMeta((IPersistentMap) prereadResourcesFsMeta);
        prereadResourcesFsVar.bindRoot(new fs$preread_resources_fs());
        // preread-resources-fs is likewise flagged as a macro after binding.
        prereadResourcesFsVar.setMacro();
        inMemoryFileSystemVar.setMeta((IPersistentMap) inMemoryFileSystemMeta);
        inMemoryFileSystemVar.bindRoot(new fs$in_memory_file_system());
        multipleFsVar.setMeta((IPersistentMap) multipleFsMeta);
        multipleFsVar.bindRoot(new fs$multiple_fs());
    }

    /**
     * RT.var interns each var here, so all the named vars exist (unbound) before load binds them;
     * symbols and keywords are interned once and shared.
     */
    public static void initConstants() {
        inNsVar = (Var) RT.var("clojure.core", "in-ns");
        fsNamespaceSymbol = (AFn) Symbol.intern(null, "orcl.fs");
        coreNamespaceSymbol = (AFn) Symbol.intern(null, "clojure.core");
        // Loads the orcl.fs.FileSystem interface class by name; it must be loadable when this
        // class is initialized.
        fileSystemClass = RT.classForName("orcl.fs.FileSystem");
        alterMetaVar = (Var) RT.var("clojure.core", "alter-meta!");
        fileSystemVar = (Var) RT.var("orcl.fs", "FileSystem");
        assocVar = (Var) RT.var("clojure.core", "assoc");
        docKeyword = (Keyword) RT.keyword(null, "doc");
        assertSameProtocolVar = (Var) RT.var("clojure.core", "assert-same-protocol");
        // A one-element list holding the read-file symbol with metadata :doc nil and :arglists
        // ([this file]), the form assert-same-protocol receives.
        readFileSpec = (ISeq) PersistentList.create(Arrays.asList(
                new Object[] { ((IObj) Symbol.intern(null, "read-file")).withMeta((IPersistentMap) RT.map(
                        new Object[] { RT.keyword(null, "doc"),
                                null,
                                RT.keyword(null, "arglists"),
                                PersistentList
                                        .create(Arrays.asList(
                        new Object[] { Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "file")) })) })) }));
        alterVarRootVar = (Var) RT.var("clojure.core", "alter-var-root");
        mergeVar = (Var) RT.var("clojure.core", "merge");
        // Links the protocol to its interface, both as the symbol under :on and as the loaded
        // class under :on-interface.
        protocolMeta = (AFn) RT.map(new Object[] { RT.keyword(null, "on"),
                Symbol.intern(null,
                        "orcl.fs.FileSystem"),
                RT.keyword(null, "on-interface"),
                RT.classForName("orcl.fs.FileSystem") });
        sigsKeyword = (Keyword) RT.keyword(null, "sigs");
        // Keyed by :read-file; the value repeats the method's name symbol, its arglists ([this
        // file]) and a nil doc.
        sigsMap = (AFn) RT.map(new Object[] { RT.keyword(null, "read-file"),
                RT.map(new Object[] { RT.keyword(null, "name"),
                        ((IObj) Symbol.intern(null, "read-file")).withMeta((IPersistentMap) RT.map(
                                new Object[] { RT.keyword(null, "doc"),
                                        null,
                                        RT.keyword(null, "arglists"),
                                        PersistentList
                                                .create(Arrays.asList(
                                new Object[] { Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "file")) })) })),
                        RT.keyword(null, "arglists"),
                        PersistentList
                                .create(Arrays.asList(
                                        new Object[] { Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "file")) })),
                        RT.keyword(null, "doc"), null }) });
        varKeyword = (Keyword) RT.keyword(null, "var");
        methodMapKeyword = (Keyword) RT.keyword(null, "method-map");
        // Maps the protocol method keyword :read-file to the interface method keyword, here the
        // same keyword.
        methodMap = (AFn) RT.map(new Object[] { RT.keyword(null, "read-file"), RT.keyword(null, "read-file") });
        methodBuildersKeyword = (Keyword) RT.keyword(null, "method-builders");
        internVar = (Var) RT.var("clojure.core", "intern");
        nsVar = (Var) RT.var("clojure.core", "*ns*");
        withMetaVar = (Var) RT.var("clojure.core", "with-meta");
        // Same symbol and metadata as in readFileSpec; load replaces this metadata with
        // readFileSigEntry plus :protocol before interning.
        readFileSymbol = (AFn) ((IObj) Symbol.intern(null, "read-file"))
                .withMeta((IPersistentMap) RT.map(new Object[] { RT.keyword(null, "doc"), null,
                        RT.keyword(null, "arglists"),
                        PersistentList.create(Arrays.asList(
                                new Object[] { Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "file")) })) }));
        // Same shape as the value stored under :read-file in sigsMap; load adds :protocol to it to
        // form the interned var's metadata.
        readFileSigEntry = (AFn) RT.map(new Object[] { RT.keyword(null, "name"),
                ((IObj) Symbol.intern(null, "read-file")).withMeta((IPersistentMap) RT.map(
                        new Object[] { RT.keyword(null, "doc"), null,
                                RT.keyword(null, "arglists"),
                                PersistentList.create(Arrays.asList(
                                        new Object[] { Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "file")) })) })),
                RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(
                        new Object[] { Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "file")) })),
                RT.keyword(null, "doc"), null });
        protocolKeyword = (Keyword) RT.keyword(null, "protocol");
        resetMethodsVar = (Var) RT.var("clojure.core", "-reset-methods");
        fileSystemSymbol = (AFn) Symbol.intern(null, "FileSystem");
        resourcesFileSystemVar = (Var) RT.var("orcl.fs", "resources-file-system");
        // Records the var's source position and file; the column and line values are stored as
        // boxed integers.
        resourcesFileSystemMeta = (AFn) RT.map(new Object[] { RT.keyword(null, "line"), 13, RT.keyword(null, "column"), 6,
                RT.keyword(null, "file"), "orcl/fs.cljc" });
        // Unlike the var metadata maps, this one carries only line and column, with no :file
        // entry.
        reifyMeta = (AFn) RT.map(new Object[] { RT.keyword(null, "line"), 14, RT.keyword(null, "column"), 8 });
        filesystemVar = (Var) RT.var("orcl.fs", "filesystem");
        // Each of these maps pairs a one-parameter arglists list with source position, for example
        // filesystem taking ([prefix]).
        filesystemMeta = (AFn) RT.map(new Object[] { RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "prefix")) })),
                RT.keyword(null, "line"), 21, RT.keyword(null, "column"), 6, RT.keyword(null, "file"), "orcl/fs.cljc" });
        prereadPrefixVar = (Var) RT.var("orcl.fs", "preread-prefix");
        prereadPrefixMeta = (AFn) RT.map(new Object[] { RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "prefix")) })),
                RT.keyword(null, "line"), 25, RT.keyword(null, "column"), 6, RT.keyword(null, "file"), "orcl/fs.cljc" });
        // uri->path takes a single uri argument according to its arglists metadata.
        uriToPathVar = (Var) RT.var("orcl.fs", "uri->path");
        uriToPathMeta = (AFn) RT.map(new Object[] { RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "uri")) })),
                RT.keyword(null, "line"), 33, RT.keyword(null, "column"), 6, RT.keyword(null, "file"), "orcl/fs.cljc" });
        prereadResourcesVar = (Var) RT.var("orcl.fs", "preread-resources");
        prereadResourcesMeta = (AFn) RT.map(new Object[] { RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "prefix")) })),
                RT.keyword(null, "line"), 40, RT.keyword(null, "column"), 6, RT.keyword(null, "file"), "orcl/fs.cljc" });
        prereadFsVar = (Var) RT.var("orcl.fs", "preread-fs");
        prereadFsMeta = (AFn) RT.map(new Object[] { RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "prefix")) })),
                RT.keyword(null, "line"), 53, RT.keyword(null, "column"), 6, RT.keyword(null, "file"), "orcl/fs.cljc" });
        prereadResourcesFsVar = (Var) RT.var("orcl.fs", "preread-resources-fs");
        prereadResourcesFsMeta = (AFn) RT.map(new Object[] { RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "prefix")) })),
                RT.keyword(null, "line"), 58, RT.keyword(null, "column"), 6, RT.keyword(null, "file"), "orcl/fs.cljc" });
        inMemoryFileSystemVar = (Var) RT.var("orcl.fs", "in-memory-file-system");
        // in-memory-file-system is documented as taking one argument m.
        inMemoryFileSystemMeta = (AFn) RT.map(new Object[] { RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "m")) })),
                RT.keyword(null, "line"), 63, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "orcl/fs.cljc" });
        multipleFsVar = (Var) RT.var("orcl.fs", "multiple-fs");
        // multiple-fs is documented as taking one argument, filesystems.
        multipleFsMeta = (AFn) RT.map(new Object[] { RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "filesystems")) })),
                RT.keyword(null, "line"), 68, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "orcl/fs.cljc" });
    }
}
