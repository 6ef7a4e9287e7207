/*
 * Runs a task screen that hosts TaskCenterFragment and drives a chained rewarded-ad flow from a
 * countdown button in the title bar. Each resume or TaskCenterGETAPPSTATE event fetches the app
 * task state, and onAppTaskStateLoaded shows or hides the button and runs a countdown that unlocks
 * the reward. A click on a ready button resets the round, fetches the incentive gold list and
 * shows an ad. Each ad result goes through onRewardAdResult and grantReward, which either offers
 * another ad via showNextReward or ends the round in resetRewardState. Round progress lives in
 * static counters of RewardADConstant, which the round-ending paths zero.
 */
package com.jalvilia.page.task.ui;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.mvvm.base.BaseActivity;
import com.example.mvvm.utils.NetworkUtils;
import com.example.mvvm.utils.UserSession;
import com.novel.jalvilia.R;
import com.jalvilia.App;
import com.jalvilia.key.LiveDataConst;
import com.jalvilia.net.JavaToKotlinNet;
import com.jalvilia.net.response.GetAppTaskStateResponse;
import com.jalvilia.page.task.TaskCenterFragment;
import com.jalvilia.page.task.net.GetIncentiveGoldResp;
import com.jalvilia.storyon.databinding.ActivityTaskBinding;
import com.jalvilia.util.ToastUtils2;
import com.jalvilia.util.LoginUtil;
import com.jalvilia.util.TitleBarViews;
import com.jalvilia.util.SimpleCountDownTimer;
import com.jalvilia.util.RandomUtil;
import com.jalvilia.widget.dialog.AdNotAvailableDialog;
import com.jalvilia.widget.dialog.AdRewardLoadingDialog;
import com.jalvilia.widget.dialog.AdViewRewardSuccessDialog;
import com.jalvilia.widget.dialog.BaseRewardDialog;
import com.belsavan.ad.ADUtil;
import com.belsavan.ad.AdListPositionResponse;
import com.belsavan.ad.reward.RewardADConstant;
import com.belsavan.ad.reward.RewardAdUtil;

import popup.DialogFactory;
import eventbus.EventChannel;

import java.util.ArrayList;
import java.util.Arrays;

public class TaskActivity extends BaseActivity<ActivityTaskBinding> {
    public RelativeLayout countdownLayout;
    public TextView countdownText;
    /**
     * Stays null unless initRewardAdUtil finds the ad code enabled; it is passed to each
     * AdRewardLoadingDialog so ad results reach onRewardAdResult.
     */
    public AdRewardLoadingDialog.RewardAdDismiss rewardAdDismiss;
    public TitleBarViews titleBar;
    /**
     * Latest state from getAppTaskState; after a failed load it is null, so grantReward returns
     * early and showNextReward only zeroes the counters.
     */
    public GetAppTaskStateResponse appTaskState;
    public SimpleCountDownTimer countDownTimer;
    /**
     * Set true once the countdown finishes or no wait is needed; every tick sets it false again.
     */
    public boolean isRewardReady;
    /**
     * Wall-clock millis of the last successful state load, compared with ttlSecond in
     * onRewardClick.
     */
    public long lastStateTime;
    /**
     * Number of ad rounds allowed in the current chain, drawn in resetRewardState and clamped to
     * the size of incentiveGolds when the list arrives.
     */
    public int rewardCount;
    /**
     * Running gold total for this chain, shown in a toast and zeroed by resetRewardState.
     */
    public int claimedCoins;
    /**
     * Raw list of gold strings, one per follow-up round; elements are cast to String when read.
     */
    public ArrayList incentiveGolds = new ArrayList();
    /**
     * Main-thread handler for the delayed showNextReward; onDestroy removes its pending callbacks.
     */
    public Handler handler = new Handler();
    /**
     * Gold offered for the round now on screen, kept as text and parsed with Integer.valueOf when
     * the player accepts.
     */
    public String rewardGold = "0";


    @Override
    public void initView() {
    }

