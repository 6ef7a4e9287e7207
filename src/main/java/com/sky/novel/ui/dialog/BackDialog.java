/*
 * Shows a centered confirmation on the dialog_back layout that is tied to one activity. Cancel
 * only closes the dialog. Confirm closes it and then either finishes the activity or, when a
 * ConfirmListener was given, calls that listener instead.
 */
package com.sky.novel.ui.dialog;

import com.jalvilia.util.ToastUtils2;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.novel.jalvilia.R;

public class BackDialog extends CenterDialog implements View.OnClickListener {

    public TextView cancelTv, okTv;
    public Activity activity;
    /**
     * Optional. It stays null with the one-argument constructor, and then the ok button finishes
     * the activity itself.
     */
    public ConfirmListener confirmListener;

    public BackDialog(@NonNull Activity activity) {
        super(activity);
        this.activity = activity;
    }

    public BackDialog(@NonNull Activity activity, ConfirmListener confirm) {
        super(activity);
        this.activity = activity;
        this.confirmListener = confirm;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_back;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        cancelTv = findViewById(R.id.cancel_tv);
        okTv = findViewById(R.id.ok_tv);
        cancelTv.setOnClickListener(this);
        okTv.setOnClickListener(this);
    }

    /**
     * Dismisses the dialog and finishes the activity. This is the same end state as pressing ok
     * without a listener.
     */
    public void onCancelled() {
        dismiss();
        activity.finish();
    }

    /**
     * Shows the add-to-collection success toast through the activity, then dismisses and finishes
     * it like onCancelled.
     */
    public void onAddToCollectSuccess() {
        ToastUtils2.show(activity,getResources().getString(com.belsavan.easyad.R.string.addToMyCollectSuccess));
        dismiss();
        activity.finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.cancel_tv:
                dismiss();
                break;
            case R.id.ok_tv:
                dismiss();
                // Both branches dismiss first. A listener replaces finishing, so the listener must
                // finish the activity itself if that is wanted.
                if(confirmListener == null) {
                    activity.finish();
                } else {
                    confirmListener.onConfirm();
                }
                break;
        }
    }


    public interface ConfirmListener{
        void onConfirm();
    }
}
