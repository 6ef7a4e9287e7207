/*
 * Shows a centered popup for a cash reward from a rank-list gift box. The popup holds a formatted
 * message with the reward period and rank number as colored markup, plus the chart type name.
 * Tapping the action area hands the box to the caller's OpenBack and dismisses; the close icon
 * only dismisses. onCreate finds the views and wires listeners before it checks the box. When
 * there is no box it dismisses at once, so initData never reads a null box.
 */
package com.jalvilia.page.task.dialog;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScaleAlphaAnimator;

import android.app.Activity;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.novel.jalvilia.R;
import com.jalvilia.page.task.net.OpenBack;
import com.jalvilia.page.task.net.TaskCenterBoxListResponse;
import com.jalvilia.util.RepeatClickUtil;

import com.lxj.xpopup.XPopup;

/**
 * desc 排行榜领取现金奖励的弹窗
 */
public class TaskRankRewardCashDemeterDialog extends CenterPopupView {

    public Activity activity;

    public LinearLayout doItLayout;
    public ImageView closeButton;
    public TextView tipsText;
    public TextView cashNumText;
    public TextView rankGoldText;
    /**
     * Source of every displayed value and the object handed to openCallback.
     */
    public TaskCenterBoxListResponse.TaskGiftBox giftBox;
    /**
     * May be null; then the action area does nothing.
     */
    public OpenBack openCallback;

    public TaskRankRewardCashDemeterDialog(Activity context, TaskCenterBoxListResponse.TaskGiftBox boxItem, OpenBack open) {
        super(context);
        this.activity = context;
        this.giftBox = boxItem;
        this.openCallback = open;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_rank_reward_cash_demete_layout;
    }

    /**
     * 关闭弹窗
     */
    private void onCloseClick(View view) {
        dismiss();
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        return new ScaleAlphaAnimator(getPopupContentView(), 100, PopupAnimation.ScaleAlphaFromCenter);
    }

    /**
     * 去完成
     */
    private void onDoItClick(View view) {
        if (RepeatClickUtil.isRepeatClick(view.getId())) {
            return;
        }
        // Both must be present; otherwise the tap is ignored and the popup stays open.
        if (openCallback != null && giftBox != null) {
            openCallback.open(giftBox);
            dismiss();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initView();
        initListener();
        // The check comes after the wiring but before initData, which reads giftBox on every line.
        if (giftBox == null) {
            dismiss();
            return;
        }
        initData();
    }

    /**
     * 初始化数据
     */
    public void initData() {
        // For example, begin "A" and end "B" give "A~B", which is then wrapped in a font-color tag
        // for Html.fromHtml.
        final String boxTimeMsg = giftBox.localBeginTime + "~" + giftBox.localEndTime;
        final String boxTimeMsgRed = "<font color='#E61937' >" + boxTimeMsg + "</font>";

        final String orderMsg = String.valueOf(giftBox.orderNo);
        final String orderMsgRed = "<font color='#E61937' >" + orderMsg + "</font>";

        final String rankMsg = giftBox.chatTypeName;

        // rank_gold_demeter takes three arguments: the period and rank as colored markup, and
        // chatTypeName as plain text.
        tipsText.setText(Html.fromHtml(activity.getString(R.string.rank_gold_demeter, boxTimeMsgRed, orderMsgRed,rankMsg)));
        // Concatenated with no separator: unit "$" and amount "2" give "$2".
        cashNumText.setText(giftBox.monetaryUnit + giftBox.rewardAmount);
        // "≈", then the gold value, then the points label, e.g. "≈200" followed by that label.
        rankGoldText.setText("≈" + giftBox.rewardGold + activity.getString(R.string.points));
    }

    /**
     * 初始化控件
     */
    public void initView() {
        doItLayout = findViewById(R.id.ll_do_it);
        closeButton = findViewById(R.id.iv_dlg_close);
        tipsText = findViewById(R.id.tv_mute_tip);
        cashNumText = findViewById(R.id.tv_cash_num);
        rankGoldText = findViewById(R.id.tv_rank_gold);
    }

    /**
     * 初始化监听
     */
    public void initListener() {
        doItLayout.setOnClickListener(this::onDoItClick);
        closeButton.setOnClickListener(this::onCloseClick);
    }

    @Override
    public BasePopupView show() {

        // Returns null and shows nothing for a missing, destroyed or finishing activity.
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return null;
        }

        return super.show();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    @Override
    public void onShow() {
        super.onShow();
    }

    /**
     * 显示排行榜现金奖励弹窗
     */
    public static void showRankRewardCashDemeter(Activity activity, TaskCenterBoxListResponse.TaskGiftBox boxItem, OpenBack openCallback) {
        // The result of show is discarded, and openCallback only runs if the user taps the action
        // area.
        new XPopup.Builder(activity)
                .asCustom(new TaskRankRewardCashDemeterDialog(activity, boxItem, openCallback))
                .show();
    }

}
