/*
 * Builds a plain dialog that shows one message with the CustomDialog style and an 80% opaque
 * window. Each time it is dismissed, it posts a Hide_System_Bar event on the EventChannel.
 */
package com.jalvilia.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.TextView;

import com.novel.jalvilia.R;

import eventbus.EventChannel;
public class MessageDialog extends Dialog {

    public String message;

    public TextView contentView;

    public MessageDialog(Context context, String message, boolean cancelable) {
        super(context, R.style.CustomDialog);
        this.message = message;
        initView(message, cancelable);
    }

    public final void initView(String message, boolean cancelable) {
        setContentView(R.layout.dialog_view);
        contentView = (TextView) findViewById(R.id.tvcontent);
        contentView.setText(message);
        // The same flag also sets whether the dialog can be cancelled, a few lines below.
        setCanceledOnTouchOutside(cancelable);

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.8f;
        getWindow().setAttributes(lp);

        setCancelable(cancelable);
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                EventChannel.with("Hide_System_Bar").post("");
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isShowing()) {
                dismiss();
            }
        }
        // Every key is reported as handled, so keys other than back do nothing here; back
        // dismisses only while the dialog is showing.
        return true;
    }
}
