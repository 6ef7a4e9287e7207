package com.jalvilia.widget.dialog;

import android.app.Activity;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.belsavan.easyad.R;

/**
 * Center popup with only a close button, shown over the activity its constructor takes.
 */
public class PointTranDiamondDetailDialog extends CenterPopupView {
    public Activity activity;

    @Override
    public int getMaxWidth() {
        //这里返回的是弹窗的最大宽度
        return -1;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // iv_close comes from com.belsavan.easyad.R, while the layout comes from the app's R.
        findViewById(R.id.iv_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    @Override
    public BasePopupView show() {
        // While activity is null, show returns null and nothing appears.
        if (activity == null){
            return null;
        }

        if (activity instanceof Activity){
            if (activity.isDestroyed() || activity.isFinishing()) {
                return null;
            }
        }


        return super.show();
    }

    @Override
    public int getImplLayoutId() {
        return com.novel.jalvilia.R.layout.dialog_point_trans_diamond;
    }

    public PointTranDiamondDetailDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }
}
