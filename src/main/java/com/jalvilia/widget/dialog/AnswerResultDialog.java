/*
 * Shows a centered popup with the result of a chapter question answer, taken from answerResponse.
 * A right answer shows the gold earned and may offer a reward video to double it, and a wrong
 * answer may offer a video to answer again. The popup is its own lifecycle owner through
 * lifecycleRegistry, which moves to RESUMED in onCreate and to DESTROYED in dismiss. show
 * subscribes to the DoubleRewardEvent channel with that owner, and each event sends the reward
 * record ID to the server. The context and lifecycleRegistry fields are read by show, onCreate and
 * dismiss, and they are set outside the constructor.
 */
package com.jalvilia.widget.dialog;

import eventbus.EventChannel;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.novel.jalvilia.R;
import com.jalvilia.net.JavaToKotlinNet;
import com.jalvilia.net.request.SaveChapterQuestionDoubleReq;
import com.jalvilia.net.response.AnswerResponse;
import com.jalvilia.page.read.ReadActivity;
import com.jalvilia.page.read.ReadSettingUtil;
import com.belsavan.ad.ADUtil;
import com.belsavan.ad.reward.RewardAdUtil;

public class AnswerResultDialog extends CenterPopupView {
    public Context context;
    public LifecycleRegistry lifecycleRegistry;
    public TextView rewardGoldView;
    /**
     * Source of rewardGold, count and rewardRecordId. A null value makes onCreate stop after the
     * lifecycle change and makes saveDoubleReward do nothing.
     */
    public AnswerResponse answerResponse;
    public TextView goldTextSecond;
    public TextView watchAdView;

