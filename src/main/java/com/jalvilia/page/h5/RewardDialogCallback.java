/*
 * Reacts to the two actions of the reward dialog opened by showRewardPopup, keyed by the dialog's
 * from value. deal handles the plain acknowledgement: a quiz closes the page, and inviteBox tells
 * the page getOk(). play handles the second action. For lotteryPoint it asks the server for an
 * extra amount using id, count and extra, and shows a rewardDouble dialog with the returned gold.
 * For the card and quiz cases it calls receiveDoubleCard() on the page.
 */
package com.jalvilia.page.h5;

import android.text.TextUtils;

import com.example.mvvm.base.BaseActivity;
import com.jalvilia.net.JavaToKotlinNet;
import com.jalvilia.net.request.LuckyAdRewardAmountReq;
import com.jalvilia.net.response.LuckyAdRewardAmountResp;
import com.jalvilia.widget.dialog.BaseRewardDialog;

public class RewardDialogCallback implements BaseRewardDialog.RewardCallBack {

    /**
     * The usedDouble value that showRewardDialog passes in; it is sent with the lucky-ad request.
     */
    public final int count;
    public final FloorFactory bridge;
    /**
     * The reward amount shown in the first dialog, sent as the request's first field.
     */
    public final String id;
    /**
     * The prizeId text from showRewardDialog, "0" when the page gave none.
     */
    public final String extra;

    public RewardDialogCallback(FloorFactory bridge, String extra, String id, int count) {
        this.bridge = bridge;
        this.id = id;
        this.extra = extra;
        this.count = count;
    }

    @Override
    public void deal(String from) {
        switch (from) {
            case "lotteryDouble":
            case "lotteryCard":
                break;
            case "quiz":
                bridge.closeRootVC();
                break;
            case "lotteryPoint":
                break;
            case "inviteBox":
                bridge.view_login_fragment_phone.loadUrl("javascript:getOk()");
                break;
        }
    }

    @Override
    public void play(String from) {
        switch (from) {
            case "lotteryPoint":
                // Without a prize id no request is made and no loading is shown.
                if (TextUtils.isEmpty(extra)) return;
                if (null != bridge.activity && !bridge.activity.isDestroyed()) {
                    if (bridge.activity instanceof BaseActivity) {
                        ((BaseActivity) bridge.activity).showLoading();
                    }
                }
                JavaToKotlinNet.INSTANCE.luckyAdRewardAmount(
                        new LuckyAdRewardAmountReq(id, count, extra),
                        this::onLuckyAdResponse);
                break;
            case "lotteryDouble":
            case "lotteryCard":
            case "quiz":
                bridge.view_login_fragment_phone.loadUrl("javascript:receiveDoubleCard()");
                break;
        }
    }

    public final void onLuckyAdResponse(LuckyAdRewardAmountResp data) {

        // Loading is dismissed before the checks, so it closes even when the response is empty.
        if (null != bridge.activity && !bridge.activity.isDestroyed()) {
            if (bridge.activity instanceof BaseActivity) {
                ((BaseActivity) bridge.activity).dismissLoading();
            }
        }

        // A null response or empty gold ends without a second dialog.
        if (data == null || TextUtils.isEmpty(data.getGold())) {
            return;
        }

        if (null != bridge.activity && !bridge.activity.isDestroyed()) {
            BaseRewardDialog.Companion.showBaseRewardDialog(
                    bridge.activity,
                    false,
                    true,
                    false,
                    null,
                    "rewardDouble",
                    data.getGold(),
                    "",
                    null);
        }
    }

}
