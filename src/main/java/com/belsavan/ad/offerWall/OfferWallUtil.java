/*
 * Connects to the Tapjoy SDK, requests content for the "offer-wall" placement, and shows it when a
 * show was asked for. startTapjoyOfferwall shows a cached placement whose content is ready, or
 * calls initTapjoyOfferwall(true), which connects anew. On connect success the nested listener
 * sets the user ID (user ID and app token joined by "|") and the Activity, then requests placement
 * content. onContentReady caches the placement and shows it if either the per-connect flag or the
 * shared isNowshow field asks. The callback gets 0 on connect or request failure, and 1 when
 * content is shown on demand or dismissed.
 */
package com.belsavan.ad.offerWall;

import strings.StringUtils;

import android.app.Activity;

import com.belsavan.ad.ADManage;
import com.belsavan.ad.views.LoadingDailog;
import com.tapjoy.TJActionRequest;
import com.tapjoy.TJConnectListener;
import com.tapjoy.TJError;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementListener;
import com.tapjoy.TJSetUserIDListener;
import com.tapjoy.Tapjoy;

import app.tapjoy.TapjoyUserIds;

import java.util.Hashtable;

public class OfferWallUtil {
    private Activity activity;
    private IOfferWallCallBack callBack;

    /**
     * Set by onContentReady and cleared by onContentDismiss; startTapjoyOfferwall reuses it only
     * while isContentReady returns true.
     */
    private TJPlacement offerWallPlacement;

    /**
     * The shared show request: set by initTapjoyOfferwall(true), cleared on request failure or
     * after a show attempt.
     */
    private boolean isNowshow;

    /**
     * A static nested class reaches the helper through the explicit offerWallUtil reference. Each
     * connect gets its own instance that carries the isNowshow value passed to that call.
     */
    private static class TapjoyConnectListener extends TJConnectListener{
        private OfferWallUtil offerWallUtil;
        private boolean isNowshow;

        public TapjoyConnectListener(OfferWallUtil offerWallUtil, boolean isNowshow){
            this.offerWallUtil=offerWallUtil;
            this.isNowshow=isNowshow;
        }

        @Override
        public void onConnectSuccess() {
            // The user ID, Activity and placement request all wait for a successful connect, so no
            // content is requested before it.
            Tapjoy.setUserID(ADManage.getInstance().getUserID()+"|"+ADManage.getUserAppToken(), new TapjoyUserIdListener(this));
            Tapjoy.setActivity(offerWallUtil.activity);
            // The placement is kept only through onContentReady, not here, so a request that never
            // becomes ready leaves offerWallPlacement unchanged.
            TJPlacement p = Tapjoy.getPlacement("offer-wall", new TapjoyPlacementListener(this));
            p.requestContent();
        }

        @Override
        public void onConnectFailure(int code, String message) {
            LoadingDailog.dismiss();
            if(offerWallUtil.callBack!=null) {
                offerWallUtil.callBack.onStateChange(0);
            }
        }

        /**
         * Hands each user-ID result to TapjoyUserIds, passing itself as the listener.
         */
        private static class TapjoyUserIdListener implements TJSetUserIDListener {
            private TapjoyConnectListener tapjoyConnectListener;

            public TapjoyUserIdListener(TapjoyConnectListener tapjoyConnectListener){
                this.tapjoyConnectListener=tapjoyConnectListener;

            }
            @Override
            public void onSetUserIDSuccess() {

                TapjoyUserIds.registerUserIdListener(this);
            }

            /* This is called when setting the userID has failed. */
            @Override
            public void onSetUserIDFailure(int statusCode, String error)
            {
                TapjoyUserIds.reportUserIdError(this,statusCode,error);
            }

            @Override
            public void onSetUserIDFailure(String error)
            {
                TapjoyUserIds.reportUserIdSet(this,error);
            }
        }

        private static class TapjoyPlacementListener implements TJPlacementListener{

            private TapjoyConnectListener tapjoyConnectListener;

            public TapjoyPlacementListener(TapjoyConnectListener tapjoyConnectListener){
                this.tapjoyConnectListener=tapjoyConnectListener;

            }

