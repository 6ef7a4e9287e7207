/*
 * Shows the unlock panel for a paid chapter: the reader's point balance, the price, and the old
 * price struck through when it differs. It also has an action row whose meaning depends on the
 * status given to setStatus. setStatus has to come before setData, because setData reads the
 * status to pick the action text and to show the read row. A click on the panel posts a
 * BuyChapterEvent or a RewardVideoEvent on the event bus, chosen by that same status. The read row
 * checks login, fetches purchase options and opens a BuyPointDialog, while the task row opens a
 * PaidPointsDialog.
 */
package xyz.jaldedex.myreader.widget.page;

import app.base.core.event.BuyChapterEvent;
import app.base.core.event.RewardVideoEvent;
import app.base.core.user.LoginChecker;
import app.base.utils.click.ClickUtils;
import app.widget.popup.StatusBarUtils;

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
import androidx.core.content.ContextCompat;

import com.lxj.xpopup.core.BasePopupView;
import com.novel.jalvilia.R;
import com.belsavan.ad.views.LoadingDailog;
import com.sky.novel.net.PostEngine;
import com.sky.novel.net.RtReqCallBack;
import com.sky.novel.net.request.QueryCardClassInfoReq;
import com.jalvilia.net.response.BuyPointResponse;
import com.sky.novel.pojo.ChapterBean;
import com.sky.novel.ui.activity.ReadActivity;
import com.sky.novel.ui.dialog.BuyPointDialog;
import com.sky.novel.ui.dialog.PaidPointsDialog;

import common.event.bus.EventBusManager;

public class BalanceAdequateView extends LinearLayout {
    private TextView tv_my_balance;
    private TextView tv_required_points;

    private LinearLayout ll_show_task_dialog;
    private TextView tv_invitation;
    private LinearLayout ll_agree_auto_pay;
    private TextView tv_thank;
    private CheckBox cb_agree_pay;
    private CheckBox cb_agree;

    private LinearLayout llBalanceAdequate;
    private TextView tv_read;
    private LinearLayout ll_read;

    /**
     * Chapter index of the locked chapter, written into ReadActivity.clickBuyPointChapter and into
     * BuyChapterEvent when the panel is clicked.
     */
    private int chapterPosition;
    /**
     * Values for status. HAS_GOLD unlocks with points, and the two video values post
     * RewardVideoEvent with true or false. Any other value, including the default 0 before
     * setStatus runs, makes a click on the panel post nothing.
     */
    public static final int HAS_GOLD = 1;
    public static final int HAS_REWARD_VIDEO = 2;
    public static final int NOT_REWARD_VIDEO = 3;
    /**
     * Set only by setStatus. setData compares it with 1, the HAS_GOLD value, to choose between the
     * subscribe text and the video text.
     */
    private int status;
    private TextView tv_point_tip;
    private LinearLayout ll_balance_adequate;
    private LinearLayout ll_balance_adequate_content;
    private FrameLayout fl_bottom_bg;
    private TextView tvacttime;
    private TextView tvnotip;

    private ImageView iv_right;

    public BalanceAdequateView(Context context) {
        super(context);
        // Child views are inflated and bound only outside the layout editor. In a preview every
        // view field stays null, so the calls inside setData's try block end in its catch.
        if (!this.isInEditMode()) {
            init();
        }
    }

