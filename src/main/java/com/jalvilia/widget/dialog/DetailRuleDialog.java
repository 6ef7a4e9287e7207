/*
 * Rule popup whose only control is a close icon. show returns null instead of opening when the
 * activity is null, destroyed or finishing.
 */
package com.jalvilia.widget.dialog;

import android.app.Activity;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.belsavan.easyad.R;

public class DetailRuleDialog extends CenterPopupView {

    public Activity activity;

    public DetailRuleDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // iv_close comes from the library R class, while the layout comes from the app's R class.
        findViewById(R.id.iv_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    @Override
    public BasePopupView show() {
        if (activity == null) {
            return null;
        }
        if ((activity instanceof Activity) && (activity.isDestroyed() || activity.isFinishing())) {
            return null;
        }
        return super.show();
    }

    @Override
    public int getImplLayoutId() {
        return com.novel.jalvilia.R.layout.dialog_detail_rule;
    }

    @Override
    public int getMaxWidth() {
        return -1;
    }
}
