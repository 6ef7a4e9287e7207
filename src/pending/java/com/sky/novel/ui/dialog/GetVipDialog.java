/*
 * Centered confirmation popup with cancel and OK buttons, built from dialog_get_vip. Cancel only
 * closes it. OK closes it and then either calls the VipActionListener or, when none was given,
 * finishes the host activity. As a CollectCallback it also closes the popup and finishes the
 * activity once a collect operation ends, and shows a success toast first when it succeeded.
 */
package com.sky.novel.ui.dialog;

import com.reader.module.util.SettingManager;
import com.reader.module.callback.CollectCallback;
import com.reader.common.util.ToastUtils2;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.novel.jalvilia.R;

public class GetVipDialog extends CenterDialog implements View.OnClickListener , CollectCallback{

    public TextView okTv;
    public TextView cancelTv;
    public Activity activity;
    public VipActionListener listener;

    /**
     * listener may be null; onClick then falls back to finishing the activity.
     */
    public GetVipDialog(@NonNull Activity activity, VipActionListener listener) {
        super(activity);
        this.activity = activity;
        SettingManager.getSetting();
        this.listener=listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_get_vip;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        cancelTv = findViewById(R.id.cancel_tv);
        okTv = findViewById(R.id.ok_tv);

        cancelTv.setOnClickListener(this);
        okTv.setOnClickListener(this);

    }
    @Override
    public void onCollectSuccess() {
        // The toast uses the host activity as context, so it is shown before that activity is
        // finished below.
        ToastUtils2.showToast(activity, getResources().getString(com.belsavan.easyad.R.string.addToMyCollectSuccess));
        dismiss();
        activity.finish();
    }

    @Override
    public void onCollectFinish() {
        dismiss();
        activity.finish();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Clicks on any other view id are ignored.
        if (id == R.id.cancel_tv) {
            dismiss();
        } else if (id == R.id.ok_tv) {
            // The popup is dismissed first, so the listener or the finish runs while the popup is
            // already closing.
            dismiss();
            if (listener==null){
                activity.finish();
            }else {
                listener.onConfirm();
            }
        }
    }
    public interface VipActionListener {
        void onConfirm();
    }


}
