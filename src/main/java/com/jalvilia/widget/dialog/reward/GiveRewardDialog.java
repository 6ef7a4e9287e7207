/*
 * Bottom popup that lets the reader spend points as a reward on a book. The constructors store the
 * book id, a PointsConfiguration and an outer listener. onCreate then builds a two-column grid
 * from the configuration's integral list, marks each option selectable by comparing it with the
 * balance, and wires the submit and close buttons. The choice flows back from IntegralAdapter
 * through an inner listener into selectedPoints, which submitReward sends to
 * JavaToKotlinNet.saveBookRewards; onSubmitSuccess then shows a toast, notifies the outer listener
 * and dismisses. show returns null instead of opening when the context is null or is a destroyed
 * or finishing activity.
 */
package com.jalvilia.widget.dialog.reward;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.gms.common.util.CollectionUtils;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.novel.jalvilia.R;
import com.jalvilia.App;
import com.jalvilia.net.JavaToKotlinNet;
import com.jalvilia.net.response.PointsConfiguration;
import com.jalvilia.page.read.ReadSettingUtil;
import com.jalvilia.util.RepeatClickUtil;
import com.jalvilia.util.ToastUtils2;
import com.jalvilia.widget.dialog.BaseBottomPopupView;

import java.util.ArrayList;
import java.util.List;

public class GiveRewardDialog extends BaseBottomPopupView {
    public Context context;
    public String bookId;
    public String themeName;
    public RewardListener2 rewardListener;
    public PointsConfiguration pointsConfiguration;
    /**
     * Points the user has picked in the grid. 0 means nothing is selected, and the adapter sets it
     * back to 0 when a selected option is tapped again.
     */
    public int selectedPoints = 0;

    public GiveRewardDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public GiveRewardDialog(Context context, String bookId, PointsConfiguration pointsConfiguration, RewardListener2 rewardListener) {
        super(context);
        this.context = context;
        this.rewardListener = rewardListener;
        this.bookId = bookId;
        this.pointsConfiguration = pointsConfiguration;
    }

    /**
     * Same as the four-argument constructor but also stores themeName. onCreate applies the night
     * colours only when themeName is non-empty and the reader is not in day mode.
     */
    public GiveRewardDialog(Context context, String bookId, PointsConfiguration pointsConfiguration, RewardListener2 rewardListener, String themeName) {
        super(context);
        this.context = context;
        this.rewardListener = rewardListener;
        this.bookId = bookId;
        this.pointsConfiguration = pointsConfiguration;
        this.themeName = themeName;
    }

    private void prepare() {

    }

