/*
 * Shows a centered popup announcing a sign-in reward. Its title puts the chip quantity, drawn
 * large, bold and colored, between two string resources. showRewardDialog turns off dismissal by
 * back press and outside touch and attaches the caller's callback, so the close icon and the
 * action button are the only ways to close it. onCreate builds the title and wires both buttons.
 * The action button opens an H5Activity page at the chip's URL and then dismisses.
 */
package com.jalvilia.page.task.dialog;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScaleAlphaAnimator;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.novel.jalvilia.R;
import com.jalvilia.net.response.SignInSuccessfullyResponse;
import com.jalvilia.page.h5.H5Activity;
import com.jalvilia.util.RepeatClickUtil;
import com.safedk.android.utils.Logger;

import com.lxj.xpopup.XPopup;

import com.lxj.xpopup.interfaces.XPopupCallback;

/**
 * desc 签到成功获得的奖励的弹窗
 */
public class SigninSuccessRewardDialog extends CenterPopupView {

    /**
     * Host activity, used for string lookups, for the finishing check in show and as the context
     * for starting the page.
     */
    public Activity activity;
    /**
     * Reward data: quantity goes into the title, and url is the page the action button opens.
     */
    public SignInSuccessfullyResponse.ChipBean chip;

    public SigninSuccessRewardDialog(Activity context, SignInSuccessfullyResponse.ChipBean chip) {
        super(context);
        this.activity = context;
        this.chip = chip;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_signin_success_reward_layout;
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        // Scale-and-fade from the center with a 100 ms duration.
        return new ScaleAlphaAnimator(getPopupContentView(), 100, PopupAnimation.ScaleAlphaFromCenter);
    }

    /**
     * 去完成
     */
    private void onDoItClick(View view) {
        // Ignores taps that come too soon after the previous one, so a quick double tap cannot
        // start the page twice.
        if (RepeatClickUtil.isRepeatClickWithInterval()) {
            return;
        }
        // Starts the page for chip.url with the "Internal_jump" tag, then dismisses, so the popup
        // closes once the start has been requested.
        safeStartActivity(activity, H5Activity.Companion.getIntent(activity,
                chip.url
        ,"Internal_jump"));
        dismiss();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ImageView ivClose = (ImageView) findViewById(R.id.iv_dlg_close);
        TextView tvDoIt = (TextView) findViewById(R.id.tv_ok);
        TextView tvTitle = (TextView) findViewById(R.id.tv_tips);

        String one = activity.getString(R.string.get_reward_chips1);
        String two = activity.getString(R.string.get_reward_chips2);
        // Spaces separate the number from the text around it. For example, quantity 5 gives " 5 ",
        // whose length is 3, so each span below covers 0..3.
        String onIt = " "+chip.quantity+" ";
        SpannableString gold = new SpannableString(onIt);
        SpannableString reward = new SpannableString(two);
        // 24 with dip=true means 24dp. EXCLUSIVE_EXCLUSIVE keeps a span from growing when text is
        // inserted at its edges.
        gold.setSpan(new AbsoluteSizeSpan(24, true), 0, onIt.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        gold.setSpan(new ForegroundColorSpan(Color.parseColor("#F7AE1A")), 0, onIt.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        gold.setSpan(new StyleSpan(Typeface.BOLD), 0, onIt.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The second part gets only the color, so it keeps normal size and weight.
        reward.setSpan(new ForegroundColorSpan(Color.parseColor("#F7AE1A")), 0, two.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // Order sets the reading order: first string, then the styled number, then the colored
        // second string.
        builder.append(one);
        builder.append(gold);
        builder.append(reward);
        tvTitle.setText(builder);


        tvDoIt.setOnClickListener(this::onDoItClick);
        ivClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                SigninSuccessRewardDialog.this.dismiss();
            }
        });
    }

    @Override
    public BasePopupView show() {

        // Returns null and shows nothing when the activity is missing, destroyed or finishing, so
        // callers of show must accept a null result.
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return null;
        }

        return super.show();
    }

    /**
     * 启动页面，intent为空时不处理
     */
    public static void safeStartActivity(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        // A null intent is ignored, but the debug line above has already been written.
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }

    /**
     * 显示奖励gold弹窗
     */
    public static void showRewardDialog(Activity activity, XPopupCallback listener, SignInSuccessfullyResponse.ChipBean chip) {
        // The result of show is discarded, so the caller cannot tell whether the popup appeared.
        new XPopup.Builder(activity)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .setPopupCallback(listener)
                .asCustom(new SigninSuccessRewardDialog(activity, chip))
                .show();
    }

}
