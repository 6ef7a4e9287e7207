package com.sky.sea.util.dialog;

import android.app.Activity;
import android.app.AlertDialog;

import com.novel.jalvilia.R;

/**
 * Tells that the scanned login could not be completed.
 */
public class LoginFailureDialog {
    public void show(Activity activity) {
        if (activity == null || activity.isFinishing()) return;
        new AlertDialog.Builder(activity).setMessage(R.string.failed_login_information).setPositiveButton(android.R.string.ok, null).show();
    }
}