    @Override
    public void initData() {

    }
    /**
     * Needs countdownLayout to be set already; the button starts hidden until a state load shows
     * it.
     */
    private void initTitle() {
        titleBar = new TitleBarViews(this);
        titleBar.leftImage.setOnClickListener(v -> onBackClick(v));
        countdownLayout.setOnClickListener(v -> onRewardClick(v));
        countdownLayout.setVisibility(View.GONE);
        titleBar.leftImage.setImageResource(R.drawable.back);
        titleBar.leftImage.setVisibility(View.VISIBLE);
        titleBar.titleText.setText(R.string.you_have_not_enough_points2);
    }

    /**
     * The event payload is ignored; the finishing and destroyed check keeps the dialog from
     * opening on a closing activity.
     */
    private void showAdNotAvailable(Object k) {
        if (!isFinishing() && !isDestroyed()){
            new DialogFactory.Builder(this)
                    .withDialog(new AdNotAvailableDialog(this))
                    .show();
        }
    }


    @Override
    public int getLayoutRes() {
        return R.layout.activity_task;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These lookups must run before initTitle, which attaches a listener to countdownLayout.
        countdownLayout = findViewById(R.id.title_ll_right_countdown);
        countdownText = findViewById(R.id.title_tv_right_text_count_down);
        initTitle();
        // The intent extra position, default 0, is passed to TaskCenterFragment.newInstance.
        getSupportFragmentManager().beginTransaction().add(R.id.frameLayout, TaskCenterFragment.newInstance(getIntent().getIntExtra("position", 0)), TaskCenterFragment.class.getSimpleName()).commit();
        EventChannel.get(LiveDataConst.TaskCenterNoAd.name()).observe(this, (k) -> showAdNotAvailable(k));

        EventChannel.get(LiveDataConst.TaskCenterGETAPPSTATE.name()).observe(this, (k) -> onAppStateEvent(k));
        // Registers the dismiss callback and preloads an ad before any click, but only when the
        // active_top_reward code is enabled.
        initRewardAdUtil("active_top_reward");
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        if (rewardAdDismiss != null) {
            rewardAdDismiss = null;
        }
        if (countDownTimer != null) {
            countDownTimer.onFinish();
            countDownTimer = null;
        }
        // Drops any pending showNextReward posted by grantReward so it cannot run after teardown.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the state each time the screen returns, which rebuilds the countdown from the
        // server ttl.
        refreshAppTaskState();
    }

    public final void onBackClick(View view) {
        finish();
    }

    public final void onAppStateEvent(Object k) {
        if (isFinishing() || isDestroyed()) {
            return;
        } else {
            refreshAppTaskState();
        }
    }

    /**
     * On success while finishing, only the static counters are zeroed so the next screen starts a
     * fresh chain; a failed or skipped ad ends the round through resetRewardState, which still
     * toasts coins already claimed.
     */
    public final void onRewardAdResult(boolean isRewardSuccess) {
        if (isRewardSuccess) {
            if (isFinishing() || isDestroyed()) {
                RewardADConstant.rewardADShowCount = 0;
                RewardADConstant.rewardADShowGold = 0;
            } else {
                // grantReward updates views and posts to the handler, so it runs on the UI thread.
                this.runOnUiThread(TaskActivity.this::grantReward);
            }
        } else {
            resetRewardState();
        }
    }

