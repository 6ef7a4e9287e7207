/*
 * A position popup that keeps a static flag in step with its show and dismiss callbacks.
 */
package com.sky.novel.ui.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.PositionPopupView;

public class PositionDialog  extends PositionPopupView {

    public PositionDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * The flag is static and shared by every instance, so any one dismissing clears it.
     */
    public static boolean isShowing = false;

    @Override
    public void onShow() {
        super.onShow();
        isShowing = true;
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        isShowing = false;
    }
}
