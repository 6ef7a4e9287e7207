/*
 * A centred popup with two modes that depend on cardExchange. In exchange mode it shows the card
 * price in points, and confirming posts a purchase request for the card class. That request posts
 * a RefreshEvent when it succeeds. In the other mode it says points are insufficient, and the
 * button opens the configured activity-center page. The constructor stores the display text and
 * price; LL1IL binds the views and listeners after super; show refuses null, finishing or
 * destroyed activities.
 */
package com.sky.novel.ui.dialog;

import common.app.base.event.RefreshEvent;
import common.app.data.config.AppConfigManager;
import common.ui.widget.util.DisplayUtils;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.novel.jalvilia.R;
import com.sky.novel.net.PostEngine;
import com.sky.novel.net.RtReqCallBack;
import com.sky.novel.net.request.BuyCardClassInfoRequest;
import com.jalvilia.net.response.BuyPointResponse;
import com.sky.sea.home.TaskContreActivity;

import eventbus.core.manager.EventBusManager;

public class JifenDialog extends CenterDialog {
    public Activity activity;
    public  BuyPointResponse.BuyPoint buyPoint;
    /**
     * Selects the mode: it drives the button's action, the image, the button text, whether the
     * tips are shown and the title.
     */
    public boolean cardExchange;
    public String daysText;

    public JifenDialog(@NonNull Activity context, String daysText, String text, BuyPointResponse.BuyPoint buyPoint, boolean cardExchange) {
        super(context);
        activity = context;
        this.daysText = daysText;
        this.buyPoint = buyPoint;
        this.cardExchange = cardExchange;
    }

    @Override
    public BasePopupView show() {
        if (activity == null) {
            return null;
        }
        if (activity instanceof Activity) {
            Activity activity1 = (Activity) activity;
            if (activity1.isDestroyed() || activity1.isFinishing()) {
                return null;
            }
        }
        super.show();
        return this;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_jifen;
    }

    @Override
    public void LL1IL() {
        super.LL1IL();

        ImageView ivImage = findViewById(R.id.iv_card);

        final TextView tvTips = findViewById(R.id.tv_tips);
        final TextView tvDays = findViewById(R.id.tv_days);
        final TextView tvJifen = findViewById(R.id.tv_jifen);
        final TextView tvOk = findViewById(R.id.tv_ok);
        TextView tvTitle = findViewById(R.id.tv_title);
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        RelativeLayout rlContainer = findViewById(R.id.rl_container);

        tvDays.setText(daysText);
        // Formats spend_points with goldCustom and highlights goldCustom plus the points word in
        // green. For example, goldCustom 50 highlights "50" followed by that word. buyPoint must
        // be non-null by this point.
        tvJifen.setText(BuyPointDialog.highlightText(activity, activity.getString(com.belsavan.easyad.R.string.spend_points,buyPoint.goldCustom+"") , buyPoint.goldCustom + activity.getString(com.belsavan.easyad.R.string.points), "#00C47D",0,0));

        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               if(cardExchange){
                   //兑换会员
                   PostEngine.request(new BuyCardClassInfoRequest(buyPoint.cardClassId + ""), activity, new RtReqCallBack<String>() {
                       @Override
                       public void onSuccess(String buy) {
                           EventBusManager.getInstance().post(new RefreshEvent(1,false));
                       }
                   });
                   dismiss();
               } else {
                   //跳转任务中心
                   dismiss();
                   if (AppConfigManager.getConfig("app_h5_activity_center") != null) {
                       activity.startActivity(TaskContreActivity.getIntent(activity, AppConfigManager.getConfig("app_h5_activity_center").getLinkurl(),"app_h5_activity_center"));
                   }
               }
            }
        });

        // Both branches set the same four views, so each mode fully defines the image, button
        // text, tip visibility and title.
        if (cardExchange) {
            ivImage.setImageResource(R.drawable.ic_card);
            tvOk.setText(R.string.comfirm_ex);
            tvTips.setVisibility(View.GONE);
            tvTitle.setText(R.string.point_ex);
        } else {
            ivImage.setImageResource(R.drawable.ic_card_yellow);
            tvOk.setText(R.string.get_jifen);
            tvTips.setVisibility(View.VISIBLE);
            // Only the phrase from you_have_not_enough_points2 inside the full sentence is
            // coloured green.
            tvTips.setText(BuyPointDialog.highlightText(activity, activity.getString(R.string.you_have_not_enough_points) , activity.getString(R.string.you_have_not_enough_points2), "#00C47D",0,0));
            tvTitle.setText(com.belsavan.easyad.R.string.points_not_enough);
        }
    }

    @Override
    public int getMaxWidth() {
        // A nonzero configured max width overrides the full screen width.
        int maxWidth = popupInfo.maxWidth;
        if (maxWidth != 0)
            return maxWidth;
        return (int)(DisplayUtils.getScreenWidth(getContext()) * 1.0f);
    }


}