    public BalanceAdequateView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        if (!this.isInEditMode()) {
            init();
        }
    }

    public BalanceAdequateView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!this.isInEditMode()) {
            init();
        }
    }

    private void showPaidPointsDialog(ChapterBean chapterBean, View view) {
        // The dialog is built only from an Activity context; with any other context the tap does
        // nothing. The price and balance are passed as strings made by concatenating with an empty
        // string.
        if (getContext() instanceof Activity) {
            Activity activity = (Activity) getContext();
            StatusBarUtils.PopupBuilder builder = new StatusBarUtils.PopupBuilder(getContext());
            BasePopupView popupView = new PaidPointsDialog(activity,
                    "" + chapterBean.getGold(),"" + chapterBean.balanceGoldCustom,12);
            builder.setPopupView(popupView);
            popupView.L11丨丨丨1();
        }
    }

    private void onReadClick(View view) {
        // These static fields are written before the status switch. ReadActivity therefore sees
        // the clicked chapter and page 0 whether or not an event is posted.
        ReadActivity.clickBuyPointChapter = chapterPosition;
        ReadActivity.clickPage = 0;

        switch (status) {
            case HAS_GOLD:
                // The agree box's checked state travels with the purchase event. Ticking the box,
                // or tapping its row (see toggleAgreeChecked), makes this event carry true.
                EventBusManager.getInstance().post(new BuyChapterEvent(chapterPosition, cb_agree.isChecked()));
                break;
            case HAS_REWARD_VIDEO:
                EventBusManager.getInstance().post(new RewardVideoEvent(true));
                break;
            case NOT_REWARD_VIDEO:
                EventBusManager.getInstance().post(new RewardVideoEvent(false));
                break;
        }
    }

    private void toggleAgreeChecked(View view) {
        // Bound to the auto-pay row, so a tap anywhere on that row flips cb_agree, the box whose
        // state onReadClick puts into BuyChapterEvent.
        cb_agree.setChecked(!cb_agree.isChecked());
    }

    private void init() {
        // Inflating with this view as the root attaches the layout's children directly to this
        // LinearLayout, so every lookup below searches that new subtree.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.layout_balance_adequate, this);
        ll_read = (LinearLayout) inflate.findViewById(com.belsavan.easyad.R.id.ll_read);
        iv_right = (ImageView) inflate.findViewById(R.id.iv_right);
        tv_read = (TextView) inflate.findViewById(R.id.tv_read);
        llBalanceAdequate = (LinearLayout) inflate.findViewById(R.id.ll_subscri);

        ll_agree_auto_pay = (LinearLayout) inflate.findViewById(R.id.ll_agree_auto_pay);
        ll_show_task_dialog = (LinearLayout) inflate.findViewById(R.id.ll_show_task_dialog);
        cb_agree_pay = (CheckBox) inflate.findViewById(R.id.cb_agree_pay);
        cb_agree = (CheckBox) inflate.findViewById(R.id.cb_agree);
        tv_point_tip = (TextView) inflate.findViewById(R.id.tv_point_tip);
        tvacttime = (TextView) inflate.findViewById(R.id.tvacttime);
        tv_my_balance = (TextView) inflate.findViewById(R.id.tv_my_balance);
        tv_required_points = (TextView) inflate.findViewById(R.id.tv_required_points);
        tv_thank = (TextView) inflate.findViewById(R.id.tv_thank);
        ll_balance_adequate_content = (LinearLayout) inflate.findViewById(R.id.ll_balance_adequate_content);
        tvnotip = (TextView) inflate.findViewById(R.id.tvnotip);
        fl_bottom_bg = (FrameLayout) inflate.findViewById(R.id.fl_bottom_bg);
        tv_invitation = (TextView) inflate.findViewById(R.id.tv_invitation);
        ll_balance_adequate = (LinearLayout) inflate.findViewById(R.id.ll_balance_adequate);
    }

    /**
     * Applies the day palette when dayStyle is true and the night palette otherwise; fl_bottom_bg
     * is shown only at night. Any exception is swallowed, which leaves whatever styling had been
     * applied up to that point.
     */
    private void setBalanceBg(boolean dayStyle) {
        try {
            if (dayStyle) {
                ll_balance_adequate.setBackgroundResource(R.drawable.bg_balance_low);
                ll_balance_adequate_content.setBackgroundColor(ContextCompat.getColor(getContext(), com.belsavan.easyad.R.color.gray_f6));
                fl_bottom_bg.setVisibility(GONE);
                tv_thank.setTextColor(getResources().getColor(com.belsavan.easyad.R.color.black_333333));
                tv_point_tip.setTextColor(getResources().getColor(com.belsavan.easyad.R.color.color_019118));
                tv_read.setTextColor(getResources().getColor(com.belsavan.easyad.R.color.color_019118));
                cb_agree_pay.setBackground(getResources().getDrawable(com.belsavan.easyad.R.drawable.checkbox_selector));
                cb_agree.setBackground(getResources().getDrawable(com.belsavan.easyad.R.drawable.checkbox_selector));
                tvnotip.setTextColor(getResources().getColor(com.belsavan.easyad.R.color.color_gray_999999));
                tv_invitation.setTextColor(getResources().getColor(com.belsavan.easyad.R.color.color_white_ffffff));
                tvacttime.setTextColor(getResources().getColor(com.belsavan.easyad.R.color.color_ea4b48));
                Drawable drawable = getResources().getDrawable(R.drawable.icon_integral);
                drawable.setBounds( 0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                iv_right.setImageResource(R.drawable.random_more);
            } else {
                ll_balance_adequate.setBackgroundResource(R.drawable.bg_balance_low_h);
                ll_balance_adequate_content.setBackgroundColor(ContextCompat.getColor(getContext(), com.belsavan.easyad.R.color.black_222222));
                fl_bottom_bg.setVisibility(VISIBLE);
                tv_thank.setTextColor(getResources().getColor(R.color.color999999));
                tv_point_tip.setTextColor(Color.parseColor("#03AB6D"));
                tv_read.setTextColor(Color.parseColor("#03AB6D"));
                tvnotip.setTextColor(getResources().getColor(com.belsavan.easyad.R.color.gray_444444));

                tvacttime.setTextColor(getResources().getColor(com.belsavan.easyad.R.color.color_b02e2f));
                Drawable drawable = getResources().getDrawable(R.drawable.icon_integral_h);
                drawable.setBounds( 0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                cb_agree_pay.setBackground(getResources().getDrawable(com.belsavan.easyad.R.drawable.checkbox_selector_h));
                cb_agree.setBackground(getResources().getDrawable(com.belsavan.easyad.R.drawable.checkbox_selector_h));
                tv_invitation.setTextColor(getResources().getColor(com.belsavan.easyad.R.color.color_CDCDCD));
                iv_right.setImageResource(R.drawable.random_more_night);
            }
        } catch (Exception e) {
        }

    }

    public void setData(ChapterBean chapterBean) {
        // A null chapter leaves every text, listener and style from the previous call in place.
        if (chapterBean == null) {
            return;
        }
        // Read once before the try block and reused for both the tip text and the old-price
        // comparison.
        int gold = chapterBean.getGold();
        try {

            tv_my_balance.setText(getContext().getString(com.belsavan.easyad.R.string.balance_points, "" + chapterBean.balanceGoldCustom));
            tv_required_points.setText(getContext().getString(com.belsavan.easyad.R.string.need_points_read_chapter, "" + chapterBean.getGold()));

            // A changed price shows the original struck through. With gold 30 and oldGold 50 the
            // extra line shows 50 crossed out; when both are 50 the line is hidden.
            if (gold != chapterBean.getOldGold()) {
                tvacttime.setVisibility(VISIBLE);
                tvacttime.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                tvacttime.setText(getContext().getString(com.belsavan.easyad.R.string.points_originally_consumed, "" + chapterBean.getOldGold()));
            } else {
                tvacttime.setVisibility(GONE);
            }

            // Status 1 is HAS_GOLD: the action reads as a subscribe and the auto-pay row is
            // hidden. Every other status shows the video text with chaptersNum filled in. Nothing
            // here makes the auto-pay row visible again, so once hidden it stays hidden on later
            // calls.
            if (1 == status) {
                tv_invitation.setText(com.belsavan.easyad.R.string.subscribechapter);
                ll_agree_auto_pay.setVisibility(GONE);
            } else {
                tv_invitation.setText(getContext().getString(R.string.watch_ad_video_lock_chapter, "" + chapterBean.chaptersNum));
            }

            tv_point_tip.setText(getContext().getString(com.belsavan.easyad.R.string.spend_points, "" + gold));
            // Listeners are replaced on every call. The task-row lambda captures this chapterBean,
            // so the dialog shows values from the latest setData call, while onReadClick reads
            // status and chapterPosition only at click time.
            llBalanceAdequate.setOnClickListener(this::onReadClick);
            ll_show_task_dialog.setOnClickListener(view -> showPaidPointsDialog(chapterBean, view));
            ll_agree_auto_pay.setOnClickListener(this::toggleAgreeChecked);

            // The theme setting is read on each bind, so calling setData again after a day/night
            // switch restyles the panel.
            setBalanceBg(DrawConfig.getInstance().mSettingManager.isDayStyle());
            // Only the two video statuses make the read row visible. For HAS_GOLD the row keeps
            // whatever visibility the layout or an earlier call gave it.
            switch (status) {
                case HAS_GOLD:
                    break;
                case HAS_REWARD_VIDEO:
                    ll_read.setVisibility(VISIBLE);
                    break;
                case NOT_REWARD_VIDEO:
                    ll_read.setVisibility(VISIBLE);
                    break;
                default:
                    break;
            }

            ll_read.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The static fields are set before the fast-click check, so even a tap that
                    // the check drops still records this chapter.
                    ReadActivity.clickBuyPointChapter = chapterPosition;
                    ReadActivity.clickPage = 0;
                    // A rapid repeat tap on the same view id returns here without starting another
                    // request.
                    if (ClickUtils.isFastClick(v.getId())) {
                        return;
                    }

                    // Nothing is requested when the login check fails. The loading dialog appears
                    // only after the check passes and is dismissed in both onSuccess and onFail.
                    if (LoginChecker.checkLogin(getContext())) {
                        LoadingDailog.show(getContext(), com.belsavan.easyad.R.string.loading);
                        QueryCardClassInfoReq queryCardClassInfoReq = new QueryCardClassInfoReq();
                        PostEngine.request(queryCardClassInfoReq, getContext(), new RtReqCallBack<BuyPointResponse>() {
                            @Override
                            public void onSuccess(BuyPointResponse buyPointResponse) {
                                LoadingDailog.dismiss();
                                try {
                                    StatusBarUtils.PopupBuilder builder = new StatusBarUtils.PopupBuilder(BalanceAdequateView.this.getContext());
                                    builder.setCancelable(false);

                                    // The PurchaseCallback is an empty anonymous subclass, so it
                                    // overrides none of the callback's methods.
                                    BasePopupView buyPointDialog = new BuyPointDialog(BalanceAdequateView.this.getContext(), buyPointResponse, new BuyPointDialog.PurchaseCallback() {
                                    });
                                    builder.setPopupView(buyPointDialog);
                                    buyPointDialog.L11丨丨丨1();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onFail() {
                                super.onFail();
                                LoadingDailog.dismiss();
                            }
                        });

                    }
                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * Only stores the two values; nothing on screen changes until setData runs again, which is why
     * this call has to come first.
     */
    public void setStatus(int status, int chapterPosition) {
        this.status = status;
        this.chapterPosition = chapterPosition;
    }

    /**
     * Hides the auto-pay row. The null check covers a view created in the layout editor, where
     * init never ran.
     */
    public void updateUi(boolean isAdd) {
        if (ll_agree_auto_pay != null) {
            ll_agree_auto_pay.setVisibility(GONE);
        }
    }
}
