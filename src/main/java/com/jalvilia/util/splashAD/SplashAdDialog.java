/*
 * Full-screen popup that shows the cached splash image with a skip button that counts down.
 * onCreate loads the image from the path in SPUtils, or asks the listener to close when the path,
 * file or activity is unusable. It reads the display time from the cached JSON and starts a timer
 * whose finish acts like a skip. The static adShowing flag is set in show and cleared in dismiss,
 * so the controller can refuse to start a second ad.
 */
package com.jalvilia.util.splashAD;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScaleAlphaAnimator;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.novel.jalvilia.R;
import com.jalvilia.net.response.OpenScreenAdvResponse;
import com.jalvilia.util.CountDownTimer2;
import com.jalvilia.util.RepeatClickUtil;
import com.belsavan.ad.utils.SPUtils;

import java.io.File;

public class SplashAdDialog extends FullScreenPopupView {

    public Activity activity;
    public SplashAdListener listener;
    public CountDownTimer2 countDownTimer;
    /**
     * Static, so it spans instances; read by the controller's beforeShow.
     */
    public static boolean adShowing = false;

    public SplashAdDialog(Activity context, SplashAdListener adListener) {
        super(context);
        activity = context;
        listener = adListener;
    }

    @Override
    public void dismiss() {
        // Cancelling here stops a pending countdown from firing userCancelShow after the popup is
        // gone.
        super.dismiss();
        if (countDownTimer != null) countDownTimer.cancel();
        adShowing = false;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_splash_ad;
    }

    @Override
    public void doAfterShow() {
        super.doAfterShow();
        if (listener != null) listener.afterShow();
    }

    @Override
    public int getMaxWidth() {
        return -1;
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        return new ScaleAlphaAnimator(getPopupContentView(), 100, PopupAnimation.TranslateAlphaFromRight);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        TextView closeView = findViewById(R.id.tv_close);
        ImageView adImage = findViewById(R.id.iv_ad);

        closeView.setOnClickListener(this::onCloseClick);
        String adImgPath = SPUtils.getString("Splash_AD_Cache_Img_Path","");

        // A missing path, null or destroyed activity skips image loading and asks the listener to
        // close.
        if (adImgPath.isEmpty() || activity == null || activity.isDestroyed()) {
            listener.splashAdClose();
        }else if(new File(adImgPath).exists()){
            // Both caches are skipped because each new ad image is copied to the same cache file
            // path.
            Glide.with(activity).load(new File(adImgPath)).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(adImage);
        }else {
            listener.splashAdClose();
        }

        adImage.setOnClickListener(this::onAdClick);

        // Five seconds unless the cached JSON supplies a display time; parse errors keep the
        // default.
        int closeTime = 5;
        try {
            String startJson = SPUtils.getString("Splash_AD_Last_Json", "");
            com.google.gson.Gson gson = new com.google.gson.Gson();
            if (!startJson.isEmpty()){
                OpenScreenAdvResponse response = gson.fromJson(startJson, OpenScreenAdvResponse.class);
                closeTime = response.getOpenScreenShowTime();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Display time is in seconds; e.g. 5 gives 5000 ms, and the label shows whole seconds
        // left, truncated, so 4999 ms shows 4.
        countDownTimer = new CountDownTimer2(closeTime * 1000, 1000) {
            @Override
            public void onFinish() {
                closeView.setText(String.format(activity.getString(R.string.skip) + " (%d)", 0));
                // Timer expiry closes through the listener like a user skip.
                if(listener != null)listener.userCancelShow();
            }

            @Override
            public void onTick(long millisUntilFinished) {
                int secondsLeft = (int) (millisUntilFinished / 1000);
                closeView.setText(String.format(activity.getString(R.string.skip) + " (%d)", secondsLeft));
            }
        };
        countDownTimer.start();
    }

    @Override
    public BasePopupView show() {
        // Returns null without showing when the activity is missing, destroyed or finishing,
        // leaving adShowing false.
        if (activity == null) return null;
        if (activity.isDestroyed() || activity.isFinishing()) return null;
        adShowing = true;
        return super.show();
    }

    private void onAdClick(View v) {
        // Repeated taps on the same view are dropped.
        if (RepeatClickUtil.isRepeatClick(v.getId())) return;
        if(listener != null)listener.onClick();
    }

    private void onCloseClick(View v) {
        if (RepeatClickUtil.isRepeatClick(v.getId())) return;
        // With a listener, closing is left to userCancelShow; without one the popup dismisses
        // itself.
        if(listener != null) {
            listener.userCancelShow();
        } else {
            dismiss();
        }
    }
}
