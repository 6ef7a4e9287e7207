// Stand-in for the VeldaVex offer-wall SDK (package offerwall), not in the tree nor served: listener.
package offerwall;

import org.json.JSONArray;

public interface OfferWallListener {
    void onInitSuccess();
    void onInitFailed(String message);
    void onOffersLoaded(JSONArray offers);
    void onStatusMessage(String message);
    void onRewardReceived(double reward, double total);
    void onRewardFailed(String message);
    void onCompleted();
    void onOfferWallOpened();
    void onOfferWallClosed();
    void onOfferWallFailed(String message);
}
