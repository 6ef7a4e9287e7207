/*
 * Shows a fixed tip as an XPopup positioned popup whose content is the bottom-left error-reward
 * tip layout; its lifecycle and width hooks add nothing to the base class.
 */
package com.sky.novel.ui.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.PositionPopupView;
import com.novel.jalvilia.R;

public class ErrorRewardedLBTipDialog extends PositionPopupView {


    public ErrorRewardedLBTipDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int getImplLayoutId() {
        // The popup's content comes only from this layout, so changing the tip's look means
        // editing that layout resource.
        return R.layout.dialog_error_rewarded_tip_bottom_left_layout;
    }

    @Override
    public int getPopupWidth() {
        return super.getPopupWidth();
    }
}
