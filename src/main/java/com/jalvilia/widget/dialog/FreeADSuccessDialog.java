/*
 * Popup that shows the granted ad-free reward count, with an OK button that dismisses it. It opens
 * with a scale-and-fade from the center and does not show for a null, destroyed or finishing
 * activity.
 */
package com.jalvilia.widget.dialog;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScaleAlphaAnimator;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.novel.jalvilia.R;

/**
 * 免广告成功弹窗
 */
public class FreeADSuccessDialog extends CenterPopupView {
    public Activity activity;
    public String rewardText;

    public FreeADSuccessDialog(Activity activity, int rewardADCount) {
        super(activity);
        this.activity = activity;
        // Stored as text because it fills the format argument of now_free_of_ad; for example, 3
        // becomes "3".
        this.rewardText = "" + rewardADCount;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        TextView okTv = findViewById(R.id.tv_ok);
        TextView rewardTv = findViewById(R.id.tv_reward_gold);
        rewardTv.setText(activity.getString(R.string.now_free_of_ad, rewardText));

        okTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_free_ad_success_layout;
    }

    @Override
    public BasePopupView show() {
        if (activity == null) {
            return null;
        }
        if ((activity instanceof Activity) && (activity.isDestroyed() || activity.isFinishing())) {
            return null;
        }
        return super.show();
    }


    // 从中心放大
    @Override
    public PopupAnimator getPopupAnimator() {
        // 100 is the animation duration in milliseconds passed to the XPopup animator.
        return new ScaleAlphaAnimator(getPopupContentView(), 100, PopupAnimation.ScaleAlphaFromCenter);
    }

}
