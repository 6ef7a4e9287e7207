package com.jalvilia.page.read.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.belsavan.easyad.R;

/**
 * Two-button popup; cancel only closes it, OK closes it and then runs the listener.
 */
public class GetVip2Dialog extends CenterPopupView implements View.OnClickListener {
    public Activity activity;
    public OnOkListener okListener;
    public TextView okTv;
    public TextView cancelTv;

    public GetVip2Dialog(Activity activity, OnOkListener okListener) {
        super(activity);
        this.activity = activity;
        this.okListener = okListener;
    }

    @Override
    public int getImplLayoutId() {
        return com.novel.jalvilia.R.layout.dialog_get_vip2;
    }

    /**
     * This constructor leaves activity and okListener unset.
     */
    public GetVip2Dialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // cancel_tv is looked up in the com.belsavan.easyad R class and ok_tv in the app's R; onClick
        // compares against the same ids.
        cancelTv = findViewById(R.id.cancel_tv);
        okTv = findViewById(com.novel.jalvilia.R.id.ok_tv);
        cancelTv.setOnClickListener(this);
        okTv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.cancel_tv){
            dismiss();
        }else if(id == com.novel.jalvilia.R.id.ok_tv){
            // Dismissal comes first; without a listener, OK finishes the host activity (when one was given) instead.
            dismiss();
            if(okListener == null){
                if(activity != null){
                    activity.finish();
                }
            }else{
                okListener.ok();
            }

        }
    }

    public interface OnOkListener{
        void ok();
    }
}
