/*
 * A bottom dialog that lets the user pick a points amount and reward a book with it. The
 * constructor stores the book id, the points configuration and an optional listener. LL1IL fills a
 * two-column grid from the configuration and wires the submit and close buttons. The grid's
 * adapter writes the chosen amount into selectedPoints, which submitReward checks and sends as a
 * SaveBookRewardsReq. On success the dialog shows a toast, notifies the listener and closes, and
 * every close through ll丨L1ii also posts a ShowBarEvent.
 */
package com.sky.novel.ui.dialog;

import app.common.base.util.CollectionUtils;
import app.common.support.user.UserSession;
import app.common.support.tools.ClickUtils;
import app.common.support.tools.ToastUtils2;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BasePopupView;
import com.novel.jalvilia.R;
import com.belsavan.ad.event.ShowBarEvent;
import com.sky.novel.MyApplication;
import com.sky.novel.adaper.IntegralAdapter;
import com.sky.novel.net.PostEngine;
import com.sky.novel.net.RtReqCallBack;
import com.sky.novel.net.request.SaveBookRewardsReq;
import com.jalvilia.net.response.PointsConfiguration;

import java.util.ArrayList;
import java.util.List;

import u4e28lL.IL1Iii.IL1Iii.I1I;

import xyz.jaldedex.myreader.widget.page.DrawConfig;

/**
 * 打赏
 */
public class GiveRewardDialog extends BottomDialog {

    /**
     * Used for view setup, toasts and the request; show() refuses to display when it is null or is
     * an Activity being destroyed or finishing.
     */
    public Context context;

    /**
     * Only receives onRewardSent, after a successful request; it may be null, which submitReward
     * checks before calling it.
     */
    public RewardListener2 listener;
    public String bookId;
    public PointsConfiguration pointsConfiguration;
    /**
     * Amount chosen in the grid; 0 means nothing has been chosen, and submitReward rejects any
     * value of 0 or below with a toast.
     */
    public int selectedPoints = 0;
    /**
     * Set only by the five-argument constructor; the shown code only tests it for emptiness, and
     * the darker colors in LL1IL are applied only when it is non-empty.
     */
    public String tipText;


    /**
     * The dialog's own listener gets only onRewardSent; point choices from the grid go to a
     * separate instance created in LL1IL that stores them in selectedPoints.
     */
    public interface RewardListener2 {
        void onPointsSelected(int points);

        void onRewardSent();
    }


    public GiveRewardDialog(@NonNull Context context, String str, PointsConfiguration pointsConfiguration, RewardListener2 rewardListener) {
        super(context);
        this.context = context;
        this.listener = rewardListener;
        bookId = str;
        this.pointsConfiguration = pointsConfiguration;
    }

