/*
 * Opens an offer wall from a held activity and reports its state to a callback as 1 on success or
 * opening and 0 on any failure. openOfferwall sets up the shared OfferWallManager with the app id,
 * secret key and user id, prepares it, registers a listener and then shows the wall. The listener
 * reads the callback field on each event, so after destory clears it, later events report nothing
 * and further openOfferwall calls do nothing.
 */
package com.belsavan.ad.offerWall;

import android.app.Activity;

import offerwall.OfferWallManager;
import offerwall.OfferWallListener;

import org.json.JSONArray;

public class VeldaVexOfferWallUtil {
    public final String YOUR_OW_SECRET_KEY = "YOUR_OFFERWALL_SECRET_KEY";
    public final String YOUR_OW_APP_ID = "YOUR_OFFERWALL_APP_ID";
    /**
     * Cleared by destory; openOfferwall does nothing while this is null or the activity is
     * destroyed.
     */
    private Activity activity;
    /**
     * Read at event time rather than captured, so clearing it in destory stops pending listener
     * reports.
     */
    private IOfferWallCallBack callBack;

    public VeldaVexOfferWallUtil(Activity activity, IOfferWallCallBack callBack) {
        this.activity = activity;
        this.callBack = callBack;
    }


    public void destory() {
        this.activity = null;
        this.callBack = null;
    }


    public void openOfferwall(String uid) {
        if (activity != null && !activity.isDestroyed()) {
            // Runs on every call with the given uid, then prepare follows before the listener is
            // set and the wall is shown.
            OfferWallManager.getInstance().create(YOUR_OW_APP_ID, YOUR_OW_SECRET_KEY, uid);
            OfferWallManager.getInstance().setFlag(false);
            OfferWallManager.getInstance().prepare();

            // Only four events report: onInitFailed and onOfferWallFailed send 0, onInitSuccess
            // and onOfferWallOpened send 1. A normal open can therefore send 1 twice.
            OfferWallManager.getInstance().setListener(new OfferWallListener() {
                @Override
                public void onInitFailed(String s) {
                    if (null != callBack) {
                        callBack.onStateChange(0);
                    }
                }


                @Override
                public void onOffersLoaded(JSONArray jsonArray) {
                }


                @Override
                public void onStatusMessage(String s) {
                }


                @Override
                public void onRewardFailed(String s) {

                }


                @Override
                public void onRewardReceived(double v, double v1) {
                }


                @Override
                public void onCompleted() {

                }


                @Override
                public void onInitSuccess() {
                    if (null != callBack) {
                        callBack.onStateChange(1);
                    }

                }


                @Override
                public void onOfferWallOpened() {
                    if (null != callBack) {
                        callBack.onStateChange(1);
                    }

                }


                @Override
                public void onOfferWallClosed() {

                }


                @Override
                public void onOfferWallFailed(String s) {
                    if (null != callBack) {
                        callBack.onStateChange(0);
                    }
                }
            });
            // An exception from showOfferWall is reported as state 0 instead of reaching the
            // caller.
            try {
                OfferWallManager.getInstance().showOfferWall(this.activity);
            } catch (Exception e) {
                if (null != callBack) {
                    callBack.onStateChange(0);
                }
            }
        }
    }
}