            /**
             * Only the loading dialog is closed here; showing waits for onContentReady.
             */
            public void onRequestSuccess(TJPlacement placement)
            {
                LoadingDailog.dismiss();

            }

            public void onRequestFailure(TJPlacement placement, TJError error)
            {
                LoadingDailog.dismiss();
                tapjoyConnectListener.offerWallUtil.isNowshow=false;
                if(tapjoyConnectListener.offerWallUtil.callBack!=null) {
                    tapjoyConnectListener.offerWallUtil.callBack.onStateChange(0);
                }
            }

            public void onContentReady(TJPlacement placement)
            {
                LoadingDailog.dismiss();
                // Content is cached even when not shown, so a later startTapjoyOfferwall can show
                // it without connecting again.
                tapjoyConnectListener.offerWallUtil.offerWallPlacement=placement;

                if(tapjoyConnectListener.isNowshow||tapjoyConnectListener.offerWallUtil.isNowshow) {
                    // If the Activity is finishing or destroyed nothing is shown, yet the flag is
                    // still cleared and 1 still reported.
                    if(tapjoyConnectListener.offerWallUtil.activity!=null&&!tapjoyConnectListener.offerWallUtil.activity.isFinishing()&&!tapjoyConnectListener.offerWallUtil.activity.isDestroyed()) {
                        placement.showContent();
                    }


                    tapjoyConnectListener.offerWallUtil.isNowshow = false;

                    // State 1 is reported only when a show was asked; a silent preload reports
                    // nothing on success.
                    if (tapjoyConnectListener.offerWallUtil.callBack != null) {
                        tapjoyConnectListener.offerWallUtil.callBack.onStateChange(1);
                    }
                }


            }

            public void onContentShow(TJPlacement placement) {}

            public void onContentDismiss(TJPlacement placement)
            {
                // Dropping the placement makes the next startTapjoyOfferwall connect and request
                // fresh content.
                tapjoyConnectListener.offerWallUtil.offerWallPlacement=null;
                if(tapjoyConnectListener.offerWallUtil.callBack!=null) {
                    tapjoyConnectListener.offerWallUtil.callBack.onStateChange(1);
                }
            }

            @Override
            public void onPurchaseRequest(TJPlacement tjPlacement, TJActionRequest tjActionRequest, String s) {

            }

            @Override
            public void onRewardRequest(TJPlacement tjPlacement, TJActionRequest tjActionRequest, String s, int i) {

            }

            public void onClick(TJPlacement placement){}

        }



    }

    /**
     * initTapjoyOfferwall calls activity.getApplicationContext(), so it needs the Activity that
     * this method clears.
     */
    public void destory() {
        activity = null;
        callBack = null;
    }



    public void initTapjoyOfferwall(final boolean isNowshow){
        if(isNowshow){
            this.isNowshow=isNowshow;
        }

        // Logging is turned off by a string flag; the map is built before the key check and is
        // unused when that check returns.
        Hashtable<String, Object> connectFlags = new Hashtable<String, Object>();
        connectFlags.put("TJC_OPTION_ENABLE_LOGGING", "false");
        // With no SDK key, nothing connects and no callback fires, though a true isNowshow stays
        // set.
        if(StringUtils.isEmpty(ADManage.getInstance().getTapjoySDKKey())){
            return;
        }
        Tapjoy.connect(activity.getApplicationContext(), ADManage.getInstance().getTapjoySDKKey(), connectFlags, new TapjoyConnectListener(this,isNowshow));
    }

    /**
     * appid is not read; the SDK key comes from ADManage when connecting.
     */
    public OfferWallUtil(Activity activity, String appid, IOfferWallCallBack callBack){
        this.activity=activity;
        this.callBack=callBack;
    }

    public void startTapjoyOfferwall() {
        // A cached placement whose content is no longer ready counts as missing and triggers a new
        // connect with show requested.
        if (offerWallPlacement != null&&offerWallPlacement.isContentReady()) {
            offerWallPlacement.showContent();
        } else {
            initTapjoyOfferwall(true);
        }
    }

}
