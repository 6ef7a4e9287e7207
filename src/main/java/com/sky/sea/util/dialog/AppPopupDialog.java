/*
 * Sends AppPopupReq("1") through PostEngine. When the reply arrives, only its first entry is
 * shown, as an XPopup custom dialog wrapping AppPopDialog.
 */
package com.sky.sea.util.dialog;

import android.app.Activity;

import com.jalvilia.net.request.AppPopupReq;
import com.jalvilia.net.response.AppPopupResponse;
import com.jalvilia.page.read.RtReqCallBack;
import com.jalvilia.widget.dialog.AppPopDialog;
import com.lxj.xpopup.XPopup;
import com.sky.novel.net.PostEngine;

import java.util.List;

/** Asks for the app's popups and shows the first one (the main version's AppPopDialog). */
public class AppPopupDialog {
    private final Activity activity;

    public AppPopupDialog(Activity activity) {
        this.activity = activity;
    }

    public void show() {
        PostEngine.request(new AppPopupReq("1"), new RtReqCallBack<List<AppPopupResponse>>() {
            @Override
            public void onSuccess(List<AppPopupResponse> data) {
                // The reply arrives later, so the activity is checked at that point; an empty list
                // shows nothing.
                if (data.isEmpty() || activity == null || activity.isFinishing()) return;
                new XPopup.Builder(activity).asCustom(new AppPopDialog(activity, data.get(0))).show();
            }
        });
    }
}
