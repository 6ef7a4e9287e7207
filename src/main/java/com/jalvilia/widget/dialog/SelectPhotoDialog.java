package com.jalvilia.widget.dialog;

import app.callback.ViewIndexListener;

import android.app.Activity;
import android.view.View;

import com.lxj.xpopup.core.BottomPopupView;
import com.novel.jalvilia.R;

/**
 * Bottom sheet choosing where a new profile photo comes from: the camera (type 1) or the gallery
 * (type 2). The sheet closes before the callback runs; cancel only closes it.
 */
public class SelectPhotoDialog extends BottomPopupView {
    public ViewIndexListener callback;

    public SelectPhotoDialog(Activity context, ViewIndexListener callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_take_phone).setOnClickListener(v -> choose(v, 1));
        findViewById(R.id.tv_get_pic).setOnClickListener(v -> choose(v, 2));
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
        return R.layout.dialog_select_photo_layout;
    }
}
