/*
 * Hosts a WebView page whose URL comes from the launching intent. It appends user, app and device
 * query parameters to that URL unless the intent asks for the raw URL. The page talks back through
 * a JavaScript bridge registered as "taskCentre". Bridge calls that touch views are marshalled
 * onto the main thread through mHandler or runOnUiThread. For the "app_h5_activity_center" entry
 * point, each resume also fetches a task state from the server. That state drives a title-bar
 * countdown which, once finished, lets the user play a reward ad. A rewarded play then posts a
 * success dialog and restarts the countdown.
 */
package com.sky.sea.home;

import com.example.mvvm.utils.NetworkUtils;
import com.example.mvvm.utils.FileUtils2;
import com.example.mvvm.tools.LogUtil;
import com.example.mvvm.utils.AppUtils;

import com.jalvilia.busEvent.PayEvent;
import com.example.mvvm.utils.UserSession;
import com.base.scaffold.net.BaseResponse;
import com.jalvilia.net.HttpClient;
import com.jalvilia.util.PageMenuUtils;
import com.jalvilia.util.LoginUtil;
import com.google.gson.Gson;
import org.json.JSONObject;
import com.jalvilia.page.h5.FileChooserChromeClient;
import com.jalvilia.util.CountDownTimer2;
import com.jalvilia.util.SoundVibrator;
import com.jalvilia.util.ToastUtils2;
import com.example.mvvm.utils.LanguageUtils;
import com.lxj.xpopup.XPopup;
import com.jalvilia.util.TitleBarViews;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.luckchoudog.utils.StringUtils;
import com.lxj.xpopup.core.BasePopupView;
import com.belsavan.ad.ADManage;
import com.belsavan.ad.ADUtil;
import com.belsavan.ad.AdListPositionResponse;
import com.belsavan.ad.banner.BannerADUtil;
import com.belsavan.ad.reward.RewardAdUtil;
import com.belsavan.ad.reward.RewardInterface;
import com.belsavan.ad.reward.RewardListener;
import com.belsavan.ad.utils.SPUtils;
import com.belsavan.ad.views.LoadingDailog;
import com.belsavan.easyad.R;
import com.jalvilia.widget.dialog.ContinueOrderDialog;
import com.jalvilia.App;
import com.sky.sea.base.BaseActivity;
import com.jalvilia.page.h5.DownloadHandler;
import com.jalvilia.page.h5.FloorFactory;
import com.jalvilia.net.request.AdListPosition;
import com.jalvilia.page.task.net.GetAppTaskStateRequest;
import com.jalvilia.net.request.SaveIncentiveVideoRewardRequest;
import com.jalvilia.net.response.GetAppTaskStateResponse;
import com.example.mvvm.baseNet.UserInfo;
import com.jalvilia.widget.dialog.AdNotAvailableDialog;
import com.jalvilia.widget.dialog.AdViewRewardSuccessDialog;
import com.sky.sea.util.view.EmptyView;


import eventbus.EventChannel;

/**
 * Main-thread controller for the page: onCreate sets up views and the WebView, then posts message
 * 1 so the title bar and first load run after creation finishes.
 */
