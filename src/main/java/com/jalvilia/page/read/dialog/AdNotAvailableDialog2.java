/*
 * Shows a centred popup whose only action, the OK text, dismisses it. `show()` declines to
 * display, returning null, when no activity was given or the activity is finishing or destroyed.
 * The popup scales and fades in from the centre, with 100 passed to `ScaleAlphaAnimator` as the
 * animation duration.
 */
package com.jalvilia.page.read.dialog;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScaleAlphaAnimator;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.novel.jalvilia.R;

public class AdNotAvailableDialog2 extends CenterPopupView {
    public Activity activity;

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_ad_not_available_novel_layout;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TextView okTv = findViewById(R.id.tv_ok);
        okTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Callers must handle a null return, which means nothing was shown.
     */
    @Override
    public BasePopupView show() {
        if(activity == null){
            return null;
        }
        if(activity instanceof Activity){
            if(activity.isDestroyed() || activity.isFinishing()){
                return null;
            }
        }
        return super.show();
    }

    /**
     * The activity is kept only for the state check in `show()`.
     */
    public AdNotAvailableDialog2(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        return new ScaleAlphaAnimator(getPopupContentView(), 100, PopupAnimation.ScaleAlphaFromCenter);
    }
}
