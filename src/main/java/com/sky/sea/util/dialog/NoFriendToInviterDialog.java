/*
 * Centered popup whose single button opens NovelMainActivity on TAB3 and then closes the popup.
 * show() will not display over a finishing or destroyed activity and returns null in that case, so
 * callers should check the result. The tv_ok button comes from the layout named in getImplLayoutId
 * and is wired in onCreate.
 */
package com.sky.sea.util.dialog;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScaleAlphaAnimator;
import com.lxj.xpopup.enums.PopupAnimation;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.novel.jalvilia.R;
import com.sky.novel.ui.activity.NovelMainActivity;

/**
 * 我的好友为空时，去邀请好友
 */
public class NoFriendToInviterDialog extends CenterPopupView {
    /**
     * Held so that show() can check the activity's lifecycle and the button can start the intent
     * from it.
     */
    public Activity activity;


    /**
     * Builds the dialog over activity; show() returns null once that activity is finishing or
     * destroyed.
     */
    public NoFriendToInviterDialog(Activity activity){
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
                // The main screen is opened on TAB3 with "0" as the third getIntent argument, and
                // only then is the popup dismissed.
                activity.startActivity(NovelMainActivity.getIntent(activity,NovelMainActivity.TAB3,"0"));
                dismiss();
            }
        });
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        // Replaces the popup's animation with a combined scale and fade centered on the content
        // view.
        return new ScaleAlphaAnimator(getPopupContentView(), PopupAnimation.ScaleAlphaFromCenter);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_no_friend_to_inviter_layout;
    }
}
