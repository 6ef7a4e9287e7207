/*
 * Asks for confirmation before adding an item to the user's collection. Cancel dismisses the popup
 * and calls the callback. OK sends collectId to the network helper, whose result arrives in
 * onCollectResult. A null or String result dismisses the popup and calls the callback, and a
 * String also shows a success toast first.
 */
package com.jalvilia.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.novel.jalvilia.R;
import com.jalvilia.net.JavaToKotlinNet;
import com.jalvilia.util.ToastUtils2;

public class AddToCollectDialog extends CenterPopupView implements View.OnClickListener {

    public Activity activity;
    public TextView okTv;
    public TextView cancelTv;
    public long collectId;
    public CollectCallback callback;

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_add_to_collect;
    }

    /**
     * This constructor leaves activity, collectId and callback at their default values.
     */
    public AddToCollectDialog(@NonNull Context context) {
        super(context);
    }

    public interface CollectCallback {
        void ok();
    }

    public AddToCollectDialog(Activity activity,  long collectId, CollectCallback callback) {
        super(activity);

        this.activity = activity;

        this.collectId = collectId;
        this.callback = callback;

    }


    @Override
    public void onCreate() {
        super.onCreate();

        cancelTv = findViewById(com.belsavan.easyad.R.id.cancel_tv);
        okTv = findViewById(R.id.ok_tv);

        cancelTv.setOnClickListener(this);
        okTv.setOnClickListener(this);
    }

    public void addToCollect() {
        // The id is sent as its decimal string, so 42 becomes "42".
        JavaToKotlinNet.INSTANCE.addToCollect(collectId + "",
                this::onCollectResult);
    }

    public final void onCollectResult(Object baseResult) {
        // A null result closes the dialog and notifies the caller without a toast. A result of any
        // type other than null or String does nothing, and the dialog stays open.
        if (baseResult == null) {
            dismiss();
            callback.ok();
        } else if (baseResult instanceof String) {
            ToastUtils2.showLong(activity, getResources().getString(R.string.addToMyCollectSuccess));
            dismiss();
            callback.ok();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The cancel id comes from a different R class than the OK id, and it must match the view
        // id used in the layout.
        if (id == com.belsavan.easyad.R.id.cancel_tv) {
            dismiss();
            callback.ok();
        } else if (id == R.id.ok_tv) {
            addToCollect();
        }
    }
}
