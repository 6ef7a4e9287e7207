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
 * 广告不可用
 */
public class AdNotAvailableDialog extends CenterPopupView {

    public Activity activity;

    public AdNotAvailableDialog(@NonNull Activity activity) {
        super(activity);
        this.activity = activity;
    }

    /**
     * Shows only while the activity is alive, because attaching a popup window to a finishing or
     * destroyed activity can fail. In that case it returns null, so callers must check before
     * chaining.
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
        // The lookup works because the layout from getImplLayoutId is inflated before onCreate.
        // The button only dismisses and reports nothing back.
        TextView tvOk = findViewById(R.id.tv_ok);
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        return R.layout.dialog_ad_not_available_layout;
    }

}
