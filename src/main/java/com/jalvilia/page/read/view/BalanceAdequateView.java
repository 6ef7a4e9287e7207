/*
 * Shows the reader's point balance, the chapter's point price and the unlock options under a
 * locked chapter, with day or night colours. setChapterInfo should run before setData, because
 * setData reads pageType to pick the invitation text and to show the read row. setData fills the
 * texts from a ChapterBean, applies the theme through setBalanceBg and wires the click handlers.
 * Clicks record chapterIndex on ReadActivity's companion, and then either post a reward event,
 * open the paid-points dialog, or request card-class info and open the buy-points dialog.
 */
package com.jalvilia.page.read.view;

import events.RewardEventArgs;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import eventbus.EventChannel;

import com.jalvilia.net.J2KCallBackWithT;
import com.jalvilia.net.JavaToKotlinNet;
import com.jalvilia.net.response.BuyPointResponse;
import com.jalvilia.net.response.ChapterBean;
import com.jalvilia.page.pay.dialog.BuyPointDialog;
import com.jalvilia.widget.dialog.PaidPointsDialog;
import com.jalvilia.page.read.ReadActivity;
import com.jalvilia.page.read.ReadSettingUtil;
import com.jalvilia.page.read.entity.QueryCardClassInfoReq;
import com.jalvilia.util.RepeatClickUtil;
import com.jalvilia.util.LoginUtil;
import com.belsavan.ad.views.LoadingDailog;
import com.belsavan.easyad.R;

import popup.DialogFactory;

public class BalanceAdequateView extends LinearLayout {
    public TextView actTimeText;
    public TextView myBalanceText;
    public TextView requiredPointsText;
    public TextView thankText;
    public TextView noTipText;
    public TextView pointTipText;
    public TextView invitationText;
    public CheckBox payCheckBox;
    public CheckBox agreeCheckBox;
    public LinearLayout showTaskDialogLayout;
    public LinearLayout agreeAutoPayLayout;
    public LinearLayout subscribeLayout;
    public LinearLayout contentLayout;
    public LinearLayout balanceLayout;
    public FrameLayout bottomBgLayout;
    /**
     * Set only through setChapterInfo. Handlers read chapterIndex when clicked, while setData
     * reads pageType once when it runs.
     */
    public int chapterIndex;
    public int pageType;
    public ImageView arrowImage;
    public LinearLayout readLayout;
    public TextView readText;

    public BalanceAdequateView(Context context) {
        super(context);
        // In the layout editor preview initView is skipped, so every view field stays null there.
        if (!isInEditMode()) {
            initView();
        }
    }

