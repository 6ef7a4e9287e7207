/*
 * Centre popup asking the reader whether to keep earning by watching another rewarded ad. The
 * caller sets pointsText, doItText and callback on the instance before showing it, because
 * initData reads both texts during onCreate. The do-it area calls openAD and the exit button calls
 * exit on the callback, and each then dismisses; with a null callback they only dismiss. Repeated
 * taps on the same view within RepeatClickUtil's window are ignored.
 */
package com.jalvilia.page.task.dialog;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScaleAlphaAnimator;

import android.app.Activity;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.novel.jalvilia.R;
import com.jalvilia.page.task.net.RrwardAdContinueBack;
import com.jalvilia.util.RepeatClickUtil;

public class RewardAdContinueDialog extends CenterPopupView {
    /**
     * Optional; both click handlers check it for null before use.
     */
    public RrwardAdContinueBack callback;
    public Activity activity;
    public LinearLayout doItLayout;
    public TextView muteTipView;
    public TextView exitButton;
    public TextView openButton;
    public String doItText;
    public String pointsText;

    public RewardAdContinueDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }


    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_reward_ad_continue_layout;
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        return new ScaleAlphaAnimator(getPopupContentView(), 100, PopupAnimation.ScaleAlphaFromCenter);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initView();
        initListener();
        initData();
    }

    public void initData() {
        // pointsText is wrapped in a red font tag, placed into the tip text, and rendered by
        // Html.fromHtml.
        String point = "<font color='#E61937' >" + this.pointsText + "</font>";
        this.muteTipView.setText(Html.fromHtml(this.activity.getString(R.string.earn_rewards_countinue, point)));
        // The button label puts doItText into a plain format string with no HTML rendering.
        this.openButton.setText(this.activity.getString(R.string.earn_rewards_countinue_do_it, this.doItText));
    }

    public void initListener() {
        this.doItLayout.setOnClickListener(view -> onDoItClicked(view));
        this.exitButton.setOnClickListener(view -> onExitClicked(view));
    }

    public void initView() {
        this.doItLayout = findViewById(R.id.ll_do_it);
        this.muteTipView = findViewById(R.id.tv_mute_tip);
        this.openButton = findViewById(R.id.tv_open);
        this.exitButton = findViewById(R.id.tv_exit);
    }

    public final void onDoItClicked(View v) {
        if (RepeatClickUtil.isRepeatClick(v.getId())) {
            return;
        }
        // The field is read once into a local, then null-checked before the call.
        RrwardAdContinueBack rrwardAdContinueBack = this.callback;
        if (rrwardAdContinueBack != null) {
            rrwardAdContinueBack.openAD();
        }
        // dismiss is called only after the callback returns.
        dismiss();
    }

    public final void onExitClicked(View v) {
        if (RepeatClickUtil.isRepeatClick(v.getId())) {
            return;
        }
        RrwardAdContinueBack rrwardAdContinueBack = this.callback;
        if (rrwardAdContinueBack != null) {
            rrwardAdContinueBack.exit();
        }
        dismiss();
    }


    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    @Override
    public void onShow() {
        super.onShow();
    }

    @Override
    public BasePopupView show() {
        Activity activity = this.activity;
        // Shows nothing and returns null when the activity is missing, destroyed or finishing.
        if (activity == null || activity.isDestroyed() || this.activity.isFinishing()) {
            return null;
        }
        return super.show();
    }
}
