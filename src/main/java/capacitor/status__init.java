/*
 * Registers the capacitor.status namespace with the Clojure runtime when the class loads. The
 * static block runs __init0 first, which fills the var and metadata fields that load reads. It
 * then runs load under pushed namespace and loader bindings, and load binds each var's root to a
 * function object.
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

public class status__init {
	static public Var inNsVar;
	static public AFn statusNsSymbol;
	static public AFn coreNsSymbol;
	static public Var pingReqVar;
	static public AFn pingReqMeta;
	static public Var pingVar;
	static public AFn pingMeta;
	static public Var versionVar;
	static public AFn versionMeta;

	public status__init(){
	}

	static{
		__init0();
		// Pushes thread bindings for the namespace and this class's loader, and the finally below
		// pops them, so they are undone even if load throws.
		clojure.lang.Compiler.pushNSandLoader(RT.classForName("capacitor.status__init").getClassLoader());
		try {
			load();
		}
		finally {
			Var.popThreadBindings();
		}
	}
	public static void load()
	{
		((IFn)(inNsVar.getRawRoot())).invoke(statusNsSymbol);
		new status$loading__5569__auto____4916().invoke();
		// The two symbols differ, so this test is always true and transact runs on every load.
		if(!(statusNsSymbol.equals(coreNsSymbol))){
			orcl.utils.Ns.transact(new status$fn__4918());
		}

		// Each var gets its metadata before its root is bound.
		pingReqVar.setMeta((IPersistentMap)pingReqMeta);
		pingReqVar.bindRoot(new status$ping_req());
		pingVar.setMeta((IPersistentMap)pingMeta);
		pingVar.bindRoot(new status$ping());
		versionVar.setMeta((IPersistentMap)versionMeta);
		versionVar.bindRoot(new status$version());
	}

public static void __init0(){
	inNsVar = (Var) RT.var("clojure.core", "in-ns");
	statusNsSymbol = Symbol.intern((String) null, "capacitor.status");
	coreNsSymbol = Symbol.intern((String) null, "clojure.core");
	pingReqVar = (Var) RT.var("capacitor.status", "ping-req");
	// The map holds :arglists, a list with one vector of the single parameter client, and :line,
	// :column and :file keys that place the definition in capacitor/status.clj; the ping and
	// version maps below differ only in their :line value.
	pingReqMeta = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String) null, "client"))})), RT.keyword((String) null, "line"), Integer.valueOf(4), RT.keyword((String) null, "column"), Integer.valueOf(1), RT.keyword((String) null, "file"), "capacitor/status.clj");
	pingVar = (Var) RT.var("capacitor.status", "ping");
	pingMeta = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String) null, "client"))})), RT.keyword((String) null, "line"), Integer.valueOf(8), RT.keyword((String) null, "column"), Integer.valueOf(1), RT.keyword((String) null, "file"), "capacitor/status.clj");
	versionVar = (Var) RT.var("capacitor.status", "version");
	versionMeta = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String) null, "client"))})), RT.keyword((String) null, "line"), Integer.valueOf(14), RT.keyword((String) null, "column"), Integer.valueOf(1), RT.keyword((String) null, "file"), "capacitor/status.clj");
	}

}
