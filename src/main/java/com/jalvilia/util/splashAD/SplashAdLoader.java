/*
 * Starts the splash ad at launch from the ad JSON and image path cached in SPUtils. showSplash
 * first asks the controller's beforeShow. If both caches are present, it shows the dialog at once
 * and, on dismiss, fetches a new ad and downloads its image for the next launch. Otherwise it
 * starts a timeout timer and fetches an ad now. handleOpenScreenResponse stores the JSON, and
 * triggerImageLoad downloads the image, copies it to the cache and shows the dialog, but only if
 * the timer has not fired and no ad is already showing. The timer's finish sets timedOut and
 * closes through the controller.
 */
package com.jalvilia.util.splashAD;

import android.app.Activity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.jalvilia.App;
import com.jalvilia.net.JavaToKotlinNet;
import com.jalvilia.net.request.OpenScreenShowTimeRequest;
import com.jalvilia.net.response.OpenScreenAdvResponse;
import com.jalvilia.util.CountDownTimer2;
import com.belsavan.ad.utils.SPUtils;



import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;

public class SplashAdLoader {

    public Activity activity;
    public SplashAdController listener;
    public CountDownTimer2 countDownTimer;
    /**
     * Set once the fetch timer finishes; any later image download is then only cached, not shown.
     */
    public boolean timedOut = false;
    public int timeOutMillis = 3000;

    /**
     * Instance flag, separate from the dialog's static one; it keeps the download path from
     * opening a second popup.
     */
    public boolean adShowing = false;

    public SplashAdLoader(Activity context, SplashAdController adListener) {
        activity = context;
        listener = adListener;
    }

