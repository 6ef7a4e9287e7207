/*
 * Shows a centered warning about leaving an edited comment, with a "finish" button (cancel_tv) and
 * a "continue editing" button (ok_tv). It reports the choice through a DismissListener: finish
 * calls dismiss() on the listener, and every other way of closing calls nothing(). The confirmed
 * flag carries that choice from onClick into the overridden dismiss().
 */
package com.jalvilia.widget.dialog;

import app.callback.DismissListener;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.belsavan.easyad.R;

public class CommentBackDialog extends CenterPopupView implements View.OnClickListener {

    public TextView titleView, cancelView, okView;
    public DismissListener listener;
    /**
     * Set only by the finish button, so that dismiss() can tell that exit from every other way of
     * closing.
     */
    public boolean confirmed = false;

    public CommentBackDialog(Context context, DismissListener listener) {
        super(context);
        this.listener = listener;
    }

    /**
     * Runs on every close, whether from a button, back press or outside touch. Unless finish was
     * pressed first, it tells the listener nothing happened; CommentBookDialog then shows the
     * keyboard again.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (!confirmed) {
            listener.nothing();
        }
    }

    @Override
    public int getImplLayoutId() {
        return com.novel.jalvilia.R.layout.dialog_comment_common;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The flag is set before dismiss() so the listener gets dismiss() only, not nothing() as
        // well.
        if (id == R.id.cancel_tv) {
            confirmed = true;
            dismiss();
            listener.dismiss();
        } else if (id == com.novel.jalvilia.R.id.ok_tv) {
            dismiss();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        cancelView = findViewById(R.id.cancel_tv);
        okView = findViewById(com.novel.jalvilia.R.id.ok_tv);
        titleView = findViewById(com.novel.jalvilia.R.id.dialog_title_tv);

        // The layout's button texts are replaced here, so the cancel id shows "finish" and the ok
        // id shows "continue editing".
        cancelView.setText(getResources().getString(com.novel.jalvilia.R.string.finish));
        okView.setText(getResources().getString(com.novel.jalvilia.R.string.continue_editing));
        titleView.setText(getResources().getString(com.novel.jalvilia.R.string.edit_quit_warning));
        cancelView.setOnClickListener(this);
        okView.setOnClickListener(this);
    }
}
