// Stand-in for the Playtime offer-wall SDK, renamed io.privonor.sdk in this app, whose public API is not in the tree nor served: SDK entry. init reports an initialisation error on the main looper, so the catalogue never opens.
package io.privonor.sdk;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

public class Playtime {
    private static PlaytimeCatalogListener catalogListener;

    private Playtime() {}

    public static void init(Context context, String sdkHash, PlaytimeOptions options, PlaytimeInitialisationListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() ->
                    listener.onInitialisationError(new IllegalStateException("Playtime SDK is not available")));
        }
    }

    public static boolean isInitialized() { return false; }

    public static void setCatalogListener(PlaytimeCatalogListener listener) { catalogListener = listener; }

    public static void removeCatalogListener() { catalogListener = null; }

    public static void sendUserEvent(Context context, int event, String subId1, String subId2) {
        throw new IllegalStateException("Playtime SDK is not initialised");
    }

    public static Intent getCatalogIntent(Context context) {
        throw new IllegalStateException("Playtime SDK is not initialised");
    }
}
