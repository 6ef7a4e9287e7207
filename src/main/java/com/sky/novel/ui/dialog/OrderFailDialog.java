/*
 * A centred popup that reports a failed order and offers one button, which closes it. show returns
 * null and stays hidden when the activity is null, finishing or destroyed. A nonzero configured
 * max width overrides the full screen width.
 */
package com.sky.novel.ui.dialog;

import com.jalvilia.util.RoundCornerUtils;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.novel.jalvilia.R;

public class OrderFailDialog extends CenterDialog {
    public Activity activity;

    public OrderFailDialog(@NonNull Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public BasePopupView show() {
        if (activity == null) {
            return null;
        }
        if (activity instanceof Activity) {
            if (activity.isDestroyed() || activity.isFinishing()) {
                return null;
            }
        }
        super.show();
        return this;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_order_fail;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        final TextView tvOk = findViewById(R.id.tv_ok);
        // tv_ok is the only view wired here, and tapping it only dismisses the popup.
        tvOk.setOnClickListener(v -> onConfirmClick(v));
    }

    private void onConfirmClick(View v) {
        dismiss();
    }

    @Override
    public int getMaxWidth() {
        int maxWidth = popupInfo.maxWidth;
        if (maxWidth != 0)
            return maxWidth;
        return (int)(RoundCornerUtils.getScreenWidth(getContext()) * 1.0f);
    }
}