    /**
     * Adds the gold for the ad just watched and decides whether to chain another round. Round 0
     * pays the base gold from the state; later rounds pay rewardADShowGold, set by the dialog's
     * play callback. Example: rewardCount 2, golds 10,20,30 and base 5: round 0 adds 5 and queues
     * an offer, round 1 adds 10, round 2 adds 20, the count of 2 reaches rewardCount and the reset
     * toasts 35.
     */
    public final void grantReward() {
        // Any exception, such as non-numeric gold text in Integer.valueOf, is swallowed, leaving
        // claimedCoins as already updated.
        try {
            if (appTaskState == null) {
                return;
            }

            // With no chain drawn or no gold list loaded, a single base payout ends the round.
            if (rewardCount <= 0 || incentiveGolds.size() <= 0) {
                claimedCoins += Integer.valueOf(appTaskState.getAdcolonyGold());
                resetRewardState();
            } else {
                if (RewardADConstant.rewardADShowCount == 0) {
                    claimedCoins += Integer.valueOf(appTaskState.getAdcolonyGold());
                } else {
                    claimedCoins += RewardADConstant.rewardADShowGold;
                    // Zeroed after use so the same gold is not added twice.
                    RewardADConstant.rewardADShowGold = 0;
                }
                // The chain stops at the smaller of the drawn rewardCount and the number of golds.
                if (RewardADConstant.rewardADShowCount >= rewardCount || RewardADConstant.rewardADShowCount >= incentiveGolds.size()) {
                    resetRewardState();
                } else {
                    // Posted through handler with a 500 ms delay; onDestroy removes it if the
                    // screen goes away first.
                    handler.postDelayed(TaskActivity.this::showNextReward, 500);
                }
            }
            if (RewardADConstant.rewardADShowCount == 0) {
                UserSession.getUserOpenId().isEmpty();
            }
        } catch (Exception e) {
        }
    }

