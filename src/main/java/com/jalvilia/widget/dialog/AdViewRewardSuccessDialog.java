/*
 * Shows a centered reward popup whose message embeds the given reward amount, with an OK button
 * that dismisses it. The showTips flag, fixed at construction, picks which of two message
 * templates is used. show does nothing once the host activity is destroyed or finishing.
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

public class AdViewRewardSuccessDialog extends CenterPopupView {

    public Activity activity;
    public String rewardAmount;
    public boolean showTips;

    public AdViewRewardSuccessDialog(Activity activity, String rewardAmount, boolean showTips) {
        super(activity);
        this.activity = activity;
        this.rewardAmount = rewardAmount;
        this.showTips=showTips;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_ad_viewing_rewards_layout;
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        return new ScaleAlphaAnimator(getPopupContentView(), 100, PopupAnimation.ScaleAlphaFromCenter);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        TextView okTv = findViewById(R.id.tv_ok);
        TextView goldTv = findViewById(R.id.tv_reward_gold);
        // Both branches fill the same format argument with rewardAmount. For example, an amount of
        // "50" is substituted into either the tips template or the success template, depending on
        // the flag.
        if(showTips){
            // The activity is used to format the string, so it must be non-null by the time
            // onCreate runs.
            goldTv.setText(activity.getString(R.string.view_reward_tips,rewardAmount));
        }else {
            goldTv.setText(activity.getString(R.string.view_reward_success,rewardAmount));
        }

        okTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public BasePopupView show() {
        // A null return means nothing was shown because the activity is no longer usable.
        if(activity == null || activity.isDestroyed() || activity.isFinishing()){
            return null;
        }
        return super.show();
    }

}
