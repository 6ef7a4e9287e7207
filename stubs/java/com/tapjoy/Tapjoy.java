// Stand-in for the Tapjoy SDK (com.tapjoy), not served by the registry: SDK entry. connect reports a connect failure on the main looper, so no offer wall ever shows.
package com.tapjoy;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.Hashtable;

public class Tapjoy {
    private Tapjoy() {}

    public static void connect(Context context, String sdkKey, Hashtable<String, ?> connectFlags, TJConnectListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onConnectFailure(-1, "Tapjoy SDK is not available"));
        }
    }

    public static boolean isConnected() { return false; }

    public static void setUserID(String userId, TJSetUserIDListener listener) {
        if (listener != null) {
            listener.onSetUserIDFailure("Tapjoy SDK is not connected");
        }
    }

    public static void setActivity(Activity activity) {}

    public static TJPlacement getPlacement(String placementName, TJPlacementListener listener) {
        return new TJPlacement(placementName, listener);
    }
}
