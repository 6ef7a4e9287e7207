/*
 * A centered confirmation popup for clearing all messages. Confirming posts an empty string on the
 * "Empty_Message" event channel and closes the popup, while cancelling only closes it. The public
 * TextView fields stay null until onCreate has looked them up and attached this object as their
 * click listener.
 */
package com.jalvilia.page.message;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.belsavan.easyad.R;

import eventbus.EventChannel;
public class CleanAllMessageDialog extends CenterPopupView implements View.OnClickListener {

    public TextView titleTv;
    public TextView cancelTv;
    public TextView okTv;

    public CleanAllMessageDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return com.novel.jalvilia.R.layout.dialog_clear_message;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onClick(View view) {
        // Cancel is checked first. An id that is neither cancel_tv nor ok_tv falls through without
        // dismissing, so the popup stays open.
        int id = view.getId();
        if (id != R.id.cancel_tv) {
            if (id == com.novel.jalvilia.R.id.ok_tv) {
                EventChannel.get("Empty_Message").post("");
                dismiss();
            }
        } else {
            dismiss();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        cancelTv = findViewById(R.id.cancel_tv);
        okTv = findViewById(com.novel.jalvilia.R.id.ok_tv);
        titleTv = findViewById(com.novel.jalvilia.R.id.dialog_title_tv);

        cancelTv.setOnClickListener(this);
        okTv.setOnClickListener(this);
    }

    @Override
    public int getMaxWidth(){
        return -1;
    }
}