public class TaskContreActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    public static boolean isredrainover = false;
    /**
     * The page's WebView; onDestroy destroys it and sets this field to null, and onEvent(PayEvent)
     * checks for that null.
     */
    @ViewInject(com.novel.jalvilia.R.id.view_login_fragment_phone)
    public WebView view_login_fragment_phone;
    /**
     * Reload view shown over the content when the main frame fails to load; its click posts
     * message 1 to rebuild the title and load again.
     */
    public EmptyView ev;
    public FileChooserChromeClient myWebChromeClient;
    /**
     * User token copied from the session when building a logged-in URL; loadUrl replaces it with
     * "***" in the logged address.
     */
    public String restrict_token;
    /**
     * When non-empty, a back press or left-button click calls the page's popupWindow() script
     * instead of navigating.
     */
    public String isTag = "";
    /**
     * Set to a non-empty value while the page's file chooser is open; onStop leaves flag alone
     * while it is non-empty, and a back press or left-button click clears it.
     */
    public String isBackground = "";
    @ViewInject(com.novel.jalvilia.R.id.swipe_refresh_layout)
    public SwipeRefreshLayout swipe_refresh_layout;
    @ViewInject(com.novel.jalvilia.R.id.fl_content)
    private FrameLayout fl_content;
    @ViewInject(R.id.progressBar1)
    private ProgressBar mPageLoadingProgressBar;
    /**
     * Full address for non-raw loads; initUrl rebuilds it from classLinkUrl before every
     * loadUrl(false), so appended parameters never pile up across reloads.
     */
    private String classUrl = "";
    /**
     * Gold value passed in by the intent; it is sent only in the URL built for a logged-in user
     * with a token.
     */
    private String articlegold = "";
    /**
     * Set in onStop when no file chooser is open, and cleared in onRestart under the same
     * condition while isWex is false.
     */
    private boolean flag = false;
    private boolean isWex = false;
    private TaskContreJsBridge taskContreJavascriptInterface;
    /**
     * When true, initUrl logs the base URL and WebView remote debugging is switched on.
     */
    private boolean debug = false;
    /**
     * Built on the creating thread's looper, so every case below runs on the main thread even when
     * the JavaScript bridge posts from its own thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message codes: 1 builds the title and loads the page, 2 shows titleName, 3 shows a
            // close button, 4 hides it, and showRewardDialog (5) shows the reward result.
            switch (msg.what) {
                // Picks the raw intent URL when isDontAddParam is set; otherwise initUrl first
                // adds the session parameters.
                case 1:
                    initTitle();
                    if (isDontAddParam) {
                        loadUrl(isDontAddParam);
                    } else {
                        initUrl();
                    }
                    break;
                // Applies the title stored by the bridge's changeTitle; title is null until
                // message 1 has run.
                case 2:
                    if (title != null) {
                        title.titleText.setText(titleName);
                    }
                    break;
                // The close button finishes the activity directly, skipping the WebView's history.
                case 3:
                    title.rightText.setVisibility(View.VISIBLE);
                    title.rightText.setText(R.string.close);
                    title.rightText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    });
                    break;
                case 4:
                    title.rightText.setVisibility(View.GONE);
                    break;
                // Only shown when a task state has been fetched and the activity is still running,
                // which avoids a popup on a finishing window.
                case showRewardDialog:
                        if (taskStateResponse != null && !isFinishing()) {
                            BasePopupView viewRewardSuccessDialog = new XPopup.Builder(TaskContreActivity.this).asCustom(new AdViewRewardSuccessDialog(TaskContreActivity.this, taskStateResponse.getAdcolonyGold(), false));
                            viewRewardSuccessDialog.show();

                                // Restarts the existing countdown after a reward, so the button is
                                // locked again until the timer's onFinish sets isCanClick.
                                if (timeCount != null) {
                                    timeCount.start();
                                }
                        }

                    break;
            }

        }
    };
    /**
     * Base URL from the "linkUrlTaskCentre" extra; initUrl concatenates "infversionApp=" or
     * "userid=" straight onto it, so it must already end in a query separator.
     */
    private String classLinkUrl;
    /**
     * True only when fromType is "Dont_Add_Param"; the page then loads classLinkUrl unchanged and
     * the left button finishes instead of going back.
     */
    private boolean isDontAddParam = false;
    private String titleName;
    private TitleBarViews title;
    @ViewInject(com.novel.jalvilia.R.id.ll_ad_view)
    private LinearLayout ll_ad_view;
    @ViewInject(com.novel.jalvilia.R.id.title_ll_right_countdown)
    private RelativeLayout title_ll_right_countdown;
    @ViewInject(com.novel.jalvilia.R.id.title_tv_right_text_count_down)
    private TextView title_tv_right_text_count_down;

    /**
     * Title-bar countdown; each successful task-state fetch cancels the old timer and replaces it.
     */
    private CountDownTimer2 timeCount;
    private RewardAdUtil mRewardAdUtil;

    private RewardInterface rewardInterface;

    /**
     * Wall-clock time of the last successful task-state parse; onCountDownClick compares it with
     * ttlSecond.
     */
    private long creatTime;

    /**
     * Last parsed task state, or null before any successful fetch; it supplies the gold shown on
     * the countdown and in the dialogs.
     */
    private GetAppTaskStateResponse taskStateResponse;

    /**
     * True once the countdown has finished or the server reported no viewing wait; each timer tick
     * sets it back to false.
     */
    private boolean isCanClick;
    private String fromType;
    /**
     * Message code for the reward dialog; it must stay distinct from the codes 1 to 4 used by the
     * same switch.
     */
    private final int showRewardDialog = 5;
    private UserInfo mUserInfo;

    /**
     * Reached through rewardInterface; only a reward with isFB true posts the dialog message, and
     * the other arguments are not used here.
     */
    private void onRewardEarned(boolean isFB, String rewardId, String rewardType, String rewardName, String rewardValue, String extra) {
        if (isFB) {
            mHandler.sendEmptyMessage(showRewardDialog);
        }
    }

    /**
     * All overloads share the "linkUrlTaskCentre" key; extras that are left out fall back in
     * onCreate, where a missing fromType becomes "".
     */
    public static Intent getIntent(Context context, String linkUrlTaskCentre) {
        Intent intent = new Intent(context, TaskContreActivity.class);
        intent.putExtra("linkUrlTaskCentre", linkUrlTaskCentre);
        return intent;
    }

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK so the activity can be started from a Context that is not an
     * Activity.
     */
    public static Intent getIntent(String linkUrlTaskCentre, Context context) {
        Intent intent = new Intent(context, TaskContreActivity.class);
        intent.putExtra("linkUrlTaskCentre", linkUrlTaskCentre);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    public static Intent getIntent(Context context, String linkUrlTaskCentre, String fromType) {
        Intent intent = new Intent(context, TaskContreActivity.class);
        intent.putExtra("linkUrlTaskCentre", linkUrlTaskCentre);
        intent.putExtra("fromType", fromType);
        return intent;
    }

    public static Intent getIntent(Context context, String linkUrlTaskCentre, String fromType, UserInfo userInfo) {
        Intent intent = new Intent(context, TaskContreActivity.class);
        intent.putExtra("linkUrlTaskCentre", linkUrlTaskCentre);
        intent.putExtra("fromType", fromType);
        intent.putExtra("UserInfo", userInfo);
        return intent;
    }

    public static Intent getIntent(Context context, String linkUrlTaskCentre, String fromType, String gold) {
        Intent intent = new Intent(context, TaskContreActivity.class);
        intent.putExtra("linkUrlTaskCentre", linkUrlTaskCentre);
        intent.putExtra("fromType", fromType);
        intent.putExtra("articlegold", gold);
        return intent;
    }

    /**
     * Logs the click, then sends a logged-out user to login before anything else runs.
     */
    private void onCountDownClick(View view) {
        mAnalytics.logEvent("Action", App.Companion.getAnalyticsBundle("analy_todo"));
        if (UserSession.getUserId().isEmpty()) {
            LoginUtil.INSTANCE.isLogin(this);
            return;
        }
        // While the countdown runs, or before any state has arrived, the click only shows the
        // reward dialog in its locked form, and only when a state exists.
        if (!isCanClick || taskStateResponse == null) {
            if (taskStateResponse != null) {
                BasePopupView viewRewardSuccessDialog = new XPopup.Builder(this).asCustom(new AdViewRewardSuccessDialog(this, taskStateResponse.getAdcolonyGold(), true));
                viewRewardSuccessDialog.show();
            }
            return;
        }

        // 距离获取任务状态是否已超过 ttlSecond
        if (System.currentTimeMillis() - creatTime > 1000L * taskStateResponse.ttlSecond) {
            // Reached when the elapsed milliseconds since creatTime exceed ttlSecond times 1000.
            // For example, with ttlSecond 30 and a click 45 s after the fetch, 45000 > 30000, so
            // the ad plays. Earlier clicks get the not-available dialog instead.
            if (mRewardAdUtil != null) {
                mRewardAdUtil.playRewardAd("active_top_reward", rewardInterface, true);
            }
        } else {
            BasePopupView viewRewardSuccessDialog = new XPopup.Builder(this).asCustom(new AdNotAvailableDialog(this));
            viewRewardSuccessDialog.show();
        }

    }

    /**
     * Calls the page's popupWindow() function, using evaluateJavascript from API 19 and a
     * javascript: URL below it; the result value is ignored.
     */
    private void VersionJavaScript() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            view_login_fragment_phone.evaluateJavascript("javascript:popupWindow()", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {

                }
            });
        } else {
            view_login_fragment_phone.loadUrl("javascript:popupWindow()");
        }
    }

    /**
     * Skips the request with a toast when there is no network. Otherwise it asks the server for
     * the user's task state and configures the countdown from the reply.
     */
    private void getAppTaskState() {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            // 没有可用的网络
            ToastUtils2.show(this, R.string.net_no_networks_found);
            return;
        }
        GetAppTaskStateRequest request = new GetAppTaskStateRequest(UserSession.getUserId());
        HttpClient.send(request, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                BaseResponse response = BaseResponse.getBaseResponse(responseInfo.result);
                if (response == null) {
                    return;
                }

                // A message of the form "1|text" toasts the text. A message "0|text", or one
                // without "|", splits into a form that fails this test and shows nothing.
                String[] split1 = response.getMsg().split("\\|");

                if (split1.length > 1 && "1".equals(split1[0])) {
                    ToastUtils2.showText(TaskContreActivity.this, "" + split1[1]);
                }
                if (response.getCode() == 1000) {
                    // 成功
                    taskStateResponse = new Gson().fromJson((String) response.getData(), GetAppTaskStateResponse.class);
                    // The countdown appears only on code 1000 with a parsable state whose adcolony
                    // flag is "1"; every other outcome hides it.
                    if (taskStateResponse != null) {
                        // Stamped on each successful parse, so an onResume refetch restarts the
                        // ttlSecond window used by onCountDownClick.
                        creatTime = System.currentTimeMillis();
                        if ("1".equals(taskStateResponse.getAdcolonyFlag())) {
                            title_ll_right_countdown.setVisibility(View.VISIBLE);
                            // Cancels the previous timer before replacing it; otherwise an older
                            // timer could keep writing to the same label.
                            if (timeCount != null) {
                                timeCount.cancel();
                            }
                            // The TTL string is parsed as whole seconds and ticks every 1000 ms,
                            // so Long.parseLong needs a plain decimal integer there.
                            timeCount = new CountDownTimer2(Long.parseLong(taskStateResponse.getTtl()) * 1000, 1000) {
                                @Override
                                public void onFinish() {

                                    // When the timer ends, the label shows the reward gold, for
                                    // example "+50", and clicks are allowed.
                                    title_tv_right_text_count_down.setText("+" + taskStateResponse.getAdcolonyGold());
                                    isCanClick = true;
                                }

                                @Override
                                public void onTick(long millisUntilFinished) {
                                    // Below one minute the label reads "00:ss". From one minute up
                                    // to an hour it reads minutes then seconds, with only the
                                    // seconds zero-padded. For example, 125000 ms gives 2 minutes
                                    // and 5 seconds, so "2:05". At an hour or more it stays empty.
                                    String mHour_str = "";
                                    if (millisUntilFinished < 1 * 60 * 1000) {
                                        long sec = ((millisUntilFinished % (60 * 1000)) / 1000);
                                        if (sec < 10) {
                                            mHour_str = "00:" + "0" + sec;
                                        } else {
                                            mHour_str = "00:" + sec;
                                        }
                                    } else if (millisUntilFinished >= 1 * 60 * 1000 && millisUntilFinished < 60 * 60 * 1000) {
                                        // Seconds are the remainder within the current minute;
                                        // 9500 ms left gives 9, shown as "00:09" in the first
                                        // branch.
                                        long sec = ((millisUntilFinished % (60 * 1000)) / 1000);
                                        if (sec < 10) {
                                            mHour_str = (millisUntilFinished % (60 * 60 * 1000)) / (60 * 1000) + ":" + "0" + sec;
                                        } else {
                                            mHour_str = (millisUntilFinished % (60 * 60 * 1000)) / (60 * 1000) + ":" + sec;
                                        }


                                    }

                                    title_tv_right_text_count_down.setText(mHour_str);
                                    // Each tick re-locks the button, so a click during the
                                    // countdown takes the locked path in onCountDownClick.
                                    isCanClick = false;
                                }
                            };
                            // An isViewTime of "1" means the user must wait out the TTL. Any other
                            // value unlocks at once and shows the gold without running the timer.
                            if ("1".equals(taskStateResponse.getIsViewTime())) {

                                isCanClick = false;
                                timeCount.start();
                            } else {

                                isCanClick = true;
                                if (timeCount != null) {
                                    // Calling onFinish by hand gives the label and isCanClick the
                                    // same end state as a completed countdown; the next line sets
                                    // the same text again.
                                    timeCount.onFinish();
                                }
                                title_tv_right_text_count_down.setText("+" + taskStateResponse.getAdcolonyGold());
                            }
                        } else {
                            // With the adcolony flag off, the countdown is hidden and clicks stay
                            // locked.
                            isCanClick = false;
                            title_ll_right_countdown.setVisibility(View.GONE);
                        }
                    } else {
                        title_ll_right_countdown.setVisibility(View.GONE);
                    }
                } else {
                    title_ll_right_countdown.setVisibility(View.GONE);

                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                // 请求失败
                ToastUtils2.show(TaskContreActivity.this, R.string.net_request_failure);

            }
        });
    }

    /**
     * Builds a banner into ll_ad_view only when the ad position for this code is enabled. Any
     * exception is swallowed, so a banner problem cannot abort onCreate.
     */
    private void initBannerAd(String code) {
        try {
            if (!ADUtil.isShowAdViewByCode(code)) {
                return;
            }
            AdListPositionResponse info = ADUtil.getAdListPositionResponse(code);

            // Kept in a field so onDestroy can release the banner.
            bannerADUtil = new BannerADUtil(this, ll_ad_view);

            bannerADUtil.initBannerAd(code, info);
        }catch (Exception ignored){
        }
    }

    private BannerADUtil bannerADUtil;

    private void initProgressBar() {
        mPageLoadingProgressBar.setMax(100);
        mPageLoadingProgressBar.setProgressDrawable(this.getResources().getDrawable(R.drawable.color_progressbar));
        mPageLoadingProgressBar.setVisibility(View.GONE);
    }

    /**
     * Runs on every activity-center resume; it replaces rewardInterface and asks the shared
     * RewardAdUtil to load an ad each time. The position info fetched here is not passed on.
     */
    private void initRewardAdUtil(String code) {
        if (!ADUtil.isShowAdViewByCode(code)) {
            return;
        }
        AdListPositionResponse info = ADUtil.getAdListPositionResponse(code);
        // Routes reward callbacks to onRewardEarned, which is the only path that posts the success
        // dialog.
        rewardInterface = (isFB, rewardId, rewardType, rewardName, rewardValue, extra) -> {
            onRewardEarned(isFB, rewardId, rewardType, rewardName, rewardValue, extra);
        };
        mRewardAdUtil = RewardAdUtil.getInstance();
        mRewardAdUtil.loadRewardAd();

    }


    /**
     * Creates the title bar and wires the left button, the countdown click and the optional record
     * button; message 1 calls it again on every reload.
     */
    private void initTitle() {
        title = new TitleBarViews(this);

        // Lets the page react first through the bridge, then chooses among the popup script,
        // finishing, or a history step.
        title.leftImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (taskContreJavascriptInterface != null) {
                    taskContreJavascriptInterface.clickLeftBtn();
                }

                // A non-empty isTag makes the left button run only the popup script, with no
                // navigation.
                if (isTag != null && !TextUtils.equals("", isTag)) {
                    VersionJavaScript();
                } else {
                    if (isBackground != null && !TextUtils.equals("", isBackground)) {
                        isBackground = "";
                    }
                    // A raw-URL page finishes at once, and a parameterised page walks back through
                    // its WebView history first.
                    if (isDontAddParam) {
                        finish();
                    } else {
                        if (view_login_fragment_phone.canGoBack()) {
                            view_login_fragment_phone.goBack();
                        } else {
                            finish();
                        }
                    }
                }
            }
        });
        // The countdown view sits outside the title bar object, so its listener is attached here
        // on each title rebuild.
        title_ll_right_countdown.setOnClickListener(view -> onCountDownClick(view));
        title.leftImage.setImageResource(com.novel.jalvilia.R.drawable.back);
        title.leftImage.setVisibility(View.VISIBLE);
        title.titleText.setText("");
        // Only the "from_ad_free" entry shows a right-hand record button, which opens another
        // instance of this activity on the purchase-record page.
        if ("from_ad_free".equals(fromType)) {
            title.rightText.setVisibility(View.VISIBLE);
            title.rightText.setText(com.novel.jalvilia.R.string.record);
            title.rightText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(TaskContreActivity.getIntent(TaskContreActivity.this, PageMenuUtils.getLinkUrl("app_h5_free_ad_card_purchase_record_page")));
                }
            });
        }
    }

    /**
     * Rebuilds classUrl from classLinkUrl and loads it with session parameters.
     */
    private void initUrl() {
        if (debug) {
            Log.d("TaskContreActivity", "baseUrl " + classLinkUrl);
        }
        // With no logged-in user, the URL carries only the app version plus "judge=1&appso=0".
        if (UserSession.getUserId().isEmpty()) {
            classUrl = classLinkUrl + "infversionApp=" + AppUtils.INSTANCE.appVersionName(this) + "&judge=1&appso=0";
            loadUrl(isDontAddParam);
        } else {
            // The token-bearing form needs both a user id and a non-empty token. A user without a
            // token gets the same anonymous parameters as a logged-out user.
            if (UserSession.getUserAppToken() != null && !TextUtils.isEmpty(UserSession.getUserAppToken())) {
                restrict_token = UserSession.getUserAppToken();
                classUrl = classLinkUrl + "userid=" + UserSession.getUserId() + "&token=" + restrict_token + "&infversionApp=" + AppUtils.INSTANCE.appVersionName(this) + "&judge=1&articlegold=" + articlegold;
                loadUrl(isDontAddParam);
            } else {
                classUrl = classLinkUrl + "infversionApp=" + AppUtils.INSTANCE.appVersionName(this) + "&judge=1&appso=0";
                loadUrl(isDontAddParam);
            }
        }
    }

    /**
     * Configures the WebView, registers the bridge, and attaches the page, chrome and download
     * clients. onCreate runs it before any URL is loaded.
     */
    private void initWebview() {
        WebSettings localSettings = this.view_login_fragment_phone.getSettings();
        localSettings.setJavaScriptEnabled(true);
        //禁用缩放
        localSettings.setSupportZoom(false);
        // 任意比例缩放
        localSettings.setUseWideViewPort(true);
        localSettings.setLoadWithOverviewMode(true);
        localSettings.setDefaultTextEncodingName("UTF-8");
        localSettings.setAllowContentAccess(true); // 是否可访问Content Provider的资源，默认值 true
        localSettings.setTextZoom(100);
        localSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        localSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // From API 21, compatibility mode lets an HTTPS page load some HTTP subresources.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            localSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        localSettings.setDomStorageEnabled(true);
        // The 8 MB application cache lives in the app cache directory, which clearWebViewCache
        // also empties.
        localSettings.setAppCacheMaxSize(1024 * 1024 * 8);
        localSettings.setAppCachePath(getApplicationContext().getCacheDir().getAbsolutePath());
        localSettings.setAllowFileAccess(true);
        localSettings.setAppCacheEnabled(true);
        localSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //是否自动加载图片
        localSettings.setLoadsImagesAutomatically(true);
        // Remote debugging is switched on only when debug is true.
        if (debug && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(true);
            //手机端调试 log
        }
        // Third-party cookies are enabled per WebView from API 21; older versions skip both cookie
        // calls.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().setAcceptCookie(true);
            CookieManager.getInstance().setAcceptThirdPartyCookies(view_login_fragment_phone, true);
        }

        //js注入
        taskContreJavascriptInterface = new TaskContreJsBridge(TaskContreActivity.this, view_login_fragment_phone);
        // The page reaches the bridge methods as window.taskCentre; only methods marked
        // @JavascriptInterface are visible to it.
        view_login_fragment_phone.addJavascriptInterface(taskContreJavascriptInterface, "taskCentre");

        //webView setting
        view_login_fragment_phone.setWebViewClient(new WebViewClient() {

            // Each finished page stops the swipe spinner started by onRefresh, takes the document
            // title, and hides the progress bar.
            @Override
            public void onPageFinished(WebView view, String url) {
                if (swipe_refresh_layout.isRefreshing()) {
                    swipe_refresh_layout.setRefreshing(false);
                }
                // 更新标题
                title.titleText.setText(view.getTitle());

                mPageLoadingProgressBar.setVisibility(View.GONE);


            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

                // Shows the progress bar for each navigation; onProgressChanged fills it and
                // onPageFinished hides it.
                mPageLoadingProgressBar.setVisibility(View.VISIBLE);
            }

            // This overload is delivered from API 23; only main-frame failures show the reload
            // view, so a broken image alone does not cover the page.
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                    if (request.isForMainFrame()) {
                        ev.showReload();
                    }
                }

            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);

            }

            // Returns the default decision, so links stay inside this WebView.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }

            // The legacy overload acts only below API 23, so each failure shows the reload view
            // through one overload, not both.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    ev.showReload();
                }
            }
        });
        // Handles file inputs for the page; onActivityResult forwards picker results back to it.
        myWebChromeClient = new FileChooserChromeClient(this, new FileChooserChromeClient.WebEventListener() {

            @Override
            public void onOpenFileChooser() {
                // Marks a chooser as open so onStop does not set flag while the picker activity
                // covers this one.
                isBackground = "Image Chooser";
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Empty titles are ignored, so a page without a title keeps the previous text.
                if (!StringUtils.isEmpty(title))
                    TaskContreActivity.this.title.titleText.setText(title);
            }
        }) {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Progress runs 0 to 100, matching the maximum set in initProgressBar.
                mPageLoadingProgressBar.setProgress(newProgress);
            }
        };
        view_login_fragment_phone.setWebChromeClient(myWebChromeClient);
        // Downloads started by the page are handed to DownloadHandler instead of being loaded in
        // the WebView.
        view_login_fragment_phone.setDownloadListener(new DownloadHandler(TaskContreActivity.this));

    }

    /**
     * Does nothing once the WebView has been destroyed. Otherwise it clears cookies, cache,
     * history, form data, the WebView databases and the app cache directory.
     */
    public void clearWebViewCache() {
        if (view_login_fragment_phone != null) {

            // CookieSyncManager must exist before sync() is called, so createInstance runs first.
            CookieSyncManager.createInstance(this);
            CookieManager.getInstance().removeAllCookie();
            CookieSyncManager.getInstance().sync();


            view_login_fragment_phone.clearCache(true);
            view_login_fragment_phone.clearHistory();
            view_login_fragment_phone.clearFormData();

            try {
                deleteDatabase("webview.db");
                deleteDatabase("webviewCache.db");

            } catch (Exception e) {
                e.printStackTrace();
            }
            // Deletes only what is inside the cache directory, leaving the directory itself in
            // place.
            FileUtils2.deleteChildren(getApplicationContext().getCacheDir().getAbsolutePath());
        }
    }

    /**
     * banner数据接口
     */
    public void getBannerData() {
        // On code 1000 the response data is stored as the "adlistposition" preference; a failure
        // only logs the message.
        AdListPosition request = new AdListPosition();
        HttpClient.send(request, new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException e, String s) {
                LogUtil.INSTANCE.i(e.getMessage());
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                // The loading dialog is dismissed only on success, before the response is checked.
                LoadingDailog.dismiss();
                BaseResponse response = BaseResponse.getBaseResponse(responseInfo.result);
                if (response == null) {
                    return;
                }
                if (response.getCode() == 1000) {
                    SPUtils.putString("adlistposition", (String) response.getData());
                }
            }
        });
    }

    /**
     * With isSpUrl true, loads classLinkUrl unchanged. Otherwise it appends language, country, app
     * and package names, an optional nickname and ad-tracking values to classUrl, then loads it.
     */
    public void loadUrl(boolean isSpUrl) {
        if (isSpUrl) {
            view_login_fragment_phone.loadUrl(classLinkUrl);
        } else {
            classUrl = classUrl + "&lang=" + LanguageUtils.getLanguageCode() + "&country=" + SPUtils.getString("country", "") + "&appName=" + this.getResources().getString(R.string.app_name) + "&packageName=" + AppUtils.INSTANCE.appPackageName(this);
            // The nickname is added only when a UserInfo came in the intent with a non-empty
            // nickname.
            if (mUserInfo != null && mUserInfo.getNickname() != null && !TextUtils.isEmpty(mUserInfo.getNickname())) {
                classUrl = classUrl + "&nickName=" + mUserInfo.getNickname();
            }
            // Preference defaults apply when nothing is stored: an empty ad id and
            // adtrackingenabled=false.
            classUrl = classUrl + "&googleadid="+SPUtils.getString("googleadid", "")+"&adtrackingenabled="+SPUtils.getBoolean("adtrackingenabled", false);
         
            view_login_fragment_phone.loadUrl(classUrl);
        }
        // 日志中不输出 token
        String logUrl = classUrl;
        // Replaces every occurrence of the token in the logged address with "***"; the loaded URL
        // is not changed.
        if (restrict_token != null && !restrict_token.isEmpty()) {
            logUrl = logUrl.replace(restrict_token, "***");
        }
        LogUtil.INSTANCE.i("正在打开的H5地址: " + logUrl);
    }

    /**
     * Forwards results to the chrome client so a pending file-chooser callback receives the picked
     * file or a cancel.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        if (myWebChromeClient != null) {

            myWebChromeClient.onActivityResult(requestCode, resultCode, intent);
        }
    }

    /**
     * Order matters here: views must be injected before initProgressBar and initWebview touch
     * them. The intent extras must also be read before message 1 builds and loads the URL.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pay results go to onEvent(PayEvent), and the continue-order channel goes to
        // onEvent(Object); both are bound to this activity's lifecycle.
        EventChannel.get("Refresh_Pay", PayEvent.class).observe(this, this::onEvent);
        EventChannel.get("Show_Order_Continue_Dialog").observe(this, this::onEvent);
        setContentView(com.novel.jalvilia.R.layout.state_inspect_layout);
        // Fills the @ViewInject fields; before this call they are all null.
        ViewUtils.inject(this);

        initProgressBar();

        ////////////////////////////////////////广告////////////////////////////


        ADManage.getInstance().setRewardListener(new RewardListener() {
            // A late callback after finish or destroy returns early instead of showing a popup on
            // a dead window.
            @Override
            public void showAdNotAvailableDialog() {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                BasePopupView viewRewardSuccessDialog = new XPopup.Builder(TaskContreActivity.this).asCustom(new AdNotAvailableDialog(TaskContreActivity.this));
                viewRewardSuccessDialog.show();
            }

            @Override
            public void uploadInfo(String rewardId, String rewardType, String rewardName, String rewardValue, String extra) {
                // Sends the earned reward to the server under the current user id; both outcomes
                // are only logged.
                SaveIncentiveVideoRewardRequest request = new SaveIncentiveVideoRewardRequest(UserSession.getUserId(), rewardId, rewardType, rewardName, rewardValue, extra, null);
                HttpClient.send(request, new RequestCallBack<String>() {
                    @Override
                    public void onFailure(HttpException e, String s) {
                        Log.e("", "");
                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        Log.e("", "");

                    }
                });
            }

            @Override
            public void uploadAdValueInfo(JSONObject jsonObject) {
            }

            @Override
            public void uploadPlayLetAdValueInfo(JSONObject jsonObject) {
            }
        });
        // The reload view covers fl_content but starts hidden; the WebView error callbacks reveal
        // it.
        ev = new EmptyView(this, new View.OnClickListener() {
            /**
             * 当网络错误的时候 错误界面的点击监听器
             */
            @Override
            public void onClick(View view) {
                ev.hide();
                // Hides the error view and rebuilds the title and the URL from scratch, instead of
                // reloading the failed address.
                mHandler.sendEmptyMessage(1);
            }
        });
        fl_content.addView(ev.getView());
        ev.setVisible(false);


        this.initWebview();
        // Intent extras are read after initWebview but before message 1 runs, so articlegold,
        // mUserInfo and classLinkUrl are ready for the first URL.
        if (getIntent().hasExtra("articlegold")) {

            articlegold = getIntent().getStringExtra("articlegold");
        }
        if (getIntent() != null) {
            if (getIntent().hasExtra("UserInfo")) {
                mUserInfo = (UserInfo) getIntent().getSerializableExtra("UserInfo");
            }
        }

        classLinkUrl = getIntent().getStringExtra("linkUrlTaskCentre");
        // A missing fromType becomes "", so later equals and switch calls on it never see null.
        if (getIntent().getStringExtra("fromType") == null) {
            fromType = "";
        } else {
            fromType = getIntent().getStringExtra("fromType");
        }

        this.swipe_refresh_layout.setColorSchemeResources(R.color.invite_code, R.color.price_b, R.color.exchange_text, R.color.red_f3);
        this.swipe_refresh_layout.setOnRefreshListener(this);

        // "Dont_Add_Param" selects the raw-URL mode for loading, the left button and the back key.
        if (fromType.equals("Dont_Add_Param")) {
            isDontAddParam = true;
        }
        // The three listed entry points each get a banner at a different ad position; other
        // fromType values get none.
        switch (fromType) {
            case "app_h5_shourumingxi":
                // banner // records_top	收入明细
                initBannerAd("records_top");
                break;
            case "app_h5_woyaoduihuan":
                // banner // cashout_top	提现页面
                initBannerAd("cashout_top");
                break;
            case "app_h5_activity_center":
                // banner // offer_list_top	活动中心
                initBannerAd("offer_list_top");
                break;
        }
        // Posted rather than called, so the title and first load happen after onCreate returns.
        mHandler.sendEmptyMessage(1);

    }

    /**
     * Releases the bridge and ad helpers, then drops queued handler messages so none reaches views
     * after destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (taskContreJavascriptInterface != null) {
            taskContreJavascriptInterface.destroy();
        }
        if (mRewardAdUtil != null) {
            mRewardAdUtil.destroy();
        }
        if (bannerADUtil != null) {
            bannerADUtil.onDestroy();
        }
        mHandler.removeCallbacksAndMessages(null);
        // The WebView is detached, blanked and destroyed, and the field is nulled for later null
        // checks. Any exception during teardown is ignored.
        try {
            ((ViewGroup) view_login_fragment_phone.getParent()).removeView(view_login_fragment_phone);
            view_login_fragment_phone.loadUrl("about:blank");
            view_login_fragment_phone.onPause();
            view_login_fragment_phone.removeAllViews();//可选，使用
            view_login_fragment_phone.destroyDrawingCache();//可选，使用
            view_login_fragment_phone.destroy();
            view_login_fragment_phone = null;
        } catch (Exception e) {
        }


    }

    /**
     * Toasts success for state 1 and failure for any other state, then passes the state to the
     * page's payStatus() function.
     */
    public void onEvent(PayEvent integralEvent) {
        //更新UI
        if (view_login_fragment_phone != null) {
            if (integralEvent.getState() == 1) {
                ToastUtils2.showLong(this, com.novel.jalvilia.R.string.purchase_success);
            } else {
                ToastUtils2.showLong(this, com.novel.jalvilia.R.string.purchase_fail);
            }
            view_login_fragment_phone.loadUrl("javascript:payStatus(" + integralEvent.getState() + ")");
        }
    }

    /**
     * Runs the page hooks before deciding whether the key is consumed.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only a back key-down notifies the bridge's clickLeftBtn.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {

            if (taskContreJavascriptInterface != null) {
                taskContreJavascriptInterface.clickLeftBtn();
            }
        }
        // Clears the chooser marker on any key event, not only back.
        if (isBackground != null && !TextUtils.equals("", isBackground)) {
            isBackground = "";
        }
        // With isTag non-empty, the key is consumed after the popup script runs, whatever the key
        // code.
        if (isTag != null && !TextUtils.equals("", isTag)) {

            VersionJavaScript();
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_BACK && view_login_fragment_phone.canGoBack() && !isDontAddParam) {
            // Back steps through WebView history unless the page is in raw-URL mode, where back
            // falls through to the default handling.
            view_login_fragment_phone.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRefresh() {
        // The spinner stays on until onPageFinished turns it off after the reload.
        this.swipe_refresh_layout.setRefreshing(true);
        this.view_login_fragment_phone.reload();
    }

    @Override
    public void onRestart() {
        super.onRestart();

        // Clears flag on return only when no file chooser was open and isWex is false.
        if (!isWex && TextUtils.equals("", isBackground) && flag) {
            flag = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The share-channel page reloads on every resume, so it shows current state after the user
        // returns.
        if ((fromType != null) && fromType.equals("app_get_vip_share_channel")) {
            view_login_fragment_phone.reload();
        } else if ((fromType != null) && fromType.equals("app_h5_activity_center")) {
            // For the activity center, every resume reloads the reward ad and refetches the task
            // state, which rebuilds the countdown and restarts the TTL window.
            initRewardAdUtil("active_top_reward");
            getAppTaskState();
            // The page's toActivityCenter() function is called only for a logged-in user.
            if (!StringUtils.isEmpty(UserSession.getUserId())) {
                view_login_fragment_phone.loadUrl("javascript:toActivityCenter()");
            }
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        // Records a stop only when no file chooser is open, since the picker itself stops this
        // activity.
        if (TextUtils.equals("", isBackground)) {
            flag = true;
        }
    }

    /**
     * Shows the continue-order dialog for any event received on this channel; the event object is
     * not read.
     */
    public void onEvent(Object integralEvent) {
        //更新UI
        BasePopupView continueOrderPopupView = new XPopup.Builder(TaskContreActivity.this).asCustom(new ContinueOrderDialog(TaskContreActivity.this));
        continueOrderPopupView.show();
    }

    /**
     * Bridge exposed to the page as "taskCentre". Its methods run on the WebView's JavaScript
     * thread, so view work is posted to the main thread.
     */
    public class TaskContreJsBridge extends FloorFactory {

        public TaskContreJsBridge(FragmentActivity loginActivity, WebView webView) {
            super(loginActivity, webView);
        }

        /**
         * Empty override, so the page cannot change the swipe-refresh state.
         */
        @Override
        public void changSwipeRefreshLayoutState(String state) {
        }

        @JavascriptInterface
        @Override
        public void goldVoice() {
            // Plays the gold sound effect whenever the page asks.
            SoundVibrator.create(TaskContreActivity.this, com.novel.jalvilia.R.raw.transferdropgold).play();
        }

        @JavascriptInterface
        @Override
        public void loginOut() {
            super.loginOut();
        }

        @JavascriptInterface
        @Override
        public void loginApp() {
            super.loginApp();
        }

        @JavascriptInterface
        @Override
        public void jumpView(String url) {
            super.jumpView(url);
        }

        /**
         * Empty override, so the page cannot toggle the left button here.
         */
        @JavascriptInterface
        @Override
        public void showLeftBtn(String isShowLeftBtn) {
        }

        @JavascriptInterface
        @Override
        public void refreshWindow() {
            // Reload must run on the UI thread, hence runOnUiThread.
            TaskContreActivity.this.runOnUiThread(() -> view_login_fragment_phone.reload());

        }

        @JavascriptInterface
        @Override
        public void closeRootVC() {
            // Ends the activity at once, with no history check.
            TaskContreActivity.this.finish();
        }

        @JavascriptInterface
        @Override
        public void shareChannel(String url, String title, String content, String image) {
            super.shareChannel(url, title, content, image);
        }

        @JavascriptInterface
        @Override
        public void copyCode(String code) {
            // Puts the code on the clipboard with no label and confirms with a toast.
            ClipboardManager clip = (ClipboardManager) TaskContreActivity.this.getSystemService(Context.CLIPBOARD_SERVICE);
            clip.setPrimaryClip(ClipData.newPlainText(null, code));
            ToastUtils2.show(TaskContreActivity.this, R.string.copy_success);

        }

        @JavascriptInterface
        @Override
        public void jumpRightBtn(final String url, final String isLogin, final String isTask) {

            // Runs on the UI thread because goJumpRightBtn receives the title bar views.
            TaskContreActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    goJumpRightBtn(url, isLogin, isTask, TaskContreActivity.this.title);
                }
            });


        }

        @JavascriptInterface
        @Override
        public void jumpWay(String type, String classGroupId) {
            super.jumpWay(type, classGroupId);
        }

        @JavascriptInterface
        @Override
        public void callService() {
        }

        @JavascriptInterface
        @Override
        public void watchVideo() {
            super.watchVideo();
        }

        /**
         * "yes" posts message 3 to show the close button and "no" posts message 4 to hide it; any
         * other value does nothing.
         */
        @JavascriptInterface
        @Override
        public void showCloseBtn(String flag) {

            if (flag.equals("yes")) {
                mHandler.sendEmptyMessage(3);
            } else if (flag.equals("no")) {
                mHandler.sendEmptyMessage(4);
            }

        }

        @JavascriptInterface
        @Override
        public void changeTitle(String title) {
            // Empty titles are ignored. Otherwise the title is stored and message 2 applies it on
            // the main thread.
            if (!"".equals(title)) {
                titleName = title;
                mHandler.sendEmptyMessage(2);
            }
        }


    }

}
