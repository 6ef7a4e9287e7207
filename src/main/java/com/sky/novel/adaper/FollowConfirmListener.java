/*
 * Runs when the unfollow dialog is confirmed. It flips the item's isFans, lowers fansNum by one,
 * redraws the list and sends the request through the adapter.
 */
package com.sky.novel.adaper;

import com.jalvilia.widget.dialog.FollowDialog;

import com.sky.novel.pojo.Follow;

public class FollowConfirmListener implements FollowDialog.ConfirmCallback {
    public final FollowClickListener clickListener;

    public FollowConfirmListener(FollowClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onConfirm() {
        Follow follow = clickListener.follow;
        // The flag is toggled and its new value picks the request code: true gives 1 and false
        // gives 0. Coming from the followed state, this yields 0.
        int collect = (follow.isFans = !follow.isFans) ? 1 : 0;
        follow.fansNum -= 1;
        clickListener.adapter.notifyDataSetChanged();
        clickListener.adapter.collect(clickListener.follow, collect);
    }

    public void dismiss() {

    }
}
