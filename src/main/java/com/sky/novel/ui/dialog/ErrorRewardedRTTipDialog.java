/*
 * Shows a fixed tip as an XPopup positioned popup whose content is the top-right error-reward tip
 * layout; the height and width hooks defer to the base class unchanged.
 */
package com.sky.novel.ui.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.PositionPopupView;
import com.novel.jalvilia.R;

public class ErrorRewardedRTTipDialog extends PositionPopupView {


    public ErrorRewardedRTTipDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int getImplLayoutId() {
        // Gives the same content as the orientation-1 case of the corner tip dialog.
        return R.layout.dialog_error_rewarded_tip_top_right_layout;
    }
    @Override
    public int getPopupHeight() {
        return super.getPopupHeight();
    }
    @Override
    public int getPopupWidth() {
        return super.getPopupWidth();
    }
}
