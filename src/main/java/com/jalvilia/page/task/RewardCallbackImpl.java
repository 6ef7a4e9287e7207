/*
 * Callback for the sign-in reward dialog. deal() posts a null payload on the TaskCenterSignInEnd
 * channel, which the fragment observes to show the follow-up dialog. play() does nothing.
 */
package com.jalvilia.page.task;

import com.jalvilia.key.LiveDataConst;
import com.jalvilia.widget.dialog.BaseRewardDialog;

import eventbus.EventChannel;
public class RewardCallbackImpl implements BaseRewardDialog.RewardCallBack {
    private final TaskCenterFragment fragment;

    public RewardCallbackImpl(TaskCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void deal(String value) {
        EventChannel.channel(LiveDataConst.TaskCenterSignInEnd.name()).post(null);
    }

    @Override
    public void play(String value) {

    }
}
