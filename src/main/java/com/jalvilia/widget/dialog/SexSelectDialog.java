/*
 * Maps three option rows to the codes 1, 2 and 0 and passes the tapped view and its code to the
 * ViewIndexListener. The listener field is public, so it can be replaced after construction. If it
 * is null, a choice only closes the sheet.
 */
package com.jalvilia.widget.dialog;

import app.callback.ViewIndexListener;

import android.app.Activity;
import android.view.View;

import com.lxj.xpopup.core.BottomPopupView;
import com.novel.jalvilia.R;

/**
 * Bottom sheet choosing the user's sex: man (1), woman (2) or not shown (0). The sheet closes
 * before the callback runs; cancel only closes it.
 */
public class SexSelectDialog extends BottomPopupView {
    public ViewIndexListener callback;

    public SexSelectDialog(Activity context, ViewIndexListener callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_man).setOnClickListener(v -> choose(v, 1));
        findViewById(R.id.tv_woman).setOnClickListener(v -> choose(v, 2));
        // Not shown sends 0 rather than a missing value, so the listener always receives one of 0,
        // 1 or 2.
        findViewById(R.id.tv_not_show).setOnClickListener(v -> choose(v, 0));
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }

    private void choose(View v, int type) {
        dismiss();
        if (callback != null) {
            callback.onViewIndex(v, type);
        }
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_edit_sex_layout;
    }
}
