/*
 * Inflates a centred two-button confirmation and turns each button tap into exactly one listener
 * call. onCreate binds both buttons, and onClick then routes each tap by view id.
 */
package com.sky.novel.ui.dialog;

import com.jalvilia.widget.dialog.CommentUpdateListener;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.novel.jalvilia.R;

/**
 * Centred confirm dialog with two buttons. Each button closes the dialog first and then notifies
 * the listener.
 */
public class CommentUpdateDialog extends CenterPopupView implements View.OnClickListener {

    private TextView cancelTv;
    private TextView okTv;
    private CommentUpdateListener listener;

    /**
     * onClick calls the listener without a null check, so a non-null listener is needed before
     * either button is tapped.
     */
    public CommentUpdateDialog(@NonNull Context context, CommentUpdateListener listener) {
        super(context);
        this.listener=listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_update_comment_confirm;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        cancelTv = findViewById(R.id.cancel_tv);
        okTv = findViewById(R.id.ok_tv);
        // Both buttons share this class's onClick, so the view id is the only thing that tells
        // them apart.
        cancelTv.setOnClickListener(this);
        okTv.setOnClickListener(this);
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @Override
    public void onClick(View v) {
        // Any id other than the two buttons matches no case and does nothing.
        switch (v.getId()) {
            case R.id.cancel_tv:
                dismiss();
                listener.onCancel();
                break;
            case R.id.ok_tv:
               // OK reports through listener.dismiss(), while cancel reports through onCancel().
               dismiss();
               listener.dismiss();
                break;
        }
    }


}
