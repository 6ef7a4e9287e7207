/*
 * Runs an article screen with a reading tab and a chat tab in a ViewPager, plus a reading-reward
 * progress ring laid over both. Page details arrive as an ArticlePageDetailResponse EventBus event
 * and set the reward thresholds. Each later RecordInfo event can store a scroll record in
 * RecordStore and move the ring forward by a fixed step. When the ring reaches 100, the activity
 * empties the stored records and sends them with a read-reward request. It then shows the coins,
 * plays a sound and opens dialogs based on the reply. Gyroscope readings go into the shared
 * record, ring progress is saved across pauses, and several public static fields hold per-screen
 * state that onCreate resets.
 */
package com.sky.sea.home.article;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.sky.sea.net.EventKeys;
import com.jalvilia.net.HttpClient;
import com.base.scaffold.net.BaseResponse;
import com.jalvilia.util.PageMenuUtils;
import com.jalvilia.util.SoundVibrator;
import com.jalvilia.util.DateStampUtil;
import com.sky.sea.util.dialog.ScrollNoticeDialog;
import com.jalvilia.util.LoginUtil;
import com.sky.sea.util.RecordStore;
import com.jalvilia.util.ToastUtils2;
import com.sky.sea.util.dialog.RewardDialog;
import com.sky.sea.adapter.CommentNavigatorAdapter;
import com.example.mvvm.utils.UserSession;
import com.google.gson.Gson;
import com.sky.sea.home.TaskContreActivity;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.novel.jalvilia.R;
import com.belsavan.ad.utils.SPUtils;
import com.belsavan.ad.views.LoadingDailog;
import com.sky.sea.MainApplication;
import com.sky.sea.adapter.SaveHistoryPagerAdapter;
import com.sky.sea.base.BaseActivity;
import com.sky.sea.callback.IProgressMaxListener;
import com.sky.sea.net.request.ArticleValidReadRewardRequest;
import com.sky.sea.net.request.RecordInfo;
import com.sky.sea.net.response.ArticlePageDetailResponse;
import com.sky.sea.net.response.ArticleValidReadRewardResponse;
import com.sky.sea.util.view.CustomCircleProgressBar;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import eventbus.EventBusManager;

/**
 * The activity is its own page, sensor, click and progress-max listener. Its ArticleView callbacks
 * route to the loading dialog and toasts, and the presenter built in onCreate receives this
 * instance.
 */