    public final void onAppTaskStateLoaded(GetAppTaskStateResponse data) {
        // Stored even when null, so a failed load also disables the grant and chain paths.
        this.appTaskState = data;
        if (data == null) {
            countdownLayout.setVisibility(View.GONE);
            ToastUtils2.showLong(this, R.string.net_request_failure);
            return;
        }
        // onRewardClick only opens an ad once more than ttlSecond seconds have passed since this
        // time.
        lastStateTime = System.currentTimeMillis();
        if ("1".equals(appTaskState.getAdcolonyFlag())) {
            countdownLayout.setVisibility(View.VISIBLE);
            // The old timer is cancelled so two timers never write to the same text view.
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer.onFinish();
            }
            // ttl is read as seconds and converted to millis; Long.parseLong throws on non-numeric
            // text. Ticks come every 1000 ms.
            countDownTimer = new SimpleCountDownTimer(Long.parseLong(appTaskState.getTtl()) * 1000, 1000, new SimpleCountDownTimer.SimpleTimerListener() {
                @Override
                public void everySecond(long time) {
                    String timeString = "";
                    // Formats as minutes:seconds: 9000 ms gives 00:09 and 125000 ms gives 2:05.
                    // From one hour up neither branch matches and the text is blank.
                    if (time < 60000) {
                        long s = time % 60000 / 1000;
                        if (s < 10) {
                            timeString = "00:0" + s;
                        } else {
                            timeString = "00:" + s;
                        }
                    } else if (time >= 60000 && time < 3600000) {
                        long s = time % 60000 / 1000;
                        if (s < 10) {
                            timeString = time % 3600000 / 60000 + ":0" + s;
                        } else {
                            timeString = time % 3600000 / 60000 + ":" + s;
                        }
                    }
                    getCountdownText(TaskActivity.this).setText(timeString);
                    // Each tick keeps the reward locked until finish runs.
                    setRewardReady(TaskActivity.this,false);
                }

                @Override
                public void finish() {
                    // The anonymous listener reaches the activity's fields through the static
                    // accessors.
                    if (getAppTaskState(TaskActivity.this) != null)
                        getCountdownText(TaskActivity.this).setText("+" + getAppTaskState(TaskActivity.this).getAdcolonyGold());
                    setRewardReady(TaskActivity.this,true);
                }
            });
            // When isViewTime is 1 the countdown runs before the reward unlocks; otherwise the
            // button is ready at once and shows the base gold.
            if ("1".equals(appTaskState.getIsViewTime())) {
                isRewardReady = false;
                countDownTimer.start();
            } else {
                isRewardReady = true;
                if (countDownTimer != null) {
                    countDownTimer.onFinish();
                }
                countdownText.setText("+" + appTaskState.getAdcolonyGold());
            }
        } else {
            // With the flag off the button is hidden and clicks cannot start an ad.
            isRewardReady = false;
            countdownLayout.setVisibility(View.GONE);
        }
    }

    /**
     * For a logged-in user with a loaded state there are three outcomes: an ad round when ready
     * and the ttl window has passed, the not-available dialog when ready but too soon, and the
     * success dialog with the base gold when not ready.
     */
    public final void onRewardClick(View view) {
        App.fireBaseInstance.logEvent("Action", App.Companion.getAnalyticsBundle("analy_todo"));
        if (!LoginUtil.INSTANCE.isLogin(this)) {
            return;
        }

        if (isRewardReady && appTaskState != null) {
            // Example: with ttlSecond 30, a click 31 s after the last state load passes; at 30 s
            // or less the not-available dialog shows.
            if ((System.currentTimeMillis() - lastStateTime) > appTaskState.ttlSecond * 1000L) {
                if (ADUtil.isShowAdViewByCode("active_top_reward")) {
                    // Reset runs first because it clears incentiveGolds and draws a new
                    // rewardCount; running it after the fetch would wipe the list.
                    resetRewardState();
                    if (RewardAdUtil.getInstance().isRewardAdReady()) {
                        // With an ad ready the gold list is fetched now; otherwise only an ad load
                        // starts and the list is not requested.
                        requestIncentiveGold();
                    } else {
                        RewardAdUtil.getInstance().loadRewardAd();
                    }
                    AdRewardLoadingDialog.Companion.showDialong(this, "active_top_reward", true, rewardAdDismiss);
                }
            } else {
                new DialogFactory.Builder(this)
                        .withDialog(new AdNotAvailableDialog(this))
                        .show();
            }
        } else if(appTaskState != null){
            new DialogFactory.Builder(this)
                    .withDialog(new AdViewRewardSuccessDialog(this, appTaskState.getAdcolonyGold(), true))
                    .show();
        }
    }

    /**
     * Appends the comma-separated golds and clamps rewardCount: "10,20,30" with rewardCount 5
     * leaves three golds and rewardCount 3. Empty text leaves both unchanged.
     */
    public final void onIncentiveGoldLoaded(GetIncentiveGoldResp data) {
        if (data == null) return;
        if (!TextUtils.isEmpty(data.incentiveGolds)) {
            String[] golds = data.incentiveGolds.split(",");
            if (golds != null && golds.length > 0) {
                incentiveGolds.addAll(Arrays.asList(golds));
                if (rewardCount > incentiveGolds.size()) {
                    rewardCount = incentiveGolds.size();
                }
            }
        }
    }

    /**
     * Without a network a toast shows and the previous state stays in place.
     */
    public final void refreshAppTaskState() {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            ToastUtils2.showLong(this, R.string.net_no_networks_found);
            return;
        }
        JavaToKotlinNet.INSTANCE.getAppTaskState(data -> TaskActivity.this.onAppTaskStateLoaded(data));
    }

    /**
     * These static accessors let the anonymous timer and dialog callbacks reach the activity's
     * fields.
     */
    public static TextView getCountdownText(TaskActivity taskActivity) {
        return taskActivity.countdownText;
    }

    public static AdRewardLoadingDialog.RewardAdDismiss getRewardAdDismiss(TaskActivity taskActivity) {
        return taskActivity.rewardAdDismiss;
    }

    public static String getRewardGold(TaskActivity taskActivity) {
        return taskActivity.rewardGold;
    }

    public static void setRewardReady(TaskActivity taskActivity,boolean ready) {
        taskActivity.isRewardReady = ready;
    }

    public static GetAppTaskStateResponse getAppTaskState(TaskActivity taskActivity) {
        return taskActivity.appTaskState;
    }

    /**
     * Results arrive in onIncentiveGoldLoaded; without a network the list stays empty, so
     * grantReward falls back to a single base payout.
     */
    public final void requestIncentiveGold() {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            ToastUtils2.showLong(this, R.string.net_no_networks_found);
            return;
        }
        JavaToKotlinNet.INSTANCE.getIncentiveGold(data -> TaskActivity.this.onIncentiveGoldLoaded(data));
    }

    /**
     * Ends a chain: toasts the total if any, clears the golds and static counters, and draws a new
     * rewardCount from the position's nummin and nummax. If that config is missing, empty or
     * non-numeric, rewardCount keeps its old value.
     */
    public final void resetRewardState() {
        if (claimedCoins > 0) {
            ToastUtils2.showLong(this, this.getString(R.string.claimed_coins, "" + claimedCoins));
        }
        incentiveGolds.clear();
        RewardADConstant.rewardADShowCount = 0;
        RewardADConstant.rewardADShowGold = 0;
        claimedCoins = 0;
        AdListPositionResponse positionData = ADUtil.getAdListPositionResponse("active_top_reward");
        if (positionData != null) {
            try {
                String min = positionData.getNummin();
                String max = positionData.getNummax();
                if (!TextUtils.isEmpty(min) && !TextUtils.isEmpty(max)) {
                    rewardCount = RandomUtil.randomInRange(Integer.valueOf(min), Integer.valueOf(max));
                }
            } catch (Exception e) {
            }
        }
    }

    public static void restartRewardState(TaskActivity taskActivity) {
        taskActivity.resetRewardState();
    }

    /**
     * Offers the next round: round 0 shows the base gold as earned and golds[0] as next, and round
     * n shows golds[n-1] and golds[n]. Example: with golds 10,20,30 and a count of 1, the dialog
     * shows 10 earned and 20 offered.
     */
    public final void showNextReward() {
        if (isDestroyed() || isFinishing() || appTaskState == null) {
            RewardADConstant.rewardADShowCount = 0;
            RewardADConstant.rewardADShowGold = 0;
            return;
        } else if (RewardADConstant.rewardADShowCount >= incentiveGolds.size()) {
            resetRewardState();
            return;
        } else if (RewardAdUtil.getInstance().isRewardAdReady()) {
            rewardGold = "0";
            String gold = "";
            if (RewardADConstant.rewardADShowCount > 0) {
                gold = (String) incentiveGolds.get(RewardADConstant.rewardADShowCount - 1);
                rewardGold = (String) incentiveGolds.get(RewardADConstant.rewardADShowCount);
            } else {
                gold = appTaskState.getAdcolonyGold();
                rewardGold = (String) incentiveGolds.get(0);
            }

            BaseRewardDialog.Companion.showBaseRewardDialog(this, true, false, false, null, "taskReward", gold, rewardGold, new BaseRewardDialog.RewardCallBack() {
                // Declining ends the chain and toasts any coins already claimed.
                @Override
                public void deal(String isMinus) {
                    //未领取奖励
                    restartRewardState(TaskActivity.this);
                }

                // Accepting increments the shared count and stores the offered gold, which
                // grantReward adds once this ad succeeds; with no ad ready the chain ends instead.
                @Override
                public void play(String isMinus) {
                    //领取奖励
                    if (RewardAdUtil.getInstance().isRewardAdReady("active_top_reward")) {
                        RewardADConstant.rewardADShowCount++;
                        RewardADConstant.rewardADShowGold = Integer.valueOf(getRewardGold(TaskActivity.this));
                        AdRewardLoadingDialog.Companion.showDialong(TaskActivity.this, "active_top_reward", true, getRewardAdDismiss(TaskActivity.this));
                    } else {
                        restartRewardState(TaskActivity.this);
                    }
                }
            });
        } else {
            resetRewardState();
        }
    }


    /**
     * With the ad code disabled, no callback is set and no ad is preloaded, so later loading
     * dialogs receive null.
     */
    public final void initRewardAdUtil(String adCode) {
        if (ADUtil.isShowAdViewByCode(adCode)) {
            rewardAdDismiss = (isSuccess) -> {
                onRewardAdResult(isSuccess);
            };
            RewardAdUtil.getInstance().loadRewardAd();
            return;
        } else {
            return;
        }
    }

}
