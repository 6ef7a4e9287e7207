/*
 * Shows a centered popup with a private and a public text view over the given activity, and
 * reports the choice through a ViewIndexListener. onCreate wires both views so that a click first
 * dismisses the popup and then passes the clicked view with the stored sexType. The number is the
 * same for both, so the caller tells the two choices apart by the view. show refuses to open once
 * the activity is gone.
 */
package com.jalvilia.widget.dialog;

import app.callback.ViewIndexListener;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.novel.jalvilia.R;

public class IsPublicSexDialog extends CenterPopupView {
    public Activity activity;

    public ViewIndexListener callback;

    /**
     * Passed unchanged to the callback on either click; the popup never changes it.
     */
    public int sexType = 0;

    public IsPublicSexDialog(Activity context, ViewIndexListener callback, int sexType) {
        super(context);
        this.activity = context;
        this.callback = callback;
        this.sexType = sexType;
    }

    @Override
    public int getMaxWidth() {
        // A nonzero width from popupInfo wins. Zero falls back to 85% of what XPopupUtils.getAppWidth
        // returns, e.g. 1000 gives 850.
        int maxWidth = popupInfo.maxWidth;
        return maxWidth == 0 ? (int) (XPopupUtils.getAppWidth(getContext()) * 0.85f) : maxWidth;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TextView tv_private = (TextView) findViewById(R.id.tv_private);
        TextView tv_public = (TextView) findViewById(R.id.tv_public);
        tv_private.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (callback != null) {
                    callback.onViewIndex(v, sexType);
                }
            }
        });
        tv_public.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (callback != null) {
                    callback.onViewIndex(v, sexType);
                }
            }
        });
    }

    @Override
    public BasePopupView show() {
        // Returns null instead of a popup when the activity is null, destroyed or finishing, so
        // callers must allow for a null result.
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return null;
        }
        return super.show();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_is_public_sex_layout;
    }
}
