/*
 * Reward popup that shows a coupon block, a points block, or both, from a CouponRewardsMessageResp
 * that the caller assigns to reward before showing. onCreate always binds the close icon and stops
 * there when reward is null; otherwise it fills the blocks and wires the get button. A tap on get
 * while logged in, or a Login_Success event, opens the Me tab when there is no discount, or the
 * coupon web page when there is one, and then dismisses.
 */
package com.jalvilia.widget.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.jalvilia.net.response.CouponRewardsMessageResp;
import com.jalvilia.page.h5.H5Activity;
import com.jalvilia.page.home.HomeActivity;
import com.jalvilia.util.PageMenuUtils;
import com.jalvilia.util.LoginUtil;
import com.belsavan.easyad.R;

import eventbus.EventChannel;
public class GetRewardDialog extends CenterPopupView {

    public Activity activity;
    /**
     * Public so it can be set after construction. It must be set before onCreate runs for anything
     * but the close icon to work.
     */
    public CouponRewardsMessageResp reward;
    public ImageView closeView;

    /**
     * reward is not set here. onCreate binds only the close button while reward is null.
     */
    public GetRewardDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        closeView = findViewById(R.id.iv_close);
        closeView.setOnClickListener(this:: onCloseClick);

        // Returning here also skips the get listener and the login observer, so with no reward the
        // popup can only be closed.
        if(reward == null) {
            return;
        }

        RelativeLayout couponLayout = findViewById(com.novel.jalvilia.R.id.rl_coupon);
        RelativeLayout jifenLayout = findViewById(com.novel.jalvilia.R.id.rl_jifen);
        TextView getView = findViewById(com.novel.jalvilia.R.id.tv_get);
        TextView discountView = findViewById(com.novel.jalvilia.R.id.tv_discount);
        TextView nameView = findViewById(com.novel.jalvilia.R.id.tv_name);
        TextView jifenView = findViewById(com.novel.jalvilia.R.id.tv_jifen);
        TextView dateView = findViewById(com.novel.jalvilia.R.id.tv_date);

        // TextUtils.isEmpty treats null as empty, so a missing discount hides both the coupon
        // block and its expiry date.
        if(TextUtils.isEmpty(reward.getDiscount())) {
            couponLayout.setVisibility(View.GONE);
            dateView.setVisibility(View.GONE);
        } else  {
            couponLayout.setVisibility(View.VISIBLE);
            discountView.setText(reward.getDiscount());
            dateView.setText(reward.getOverTime());
        }
        // The points block follows its own check, so a reward can show the coupon only, the points
        // only, both, or neither.
        if(TextUtils.isEmpty(reward.getGold())) {
            jifenLayout.setVisibility(View.GONE);
        } else {
            jifenLayout.setVisibility(View.VISIBLE);
            jifenView.setText(reward.getGold());
        }

        getView.setOnClickListener(this:: onGetClick);


        // Registered with the popup as lifecycle owner. The handler reads reward, which is
        // non-null here because the early return came first.
        EventChannel.get("Login_Success").observe(this, this:: onLoginSuccess);
    }

    public final void onLoginSuccess(Object o) {
        if(TextUtils.isEmpty(reward.getDiscount())) {
            HomeActivity.Companion.openWithTag(activity, "Tab_Me");
        } else   {
             H5Activity.Companion.open(activity, PageMenuUtils.getLinkUrl("app_h5_coupon"), "coupon");
        }
        dismiss();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public int getImplLayoutId() {
        return com.novel.jalvilia.R.layout.dialog_get_reward;
    }

    @Override
    public void onShow() {
        super.onShow();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    /**
     * 点击领取，已登录时跳转到奖励页面
     */
    private void onGetClick(View view) {
        // When not logged in, the tap does nothing. A later Login_Success event runs the same
        // routing through onLoginSuccess.
        if(LoginUtil.INSTANCE.isLogin(activity)) {
            if(TextUtils.isEmpty(reward.getDiscount())) {
                HomeActivity.Companion.openWithTag(activity, "Tab_Me");
            } else   {
                H5Activity.Companion.open(activity, PageMenuUtils.getLinkUrl("app_h5_coupon"), "coupon");
            }
            dismiss();
        }
    }

    private void onCloseClick(View view) {
        dismiss();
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
    public int getMaxHeight() {
        // A maxHeight of 0 means unset, and then 0.8 of XPopupUtils.getAppHeight(context) is used. For
        // example, 2000 gives 1600.
        return popupInfo.maxHeight == 0 ? (int) (XPopupUtils.getAppHeight(getContext()) * 0.8f) : popupInfo.maxHeight;
    }

    @Override
    public int getMaxWidth() {
        // When maxWidth is 0, 0.9 of the app width is used; for example, 1080 gives 972.
        return popupInfo.maxWidth == 0 ? (int) (XPopupUtils.getAppWidth(getContext()) * .9f) : popupInfo.maxWidth;
    }
}
