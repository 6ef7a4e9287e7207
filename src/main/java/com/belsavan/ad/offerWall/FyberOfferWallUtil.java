/*
 * Requests an offer-wall Intent from the Fyber SDK for the held Activity, caches it, and launches
 * it for a result under code 1227. startOfferwall launches the cached Intent, or calls
 * initOfferwall(true) so that the Intent is launched when it arrives. The isNowshow flag carries
 * that show-on-arrival request into the async listener, which clears it after the launch attempt.
 * The host must forward onActivityResult; on a matching code the used Intent is dropped and a new
 * one is preloaded without being shown. The callback gets 0 on request error and 1 when an Intent
 * arrives or the wall returns.
 */
package com.belsavan.ad.offerWall;

import strings.StringUtils;

import android.app.Activity;
import android.content.Intent;

import com.fyber.Fyber;
import com.fyber.requesters.RequestError;
import com.belsavan.ad.ADManage;
import com.belsavan.ad.utils.SPUtils;
import com.belsavan.ad.views.LoadingDailog;
import com.safedk.android.utils.Logger;

import app.fyber.IntentListener;
import app.fyber.FyberRequestBuilder;

import java.util.HashMap;
import java.util.Map;

public class FyberOfferWallUtil {
    private Activity activity;
    private IOfferWallCallBack callBack;
    /**
     * Used both to launch the wall and to recognise its result in onActivityResult; getRqCode
     * exposes it so the host can match it.
     */
    private int rqCode=1227;
    private Intent offerWallIntent;

    /**
     * Set only by initOfferwall(true) and cleared only by the listener, so a pending show request
     * survives a later initOfferwall(false) preload.
     */
    private boolean isNowshow;

    /**
     * After this, initOfferwall returns early at the Activity check, and startOfferwall always
     * falls through to initOfferwall because activity is null.
     */
    public void destory() {
        activity = null;
        callBack = null;
    }

    public int getRqCode() {
        return rqCode;
    }

    public void initOfferwall(final boolean isNowshow) {
        if(isNowshow){
            this.isNowshow=isNowshow;
        }
        // With no Fyber key or no Activity, nothing is requested and no callback fires, but a true
        // isNowshow stays set for the next request.
        if(StringUtils.isEmpty(ADManage.getInstance().getFyberKey())){
            return;
        }

        if(activity==null){
            return;
        }

        Fyber.with(ADManage.getInstance().getFyberKey(), activity).withUserId(ADManage.getInstance().getUserID()).start();

        // Custom parameters pub0 to pub5 are sent with the request; pub1 holds the app token and
        // pub2 the saved country.
        Map<String, String> user = new HashMap<String,String>();
        user.put("pub0", "cashzine");
        user.put("pub1", ADManage.getUserAppToken());
        user.put("pub2", SPUtils.getString("country",""));
        user.put("pub3", "android");
        user.put("pub4", "fyber");
        user.put("pub5", "offerWall");



        FyberRequestBuilder requester = (FyberRequestBuilder) FyberRequestBuilder.create(new IntentListener() {
            @Override
            public void onError(RequestError error) {
                // Clearing the cached Intent makes the next startOfferwall send a fresh request.
                offerWallIntent=null;
                LoadingDailog.dismiss();
                FyberOfferWallUtil.this.isNowshow=false;
                if(callBack!=null) {
                    callBack.onStateChange(0);
                }
            }

            @Override
            public void onIntent(Intent intent) {
                LoadingDailog.dismiss();

                offerWallIntent=intent;

                // The field also catches a show request made after this request was sent, for
                // example a startOfferwall during a pending preload.
                if(isNowshow||FyberOfferWallUtil.this.isNowshow) {
                    // The Intent stays cached either way; if the Activity is finishing or
                    // destroyed it is not launched, but the flag is still cleared and 1 still
                    // reported.
                    if(activity!=null&&!activity.isFinishing()&&!activity.isDestroyed()) {
                        startActivityForResult(activity,intent,rqCode);
                    }
                    FyberOfferWallUtil.this.isNowshow = false;
                }
                if(callBack!=null) {
                    callBack.onStateChange(1);
                }
            }
        }).withParams(user);


        requester.request(activity);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data){
        // Results with other request codes pass through untouched.
        if(requestCode==rqCode){

            if(callBack!=null) {
                callBack.onStateChange(1);
            }
            // The used Intent is discarded and a new one preloaded with false, so it is cached but
            // not shown.
            offerWallIntent=null;
            initOfferwall(false);
        }
    }

    /**
     * appid is not read; the Fyber key and user ID come from ADManage at request time.
     */
    public FyberOfferWallUtil(Activity activity, String appid, IOfferWallCallBack callBack){
        this.activity=activity;
        this.callBack=callBack;
    }

    public void startOfferwall() {
        if(offerWallIntent!=null&&activity!=null){
            startActivityForResult(activity,offerWallIntent,rqCode);
        }else{
            initOfferwall(true);
        }


    }

    // Logs the call and skips it when there is no intent
    private static void startActivityForResult(Activity activity, Intent intent, int requestCode) {
        // The log line is written before the null check, so a skipped call is still logged.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivityForResult(Landroid/content/Intent;I)V");
        if (intent == null) {
            return;
        }
        activity.startActivityForResult(intent, requestCode);
    }
}
