/*
 * Centered confirm popup. OK starts a PurchaseManager purchase of PurchaseHelper.clickProductId
 * for the hosting activity; cancel only closes it.
 */
package com.sky.novel.ui.dialog;

import app.core.common.PurchaseManager;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.novel.jalvilia.R;
import com.belsavan.purchase.PurchaseHelper;

public class ContinueOrderDialog extends CenterPopupView {

    private Activity activity;

    /**
     * The activity is kept because the purchase call takes an Activity.
     */
    public ContinueOrderDialog(Activity context) {
        super(context);
        activity = context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TextView okText = findViewById(R.id.ok_tv);
        TextView cancelText = findViewById(R.id.cancel_tv);
        TextView titleTv = findViewById(R.id.dialog_title_tv);
        okText.setOnClickListener(this::onOkClick);
        cancelText.setOnClickListener(this::onCancelClick);
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_continue_order;
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    private void onOkClick(View v) {
        // The dialog closes right after the purchase starts, without waiting for its result.
        PurchaseManager.getInstance().purchase(activity, PurchaseHelper.clickProductId);
        dismiss();
    }
}
