package com.sky.novel.adaper;

import common.core.support.util.ClickUtils;
import Llu4e281.L11u4e28u4e28u4e281.ILil.IL1Iii;

import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.sky.novel.pojo.Follow;
import com.sky.novel.ui.dialog.FollowDialog;

/**
 * Handles the follow button. A follow happens at once, but an unfollow asks for confirmation
 * first.
 */
public class FollowClickListener implements View.OnClickListener {
    public final FollowAdapter adapter;
    public final Follow follow;

    public FollowClickListener(FollowAdapter adapter, Follow follow) {
        this.adapter = adapter;
        this.follow = follow;
    }

    @Override
    public void onClick(View v) {
        if (ClickUtils.isFastClick(v.getId())) {
            //过滤多次点击
            return;
        }
        // The flag and the count change and the list redraws before the request, so the button
        // reacts without waiting for the server.
        if (!follow.isFans) {
            follow.isFans = true;
            follow.fansNum += 1;
            adapter.notifyDataSetChanged();
            adapter.collect(follow, 1);
        } else {
            // Unfollowing goes through FollowDialog. The state changes only when
            // FollowConfirmListener is confirmed.
            IL1Iii.IL1Iii_2 popupBuilder = new IL1Iii.IL1Iii_2(adapter.context);
            popupBuilder.l丨Li1LL(Boolean.FALSE);
            popupBuilder.iI丨LLL1(false);
            popupBuilder.I丨iL(Boolean.TRUE);
            BasePopupView basePopupView = new FollowDialog(adapter.context, new FollowConfirmListener(this));
            popupBuilder.IL1Iii(basePopupView);
            basePopupView.L11丨丨丨1();
        }
    }
}