public class ArticleInfoActivity extends BaseActivity implements View.OnClickListener, ArticleView, SensorEventListener, IProgressMaxListener {
    /**
     * The intents built below and the Bundle handed to both fragments use these same key names, so
     * a fragment reads its arguments under the names the intent used.
     */
    public static final String AUTHOR = "author";
    public static final String PUBLISHTIME = "publishtime";
    public static final String TITLE = "title";
    public static final String TOPICID = "topicId";
    private static final String Article_Id = "article_id";
    private static final String valueRecommendFlag = "recommendFlag";
    private static final String ISOUTSIDEWAKEUP = "isoutsidewakeup";
    private static final String ISSHOWCHAT = "isShowChat";
    private static final String COMMENDID = "commendId";
    @ViewInject(R.id.vp_article_info)
    public ViewPager vp_article_info;
    @ViewInject(R.id.magic_indicator)
    public MagicIndicator magic_indicator;
    @ViewInject(R.id.rl_guide)
    private RelativeLayout rl_guide;
    @ViewInject(R.id.rl_progress)
    private RelativeLayout rl_progress;
    @ViewInject(R.id.roundProgress)
    private CustomCircleProgressBar roundProgress;
    @ViewInject(R.id.tv_award_coins)
    private TextView tv_award_coins;
    @ViewInject(R.id.tv_rewardgold)
    private TextView tv_rewardgold;
    /**
     * Message codes for mHandler: SHOW_COINS pops up the "+gold" label and HIDE_COINS hides it.
     * setShowText posts the hide code 3000 ms after showing the label.
     */
    public final int SHOW_COINS = 11;
    public final int HIDE_COINS = 12;
    /**
     * These statics are shared by all instances and can be read from outside. onCreate resets each
     * of them except mSecondthresold, which keeps the last value parsed from a page detail.
     */
    public static boolean isFristOpen = false;
    public static boolean isLoadFinish = false;
    public static boolean isShowAll = false;
    /**
     * Used both as the ring animation's time argument and, multiplied by 1000, as the minimum gap
     * in milliseconds between two reward uploads.
     */
    public static int mTurnprogress = 0;
    public static long awardTime = 0;
    public static long openTime = 0;
    private ArticlePageDetailResponse mArticlePageDetailResponse;
    private TranslateAnimation mShowAction, mHiddenAction;
    private boolean isOutSideWakeup;
    /**
     * Set in onCreate and cleared in onDestroy, so getInfoActivity returns null once the screen is
     * destroyed.
     */
    private static ArticleInfoActivity infoActivity;
    private boolean isShowChat;
    private ArticlePresenter presenter;
    private String articleId;
    /**
     * When false, initAllView drops the chat fragment and hides the tab indicator.
     */
    private boolean isOpenChat = true;
    /**
     * Tracks the pager tab, 0 for reading and 1 for chat. It is updated on page selection and
     * whenever code switches to the chat tab.
     */
    private int selectPosition;
    private ArticleLookFragment articleLookFragment;
    private ArticleChatFragment articleChatFragment;
    /**
     * Holds the reading fragment first and the chat fragment second. initAllView relies on index 1
     * being the chat fragment when it removes it.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Stays "" until a page detail brings a non-empty value. It is passed to the reward dialog and
     * to the rule page.
     */
    private String clickgold = "";
    /**
     * Reward amount from the latest upload reply. The handler parses it as an integer before
     * showing it.
     */
    private String getRewardgold;
    /**
     * Starts at 0, so the first full ring meets the time-gap condition in onProgressMaxListener.
     */
    private long lastupLoadTime;
    /**
     * Number of scroll records that fill the ring. While it is zero, turnonce is never computed
     * and stays 0.
     */
    private int mSlidethresold = 0;
    /**
     * Progress added per scroll record: 100 / mSlidethresold in integer division, so a threshold
     * of 3 gives 33.
     */
    private int turnonce;
    public final int MAXValue = 100;
    private int startProgress;
    /**
     * Ring progress as tracked here, restored from "award_progress" in onCreate. setProgress lets
     * it go past 100, and only onProgressMaxListener sets it back to 0.
     */
    private int mProgress = 0;
    private String mRewardgold, mTimesthresold;
    /**
     * True when the page detail's comment circle state is "1". The ring then also stays visible on
     * the chat tab.
     */
    private boolean showProgressInChat;
    public static int mSecondthresold;
    /**
     * Bound to the looper of the thread that constructs the activity, so the label animations run
     * there. onDestroy removes its pending messages.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SHOW_COINS: {
                    // The label is shown only for a positive amount, and only while on the reading
                    // tab or when the comment circle state is "1".
                    if (!TextUtils.isEmpty(getRewardgold) && Integer.valueOf(getRewardgold) > 0) {
                        if ((vp_article_info != null && vp_article_info.getCurrentItem() == 0) || (mArticlePageDetailResponse != null && !TextUtils.isEmpty(mArticlePageDetailResponse.getCommentCircleState()) &&
                                "1".equals(mArticlePageDetailResponse.getCommentCircleState()))) {
                            setShowText("+" + getRewardgold, tv_award_coins, HIDE_COINS);
                        }
                    }
                }
                break;

                case HIDE_COINS: {
                    hideText(tv_award_coins);
                }
                break;

                default:
                    break;
            }
        }
    };
    private SensorManager sensorManager;
    private Sensor gyroSensor;
    /**
     * True between onResume and onPause. Reward uploads and both reply dialogs require it.
     */
    private boolean isFront = false;
    /**
     * One shared record collects gyroscope and incoming event data. setProgress adds it to the
     * stored list and then resets it with cleanDate for the next scroll.
     */
    private RecordInfo recordInfo = new RecordInfo();
    private String mTilte;
    private String mAuthor;
    private String mPublishTime;
    private String mTopicId;
    private String recommendFlag;
    private String commendId;

    public static ArticleInfoActivity getInfoActivity() {
        return infoActivity;
    }

    /**
     * Every builder sets the article id, which onCreate requires. The other extras are optional
     * and are read only when present.
     */
    public static Intent getIntent(Context context, String articleId, String recommendFlag) {
        Intent intent = new Intent(context, ArticleInfoActivity.class);
        intent.putExtra(Article_Id, articleId);
        intent.putExtra(valueRecommendFlag, recommendFlag);
        return intent;
    }

