/*
 * Shows a bottom popup, built from dialog_cancel_topic_vote_layout, with a cancel-vote row and a
 * close text. onCreate wires both views: the row hands the position stored at construction to the
 * ITopicItemOnClick listener and then dismisses, while the close text only dismisses. show()
 * returns null without showing when the Activity is gone, so callers must handle a null result.
 */
package com.sky.sea.util.dialog;

import com.lxj.xpopup.util.XPopupUtils;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.novel.jalvilia.R;
import com.sky.sea.callback.ITopicItemOnClick;

/**
 * 取消投票提示框
 *
 */
public class TopicCancelVoteDialog extends BottomPopupView {

    /**
     * The Activity is kept so show() can refuse to run once it is destroyed or finishing.
     */
    public Activity activity;
    /**
     * The listener gets this index back unchanged; the dialog never reads or checks it.
     */
    public int position;
    public ITopicItemOnClick itemClickListener;

    public TopicCancelVoteDialog(@NonNull Activity context, int position, ITopicItemOnClick itemClickListener) {
        super(context);
        activity = context;
        this.position = position;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_cancel_topic_vote_layout;
    }

    @Override
    public BasePopupView show() {
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return null;
        }
        super.show();
        return this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The casts require ll_cancel_vote to be a LinearLayout and tv_cancle_dialog to be a
        // TextView in the layout, or a ClassCastException is thrown.
        LinearLayout cancelVoteLayout = (LinearLayout) findViewById(R.id.ll_cancel_vote);
        TextView closeBtn = (TextView) findViewById(R.id.tv_cancle_dialog);
        cancelVoteLayout.setOnClickListener(this::onVoteLayoutClicked);
        closeBtn.setOnClickListener(this::onCancelTextClicked);
    }

    private void onCancelTextClicked(View view) {
        dismiss();
    }

    /**
     * Passes the position given at construction. dismiss() runs even when no listener is set.
     */
    private void onVoteLayoutClicked(View view) {
        if (itemClickListener != null) {
            itemClickListener.onInItemViewClickListener(view, position);
        }
        dismiss();
    }

    @Override
    public int getMaxWidth() {
        // When popupInfo.maxWidth is 0, the width cap is the full screen width.
        return popupInfo.maxWidth == 0 ? (int) (XPopupUtils.getScreenWidth(getContext()) * 1.0f) : popupInfo.maxWidth;
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }
}
