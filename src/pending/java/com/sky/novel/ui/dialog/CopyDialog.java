/*
 * Shows the share-copy dialog, which has a checkbox and an OK button. When the host is
 * ReadActivity and the reader is not in day style, onCreate switches to darker backgrounds and
 * colors. Tapping OK writes the checkbox state into the app-wide MainApplication.showCopy flag and
 * closes the popup. show refuses to display for a missing, finishing or destroyed activity.
 */
package com.sky.novel.ui.dialog;

import common.base.util.tools.StringResUtils;
import common.base.util.tools.TextLinkUtils;
import common.support.util.screen.ScreenUtils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.novel.jalvilia.R;
import com.sky.novel.ui.activity.ReadActivity;
import com.sky.sea.MainApplication;

import xyz.jaldedex.myreader.widget.page.DrawConfig;

public class CopyDialog extends CenterDialog {
    /**
     * Kept so show can check the host's lifecycle and onCreate can pick the night style and
     * resolve strings.
     */
    public Activity activity;

    public CopyDialog(@NonNull Activity context) {
        super(context);
        activity = context;
    }

    @Override
    public BasePopupView show() {
        // Returns null without showing when the activity is null, destroyed or finishing;
        // otherwise it returns this. Callers must allow for a null result.
        if (activity == null) {
            return null;
        }
        if (activity instanceof Activity) {
            if (activity.isDestroyed() || activity.isFinishing()) {
                return null;
            }
        }
        super.show();
        return this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TextView tvTitle = (TextView) findViewById(R.id.tv_title);
        TextView tvType = (TextView) findViewById(R.id.tv_type);
        RelativeLayout rlContainer = (RelativeLayout) findViewById(R.id.rl_container);
        LinearLayout llCheckbox = (LinearLayout) findViewById(R.id.ll_checkbox);
        TextView tvCheckbox = (TextView) findViewById(R.id.tv_checkbox);
        TextView tvOk = (TextView) findViewById(R.id.tv_ok);
        CheckBox ivCheckbox = (CheckBox) findViewById(R.id.iv_checkbox);
        // The night restyle needs both conditions: reader not in day style and a ReadActivity
        // host. In any other case the layout's own colors stay.
        if (!DrawConfig.getInstance().mSettingManager.isDayStyle() && activity instanceof ReadActivity) {
            rlContainer.setBackgroundResource(R.drawable.bg_dialog_share_new2);
            tvTitle.setTextColor(Color.parseColor("#ACACAC"));
            tvType.setTextColor(Color.parseColor("#999999"));
            tvCheckbox.setTextColor(Color.parseColor("#666666"));
            tvOk.setTextColor(Color.parseColor("#9DA89F"));
            tvOk.setBackgroundResource(R.drawable.bg_shape_copy_ok2);
            ivCheckbox.setBackgroundResource(com.belsavan.easyad.R.drawable.checkbox_selector_h);
        }
        // The whole row toggles the checkbox, so a tap on the label counts as well as a tap on the
        // box.
        llCheckbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivCheckbox.setChecked(!ivCheckbox.isChecked());
            }
        });
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the OK button saves the choice. Closing the popup any other way leaves
                // MainApplication.showCopy unchanged.
                MainApplication.showCopy = ivCheckbox.isChecked();
                dismiss();
            }
        });
        // tvType's text is built by TextLinkUtils.bindLinks from these two string resources.
        String btn = StringResUtils.getString(activity, R.string.open_share_type);
        String text = StringResUtils.getString(activity, R.string.open_share_type2);
        TextLinkUtils.bindLinks(activity, tvType, btn,text,v -> {
        });
    }

    @Override
    public int getMaxWidth() {
        // DialogConfig.maxWidth of 0 means no limit was configured, so the screen width is used.
        // For example, a 1080-pixel screen gives 1080 (times 1f, then cast back to int). Any
        // nonzero value is used as it is.
        return DialogConfig.maxWidth == 0 ? (int) (ScreenUtils.getScreenWidth(getContext()) * 1f) : DialogConfig.maxWidth;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_share_copy;
    }
}
