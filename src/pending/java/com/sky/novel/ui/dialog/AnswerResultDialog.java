/*
 * Popup shown after a quiz answer: a nonzero rewardGold means a right answer and shows the amount,
 * while zero shows a wrong-answer message. When the host is ReadActivity with a ready ad and a
 * reward interface, a watch-ad button plays the ad and, 500 ms later, shows the doubled amount.
 * The double-reward request itself goes out only when a DoubleRewardEvent arrives over EventBus,
 * which the dialog subscribes to only while attached to a window. Both the static helper and show
 * refuse a null context or a finishing or destroyed activity.
 */
package com.sky.novel.ui.dialog;

import com.reader.base.event.DoubleRewardEvent;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.XPopupUtils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.novel.jalvilia.R;
import com.belsavan.ad.reward.RewardAdUtil;
import com.sky.novel.net.PostEngine;
import com.sky.novel.net.RtReqCallBack;
import com.sky.novel.net.request.AnswerRewardDoubleReq;
import com.jalvilia.net.response.AnswerResponse;
import com.sky.novel.ui.activity.ReadActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import xyz.jaldedex.myreader.widget.page.DrawConfig;

public class AnswerResultDialog extends CenterDialog {
    public AnswerResponse response;
    public TextView watchAdView;
    public TextView rewardGoldView;
    public TextView rewardGoldExtraView;
    public TextView tipsView;
    public Context context;

    /**
     * Checks the context before building the popup so nothing is attached to an activity that is
     * closing; a non-activity context passes on to show.
     */
    public static void showResultDialog(Context context, AnswerResponse response, ResultListener listener) {
        if (context == null) {
            return;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
        }
        XPopup.Builder popupBuilder = new XPopup.Builder(context);
        BasePopupView popupView = new AnswerResultDialog(context, response, listener);
        popupBuilder.asCustom(popupView);
        popupView.show();
    }

    public AnswerResultDialog(@NonNull Context context, AnswerResponse response, ResultListener listener) {
        super(context);
        this.context = context;
        this.response = response;
    }

