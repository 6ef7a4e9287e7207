// Stand-in for the Tapjoy SDK (com.tapjoy), not served by the registry: placement. requestContent reports a failure on the main looper; content is never ready.
package com.tapjoy;

import android.os.Handler;
import android.os.Looper;

public class TJPlacement {
    private final String name;
    private final TJPlacementListener listener;

    TJPlacement(String name, TJPlacementListener listener) {
        this.name = name;
        this.listener = listener;
    }

    public String getName() { return name; }

    public void requestContent() {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() ->
                    listener.onRequestFailure(this, new TJError(-1, "Tapjoy SDK is not connected")));
        }
    }

    public boolean isContentReady() { return false; }
    public boolean isContentAvailable() { return false; }
    public void showContent() {}
}
