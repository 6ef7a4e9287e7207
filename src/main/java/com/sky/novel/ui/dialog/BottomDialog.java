/*
 * Base bottom-sheet popup that keeps a static flag telling whether a bottom dialog is on screen.
 * onShow sets the flag and onDismiss clears it.
 */
package com.sky.novel.ui.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;

public class BottomDialog extends BottomPopupView {
    public BottomDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * One flag shared by all instances and subclasses, so with two bottom dialogs open, the first
     * dismissal sets it to false.
     */
    public static boolean showing;
    @Override
    public void onShow() {
        super.onShow();
        showing = true;
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        showing = false;
    }
}
