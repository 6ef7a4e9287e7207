/*
 * Asks whether to delete search history using a centered XPopup with Cancel and Delete buttons.
 * onCreate finds the buttons and title, sets their texts and routes both clicks to onClick.
 * onClick closes the popup, then reports the choice to the ConfirmListener passed in.
 */
package com.sky.novel.ui.dialog;

import common.base.ui.dialog.listener.ConfirmListener;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.novel.jalvilia.R;

public class DeleteHistoryDialog extends CenterPopupView implements View.OnClickListener{

    /**
     * Used without a null check on both buttons, so it must not be null.
     */
    public ConfirmListener listener;
    public TextView cancelButton;
    public TextView okButton;
    public TextView titleView;

    public DeleteHistoryDialog(@NonNull Context context, ConfirmListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // These view fields stay null until onCreate runs, so other code must not touch them
        // before the popup is created.
        cancelButton = (TextView) findViewById(R.id.cancel_tv);
        okButton = (TextView) findViewById(R.id.ok_tv);
        titleView = (TextView) findViewById(R.id.dialog_title_tv);
        cancelButton.setText(getResources().getString(com.belsavan.easyad.R.string.cancel));
        okButton.setText(com.belsavan.easyad.R.string.delete);
        titleView.setText(R.string.delete_search_confirm);
        cancelButton.setOnClickListener(this);
        okButton.setOnClickListener(this);
    }
    @Override
    public void dismiss() {
        super.dismiss();
    }
    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_his;
    }

    @Override
    public void onClick(View v) {
        // Each branch dismisses before calling back. Cancel calls listener.dismiss and Delete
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
