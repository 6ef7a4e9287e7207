/*
 * Sets up the Playtime SDK with a user ID and a params object whose UA channel is
 * "privonor_offerwall", then opens its catalog Activity when a show was asked for. If the SDK
 * reports it is already initialised, startOfferwall opens the catalog directly; otherwise it calls
 * initOfferwall(true, uid) so that the init listener opens it. Each init call also replaces the
 * catalog listener, whose close event reports 1, and destory removes that listener. sdkHash is
 * static, so every instance shares it; a constructor given a non-empty hash replaces it.
 */
package com.belsavan.ad.offerWall;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.safedk.android.utils.Logger;

import io.privonor.sdk.Playtime;
import io.privonor.sdk.PlaytimeCatalogListener;
import io.privonor.sdk.PlaytimeInitialisationListener;
import io.privonor.sdk.PlaytimeOptions;
import io.privonor.sdk.PlaytimeParams;

/**
 * Shows the privonor Playtime catalog and initialises the SDK on first use. The callback gets 1 when
 * the catalog is shown or closed and 0 when init or showing fails.
 */
public class PrivonorOfferWallUtil {
    private Activity activity;
    private IOfferWallCallBack callBack;
    /**
     * Static, so a hash given to any constructor applies to later inits of every instance; the
     * constructor's this.sdkHash writes to this same field.
     */
    public static String sdkHash = "YOUR_PRIVONOR_SDK_HASH";

    private boolean isNowshow;

    public void destory() {
        Playtime.removeCatalogListener();
        activity = null;
        callBack = null;
    }

    public void initOfferwall(final boolean isNowshow,String uid) {
        if(isNowshow){
            this.isNowshow=isNowshow;
        }


        PlaytimeParams params = new PlaytimeParams.Builder()
                .setUaChannel("privonor_offerwall")
                .build();
        // uid reaches the SDK only here, at init time.
        PlaytimeOptions options = new PlaytimeOptions().setUserId(uid).setParams(params);
        // The init result arrives through the listener; the catalog listener below is set straight
        // away, without waiting for init to finish.
        Playtime.init(activity.getApplicationContext(), sdkHash, options,
                new PlaytimeInitialisationListener() {
                    @Override
                    // in case there was an error
                    public void onInitialisationError(Exception e) {

                        PrivonorOfferWallUtil.this.isNowshow=false;
                        if(callBack!=null) {
                            callBack.onStateChange(0);
                        }
                    }

                    @Override
                    // when initialising is finished, you can present the Playtime catalog
                    public void onInitialisationFinished() {
                        try {
                            // The field also catches a show request made after this init was
                            // started.
                            if (isNowshow||PrivonorOfferWallUtil.this.isNowshow) {
                                if(activity!=null&&!activity.isFinishing()&&!activity.isDestroyed()) {
                                    // Event 14 is sent before the catalog intent is built, in the
                                    // same order as in startOfferwall.
                                    Playtime.sendUserEvent(activity, 14, null, null);
                                    Intent catalogIntent = Playtime.getCatalogIntent(activity);
                                    startActivity(activity,catalogIntent);
                                }
                                PrivonorOfferWallUtil.this.isNowshow=false;

                                if(callBack!=null) {
                                    callBack.onStateChange(1);
                                }
                            }
                        } catch (Exception e) {
                            PrivonorOfferWallUtil.this.isNowshow=false;
                            if(callBack!=null){
                                callBack.onStateChange(0);
                            }
                        }

                    }
                });



        // Removing first leaves only one catalog listener when init runs more than once.
        Playtime.removeCatalogListener();

        Playtime.setCatalogListener(new PlaytimeCatalogListener() {
            @Override
            public void onCatalogOpened(String privonorAdId) {

            }

            @Override
            public void onCatalogClosed(String privonorAdId) {
                if(callBack!=null) {
                    callBack.onStateChange(1);
                }
            }
        });

    }

    public PrivonorOfferWallUtil(Activity activity,String sdkHash, IOfferWallCallBack callBack){
        this.activity=activity;
        // A null or empty hash keeps the current static value.
        if(!TextUtils.isEmpty(sdkHash)){
            this.sdkHash=sdkHash;
        }
        this.callBack=callBack;

    }

    public void startOfferwall(String uid) {
       // The uid argument is used only on the init branch; once the SDK is initialised, the ID
       // given at init stays.
       if(Playtime.isInitialized()){
           // If the Activity is finishing or destroyed, nothing is shown and no callback fires.
           if(activity!=null&&!activity.isFinishing()&&!activity.isDestroyed()) {
               try {
                   Playtime.sendUserEvent(activity, 14, null, null);
                   Intent catalogIntent = Playtime.getCatalogIntent(activity);
                   startActivity(activity,catalogIntent);
                   if (callBack != null) {
                       callBack.onStateChange(1);
                   }
               } catch (Exception e) {
                   e.printStackTrace();
                   if (callBack != null) {
                       callBack.onStateChange(0);
                   }
               }
           }

       }else{
           initOfferwall(true,uid);
       }


    }

    // Logs the call and skips it when there is no intent
    private static void startActivity(Activity activity, Intent intent) {
        // The log line is written before the null check, so a skipped launch is still logged.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
