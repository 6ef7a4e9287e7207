package quavara;

import com.ss.ttvideoengine.database.IKVStorage;
import com.ss.ttvideoengine.database.IKVStorageProvider;

/**
 * Offers a static factory for storage from a provider that always throws
 * UnsupportedOperationException instead of returning a storage.
 */
public abstract class QuavaRaProviderHelper {
    public static IKVStorage createStorage(IKVStorageProvider p, String k) {
        throw new UnsupportedOperationException("Not implemented on this provider");
    }
}