    public BalanceAdequateView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            initView();
        }
    }

    public BalanceAdequateView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!isInEditMode()) {
            initView();
        }
    }

    /**
     * Both branches take the backgrounds from ReadSettingUtil. Day mode hides the bottom
     * background layer and night mode shows it. Any exception, such as a view missing from the
     * layout, is swallowed, so the theme is then left partly applied.
     */
    private void setBalanceBg(boolean isDay) {
        try {
            if (isDay) {
                balanceLayout.setBackgroundResource(ReadSettingUtil.INSTANCE.getBalanceViewBgDrawable());
                contentLayout.setBackgroundColor(ReadSettingUtil.INSTANCE.bgBalanceViewColorId());
                bottomBgLayout.setVisibility(View.GONE);
                thankText.setTextColor(getResources().getColor(R.color.black_333333));
                pointTipText.setTextColor(getResources().getColor(R.color.color_019118));
                readText.setTextColor(getResources().getColor(R.color.color_019118));
                payCheckBox.setBackground(getResources().getDrawable(R.drawable.checkbox_selector));
                agreeCheckBox.setBackground(getResources().getDrawable(R.drawable.checkbox_selector));
                noTipText.setTextColor(getResources().getColor(R.color.color_gray_999999));
                invitationText.setTextColor(getResources().getColor(R.color.color_white_ffffff));
                subscribeLayout.setBackgroundResource(R.drawable.shape_green_copy_value_bg);
                actTimeText.setTextColor(getResources().getColor(R.color.color_ea4b48));
                Drawable rewardDrawable = getResources().getDrawable(com.novel.jalvilia.R.drawable.icon_integral);
                rewardDrawable.setBounds(0, 0, rewardDrawable.getMinimumWidth(), rewardDrawable.getMinimumHeight());
                arrowImage.setImageResource(com.novel.jalvilia.R.drawable.random_more);
            } else {
                balanceLayout.setBackgroundResource(ReadSettingUtil.INSTANCE.getBalanceViewBgDrawable());
                contentLayout.setBackgroundColor(ReadSettingUtil.INSTANCE.bgBalanceViewColorId());
                bottomBgLayout.setVisibility(View.VISIBLE);
                thankText.setTextColor(getResources().getColor(R.color.color999999));
                // The night branch uses literal hex colours for the tip and read texts instead of
                // colour resources.
                pointTipText.setTextColor(Color.parseColor("#03AB6D"));
                readText.setTextColor(Color.parseColor("#03AB6D"));
                noTipText.setTextColor(getResources().getColor(R.color.gray_444444));
                actTimeText.setTextColor(getResources().getColor(R.color.color_b02e2f));
                Drawable rewardDrawable = getResources().getDrawable(com.novel.jalvilia.R.drawable.icon_integral_h);
                rewardDrawable.setBounds(0, 0, rewardDrawable.getMinimumWidth(), rewardDrawable.getMinimumHeight());
                payCheckBox.setBackground(getResources().getDrawable(R.drawable.checkbox_selector_h));
                agreeCheckBox.setBackground(getResources().getDrawable(R.drawable.checkbox_selector_h));
                invitationText.setTextColor(getResources().getColor(R.color.color_E3E3E3));
                subscribeLayout.setBackgroundResource(R.drawable.shape_green_copy_value_bg_h);
                arrowImage.setImageResource(com.novel.jalvilia.R.drawable.random_more_night);
            }
        } catch (Exception ignored) {

        }
    }

    public final void initView() {
        // Inflating with this as the root attaches the layout to this view, so the lookups below
        // search this view's own children.
        View view = LayoutInflater.from(getContext()).inflate(com.novel.jalvilia.R.layout.layout_balance_adequate, this);
        // This id comes from the easyad R class, while the other lookups use the app's R class.
        readLayout = view.findViewById(R.id.ll_read);
        arrowImage = view.findViewById(com.novel.jalvilia.R.id.iv_right);
        readText = view.findViewById(com.novel.jalvilia.R.id.tv_read);
        subscribeLayout = view.findViewById(com.novel.jalvilia.R.id.ll_subscri);
        agreeAutoPayLayout = view.findViewById(com.novel.jalvilia.R.id.ll_agree_auto_pay);
        showTaskDialogLayout = view.findViewById(com.novel.jalvilia.R.id.ll_show_task_dialog);
        payCheckBox = view.findViewById(com.novel.jalvilia.R.id.cb_agree_pay);
        agreeCheckBox = view.findViewById(com.novel.jalvilia.R.id.cb_agree);
        pointTipText = view.findViewById(com.novel.jalvilia.R.id.tv_point_tip);
        actTimeText = view.findViewById(com.novel.jalvilia.R.id.tvacttime);
        myBalanceText = view.findViewById(com.novel.jalvilia.R.id.tv_my_balance);
        requiredPointsText = view.findViewById(com.novel.jalvilia.R.id.tv_required_points);
        thankText = view.findViewById(com.novel.jalvilia.R.id.tv_thank);
        contentLayout = view.findViewById(com.novel.jalvilia.R.id.ll_balance_adequate_content);
        noTipText = view.findViewById(com.novel.jalvilia.R.id.tvnotip);
        bottomBgLayout = view.findViewById(com.novel.jalvilia.R.id.fl_bottom_bg);
        invitationText = view.findViewById(com.novel.jalvilia.R.id.tv_invitation);
        balanceLayout = view.findViewById(com.novel.jalvilia.R.id.ll_balance_adequate);
    }

    /**
     * Flips the agree box by hand, because the click lands on the surrounding row and not on the
     * box.
     */
    public final void toggleAgreeCheck(View v) {
        agreeCheckBox.setChecked(!agreeCheckBox.isChecked());
    }

    /**
     * Only stores the values. Nothing is redrawn until setData runs.
     */
    public void setChapterInfo(int pageType, int index) {
        this.pageType = pageType;
        this.chapterIndex = index;
    }

    /**
     * Opens the dialog only when the view sits in an Activity, and does nothing otherwise. Gold
     * and balance are passed as strings made by concatenation, for example 30 becomes "30".
     */
    public final void showPaidPointsDialog(ChapterBean chapterBean, View v) {
        if (getContext() instanceof Activity) {
            Activity ct = (Activity) getContext();

            new DialogFactory.DialogBuilder(getContext())
                    .asCustom(new PaidPointsDialog(ct, chapterBean.getGold() + "", chapterBean.balanceGoldCustom + "", "", 12))
                    .show();
        }
    }

    /**
     * Sets the clicked page to 0 for every page type. Only types 2 and 3 also post the reward
     * event on the "rewardevent" channel.
     */
    public final void onBuyPointClick(View v) {

        ReadActivity.Companion.setClickBuyPointChapter(chapterIndex);
        ReadActivity.Companion.setClickPage(0);
        if (pageType == 2 || pageType == 3) {
            EventChannel.get("rewardevent").post(new RewardEventArgs(RewardEventArgs.TYPE_REWARD));
        }
    }

    /**
     * A null bean returns at once and keeps the texts and listeners from the previous call. Any
     * exception in the block below is swallowed, so whatever comes after the failing step is left
     * unset.
     */
    public void setData(ChapterBean chapterBean) {
        if (chapterBean == null) {
            return;
        }
        int goldCustom = chapterBean.getGold();

        try {
            myBalanceText.setText(getContext().getString(com.novel.jalvilia.R.string.balance_points, chapterBean.balanceGoldCustom + ""));
            requiredPointsText.setText(getContext().getString(com.novel.jalvilia.R.string.need_points_read_chapter, chapterBean.getGold() + ""));

            // 是否显示原本打折
            if (goldCustom != chapterBean.getOldGold()) {
                // The old price shows with strike-through only when it differs from the current
                // price. For example, gold 30 and oldGold 50 shows a struck-out 50, while 50 and
                // 50 hides the line.
                actTimeText.setVisibility(View.VISIBLE);
                actTimeText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
                actTimeText.setText(getContext().getString(com.novel.jalvilia.R.string.points_originally_consumed, chapterBean.getOldGold() + ""));
            } else {
                actTimeText.setVisibility(View.GONE);
            }

            // Type 1 uses the subscribe text and hides the auto-pay row. Other types show the
            // ad-video text with chaptersNum.
            if (1 == pageType) {
                invitationText.setText(com.novel.jalvilia.R.string.subscribechapter);
                agreeAutoPayLayout.setVisibility(View.GONE);
            } else {
                invitationText.setText(getContext().getString(com.novel.jalvilia.R.string.watch_ad_video_lock_chapter, chapterBean.chaptersNum + ""));
            }
            pointTipText.setText(getContext().getString(com.novel.jalvilia.R.string.spend_points, goldCustom + ""));

            // Each setData call replaces these listeners, so the lambdas capture the latest
            // chapterBean.
            subscribeLayout.setOnClickListener(v -> {
                onBuyPointClick(v);
            });
            showTaskDialogLayout.setOnClickListener(v -> {
                showPaidPointsDialog(chapterBean, v);
            });
            agreeAutoPayLayout.setOnClickListener(v -> {
                toggleAgreeCheck(v);
            });

            boolean isDay = ReadSettingUtil.INSTANCE.isDay();
            setBalanceBg(isDay);
            // Only types 2 and 3 make the read row visible. Other types keep whatever visibility
            // the layout or an earlier call left.
            if (pageType == 2) {
                readLayout.setVisibility(VISIBLE);
            } else if (pageType == 3) {
                readLayout.setVisibility(VISIBLE);
            }
            readLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The chapter and page are recorded before the repeat-click check, so even a
                    // discarded repeat click updates them.
                    ReadActivity.Companion.setClickBuyPointChapter(chapterIndex);
                    ReadActivity.Companion.setClickPage(0);
                    if (RepeatClickUtil.isRepeatClick(v.getId())) {
                        return;
                    }
                    // A logged-out user gets no request and no loading indicator.
                    if (LoginUtil.INSTANCE.isLogin(getContext())) {
                        LoadingDailog.show(getContext(), com.tapjoy.sdk.R.string.loading);
                        QueryCardClassInfoReq queryCardClassInfoReq = new QueryCardClassInfoReq("1");
                        // The request is fixed to class "1". The callback delivers an Object,
                        // which backT casts to BuyPointResponse.
                        JavaToKotlinNet.INSTANCE.queryCardClassInfo(queryCardClassInfoReq, new J2KCallBackWithT() {
                            public void onBuyPointResponse(BuyPointResponse buyPointResponse) {
                                LoadingDailog.dismiss();
                                // The loading indicator is dismissed before the null check, so a
                                // null response still clears it and then shows no dialog.
                                if (buyPointResponse == null) {
                                    return;
                                }
                                LoadingDailog.dismiss();
                                try {
                                    BuyPointDialog.showBuyPoints(getContext(), buyPointResponse);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void backT(Object o) {
                                onBuyPointResponse((BuyPointResponse) o);
                            }
                        });
                    }
                }
            });
        } catch (Exception ignored) {
        }
    }

    /**
     * Sets the auto-pay row to GONE whatever the argument is. The null check covers instances made
     * in edit mode, where initView never bound the row.
     */
    public void hideAgreeAutoPay(boolean isShow) {
        if (this.agreeAutoPayLayout != null) {
            this.agreeAutoPayLayout.setVisibility(GONE);
        }
    }
}
