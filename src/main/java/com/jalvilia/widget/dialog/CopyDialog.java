/*
 * Share-copy notice popup with a checkbox. onCreate finds the views and restyles them for night
 * reading when ReadSettingUtil says it is not day. The checkbox row toggles the box and stores its
 * state through App.setShowShare. The OK button stores the state through App.setShowCopy and
 * dismisses. The type text gets a colored link part built by LinkTextUtil from two strings.
 */
package com.jalvilia.widget.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.mvvm.utils.AppUtils;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.novel.jalvilia.R;
import com.jalvilia.App;
import com.jalvilia.page.read.ReadSettingUtil;
import com.jalvilia.util.LinkTextUtil;

/**
 * 分享复制提示弹窗
 */
public class CopyDialog extends CenterPopupView {

    public Activity activity;

    public CopyDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        TextView titleView = findViewById(R.id.tv_title);
        TextView typeView = findViewById(R.id.tv_type);
        RelativeLayout container = findViewById(R.id.rl_container);
        LinearLayout checkbox = findViewById(R.id.ll_checkbox);
        TextView checkboxView = findViewById(R.id.tv_checkbox);
        TextView okView = findViewById(R.id.tv_ok);
        CheckBox checkBox = findViewById(R.id.iv_checkbox);

        // Day mode keeps the layout's own colors; only night mode changes the backgrounds and text
        // colors.
        if (!ReadSettingUtil.INSTANCE.isDay()){
            container.setBackgroundResource(R.drawable.bg_dialog_share_new2);
            titleView.setTextColor(Color.parseColor("#ACACAC"));
            typeView.setTextColor(Color.parseColor("#999999"));
            checkboxView.setTextColor(Color.parseColor("#666666"));
            okView.setTextColor(Color.parseColor("#9DA89F"));
            okView.setBackgroundResource(R.drawable.bg_shape_copy_ok2);
            checkBox.setBackgroundResource(com.belsavan.easyad.R.drawable.checkbox_selector_h);
        }

        checkbox.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole row is the click target. The box is flipped by hand and then read
                // back, so the stored value is the new state.
                checkBox.setChecked(!checkBox.isChecked());
                App.Companion.setShowShare(checkBox.isChecked());
            }
        });

        okView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Saves whatever state the box has when OK is tapped.
                    App.Companion.setShowCopy(checkBox.isChecked());
                    dismiss();
                }
        });
        AppUtils appUtils = AppUtils.INSTANCE;
        String totalStr = appUtils.getString(activity, R.string.open_share_type);
        String startStr = appUtils.getString(activity, R.string.open_share_type2);
        // Passes both strings and onShareTypeClick, whose body is empty, so a tap on the link does
        // nothing here.
        LinkTextUtil.setColoredLinksDay(activity, typeView, totalStr, startStr, CopyDialog::onShareTypeClick);

    }

    private static void onShareTypeClick(View view) {
    }

    @Override
    public BasePopupView show() {
        // Returns null without showing when the activity is null, destroyed or finishing.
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
        return R.layout.dialog_share_copy;
    }

    @Override
    public int getMaxWidth() {
        return -1;
    }
}
