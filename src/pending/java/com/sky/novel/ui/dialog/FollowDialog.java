/*
 * Asks whether to stop following an author using a centered XPopup with Cancel and Unfollow
 * buttons. onCreate finds the buttons and title, sets their texts and routes both clicks to
 * onClick. onClick closes the popup, then reports the choice to the ConfirmListener passed in.
 */
package com.sky.novel.ui.dialog;

import common.base.ui.dialog.listener.ConfirmListener;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.novel.jalvilia.R;

public class FollowDialog extends CenterPopupView implements View.OnClickListener{

    /**
     * Used without a null check on both buttons, so it must not be null.
     */
    public ConfirmListener listener;
    public TextView cancelButton;
    public TextView unfollowButton;
    public TextView titleView;

    public FollowDialog(@NonNull Context context, ConfirmListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        cancelButton = (TextView) findViewById(R.id.cancel_tv);
        // The unfollow action reuses the layout's ok_tv view and relabels it, so onClick matches
        // it by that id.
        unfollowButton = (TextView) findViewById(R.id.ok_tv);
        titleView = (TextView) findViewById(R.id.dialog_title_tv);
        cancelButton.setText(getResources().getString(com.belsavan.easyad.R.string.cancel));
        unfollowButton.setText(R.string.unfollow);
        titleView.setText(R.string.no_longer_care_about_this_author);
        cancelButton.setOnClickListener(this);
        unfollowButton.setOnClickListener(this);
    }
    @Override
    public void dismiss() {
        super.dismiss();
    }
    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_follow;
    }

    @Override
    public void onClick(View v) {
        // Each branch dismisses before calling back. Cancel calls listener.dismiss and Unfollow
        // calls listener.onConfirm. Closing by other means, such as the back key, calls neither.
        switch (v.getId()) {
            case R.id.cancel_tv:
                dismiss();
                listener.dismiss();
                break;
            case R.id.ok_tv:
                dismiss();
                listener.onConfirm();
                break;
        }
    }
}
