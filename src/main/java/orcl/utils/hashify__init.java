/*
 * Sets up the orcl.utils.hashify namespace on class initialization. __init0 resolves the namespace
 * symbols, the hashify var and its metadata, which has the single arglist ([input]). load then
 * switches into the namespace and runs its loading fn. It hands a fn object to Ns.transact, unless
 * the namespace were clojure.core, and sets hashify's metadata before binding its root.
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

public class hashify__init{
public static Var inNsVar;
public static AFn nsSymbol;
public static AFn coreSymbol;
public static Var hashifyVar;
public static AFn hashifyMeta;
public static void __init0(){
	inNsVar = ((Var)(RT.var("clojure.core", "in-ns")));
	nsSymbol = (AFn)(Symbol.intern(null, "orcl.utils.hashify"));
	coreSymbol = (AFn)(Symbol.intern(null, "clojure.core"));
	hashifyVar = ((Var)(RT.var("orcl.utils.hashify", "hashify")));
	hashifyMeta = (AFn)(RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "input"))})), RT.keyword(null, "line"), 6, RT.keyword(null, "column"), 10, RT.keyword(null, "file"), "orcl/utils/hashify.cljc"}));
}
public static void load(){
	((IFn)(inNsVar.getRawRoot())).invoke(nsSymbol);
	new hashify$loading__5569__auto____113().invoke();
	if (!nsSymbol.equals(coreSymbol))
		orcl.utils.Ns.transact(new hashify$fn__115());
	hashifyVar.setMeta((IPersistentMap)hashify__init.hashifyMeta);
	hashifyVar.bindRoot(new hashify$hashify());
}
static{
	__init0();
	// The bindings pushed here are popped in the finally block, even if load throws.
	clojure.lang.Compiler.pushNSandLoader(RT.classForName("orcl.utils.hashify__init").getClassLoader());
	try{
		load();
	}
	finally
	{
		Var.popThreadBindings();
	}
}
}
