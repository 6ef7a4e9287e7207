/*
 * Centered XPopup dialog with a cancel and a confirm button. onCreate looks up both buttons and
 * sends their clicks to onClick. Cancel only dismisses. Confirm dismisses and then runs
 * okCallback, or finishes the stored Activity when no callback was supplied.
 */
package com.jalvilia.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.belsavan.easyad.R;

/**
 * @Description 获取vip
 */
public class GetVipDialog extends CenterPopupView implements View.OnClickListener {

    public TextView cancelTv, okTv;

    public Activity activity;

    public OkCallback okCallback;

    public interface OkCallback {
        void onOk();
    }

    @Override
    public int getImplLayoutId() {
        return com.novel.jalvilia.R.layout.dialog_get_vip;
    }

    public GetVipDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Keeps the Activity so that confirm can finish it when okCallback is null.
     */
    public GetVipDialog(Activity activity, OkCallback okCallback) {
        super(activity);
        this.activity = activity;
        this.okCallback = okCallback;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        cancelTv = findViewById(R.id.cancel_tv);
        okTv = findViewById(com.novel.jalvilia.R.id.ok_tv);
        cancelTv.setOnClickListener(this);
        okTv.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.cancel_tv) {
            dismiss();
        }else if (id == com.novel.jalvilia.R.id.ok_tv) {
            dismiss();
            // A null callback makes confirm close the host Activity, so passing null turns this
            // dialog into an exit prompt for that screen.
            if (okCallback == null){
                activity.finish();
            }else {
                okCallback.onOk();
            }
        }

    }
}
