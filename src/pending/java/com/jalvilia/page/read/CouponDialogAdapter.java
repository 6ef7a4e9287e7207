package com.jalvilia.page.read;

import com.jalvilia.widget.dialog.ActionListener;

import iu4e28liu4e28.IL1Iii_2;

public class CouponDialogAdapter implements ActionListener {

    public final RewardDialogHandler rewardDialogHandler;

    public CouponDialogAdapter(RewardDialogHandler rewardDialogHandler) {
        this.rewardDialogHandler = rewardDialogHandler;
    }

    @Override
    public void justClose() {
        IL1Iii_2.IL1Iii("Request_Try_Coupon").I1I("");
    }

    @Override
    public void add(int gold) {

    }
}
