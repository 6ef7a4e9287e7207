/*
 * Confirm popup for removing one of the user's own comments that sends no request itself. On
 * delete it closes and hands the tapped view, the list position and the comment back to the
 * listener, which does the actual removal. All of its state is fixed by the constructor.
 */
package com.sky.sea.util.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.novel.jalvilia.R;
import com.sky.sea.callback.ICommentItemDialogOnClick;
import com.jalvilia.net.response.ArticleCommentResponse;

public class DeleteMyCommentDialog extends CenterPopupView {

    public Activity activity;
    public ICommentItemDialogOnClick clickListener;
    public ArticleCommentResponse comment;
    /**
     * This is passed back to the listener unchanged so it can locate the comment in its own list.
     */
    public int position;

    public DeleteMyCommentDialog(@NonNull Activity context, ICommentItemDialogOnClick listener, ArticleCommentResponse commentResponse,int pos) {
        super(context);
        this.activity = context;
        this.clickListener = listener;
        this.comment = commentResponse;
        this.position=pos;
    }

    /**
     * When the activity is gone this returns null rather than the popup, so callers using the
     * result must check for null.
     */
    @Override
    public BasePopupView show() {
        // Only show while the host activity is still alive
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return null;
        }

        super.show();
        return this;
    }


    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_delete_my_comment_layout;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TextView tvCancel = (TextView) findViewById(R.id.tv_cancel);
        TextView tvDelete = (TextView) findViewById(R.id.tv_delete);

        tvCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvDelete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismiss comes first, so the listener runs with the popup already closing. With
                // no listener, delete behaves just like cancel.
                dismiss();
                if (clickListener != null) {
                    clickListener.onCommentDialogClickListener(v,position,comment);
                }

            }
        });

    }


}
