// Stand-in for the split-install native library loader (ZenmeRa.LibLoaderCore, missing from the
// tree): the host JVM has no split APKs or native libraries to extract, so init only records the
// context.
package ZenmeRa;

import android.content.Context;

public class LibLoaderCore {
    private static Context context;

    public static void init(Context appContext) {
        context = appContext;
    }
}