    @Override
    public int getMaxWidth() {
        // Uses popupInfo.maxWidth when it is non-zero. Otherwise it uses the XPopupUtils.getScreenWidth value
        // for this context.
        return popupInfo.maxWidth == 0 ? (int) (XPopupUtils.getScreenWidth(getContext()) * 1f) : popupInfo.maxWidth;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_give_reward;
    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    /**
     * Checks the input, then sends the reward. A selection of 0 shows the choose-gift toast, while
     * an empty bookId returns with no message at all. The network callback passes its result to
     * onSubmitSuccess.
     */
    public final void submitReward() {
        if (selectedPoints <= 0) {
            ToastUtils2.showLong(context, R.string.choose_gift);
            return;
        }
        if (TextUtils.isEmpty(bookId)) return;
        JavaToKotlinNet.INSTANCE.saveBookRewards(selectedPoints, bookId, o -> {
            onSubmitSuccess(o);
        });
    }

    /**
     * A null result is treated as no success: the dialog stays open with no feedback. Any non-null
     * result thanks the user, calls the outer listener's submit, then dismisses.
     */
    public final void onSubmitSuccess(Object o) {
        if (o == null) return;
        ToastUtils2.showShort(context, context.getString(R.string.thank_your_support));
        if (rewardListener != null) {
            rewardListener.submit();
        }
        dismiss();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TextView mTvSubmit = (TextView) findViewById(R.id.tv_submit);
        TextView mTvAuthor = (TextView) findViewById(R.id.tv_author);
        TextView mTvIntegralTips = (TextView) findViewById(R.id.tv_integral_tips);
        TextView mTvThankYou = (TextView) findViewById(R.id.tv_thank_you);
        LinearLayout mLlContainer = (LinearLayout) findViewById(R.id.ll_container);
        TextView mTvIntegral = (TextView) findViewById(R.id.tv_integral);
        RecyclerView recyclerView = (RecyclerView) findViewById(com.belsavan.easyad.R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        // This is the same list instance the adapter holds, so filling it below and calling
        // notifyDataSetChanged updates the grid in place.
        List<PointsConfiguration.Integral> list = new ArrayList<>();
        // The adapter gets an inner listener, not rewardListener. Its select only records the
        // chosen points and its submit does nothing, so the outer listener hears only about a
        // successful submission.
        BaseQuickAdapter<PointsConfiguration.Integral, BaseViewHolder> adapter = new IntegralAdapter(context, list, new RewardListener2() {
            @Override
            public void submit() {

            }

            @Override
            public void select(int point) {
                selectedPoints = point;
            }
        });
        recyclerView.setAdapter(adapter);
        try {
            if (pointsConfiguration != null && !CollectionUtils.isEmpty(pointsConfiguration.integralsList)) {
            list.clear();
            // An option can only be chosen if the balance covers it
            for (PointsConfiguration.Integral i : pointsConfiguration.integralsList) {
                // For example, with a balance of 50, an option worth 100 is disabled, while one
                // worth exactly 50 stays selectable because the test is strictly greater.
                if (i.integrals > pointsConfiguration.balance) {
                    i.canSelect = false;
                } else {
                    i.canSelect = true;
                }
            }
            list.addAll(pointsConfiguration.integralsList);
            adapter.notifyDataSetChanged();
            // balanceCustom is what gets displayed, but the affordability test above uses balance.
            mTvIntegral.setText("" + pointsConfiguration.balanceCustom);
            }
        } catch (Exception e) {
            // An exception here leaves the list and the balance text in whatever state they had
            // reached; the buttons below are still wired.
            e.printStackTrace();
        }
        mTvSubmit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that RepeatClickUtil reports as repeats for this view id are ignored, so a
                // double tap does not call submitReward twice.
                if (RepeatClickUtil.isRepeatClick(v.getId())) return;
                submitReward();
            }
        });

        findViewById(com.belsavan.easyad.R.id.iv_close).setOnClickListener(v -> {
            onCloseClicked(v);
        });

        // Both conditions must hold: the reader is not in day mode, and a themeName was supplied.
        // Otherwise the layout's own colours stay.
        if (!ReadSettingUtil.INSTANCE.isDay() && !TextUtils.isEmpty(themeName)) {
            mLlContainer.setBackgroundColor(App.Companion.getInstance().getResources().getColor(com.belsavan.easyad.R.color.color_262626));
            mTvAuthor.setTextColor(App.Companion.getInstance().getResources().getColor(com.belsavan.easyad.R.color.color_8F8F8F));
            mTvIntegralTips.setTextColor(App.Companion.getInstance().getResources().getColor(com.belsavan.easyad.R.color.color_8F8F8F));
            mTvThankYou.setTextColor(App.Companion.getInstance().getResources().getColor(com.belsavan.easyad.R.color.color_8F8F8F));
            mTvSubmit.setTextColor(App.Companion.getInstance().getResources().getColor(com.belsavan.easyad.R.color.color_019118));
            mTvIntegral.setTextColor(App.Companion.getInstance().getResources().getColor(com.belsavan.easyad.R.color.color_019118));
        }

    }

    /**
     * prepare runs first. Callers must handle a null return, which means the popup was not shown.
     */
    public BasePopupView show() {
        prepare();
        // Do not show on a missing or finishing host activity
        if (context == null) return null;
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isDestroyed() || activity.isFinishing()) {
                return null;
            }
        }
        return super.show();
    }


    public interface RewardListener2 {
        void submit();

        void select(int point);
    }

    /**
     * Lets callers implement only submit; select does nothing.
     */
    public static abstract class RewardListenerAdapter implements RewardListener2 {
        @Override
        public void select(int point) {

        }
    }
}
