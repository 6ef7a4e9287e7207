package com.sky.sea.util.dialog;

import android.app.Activity;
import android.app.AlertDialog;

/** A notice the read reward asks for (its text; the scroll count and length it names are not shown). */
public class ScrollNoticeDialog {
    public void show(Activity activity, String content, String scrollnum, String scrolllength) {
        new AlertDialog.Builder(activity)
                .setMessage(content)
                .setPositiveButton(com.belsavan.easyad.R.string.confirm, null)
                .show();
    }
}
