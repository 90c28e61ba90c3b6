/*
 * Tests orcl.testkit.core. check-res compares a snapshot with an expectation and returns nil or a
 * diff map, and run-test runs a program case and reports pass or a diff. required-env reads
 * environment variables, and snap builds a stub snapshot from read literals for values and killed
 * coeffects.
 */
package orcl;

import clojure.java.api.Clojure;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.RT;
import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.*;

public class TestkitTest {
    static IFn v(String name) {
        return Clojure.var("orcl.testkit.core", name);
    }

    static Object r(String s) {
        return Clojure.read(s);
    }

    @BeforeClass
    public static void load() {
        Clojure.var("clojure.core", "require").invoke(r("orcl.testkit.core"));
    }

    static orcl.compiler.Snapshot snap(String values, String killed) {
        return new orcl.compiler.Snapshot() {
            public Object values() { return r(values); }
            public Object coeffects() { return null; }
            public Object killed_coeffects() { return r(killed); }
            public Object unblock(Object c, Object v) { return null; }
        };
    }

    @Test
    public void checkRes() {
        IFn check = v("check-res");
        // Values match regardless of order and collection type: [3 (1 2) 12] matches [12 [1 2] 3].
        assertNull(check.invoke(snap("[3 (1 2) 12]", "#{}"), r("[12 [1 2] 3]"), null));
        // Counts matter: [3 12] against [3 3] gives a diff under :all.
        assertEquals(r("{:values {:expected {:all [3 3]} :actual [3 12]}}"), check.invoke(snap("[3 12]", "#{}"), r("[3 3]"), null));
        assertNull(check.invoke(snap("[2]", "#{}"), r("{:one-of [1 2]}"), null));
        // {:one-of ...} accepts a single publication from the list, not both.
        assertNotNull(check.invoke(snap("[1 2]", "#{}"), r("{:one-of [1 2]}"), null));
        // Pending coeffects map ids to definitions, so killed id 7 is reported as definition a.
        Object pending = r("({:id 7 :definition \"a\"} {:id 8 :definition \"b\"})");
        assertNull(check.invoke(snap("[5]", "#{7}"), r("{:values [5] :killed [\"a\"]}"), pending));
        assertNull(check.invoke(snap("[5]", "#{7}"), r("[5]"), pending));
        // Killed id 9 has no pending entry, so it appears as {:id 9}.
        assertEquals(r("{:killed {:expected #{\"b\"} :actual #{\"a\" {:id 9}}}}"),
                check.invoke(snap("[5]", "#{7 9}"), r("{:values [5] :killed [\"b\"]}"), pending));
    }

    @Test
    public void runTest() {
        Object b = clojure.lang.Reflector.invokeConstructor(RT.classForName("orcl.compiler.Interpreter"), new Object[0]);
        IFn run = v("run-test");
        assertEquals(r("{:pass true :program \"1 + 2 | 3 * 4\"}"), run.invoke(b, r("[\"1 + 2 | 3 * 4\" [12 3]]")));
        // The third element, [1 41 [42]], unblocks the pending coeffect whose definition is 1 with
        // the value 41 and expects [42].
        assertEquals(Boolean.TRUE, RT.get(run.invoke(b, r("[\"Coeffect(1) >x> x + 1\" [] [1 41 [42]]]")), RT.keyword(null, "pass")));
        assertEquals(r("{:pass false :program \"1 + 2\" :diff {:values {:expected {:all [4]} :actual [3]}}}"),
                run.invoke(b, r("[\"1 + 2\" [4]]")));
        // No pending coeffect has definition 2, so the diff names the unblock key and lists the
        // pending definitions.
        assertEquals(r("{:unblock 2 :pending (1)}"), RT.get(run.invoke(b, r("[\"Coeffect(1)\" [] [2 0 []]]")), RT.keyword(null, "diff")));
        assertEquals(r("{:values {:expected {:all [1]} :actual [2]} :unblock 1}"),
                RT.get(run.invoke(b, r("[\"Coeffect(1)\" [] [1 2 [1]]]")), RT.keyword(null, "diff")));
        // A program that fails to parse is reported as an :error string in the diff rather than
        // thrown.
        Object err = RT.get(run.invoke(b, r("[\"1 +\" [1]]")), RT.keyword(null, "diff"));
        assertTrue(RT.get(err, RT.keyword(null, "error")) instanceof String);
    }

    @Test
    public void wholeSuite() {
        Object counts = Clojure.var("clojure.test", "run-tests").invoke(r("orcl.testkit.core"));
        // The suite passes only if failures and errors sum to zero.
        assertEquals(0L, ((Number) RT.get(counts, RT.keyword(null, "fail"))).longValue() + ((Number) RT.get(counts, RT.keyword(null, "error"))).longValue());
    }

    @Test
    public void requiredEnv() {
        // Relies on PATH being set, and a missing variable throws with its name in the message.
        assertEquals(System.getenv("PATH"), v("required-env").invoke("PATH"));
        try {
            v("required-env").invoke("ORCL_UNSET_VAR");
            fail();
        } catch (ExceptionInfo e) {
            assertTrue(e.getMessage().contains("ORCL_UNSET_VAR"));
        }
    }
}
