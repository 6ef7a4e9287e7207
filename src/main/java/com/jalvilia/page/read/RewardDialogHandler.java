package com.jalvilia.page.read;

import android.app.Activity;

import com.jalvilia.net.response.ChapterBean;
import com.jalvilia.util.LoginUtil;
import com.jalvilia.widget.dialog.reward.GiveRewardDialog;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.XPopupCallback;

import eventbus.EventChannel;

/**
 * Reward dialog listener. It keeps the adapter for its context, and the chapter the reward dialog
 * was opened from.
 */
public class RewardDialogHandler extends GiveRewardDialog.RewardListenerAdapter {

    public final BookPageAdapter adapter;
    public final ChapterBean bean;

    public RewardDialogHandler(BookPageAdapter adapter, ChapterBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void submit() {

        // With popUps at 0, only the event is posted, with no coupon dialog and no login check.
        if (bean.popUps == 0){
            EventChannel.get("Request_Try_Coupon").post("");
            return;
        }
        if (!LoginUtil.INSTANCE.isLogin(adapter.context)) return;
        // The coupon dialog needs an Activity. Other contexts do nothing.
        if (adapter.context instanceof Activity) {

            BasePopupView getCouponDialog = PendingPages.newPopup(PendingPages.COMMENT_BOOK, (Activity) adapter.context, 5, "", bean.getNovelId() + "",  0, new CouponDialogAdapter(this));
            if (getCouponDialog == null) return;
            new XPopup.Builder(adapter.context)
                    .setPopupCallback((XPopupCallback) getCouponDialog)
                    .asCustom(getCouponDialog)
                    .show();

        }
    }

}
