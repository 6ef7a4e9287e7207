/*
 * Shows a centered popup with one OK button that dismisses it. It appears with a scale-and-fade
 * animation from the center. show declines to display anything once the host activity is destroyed
 * or finishing.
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

public class AdNotAvailableDialog extends CenterPopupView {

    public Activity activity;

    public AdNotAvailableDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_ad_not_available_layout;
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        // Scales and fades the content in from the center, with 100 passed as the animation
        // duration.
        return new ScaleAlphaAnimator(getPopupContentView(), 100, PopupAnimation.ScaleAlphaFromCenter);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // The lookup runs after super.onCreate so that the implementation layout is already
        // inflated.
        TextView okTv = findViewById(R.id.tv_ok);
        okTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public BasePopupView show() {
        // Returns null instead of a popup view when the activity is gone, so callers must allow
        // for a null result.
        if(activity == null || activity.isDestroyed() || activity.isFinishing()){
            return null;
        }
        return super.show();
    }

}
