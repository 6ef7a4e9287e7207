/*
 * Shows a centered prompt that confirms overwriting an existing review and reports the answer
 * through a DismissListener. The ok button closes the prompt and calls listener.dismiss(), which
 * in CommentBookDialog starts the save. The cancel button closes it and calls listener.nothing(),
 * which shows the keyboard again. Closing in any other way calls neither method, unlike
 * CommentBackDialog, whose dismiss override always reports.
 */
package com.jalvilia.widget.dialog;

import app.callback.DismissListener;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.belsavan.easyad.R;

public class CommentCoverDialog extends CenterPopupView implements View.OnClickListener {

    public TextView cancelView, okView;
    public DismissListener listener;

    public CommentCoverDialog(Context context, DismissListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return com.novel.jalvilia.R.layout.dialog_update_comment_confirm;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Each branch dismisses before notifying, so the listener runs after this prompt has
        // started closing.
        if (id == R.id.cancel_tv) {
            dismiss();
            listener.nothing();
        } else if (id == com.novel.jalvilia.R.id.ok_tv) {
            dismiss();
            listener.dismiss();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        cancelView = findViewById(R.id.cancel_tv);
        okView = findViewById(com.novel.jalvilia.R.id.ok_tv);
        cancelView.setOnClickListener(this);
        okView.setOnClickListener(this);
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }
}
