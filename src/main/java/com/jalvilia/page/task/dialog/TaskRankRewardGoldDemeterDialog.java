/*
 * Shows a centered popup for a rank-list gold reward from a gift box. It shows a formatted message
 * with the colored period and rank plus the chart type name, and below it the gold amount with a
 * points label in a 20dp font size. The action area passes the box to the caller's OpenBack and
 * then dismisses; the close icon only dismisses. onCreate wires views and listeners, dismisses at
 * once when there is no box, and otherwise fills the text.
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

import net.nightwhistler.htmlspanner.HtmlSpanner;

/**
 * desc 排行榜领取金币的弹窗
 */
public class TaskRankRewardGoldDemeterDialog extends CenterPopupView {

    public Activity activity;

    public LinearLayout doItLayout;
    public ImageView closeButton;
    public TextView tipsText;
    public TextView cashNumText;
    /**
     * Source of all displayed text and the argument passed to openCallback.
     */
    public TaskCenterBoxListResponse.TaskGiftBox giftBox;
    /**
     * When null, tapping the action area leaves the popup open and does nothing.
     */
    public OpenBack openCallback;

    public TaskRankRewardGoldDemeterDialog(Activity context, TaskCenterBoxListResponse.TaskGiftBox boxItem, OpenBack open) {
        super(context);
        this.activity = context;
        this.giftBox = boxItem;
        this.openCallback = open;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_rank_reward_gold_demete_layout;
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
        // Repeat guard keyed by the action view's id.
        if (RepeatClickUtil.isRepeatClick(view.getId())) {
            return;
        }
        // Only a non-null callback and box lead to the hand-off and dismissal.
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
        // Dismisses before initData so its direct giftBox reads never see null.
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
        // Begin and end joined by "~", e.g. "A~B", then wrapped in a font-color tag.
        final String boxTimeMsg = giftBox.localBeginTime + "~" + giftBox.localEndTime;
        final String boxTimeMsgRed = "<font color='#E61937' >" + boxTimeMsg + "</font>";

        final String orderMsg = String.valueOf(giftBox.orderNo);
        final String orderMsgRed = "<font color='#E61937' >" + orderMsg + "</font>";

        final String rankMsg = giftBox.chatTypeName;

        // Same three-argument format as the cash variant: colored period, colored rank, then
        // chatTypeName.
        tipsText.setText(Html.fromHtml(activity.getString(R.string.rank_gold_demeter, boxTimeMsgRed, orderMsgRed,rankMsg)));
        // The dp_20 dimension is converted to whole pixels, e.g. 60 at a density of 3. With
        // rewardGoldStr "300" this gives "300 <font size='60px'>", then the points label and
        // "</font>".
        String gold = giftBox.rewardGoldStr+" <font size='"+activity.getResources().getDimensionPixelOffset(com.belsavan.easyad.R.dimen.dp_20)+"px'>"+activity.getString(R.string.points)+"</font>";
        // HtmlSpanner, not Html.fromHtml as on the tips line, turns this markup into styled text.
        cashNumText.setText(new HtmlSpanner().fromHtml(gold));
    }

    /**
     * 初始化控件
     */
    public void initView() {
        doItLayout = findViewById(R.id.ll_do_it);
        closeButton = findViewById(R.id.iv_dlg_close);
        tipsText = findViewById(R.id.tv_mute_tip);
        // Only four views are used here; this layout has no separate gold-estimate line.
        cashNumText = findViewById(R.id.tv_cash_num);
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
     * 显示奖励金币弹窗
     */
    public static void showRankRewardGoldDemeter(Activity activity, TaskCenterBoxListResponse.TaskGiftBox boxItem, OpenBack openCallback) {
        // The result of show is discarded, so the caller cannot tell whether the popup appeared.
        new XPopup.Builder(activity)
                .asCustom(new TaskRankRewardGoldDemeterDialog(activity, boxItem, openCallback))
                .show();
    }

}
