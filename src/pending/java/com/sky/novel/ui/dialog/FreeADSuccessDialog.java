/*
 * Shows a centered popup saying ads are now off, filled from the count passed to the constructor,
 * with a button that closes it. show opens the popup only while the owning activity is alive, and
 * the popup scales and fades in from the center.
 */
package com.sky.novel.ui.dialog;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScaleAlphaAnimator;
import com.lxj.xpopup.enums.PopupAnimation;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.novel.jalvilia.R;

public class FreeADSuccessDialog extends CenterDialog {

    public Activity activity;
    public String rewardAmount;

    public FreeADSuccessDialog(@NonNull Activity context, int cnt) {
        super(context);
        this.activity = context;
        // Kept as text for the string resource's format argument; for example, a count of 3
        // becomes "3".
        this.rewardAmount = "" + cnt;
    }

    @Override
    public BasePopupView show() {
        // Returns null instead of the popup when the activity is destroyed or finishing, so
        // callers that use the result must handle null.
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            super.show();
            return this;
        }
        return null;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_free_ad_success_layout;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TextView btnSignIn = findViewById(R.id.tv_ok);
        TextView tvRewardGold = findViewById(R.id.tv_reward_gold);
        // The reward text is formatted with the activity's resources, so the activity stored in
        // the constructor must be non-null here.
        tvRewardGold.setText(activity.getString(com.belsavan.easyad.R.string.now_free_of_ad, rewardAmount));

        btnSignIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The only button does nothing but close the popup.
                dismiss();
            }
        });
    }


    @Override
    public PopupAnimator getPopupAnimator() {
        return new ScaleAlphaAnimator(getPopupContentView(), PopupAnimation.ScaleAlphaFromCenter);
    }
}
