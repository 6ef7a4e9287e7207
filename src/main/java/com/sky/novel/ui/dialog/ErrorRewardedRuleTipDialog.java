/*
 * Shows the error-reward rule tip as a positioned dialog. When it is dismissed, it opens an H5
 * page whose URL is looked up from a menu-link key, then raises a static flag on ReadActivity.
 */
package com.sky.novel.ui.dialog;

import com.jalvilia.util.PageMenuUtils;

import android.content.Context;

import androidx.annotation.NonNull;

import com.novel.jalvilia.R;
import com.jalvilia.page.h5.H5Activity;
import com.jalvilia.page.read.ReadActivity;

public class ErrorRewardedRuleTipDialog extends PositionDialog{

    public ErrorRewardedRuleTipDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_error_rewarded_rule_tip_layout;
    }

    @Override
    public int getPopupWidth() {
        return super.getPopupWidth();
    }
    @Override
    public void onDismiss() {
        super.onDismiss();
        // Runs on every dismissal, whatever closed the popup, so the H5 page opens each time. The
        // URL comes from the link configured under this key.
        getContext().startActivity(H5Activity.Companion.getIntent(getContext(),PageMenuUtils.getLinkUrl("app_h5_error_Instructions_page")));
        // The flag is static, so it stays true across dialog instances until other code resets it.
        ReadActivity.showGuide = true;
    }
}
