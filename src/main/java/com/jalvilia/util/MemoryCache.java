/*
 * Process-wide key-to-object store reached through a lazily created singleton. put overwrites an
 * existing key, and remove returns the removed value or null.
 */
package com.jalvilia.util;

import java.util.HashMap;
import java.util.Map;

public class MemoryCache {

    public static MemoryCache instance;

    public Map values = new HashMap();

    public static MemoryCache getInstance() {
        // Double-checked: once the instance exists, the outer test skips the lock.
        if (instance == null) {
            synchronized (MemoryCache.class) {
                if (instance == null)
                    instance = new MemoryCache();
            }
        }
        return instance;
    }

    public void put(String key, Object value) {
        this.values.put(key, value);
    }

    public Object remove(String key) {
        return this.values.remove(key);
    }
}
