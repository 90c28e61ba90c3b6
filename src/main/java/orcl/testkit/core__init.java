/*
 * Sets up the orcl.testkit.core namespace when this class is first initialized. The static block
 * fills the public static fields with vars, symbols, keywords and metadata maps, then runs load
 * with a namespace and this class's loader pushed as thread bindings. load switches into the
 * namespace, runs its setup function objects, then gives each var its metadata and binds its root
 * to a function object. Every step of load reads these shared fields, so __init0 must finish
 * before load starts; the static block keeps that order.
 */
package orcl.testkit;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

public class core__init {
public static Var inNsVar;
public static AFn nsSymbol;
public static AFn clojureCoreSymbol;
public static Var normalizeDescVar;
public static Keyword lineKeyword;
public static Keyword columnKeyword;
/**
 * Column value 1, used in the metadata that load builds for main.
 */
public static Object defaultColumn;
public static Keyword fileKeyword;
public static AFn normalizeDescMeta;
public static Var normalizeValuesSpecVar;
public static AFn normalizeValuesSpecMeta;
public static Var normalizeSpecVar;
public static AFn normalizeSpecMeta;
public static Var coeffectIdByDefinitionVar;
public static AFn coeffectIdByDefinitionMeta;
public static Var checkResVar;
public static AFn checkResMeta;
public static Var runAndCheckVar;
public static AFn runAndCheckMeta;
public static Var compileVar;
public static AFn compileMeta;
public static Var runTestVar;
public static AFn runTestMeta;
public static Var mainVar;
public static Keyword testKeyword;
/**
 * Source line recorded in main's metadata, set to 90 by __init0.
 */
public static Object mainLine;
public static Var requiredEnvVar;
public static AFn requiredEnvMeta;
public static Var benchmarksVar;
public static AFn benchmarksMeta;
public static Var mainEntryVar;
public static AFn mainEntryMeta;
static {

// Runs first because load dereferences these fields, which would still be null without it.
__init0();
// Load the namespace with the current namespace and this class's loader bound.
clojure.lang.Compiler.pushNSandLoader(RT.classForName("orcl.testkit.core__init").getClassLoader());
// The push above and the pop in finally are paired, so the thread bindings are restored even when
// load throws.
try {
load();
} finally {
Var.popThreadBindings();
}
}
public static void load() {

((IFn)(inNsVar.getRawRoot())).invoke(nsSymbol);
// Runs after in-ns has made orcl.testkit.core the current namespace, so later steps work inside
// it.
new core$loading__5569__auto____36().invoke();
// With the symbols set in __init0 the two names differ, so the transact call runs unless a field
// was reassigned.
if (!nsSymbol.equals(clojureCoreSymbol)) {
orcl.utils.Ns.transact(new core$fn__5688());
}
new core$fn__5690().invoke();
// One local is reused for each var: metadata is set first, then the root is bound to that var's
// function object.
Var var = normalizeDescVar;
var.setMeta((IPersistentMap)normalizeDescMeta);
var.bindRoot(new core$normalize_desc());
var = normalizeValuesSpecVar;
var.setMeta((IPersistentMap)normalizeValuesSpecMeta);
var.bindRoot(new core$normalize_values_spec());
var = normalizeSpecVar;
var.setMeta((IPersistentMap)normalizeSpecMeta);
var.bindRoot(new core$normalize_spec());
var = coeffectIdByDefinitionVar;
var.setMeta((IPersistentMap)coeffectIdByDefinitionMeta);
var.bindRoot(new core$coeffect_id_by_definition());
var = checkResVar;
var.setMeta((IPersistentMap)checkResMeta);
var.bindRoot(new core$check_res());
var = runAndCheckVar;
var.setMeta((IPersistentMap)runAndCheckMeta);
var.bindRoot(new core$run_and_check());
var = compileVar;
var.setMeta((IPersistentMap)compileMeta);
var.bindRoot(new core$compile());
var = runTestVar;
var.setMeta((IPersistentMap)runTestMeta);
var.bindRoot(new core$run_test());
var = mainVar;
// Unlike the other vars, main's metadata is built here rather than in __init0, because it holds a
// new function object under :test alongside the line, column and file entries.
var.setMeta((IPersistentMap)RT.mapUniqueKeys(testKeyword, new core$fn__5730(), lineKeyword, mainLine, columnKeyword, defaultColumn, fileKeyword, "orcl/testkit/core.cljc"));
var.bindRoot(new core$main());
var = requiredEnvVar;
var.setMeta((IPersistentMap)requiredEnvMeta);
var.bindRoot(new core$required_env());
var = benchmarksVar;
var.setMeta((IPersistentMap)benchmarksMeta);
var.bindRoot(new core$benchmarks());
var = mainEntryVar;
var.setMeta((IPersistentMap)mainEntryMeta);
// The entry-point var is bound last, after every var it could reach already has a root.
var.bindRoot(new core$_main());

}
/**
 * Fills every field that load reads; RT.var finds or creates each var in the named namespace, and
 * each metadata map records :arglists, :line, :column and :file.
 */
public static void __init0() {

inNsVar = (Var)RT.var("clojure.core", "in-ns");
nsSymbol = (AFn)Symbol.intern(null, "orcl.testkit.core");
clojureCoreSymbol = (AFn)Symbol.intern(null, "clojure.core");
normalizeDescVar = (Var)RT.var("orcl.testkit.core", "normalize-desc");
lineKeyword = (Keyword)RT.keyword(null, "line");
columnKeyword = (Keyword)RT.keyword(null, "column");
defaultColumn = 1;
fileKeyword = (Keyword)RT.keyword(null, "file");
// The arglists hold one parameter vector, here [x], wrapped in a list.
normalizeDescMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList((Tuple.create(Symbol.intern(null, "x"))))),
	RT.keyword(null, "line"), 18,
	RT.keyword(null, "column"), 1,
	RT.keyword(null, "file"), "orcl/testkit/core.cljc");
