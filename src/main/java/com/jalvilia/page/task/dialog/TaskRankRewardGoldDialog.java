/*
 * A centered popup that shows a gift box's active time window, order number and reward gold
 * amount, with an action row and a close icon. showRewardDialog wraps a new instance in a
 * DialogFactory builder. onCreate binds the views and listeners first, then either closes at once
 * when no box was supplied or fills the texts from the box. Tapping the action row hands the box
 * to the OpenBack callback and closes the popup. show() only proceeds while the owning activity is
 * still alive.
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

import net.nightwhistler.htmlspanner.HtmlSpanner;
import popup.DialogFactory;

public class TaskRankRewardGoldDialog extends CenterPopupView {
    public LinearLayout doItLayout;
    public ImageView closeButton;
    public TaskCenterBoxListResponse.TaskGiftBox giftBox;
    public OpenBack openBack;
    public Activity activity;
    public TextView muteTipText;
    public TextView cashNumText;

    public TaskRankRewardGoldDialog(Activity context, TaskCenterBoxListResponse.TaskGiftBox TaskGiftBox, OpenBack back) {
        super(context);
        activity = context;
        giftBox = TaskGiftBox;
        openBack = back;
    }

    /**
     * Builds the popup through DialogFactory so it is shown with that builder's settings; the
     * instance's own show() override still applies the activity check.
     */
    public static void showRewardDialog(Activity activity, TaskCenterBoxListResponse.TaskGiftBox giftBox, OpenBack back) {
        new DialogFactory.DialogBuilder(activity)
                .asCustom(new TaskRankRewardGoldDialog(activity, giftBox, back))
                .show();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_rank_reward_gold_no_demete_layout;
    }

    /**
     * Must run before initListener, which sets click listeners on the views found here.
     */
    public void initView() {
        doItLayout = findViewById(R.id.ll_do_it);
        closeButton = findViewById(R.id.iv_dlg_close);
        muteTipText = findViewById(R.id.tv_mute_tip);
        cashNumText = findViewById(R.id.tv_cash_num);
    }

    public void initListener() {
        doItLayout.setOnClickListener(this::onDoItClick);
        closeButton.setOnClickListener(this::onCloseClick);
    }

    public void initData() {
        // Begin and end are joined with a tilde, so a begin of "08:00" and an end of "20:00"
        // become "08:00~20:00", wrapped in a font color tag.
        String activeTimeStr = "<font color='#E61937' >"+giftBox.localBeginTime + "~" + giftBox.localEndTime+"</font>";
        String activeOrderStr = "<font color='#E61937' >"+giftBox.orderNo+"</font>";
        // The format string receives the time range as its first argument and the order number as
        // its second; Html.fromHtml turns the font tags into colored spans.
        muteTipText.setText(Html.fromHtml(activity.getString(R.string.rank_gold_no_demeter, activeTimeStr, activeOrderStr)));
        // The label after the reward amount gets a font size in pixels, taken from a dp dimension
        // resource, so it scales with screen density.
        String amount = giftBox.rewardGoldStr + " <font size='"+ activity.getResources().getDimensionPixelOffset(com.belsavan.easyad.R.dimen.dp_20)+"px'>" + activity.getString(R.string.points)+"</font>";
        // HtmlSpanner renders this fragment, including the pixel size attribute on the label's
        // font tag.
        cashNumText.setText(new HtmlSpanner().fromHtml(amount));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initView();
        initListener();
        // Views and listeners are bound before this check, so a missing box closes the popup
        // without initData reading a null box.
        if (giftBox == null) {
            dismiss();
            return;
        }
        initData();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    @Override
    public void onShow() {
        super.onShow();
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onDoItClick(View view) {
        // Repeated taps on the same view id within the utility's window are dropped, so the
        // callback is not fired twice.
        if (RepeatClickUtil.isRepeatClick(view.getId()))
            return;
        // If either the callback or the box is missing, the tap does nothing and the popup stays
        // open.
        if (openBack != null && giftBox != null) {
            openBack.open(giftBox);
            dismiss();
        }
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        // Scales and fades the content in from the center over 100 ms.
        return new ScaleAlphaAnimator(getPopupContentView(), 100, PopupAnimation.ScaleAlphaFromCenter);
    }

    @Override
    public BasePopupView show() {
        // Returns null without showing when the activity is gone or finishing, so callers using
        // the result must allow for null.
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            return super.show();
        }
        return null;
    }
}
