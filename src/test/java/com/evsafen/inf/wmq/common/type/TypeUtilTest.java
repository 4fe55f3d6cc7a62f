/*
 * Checks that getFirstParameterType returns the first type argument of a parameterized type, and
 * null for a plain class.
 */
package com.evsafen.inf.wmq.common.type;

import org.junit.Test;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class TypeUtilTest {

    @Test
    public void firstTypeArgumentOrNullForPlainClass() {
        // The anonymous subclass keeps ArrayList<String> as its generic superclass, whose first
        // argument is String.
        assertEquals(String.class, TypeUtil.getFirstParameterType(new ArrayList<String>() {}.getClass().getGenericSuperclass()));
        assertNull(TypeUtil.getFirstParameterType(String.class));
    }
}