    /**
     * Repeats the context check for direct callers and returns null instead of this when it
     * refuses, so callers using the result must check it.
     */
    @Override
    public BasePopupView show() {
        Context context = this.context;
        if (context == null) {
            return null;
        } else {
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return null;
                }
            }
        }
        super.show();
        return this;
    }

    @Override
    public void LL1IL() {
        super.LL1IL();
        // With no response, no views are bound and no listeners are set; only the inflated layout
        // shows.
        if (response == null) {
            return;
        }
        RelativeLayout containerLayout = findViewById(R.id.ll_container);
        tipsView = findViewById(R.id.tv_tips);
        ImageView closeView = findViewById(R.id.iv_close);
        ImageView goldView = findViewById(R.id.iv_gold);
        rewardGoldView = findViewById(R.id.tv_reward_gold);
        rewardGoldExtraView = findViewById(R.id.tv_reward_gold1);
        watchAdView = findViewById(R.id.tv_watch_ad);
        TextView readView  = findViewById(R.id.tv_read);
        rewardGoldView.setText(response.rewardGold + "");

        watchAdView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (context instanceof ReadActivity) {
                    ReadActivity readActivity = (ReadActivity) context;
                    if (readActivity.answerResultRewardAd != null && readActivity.answerResultRewardAd.isInterstitialAdReady()) {
                        RewardAdUtil.RewardInterface rewardInterface = readActivity.rewardInterface;
                        if (rewardInterface != null) {
                            ReadActivity.flag = 2;
                            readActivity.answerResultRewardAd.playInterstitialAd(rewardInterface);
                            // The views switch to the doubled state after 500 ms whatever the ad
                            // outcome; the server request is sent separately from onEvent.
                            watchAdView.postDelayed(()-> {
                                updateViewsAfterDouble();
                            }, 500);
                        }
                    }
                }
            }

            private void updateViewsAfterDouble() {
                if (watchAdView != null) {
                    watchAdView.setVisibility(View.GONE);
                }
                if (tipsView != null) {
                    tipsView.setText(com.belsavan.easyad.R.string.congratulations_the_reward_has_doubled);
                }
                if (rewardGoldView != null) {
                    // Shows twice the earned amount, e.g. rewardGold 15 displays "30"; the stored
                    // response value is not changed.
                    rewardGoldView.setText((response.rewardGold  * 2) + "");
                }
            }


        });

        readView.setOnClickListener(this::onReadClicked);
        closeView.setOnClickListener(this::onCloseClicked);
        // Day or night colors come from the global reading setting rather than a constructor
        // argument; the tip color set here is overridden just below.
        if (DrawConfig.getInstance().mSettingManager.isDayStyle()) {
            containerLayout.setBackgroundResource(com.belsavan.easyad.R.drawable.bg_white_round_mune);
            tipsView.setTextColor(Color.parseColor("#1FAF36"));
            rewardGoldView.setTextColor(Color.parseColor("#FFC131"));
            rewardGoldExtraView.setTextColor(Color.parseColor("#FFC131"));
            watchAdView.setTextColor(Color.parseColor("#FFFFFF"));
            readView.setTextColor(Color.parseColor("#00c47d"));
            watchAdView.setBackgroundResource(com.belsavan.easyad.R.drawable.bg_answer_result_green);
            readView.setBackgroundResource(com.belsavan.easyad.R.drawable.bg_answer_result_green2);
            goldView.setImageResource(R.drawable.ic_answer_yellow_gold);
        } else {
            containerLayout.setBackgroundResource(com.belsavan.easyad.R.drawable.bg_white_round_mune_black);
            tipsView.setTextColor(Color.parseColor("#0A721B"));
            rewardGoldView.setTextColor(Color.parseColor("#E5A000"));
            rewardGoldExtraView.setTextColor(Color.parseColor("#E5A000"));
            watchAdView.setTextColor(Color.parseColor("#8F8F8F"));
            readView.setTextColor(Color.parseColor("#0A721B"));
            watchAdView.setBackgroundResource(com.belsavan.easyad.R.drawable.bg_answer_result_green_night);
            readView.setBackgroundResource(com.belsavan.easyad.R.drawable.bg_answer_result_green2_night);
            goldView.setImageResource(R.drawable.ic_answer_yellow_gold_night);
        }


        // A right answer shows green text, and the watch-ad button appears only when the host is
        // ReadActivity, its ad is ready and its reward interface is set. A wrong answer shows red
        // in day style, a darker red at night, and hides the button.
        if (response.rewardGold != 0) {
            tipsView.setText(com.belsavan.easyad.R.string.congratulations_you_got_it_right);
            tipsView.setTextColor(context.getResources().getColor(com.belsavan.easyad.R.color.color_1FAF36));
            if (context instanceof ReadActivity) {
                ReadActivity readActivity = (ReadActivity) context;
                if (readActivity.answerResultRewardAd != null && readActivity.answerResultRewardAd.isInterstitialAdReady() && readActivity.rewardInterface != null) {
                    watchAdView.setVisibility(View.VISIBLE);
                } else {
                    watchAdView.setVisibility(View.GONE);
                }
            } else {
                watchAdView.setVisibility(View.GONE);
            }
        } else {
            tipsView.setText(com.belsavan.easyad.R.string.sorry_wrong_answer);
            if (DrawConfig.getInstance().mSettingManager.isDayStyle()) {
                tipsView.setTextColor(context.getResources().getColor(com.belsavan.easyad.R.color.color_FF0000));
            } else {
                tipsView.setTextColor(Color.parseColor("#C3312F"));
            }
            watchAdView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_answer_result;
    }

    @Override
    public int getMaxWidth() {
        // A maxWidth of 0 means none was configured, so the value from XPopupUtils.ll丨L1ii for
        // this context is used, multiplied by 1.0 and cast to int.
        int maxWidth = popupInfo.maxWidth;
        if (maxWidth == 0) {
            maxWidth = (int)(1.0f * XPopupUtils.ll丨L1ii(getContext()));
        }
        return maxWidth;
    }

    private void onReadClicked(View view) {
        dismiss();
    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public interface ResultListener{
    }

    /**
     * Sends the reward record id from the answer response; a null response sends nothing, and the
     * success callback ignores the reply.
     */
    public final void requestDoubleReward() {
        if (response == null) {
            return;
        }
        PostEngine.request(new AnswerRewardDoubleReq(response.rewardRecordId), context, new RtReqCallBack<String>() {
            @Override
            public void onSuccess(String s) {
            }
        });
    }


    @Override
    public void onAttachedToWindow() {
        // Registering on attach and unregistering on detach, as a pair, limits event delivery to
        // the time the dialog is on screen and keeps the bus from holding it afterwards.
        super.onAttachedToWindow();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread, and each DoubleRewardEvent received while attached sends one
     * request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DoubleRewardEvent event) {
        requestDoubleReward();
    }
}
