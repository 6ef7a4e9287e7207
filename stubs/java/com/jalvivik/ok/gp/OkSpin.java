// Stand-in for the OkSpin SDK (com.jalvivik.ok.gp), a private SDK not served by any registry: SDK entry. initSDK reports an init failure on the main looper; no placement is ever ready.
package com.jalvivik.ok.gp;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import com.jalvivik.ok.gp.utils.Error;

public class OkSpin {
    private static SpinListener listener;

    private OkSpin() {}

    public static void setListener(SpinListener spinListener) { listener = spinListener; }

    public static void initSDK(String appKey) {
        SpinListener l = listener;
        if (l != null) {
            new Handler(Looper.getMainLooper()).post(() -> l.onInitFailed(new Error(-1, "OkSpin SDK is not available")));
        }
    }

    public static boolean isInit() { return false; }
    public static void setUserId(String userId) {}
    public static boolean isOfferWallReady(String placementId) { return false; }
    public static void openOfferWall(String placementId) {}
    public static boolean isInteractiveReady(String placementId) { return false; }
    public static void openInteractive(String placementId) {}
    public static boolean isIconReady(String placementId) { return false; }

    public static void loadIcon(String placementId) {
        SpinListener l = listener;
        if (l != null) {
            new Handler(Looper.getMainLooper()).post(() -> l.onIconLoadFailed(placementId, new Error(-1, "OkSpin SDK is not available")));
        }
    }

    public static View showIcon(String placementId) { return null; }

    public interface SpinListener {
        void onInitSuccess();
        void onInitFailed(Error error);
        void onIconReady(String placementId);
        void onIconLoadFailed(String placementId, Error error);
        void onIconShowFailed(String placementId, Error error);
        void onIconClick(String placementId);
        void onInteractiveOpen(String placementId);
        void onInteractiveOpenFailed(String placementId, Error error);
        void onInteractiveClose(String placementId);
        void onOfferWallOpen(String placementId);
        void onOfferWallOpenFailed(String placementId, Error error);
        void onOfferWallClose(String placementId);
        void onUserInteraction(String placementId, String interactionType);
        void onGSpaceOpen(String placementId);
        void onGSpaceOpenFailed(String placementId, Error error);
        void onGSpaceClose(String placementId);
    }
}
