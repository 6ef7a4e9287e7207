/*
 * Replaces MMKV's native calls under Robolectric with in-memory maps. getMMKVWithID gives each
 * store ID a numbered handle, and every encode or decode call looks up that handle's map in
 * STORES. Handles live in static maps and survive from test to test. reset, run on each initialize
 * and by Robolectric between tests, only empties the stores. A decode of a missing key returns the
 * caller's default.
 */
package com.novel.jalvilia.testing;

import com.tencent.mmkv.MMKV;
import com.tencent.mmkv.MMKVLogLevel;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashMap;
import java.util.Map;

/**
 * MMKV's Java layer runs as it is; its native library (Android .so files only) can't load on the
 * host JVM, so this shadow keeps each store's values in memory, one map per store handle.
 */
@Implements(MMKV.class)
public class ShadowMMKV {
    /**
     * Maps each store ID to its handle. Handles are numbered from 1 in order of first request and
     * are never removed.
     */
    private static final Map<String, Long> HANDLES = new HashMap<>();
    private static final Map<Long, Map<String, Object>> STORES = new HashMap<>();

    /** Empties every store (handles stay valid); run on each MMKV.initialize, i.e. each test's new Application. */
    @Resetter
    public static void reset() {
        // HANDLES is the single lock for both maps, so clearing cannot interleave with a new
        // handle being created.
        synchronized (HANDLES) {
            for (Map<String, Object> store : STORES.values()) store.clear();
        }
    }

    @Implementation
    protected static String doInitialize(String rootDir, String cacheDir, MMKV.LibLoader loader,
                                         MMKVLogLevel logLevel, boolean wantLogReDirecting) {
        // Writes rootDir into MMKV's static field by reflection, empties the stores, and returns
        // the root directory to the caller.
        ReflectionHelpers.setStaticField(MMKV.class, "rootDir", rootDir);
        reset();
        return rootDir;
    }

    @Implementation
    protected static long getMMKVWithID(String mmapID, int mode, String cryptKey, String rootPath, long size) {
        synchronized (HANDLES) {
            Long handle = HANDLES.get(mmapID);
            if (handle == null) {
                // The new handle is the entry count plus one: the first ID gets 1 and the second
                // gets 2. Since entries are never removed, the numbers stay unique.
                handle = (long) HANDLES.size() + 1;
                HANDLES.put(mmapID, handle);
                STORES.put(handle, new HashMap<>());
            }
            return handle;
        }
    }

    @Implementation
    protected static long getDefaultMMKV(int mode, String cryptKey) {
        // The default store is simply the ID mmkv.default, so it shares a handle with any direct
        // request for that ID. Mode, crypt key and size play no part in the handle.
        return getMMKVWithID("mmkv.default", mode, cryptKey, null, 0);
    }

    @Implementation
    protected static boolean checkProcessMode(long handle) {
        // Reports every handle's process mode as acceptable.
        return true;
    }

    private static Map<String, Object> store(long handle) {
        synchronized (HANDLES) {
            return STORES.get(handle);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> T get(long handle, String key, T defaultValue) {
        Object value = store(handle).get(key);
        // A missing key yields the default; put never stores null, so a present key always has a
        // value.
        return value == null ? defaultValue : (T) value;
    }

    private static boolean put(long handle, String key, Object value) {
        // A null value, possible here only from encodeString, removes the key. A later
        // decodeString then returns its default and containsKey is false.
        if (value == null) store(handle).remove(key);
        else store(handle).put(key, value);
        return true;
    }

    /**
     * Primitives are boxed on put and unboxed to the method's return type on get. The default is
     * boxed the same way, so decodeInt of an absent key returns d.
     */
    @Implementation protected boolean encodeBool(long h, String k, boolean v) { return put(h, k, v); }
    @Implementation protected boolean decodeBool(long h, String k, boolean d) { return get(h, k, d); }
    @Implementation protected boolean encodeInt(long h, String k, int v) { return put(h, k, v); }
    @Implementation protected int decodeInt(long h, String k, int d) { return get(h, k, d); }
    @Implementation protected boolean encodeLong(long h, String k, long v) { return put(h, k, v); }
    @Implementation protected long decodeLong(long h, String k, long d) { return get(h, k, d); }
    @Implementation protected boolean encodeFloat(long h, String k, float v) { return put(h, k, v); }
    @Implementation protected float decodeFloat(long h, String k, float d) { return get(h, k, d); }
    @Implementation protected boolean encodeDouble(long h, String k, double v) { return put(h, k, v); }
    @Implementation protected double decodeDouble(long h, String k, double d) { return get(h, k, d); }
    @Implementation protected boolean encodeString(long h, String k, String v) { return put(h, k, v); }
    @Implementation protected String decodeString(long h, String k, String d) { return get(h, k, d); }
    @Implementation protected boolean containsKey(long h, String k) { return store(h).containsKey(k); }
    @Implementation protected void removeValueForKey(long h, String k) { store(h).remove(k); }
    /**
     * filterExpire is ignored. Every key of the store is returned, in HashMap iteration order.
     */
    @Implementation protected String[] allKeys(long h, boolean filterExpire) { return store(h).keySet().toArray(new String[0]); }
    @Implementation protected long count(long h, boolean filterExpire) { return store(h).size(); }
    /**
     * clearAll and sync do nothing here; stores are emptied only by reset.
     */
    @Implementation protected void clearAll() { }
    @Implementation protected void sync(boolean sync) { }
}
