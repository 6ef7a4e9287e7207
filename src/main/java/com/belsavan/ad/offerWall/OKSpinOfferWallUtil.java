/*
 * Opens the offer wall for a fixed placement tied to one activity and passes results to
 * IOfferWallCallBack.onStateChange. It sends 1 when the wall is closed and 0 when SDK start-up
 * fails, the wall fails to open, or the delayed retry still finds it not ready. Call
 * startOfferwall to begin and destory when the activity ends. The listener installed by
 * initOfferwall and a Handler retry both re-enter initOfferwall through the shared activity,
 * callBack and mHandle fields.
 */
package com.belsavan.ad.offerWall;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.jalvivik.ok.gp.OkSpin;

public class OKSpinOfferWallUtil {

    private String appKey;
    private String placementId;
    /**
     * Held only to check isDestroyed before opening; cleared by destory.
     */
    private Activity activity;
    private IOfferWallCallBack callBack;
    /**
     * Created on the first retry and reused afterwards; new Handler() takes the Looper of the
     * thread it is built on.
     */
    private Handler mHandle;

    public OKSpinOfferWallUtil(Activity activity , String userId,IOfferWallCallBack callBack){
        this.appKey = "YOUR_OKSPIN_APP_KEY";
        this.placementId = "8181";
        this.activity = activity;
        if (TextUtils.isEmpty(userId)){
            userId = "";
        }
        this.callBack = callBack;
    }

    /**
     * Nulls activity and callBack and drops queued retries, so later listener events and retry
     * runs stop at their null checks.
     */
    public void destory(){
        activity = null;
        callBack = null;
        if (mHandle != null) {
            mHandle.removeCallbacksAndMessages(null);
        }
    }

    public void startOfferwall(String userId){
        initOfferwall(true,userId);
    }

    /**
     * Order: install the listener, init the SDK if needed, set the user id, then open only if the
     * wall is already ready. If it is not ready, opening is left to onInitSuccess, or to one delayed
     * retry when the SDK was already initialised.
     */
    public void initOfferwall(boolean isReinit , String userId) {
       // Guards both the first call and a retry posted 1000 ms earlier, when the activity may
       // already be destroyed.
       if (activity == null || activity.isDestroyed()) {
           return;
       }
                //初始化Offerwall
        OkSpin.setListener(new  OkSpin.SpinListener() {
            @Override
            public void onInitSuccess() {
                //初始化成功，展示Offerwall广告
                Log.d("OkSpin" , "onInitSuccess: ");
                // The SDK may report success after the activity has closed, so this checks again
                // before showing the wall.
                if (activity == null || activity.isDestroyed()) {
                    return;
                }

                if (OkSpin.isOfferWallReady(placementId)) {
                    OkSpin.openOfferWall(placementId); //展示Offerwall广告
                } else if (activity != null && !activity.isDestroyed()){
                    if (mHandle == null) {
                        mHandle = new Handler();
                    }
                    // Retries once after 1000 ms. The retry skips initSDK when the SDK is already
                    // initialised and opens if the wall is ready by then, else reports 0.
                    mHandle.postDelayed(() -> {
                        initOfferwall(false,userId);
                    },1000);
                }
            }

            @Override
            public void onInitFailed(@NonNull com.jalvivik.ok.gp.utils.Error error) {
                if (callBack != null) {
                    callBack.onStateChange(0);
                }
                Log.d("OkSpin" , "onInitFailed: "+error);
            }

            @Override
            public void onIconReady(@NonNull String s) {

            }

            @Override
            public void onIconLoadFailed(@NonNull String s, @NonNull com.jalvivik.ok.gp.utils.Error error) {

            }

            @Override
            public void onIconShowFailed(@NonNull String s, @NonNull com.jalvivik.ok.gp.utils.Error error) {

            }

            @Override
            public void onIconClick(@NonNull String s) {

            }

            @Override
            public void onInteractiveOpen(@NonNull String s) {

            }

            @Override
            public void onInteractiveOpenFailed(@NonNull String s, @NonNull com.jalvivik.ok.gp.utils.Error error) {

            }

            @Override
            public void onInteractiveClose(@NonNull String s) {

            }

            @Override
            public void onOfferWallOpen(@NonNull String s) {

            }

            @Override
            public void onOfferWallOpenFailed(@NonNull String s, @NonNull com.jalvivik.ok.gp.utils.Error error) {
                if (callBack != null) {
                    callBack.onStateChange(0);
                }
            }

            @Override
            public void onOfferWallClose(@NonNull String s) {
                if (callBack != null) {
                    callBack.onStateChange(1);
                }
            }

            @Override
            public void onUserInteraction(@NonNull String s, @NonNull String s1) {

            }

            @Override
            public void onGSpaceOpen(@NonNull String s) {

            }

            @Override
            public void onGSpaceOpenFailed(@NonNull String s, @NonNull com.jalvivik.ok.gp.utils.Error error) {

            }

            @Override
            public void onGSpaceClose(@NonNull String s) {

            }
        });

        //初始化 OK Spin SDK
        boolean wasInit = OkSpin.isInit();
        // wasInit is read before initSDK; true means the SDK was ready before this call, so a
        // not-ready wall is handled below, while false leaves opening to onInitSuccess.
        if (!wasInit) {
            //appKey 指应用在 OK Spin 平台上的应用 key
            OkSpin.initSDK(appKey);
        }
        // Set on every call, before the readiness check, even while start-up is still in progress.
        OkSpin.setUserId(userId);
        if (OkSpin.isOfferWallReady(placementId)) {
            OkSpin.openOfferWall(placementId); //展示Offerwall广告
        } else if (wasInit) {
            // Worked case: wasInit true, wall not ready, isReinit true queues one retry with
            // isReinit false; if the wall is ready 1000 ms later it opens, otherwise the else
            // branch reports 0.
            if (isReinit) {
                if (mHandle == null) {
                    mHandle = new Handler();
                }
                mHandle.postDelayed(() -> {
                    initOfferwall(false,userId);
                },1000);
            } else if (callBack != null) {
                callBack.onStateChange(0);
            }
        }
    }
}
