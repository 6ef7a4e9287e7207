/*
 * Acts as the splash ad's listener and gatekeeper, working from the ad JSON and image path cached
 * in SPUtils. beforeShow decides whether the splash flow should run, clearing stale or broken
 * cache entries. The dialog then calls back afterShow, onClick, userCancelShow and splashAdClose.
 * Showing stamps the last-show time, logs analytics and reports the show to the server. Closing
 * dismisses the dialog set through setSplashAdDialog and forgets the cached image.
 */
package com.jalvilia.util.splashAD;

import android.os.Bundle;

import com.jalvilia.App;
import com.jalvilia.net.JavaToKotlinNet;
import com.jalvilia.net.request.ShowOpenScreenAdvRequest;
import com.jalvilia.net.response.OpenScreenAdvResponse;
import com.jalvilia.util.EventUtils;
import com.jalvilia.util.LinkJumper;
import com.belsavan.ad.utils.SPUtils;

import java.io.File;

public class SplashAdController implements SplashAdListener {

    private SplashAdDialog splashAdDialog;
    private com.google.gson.Gson gson = new com.google.gson.Gson();
    private int timeOut = 2000;

    OpenScreenAdvResponse openScreenAdvResponse;

    /**
     * Returns true both when a valid ad is due and when there is no usable cached ad. Missing,
     * expired or unparsable JSON is cleared and returns true, so the loader goes on to fetch a
     * fresh one.
     */
    public boolean beforeShow() {
        if (SplashAdDialog.adShowing) return false;
        if (SPUtils.getInt("show_open_screen",0) == 0) return false;

        try {
            String startJson = SPUtils.getString("Splash_AD_Last_Json","");
            String imgPath = SPUtils.getString("Splash_AD_Cache_Img_Path","");
            if (!imgPath.isEmpty()){
                // A path whose file has vanished is cleared, so the loader and dialog treat the
                // image as missing.
                if (!new File(imgPath).exists()) SPUtils.putString("Splash_AD_Cache_Img_Path","");
            }

            if (startJson.isEmpty()) return true;

            openScreenAdvResponse = gson.fromJson(startJson,OpenScreenAdvResponse.class);
            // Begin and end times are epoch-millisecond strings; a non-numeric value throws into
            // the catch below, which clears the JSON.
            long endTime = Long.parseLong(openScreenAdvResponse.getEndtime());
            if (System.currentTimeMillis() > endTime) {
                SPUtils.putString("Splash_AD_Last_Json","");
                return true;
            }
            long lastShowTime = SPUtils.getLong("Splash_AD_Last_Show_Time",0);
            // Replay interval is in seconds, e.g. 600 becomes 600000 ms, so an ad last shown five
            // minutes ago is not due again.
            long replayTime = openScreenAdvResponse.getOpenScreenReplayTime() * 1000;
            boolean timeOverReplay = System.currentTimeMillis() - lastShowTime > replayTime;

            // Shows only when the replay interval has passed and the current time lies strictly
            // inside the begin/end window.
            return timeOverReplay && System.currentTimeMillis() > Long.parseLong(openScreenAdvResponse.getBegintime())
                    && System.currentTimeMillis() < endTime;
        }catch (Exception e){
            SPUtils.putString("Splash_AD_Last_Json","");
            return true;
        }
    }

    public int getTimeOut() {
        return timeOut;
    }

    public void setTimeOut(int timeOut) {
        this.timeOut = timeOut;
    }

    @Override
    public void splashAdClose() {
        if (splashAdDialog != null) splashAdDialog.dismiss();
        // Forgetting the image path means a later launch needs a freshly copied image before an ad
        // can be shown from cache.
        SPUtils.putString("Splash_AD_Cache_Img_Path","");
    }

    @Override
    public void onClick() {
        // Closes first, then logs the click and follows the ad's link from the dialog's activity;
        // a failed jump is only printed.
        splashAdClose();
        if (openScreenAdvResponse != null){
            Bundle clickBundle = new Bundle();
            clickBundle.putString("splash_ad_id", openScreenAdvResponse.getPopid());
            App.fireBaseInstance.logEvent("Splash_ad_click", clickBundle);
            EventUtils.INSTANCE.sendEvent("click","Splash_ad_click_"+openScreenAdvResponse.getPopid(),openScreenAdvResponse.getPopid());

            if(splashAdDialog != null){
                try {
                    LinkJumper.jump(splashAdDialog.activity, openScreenAdvResponse.getProptype(), openScreenAdvResponse.getPopurl(),openScreenAdvResponse.getExtra());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }

    @Override
    public void userCancelShow() {
        splashAdClose();
    }

    @Override
    public void afterShow() {
        try {
            // Reparses the stored JSON, which the loader may have replaced after beforeShow ran; a
            // parse failure keeps the previous response.
            String startJson = SPUtils.getString("Splash_AD_Last_Json","");
            if (!startJson.isEmpty()) {
                openScreenAdvResponse = gson.fromJson(startJson,OpenScreenAdvResponse.class);
            }
        }catch (Exception ignored){
        }
        // Stamped even without a response; beforeShow measures the replay interval from this time.
        SPUtils.putLong("Splash_AD_Last_Show_Time", System.currentTimeMillis());
        if (openScreenAdvResponse != null){
            Bundle bundle = new Bundle();
            bundle.putString("splash_ad_id", openScreenAdvResponse.getPopid());
            App.fireBaseInstance.logEvent("Splash_ad_show", bundle);
            EventUtils.INSTANCE.sendEvent("show","Splash_ad_show_"+openScreenAdvResponse.getPopid(),openScreenAdvResponse.getPopid());

            ShowOpenScreenAdvRequest request = new ShowOpenScreenAdvRequest(openScreenAdvResponse.getPopid(),openScreenAdvResponse.getPoprate());
            JavaToKotlinNet.INSTANCE.showOpenScreenAdv(request);
        }

    }

    public void setSplashAdDialog(SplashAdDialog splashAdDialog) {
        this.splashAdDialog = splashAdDialog;
    }
}
