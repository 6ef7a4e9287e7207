/*
 * Shows a small centered popup with the gold amount after a "+" sign, and the popup closes itself
 * two seconds after creation. showGoldReward builds it with no dimmed background. show skips
 * display when the host activity is missing, destroyed or finishing.
 */
package com.jalvilia.page.task.dialog;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScaleAlphaAnimator;

import android.app.Activity;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.novel.jalvilia.R;

import com.lxj.xpopup.XPopup;

/**
 * desc 新手任务奖励的金币的弹窗
 */
public class TaskNewRewardGoldDialog extends CenterPopupView {

    public Activity activity;
    public String goldText;

    public TaskNewRewardGoldDialog(Activity context, String goldNum) {
        super(context);
        this.activity = context;
        this.goldText = goldNum;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_new_task_reward_gold_layout;
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        return new ScaleAlphaAnimator(getPopupContentView(), 100, PopupAnimation.ScaleAlphaFromCenter);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TextView tvGold = findViewById(R.id.tv_gold);
        // Plain concatenation: "50" becomes "+50", and a null goldNum becomes "+null".
        tvGold.setText("+"+goldText);
        // Dismisses after 2000 ms; this class wires no close button.
        delayDismiss(2000);
    }

    @Override
    public BasePopupView show() {

        // Returns null and shows nothing for a missing, destroyed or finishing activity.
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return null;
        }

        return super.show();
    }

    /**
     * 显示奖励gold弹窗
     */
    public static void showGoldReward(Activity activity, String goldNum) {
        new XPopup.Builder(activity)
                .hasShadowBg(false)
                .asCustom(new TaskNewRewardGoldDialog(activity, goldNum))
                .show();
    }

}
