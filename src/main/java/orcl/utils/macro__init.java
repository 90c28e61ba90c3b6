/*
 * Sets up the orcl.utils.macro namespace on class initialization, defining for-map as a macro.
 * __init0 resolves the namespace symbols and the for-map var, and builds its metadata with a doc
 * string and two arglists. The second arglist takes a leading m-sym. load switches into the
 * namespace, runs the loading fn and hands a fn object to Ns.transact. It then sets the metadata,
 * binds the root and marks the var as a macro.
 */
package orcl.utils;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

public class macro__init{
public static Var inNsVar;
public static AFn nsSymbol;
public static AFn coreSymbol;
public static Var forMapVar;
public static AFn forMapMeta;
public static void __init0(){
	inNsVar = ((Var)(RT.var("clojure.core", "in-ns")));
	nsSymbol = (AFn)(Symbol.intern(null, "orcl.utils.macro"));
	coreSymbol = (AFn)(Symbol.intern(null, "clojure.core"));
	forMapVar = ((Var)(RT.var("orcl.utils.macro", "for-map")));
	forMapMeta = (AFn)(RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "seq-exprs"), Symbol.intern(null, "key-expr"), Symbol.intern(null, "val-expr")), Tuple.create(Symbol.intern(null, "m-sym"), Symbol.intern(null, "seq-exprs"), Symbol.intern(null, "key-expr"), Symbol.intern(null, "val-expr"))})), RT.keyword(null, "doc"), "Like 'for' for building maps. Same bindings except the body should have a\n  key-expression and value-expression. If a key is repeated, the last\n  value (according to \"for\" semantics) will be retained.\n  (= (for-map [i (range 2) j (range 2)] [i j] (even? (+ i j)))\n     {[0 0] true, [0 1] false, [1 0] false, [1 1] true})\n  An optional symbol can be passed as a first argument, which will be\n  bound to the transient map containing the entries produced so far.", RT.keyword(null, "line"), 3, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "orcl/utils/macro.clj"}));
}
public static void load(){
	((IFn)(inNsVar.getRawRoot())).invoke(nsSymbol);
	new macro$loading__5569__auto____121().invoke();
	if (!nsSymbol.equals(coreSymbol))
		orcl.utils.Ns.transact(new macro$fn__123());
	forMapVar.setMeta((IPersistentMap)macro__init.forMapMeta);
	forMapVar.bindRoot(new macro$for_map());
	// setMacro comes after bindRoot. It makes the compiler expand calls to for-map at compile time
	// instead of calling the bound fn at run time, so that fn receives unevaluated forms.
	macro__init.forMapVar.setMacro();
}
static{
	__init0();
	// Thread bindings pushed here are always popped by the finally block, including when load
	// fails.
	clojure.lang.Compiler.pushNSandLoader(RT.classForName("orcl.utils.macro__init").getClassLoader());
	try{
		load();
	}
	finally
	{
		Var.popThreadBindings();
	}
}
}
