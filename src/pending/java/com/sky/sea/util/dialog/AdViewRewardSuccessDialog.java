package com.sky.sea.util.dialog;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScaleAlphaAnimator;
import com.lxj.xpopup.enums.PopupAnimation;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.novel.jalvilia.R;

/**
 * 奖励成功的弹窗
 */
public class AdViewRewardSuccessDialog extends CenterPopupView {

    /**
     * Supplies the reward strings and decides whether show() may display the popup.
     */
    public Activity activity;

    /**
     * 奖励的数量
     */
    public String rewardAmount;

    /**
     * true:显示温馨提示， false:正常显示
     */
    public boolean showTips;

    public AdViewRewardSuccessDialog(@NonNull Activity activity, String rewardAmount, boolean showTips) {
        super(activity);
        this.activity = activity;
        this.rewardAmount = rewardAmount;
        this.showTips = showTips;
    }

    /**
     * Returns null without showing when the activity is finishing or destroyed, so callers must
     * null-check the result before chaining.
     */
    @Override
    public BasePopupView show() {
        if(null != activity && !activity.isDestroyed() && !activity.isFinishing()) {
            super.show();
            return this;
        }else {
            return null;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TextView tvOk = findViewById(R.id.tv_ok);
        TextView tvRewardGold = findViewById(R.id.tv_reward_gold);
        // rewardAmount is the only format argument in both texts. A null amount is printed as
        // "null" rather than failing.
        if(showTips){//显示温馨提示
            tvRewardGold.setText(activity.getString(com.belsavan.easyad.R.string.view_reward_tips, rewardAmount));
        }else{
            tvRewardGold.setText(activity.getString(com.belsavan.easyad.R.string.view_reward_success, rewardAmount));
        }
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing reports nothing back to the caller.
                dismiss();
            }
        });
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        return new ScaleAlphaAnimator(getPopupContentView(),
                PopupAnimation.ScaleAlphaFromCenter);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_ad_viewing_rewards_layout;
    }

}