    public static Intent getIntentIsShowChat(Context context, String articleId, String recommendFlag, boolean isShowChat) {
        Intent intent = new Intent(context, ArticleInfoActivity.class);
        intent.putExtra(Article_Id, articleId);
        intent.putExtra(valueRecommendFlag, recommendFlag);
        intent.putExtra(ISSHOWCHAT, isShowChat);
        return intent;
    }

    public static Intent getIntentIsShowChatAndTopID(Context context, String articleId, String recommendFlag, boolean isShowChat, String topicId) {
        Intent intent = new Intent(context, ArticleInfoActivity.class);
        intent.putExtra(Article_Id, articleId);
        intent.putExtra(valueRecommendFlag, recommendFlag);
        intent.putExtra(ISSHOWCHAT, isShowChat);
        intent.putExtra(TOPICID, topicId);
        return intent;
    }

    public static Intent getIntentTopicID(Context context, String articleId, String recommendFlag, String topicID) {
        Intent intent = new Intent(context, ArticleInfoActivity.class);
        intent.putExtra(Article_Id, articleId);
        intent.putExtra(valueRecommendFlag, recommendFlag);
        intent.putExtra(TOPICID, topicID);
        return intent;
    }

    /**
     * The fourth argument of this overload is the comment id; a non-empty one makes initAllView
     * open the chat tab.
     */
    public static Intent getIntent(Context context, String articleId, String recommendFlag, String commendId) {
        Intent intent = new Intent(context, ArticleInfoActivity.class);
        intent.putExtra(Article_Id, articleId);
        intent.putExtra(valueRecommendFlag, recommendFlag);
        intent.putExtra(COMMENDID, commendId);
        return intent;
    }

    /**
     * This builder sets no recommend flag, so recommendFlag stays null in the fragment arguments.
     */
    public static Intent getIntent(Context context, String articleId, boolean isOutSideWakeup) {
        Intent intent = new Intent(context, ArticleInfoActivity.class);
        intent.putExtra(Article_Id, articleId);
        intent.putExtra(ISOUTSIDEWAKEUP, isOutSideWakeup);
        return intent;
    }

    public static Intent getIntent(Context context, String articleId, String recommendFlag, String title, String author, String publishTime) {
        Intent intent = new Intent(context, ArticleInfoActivity.class);
        intent.putExtra(Article_Id, articleId);
        intent.putExtra(valueRecommendFlag, recommendFlag);
        intent.putExtra(TITLE, title);
        intent.putExtra(AUTHOR, author);
        intent.putExtra(PUBLISHTIME, publishTime);
        return intent;
    }

    /**
     * Same as the four-argument getIntentIsShowChat but with the chat flag forced to true, so the
     * screen opens on the chat tab.
     */
    public static Intent getIntentIsShowChat(Context context, String articleId, String recommendFlag) {
        Intent intent = new Intent(context, ArticleInfoActivity.class);
        intent.putExtra(Article_Id, articleId);
        intent.putExtra(valueRecommendFlag, recommendFlag);
        intent.putExtra(ISSHOWCHAT, true);
        return intent;
    }

