/*
 * Checks the Method descriptor against the nested Target's reflected methods, whose overloads
 * differ by one name, type or count at a time, and covers parsing from text and printing back.
 */
package com.evrevan.carrie.base.model;

import static org.junit.Assert.*;

import org.junit.Test;

public class MethodTest {
    public static class Target {
        public void add (int number, String text) { }
        public void add (long number, String text) { }
        public void put (int number, String text) { }
    }

    private static java.lang.reflect.Method reflected (String name, Class<?>... parameters) throws Exception {
        return Target.class.getMethod(name, parameters);
    }

    @Test
    public void matchesReflectedMethods () throws Exception {
        Method method = new Method("add", new Class<?>[] { Integer.class, String.class });
        // A boxed Integer descriptor is expected to match an int parameter but not a long one, and
        // a different name fails.
        assertTrue(method.equals(reflected("add", int.class, String.class)));
        assertFalse(method.equals(reflected("add", long.class, String.class)));
        assertFalse(method.equals(reflected("put", int.class, String.class)));
        // Object slots are expected to accept long and String alike, while a shorter parameter
        // list fails.
        Method any = new Method("add", new Class<?>[] { Object.class, Object.class });
        assertTrue(any.equals(reflected("add", long.class, String.class)));
        assertFalse(new Method("add", new Class<?>[] { Integer.class }).equals(reflected("add", int.class, String.class)));
    }

    @Test
    public void buildsFromText () {
        Method method = Method.build(" add ( java.lang.Integer , java.lang.String )");
        assertEquals("add", method.name);
        assertArrayEquals(new Class<?>[] { Integer.class, String.class }, method.parameters);
        assertEquals(0, Method.build("name()").parameters.length);
        try {
            // int is no loadable class name, so build must fail with a wrapped
            // ClassNotFoundException; the AssertionError from fail() is not a RuntimeException, so
            // this catch cannot swallow it.
            Method.build("add(int)");
            fail();
        } catch(RuntimeException e) {
            assertTrue(e.getCause() instanceof ClassNotFoundException);
        }
    }

    @Test
    public void printsAsText () {
        assertEquals("add(java.lang.Integer,java.lang.String)",
                Method.build("add(java.lang.Integer,java.lang.String)").toString());
        assertEquals("name()", new Method("name").toString());
    }
}
