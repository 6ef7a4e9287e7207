/*
 * A bottom popup that shows the points required next to the user's own points label, with entries
 * to earn points or open a task-center page. The constructor captures the activity, the texts, the
 * request code and the current Setting. LL1IL looks up the views, fills in the texts, applies the
 * night or day style chosen from that Setting, and registers this object as the click listener.
 * onClick dispatches by view id. The two task-center entries first send users without a session
 * token to login.
 */
package com.sky.novel.ui.dialog;

import common.app.base.utils.SettingManager;
import common.app.base.utils.view.TextViewHelper;
import common.app.data.user.UserSession;
import common.app.data.config.AppConfigManager;
import common.app.data.config.login.LoginNavigator;
import common.ui.widget.util.DisplayUtils;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.novel.jalvilia.R;
import com.sky.sea.home.TaskContreActivity;

import xyz.jaldedex.myreader.entity.Setting;

public class PaidPointsDialog extends BottomPopupView implements View.OnClickListener {

    /**
     * Fetched once in the constructor and read when the view is built, so the style reflects the
     * setting as it was at construction.
     */
    public final Setting setting;

    public TextView needPointView;
    public LinearLayout backgroundLayout;
    public TextView myPointView;
    public TextView tipView;
    public TextView earnPointsView;
    public ImageView closeButton;

    public Activity activity;
    /**
     * Passed as the format argument of the points_needed string.
     */
    public String neededPoints;//所需积分
    public String myPointText;
    /**
     * Forwarded to startActivityForResult so the host activity can tell which result came back
     * from the task center.
     */
    public int requestCode;

    public PaidPointsDialog(@NonNull Activity activity, String neededPoints, String myPointText,int requestCode) {
        super(activity);
        this.activity = activity;
        this.neededPoints = neededPoints;
        this.myPointText = myPointText;
        this.requestCode = requestCode;
        setting = SettingManager.getSetting();
    }

    @Override
    public BasePopupView show() {
        // Null is tested first so the lifecycle calls never run on a null activity. In every
        // failing case the method returns null and nothing is shown.
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            super.show();
            return this;
        }
        return null;
    }

    @Override
    public void LL1IL() {
        super.LL1IL();
        // These view fields are assigned only here, so applyStyle must not run before this method.
        needPointView = findViewById(R.id.tv_need_point);
        backgroundLayout = findViewById(R.id.ll_bg_paid_points);
        myPointView = findViewById(R.id.tv_my_point);
        tipView = findViewById(R.id.tv_paid_points_tip);
        earnPointsView = findViewById(R.id.tv_complet_task_earn_point);
        closeButton = findViewById(R.id.iv_close_dialog);
        needPointView.setText(activity.getString(com.belsavan.easyad.R.string.points_needed, neededPoints));
        myPointView.setText(myPointText);
        // Night mode is used whenever the setting is not day style.
        applyStyle(!setting.isDayStyle());
        closeButton.setOnClickListener(this);
        earnPointsView.setOnClickListener(this);
        myPointView.setOnClickListener(this);
    }

    @Override
    public int getMaxWidth() {
        int maxWidth = popupInfo.maxWidth;
        if (maxWidth != 0)
            return maxWidth;
        return (int)(DisplayUtils.getScreenWidth(getContext()) * 1.0f);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_paid_points_layout;
    }

    /**
     * Both branches set the same nine view properties, so calling this again completely replaces
     * the previous look.
     */
    public final void applyStyle(boolean nightMode) {
        if (nightMode) {
            needPointView.setBackground(ContextCompat.getDrawable(getContext(), com.belsavan.easyad.R.drawable.bg_red_round_paid_points_night));
            TextViewHelper.setTextColor(needPointView, com.belsavan.easyad.R.color.color_c6c2c2);
            backgroundLayout.setBackgroundColor(ContextCompat.getColor(getContext(), com.belsavan.easyad.R.color.color_262626));
            myPointView.setBackground(ContextCompat.getDrawable(getContext(), com.belsavan.easyad.R.drawable.bg_green_round_points_night));
            myPointView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), R.drawable.icon_green_point_night), null, null, null);
            closeButton.setImageResource(R.drawable.icon_close_dialog_gray_night);
            TextViewHelper.setTextColor(tipView, com.belsavan.easyad.R.color.color_6);
            TextViewHelper.setTextColor(earnPointsView, com.belsavan.easyad.R.color.color_9da89f);
            earnPointsView.setBackground(ContextCompat.getDrawable(getContext(), com.belsavan.easyad.R.drawable.shape_green_copy_value_bg_night));
        } else {
            needPointView.setBackground(ContextCompat.getDrawable(getContext(), com.belsavan.easyad.R.drawable.bg_red_round_paid_points));
            TextViewHelper.setTextColor(needPointView, com.belsavan.easyad.R.color.color_white_ffffff);
            backgroundLayout.setBackgroundColor(ContextCompat.getColor(getContext(), com.belsavan.easyad.R.color.color_white_ffffff));
            myPointView.setBackground(ContextCompat.getDrawable(getContext(), com.belsavan.easyad.R.drawable.bg_green_round_points));
            myPointView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), R.drawable.icon_green_point), null, null, null);
            closeButton.setImageResource(R.drawable.icon_close_dialog_gray);
            TextViewHelper.setTextColor(tipView, com.belsavan.easyad.R.color.gray_777777);
            TextViewHelper.setTextColor(earnPointsView, com.belsavan.easyad.R.color.color_white_ffffff);
            earnPointsView.setBackground(ContextCompat.getDrawable(getContext(), com.belsavan.easyad.R.drawable.shape_green_copy_value_bg));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close_dialog:
                dismiss();
                break;
            case R.id.tv_complet_task_earn_point:
                // A missing or empty token opens login and leaves the popup open.
                if (TextUtils.isEmpty(UserSession.getToken())) {
                    new LoginNavigator().startLogin(activity);
                } else {
                    // The dialog is dismissed whether or not the config entry exists; navigation
                    // only happens when it exists.
                    if (AppConfigManager.getConfig("app_h5_activity_center") != null) {
                        activity.startActivityForResult(TaskContreActivity.getIntent(activity, AppConfigManager.getConfig("app_h5_activity_center").getLinkurl(),"app_h5_activity_center"),requestCode);
                    }
                    dismiss();
                }
                break;
            case R.id.tv_my_point:
                if (TextUtils.isEmpty(UserSession.getToken())) {
                    new LoginNavigator().startLogin(activity);
                } else {
                    // Unlike the earn-points path, this opens the page with startActivity and does
                    // not dismiss the popup.
                    activity.startActivity(TaskContreActivity.getIntent(activity, AppConfigManager.getConfig("app_h5_shourumingxi").getLinkurl()));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDismiss() {
        // Only delegates to the base class; no extra cleanup is done.
        super.onDismiss();
    }
}
