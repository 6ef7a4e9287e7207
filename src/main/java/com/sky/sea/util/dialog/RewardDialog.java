package com.sky.sea.util.dialog;

import android.app.Activity;
import android.app.AlertDialog;

import com.novel.jalvilia.R;

/** The first read reward of the article page: the coins given and how often they can be earned. */
public class RewardDialog {
    public void show(Activity activity, String rewardgold, String timesthresold, String clickgold) {
        new AlertDialog.Builder(activity)
                .setMessage(activity.getString(R.string.read_reward, rewardgold, timesthresold, clickgold))
                .setPositiveButton(com.belsavan.easyad.R.string.confirm, null)
                .show();
    }
}
