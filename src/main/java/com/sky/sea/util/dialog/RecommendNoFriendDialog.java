/*
 * Centered popup whose tv_ok button opens NovelMainActivity on TAB3 with "0" as the extra argument
 * and then dismisses itself. show() returns null and displays nothing while the activity is
 * finishing or destroyed, so callers should check the result before using it.
 */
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
import com.sky.novel.ui.activity.NovelMainActivity;

/**
 * 推荐小说没有好友的弹框
 */
public class RecommendNoFriendDialog extends CenterPopupView {
    /**
     * Used both for the lifecycle check in show() and as the context that starts the main screen.
     */
    public Activity activity;


    public RecommendNoFriendDialog(@NonNull Activity activity) {
        super(activity);
        this.activity = activity;
    }
    @Override
    public BasePopupView show() {
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) return null;
        super.show();
        return this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TextView tv_ok = findViewById(R.id.tv_ok);
        tv_ok.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intent is started before dismiss(), so the navigation still happens even
                // though the popup closes right after.
                activity.startActivity(NovelMainActivity.getIntent(activity,NovelMainActivity.TAB3,"0"));
                dismiss();
            }
        });
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        // Scales and fades the content in from its center.
        return new ScaleAlphaAnimator(getPopupContentView(), PopupAnimation.ScaleAlphaFromCenter);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_recommend_no_friend_layout;
    }
}
