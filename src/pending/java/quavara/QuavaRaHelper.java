/*
 * Provides static put, get, remove and clear entry points for a key-value storage, but each one
 * throws UnsupportedOperationException without using its arguments, so every caller must handle
 * that exception.
 */
package quavara;

import com.ss.ttvideoengine.database.IKVStorage;

public abstract class QuavaRaHelper {
    public static boolean putString(IKVStorage storage, String k, String v) {
        throw new UnsupportedOperationException("Not implemented on this kv store");
    }
    public static boolean clear(IKVStorage storage) {
        throw new UnsupportedOperationException("Not implemented on this kv store");
    }
    public static String getString(IKVStorage storage, String k) {
        throw new UnsupportedOperationException("Not implemented on this kv store");
    }
    public static boolean remove(IKVStorage storage, String k) {
        throw new UnsupportedOperationException("Not implemented on this kv store");
    }
}
