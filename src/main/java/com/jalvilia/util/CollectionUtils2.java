/*
 * Treats both a null reference and a zero-size collection as empty.
 */
package com.jalvilia.util;

import java.util.Collection;

public abstract class CollectionUtils2 {
    public static boolean isEmpty(Collection collection) {
        return collection == null || collection.size() == 0;
    }
}