normalizeValuesSpecVar = (Var)RT.var("orcl.testkit.core", "normalize-values-spec");
normalizeValuesSpecMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList((Tuple.create(Symbol.intern(null, "spec"))))),
	RT.keyword(null, "line"), 25,
	RT.keyword(null, "column"), 1,
	RT.keyword(null, "file"), "orcl/testkit/core.cljc");
normalizeSpecVar = (Var)RT.var("orcl.testkit.core", "normalize-spec");
normalizeSpecMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList((Tuple.create(Symbol.intern(null, "spec"))))),
	RT.keyword(null, "line"), 30,
	RT.keyword(null, "column"), 1,
	RT.keyword(null, "file"), "orcl/testkit/core.cljc");
coeffectIdByDefinitionVar = (Var)RT.var("orcl.testkit.core", "coeffect-id-by-definition");
// The recorded parameters are pending-coeffects and definition, in that order.
coeffectIdByDefinitionMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList((Tuple.create(Symbol.intern(null, "pending-coeffects"), Symbol.intern(null, "definition"))))),
	RT.keyword(null, "line"), 35,
	RT.keyword(null, "column"), 1,
	RT.keyword(null, "file"), "orcl/testkit/core.cljc");
checkResVar = (Var)RT.var("orcl.testkit.core", "check-res");
checkResMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList((Tuple.create(Symbol.intern(null, "snapshot"), Symbol.intern(null, "spec"), Symbol.intern(null, "pending-coeffects"))))),
	RT.keyword(null, "line"), 38,
	RT.keyword(null, "column"), 1,
	RT.keyword(null, "file"), "orcl/testkit/core.cljc");
runAndCheckVar = (Var)RT.var("orcl.testkit.core", "run-and-check");
// The second parameter is a destructured vector: its first element is ignored as _, the second
// becomes run-spec and any further elements collect into unblock-specs.
runAndCheckMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList((Tuple.create(Symbol.intern(null, "compiled"), Tuple.create(Symbol.intern(null, "_"), Symbol.intern(null, "run-spec"), Symbol.intern(null, "&"), Symbol.intern(null, "unblock-specs")))))),
	RT.keyword(null, "line"), 57,
	RT.keyword(null, "column"), 1,
	RT.keyword(null, "file"), "orcl/testkit/core.cljc");
compileVar = (Var)RT.var("orcl.testkit.core", "compile");
compileMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList((Tuple.create(Symbol.intern(null, "compiler"), Symbol.intern(null, "test"))))),
	RT.keyword(null, "line"), 79,
	RT.keyword(null, "column"), 1,
	RT.keyword(null, "file"), "orcl/testkit/core.cljc");
runTestVar = (Var)RT.var("orcl.testkit.core", "run-test");
runTestMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList((Tuple.create(Symbol.intern(null, "compiler"), Symbol.intern(null, "t"))))),
	RT.keyword(null, "line"), 83,
	RT.keyword(null, "column"), 1,
	RT.keyword(null, "file"), "orcl/testkit/core.cljc");
mainVar = (Var)RT.var("orcl.testkit.core", "main");
testKeyword = (Keyword)RT.keyword(null, "test");
mainLine = 90;
requiredEnvVar = (Var)RT.var("orcl.testkit.core", "required-env");
requiredEnvMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList((Tuple.create(Symbol.intern(null, "n"))))),
	RT.keyword(null, "line"), 96,
	RT.keyword(null, "column"), 1,
	RT.keyword(null, "file"), "orcl/testkit/core.cljc");
benchmarksVar = (Var)RT.var("orcl.testkit.core", "benchmarks");
// The second parameter is a map destructured with :keys, which pulls out tags and the four
// influx-* entries. Its column is 4 rather than 1.
benchmarksMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList((Tuple.create(Symbol.intern(null, "compiler"), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "tags"), Symbol.intern(null, "influx-connect"), Symbol.intern(null, "influx-user"), Symbol.intern(null, "influx-pass"), Symbol.intern(null, "influx-db"))))))),
	RT.keyword(null, "line"), 111,
	RT.keyword(null, "column"), 4,
	RT.keyword(null, "file"), "orcl/testkit/core.cljc");
mainEntryVar = (Var)RT.var("orcl.testkit.core", "-main");
// The first parameter is compiler-name, and the remaining arguments are destructured so that the
// first becomes mode and the rest become args.
mainEntryMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList((Tuple.create(Symbol.intern(null, "compiler-name"), Symbol.intern(null, "&"), Tuple.create(Symbol.intern(null, "mode"), Symbol.intern(null, "&"), Symbol.intern(null, "args")))))),
	RT.keyword(null, "line"), 144,
	RT.keyword(null, "column"), 4,
	RT.keyword(null, "file"), "orcl/testkit/core.cljc");

}
}
