/*
 * Reward dialog listener tied to one adapter and chapter. On submit it either asks for a coupon
 * trial through EventChannel or opens a CommentBookDialog. That dialog's close, through
 * CouponDialogAdapter, also leads to the coupon trial.
 */
package com.jalvilia.page.read;

import android.app.Activity;

import com.jalvilia.net.response.ChapterBean;
import com.jalvilia.util.LoginUtil;
import com.jalvilia.widget.dialog.reward.GiveRewardDialog;

import com.jalvilia.widget.dialog.CommentBookDialog;
import com.lxj.xpopup.XPopup;

import eventbus.EventChannel;

public class RewardDialogHandler extends GiveRewardDialog.RewardListenerAdapter {

    public final BookPageAdapter adapter;
    public final ChapterBean bean;

    public RewardDialogHandler(BookPageAdapter adapter, ChapterBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void submit() {

        // A popUps value of 0 goes straight to the coupon trial, before any login check.
        if (bean.popUps == 0){
            EventChannel.get("Request_Try_Coupon").post("");
            return;
        }
        // The dialog needs a logged-in user and an Activity context, and it acts as its own popup
        // callback. In any other case submit ends silently.
        if (!LoginUtil.INSTANCE.isLogin(adapter.context)) return;
        if (adapter.context instanceof Activity) {

            CommentBookDialog getCouponDialog = new CommentBookDialog((Activity) adapter.context, 5, "", bean.getNovelId() + "",  0, new CouponDialogAdapter(this));

            new XPopup.Builder(adapter.context)
                    .setPopupCallback(getCouponDialog)
                    .asCustom(getCouponDialog)
                    .show();

        }
    }

}
