/*
 * Keeps one LoadingDialog in a static field. Every show first dismisses the current dialog, so at
 * most one is open at a time, and dismiss closes the dialog and forgets it.
 */
package com.belsavan.ad.views;

import android.app.Activity;
import android.content.Context;

import loading.LoadingDialog;

/**
 * One shared loading dialog: show(...) replaces the one showing, dismiss() closes it.
 */
public class LoadingDailog {
    private static LoadingDialog dialog;

    public static void show(Context context, int resId) {
        if (context == null) {
            return;
        }
        // The resource form returns early on a null context instead of failing in getString. It
        // always shows a non-cancelable dialog.
        show(context, context.getString(resId), false);
    }

    public static void show(Context context, String message) {
        show(context, message, false);
    }

    public static void show(Context context, String message, boolean cancelable) {
        dismiss();
        // The old dialog is already gone at this point; a missing or finishing activity simply
        // gets no new dialog.
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
            return;
        }
        dialog = new LoadingDialog.Builder(context).setMessage(message).setCancelable(cancelable).create();
        dialog.show();
    }

    public static void dismiss() {
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
        }
        // Cleared even when dismissing throws, so the next show starts fresh.
        dialog = null;
    }
}
