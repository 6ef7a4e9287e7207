// Stand-in for the VeldaVex offer-wall SDK (package offerwall), not in the tree nor served: manager. showOfferWall reports a failure to the listener on the main looper; no offer wall ever opens.
package offerwall;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class OfferWallManager {
    private static final OfferWallManager INSTANCE = new OfferWallManager();
    private OfferWallListener listener;

    private OfferWallManager() {}

    public static OfferWallManager getInstance() { return INSTANCE; }

    public void create(String appId, String secretKey, String userId) {}
    public void setFlag(boolean flag) {}
    public void prepare() {}
    public void setListener(OfferWallListener listener) { this.listener = listener; }

    public void showOfferWall(Activity activity) {
        OfferWallListener l = listener;
        if (l != null) {
            new Handler(Looper.getMainLooper()).post(() -> l.onOfferWallFailed("Offer wall SDK is not available"));
        }
    }
}
