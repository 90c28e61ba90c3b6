/*
 * Sets up the orcl.utils.cursor namespace when this class is initialized. __init0 fills the static
 * fields with resolved vars, keywords, symbols and metadata maps, and load then reads those
 * fields, so __init0 must run first. load switches into the namespace, runs its setup fn objects,
 * and registers the ICursor and ITransact protocols. Each protocol gets three steps: its doc
 * metadata is cleared, a declaration map is merged into the var root, and its method cache is
 * reset. Finally it binds the to-cursor, cursor?, make, update! and reset! vars to their function
 * objects.
 */
package orcl.utils;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

public class cursor__init{
public static Var inNsVar;
public static AFn nsSymbol;
public static AFn coreSymbol;
public static Object iCursorClass;
public static Var alterMetaVar;
public static Var ICursorVar;
public static Var assocVar;
public static Keyword docKeyword;
public static Var alterVarRootVar;
public static Var mergeVar;
/**
 * Holds :on as a symbol and :on-interface as the loaded class; ICursor's var root is merged from
 * this map after load adds :sigs nil, :var and empty method maps.
 */
public static AFn iCursorDeclMap;
public static Keyword sigsKeyword;
public static Keyword varKeyword;
public static Keyword methodMapKeyword;
public static Keyword methodBuildersKeyword;
public static Var resetMethodsVar;
public static AFn iCursorSymbol;
public static Object iTransactClass;
public static Var ITransactVar;
public static Var assertSameProtocolVar;
/**
 * One-element list holding the -transact! symbol with :doc nil and :arglists ([cursor f]); it is
 * only passed to assert-same-protocol.
 */
public static ISeq transactSigsList;
public static AFn iTransactDeclMap;
/**
 * Becomes the :sigs entry of ITransact, keyed by :-transact! and carrying :name, :arglists and
 * :doc for that one method.
 */
public static AFn transactSigsMap;
/**
 * Maps the method keyword to itself; this is the :method-map of ITransact.
 */
public static AFn transactMethodMap;
public static Var internVar;
public static Var nsVar;
public static Var withMetaVar;
public static AFn transactSymbolWithMeta;
public static AFn transactNameMap;
public static Keyword protocolKeyword;
public static AFn ITransactSymbol;
public static Var toCursorVar;
/**
 * Placeholder metadata with :declared true; the var receives this first and later has it replaced
 * by the full metadata just before its root is bound.
 */
public static AFn toCursorMeta;
public static Var cursorQMarkVar;
public static AFn cursorQMarkMeta;
/**
 * Replaces to-cursor's placeholder metadata, marking the var :private with the single
 * four-argument arglist ([v state path value]).
 */
public static AFn toCursorPrivateMeta;
public static AFn cursorQMarkArgMeta;
public static Var makeVar;
public static AFn makeMeta;
public static Var updateBangVar;
public static AFn updateBangMeta;
public static Var resetBangVar;
public static AFn resetBangMeta;
public static void __init0(){
	inNsVar = ((Var)(RT.var("clojure.core", "in-ns")));
	nsSymbol = (AFn)(Symbol.intern(null, "orcl.utils.cursor"));
	coreSymbol = (AFn)(Symbol.intern(null, "clojure.core"));
	// RT.classForName throws if the interface class cannot be loaded, so both protocol interfaces
	// must be on the class path before this class initializes.
	iCursorClass = RT.classForName("orcl.utils.cursor.ICursor");
	alterMetaVar = ((Var)(RT.var("clojure.core", "alter-meta!")));
	ICursorVar = ((Var)(RT.var("orcl.utils.cursor", "ICursor")));
	assocVar = ((Var)(RT.var("clojure.core", "assoc")));
	docKeyword = ((Keyword)(RT.keyword(null, "doc")));
	alterVarRootVar = ((Var)(RT.var("clojure.core", "alter-var-root")));
	mergeVar = ((Var)(RT.var("clojure.core", "merge")));
	iCursorDeclMap = (AFn)(RT.map(new Object[]{RT.keyword(null, "on"), Symbol.intern(null, "orcl.utils.cursor.ICursor"), RT.keyword(null, "on-interface"), RT.classForName("orcl.utils.cursor.ICursor")}));
	sigsKeyword = ((Keyword)(RT.keyword(null, "sigs")));
	varKeyword = ((Keyword)(RT.keyword(null, "var")));
	methodMapKeyword = ((Keyword)(RT.keyword(null, "method-map")));
	methodBuildersKeyword = ((Keyword)(RT.keyword(null, "method-builders")));
	resetMethodsVar = ((Var)(RT.var("clojure.core", "-reset-methods")));
	iCursorSymbol = (AFn)(Symbol.intern(null, "ICursor"));
	iTransactClass = RT.classForName("orcl.utils.cursor.ITransact");
	ITransactVar = ((Var)(RT.var("orcl.utils.cursor", "ITransact")));
	assertSameProtocolVar = ((Var)(RT.var("clojure.core", "assert-same-protocol")));
	transactSigsList = (ISeq)(PersistentList.create(Arrays.asList(new Object[]{(((IObj)(Symbol.intern(null, "-transact!"))).withMeta((IPersistentMap)(RT.map(new Object[]{RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "cursor"), Symbol.intern(null, "f"))}))}))))})));
	iTransactDeclMap = (AFn)(RT.map(new Object[]{RT.keyword(null, "on"), Symbol.intern(null, "orcl.utils.cursor.ITransact"), RT.keyword(null, "on-interface"), RT.classForName("orcl.utils.cursor.ITransact")}));
	transactSigsMap = (AFn)(RT.map(new Object[]{RT.keyword(null, "-transact!"), RT.map(new Object[]{RT.keyword(null, "name"), (((IObj)(Symbol.intern(null, "-transact!"))).withMeta((IPersistentMap)(RT.map(new Object[]{RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "cursor"), Symbol.intern(null, "f"))}))})))), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "cursor"), Symbol.intern(null, "f"))})), RT.keyword(null, "doc"), null})}));
	transactMethodMap = (AFn)(RT.map(new Object[]{RT.keyword(null, "-transact!"), RT.keyword(null, "-transact!")}));
	internVar = ((Var)(RT.var("clojure.core", "intern")));
	nsVar = ((Var)(RT.var("clojure.core", "*ns*")));
	withMetaVar = ((Var)(RT.var("clojure.core", "with-meta")));
	transactSymbolWithMeta = (AFn)(((IObj)(Symbol.intern(null, "-transact!"))).withMeta((IPersistentMap)(RT.map(new Object[]{RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "cursor"), Symbol.intern(null, "f"))}))}))));
	transactNameMap = (AFn)(RT.map(new Object[]{RT.keyword(null, "name"), (((IObj)(Symbol.intern(null, "-transact!"))).withMeta((IPersistentMap)(RT.map(new Object[]{RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "cursor"), Symbol.intern(null, "f"))}))})))), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "cursor"), Symbol.intern(null, "f"))})), RT.keyword(null, "doc"), null}));
	protocolKeyword = ((Keyword)(RT.keyword(null, "protocol")));
	ITransactSymbol = (AFn)(Symbol.intern(null, "ITransact"));
	toCursorVar = ((Var)(RT.var("orcl.utils.cursor", "to-cursor")));
	toCursorMeta = (AFn)(RT.map(new Object[]{RT.keyword(null, "declared"), Boolean.TRUE, RT.keyword(null, "line"), 10, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "orcl/utils/cursor.cljc"}));
	cursorQMarkVar = ((Var)(RT.var("orcl.utils.cursor", "cursor?")));
	cursorQMarkMeta = (AFn)(RT.map(new Object[]{RT.keyword(null, "declared"), Boolean.TRUE, RT.keyword(null, "line"), 10, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "orcl/utils/cursor.cljc"}));
	toCursorPrivateMeta = (AFn)(RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "v"), Symbol.intern(null, "state"), Symbol.intern(null, "path"), Symbol.intern(null, "value"))})), RT.keyword(null, "line"), 102, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "orcl/utils/cursor.cljc"}));
	cursorQMarkArgMeta = (AFn)(RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "c"))})), RT.keyword(null, "line"), 112, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "orcl/utils/cursor.cljc"}));
	makeVar = ((Var)(RT.var("orcl.utils.cursor", "make")));
	makeMeta = (AFn)(RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "v"))})), RT.keyword(null, "line"), 117, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "orcl/utils/cursor.cljc"}));
	updateBangVar = ((Var)(RT.var("orcl.utils.cursor", "update!")));
	updateBangMeta = (AFn)(RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "cursor"), Symbol.intern(null, "f"))})), RT.keyword(null, "line"), 128, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "orcl/utils/cursor.cljc"}));
	resetBangVar = ((Var)(RT.var("orcl.utils.cursor", "reset!")));
	resetBangMeta = (AFn)(RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "cursor"), Symbol.intern(null, "v"))})), RT.keyword(null, "line"), 135, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "orcl/utils/cursor.cljc"}));
}
/**
 * in-ns runs first, so that *ns* is orcl.utils.cursor when -transact! is interned further down.
 */
