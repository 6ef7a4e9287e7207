package com.jalvilia.util;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** The type argument a callback subclass gives its generic superclass. */
public class TypeUtils {
    public static Type resolveType(Class<?> subclass) {
        Type superclass = subclass.getGenericSuperclass();
        return superclass instanceof ParameterizedType ? ((ParameterizedType) superclass).getActualTypeArguments()[0] : Object.class;
    }
}
