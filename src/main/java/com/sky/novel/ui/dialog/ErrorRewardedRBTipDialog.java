/*
 * Shows one of four corner variants of the error-reward tip as an XPopup positioned popup. The
 * public orientation field chooses which layout getImplLayoutId hands to the base class, so
 * callers set it after construction and before the popup builds its content.
 */
package com.sky.novel.ui.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.PositionPopupView;
import com.novel.jalvilia.R;

public class ErrorRewardedRBTipDialog extends PositionPopupView {
    //1:右上角
//2:左下角
//3:左上角
//其他:右下角
    public int orientation = -1;

    public ErrorRewardedRBTipDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int getImplLayoutId() {
        // Any value other than 1, 2 or 3 falls through to the bottom-right layout, including 0 and
        // negative numbers. For example, orientation 3 gives the top-left layout.
        switch (getOrientation()) {
            case 1: {
                return R.layout.dialog_error_rewarded_tip_top_right_layout;
            }
            case 2: {
                return R.layout.dialog_error_rewarded_tip_bottom_left_layout;
            }
            case 3: {
                return R.layout.dialog_error_rewarded_tip_top_left_layout;
            }
            default: {
                return R.layout.dialog_error_rewarded_tip_bottom_right_layout;
            }
        }
    }
    public int getOrientation() {
        return orientation;
    }
    @Override
    public int getPopupWidth() {
        return super.getPopupWidth();
    }
}