public static void load(){
	((IFn)(inNsVar.getRawRoot())).invoke(nsSymbol);
	new cursor$loading__5569__auto____1402().invoke();
	// nsSymbol and coreSymbol are fixed by __init0 to different symbols, so this test always
	// passes and the fn object is always handed to Ns.transact.
	if (!nsSymbol.equals(coreSymbol))
		orcl.utils.Ns.transact(new cursor$fn__1404());
	// ICursor declares no methods, so its root gets :sigs nil and empty :method-map and
	// :method-builders; -reset-methods is then called on the merged root value.
	new cursor$fn__1406().invoke();
	((IFn)(alterMetaVar.getRawRoot())).invoke(ICursorVar, assocVar.getRawRoot(), docKeyword, null);
	((IFn)(alterVarRootVar.getRawRoot())).invoke(ICursorVar, mergeVar.getRawRoot(), ((IFn)(assocVar.getRawRoot())).invoke(iCursorDeclMap, sigsKeyword, null, varKeyword, ICursorVar, methodMapKeyword, PersistentArrayMap.EMPTY, methodBuildersKeyword, PersistentArrayMap.EMPTY));
	((IFn)(resetMethodsVar.getRawRoot())).invoke(ICursorVar.getRawRoot());
	// ITransact follows the same steps as ICursor. In addition, assert-same-protocol is called
	// before the root is merged, and -transact! is interned in the current namespace. Its metadata
	// is merged with :protocol pointing at ITransactVar, and the interned var becomes the single
	// :method-builders key, mapped to a fn object.
	new cursor$fn__1411().invoke();
	((IFn)(alterMetaVar.getRawRoot())).invoke(ITransactVar, assocVar.getRawRoot(), docKeyword, null);
	// This runs against the var state as it is before the merge below.
	assertSameProtocolVar.invoke(ITransactVar, transactSigsList);
	((IFn)(alterVarRootVar.getRawRoot())).invoke(ITransactVar, mergeVar.getRawRoot(), ((IFn)(assocVar.getRawRoot())).invoke(iTransactDeclMap, sigsKeyword, transactSigsMap, varKeyword, ITransactVar, methodMapKeyword, transactMethodMap, methodBuildersKeyword, RT.mapUniqueKeys(new Object[]{((IFn)(internVar.getRawRoot())).invoke(nsVar.get(), ((IFn)(withMetaVar.getRawRoot())).invoke(transactSymbolWithMeta, ((IFn)(mergeVar.getRawRoot())).invoke(transactNameMap, RT.mapUniqueKeys(new Object[]{protocolKeyword, ITransactVar})))), new cursor$fn__1414()})));
	((IFn)(resetMethodsVar.getRawRoot())).invoke(ITransactVar.getRawRoot());
	// Both vars get the :declared placeholder metadata before the next three fn objects are
	// invoked; their real metadata and roots are set only afterwards.
	cursor__init.toCursorVar.setMeta((IPersistentMap)cursor__init.toCursorMeta);
	cursor__init.cursorQMarkVar.setMeta((IPersistentMap)cursor__init.cursorQMarkMeta);
	new cursor$fn__1428().invoke();
	new cursor$fn__1436().invoke();
	new cursor$fn__1460().invoke();
	// For each public var, setMeta replaces the whole metadata map, not merging into it, and then
	// bindRoot installs the function object as the var's root value.
	toCursorVar.setMeta((IPersistentMap)cursor__init.toCursorPrivateMeta);
	toCursorVar.bindRoot(new cursor$to_cursor());
	cursorQMarkVar.setMeta((IPersistentMap)cursor__init.cursorQMarkArgMeta);
	cursorQMarkVar.bindRoot(new cursor$cursor_QMARK_());
	makeVar.setMeta((IPersistentMap)cursor__init.makeMeta);
	makeVar.bindRoot(new cursor$make());
	updateBangVar.setMeta((IPersistentMap)cursor__init.updateBangMeta);
	updateBangVar.bindRoot(new cursor$update_BANG_());
	resetBangVar.setMeta((IPersistentMap)cursor__init.resetBangMeta);
	resetBangVar.bindRoot(new cursor$reset_BANG_());
}
static{
	// __init0 must come first because load reads every static field it assigns.
	__init0();
	// pushNSandLoader pushes thread bindings for the namespace and the class loader. The finally
	// block pops them even when load throws, which keeps the binding stack balanced. The exception
	// itself still escapes and fails class initialization.
	clojure.lang.Compiler.pushNSandLoader(RT.classForName("orcl.utils.cursor__init").getClassLoader());
	try{
		load();
	}
	finally
	{
		Var.popThreadBindings();
	}
}
}