    /**
     * Passed to ReadActivity together with flag 4 when the re-answer video for a wrong answer is
     * played.
     */
    public int questionId;
    public TextView tipsView;


    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_answer_result;
    }


    @Override
    public void dismiss() {
        // Every close path goes through here: the close icon, the read button and the re-answer
        // video. So each of them also marks the lifecycle DESTROYED.
        lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
        super.dismiss();
    }


    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public int getMaxWidth() {
        // A zero maxWidth falls back to 90% of XPopupUtils.getAppHeight(getContext()), truncated. For
        // example, 1000 gives 900.
        return popupInfo.maxWidth == 0 ? (int) (XPopupUtils.getAppHeight(getContext()) * .90f) : popupInfo.maxWidth;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // RESUMED is set before the null check, so the lifecycle advances even when no views get
        // bound.
        lifecycleRegistry.setCurrentState(Lifecycle.State.RESUMED);
        if (answerResponse == null) return;
        RelativeLayout llContainer = findViewById(R.id.ll_container);
        tipsView = findViewById(R.id.tv_tips);
        ImageView ivClose = findViewById(com.belsavan.easyad.R.id.iv_close);
        ImageView ivGold = findViewById(R.id.iv_gold);
        rewardGoldView = findViewById(R.id.tv_reward_gold);
        goldTextSecond = findViewById(R.id.tv_reward_gold1);
        watchAdView = findViewById(R.id.tv_watch_ad);
        TextView readView = findViewById(R.id.tv_read);
        rewardGoldView.setText("" + answerResponse.rewardGold);
        watchAdView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ad conditions are checked again at click time, since the ad may have become
                // unavailable after the button was shown. When any condition fails, the click does
                // nothing.
                if (context instanceof ReadActivity) {
                    ReadActivity readActivity = (ReadActivity) context;
                    if (ADUtil.isShowAdViewByCode("novel_chapter_point_miss") && RewardAdUtil.getInstance().isRewardAdReady() && ((ReadActivity) context).getRewardInterface() != null) {
                        if (answerResponse.rewardGold != 0) {
                            // Flag 2 marks a doubling request for ReadActivity, and the dialog
                            // stays open.
                            ReadActivity.Companion.setFlag(2);
                            RewardAdUtil.getInstance().playRewardAd("novel_chapter_point_miss", readActivity.getRewardInterface());
                            // The doubled display is applied after 500 ms without waiting for the
                            // ad's outcome. Saving the doubled reward happens separately, when
                            // DoubleRewardEvent arrives.
                            watchAdView.postDelayed(() -> applyDoubleReward(), 500);
                        } else {
                            // Flag 4 with questionId marks a re-answer request, and the dialog
                            // closes as the video starts.
                            ReadActivity.Companion.setFlag(4);
                            ReadActivity.Companion.setQuestionId(questionId);
                            RewardAdUtil.getInstance().playRewardAd("novel_chapter_point_miss", readActivity.getRewardInterface());
                            dismiss();
                        }
                    }
                }
            }

            private void applyDoubleReward() {
                if (watchAdView != null) {
                    watchAdView.setVisibility(View.GONE);
                }
                if (tipsView != null) {
                    tipsView.setText(R.string.congratulations_the_reward_has_doubled);
                }
                if (rewardGoldView != null) {
                    // Shows twice the original gold, so 25 becomes 50. The stored rewardGold
                    // itself is not changed.
                    rewardGoldView.setText("" + answerResponse.rewardGold * 2);
                }
            }
        });

        readView.setOnClickListener(this::onReadClicked);
        ivClose.setOnClickListener(this::onCloseClicked);

        // The day and night themes style the same views with different colors and drawables. The
        // tip color chosen here is overridden below by the right or wrong answer branch.
        final ReadSettingUtil readSettingUtil = ReadSettingUtil.INSTANCE;
        if (readSettingUtil.isDay()) {
            llContainer.setBackgroundResource(com.belsavan.easyad.R.drawable.bg_white_round_mune);
            tipsView.setTextColor(Color.parseColor("#1FAF36"));
            rewardGoldView.setTextColor(Color.parseColor("#FFC131"));
            goldTextSecond.setTextColor(Color.parseColor("#FFC131"));
            watchAdView.setTextColor(Color.parseColor("#FFFFFF"));
            readView.setTextColor(Color.parseColor("#00c47d"));
            watchAdView.setBackgroundResource(com.belsavan.easyad.R.drawable.bg_answer_result_green);
            readView.setBackgroundResource(com.belsavan.easyad.R.drawable.bg_answer_result_green2);
            ivGold.setImageResource(R.drawable.ic_answer_yellow_gold);
        } else {
            llContainer.setBackgroundResource(com.belsavan.easyad.R.drawable.bg_white_round_mune_black);
            tipsView.setTextColor(Color.parseColor("#0A721B"));
            rewardGoldView.setTextColor(Color.parseColor("#E5A000"));
            goldTextSecond.setTextColor(Color.parseColor("#E5A000"));
            watchAdView.setTextColor(Color.parseColor("#8F8F8F"));
            readView.setTextColor(Color.parseColor("#0A721B"));
            watchAdView.setBackgroundResource(com.belsavan.easyad.R.drawable.bg_answer_result_green_night);
            readView.setBackgroundResource(com.belsavan.easyad.R.drawable.bg_answer_result_green2_night);
            ivGold.setImageResource(R.drawable.ic_answer_yellow_gold_night);
        }

        // A nonzero rewardGold is treated as a right answer, and zero as a wrong one.
        if (answerResponse.rewardGold != 0) {
            tipsView.setText(R.string.congratulations_you_got_it_right);
            tipsView.setTextColor(context.getResources().getColor(com.belsavan.easyad.R.color.color_1FAF36));
            if (context instanceof ReadActivity) {
                ReadActivity readActivity = (ReadActivity) context;
                // These are the same three conditions as in the click handler, and the button is
                // shown only when all of them hold.
                if (ADUtil.isShowAdViewByCode("novel_chapter_point_miss") && RewardAdUtil.getInstance().isRewardAdReady() && readActivity.getRewardInterface() != null) {
                    watchAdView.setVisibility(VISIBLE);
                } else {
                    watchAdView.setVisibility(GONE);
                }
            } else watchAdView.setVisibility(GONE);

        } else {
            tipsView.setText(R.string.sorry_wrong_answer);
            if (readSettingUtil.isDay()) {
                tipsView.setTextColor(context.getResources().getColor(com.belsavan.easyad.R.color.color_FF0000));
            } else {
                tipsView.setTextColor(Color.parseColor("#C3312F"));
            }

            // Unlike the right-answer branch, this branch sets no visibility when the context is
            // not a ReadActivity, so the layout's own setting stays.
            if (getContext() instanceof ReadActivity) {
                ReadActivity readActivity = (ReadActivity) getContext();
                // A re-answer video is offered only when count is 0 and the activity is still
                // alive. The button text then switches to the re-answer label.
                if (answerResponse.count == 0 && (readActivity != null && !readActivity.isDestroyed() && !readActivity.isFinishing()) && ADUtil.isShowAdViewByCode("novel_chapter_point_miss") && RewardAdUtil.getInstance().isRewardAdReady() && readActivity.getRewardInterface() != null) {
                    watchAdView.setVisibility(VISIBLE);
                    watchAdView.setText(R.string.watch_video_re_answer);
                } else {
                    watchAdView.setVisibility(GONE);
                }
            }

        }
    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    private void onReadClicked(View view) {
        dismiss();
    }

    @Override
    public BasePopupView show() {
        if (context == null) {
            return null;
        }

        // A destroyed or finishing activity also yields null, and this happens before any
        // subscription is made.
        if ((context instanceof Activity) && (((Activity) context).isDestroyed() || ((Activity) context).isFinishing())) {
            return null;
        }
        // A subscription is made on every call to show, before the popup is displayed.
        subscribeDoubleRewardEvent();
        return super.show();
    }

    public void subscribeDoubleRewardEvent() {
        EventChannel.get("DoubleRewardEvent").observe(this, this::onDoubleRewardEvent);
    }

    private void onDoubleRewardEvent(Object result) {
        saveDoubleReward();

    }

    /**
     * Asks the server to double the reward identified by rewardRecordId. The null callback means
     * no result is handled here.
     */
    public final void saveDoubleReward() {
        if (answerResponse == null) return;
        SaveChapterQuestionDoubleReq req = new SaveChapterQuestionDoubleReq(answerResponse.rewardRecordId);
        JavaToKotlinNet.INSTANCE.saveChapterQuestionDouble(req, null);
    }

    /**
     * Until the context field is assigned, show() returns null.
     */
    protected AnswerResultDialog(Context context) {
        super(context);
    }
}
