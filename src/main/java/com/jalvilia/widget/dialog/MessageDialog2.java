/*
 * Wraps one Android Dialog built from an inflated message layout and mirrors its visibility in the
 * public isShowing field. The constructor inflates the layout before calling initDialog, which
 * needs contentView already set because it adds that view to the new dialog. show2 sets the flag,
 * while dismiss2, the dialog's dismiss listener and setContentView2 clear it, so the flag also
 * follows back presses and outside touches. The button and message getters look views up in
 * contentView on first use and cache them, so a view fetched before setContentView2 stays the one
 * from the old layout.
 */
package com.jalvilia.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.novel.jalvilia.R;

/**
 * Wraps a Dialog and keeps its own isShowing flag so callers can check state without
 * touching the dialog.
 */
public class MessageDialog2 {
    public String title;
    public boolean autoDismiss = false;
    public Activity activity;
    public View contentView;
    public Dialog dialog;
    public Button okButton;
    public Button cancelButton;
    public TextView messageView;

    public boolean isShowing;

    public MessageDialog2(Activity activty2) {
        this.activity = activty2;
        contentView = LayoutInflater.from(activty2).inflate(
                R.layout.uicomp_message_dialog, null);
        this.initDialog();
    }

    public Button getCancelButton() {
        if (cancelButton == null) {
            cancelButton = (Button) contentView
                    .findViewById(R.id.button_meesagedialog_cancel);
        }
        return cancelButton;
    }

    /**
     * Shows only while the activity is alive, because a dialog window cannot be attached to a
     * destroyed or finishing activity. Any exception is swallowed and leaves isShowing unchanged,
     * since the flag is set only after show returns.
     */
    public void show2() {
        try {
            if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                this.getDialog().show();
                isShowing = true;
            }
        } catch (Exception e) {

        }
    }

    /**
     * Calls dismiss only when the flag says the dialog is up, then clears the flag, so a second
     * call makes no dismiss call.
     */
    public void dismiss2() {
        try {
            if(isShowing){
                this.getDialog().dismiss();
            }
            isShowing = false;

        } catch (Exception e) {

        }
    }

    public TextView getMessageView() {
        if (messageView == null) {
            messageView = (TextView) contentView
                    .findViewById(R.id.textView_messagedialog_message);
        }
        return messageView;
    }

    public Dialog getDialog() {
        return dialog;
    }

    public void setCancelable2(boolean flag) {
        getDialog().setCancelable(flag);
    }

    public void setTitle(String title2) {
        this.title = title2;
        TextView titleView = (TextView) this.contentView
                .findViewById(R.id.textView_messagedialog_title);
        titleView.setText(title2);
        // TextUtils.isEmpty is true for both null and "", so either one hides the title row
        // instead of leaving a blank gap.
        if (TextUtils.isEmpty(title2)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.VISIBLE);
        }
    }

    public final void initDialog() {
        WindowManager.LayoutParams lp = null;
        this.dialog = new Dialog(this.activity,
                com.belsavan.easyad.R.style.uicomp_message_dialog);
        lp = this.dialog.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.horizontalWeight = 1.0F;
        this.dialog.addContentView(contentView, lp);
        this.dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                // Runs on every dismissal, including a cancel by back press, so isShowing resets
                // even when dismiss2 was not the caller.
                isShowing = false;
            }
        });
        isShowing = false;
    }

    public Button getOkButton() {
        if (okButton == null) {
            okButton = (Button) contentView
                    .findViewById(R.id.button_meesagedialog_ok);
        }
        return okButton;
    }

    /**
     * Sizes the window to fill the screen and makes the new view the contentView, so later lazy
     * lookups search the new layout.
     */
    public void setContentView2(View newContentView) {
        WindowManager.LayoutParams lp = null;
        lp = this.dialog.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        this.dialog
                .getWindow().getAttributes().horizontalWeight = 1.0F;
        getDialog().getWindow().getAttributes().horizontalWeight = 1.0F;
        getDialog().setContentView(newContentView, lp);
        contentView = newContentView;
        isShowing = false;
    }
}
