/*
 * Returns the first type argument of a parameterized type, or null for a plain class; any other
 * Type kind fails the cast with ClassCastException.
 */
package com.evsafen.inf.wmq.common.type;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class TypeUtil {

    public static Type getFirstParameterType(Type superClass) {
        if (superClass instanceof Class<?>) {
            // a plain class carries no type arguments
            return null;
        }

        return ((ParameterizedType) superClass).getActualTypeArguments()[0];
    }
}
