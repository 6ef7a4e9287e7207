/*
 * Bottom popup that shows how many points are needed and the user's own points text, with links to
 * an earn-points page and to an H5 page from PageMenuUtils. The constructor only stores the
 * strings. onCreate finds the views, fills in the text, picks day or night resources from
 * ReadSettingUtil and routes the close, earn and my-points clicks to this class's onClick. Two R
 * classes are in play: the app's R for layouts, ids, strings and icons, and the imported easyad R
 * for most colors and backgrounds.
 */
package com.jalvilia.widget.dialog;

import app.ui.util.TextViewUtils;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.jalvilia.page.h5.H5Activity;
import com.jalvilia.page.read.ReadSettingUtil;
import com.jalvilia.util.PageMenuUtils;
import com.jalvilia.util.LinkJumper;
import com.jalvilia.util.LoginUtil;
import com.belsavan.easyad.R;

public class PaidPointsDialog extends BaseBottomPopupView implements View.OnClickListener {

    public Activity activity;

    /**
     * Formatted into the points_needed string, not shown raw.
     */
    public String neededPoints;
    public String pointsTip;

    /**
     * Shown exactly as passed, unlike neededPoints.
     */
    public String myPointsText;

    public int pointsStyle;
    public ImageView closeButton;

    public TextView needPointView;

    public TextView myPointView;
    public TextView tipView;
    public TextView earnPointView;

    public LinearLayout container;

    public PaidPointsDialog(Activity activity,
                            String neededPoints,
                            String myPoints,
                            String pointsTip,
                            int pointsStyle) {
        super(activity);
        this.activity = activity;
        this.neededPoints = neededPoints;
        this.myPointsText = myPoints;
        this.pointsTip = pointsTip;
        this.pointsStyle = pointsStyle;

    }

    @Override
    public int getMaxWidth() {
        //这里返回的是弹窗的最大宽度
        int maxWidth = popupInfo.maxWidth;
        // A nonzero width from popupInfo wins. Zero gives the full value from XPopupUtils.getScreenWidth.
        return maxWidth == 0 ? (int) (XPopupUtils.getScreenWidth(getContext()) * 1f) : maxWidth;
    }

    @Override
    public int getImplLayoutId() {
        // Layout and view ids use com.novel.jalvilia.R. The unqualified R imported here is
        // com.belsavan.easyad.R and supplies the night and day drawables and colors.
        return com.novel.jalvilia.R.layout.dialog_paid_points_layout;
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the view id. The three listeners set in onCreate all land here, and any
        // other id is ignored.
        int id = view.getId();
        if(id == com.novel.jalvilia.R.id.iv_close_dialog) {
            dismiss();
        } else if(id == com.novel.jalvilia.R.id.tv_complet_task_earn_point) {
            // Without a login the click does nothing. After the earn page opens, the popup is
            // dismissed.
            if (LoginUtil.INSTANCE.isLogin(activity)) {
                LinkJumper.openEarnPoint(activity);
                dismiss();
            }
        } else if (id == com.novel.jalvilia.R.id.tv_my_point) {
            // The page opens from the link PageMenuUtils stores under app_h5_shourumingxi, and the
            // popup stays open behind it.
            if (LoginUtil.INSTANCE.isLogin(activity)) {
                String url = PageMenuUtils.getLinkUrl("app_h5_shourumingxi");
                H5Activity.Companion.open(activity, url, "app_h5_shourumingxi");
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // These lookups must come before applyNightTheme, which styles these same fields.
        needPointView = (TextView) findViewById(com.novel.jalvilia.R.id.tv_need_point);
        container = (LinearLayout) findViewById(com.novel.jalvilia.R.id.ll_bg_paid_points);
        myPointView = (TextView) findViewById(com.novel.jalvilia.R.id.tv_my_point);
        tipView = (TextView) findViewById(com.novel.jalvilia.R.id.tv_paid_points_tip);
        earnPointView = (TextView) findViewById(com.novel.jalvilia.R.id.tv_complet_task_earn_point);
        closeButton = (ImageView) findViewById(com.novel.jalvilia.R.id.iv_close_dialog);
        needPointView.setText(activity.getString(com.novel.jalvilia.R.string.points_needed,neededPoints));
        myPointView.setText(myPointsText);
        // An empty or null tip leaves the layout's default tip text in place.
        if (pointsTip != null && !pointsTip.isEmpty()) tipView.setText(pointsTip);
        // The dark or light style is chosen from ReadSettingUtil's day flag once, at creation;
        // nothing shown restyles an open popup later.
        applyNightTheme(!ReadSettingUtil.INSTANCE.isDay());

        closeButton.setOnClickListener(this);
        earnPointView.setOnClickListener(this);
        myPointView.setOnClickListener(this);

    }

    /**
     * Both branches set the same nine properties (backgrounds, text colors and icons), so either
     * state fully overwrites the other.
     */
    private void applyNightTheme(boolean dark){
        if(dark){
            needPointView.setBackground(
                    ContextCompat.getDrawable(getContext(), R.drawable.bg_red_round_paid_points_night));
            TextViewUtils.setTextColorFromResource(needPointView,R.color.color_c6c2c2);
            container.setBackgroundColor(
                    ContextCompat.getColor(getContext(), R.color.color_262626));
            myPointView.setBackground(
                    ContextCompat.getDrawable(getContext(), R.drawable.bg_green_round_points_night));
            // The point icon goes in the left slot of the my-points text; the other three slots
            // are cleared.
            myPointView.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(getContext(), com.novel.jalvilia.R.drawable.icon_green_point_night)
                    , null, null, null);
            closeButton.setImageResource(com.novel.jalvilia.R.drawable.icon_close_dialog_gray_night);
            TextViewUtils.setTextColorFromResource(tipView,R.color.color_6);
            TextViewUtils.setTextColorFromResource(earnPointView,R.color.color_9da89f);
            earnPointView.setBackground(
                    ContextCompat.getDrawable(getContext(), R.drawable.shape_green_copy_value_bg_night));

        }else {
            needPointView.setBackground(
                    ContextCompat.getDrawable(getContext(), R.drawable.bg_red_round_paid_points));
            TextViewUtils.setTextColorFromResource(needPointView,R.color.color_white_ffffff);
            container.setBackgroundColor(
                    ContextCompat.getColor(getContext(), R.color.color_white_ffffff));
            myPointView.setBackground(
                    ContextCompat.getDrawable(getContext(), R.drawable.bg_green_round_points));
            myPointView.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(getContext(),com.novel.jalvilia.R.drawable.icon_green_point)
                    , null, null, null);
            closeButton.setImageResource(com.novel.jalvilia.R.drawable.icon_close_dialog_gray);
            TextViewUtils.setTextColorFromResource(tipView,R.color.gray_777777);
            TextViewUtils.setTextColorFromResource(earnPointView,R.color.color_white_ffffff);
            earnPointView.setBackground(
                    ContextCompat.getDrawable(getContext(), R.drawable.shape_green_copy_value_bg));

        }
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    @Override
    public BasePopupView show() {
        // A null, destroyed or finishing activity gives null instead of a popup, so callers must
        // handle a null result.
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return null;
        }
        return super.show();
    }
}