    public void showSplash() {
        // Returns without any callback when the listener or activity is null.
        if (listener == null || activity == null) return;
        if (listener.beforeShow()) {
            boolean needShow = true;
            // Either cache entry missing means no ad can be shown from cache, so the timed fetch
            // below runs instead.
            if (SPUtils.getString("Splash_AD_Cache_Img_Path","").isEmpty()){
                needShow = false;
            }else if (SPUtils.getString("Splash_AD_Last_Json","").isEmpty()){
                needShow = false;
            }else {
                // Both caches are present, so the cached ad is shown right away.
                adShowing = true;
                SplashAdDialog dialog = new SplashAdDialog(activity, listener);
                listener.setSplashAdDialog(dialog);
                SimpleCallback callback = new SimpleCallback() {
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        super.onDismiss(popupView);
                        //每次dialog关闭时请求接口，为了下次弹出
                        OpenScreenShowTimeRequest request = new OpenScreenShowTimeRequest();
                        // The new JSON and image only replace the cache for the next launch,
                        // because adShowing is already true and triggerImageLoad will not show
                        // them now.
                        JavaToKotlinNet.INSTANCE.openScreenShowTime(request, response -> {
                            if (response == null) return;
                            try {
                                SPUtils.putString("Splash_AD_Last_Json", new com.google.gson.Gson().toJson(response));
                                triggerImageLoad(response.getPopcontent());
                            } catch (Exception ignored) {
                            }
                        });
                    }
                };
                new XPopup.Builder(activity)
                        .dismissOnBackPressed(false)
                        .popupAnimation(PopupAnimation.TranslateAlphaFromRight)
                        .setPopupCallback(callback)
                        .dismissOnTouchOutside(false)
                        .asCustom(dialog)
                        .show();
                }
            if (!needShow){
                //必须先计时，网络回调再停止
                countDownTimer = new CountDownTimer2(timeOutMillis,1000) {
                    @Override
                    public void onTick(long l) {

                    }

                    @Override
                    public void onFinish() {
                        // Also reached directly from handleOpenScreenResponse on an empty or
                        // failing response, so the close runs at most once per path.
                        countDownTimer.cancel();
                        timedOut = true;
                        if(listener != null) listener.splashAdClose();
                    }
                };
                countDownTimer.start();
                OpenScreenShowTimeRequest request = new OpenScreenShowTimeRequest();
                // Whichever comes first wins: the timer closing the splash, or the downloaded
                // image opening the dialog and cancelling the timer.
                JavaToKotlinNet.INSTANCE.openScreenShowTime(request, response -> handleOpenScreenResponse(response));
            }
        } else {
            listener.splashAdClose();
        }
    }

    /**
     * Glide downloads the URL into a file off the UI thread; only a successful copy can lead to a
     * show, and a load failure does nothing, so the timer still closes the splash.
     */
    public final void triggerImageLoad(String popContent){
        //下载图片并复制到缓存，未超时且广告未展示时弹出广告
        Glide.with(App.instance)
                .asFile()
                .load(popContent)
                .listener(new RequestListener<File>() {
                    @Override
                    public boolean onResourceReady(File resource, Object model, Target<File> target,
                                                DataSource dataSource, boolean isFirstResource) {
                        // A fixed file name, so each ad overwrites the previous cached image.
                        String cachePath = App.instance.getCacheDir().getAbsolutePath() + "/splash_cache.png";
                        if (copyImageToCache(resource.getAbsolutePath(), cachePath)) {
                            activity.runOnUiThread(() -> {
                            // Too late, or an ad is already up: the image stays cached for next
                            // time.
                            if (timedOut || adShowing) {
                                return;
                            } else {
                                SplashAdDialog dialog = new SplashAdDialog(activity, listener);
                                listener.setSplashAdDialog(dialog);
                                new XPopup.Builder(activity)
                                        .dismissOnBackPressed(false)
                                        .popupAnimation(PopupAnimation.TranslateAlphaFromRight)
                                        .dismissOnTouchOutside(false)
                                        .asCustom(dialog)
                                        .show();
                                // Cancelling after showing keeps the timer from closing the
                                // freshly opened ad.
                                if (countDownTimer != null) countDownTimer.cancel();
                            }
                            });
                        }
                        // Returning false lets Glide finish the request normally.
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(GlideException e, Object model,
                                        Target<File> target, boolean isFirstResource) {
                        return false;
                    }
                }).submit();
    }

    /**
     * Copies the file in chunks and records the destination in SPUtils. A missing source still
     * records the path and returns true, leaving no file there, which the dialog treats as a
     * reason to close.
     */
    public final boolean copyImageToCache(String srcPath, String desPath){
        boolean copyResult = false;
        try {
            File src = new File(srcPath);
            File des = new File(desPath);
            // The old copy is deleted first so a missing source cannot leave a stale image behind.
            if (des.exists()) des.delete();
            if (src.exists()){
                InputStream inputStream = new FileInputStream(srcPath);
                FileOutputStream outputStream = new FileOutputStream(desPath);
                byte[] buf = new byte[1444];
                int length;
                while ((length = inputStream.read(buf)) != -1) {
                    outputStream.write(buf, 0, length);
                }
                inputStream.close();
                outputStream.close();
            }
            SPUtils.putString("Splash_AD_Cache_Img_Path",desPath);
            copyResult = true;
        }catch (Exception ignored){
        }
        return copyResult;
    }

    /**
     * A null response is ignored here, leaving the timer to close the splash.
     */
    public final void handleOpenScreenResponse(OpenScreenAdvResponse response){
        if (response == null) return;
        // No ad id means nothing to show, so the splash closes at once through the timer's finish.
        if(response.getPopid() == null){
            if (countDownTimer != null) countDownTimer.onFinish();
            return;
        }
        try {
            SPUtils.putString("Splash_AD_Last_Json", new com.google.gson.Gson().toJson(response));
            triggerImageLoad(response.getPopcontent());
        } catch (Exception ignored) {
            // A serialization or load-start failure also ends the splash early.
            if (countDownTimer != null) countDownTimer.onFinish();
        }
    }
}
