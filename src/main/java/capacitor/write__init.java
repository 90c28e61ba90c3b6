/*
 * Registers the capacitor.write namespace when the class loads, in the same order as its status
 * counterpart. __init0 interns two vars and builds their metadata, and load then binds their roots
 * inside the pushed namespace and loader bindings.
 */
package capacitor;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

public class write__init {
	static public Var inNsVar;
	static public AFn writeNsSymbol;
	static public AFn coreNsSymbol;
	static public Var postReqVar;
	static public AFn postReqMeta;
	static public Var postVar;
	static public AFn postMeta;

	public write__init(){
	}

	static{
		__init0();
		clojure.lang.Compiler.pushNSandLoader(RT.classForName("capacitor.write__init").getClassLoader());
		try {
			load();
		}
		finally {
			// Pops the bindings pushed just above, so that a failed load leaves the caller's
			// bindings as they were.
			Var.popThreadBindings();
		}
	}
	public static void load()
	{
		((IFn)(inNsVar.getRawRoot())).invoke(writeNsSymbol);
		new write$loading__5569__auto____5136().invoke();
		// The write namespace symbol never equals clojure.core, so transact always runs here.
		if(!(writeNsSymbol.equals(coreNsSymbol))){
			orcl.utils.Ns.transact(new write$fn__5138());
		}

		postReqVar.setMeta((IPersistentMap)postReqMeta);
		postReqVar.bindRoot(new write$post_req());
		postVar.setMeta((IPersistentMap)postMeta);
		postVar.bindRoot(new write$post());
	}

public static void __init0(){
	inNsVar = (Var) RT.var("clojure.core", "in-ns");
	writeNsSymbol = Symbol.intern((String) null, "capacitor.write");
	coreNsSymbol = Symbol.intern((String) null, "clojure.core");
	postReqVar = (Var) RT.var("capacitor.write", "post-req");
	// The arglists hold one vector with two parameters, client and data, and the :line and :column
	// keys locate the definition in capacitor/write.clj.
	postReqMeta = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String) null, "client"), Symbol.intern((String) null, "data"))})), RT.keyword((String) null, "line"), Integer.valueOf(4), RT.keyword((String) null, "column"), Integer.valueOf(1), RT.keyword((String) null, "file"), "capacitor/write.clj");
	postVar = (Var) RT.var("capacitor.write", "post");
	postMeta = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String) null, "client"), Symbol.intern((String) null, "data"))})), RT.keyword((String) null, "line"), Integer.valueOf(8), RT.keyword((String) null, "column"), Integer.valueOf(1), RT.keyword((String) null, "file"), "capacitor/write.clj");
	}

}
