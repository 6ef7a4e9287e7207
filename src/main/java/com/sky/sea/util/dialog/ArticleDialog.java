package com.sky.sea.util.dialog;

import android.app.Activity;
import android.app.AlertDialog;

import com.sky.sea.net.DialogType;
import com.sky.sea.net.EventKeys;

import eventbus.EventBusManager;

/**
 * Asks before the viewed articles (ARTICLE) or topics (TOPIC) are cleared; on confirm it posts the
 * matching clear key.
 */
public class ArticleDialog {
    public void show(Activity activity, DialogType type) {
        new AlertDialog.Builder(activity)
                .setMessage(com.belsavan.easyad.R.string.empty)
                .setNegativeButton(com.belsavan.easyad.R.string.cancel, null)
                .setPositiveButton(com.belsavan.easyad.R.string.confirm, (dialog, which) -> EventBusManager.getDefault()
                        .post(type == DialogType.TOPIC ? EventKeys.TOPICS_DELETETODO : EventKeys.MESSAGEHISTORYDELETETODO))
                .show();
    }
}
