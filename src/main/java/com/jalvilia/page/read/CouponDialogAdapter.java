/*
 * Close listener for the coupon comment dialog: closing posts Request_Try_Coupon with an empty
 * payload, and add ignores the gold amount.
 */
package com.jalvilia.page.read;

import com.jalvilia.widget.dialog.ActionListener;

import eventbus.EventChannel;

public class CouponDialogAdapter implements ActionListener {

    public final RewardDialogHandler rewardDialogHandler;

    public CouponDialogAdapter(RewardDialogHandler rewardDialogHandler) {
        this.rewardDialogHandler = rewardDialogHandler;
    }

    @Override
    public void justClose() {
        EventChannel.get("Request_Try_Coupon").post("");
    }

    @Override
    public void add(int gold) {

    }
}
