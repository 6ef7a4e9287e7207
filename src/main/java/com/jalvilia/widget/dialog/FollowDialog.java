/*
 * Unfollow confirmation popup. onCreate sets the cancel, unfollow and title texts and registers
 * this class as the click listener for both buttons. Cancel only dismisses; OK dismisses and then
 * calls ConfirmCallback.onConfirm, the only outcome reported to the caller.
 */
package com.jalvilia.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.belsavan.easyad.R;

public class FollowDialog extends CenterPopupView implements View.OnClickListener{

    public TextView cancelView;
    public TextView okView;
    public TextView titleView;
    /**
     * Used only on confirm, so cancel works with a null callback but confirm needs a non-null one.
     */
    public ConfirmCallback callback;

    public FollowDialog(@NonNull Context context,ConfirmCallback callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        cancelView = findViewById(R.id.cancel_tv);
        okView = findViewById(com.novel.jalvilia.R.id.ok_tv);
        titleView = findViewById(com.novel.jalvilia.R.id.dialog_title_tv);

        cancelView.setText(getResources().getString(com.tapjoy.sdk.R.string.cancel));
        okView.setText(com.novel.jalvilia.R.string.unfollow);
        titleView.setText(com.novel.jalvilia.R.string.no_longer_care_about_this_author);

        cancelView.setOnClickListener(this);
        okView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view){
        // IDs must match the R classes used in onCreate: cancel_tv from com.belsavan.easyad.R and
        // ok_tv from com.novel.jalvilia.R.
        int id = view.getId();
        if (id == R.id.cancel_tv) {
            dismiss();
        } else if (id == com.novel.jalvilia.R.id.ok_tv) {
            // Dismiss comes before the callback, so onConfirm runs while the popup is already
            // closing.
            dismiss();
            callback.onConfirm();
        }
    }

    @Override
    public int getImplLayoutId() {
        return com.novel.jalvilia.R.layout.dialog_follow;
    }

    /**
     * Single-method callback, so a lambda can be passed to the constructor.
     */
    public interface ConfirmCallback {
        void onConfirm();
    }

}