    private void initListener() {
        vp_article_info.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                selectPosition = position;
                if (position == 0) {
                    mAnalytics.logEvent("article_content_view",
                            MainApplication.getAnalyticsBundle("article_content_top_tab_topic"));
                    rl_progress.setVisibility(View.VISIBLE);
                    if (KeyboardUtils.isSoftInputVisible(ArticleInfoActivity.this))
                        KeyboardUtils.hideSoftInput(ArticleInfoActivity.this);
                } else {
                    mAnalytics.logEvent("article_content_view",
                            MainApplication.getAnalyticsBundle("article_content_top_tab_view"));
                    rl_progress.setVisibility(showProgressInChat ? View.VISIBLE : View.GONE);
                    if (articleChatFragment != null)
                        articleChatFragment.showCommentGuideView();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Every keyboard height change is reported, but setBoardHeight keeps only the first
        // non-zero height.
        KeyboardUtils.registerSoftInputChangedListener(this, (keyboardHeight) -> {
            setBoardHeight(keyboardHeight);
        });
        // Registers this activity so the ring calls onProgressMaxListener when it fills.
        roundProgress.setProgressMaxListener(this);
    }

    /**
     * Because boardHeight starts at -1 and is assigned only once, later keyboard height changes
     * are ignored.
     */
    private void setBoardHeight(int keyboardHeight) {
        Log.d("keyboardHeight", keyboardHeight + "");
        if (boardHeight == -1 && keyboardHeight != 0)
            boardHeight = keyboardHeight;
    }

    private int screenHeight;
    private int boardHeight = -1;

    // True when the touch lies above the keyboard plus a 60dp margin
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        // Reads the height lazily in case onCreate has not set it.
        if (screenHeight == 0) {
            screenHeight = ScreenUtils.getScreenHeight();
        }
        float y = event.getRawY();
        int bottom = SizeUtils.dp2px(60.0F) + boardHeight;
        // Example: screen 2000 px and keyboard 800 px, with 60dp at 3x density being 180 px, gives
        // bottom 980. A touch at raw y 900 is 1100 px above the lower edge and hides the keyboard;
        // one at y 1500 is only 500 px above it and does not.
        return (screenHeight - y) > bottom;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the first touch of a gesture is checked. The event is passed on to the normal
        // dispatch either way, so views still receive it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                KeyboardUtils.hideSoftInput(this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Both fragments get the same argument bundle, so each sees the article id, flags, comment id,
     * title, author, publish time and topic id.
     */
    private void initAllView() {
        String lookTitle = getString(com.belsavan.easyad.R.string.article_look);
        String chatTitle = getString(com.belsavan.easyad.R.string.article_chat);
        final List<String> titles = Arrays.asList(lookTitle, chatTitle);
        Bundle bundle = new Bundle();
        bundle.putString(Article_Id, articleId);
        bundle.putString(valueRecommendFlag, recommendFlag);
        bundle.putBoolean(ISOUTSIDEWAKEUP, isOutSideWakeup);
        bundle.putBoolean(ISSHOWCHAT, isShowChat);
        bundle.putString(COMMENDID, commendId);
        bundle.putString("title", mTilte);
        bundle.putString("author", mAuthor);
        bundle.putString("publishtime", mPublishTime);
        bundle.putString("topicId", mTopicId);
        articleLookFragment = new ArticleLookFragment();
        articleLookFragment.setArguments(bundle);
        articleChatFragment = new ArticleChatFragment();
        articleChatFragment.setArguments(bundle);
        fragmentList.add(articleLookFragment);
        fragmentList.add(articleChatFragment);
        String[] strs = new String[]{
                lookTitle,
                chatTitle,
        };
        if (!isOpenChat) {
            strs = new String[]{getString(com.belsavan.easyad.R.string.article_look)};
            fragmentList.remove(1);
            magic_indicator.setVisibility(View.GONE);
        }
        SaveHistoryPagerAdapter pagerAdapter = new SaveHistoryPagerAdapter(getSupportFragmentManager(), strs, fragmentList);
        // A limit of 2 keeps both fragments alive while switching tabs.
        vp_article_info.setOffscreenPageLimit(2);
        vp_article_info.setAdapter(pagerAdapter);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        CommentNavigatorAdapter tabTitleAdapter = new CommentNavigatorAdapter(this, titles, vp_article_info);
        commonNavigator.setAdapter(tabTitleAdapter);
        magic_indicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magic_indicator, vp_article_info);
        // Arriving with the chat flag or a comment id opens the chat tab. The ring's visibility
        // then follows showProgressInChat.
        if (isShowChat || !TextUtils.isEmpty(commendId)) {
            rl_progress.setVisibility(showProgressInChat ? View.VISIBLE : View.GONE);
            selectPosition = 1;
            vp_article_info.setCurrentItem(1);
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering from EventBus and removing pending handler messages and the sensor
        // listener stops callbacks into the finished activity.
        super.onDestroy();
        EventBusManager.getInstance().unregister(this);
        infoActivity = null;
        mHandler.removeCallbacksAndMessages(null);
        roundProgress.release();
        if (sensorManager != null)
            sensorManager.unregisterListener(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventGoToArticleChat(EventKeys eventKeys) {
        if (EventKeys.MESSAGEGoToArticleChat == eventKeys || EventKeys.MESSAGEGoToArticleChatAndShowSoftKey == eventKeys) {
            selectPosition = 1;
            vp_article_info.setCurrentItem(1);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPraiseCount(ArticlePageDetailResponse articlePageDetailResponse) {
        if (articlePageDetailResponse != null) {
            if (!TextUtils.isEmpty(articlePageDetailResponse.getCommentCircleState()) && "1".equals(articlePageDetailResponse.getCommentCircleState())) {
                showProgressInChat = true;
                if (!rl_guide.isShown())
                    rl_progress.setVisibility(View.VISIBLE);
            } else
                showProgressInChat = false;
            isLoadFinish = true;
            mArticlePageDetailResponse = articlePageDetailResponse;
            if (mArticlePageDetailResponse.getClickgold() != null && !mArticlePageDetailResponse.getClickgold().isEmpty())
                clickgold = mArticlePageDetailResponse.getClickgold();
            if (mArticlePageDetailResponse != null && mArticlePageDetailResponse.getRewardgold() != null) {
                tv_rewardgold.setText("+" + mArticlePageDetailResponse.getRewardgold());
            }
            if (mArticlePageDetailResponse.getRewardgold() != null && !mArticlePageDetailResponse.getRewardgold().isEmpty()) {
                mRewardgold = mArticlePageDetailResponse.getRewardgold();
            }
            if (mArticlePageDetailResponse.getTimesthresold() != null && !mArticlePageDetailResponse.getTimesthresold().isEmpty()) {
                mTimesthresold = mArticlePageDetailResponse.getTimesthresold();
            }
            // 根据滑动幅度拆分 进度
            if (mArticlePageDetailResponse.getSlidethresold() != null && !mArticlePageDetailResponse.getSlidethresold().isEmpty()) {
                mSlidethresold = Integer.valueOf(mArticlePageDetailResponse.getSlidethresold());
            }
            if (mArticlePageDetailResponse.getTurnprogress() != null && !mArticlePageDetailResponse.getTurnprogress().isEmpty()) {
                mTurnprogress = Integer.valueOf(mArticlePageDetailResponse.getTurnprogress());
            }
            if (mArticlePageDetailResponse.getSecondthresold() != null && !mArticlePageDetailResponse.getSecondthresold().isEmpty()) {
                mSecondthresold = Integer.valueOf(mArticlePageDetailResponse.getSecondthresold());
            }
            // Example: a slide threshold of 4 gives 25 per record, so four records fill the ring
            // exactly. A threshold of 3 gives 33, so the fourth record overshoots and setProgress
            // takes its final-step branch.
            if (mSlidethresold > 0) {
                turnonce = 100 / mSlidethresold;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Views are injected before anything touches them, and the intent extras are read before
        // initAllView copies them into the fragment arguments.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article_info);
        ViewUtils.inject(this);
        EventBusManager.getInstance().register(this);
        infoActivity = this;
        presenter = new ArticleDetailPresenter(this);
        if (!getIntent().hasExtra(Article_Id)) {
            finish();
        }
        articleId = getIntent().getStringExtra(Article_Id);
        if (articleId == null || TextUtils.isEmpty(articleId)) {
            finish();
        }
        screenHeight = ScreenUtils.getScreenHeight();
        if (getIntent().hasExtra("title")) {
            mTilte = getIntent().getStringExtra("title");
        }
        if (getIntent().hasExtra("author")) {
            mAuthor = getIntent().getStringExtra("author");
        }
        if (getIntent().hasExtra("publishtime")) {
            mPublishTime = getIntent().getStringExtra("publishtime");
        }
        if (getIntent().hasExtra(ISSHOWCHAT)) {
            isShowChat = getIntent().getBooleanExtra(ISSHOWCHAT, false);
        }
        if (getIntent().hasExtra(valueRecommendFlag)) {
            recommendFlag = getIntent().getStringExtra(valueRecommendFlag);
        }
        if (getIntent().hasExtra(COMMENDID)) {
            commendId = getIntent().getStringExtra(COMMENDID);
        }
        if (getIntent().hasExtra(TOPICID)) {
            mTopicId = getIntent().getStringExtra(TOPICID);
        }
        // On a first visit not entered through the chat flag, the guide overlay replaces the ring
        // until it is tapped.
        if (SPUtils.getBoolean("first_open_article_info", true)) {
            if (!isShowChat) {
                rl_guide.setVisibility(View.VISIBLE);
                rl_progress.setVisibility(View.GONE);
            }
        }
        isOutSideWakeup = getIntent().getBooleanExtra(ISOUTSIDEWAKEUP, false);
        isShowAll = false;
        isLoadFinish = false;
        mTurnprogress = 0;
        // Restores the ring progress saved in onPause, so it carries over between visits.
        mProgress = SPUtils.getInt("award_progress", 0);
        roundProgress.setProgressByInit(mProgress);
        awardTime = System.currentTimeMillis();
        openTime = System.currentTimeMillis();
        isFristOpen = true;
        initTitle();
        initAllView();
        initListener();
        initGyroSensor();
        initData();
    }

    /**
     * With no gyroscope, a fixed marker text goes into the record. onResume and the record handler
     * then skip registration because gyroSensor is null.
     */
    private void initGyroSensor() {
        sensorManager = (SensorManager) this.getSystemService(Context.SENSOR_SERVICE);
        gyroSensor = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
        if ((gyroSensor == null)) {
            recordInfo.setGyroSensor("无陀螺仪");
        }
    }

    private void initData() {

    }

    private void initTitle() {


    }

    public int getSelectPosition() {
        return selectPosition;
    }

    @Override
    public void onPause() {
        // Saves the ring's current progress, read from the view, under the same key that onCreate
        // restores.
        super.onPause();
        isFront = false;
        SPUtils.putInt("award_progress", (int) roundProgress.getProgress());
    }

    public void UserArticleFavoritesDealSuccess(String s) {
    }

    @Override
    public void onResume() {
        // Registers the gyroscope listener again; onSensorChanged unregisters it after one
        // non-zero reading.
        super.onResume();
        isFront = true;
        if (sensorManager != null && gyroSensor != null) {
            sensorManager.registerListener(this, gyroSensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Each reading is written to the record. The first one with any non-zero axis is kept and
        // the listener stops, so a device at rest keeps reporting until it moves.
        if (event != null) {
            if (event.sensor.getType() == Sensor.TYPE_GYROSCOPE) {
                recordInfo.setGyroSensor(event.values[0] + "|" + event.values[1] + "|" + event.values[2]);
                if (event.values[0] != 0 || event.values[1] != 0 || event.values[2] != 0) {
                    recordInfo.setGyroSensor(event.values[0] + "|" + event.values[1] + "|" + event.values[2]);
                    sensorManager.unregisterListener(this);
                }
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventGoToArticleChat(RecordInfo recordInfo) {
        if (recordInfo != null) {
            this.recordInfo.setDate(recordInfo);
            //  获取陀螺仪事件
            if (sensorManager != null && gyroSensor != null) {
                sensorManager.registerListener(this, gyroSensor, SensorManager.SENSOR_DELAY_NORMAL);
            }
            setProgress();
        }
    }

    /**
     * Loads all pending scroll records, using the JSON string in SPUtils as a fallback when
     * RecordStore throws. It empties both the store and the show-all count before the request goes
     * out, so a batch is handed off once whatever the reply is.
     */
    public void getArticleValidReadReward() {
        RecordStore recordStore = new RecordStore(this);
        ArrayList<RecordInfo> recordInfoList;
        try {
            recordInfoList = recordStore.load();
        } catch (Exception e) {
            recordInfoList = (ArrayList<RecordInfo>) RecordInfo.getclazz2(SPUtils.getString("ArticleBrowserRecord", ""));
        }
        if (recordInfoList == null) {
            recordInfoList = new ArrayList<>();
        }
        int count = SPUtils.getInt("articlebrowserrecordshowallcount", 0);
        try {
            recordStore.save(new ArrayList<>());
        } catch (Exception e) {
            SPUtils.putString("ArticleBrowserRecord", "");
        }
        SPUtils.putInt("articlebrowserrecordshowallcount", 0);
        // The request carries the user id, the article id, every pending record and the show-all
        // count read before it was reset.
        ArticleValidReadRewardRequest userRequest = new ArticleValidReadRewardRequest(UserSession.getUserId() + "", articleId, recordInfoList, count);
        HttpClient.send(userRequest, new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException e, String s) {
                ToastUtils2.show(ArticleInfoActivity.this, com.belsavan.easyad.R.string.net_request_failure);
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                LoadingDailog.dismiss();
                BaseResponse<String> apiResponse = BaseResponse.getBaseResponse(responseInfo.result);
                if (apiResponse == null) {
                    return;
                }
                // The reply message has the form flag|text; a flag of "1" shows the text as a
                // toast.
                String[] msg = apiResponse.getMsg().split("\\|");
                if (msg.length > 1 && "1".equals(msg[0])) {
                    ToastUtils2.show(ArticleInfoActivity.this, msg[1] + "");
                }
                if (apiResponse.getCode() == 1000) {
                    ArticleValidReadRewardResponse dto = ArticleValidReadRewardResponse.getclazz(apiResponse.getData());
                    getRewardgold = dto.getRewardgold();
                    // A reward of "-1" shows no coins. The limit toast appears only when the
                    // message flag is not "1", so the server text and the limit text are not both
                    // shown.
                    if (getRewardgold.equals("-1")) {
                        if (msg.length > 1 && !"1".equals(msg[0])) {
                            ToastUtils2.show(ArticleInfoActivity.this, com.belsavan.easyad.R.string.articel_number);
                        }
                    } else {
                        if (!getRewardgold.isEmpty() && !getRewardgold.equals("-1")) {
                            try {
                                SoundVibrator.create(ArticleInfoActivity.this, R.raw.transferdropgold).play();
                            } catch (Exception e) {

                            }
                        }
                        // SHOW_COINS goes through the handler, which checks the tab and the amount
                        // before showing the label.
                        mHandler.sendEmptyMessage(SHOW_COINS);
                        // The reward dialog opens only on the reading tab with the screen in
                        // front. After it opens, the flag is stored as false, so it is not shown
                        // again.
                        if (SPUtils.getBoolean("first_open_award_dialog", true) && isFront) {
                            if (vp_article_info.getCurrentItem() == 0) {
                                RewardDialog rewardDialog = new RewardDialog();
                                rewardDialog.show(ArticleInfoActivity.this, mRewardgold, mTimesthresold, clickgold);
                                SPUtils.putBoolean("first_open_award_dialog", false);
                            }
                        }
                    }
                    // The scroll notice dialog shows whenever the reply's window state is "1" and
                    // the screen is in front.
                    if (dto.getShowwindowstate() != null && isFront) {
                        if ("1".equals(dto.getShowwindowstate())) {
                            ScrollNoticeDialog scrollNoticeDialog = new ScrollNoticeDialog();
                            scrollNoticeDialog.show(ArticleInfoActivity.this, dto.getShowcontent(), dto.getScrollnum(), dto.getScrolllength());
                        }
                    }
                }
            }
        });
    }

    @Override
    public void showLoading(String str) {
        LoadingDailog.show(this, str);
    }

    @Override
    public void cancelLoading() {
        LoadingDailog.dismiss();
    }

    @Override
    public void msg(String str) {
        ToastUtils2.show(this, str);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are passed on to every fragment in the list.
        if (fragmentList != null && fragmentList.size() > 0) {
            for (Fragment fragment : fragmentList) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @OnClick({R.id.title_iv_left_image,
            R.id.rl_progress,
            R.id.rl_guide,
            R.id.title_iv_right_image})
    @Override
    public void onClick(View view) {
        // The ring and the right title image both open the reading-reward rule page, or the login
        // flow when no user id is set. The rule page opens only if a link is configured for it.
        switch (view.getId()) {
            case R.id.title_iv_left_image:
                finish();
                break;

            case R.id.rl_progress:
                mAnalytics.logEvent("article_content_view",
                        MainApplication.getAnalyticsBundle("article_content_read_progress"));
                if ((UserSession.getUserId().isEmpty()) || (UserSession.getUserId() == null) || (UserSession.getUserId().equals("null"))) {
                    LoginUtil.INSTANCE.isLogin(this);
                } else {
                    if (!PageMenuUtils.getLinkUrl("app_h5_read_reward_gold_rule").isEmpty())
                        startActivity(TaskContreActivity.getIntent(this, PageMenuUtils.getLinkUrl("app_h5_read_reward_gold_rule"),
                                "app_h5_read_reward_gold_rule", clickgold));

                }
                break;

            // Tapping the guide stores the flag, so onCreate does not show the guide again.
            case R.id.rl_guide:
                rl_progress.setVisibility(View.VISIBLE);
                rl_guide.setVisibility(View.GONE);
                SPUtils.putBoolean("first_open_article_info", false);
                break;


            case R.id.title_iv_right_image:
                mAnalytics.logEvent("article_content_view",
                        MainApplication.getAnalyticsBundle("article_content_top_rule"));
                if ((UserSession.getUserId().isEmpty()) || (UserSession.getUserId() == null) || (UserSession.getUserId().equals("null"))) {
                    LoginUtil.INSTANCE.isLogin(this);
                } else {
                    KeyboardUtils.hideSoftInput(this);
                    if (!PageMenuUtils.getLinkUrl("app_h5_read_reward_gold_rule").isEmpty())
                        startActivity(TaskContreActivity.getIntent(this, PageMenuUtils.getLinkUrl("app_h5_read_reward_gold_rule"),
                                "app_h5_read_reward_gold_rule", clickgold));
                }
                break;
        }
    }

    @Override
    public void onProgressMaxListener(float progress) {
        // An upload needs mTurnprogress above 0, the screen in front, and more than mTurnprogress
        // seconds since the last upload; for example, 5 means over 5000 ms. The ring and the saved
        // progress are reset to 0 before the request, so the next round starts empty.
        if (progress == 100) {
            if ((System.currentTimeMillis() - lastupLoadTime > mTurnprogress * 1000) && mTurnprogress > 0 && isFront) {
                lastupLoadTime = System.currentTimeMillis();
                roundProgress.setProgress(0);
                mProgress = 0;
                SPUtils.putInt("award_progress", 0);
                getArticleValidReadReward();
            }
        }
    }

    /**
     * Slides the label down from one of its own heights above its place over 500 ms. It then posts
     * shwoId after 3000 ms, so the handler hides the label.
     */
    public void setShowText(String content, TextView textView, int shwoId) {
        textView.setText(content);
        textView.setVisibility(View.VISIBLE);
        mShowAction = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0.0F, TranslateAnimation.RELATIVE_TO_SELF, 0.0F, TranslateAnimation.RELATIVE_TO_SELF, -1.0F, TranslateAnimation.RELATIVE_TO_SELF, -0.0F);
        mShowAction.setRepeatMode(Animation.REVERSE);
        mShowAction.setDuration(500L);
        textView.startAnimation(mShowAction);
        mHandler.sendEmptyMessageDelayed(shwoId, 3000L);
    }

    public void hideText(View textView) {
        // The view is set to GONE before the upward slide starts.
        textView.setVisibility(View.GONE);
        mHiddenAction = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0.0F, TranslateAnimation.RELATIVE_TO_SELF, 0.0F, TranslateAnimation.RELATIVE_TO_SELF, 0.0F, TranslateAnimation.RELATIVE_TO_SELF, -1.0F);
        mHiddenAction.setDuration(500);
        textView.startAnimation(mHiddenAction);
    }

    public void setProgress() {
        // Needs a logged-in user and at least one positive threshold. Each call appends the shared
        // record, stamped with the article id and the time, to the stored list.
        if ((UserSession.getUserId().isEmpty()) || (UserSession.getUserId() == null)) {
            return;
        }
        if (mSlidethresold <= 0) {
            if (mTurnprogress <= 0) {
                return;
            }
        }
        // startProgress is the animation's starting point; mProgress becomes its target.
        startProgress = mProgress;
        mProgress += turnonce;
        String currentTime = DateStampUtil.getCurrentTime();
        recordInfo.setArticleid(articleId);
        recordInfo.setScrollTime(currentTime);
        RecordStore recordStore = new RecordStore(this);
        ArrayList<RecordInfo> recordInfoList;
        try {
            recordInfoList = recordStore.load();
        } catch (Exception e) {
            recordInfoList = (ArrayList<RecordInfo>) RecordInfo.getclazz2(SPUtils.getString("ArticleBrowserRecord", ""));
        }
        if (recordInfoList == null) {
            recordInfoList = new ArrayList<>();
        }
        // The list holds a reference to the shared record, and cleanDate resets that record right
        // after the save.
        recordInfoList.add(recordInfo);
        try {
            recordStore.save(recordInfoList);
        } catch (Exception e) {
            SPUtils.putString("ArticleBrowserRecord", new Gson().toJson(recordInfoList));
        }
        recordInfo.cleanDate();
        // Below 100, the ring animates from the old value to the new one, with mTurnprogress as
        // the time argument.
        if (mProgress < 100) {
            roundProgress.setProgressAnimated(startProgress, mProgress, mTurnprogress);
        } else {
            // The last step is cut to what remains up to 100, and its time argument is scaled to
            // match. Example: start 99, turnonce 33 and mTurnprogress 5 give 1 / 6.6 + 0.5 ≈ 0.65,
            // which rounds to 1.
            int round = Math.round((100 - startProgress) / ((turnonce * 1.0f) / mTurnprogress) + 0.5f);
            roundProgress.setProgressAnimated(startProgress, 100, round);
        }
    }
}
