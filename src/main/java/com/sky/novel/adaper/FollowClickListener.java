/*
 * Handles the follow button of one row. Tapping an unfollowed author follows at once, while
 * tapping a followed author first shows a confirmation dialog whose confirm goes to
 * FollowConfirmListener.
 */
package com.sky.novel.adaper;

import com.jalvilia.util.RepeatClickUtil;
import com.lxj.xpopup.XPopup;

import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.sky.novel.pojo.Follow;
import com.jalvilia.widget.dialog.FollowDialog;

public class FollowClickListener implements View.OnClickListener {
    public final FollowAdapter adapter;
    public final Follow follow;

    public FollowClickListener(FollowAdapter adapter, Follow follow) {
        this.adapter = adapter;
        this.follow = follow;
    }

    @Override
    public void onClick(View v) {
        // Rapid repeat taps on the same view id are dropped so one tap cannot follow twice.
        if (RepeatClickUtil.isFastClick(v.getId())) {
            //过滤多次点击
            return;
        }
        // The follow path updates the item locally (flag set, fansNum plus 1), redraws the whole
        // list, then sends collect 1.
        if (!follow.isFans) {
            follow.isFans = true;
            follow.fansNum += 1;
            adapter.notifyDataSetChanged();
            adapter.collect(follow, 1);
        } else {
            // Tapping outside or dragging cannot close this dialog; among these settings only the
            // back press dismisses it.
            XPopup.Builder popupBuilder = new XPopup.Builder(adapter.context);
            popupBuilder.dismissOnTouchOutside(Boolean.FALSE);
            popupBuilder.enableDrag(false);
            popupBuilder.dismissOnBackPressed(Boolean.TRUE);
            BasePopupView basePopupView = new FollowDialog(adapter.context, new FollowConfirmListener(this));
            popupBuilder.asCustom(basePopupView);
            basePopupView.show();
        }
    }
}