    public GiveRewardDialog(@NonNull Context context, String str, PointsConfiguration pointsConfiguration, RewardListener2 rewardListener,String str2) {
        super(context);
        this.context = context;
        this.listener = rewardListener;
        bookId = str;
        this.pointsConfiguration = pointsConfiguration;
        this.tipText = str2;
    }



    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_give_reward;
    }

    @Override
    public BasePopupView show() {
        // Returns null without showing in these cases, so callers must handle a null result;
        // otherwise it shows and returns this dialog.
        if (this.context == null) {
            return null;
        }
        Context context = this.context;
        if ((context instanceof Activity) && (((Activity) context).isDestroyed() || ((Activity) context).isFinishing())) {
            return null;
        }
        super.show();
        return this;
    }

    @Override
    public void LL1IL() {
        super.LL1IL();
        TextView tvSubmit = findViewById(R.id.tv_submit);
        TextView tvAuthor = findViewById(R.id.tv_author);
        TextView tvIntegralTips = findViewById(R.id.tv_integral_tips);
        TextView tvThankYou = findViewById(R.id.tv_thank_you);
        LinearLayout llContainer = findViewById(R.id.ll_container);
        TextView tvIntegral = findViewById(R.id.tv_integral);

        RecyclerView recyclerView = findViewById(com.belsavan.easyad.R.id.recycler_view);
        // The adapter is handed the still-empty list, and the same list is filled in place below,
        // so notifyDataSetChanged is what makes the options appear.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));

        List<PointsConfiguration.Integral> data = new ArrayList<>();
        IntegralAdapter adapter2 = new IntegralAdapter(context, data, new GiveRewardDialog.RewardListener2() {
            @Override
            public void onPointsSelected(int position) {
                // The value reported by the adapter is stored as is and becomes the amount sent by
                // submitReward.
                selectedPoints = position;
            }

            @Override
            public void onRewardSent() {

            }
        });

        recyclerView.setAdapter(adapter2);

        try {
            // Without selectable points the rest of the setup is skipped
            if (pointsConfiguration == null || CollectionUtils.isEmpty(pointsConfiguration.integralsList)) {
                return;
            }
            data.clear();

            for (PointsConfiguration.Integral integral : pointsConfiguration.integralsList) {
                // An option is selectable only if its cost fits the balance; with a balance of 50
                // and options 20, 50 and 100, the first two are selectable and 100 is not.
                integral.canSelect = integral.integrals <= pointsConfiguration.balance;
            }

            data.addAll(pointsConfiguration.integralsList);

            adapter2.notifyDataSetChanged();

            // Shows balanceCustom, a different field from balance, which is what the selectable
            // check above uses.
            tvIntegral.setText("" + pointsConfiguration.balanceCustom);
        } catch (Exception ex) {
            ex.printStackTrace();
        }


        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rapid repeat taps on the same view id are dropped, so one tap sends at most one
                // reward request.
                if (ClickUtils.isFastDoubleClick(v.getId())) {
                    return;
                }
                submitReward();
            }
        });

        findViewById(R.id.iv_close).setOnClickListener(v -> onCloseClicked(v));


        // Dark colors are used only when the reader setting is not in day style and tipText is
        // non-empty; otherwise the layout's own colors stay.
        if (!DrawConfig.getInstance().mSettingManager.isDayStyle() && !TextUtils.isEmpty(tipText)) {
            llContainer.setBackgroundColor(MyApplication.getmContext().getResources().getColor(com.belsavan.easyad.R.color.color_262626));

            tvAuthor.setTextColor(MyApplication.getmContext().getResources().getColor(com.belsavan.easyad.R.color.color_8F8F8F));
            tvIntegralTips.setTextColor(MyApplication.getmContext().getResources().getColor(com.belsavan.easyad.R.color.color_8F8F8F));
            tvThankYou.setTextColor(MyApplication.getmContext().getResources().getColor(com.belsavan.easyad.R.color.color_8F8F8F));
            tvSubmit.setTextColor(MyApplication.getmContext().getResources().getColor(com.belsavan.easyad.R.color.color_019118));
            tvIntegral.setTextColor(MyApplication.getmContext().getResources().getColor(com.belsavan.easyad.R.color.color_019118));
        }

    }

    @Override
    public int getMaxWidth() {
        // A maxWidth of 0 means none is configured, so a width derived from the context is used
        // instead.
        if (DialogConfig.maxWidth == 0) {
            return (int) (Llu4e281.L11u4e28u4e28u4e281.ILil.iIu4e28LLL1.Iu4e28L.ll丨L1ii(getContext()) * 1f);
        } else {
            return DialogConfig.maxWidth;
        }
    }



    private void onCloseClicked(View view) {
        ll丨L1ii();
    }

    /**
     * 提交打赏数据
     */
    public final void submitReward() {
        if (selectedPoints <= 0 ) {
            ToastUtils2.showResToast(context, com.belsavan.easyad.R.string.choose_the_points_to_reward);
            return;
        }
        // Without a book id no request is sent and no message is shown.
        if (TextUtils.isEmpty(bookId)) {
            return;
        }

        // The request carries the current user id from UserSession, the book id and the chosen
        // points.
        SaveBookRewardsReq request = new SaveBookRewardsReq(UserSession.getUserId(), bookId, selectedPoints);

        PostEngine.request(request, context, new RtReqCallBack<String>() {

            @Override
            public void onSuccess(String data) {
                ToastUtils2.showToast(context, context.getString(com.belsavan.easyad.R.string.thank_your_support));
                if (listener != null) {
                    listener.onRewardSent();
                }
                ll丨L1ii();
            }
        });
    }

    @Override
    public void ll丨L1ii() {
        // Every close path, the close icon and a successful reward alike, goes through here and
        // posts a ShowBarEvent after the superclass handling.
        super.ll丨L1ii();
        I1I.I1I().L丨1丨1丨I(new ShowBarEvent());
    }

    /**
     * For callers that need no callbacks; both methods do nothing.
     */
    public static class NoOpRewardListener implements RewardListener2 {
        @Override
        public void onPointsSelected(int position) {

        }

        @Override
        public void onRewardSent() {

        }
    }
}
