package com.jalvilia.widget.dialog;

/** What CommentUpdateDialog reports its two buttons to: cancel, and OK. */
public interface CommentUpdateListener {
    void onCancel();

    void dismiss();
}
