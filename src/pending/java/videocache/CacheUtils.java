/*
 * copyCache takes a copy listener and cache info and returns without acting.
 */
package videocache;

import com.ss.ttvideoengine.DataLoaderHelper;
import com.ss.ttvideoengine.cache.CopyCacheListener;

public abstract class CacheUtils {
    public static void copyCache(CopyCacheListener listener, DataLoaderHelper.DataLoaderCacheInfo info) {
    }
}
