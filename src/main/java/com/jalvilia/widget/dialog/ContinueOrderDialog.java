/*
 * Popup that offers to resume a purchase. The confirm button starts a subscription for
 * BillingManager's last product id, and cancel only dismisses.
 */
package com.jalvilia.widget.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.novel.jalvilia.R;
import com.jalvilia.page.h5.H5Activity;
import com.jalvilia.page.home.HomeActivity;
import com.jalvilia.util.RepeatClickUtil;

import app.billing.BillingManager;

/**
 * 再次继续下单弹窗
 */
public class ContinueOrderDialog extends CenterPopupView {

    public Activity activity;

    public ContinueOrderDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TextView okTv = findViewById(R.id.ok_tv);
        // cancel_tv is looked up in the library R class, while the other ids come from the app's R
        // class.
        TextView cancelTv = findViewById(com.belsavan.easyad.R.id.cancel_tv);
        TextView titleTv = findViewById(R.id.dialog_title_tv);

        okTv.setOnClickListener(this::onOkClick);
        cancelTv.setOnClickListener(this::onCancelClick);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_continue_order;
    }

    /**
     * 点击取消
     */
    private void onCancelClick(View view) {
        dismiss();
    }

    /**
     * 点击确定
     */
    private void onOkClick(View view) {
        // Repeated taps on the same view id are dropped, so a quick double tap starts only one
        // subscription.
        if (RepeatClickUtil.isRepeatClick(view.getId())) return;
        //进行充值
        H5Activity.Companion.setFrom("");
        // Subscribes and then reports the same last product id to HomeActivity, with empty extra
        // fields, before closing.
        BillingManager.getInstance().subscribe(activity, BillingManager.getInstance().getLastProductId());
        HomeActivity.Companion.sendEvent(BillingManager.getInstance().getLastProductId(), "","");
        dismiss();
    }
}
