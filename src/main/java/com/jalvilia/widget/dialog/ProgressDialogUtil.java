/*
 * Keeps at most one dialog in the static currentDialog. showMessage dismisses any showing dialog
 * before creating and showing a new one. dismissDialog closes it and clears the reference in its
 * finally block, even when isShowing or dismiss throws.
 */
package com.jalvilia.widget.dialog;

import android.content.Context;

public abstract class ProgressDialogUtil {
    public static MessageDialog currentDialog;

    public static void showMessageRes(Context ctx , int messageId) {
        if (null == ctx) {
            return;
        }
        // Resolves the string resource and always makes the resulting dialog cancelable.
        showMessage(ctx , ctx.getResources().getString(messageId) , true);
    }

    // 关闭对话框
    public static void dismissDialog() {
        try {
            if (null != currentDialog) {
                if (currentDialog.isShowing()) {
                    currentDialog.dismiss();
                }
            }
        } catch (Exception e) {} finally {
            currentDialog = null;
        }
    }

    // 判断当前Dialog显示状态
    public static boolean isNotShowing() {
        return currentDialog == null || !currentDialog.isShowing();
    }

    // 显示对话框
    public static void showMessage(Context ctx, String message, boolean cancel) {
        try {
            if (!isNotShowing()) {
                dismissDialog();
            }
            currentDialog = new MessageDialog(ctx, message, cancel);
            currentDialog.show();
        } catch (Exception e) {}
    }
}
