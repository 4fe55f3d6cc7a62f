package com.evsafen.inf.wmq.common.type;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class TypeUtil {

    public static Type getFirstParameterType(Type superClass) {
        Type type = null;

        if (superClass instanceof Class<?>) {
            // a plain class carries no type arguments
            return null;
        }

        type = ((ParameterizedType) superClass).getActualTypeArguments()[0];

        return type;
    }
}
