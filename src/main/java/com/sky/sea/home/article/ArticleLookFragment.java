/*
 * Shows one article: a WebView inside the list header loads the article page, and the
 * SwipeRecyclerView below it holds a topic row, hot comments, recommended articles and ad
 * placeholder rows, all kept in the shared `data` list. `initView` reads the arguments and starts
 * the scroll-hint timer, then `initAllView`, `initListener` and `initData` run in that order.
 * `initData` calls `loadArticleDetail`, whose success stores `articleObj`, clears the list, asks
 * the presenter for the topic or the hot comments, loads the page URL through `init`, and posts
 * REFRESH_UI. Timer, network and JavaScript callbacks change the UI through integer message codes
 * sent to `mHandler`. Reading-reward timing uses static fields on ArticleInfoActivity and is
 * reported by posting a RecordInfo on the EventBus.
 */
package com.sky.sea.home.article;

import com.example.mvvm.utils.NetworkUtils;
import com.jalvilia.util.AppInfoUtil;
import com.example.mvvm.utils.UserSession;
import com.sky.sea.adapter.BigImageDelegate;
import com.sky.sea.adapter.Delagate.ChatTitleDelegateFactory;
import com.sky.sea.adapter.ThreeImageDelegate;
import com.sky.sea.adapter.ChatSystemDelegate;
import com.sky.sea.adapter.Delagate.ChatTopicDelegate;
import com.sky.sea.adapter.OneImageDelegate;
import com.sky.sea.net.EventKeys;
import com.jalvilia.net.HttpClient;
import com.base.scaffold.net.BaseResponse;
import com.jalvilia.util.SoundVibrator;
import com.example.mvvm.utils.LanguageUtils;
import com.jalvilia.page.h5.FileChooserChromeClient;
import com.jalvilia.util.DateStampUtil;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.AppUtils;
import com.jalvilia.util.ToastUtils2;
import com.jalvilia.util.LoginUtil;
import com.jalvilia.widget.dialog.ShareDialogController;
import com.jalvilia.util.RepeatClickUtil;
import java.util.Random;
import com.lxj.xpopup.XPopup;
import com.belsavan.ad.fb.NativeadsArticleBrowserUtil;
import com.jalvilia.page.h5.DownloadHandler;
import com.jalvilia.page.h5.FloorFactory;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.util.LogUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.lxj.xpopup.core.BasePopupView;
import com.novel.jalvilia.R;
import com.belsavan.ad.ADUtil;
import com.belsavan.ad.AdListPositionResponse;
import com.belsavan.ad.banner.BannerADUtil;
import com.belsavan.ad.utils.SPUtils;
import com.belsavan.ad.views.LoadingDailog;
import com.sky.sea.MainApplication;
import com.jalvilia.adapter.BaseRecyclerAdapter;
import com.sky.sea.adapter.Delagate.ArticleLookItemFacebookDelagate;
import com.sky.sea.base.BaseFragment;
import com.sky.sea.callback.ICommentItemDialogOnClick;
import com.sky.sea.callback.ICommentItemOnClick;
import com.sky.sea.callback.INativeAdCloseOnClick;
import com.sky.sea.home.TaskContreActivity;
import com.sky.sea.net.CommentFootBean;
import com.sky.sea.net.CommentHeadBean;
import com.sky.sea.net.TextSize;
import com.sky.sea.net.request.ArticleDetailRecommendListRequest;
import com.sky.sea.net.request.ArticlePageDetailRequest;
import com.sky.sea.net.request.CancelMyRecommendArticleRequest;
import com.sky.sea.net.request.DeleteMessageRequest;
import com.sky.sea.net.request.GetArticleHotCommendFromDetailRequest;
import com.jalvilia.net.request.GetAticleShareInfoReq;
import com.sky.sea.net.request.GetTopicArticleRecommendRequest;
import com.sky.sea.net.request.RecordInfo;
import com.sky.sea.net.request.SaveArticleBrowsingRequest;
import com.sky.sea.net.request.SaveRecommendArticleRequest;
import com.sky.sea.net.request.UpdateArticleZanRequest;
import com.jalvilia.page.myComment.entity.UpdateCommendZanRequest;
import com.sky.sea.net.request.UserArticleFavoritesDealRequest;
import com.jalvilia.net.response.ArticleCommentResponse;
import com.sky.sea.net.response.ArticleListResponse;
import com.sky.sea.net.response.ArticleNewPageListResponse;
import com.sky.sea.net.response.ArticlePageDetailResponse;
import com.sky.sea.net.response.ArticleValidReadRewardResponse;
import com.sky.sea.net.response.CancelMyRecommendArticleResponse;
import com.sky.sea.net.response.GetNewArticleCommendListResponse;
import com.jalvilia.net.response.GetShareInfoResponse;
import com.sky.sea.net.response.GetTopicArticleRecommendResponse;
import com.sky.sea.net.response.SaveRecommendArticleResponse;
import com.jalvilia.widget.dialog.BeingBannedDialog;
import com.sky.sea.util.dialog.DeleteMyCommentDialog;
import com.sky.sea.util.dialog.RecommendNoFriendDialog;
import com.sky.sea.util.RequestCodes;
import com.jalvilia.widget.dialog.ReportCommentDialog;
import com.sky.sea.util.view.TRSWebView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.ThreadMode;

import eventbus.EventBusManager;
import org.greenrobot.eventbus.Subscribe;

/**
 * Also serves as the presenter's ArticleView and as the callback target for comment rows, the
 * comment dialog and ad rows. Those callbacks arrive with adapter positions, which include the
 * list header.
 */
public class ArticleLookFragment extends BaseFragment implements View.OnClickListener, ArticleView, ICommentItemOnClick,
        ICommentItemDialogOnClick, INativeAdCloseOnClick {


    /**
     * Codes that `mHandler` switches on. `handleMessage` also uses the raw codes 2, 3, 4 and 5, so
     * a new constant must not reuse any of those values.
     */
    public final int REFRESH_UI = 6;
    public final int SHOW_SCROLL = 8;
    public final int HIDE_SCROLL = 9;
    public final int SHOW_TIMEOUT = 10;
    public final int HIDE_SHARETEXT = 14;
    public final int SHOW_LOGIN = 15;
    public final int GET_ARTICLELIST = 16;

    /**
     * Argument keys read in `initView`. `getArguments()` is dereferenced there without a null
     * check, so the fragment must be created with arguments.
     */
    private static final String ISSHOWCHAT = "isShowChat";
    private static final String ISOUTSIDEWAKEUP = "isoutsidewakeup";
    private static final String Article_Id = "article_id";
    private static final String valueRecommendFlag = "recommendFlag";
    /**
     * Has one header view (`headView`). Adapter position P maps to `data` index P minus
     * `getHeaderCount()`.
     */
    @ViewInject(com.belsavan.easyad.R.id.recycler_view)
    private SwipeRecyclerView recycler_view;
    @ViewInject(R.id.iv_info_praise)
    public ImageView iv_info_praise;
    @ViewInject(R.id.tv_info_recommend)
    public TextView tv_info_recommend;
    @ViewInject(R.id.tv_info_praise_count)
    public TextView tv_info_praise_count;
    @ViewInject(R.id.tv_info_coment_count)
    public TextView tv_info_coment_count;
    @ViewInject(R.id.iv_coment_write)
    public ImageView iv_coment_write;

    @ViewInject(R.id.rl_tip_comment)
    public RelativeLayout rl_tip_comment;

    @ViewInject(R.id.tv_words)
    private TextView tv_words;
    @ViewInject(R.id.tv_sharetext)
    private TextView tv_sharetext;

    /**
     * Set in `initWebview`. `onActivityResult` forwards every result to it so the page's file
     * chooser can receive its pick.
     */
    public FileChooserChromeClient myWebChromeClient;
    /**
     * Sent with the detail request. It is reset to false on the first successful response, so
     * reloads triggered later by the page send false.
     */
    private boolean isOutSideWakeup;
    private String enableflag;
    private LinearLayout ll_ad_view, ll_ad_view_center;
    private TextView tv_article_title, tv_article_authname, tv_article_time;
    private ArticlePresenter presenter;

    private BaseRecyclerAdapter adapter;
    /**
     * Backs the adapter directly. Rows are inserted and removed here, and then the adapter is
     * notified with header-offset positions.
     */
    public List data = Collections.synchronizedList(new ArrayList<Object>());
    /**
     * Handed to `getArticleValidReadReward` when the GET_ARTICLELIST message is handled, then
     * forwarded to `resultHanlder`.
     */
    public int pageSize = 10;
    public int pageindex = 1;
    private View headView;
    private ProgressBar progressBar;
    private String recommendFlag;
    /**
     * The three image delegates and the share dialog receive this same list object. It is cleared
     * and refilled in place, never replaced, so they see each update.
     */
    private List<GetShareInfoResponse> shareInfoResponseList = new ArrayList<>();
    private FrameLayout fl_web_content;
    private ArticlePageDetailResponse articleObj;
    private String articleid = "";
    /**
     * `clickgold` goes into the page URL as the Reward parameter. `clickgoldStr` goes to the share
     * dialog. Both keep their previous value when a response carries an empty one.
     */
    private String clickgold = "";
    private String clickgoldStr = "";
    private TRSWebView mWebView;
    private String mTilte, mAuthor, mTopicId, mPublishTime;
    private RelativeLayout rl_attile_top_info;
    /**
     * Cleared on every click and in `onStop`. When it is set at stop time, the loading dialog is
     * dismissed.
     */
    public boolean isShareing;
    private ArticleJsInterface taskContreJavascriptInterface;

    /**
     * Filled from the detail response. Message 3 appends `?content_id=<articleid>&` to it.
     */
    private String complainurl = "";
    //任务延迟执行的秒数
    private int delayedTime = 9;
    /**
     * A single timer per fragment that runs ShowScrollTask on its own thread. It is cancelled in
     * `onDestroy`, and a cancelled Timer cannot be rescheduled.
     */
    private Timer mTimer = new Timer();
    private TimerTask mTimerTask;
    /**
     * Font level placed in the page URL as fontType. `init` overwrites it from preferences, and
     * the text-size event writes the same preference key.
     */
    private String textSize = "2";
    private TranslateAnimation mShowAction;
    private TranslateAnimation mHiddenAction;
    /**
     * How many recommended articles go between two ad placeholder rows. It stays 0 unless
     * `loadNativeAds` parsed a range, and 0 turns interleaving off.
     */
    private int mBannerRandomNumber = 0;
    private List mFacebookNativeAds = new ArrayList<>();
    private ArticleLookItemFacebookDelagate mFacebookDelagate;
    private List<BannerADUtil> bannerADUtilList = new ArrayList<>();
    /**
     * A single "wenzhang" placeholder that may be placed above the topic row or hot comments.
     * Callbacks test this exact instance with `data.contains`, so it is added at most once for a
     * given list.
     */
    private ArticleNewPageListResponse articletopBannerBean;
    /**
     * These head and foot markers bracket the hot comments. Their positions in `data` are used to
     * insert the topic row above them and to drop both markers when the last hot comment is
     * deleted.
     */
    private CommentFootBean hotcommentFootBean;
    private CommentHeadBean hotcommentHeadBean;
    /**
     * Marker row for the topic block. Hot comments are inserted directly after it when it is
     * present in `data`.
     */
    private ArticleNewPageListResponse topicBean;
    private ChatTopicDelegate articleLookTopicDelagate;

    private DeleteMyCommentDialog deleteMyCommentDialog;


    /**
     * Receives work from network callbacks, the Timer thread and the JavaScript bridge so that
     * views are touched only on the looper thread it was created on.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Redraws the bottom bar and header text from `articleObj`. It runs after every
                // successful detail load and after a recommendation is cancelled.
                case REFRESH_UI:
                    if (articleObj != null) {
                        if (articleObj.getCommentForbidden() != null) {
                            // "1" is a timed comment ban, "2" is a ban without a time check, and
                            // any other value allows comments.
                            switch (articleObj.getCommentForbidden()) {
                                case "1":
                                    // Hides the first-use comment tip and stores it as seen so
                                    // `initView` does not show it again.
                                    if (rl_tip_comment.isShown()) {
                                        rl_tip_comment.setVisibility(View.GONE);
                                        SPUtils.putBoolean("first_open_article_comment", true);
                                    }
                                    // The ban length is in seconds, counted from the moment the
                                    // detail arrived. Example: forbidden time 120 and 30 s since
                                    // load gives 30000 < 120000, so the bar still shows banned.
                                    // After 120 s it re-enables, but only when this message runs
                                    // again.
                                    long time = articleObj.getCommentForbiddenTime();
                                    long noWTime = System.currentTimeMillis() - articleObj.getNoWTime();
                                    long wTime = time * 1000;
                                    if (noWTime < wTime) {
                                        tv_info_recommend.setText(com.belsavan.easyad.R.string.being_banned);
                                        iv_coment_write.setVisibility(View.GONE);
                                        tv_info_recommend.setGravity(Gravity.CENTER);
                                    } else {
                                        tv_info_recommend.setText(com.belsavan.easyad.R.string.article_chat_thoughts);
                                        iv_coment_write.setVisibility(View.VISIBLE);
                                        tv_info_recommend.setGravity(Gravity.LEFT);
                                    }
                                    break;
                                case "2":
                                    if (rl_tip_comment.isShown()) {
                                        rl_tip_comment.setVisibility(View.GONE);
                                        SPUtils.putBoolean("first_open_article_comment", true);
                                    }
                                    tv_info_recommend.setText(com.belsavan.easyad.R.string.being_banned);
                                    iv_coment_write.setVisibility(View.GONE);
                                    tv_info_recommend.setGravity(Gravity.CENTER);
                                    break;
                                default:
                                    tv_info_recommend.setText(com.belsavan.easyad.R.string.article_chat_thoughts);
                                    iv_coment_write.setVisibility(View.VISIBLE);
                                    break;
                            }
                        } else {
                            tv_info_recommend.setText(com.belsavan.easyad.R.string.article_chat_thoughts);
                            iv_coment_write.setVisibility(View.VISIBLE);
                        }
                        if (!TextUtils.isEmpty(articleObj.getTitle())) {
                            tv_article_title.setText(articleObj.getTitle());
                        }
                        if (!TextUtils.isEmpty(articleObj.getAuthor())) {
                            tv_article_authname.setText(articleObj.getAuthor());
                        }
                        if (!TextUtils.isEmpty(articleObj.getPublishtime())) {
                            tv_article_time.setText(articleObj.getPublishtime());
                        }
                        // A count of "0" hides the comment counter. A null count leaves the view
                        // as it was.
                        if (articleObj.getCommendNum() != null) {
                            if (!"0".equals(articleObj.getCommendNum())) {
                                tv_info_coment_count.setVisibility(View.VISIBLE);
                                tv_info_coment_count.setText(articleObj.getCommendNum());
                            } else {
                                tv_info_coment_count.setVisibility(View.GONE);
                            }
                        }
                        // A "0" like count leaves the earlier text in place and does not clear it.
                        if (articleObj.getZanNum() != null) {
                            if (!"0".equals(articleObj.getZanNum())) {
                                tv_info_praise_count.setText(articleObj.getZanNum());
                            }
                        }
                        // "1" means the user already liked the article, shown as a selected icon
                        // with red text. Any other non-null value shows the unliked style.
                        if (articleObj.getIsZan() != null) {
                            if ("1".equals(articleObj.getIsZan())) {
                                iv_info_praise.setSelected(true);
                                tv_info_praise_count.setTextColor(ContextCompat.getColor(getTopActivity(), com.belsavan.easyad.R.color.red_e70034));
                            } else {
                                iv_info_praise.setSelected(false);
                                tv_info_praise_count.setTextColor(ContextCompat.getColor(getTopActivity(), com.belsavan.easyad.R.color.invitation_code));
                            }
                        }
                    }
                    break;
                // Posted by ShowScrollTask. `setShowText` then schedules HIDE_SCROLL 3 s later.
                case SHOW_SCROLL:
                    setShowText(getTopActivity().getString(com.belsavan.easyad.R.string.try_scroll), tv_words, HIDE_SCROLL);
                    break;
                case HIDE_SCROLL:
                    hideText(tv_words);
                    break;
                // Posted `mSecondthresold` seconds after a load. It stops the repeating scroll
                // hint and shows the "try another" text in its place.
                case SHOW_TIMEOUT:
                    if (mTimerTask != null) {
                        mTimerTask.cancel();
                        tv_words.setVisibility(View.GONE);
                    }
                    setShowText(getTopActivity().getString(com.belsavan.easyad.R.string.try_another_read), tv_words, HIDE_SCROLL);
                    break;
                case HIDE_SHARETEXT:
                    hideText(tv_sharetext);
                    break;
                // Sent once from `initView` when no user is logged in, in place of starting the
                // scroll timer.
                case SHOW_LOGIN:
                    setShowText(getTopActivity().getString(com.belsavan.easyad.R.string.read_only), tv_words, HIDE_SCROLL);
                    break;
                // Sent by `init` only when the article allows the recommendation list.
                case GET_ARTICLELIST:
                    getArticleValidReadReward(pageSize, pageindex);
                    break;
                // Requested by the page through `showShareView`. The dialog uses whatever share
                // info has loaded so far.
                case 4:
                    new ShareDialogController().showDialog(getTopActivity(), shareInfoResponseList, articleid, clickgoldStr);
                    break;
                case 5:
                    SoundVibrator.create(getTopActivity(), R.raw.transferdropgold).play();
                    break;
                // Requested by the page through `openComplaint`. Example: complainurl "u" and
                // article "42" open "u?content_id=42&".
                case 3:
                    startActivity(TaskContreActivity.getIntent(getTopActivity(), complainurl + "?content_id=" + articleid + "&"));
                    break;
                // Sent by `openNewUrl` after `articleid` has been replaced, so the detail is
                // reloaded for the new article.
                case 2:
                    loadArticleDetail();
                    break;
            }
        }
    };


    /**
     * Runs on the Timer thread and only posts a message. It fires when the page has finished
     * loading and more than `delayedTime` seconds (9000 ms at the default 9) have passed since the
     * last reward.
     */
    public class ShowScrollTask extends TimerTask {

        @Override
        public void run() {
            if (ArticleInfoActivity.isLoadFinish && (System.currentTimeMillis() - ArticleInfoActivity.awardTime) > delayedTime * 1000) {
                mHandler.sendEmptyMessage(SHOW_SCROLL);
            }
        }
    }

    /**
     * A single instance is reused: `scrolledToDo` changes its fields and posts the same object
     * every time.
     */
    private RecordInfo recordInfo = new RecordInfo();


    /**
     * Builds the adapter, the row delegates, the header and the WebView. It must run after view
     * injection and before `initListener`, which uses `adapter`, and before `initData`, which
     * fills the header text views.
     */
    private void initAllView() {
        recycler_view.setLayoutManager(new LinearLayoutManager(getTopActivity()));
        adapter = new BaseRecyclerAdapter<>(getTopActivity(), data);
        adapter.addItemViewDelegate(new OneImageDelegate(getTopActivity(), shareInfoResponseList, false));
        adapter.addItemViewDelegate(new ThreeImageDelegate(getTopActivity(), shareInfoResponseList, false));
        adapter.addItemViewDelegate(new BigImageDelegate(getTopActivity(), shareInfoResponseList, false));
        adapter.addItemViewDelegate(new ChatTitleDelegateFactory(getTopActivity(), this));
        adapter.addItemViewDelegate(new ChatSystemDelegate(getTopActivity()));
        adapter.addItemViewDelegate(new ChatTitleDelegateFactory(getTopActivity(), this));
        // Kept in a field so `getTopicArticleRecommendSuccess` can hand the topic data to this
        // delegate.
        articleLookTopicDelagate = new ChatTopicDelegate(getTopActivity());
        adapter.addItemViewDelegate(articleLookTopicDelagate);
        // Kept in a field so `loadNativeAds`, which runs later in `initData`, can give it the
        // loaded ad items.
        mFacebookDelagate = new ArticleLookItemFacebookDelagate(getTopActivity(), getLifecycle(), this);
        adapter.addItemViewDelegate(mFacebookDelagate);
        recycler_view.setAdapter(adapter);
        ((SimpleItemAnimator) (recycler_view.getItemAnimator())).setSupportsChangeAnimations(false);
        headView = View.inflate(getTopActivity(), R.layout.item_article_look_top_view, null);
        fl_web_content = headView.findViewById(R.id.fl_web_content);
        rl_attile_top_info = headView.findViewById(R.id.rl_attile_top_info);
        tv_article_title = headView.findViewById(R.id.tv_article_title);
        tv_article_authname = headView.findViewById(R.id.tv_article_authname);
        tv_article_time = headView.findViewById(R.id.tv_article_time);
        ll_ad_view = headView.findViewById(R.id.ll_ad_view);
        ll_ad_view_center = headView.findViewById(R.id.ll_ad_view_center);
        progressBar = headView.findViewById(com.belsavan.easyad.R.id.progressBar1);
        progressBar.setVisibility(View.INVISIBLE);
        recycler_view.addHeaderView(headView);
        mWebView = new TRSWebView(getTopActivity());
        initWebview(mWebView);
        // Starts at half the screen height. JavaScript later calls `resize` with the real content
        // height.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight() / 2);
        mWebView.setLayoutParams(layoutParams);
        fl_web_content.addView(mWebView);
        // The touch listener below recognises the header by this tag.
        headView.setTag("topwebview");
        // When a touch lands on the header, list interception is turned off for that gesture so
        // the WebView gets it. The listener returns false so the list still handles the event
        // itself.
        recycler_view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event != null) {
                    View unChlidview = recycler_view.findChildViewUnder(event.getX(), event.getY());
                    if (unChlidview != null && unChlidview.getTag() != null && unChlidview.getTag().equals("topwebview")) {
                        //解决headerView嵌套滑动问题
                        ((ViewGroup) unChlidview).requestDisallowInterceptTouchEvent(true);
                    }
                }
                return false;
            }
        });
    }

    /**
     * Shows the title and author passed in the arguments before the detail response arrives, then
     * starts the detail request, the native ads and the expand banner.
     */
    private void initData() {
        if (!TextUtils.isEmpty(mTilte) && tv_article_title != null) {
            tv_article_title.setText(mTilte);
        }
        if (!TextUtils.isEmpty(mAuthor) && tv_article_authname != null) {
            tv_article_authname.setText(mAuthor);
        }
        loadArticleDetail();
        loadNativeAds();
        initAd("articledetail_expand", ll_ad_view_center);

        articletopBannerBean = new ArticleNewPageListResponse("wenzhang");

    }

    /**
     * The scroll listener passes dy as text. A dy of "0" is ignored by the first-open branch of
     * `scrolledToDo`.
     */
    private void initListener() {
        recycler_view.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrolledToDo("" + dy);
            }
        });
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Converts the adapter position to a `data` index before reading the row.
                if (position - recycler_view.getHeaderCount() < data.size()) {
                    mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("article_recommend"));
                    if (data.get(position - recycler_view.getHeaderCount()) instanceof ArticleNewPageListResponse) {
                        ArticleNewPageListResponse articleNewPageListResponse = (ArticleNewPageListResponse) data.get(position - recycler_view.getHeaderCount());
                        // Only real articles open a new page. Placeholder and topic rows carry a
                        // typeBanner and are skipped.
                        if (articleNewPageListResponse.getTypeBanner() == null) {
                            startActivity(ArticleInfoActivity.getIntent(getTopActivity(), articleNewPageListResponse.getArticleid(), ""));
                        }
                    }
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    /**
     * 初始化数据
     */
    private void init(ArticlePageDetailResponse articleObj) {
        // Reads the stored font level before the URL is built, so a size chosen earlier applies on
        // load.
        textSize = SPUtils.getString("ARTICLEBROWSERTEXTSIZE", "2");
        // A value of 1 loads the page's URL as it is and hides the native title block. Otherwise
        // app parameters are appended with '&', which requires showurl to already contain a query
        // string. Example: "…?id=5" becomes "…?id=5&showtype=2.0&v=…&fontType=2…".
        if (articleObj.getJumpToOriginLink() == 1) {
            rl_attile_top_info.setVisibility(View.GONE);
            loadURL(articleObj.getShowurl());
        } else {
            loadURL(articleObj.getShowurl() + "&showtype=2.0&v=" + AppUtils.getAppVersionName() + "&s=2&fontType=" + textSize + "&lang=" + LanguageUtils.getLanguageCode() + "&Reward=" + clickgold + "&articleid=" + articleid + "&country=" +
                    SPUtils.getString("country", "") + "&appName=" + AppInfoUtil.getAppName(getTopActivity()) + "&packageName=" + AppInfoUtil.getPackageName(getTopActivity()));
        }
        initShareInfo();
        // The recommendation list is requested only when appArticleEnable is exactly "1".
        if (articleObj != null && !TextUtils.isEmpty(articleObj.getAppArticleEnable()) && articleObj.getAppArticleEnable().equals("1")) {
            mHandler.sendEmptyMessage(GET_ARTICLELIST);
        }
    }


    /**
     * Hides the view at once and plays a 500 ms upward slide on it.
     */
    public void hideText(final View tv) {
        tv.setVisibility(View.GONE);
        mHiddenAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, -1.0f);
        mHiddenAction.setDuration(500);
        tv.startAnimation(mHiddenAction);
    }

    /**
     * Does nothing while the comment tip is visible, so two hints never overlap. Otherwise it
     * slides the text in and sends `msg` (a handler code) 3000 ms later to hide it.
     */
    public void setShowText(String text, final TextView tv, final int msg) {
        if (rl_tip_comment.isShown()) {
            return;
        }
        tv.setText(text);
        tv.setVisibility(View.VISIBLE);
        mShowAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        mShowAction.setRepeatMode(Animation.REVERSE);
        mShowAction.setDuration(500);
        tv.startAnimation(mShowAction);
        mHandler.sendEmptyMessageDelayed(msg, 3000);
    }

    /**
     * 加载页面请求
     */
    public void loadArticleDetail() {
        // A null recommendFlag is sent as "". This request is reused for the first load, for
        // page-requested article switches and whenever an action finds `articleObj` missing.
        HttpClient.send(new ArticlePageDetailRequest(articleid, isOutSideWakeup, recommendFlag == null ? "" : recommendFlag), new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException exception, String msg) {
                LoadingDailog.dismiss();
                ToastUtils2.show(getTopActivity(), com.belsavan.easyad.R.string.net_request_failure);

            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                isOutSideWakeup = false;
                LoadingDailog.dismiss();
                BaseResponse<String> response = BaseResponse.getBaseResponse(responseInfo.result);
                if (response == null) {
                    return;
                }
                // Server messages have the form "flag|text". With flag "1" the text is toasted.
                // Example: "1|Saved" toasts "Saved", while "0|Saved" or a message without '|'
                // shows nothing.
                String[] ms = response.getMsg().split("\\|");
                if (ms.length > 1) {
                    if ("1".equals(ms[0])) {
                        ToastUtils2.show(getTopActivity(), ms[1] + "");
                    }
                }
                // Code 1000 means success. Other codes only produce the toast above.
                if (response.getCode() == 1000) {
                    articleObj = ArticlePageDetailResponse.getclazz(response.getData());
                    if (articleObj == null) {
                        return;
                    }
                    // Records when the detail arrived. The ban countdowns subtract this value from
                    // the current time.
                    articleObj.setNoWTime(System.currentTimeMillis());
                    // Shares the new detail with other EventBus subscribers, such as the hosting
                    // screen.
                    EventBusManager.getInstance().post(articleObj);
                    complainurl = articleObj.getComplainurl();
                    // Empties the list before the topic, comment and recommendation rows are
                    // inserted, so a reload for another article does not keep the old rows.
                    data.clear();
                    adapter.notifyDataSetChanged();
                    // For a theme article the topic is requested first, and both its success and
                    // its error paths then request hot comments. Other articles request hot
                    // comments directly.
                    if (!TextUtils.isEmpty(articleObj.getIsThemeArticle()) && "1".equals(articleObj.getIsThemeArticle())) {
                        presenter.loadTopicRecommend(new GetTopicArticleRecommendRequest(TextUtils.isEmpty(mTopicId) ? "0" : mTopicId, articleid));
                    } else {
                        getArticleHotCommendFromDetail();
                    }
                    if (articleObj.getClickgold() != null && !articleObj.getClickgold().isEmpty()) {
                        clickgold = articleObj.getClickgold();
                    }
                    if (articleObj.getClickgoldStr() != null && !articleObj.getClickgoldStr().isEmpty()) {
                        clickgoldStr = articleObj.getClickgoldStr();
                    }
                    // Runs after `clickgold` has been updated because the page URL embeds it.
                    init(articleObj);
                    mHandler.sendEmptyMessage(REFRESH_UI);
                    // `mSecondthresold` is in seconds. Any pending SHOW_TIMEOUT is replaced, so
                    // each load restarts the countdown. Example: 60 schedules it 60000 ms later.
                    if (ArticleInfoActivity.mSecondthresold > 0) {
                        if (mHandler.hasMessages(SHOW_TIMEOUT)) {
                            mHandler.removeMessages(SHOW_TIMEOUT);
                        }
                        mHandler.sendEmptyMessageDelayed(SHOW_TIMEOUT, ArticleInfoActivity.mSecondthresold * 1000);
                    }
                }
            }
        });
    }


    /**
     * The URL is handed to the WebView as it is.
     */
    public void loadURL(String url) {
        mWebView.loadUrl(url);
    }

    /**
     * Methods exposed to page JavaScript under the name "taskCentre". They do not run on the main
     * thread, so each one posts to `mHandler` or uses `runOnUiThread` before touching views or
     * requesting loads.
     */
    public class ArticleJsInterface extends FloorFactory {

        public ArticleJsInterface(FragmentActivity activity, WebView webView) {
            super(activity, webView);
        }

        /**
         * Left empty so requests to change the refresh state, title or buttons have no effect on
         * this screen.
         */
        @Override
        public void changSwipeRefreshLayoutState(String state) {
        }

        @Override
        @JavascriptInterface
        public void loginApp() {
            super.loginApp();

        }

        @Override
        @JavascriptInterface
        public void jumpView(String url) {
            super.jumpView(url);
        }

        @Override
        @JavascriptInterface
        public void jumpWay(String url, String webJumpName) {
            super.jumpWay(url, webJumpName);
        }

        @Override
        @JavascriptInterface
        public void changeTitle(String text) {

        }

        @Override
        @JavascriptInterface
        public void showLeftBtn(String show) {

        }

        @Override
        @JavascriptInterface
        public void showCloseBtn(String show) {

        }

        @Override
        @JavascriptInterface
        public void jumpRightBtn(String url, String userLogin, String webJumpName) {

        }

        @Override
        @JavascriptInterface
        public void shareChannel(String image, String text, String url, String id) {
            super.shareChannel(image, text, url, id);

        }

        @JavascriptInterface
        public void showShareView() {
            mHandler.sendEmptyMessage(4);
        }

        /**
         * Marks the article as expanded (a static flag that `scrolledToDo` reports) and stores the
         * start time that `saveArticleBrowsing` later sends.
         */
        @JavascriptInterface
        public void clickShowAll() {
            /**
             * 设置当前文章正在展开状态
             */
            ArticleInfoActivity.isShowAll = true;
            showAllTime = DateStampUtil.getCurrentTime();
            if (!UserSession.getUserId().isEmpty() && UserSession.getUserId() != null) {
                // For logged-in users it increments a stored counter of expansions and reports a
                // reading step tagged "clickShowAll".
                SPUtils.putInt("articlebrowserrecordshowallcount", SPUtils.getInt("articlebrowserrecordshowallcount", 0) + 1);
                scrolledToDo("clickShowAll");
            }
        }

        @Override
        @JavascriptInterface
        public void goldVoice() {
            mHandler.sendEmptyMessage(5);
        }

        /**
         * The page reports its height in CSS pixels, which is scaled by the screen density.
         * Example: 800 at density 2.75 gives 2200 px. Any exception, such as one from a fragment
         * that is no longer attached, is ignored.
         */
        @JavascriptInterface
        public void resize(final float height) {
            getTopActivity().runOnUiThread(new Runnable() {
                public void run() {
                    try {
                        ViewGroup.LayoutParams layoutParams = mWebView.getLayoutParams();
                        layoutParams.height = (int) (height * getResources().getDisplayMetrics().density);
                        mWebView.setLayoutParams(layoutParams);

                    } catch (Exception e) {

                    }
                }
            });
        }

        /**
         * Switches this screen to another article. Share, comment and recommendation requests all
         * key on `articleid`, so they follow the new article once message 2 reloads the detail.
         */
        @JavascriptInterface
        public void openNewUrl(String newid) {
            articleid = newid;
            mHandler.sendEmptyMessage(2);
        }

        @JavascriptInterface
        public void openComplaint() {
            mHandler.sendEmptyMessage(3);
        }
    }

    /**
     * Configures the header WebView and installs the bridge, page client, chrome client, download
     * handler and content listener.
     */
    private void initWebview(TRSWebView webView) {
        webView.setHorizontalScrollBarEnabled(false);//水平不显示
        webView.setVerticalScrollBarEnabled(false); //垂直不显示
        //禁止滚动到头后的阴影:
        webView.setOverScrollMode(WebView.OVER_SCROLL_NEVER);
        final WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // 不支持缩放
        webSettings.setSupportZoom(false);
        // 将图片调整到适合WebView的大小
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAllowContentAccess(true);
        // 固定文字缩放比例
        webSettings.setTextZoom(100);
        // 设置 WebView 的布局算法
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // 设置WebView的缓存模式
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);// 仅允许图片等被动混合内容，不加载 http 脚本
        }
        // 开启缓存
        webSettings.setDomStorageEnabled(true);
        // 1024 * 1024 * 8 = 8388608 bytes of application cache.
        webSettings.setAppCacheMaxSize(1024 * 1024 * 8);
        String appCacheDir = getTopActivity().getApplicationContext().getCacheDir().getAbsolutePath();
        webSettings.setAppCachePath(appCacheDir);
        //允许访问文件
        webSettings.setAllowFileAccess(true);
        //开启应用缓存
        webSettings.setAppCacheEnabled(true);
        //不允许 JavaScript 自动打开新窗口。
        webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
        // 自动加载图片
        webSettings.setLoadsImagesAutomatically(true);
        // The name "taskCentre" must match the `javascript:taskCentre.resize(...)` calls below and
        // those made by the page.
        taskContreJavascriptInterface = new ArticleJsInterface(getTopActivity(), webView);
        webView.addJavascriptInterface(taskContreJavascriptInterface, "taskCentre");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning the default result lets the WebView follow links itself.
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.INVISIBLE);
                // After each load, the page is asked for its body height so the header resizes to
                // fit the content.
                webView.loadUrl("javascript:taskCentre.resize(document.body.offsetHeight)");
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // The base implementation cancels the load. Dismissing the dialog here keeps a
                // loading dialog from staying open.
                super.onReceivedSslError(view, handler, error);
                LoadingDailog.dismiss();
            }
        });
        webView.setWebChromeClient(myWebChromeClient = new FileChooserChromeClient(getTopActivity(), new FileChooserChromeClient.WebEventListener() {
            @Override
            public void onOpenFileChooser() {
            }

            @Override
            public void onReceivedTitle(WebView webView, String s) {
            }
        }) {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Hides the progress bar above 90% so it does not wait for `onPageFinished`.
                if (newProgress > 90) {
                    progressBar.setVisibility(View.INVISIBLE);
                }
            }
        });
        webView.setDownloadListener(new DownloadHandler(getTopActivity()));
        // Whenever the content changes, the height is measured again through the same bridge call.
        webView.setOnContentChangeListener(() -> {
            webView.loadUrl("javascript:taskCentre.resize(document.body.offsetHeight)");


        });
    }


    @Override
    public View initView(LayoutInflater inflater) {

        // Layout inflation and injection must come first, because everything that follows uses the
        // injected views.
        view = inflater.inflate(R.layout.frg_layout_article_look_layout, null);
        ViewUtils.inject(this, view);

        EventBusManager.getInstance().register(this);
        // The presenter is created before `initData` because a successful detail load uses it
        // right away.
        presenter = new ArticleDetailPresenter(this);
        articleid = getArguments().getString(Article_Id);
        recommendFlag = getArguments().getString(valueRecommendFlag);
        mTilte = getArguments().getString("title");
        mAuthor = getArguments().getString("author");
        mPublishTime = getArguments().getString("publishtime");
        isOutSideWakeup = getArguments().getBoolean(ISOUTSIDEWAKEUP, false);
        mTopicId = getArguments().getString("topicId");
        // The comment tip appears only when the screen was not opened for chat, the article screen
        // has been opened before, and the tip has not been shown yet. The tip is then stored as
        // shown.
        if (!getArguments().getBoolean(ISSHOWCHAT, false)) {
            if (!SPUtils.getBoolean("first_open_article_info", true)) {
                if (SPUtils.getBoolean("first_open_article_comment", true)) {
                    rl_tip_comment.setVisibility(View.VISIBLE);
                    floatAnim(rl_tip_comment, 100);
                    SPUtils.putBoolean("first_open_article_comment", false);
                }
            }
        }
        // Logged-out users get a one-time login hint. Logged-in users get the repeating scroll
        // hint: first after delayedTime seconds, then every delayedTime seconds (9000 ms each at
        // the default).
        if (UserSession.getUserId() == null || UserSession.getUserId().isEmpty()) {
            mHandler.sendEmptyMessage(SHOW_LOGIN);
        } else {
            mTimerTask = new ShowScrollTask();
            mTimer.schedule(mTimerTask, delayedTime * 1000, delayedTime * 1000);
        }
        initAllView();
        initListener();
        initData();
        return view;
    }

    /**
     * Uses the share info cached in preferences. It requests fresh data when the cache is empty or
     * parses to no items. Only a non-empty server result is written back to the cache.
     */
    private void initShareInfo() {
        /**
         * 请求文章分享信息
         */
        String shareInfo = SPUtils.getString("GetArticleShareInfo", "");
        if (!shareInfo.isEmpty()) {
            List<GetShareInfoResponse> shareInfoResponses = GetShareInfoResponse.getclazz2(shareInfo);
            if (shareInfoResponses != null && shareInfoResponses.size() > 0) {
                shareInfoResponseList.clear();
                shareInfoResponseList.addAll(shareInfoResponses);
            } else {
                GetAticleShareInfo();
            }
        } else {
            GetAticleShareInfo();
        }
    }

    @SuppressLint("WrongConstant")
    private void floatAnim(View view, int delay) {
        List<Animator> animators = new ArrayList<>();
        ObjectAnimator yAnim = ObjectAnimator.ofFloat(view,
                "translationY", -15, 15, -15);
        yAnim.setDuration(1500);
        yAnim.setRepeatCount(ValueAnimator.INFINITE);
        yAnim.setRepeatMode(ValueAnimator.INFINITE);
        yAnim.start();
        animators.add(yAnim);

        AnimatorSet set = new AnimatorSet();
        set.playTogether(animators);
        set.setStartDelay(delay);
        set.start();

    }

    /**
     * Releases the banner ads and the bridge, and unregisters from the EventBus. It then drops
     * every pending handler message and stops the timer, so no delayed message or timer tick
     * reaches views after destruction.
     */
    @Override
    public void onDestroy() {
        if (bannerADUtilList != null && bannerADUtilList.size() > 0) {
            for (BannerADUtil bannerADUtil : bannerADUtilList){
                if (bannerADUtil!=null) {
                    bannerADUtil.onDestroy();
                }
            }
        }
        if (taskContreJavascriptInterface != null) {
            taskContreJavascriptInterface.destroy();
        }
        //注销
        EventBusManager.getInstance().unregister(this);
        mHandler.removeCallbacksAndMessages(null);
        if (mTimerTask != null) {
            mTimerTask.cancel();
        }

        if (mTimer != null) {
            mTimer.cancel();
        }

        mFacebookNativeAds.clear();
        bannerADUtilList.clear();
        data.clear();
        shareInfoResponseList.clear();
        super.onDestroy();
    }

    /**
     * 初始化广告
     */
    private void initAd(String code, LinearLayout linearLayout) {
        try {
            boolean showflag = ADUtil.isShowAdViewByCode(code);
            if (!showflag) {
                return;
            }
            AdListPositionResponse adListPositionResponse = ADUtil.getAdListPositionResponse(code);
            BannerADUtil bannerADUtil = new BannerADUtil(getTopActivity(), linearLayout);
            bannerADUtil.initBannerAd(code, adListPositionResponse);
            bannerADUtilList.add(bannerADUtil);
        } catch (Exception e) {

        }
    }

    /**
     * Reads the ad spacing range and the current native ad items. `enableflag` is stored before
     * the range check, so it keeps its value even when the range is missing.
     */
    private void loadNativeAds() {
        AdListPositionResponse adListPositionResponse = ADUtil.getAdListPositionResponse("articledetail_recommend");
        if (adListPositionResponse == null) {
            return;
        }
        try {
            String nummin = adListPositionResponse.getNummin();
            String nummax = adListPositionResponse.getNummax();
            enableflag = adListPositionResponse.getEnableflag();
            if (nummax == null || nummin == null || TextUtils.equals("", nummax) || TextUtils.equals("", nummin)) {
                return;
            }
            // Picks a gap in [nummin, nummax]. Example: min 3 and max 5 gives `nextInt(3)` = 0..2,
            // so the gap is 3..5. A non-numeric bound throws and is caught, leaving the gap at 0.
            mBannerRandomNumber = Integer.valueOf(nummin) + new Random().nextInt(Integer.valueOf(nummax) - Integer.valueOf(nummin) + 1);
            mFacebookNativeAds.clear();
            mFacebookNativeAds.addAll(NativeadsArticleBrowserUtil.getInstance().getmFacebookNativeAds(true, getTopActivity().getApplicationContext()));
            if (mFacebookDelagate != null) {
                mFacebookDelagate.setItems(mFacebookNativeAds);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Returns the input list unchanged unless the flag, the ad code, a non-empty ad list and a
     * positive gap all allow ads. Otherwise it returns a new list with a placeholder first and
     * after every gap articles. Example: 7 articles with gap 3 give
     * [ad,a1,a2,a3,ad,a4,a5,a6,ad,a7].
     */
    private List<ArticleNewPageListResponse> setTypeArticlePageList(List<ArticleNewPageListResponse> articleRecommendDetailList) {
        if (TextUtils.isEmpty(enableflag) || !enableflag.equals("1")) {
            return articleRecommendDetailList;
        }
        boolean showflag = ADUtil.isShowAdViewByCode("articledetail_recommend");
        if (!showflag) {
            return articleRecommendDetailList;
        }
        if (mFacebookNativeAds != null && mFacebookNativeAds.size() > 0) {
            if (mBannerRandomNumber <= 0) {
                return articleRecommendDetailList;
            }
            List<ArticleNewPageListResponse> articleRecommendDetailListNew = new ArrayList<>();
            ArticleNewPageListResponse articleNewPageListResponse = new ArticleNewPageListResponse("wenzhang");
            articleRecommendDetailListNew.add(articleNewPageListResponse);
            int fbindex = 0;
            for (int i = 0; i < articleRecommendDetailList.size(); i++) {
                fbindex++;
                articleRecommendDetailListNew.add(articleRecommendDetailList.get(i));
                if (fbindex == mBannerRandomNumber) {
                    fbindex = 0;
                    ArticleNewPageListResponse articleNewPageListResponseIn = new ArticleNewPageListResponse("wenzhang");
                    articleRecommendDetailListNew.add(articleNewPageListResponseIn);
                }
            }
            return articleRecommendDetailListNew;
        }
        return articleRecommendDetailList;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventTextSize(TextSize textSize) {
        if (textSize != null) {
            mWebView.loadUrl("javascript:resetFontSize(" + textSize.getTextSize() + ")");
            SPUtils.putString("ARTICLEBROWSERTEXTSIZE", textSize.getTextSize());
            switch (textSize.getTextSize()) {
                case "1":
                    mAnalytics.logEvent("article_content_view", MainApplication.getAnalyticsBundle("article_content_more_font_small"));
                    break;
                case "2":
                    mAnalytics.logEvent("article_content_view", MainApplication.getAnalyticsBundle("article_content_more_font_medium"));
                    break;
                case "3":
                    mAnalytics.logEvent("article_content_view", MainApplication.getAnalyticsBundle("article_content_more_font_large"));
                    break;
                case "4":
                    mAnalytics.logEvent("article_content_view", MainApplication.getAnalyticsBundle("article_content_more_font_xlarge"));
                    break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(String uesrinfo) {
        if (TextUtils.equals(uesrinfo, "userinfo")) {
            initShareInfo();
        }
    }

    /**
     * Fetches the share options for the current user and article. On a non-empty result it refills
     * the shared list in place and caches the raw JSON for `initShareInfo`.
     */
    public void GetAticleShareInfo() {
        if (!NetworkUtils.isNetworkAvailable(getTopActivity())) {
            ToastUtils2.show(getTopActivity(), com.belsavan.easyad.R.string.net_no_networks_found);
            return;
        }
        HttpClient.send(new GetAticleShareInfoReq(UserSession.getUserId(), articleid), new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException exception, String msg) {
                LogUtils.e(exception.getMessage());

            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {

                LoadingDailog.dismiss();
                BaseResponse<String> response = BaseResponse.getBaseResponse(responseInfo.result);
                if (response == null) {
                    return;
                }
                String[] ms = response.getMsg().split("\\|");
                if (ms.length > 1) {
                    if ("1".equals(ms[0])) {
                        ToastUtils2.show(getTopActivity(), ms[1] + "");
                    }
                }
                if (response.getCode() == 1000) {
                    List<GetShareInfoResponse> shareInfoResponses = GetShareInfoResponse.getclazz2(response.getData());
                    if (shareInfoResponses != null && shareInfoResponses.size() > 0) {
                        shareInfoResponseList.clear();
                        shareInfoResponseList.addAll(shareInfoResponses);
                        SPUtils.putString("GetArticleShareInfo", response.getData());
                    }
                }
            }
        });
    }


    //请求是否收藏
    public void Collect(String key) {
        if (!NetworkUtils.isNetworkAvailable(getTopActivity())) {
            ToastUtils2.show(getTopActivity(), com.belsavan.easyad.R.string.net_no_networks_found);
            return;
        }
        HttpClient.send(new UserArticleFavoritesDealRequest("" + UserSession.getUserId(), articleid, key), new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException exception, String msg) {
                LogUtils.e(exception.getMessage());
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                LoadingDailog.dismiss();
                BaseResponse<String> response = BaseResponse.getBaseResponse(responseInfo.result);
                if (response == null) {
                    return;
                }
                String[] ms = response.getMsg().split("\\|");
                if (ms.length > 1) {
                    if ("1".equals(ms[0])) {
                        ToastUtils2.show(getTopActivity(), ms[1] + "");
                    }
                }
                if (response.getCode() == 1000) {
                    String etxt = ms.length > 1 ? ms[1] : "";
                    // The local confirmation toast shows only when the server message has text and
                    // its flag is not "1", which avoids a second toast after the server text was
                    // already shown.
                    if (key.equals("1")) {
                        if (ms.length > 1) {
                            if (!"1".equals(ms[0])) {
                                ToastUtils2.show(getTopActivity(), com.belsavan.easyad.R.string.successful_saved);
                            }
                        }
                        if (articleObj != null) {
                            articleObj.setIsfavorites("1");
                        }
                    } else if (key.equals("0")) {
                        if (ms.length > 1) {
                            if (!"1".equals(ms[0])) {
                                ToastUtils2.show(getTopActivity(), com.belsavan.easyad.R.string.saved_cancelled);
                            }
                        }
                        if (articleObj != null) {
                            articleObj.setIsfavorites("0");
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Coming back from the expanded article view reports a reading step and stores the return
        // time. A logged-in user's time spent reading the expanded article is then sent to the
        // server.
        if (requestCode == RequestCodes.SHOW_ALL) {
            scrolledToDo("ShowAllBack");
            showAllBackTime = DateStampUtil.getCurrentTime();
            if (!UserSession.getUserId().isEmpty()) {
                saveArticleBrowsing();
            }
        }
        if (myWebChromeClient != null) {
            myWebChromeClient.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Start and end times of one expanded read. `saveArticleBrowsing` sends them and then resets
     * both to "".
     */
    private String showAllTime;
    private String showAllBackTime;

    /**
     * Fire-and-forget request, with both callbacks empty. The request object receives the times
     * before they are reset, so the reset only affects the next expanded read.
     */
    private void saveArticleBrowsing() {
        //保存文章展开后返回的时间
        HttpClient.send(new SaveArticleBrowsingRequest(UserSession.getUserId(), articleid, showAllTime, showAllBackTime, recommendFlag), new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {

            }

            @Override
            public void onFailure(HttpException e, String s) {
            }
        });
        showAllTime = "";
        showAllBackTime = "";
    }

    /**
     * Code 1000 marks the article as recommended and stores the returned recommendation id, which
     * a later cancel needs. Code 2003 opens the no-friend dialog.
     */
    private void saveRecommendArticle() {
        HttpClient.send(new SaveRecommendArticleRequest(UserSession.getUserId(), articleid), new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException exception, String msg) {
                LogUtils.e(exception.getMessage());
                LoadingDailog.dismiss();
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                LoadingDailog.dismiss();
                BaseResponse<String> response = BaseResponse.getBaseResponse(responseInfo.result);
                if (response == null) {
                    return;
                }
                if (response.getMsg() != null) {
                    String[] ms = response.getMsg().split("\\|");
                    if (ms.length > 1) {
                        if ("1".equals(ms[0])) {
                            ToastUtils2.show(getTopActivity(), ms[1] + "");
                        }
                    }
                }
                if (response.getCode() == 1000) {
                    SaveRecommendArticleResponse saveRecommendArticleResponse = SaveRecommendArticleResponse.getclazz(response.getData());
                    if (saveRecommendArticleResponse == null) {
                        return;
                    }
                    if (articleObj != null) {
                        articleObj.setIsrecommend(1);
                        articleObj.setRecommendid(saveRecommendArticleResponse.getrecommendId());
                    }
                } else if (response.getCode() == 2003) {
                    XPopup.Builder popupBuilder = new XPopup.Builder(getTopActivity());
                    BasePopupView noFriendDialog = new RecommendNoFriendDialog(getTopActivity());
                    popupBuilder.asCustom(noFriendDialog);
                    noFriendDialog.show();
                }
            }
        });
    }

    /**
     * Reads `articleObj.getRecommendid()` directly. `onMoonEvent` calls it only when `articleObj`
     * is non-null and already recommended. On success the local state is reset and the bottom bar
     * refreshed.
     */
    private void cancelMyRecommendArticle() {
        HttpClient.send(new CancelMyRecommendArticleRequest(UserSession.getUserId(), articleObj.getRecommendid()), new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException exception, String msg) {
                LogUtils.e(exception.getMessage());
                LoadingDailog.dismiss();
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                LoadingDailog.dismiss();
                BaseResponse<String> response = BaseResponse.getBaseResponse(responseInfo.result);
                if (response == null) {
                    return;
                }
                if (response.getMsg() != null) {
                    String[] ms = response.getMsg().split("\\|");
                    if (ms.length > 1) {
                        if ("1".equals(ms[0])) {
                            ToastUtils2.show(getTopActivity(), ms[1] + "");
                        }
                    }
                }
                if (response.getCode() == 1000) {
                    CancelMyRecommendArticleResponse cancelMyRecommendArticleResponse = CancelMyRecommendArticleResponse.getclazz(response.getData());
                    if (cancelMyRecommendArticleResponse == null) {
                        return;
                    }
                    articleObj.setIsrecommend(0);
                    articleObj.setRecommendid("0");
                    articleObj.setSystemtime(cancelMyRecommendArticleResponse.getSystemtime());
                    articleObj.setLastrecommendtime(cancelMyRecommendArticleResponse.getLastrecommendtime());
                    articleObj.setRecommendlimittime(cancelMyRecommendArticleResponse.getRecommendlimittime());
                    mHandler.sendEmptyMessage(REFRESH_UI);

                }
            }
        });
    }

    /**
     * Both favorite events toggle based on the current favorite flag, whatever the event name. If
     * the detail has not loaded, a reload is started in place of the toggle.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(EventKeys event) {
        switch (event) {
            case MESSAGECOLLECTYES:
                //收藏
            case MESSAGECOLLECTNO:
                //取消收藏
                if (UserSession.getUserId().isEmpty()) {
                    LoginUtil.INSTANCE.isLogin(getTopActivity());
                    return;
                }
                if (articleObj != null && articleObj.getIsfavorites() != null) {
                    if (articleObj.getIsfavorites().equals("1")) {
                        Selected(true);
                    } else {
                        Selected(false);
                    }
                } else {
                    loadArticleDetail();
                }
                break;
            case MESSAGERECOMMENDYES:
                //推荐
            case MESSAGERECOMMENDTNO:
                //取消推荐
                if (UserSession.getUserId().isEmpty()) {
                    LoginUtil.INSTANCE.isLogin(getTopActivity());
                    return;
                }
                // A recommendation toggles the same way: an already recommended article gets
                // cancelled, and anything else, including a missing detail, is saved as a new
                // recommendation.
                if (articleObj != null && articleObj.getIsrecommend() == 1) {
                    //已经推荐，重复点击推荐事件，就是取消推荐
                    cancelMyRecommendArticle();
                } else {
                    //第一次推荐的操作，或者重复点击取消推荐的操作
                    saveRecommendArticle();
                }
                break;
        }
    }

    /**
     * `key` is the current favorite state, so true sends the remove request "0" and false sends
     * the add request "1".
     */
    private void Selected(boolean key) {
        if (!key) {
            Collect("1");
        } else {
            Collect("0");
        }
    }

    /**
     * Decides whether a scroll or expand step counts toward the reading reward. It needs a
     * non-zero step interval, a loaded detail, a logged-in user, and a time still within
     * `mSecondthresold` seconds of opening.
     */
    private void scrolledToDo(String scrollType) {
        if (ArticleInfoActivity.mTurnprogress == 0 || articleObj == null) {
            return;
        }
        if (UserSession.getUserId().isEmpty() || UserSession.getUserId() == null) {
            return;
        }
        if ((System.currentTimeMillis() - ArticleInfoActivity.openTime) > ArticleInfoActivity.mSecondthresold * 1000) {
            return;
        }
        // A step is posted when the page has loaded and the last award is older than
        // `mTurnprogress` seconds. Example: interval 5, last award at 12 s and a scroll at 20 s
        // gives 8 s > 5 s, so the step is posted and `awardTime` becomes now.
        if ((System.currentTimeMillis() - ArticleInfoActivity.awardTime) > ArticleInfoActivity.mTurnprogress * 1000
                && ArticleInfoActivity.isLoadFinish) {
            recordInfo.setScroll(scrollType);
            ArticleInfoActivity.awardTime = System.currentTimeMillis();
            ArticleInfoActivity.isFristOpen = false;
            recordInfo.setIsopen(ArticleInfoActivity.isShowAll);
            EventBusManager.getInstance().post(recordInfo);
        } else {
            // Otherwise only the first step after opening is posted at once, as long as it is not
            // a zero-distance scroll.
            if (ArticleInfoActivity.isFristOpen) {
                if (!"0".equals(scrollType)) {
                    recordInfo.setScroll(scrollType);
                    ArticleInfoActivity.awardTime = System.currentTimeMillis();
                    ArticleInfoActivity.isFristOpen = false;
                    recordInfo.setIsopen(ArticleInfoActivity.isShowAll);
                    EventBusManager.getInstance().post(recordInfo);
                }
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (isShareing) {
            LoadingDailog.dismiss();
            isShareing = false;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void getArticlePageDetailSuccess(ArticlePageDetailResponse bean) {

    }

    public void getAticleShareInfoSuccess(List<GetShareInfoResponse> list, String text) {

    }

    /**
     * The presenter calls these two around its requests.
     */
    @Override
    public void showLoading(String loadingText) {
        LoadingDailog.show(getContext(), loadingText);
    }

    @Override
    public void cancelLoading() {
        LoadingDailog.dismiss();
    }

    @Override
    public void updateCommendZanSuccess(UpdateCommendZanRequest request, boolean isTopic, int clickIndex, int contentOffsTop) {

    }

    @Override
    public void updateArticleZanSuccess(String text) {

    }

    /**
     * Time of the last like tap, used to throttle repeated unlikes on the article.
     */
    private long tLastClickTime;


    @Override
    @OnClick({R.id.iv_info_praise, R.id.ll_to_chat, R.id.iv_info_comment, R.id.iv_share_more, R.id.tv_tip_comment})
    public void onClick(View view) {
        isShareing = false;
        // Taps on the same view within 500 ms of each other are dropped.
        if (RepeatClickUtil.isRepeatClickWithin(view.getId(), 500)) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_info_praise:
                mAnalytics.logEvent("article_content_view", MainApplication.getAnalyticsBundle("article_content_bottom_great_button"));
                if (UserSession.getUserId().isEmpty()) {
                    LoginUtil.INSTANCE.isLogin(getTopActivity());
                    return;
                }
                if (!NetworkUtils.isNetworkAvailable(getTopActivity())) {
                    ToastUtils2.show(getTopActivity(), com.belsavan.easyad.R.string.net_no_networks_found);
                    return;
                }
                // An unlike tap within 3 s of the previous tap is ignored, and it still moves the
                // timestamp forward, so rapid taps keep extending the wait. The request sends "2"
                // to unlike or "1" to like, and the bar is updated at once without waiting for the
                // reply.
                if (presenter != null && articleObj != null && articleObj.getIsZan() != null) {
                    if (articleObj.getIsZan().equals("1")) {
                        if ((System.currentTimeMillis() - tLastClickTime) < 3000) {
                            tLastClickTime = System.currentTimeMillis();
                            return;
                        }
                    }
                    tLastClickTime = System.currentTimeMillis();
                    presenter.updateArticleZan(new UpdateArticleZanRequest(articleid, articleObj.getIsZan().equals("1") ? "2" : "1"));
                    updateArticleZanLocal(articleObj.getIsZan().equals("1") ? "2" : "1");
                }
                break;
            case R.id.ll_to_chat: //评论
                rl_tip_comment.setVisibility(View.GONE);
                mAnalytics.logEvent("article_content_view", MainApplication.getAnalyticsBundle("article_content_bottom_input"));
                // Applies the same ban rules as REFRESH_UI and shows a dialog with the ms left.
                // Example: 120 s ban and 30 s elapsed give 120000 - 30000 = 90000. An allowed user
                // goes to the chat with the keyboard open.
                if (articleObj != null && articleObj.getCommentForbidden() != null) {
                    switch (articleObj.getCommentForbidden()) {
                        case "1":
                            long time = articleObj.getCommentForbiddenTime();
                            long noWTime = System.currentTimeMillis() - articleObj.getNoWTime();
                            long wTime = time * 1000;
                            if (noWTime < wTime) {
                                tv_info_recommend.setText(com.belsavan.easyad.R.string.being_banned);
                                iv_coment_write.setVisibility(View.GONE);
                                tv_info_recommend.setGravity(Gravity.CENTER);
                                XPopup.Builder popupBuilder = new XPopup.Builder(getTopActivity());
                                BasePopupView bannedDialog = new BeingBannedDialog(getTopActivity(), articleObj.getCommentForbidden(),
                                        wTime - (System.currentTimeMillis() - articleObj.getNoWTime()));
                                popupBuilder.asCustom(bannedDialog);
                                bannedDialog.show();
                            } else {
                                tv_info_recommend.setText(com.belsavan.easyad.R.string.article_chat_thoughts);
                                iv_coment_write.setVisibility(View.VISIBLE);
                                tv_info_recommend.setGravity(Gravity.LEFT);
                                EventBusManager.getInstance().post(EventKeys.MESSAGEGoToArticleChatAndShowSoftKey);
                            }
                            break;
                        case "2": {
                            tv_info_recommend.setText(com.belsavan.easyad.R.string.being_banned);
                            iv_coment_write.setVisibility(View.GONE);
                            tv_info_recommend.setGravity(Gravity.CENTER);
                            XPopup.Builder popupBuilder = new XPopup.Builder(getTopActivity());
                            // A permanent ban passes the forbidden time unchanged because it has
                            // no countdown.
                            BasePopupView bannedDialog = new BeingBannedDialog(getTopActivity(), articleObj.getCommentForbidden(), articleObj.getCommentForbiddenTime());
                            popupBuilder.asCustom(bannedDialog);
                            bannedDialog.show();
                            break;
                        }
                        default:
                            tv_info_recommend.setText(com.belsavan.easyad.R.string.article_chat_thoughts);
                            iv_coment_write.setVisibility(View.VISIBLE);
                            EventBusManager.getInstance().post(EventKeys.MESSAGEGoToArticleChatAndShowSoftKey);
                            break;
                    }
                } else {
                    tv_info_recommend.setText(com.belsavan.easyad.R.string.article_chat_thoughts);
                    iv_coment_write.setVisibility(View.VISIBLE);
                    EventBusManager.getInstance().post(EventKeys.MESSAGEGoToArticleChatAndShowSoftKey);
                }
                break;
            // Opens the chat without the keyboard and without checking for a ban.
            case R.id.iv_info_comment:
                mAnalytics.logEvent("article_content_view", MainApplication.getAnalyticsBundle("article_content_bottom_topic_button"));
                rl_tip_comment.setVisibility(View.GONE);
                EventBusManager.getInstance().post(EventKeys.MESSAGEGoToArticleChat);
                break;
            case R.id.iv_share_more:
                mAnalytics.logEvent("article_content_view", MainApplication.getAnalyticsBundle("article_content_bottom_more_button"));
                // The menu needs the loaded detail for its favorite state. Without it the detail
                // is reloaded and no menu appears.
                if (articleObj != null && articleObj.getIsfavorites() != null) {
                    ShareDialogController shareMenu = new ShareDialogController();
                    shareMenu.showTextSizeSetting = true;
                    shareMenu.collected = "1".equals(articleObj.getIsfavorites());
                    shareMenu.textSizeLevel = SPUtils.getString("ARTICLEBROWSERTEXTSIZE", "2");
                    shareMenu.showDialog(getTopActivity(), shareInfoResponseList, articleid, clickgoldStr);
                } else {
                    loadArticleDetail();
                }
                break;
            case R.id.tv_tip_comment:
                rl_tip_comment.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void msg(String msg) {
        ToastUtils2.show(getContext(), msg);
    }

    public void getArticleDetailRecommendListSuccess(List<ArticleNewPageListResponse> list) {


    }

    public void saveArticleValidReadRewardSuccess(ArticleValidReadRewardResponse bean) {

    }

    private void getArticleHotCommendFromDetail() {
        presenter.getArticleHotCommendFromDetail(new GetArticleHotCommendFromDetailRequest(articleid));
    }

    /**
     * Builds the block head, comments, foot. Delete buttons are hidden, and the last comment loses
     * its bottom line. Empty or missing comments add nothing.
     */
    @Override
    public void getArticleHotCommendFromDetailSuccess(GetNewArticleCommendListResponse beans) {
        if (beans == null || beans.getList() == null || beans.getList().size() <= 0) {
            return;
        }
        //需要添加在话题下方
        List dataTemp = new ArrayList<>();
        hotcommentHeadBean = new CommentHeadBean(1);
        hotcommentFootBean = new CommentFootBean(1);
        dataTemp.add(hotcommentHeadBean);
        for (int i = 0; i < beans.getList().size(); i++) {
            beans.getList().get(i).setNotShowDelete(true);
            if (i == beans.getList().size() - 1) {
                beans.getList().get(i).setNotShowBottomLine(true);
            }
        }
        dataTemp.addAll(beans.getList());
        dataTemp.add(hotcommentFootBean);

        // The block goes directly below the topic row when that row is present. Otherwise it goes
        // to the top, with the banner placeholder in front if the expand ad is off, the
        // comment-top native ad is on and native ads have loaded.
        if (topicBean != null && data.contains(topicBean)) {
            int insertPosition = data.indexOf(topicBean);
            data.addAll(insertPosition + 1, dataTemp);
            adapter.notifyItemRangeInserted(recycler_view.getHeaderCount() + insertPosition, dataTemp.size());
        } else {
            if (articletopBannerBean != null && !data.contains(articletopBannerBean) && !ADUtil.isShowAdViewByCode("articledetail_expand")
                    && ADUtil.isShowAdViewByCode("articledetail_comment_top_native")) {
                if (mFacebookNativeAds != null && mFacebookNativeAds.size() > 0) {
                    dataTemp.add(0, articletopBannerBean);
                }
            }
            int insertPosition = 0;
            data.addAll(insertPosition, dataTemp);
            adapter.notifyItemRangeInserted(recycler_view.getHeaderCount() + insertPosition, dataTemp.size());
        }
        // Rebinds every row after the insert so that the positions handed to click callbacks match
        // the new layout.
        adapter.notifyItemRangeChanged(recycler_view.getHeaderCount(), data.size());
    }

    @Override
    public void getTopicArticleRecommendError() {
        getArticleHotCommendFromDetail();
    }

    /**
     * Inserts the topic row above the hot comments if they are already in the list, otherwise at
     * the top, with the same banner placeholder rule as the comments.
     */
    @Override
    public void getTopicArticleRecommendSuccess(GetTopicArticleRecommendResponse bean) {
        if (bean != null) {
            if (articleLookTopicDelagate != null) {
                articleLookTopicDelagate.setTopicData(bean);
            }


            List dataTemp = new ArrayList<>();
            topicBean = new ArticleNewPageListResponse("Topic");
            dataTemp.add(topicBean);

            if (hotcommentHeadBean != null && data.contains(hotcommentHeadBean)) {
                int insertPosition = data.indexOf(hotcommentHeadBean);
                data.addAll(insertPosition, dataTemp);
                adapter.notifyItemRangeInserted(recycler_view.getHeaderCount() + insertPosition, dataTemp.size());
            } else {
                if (articletopBannerBean != null && !data.contains(articletopBannerBean) && !ADUtil.isShowAdViewByCode("articledetail_expand")
                        && ADUtil.isShowAdViewByCode("articledetail_comment_top_native")) {
                    if (mFacebookNativeAds != null && mFacebookNativeAds.size() > 0) {
                        dataTemp.add(0, articletopBannerBean);
                    }
                }
                int insertPosition = 0;
                data.addAll(insertPosition, dataTemp);
                adapter.notifyItemRangeInserted(recycler_view.getHeaderCount() + insertPosition, dataTemp.size());
            }
            adapter.notifyItemRangeChanged(recycler_view.getHeaderCount(), data.size());
        }
        // Requests hot comments 300 ms later whether or not `bean` was null. When a topic row was
        // added, it is already in `data` by then, so the comments are placed after it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getArticleHotCommendFromDetail();
            }
        }, 300);
    }

    /**
     * Fetches the recommended articles for the current user and article. It stops early when the
     * fragment has no activity, and on failure or when offline it only shows a toast.
     */
    public void getArticleValidReadReward(int pageSize, int pageindex) {
        if (getLifecycleActivity() == null) {
            return;
        }
        if (!NetworkUtils.isNetworkAvailable(getTopActivity())) {
            LoadingDailog.dismiss();
            ToastUtils2.show(getTopActivity(), com.belsavan.easyad.R.string.net_no_networks_found);
            return;
        }
        HttpClient.send(new ArticleDetailRecommendListRequest(UserSession.getUserId() + "", articleid), new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException exception, String msg) {
                LoadingDailog.dismiss();
                ToastUtils2.show(getTopActivity(), com.belsavan.easyad.R.string.net_request_failure);

            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                LoadingDailog.dismiss();
                BaseResponse<String> response = BaseResponse.getBaseResponse(responseInfo.result);
                if (response == null) {
                    return;
                }
                String[] ms = response.getMsg().split("\\|");
                if (ms.length > 1) {
                    if ("1".equals(ms[0])) {
                        ToastUtils2.show(getTopActivity(), ms[1] + "");
                    }
                }
                if (response.getCode() == 1000) {
                    ArticleListResponse articles = ArticleListResponse.getclazz(response.getData());
                    if (articles == null) {
                        return;
                    }
                    List<ArticleNewPageListResponse> articleRecommendDetail = articles.getArticleList();
                    resultHanlder(articleRecommendDetail, pageSize, pageindex);
                }
            }
        });
    }

    /**
     * Appends the recommendations, with ad placeholders mixed in, to the end of the list. Example:
     * 6 rows, 1 header and 10 articles with gap 3 give 14 new rows inserted from adapter position
     * 7.
     */
    public void resultHanlder(List<ArticleNewPageListResponse> bean, int pageSize, int pageindex) {
        if (bean == null || bean.size() <= 0) {
            return;
        }
        if (bean.isEmpty()) {
            return;
        }
        int start = data.size();
        data.addAll(setTypeArticlePageList(bean));
        adapter.notifyItemRangeInserted(recycler_view.getHeaderCount() + start, data.size() - start);
        adapter.notifyItemRangeChanged(recycler_view.getHeaderCount(), data.size());
    }

    @Override
    public void onCommentClickListener(View view, int clickIndex, ArticleCommentResponse articlePageListResponse, int contentOffsTop) {

    }

    @Override
    public void deleteMessageSuccess(ArticleCommentResponse articlePageListResponse, int clickIndex) {
        // `clickIndex` is an adapter position, so the header count is subtracted to get the `data`
        // index.
        int index = clickIndex - recycler_view.getHeaderCount();
        if (data.size() > index) {
            if (data.get(index) instanceof ArticleCommentResponse) {
                // A comment that has replies keeps its row and loses only its last reply locally.
                // Otherwise the row itself is removed.
                if (articlePageListResponse.getSonList() != null && articlePageListResponse.getSonList().size() > 0) {
                    ((ArticleCommentResponse) data.get(index)).deleteLastComment();
                    adapter.notifyDataSetChanged();
                } else {
                    if (hotcommentHeadBean != null && hotcommentHeadBean != null && data.contains(hotcommentHeadBean) && data.contains(hotcommentFootBean)) {
                        //只有一条热点评论数据的时候
                        if (index == data.indexOf(hotcommentFootBean) - 1 && index - 1 == data.indexOf(hotcommentHeadBean)) {
                            data.remove(index);
                            data.remove(hotcommentHeadBean);
                            data.remove(hotcommentFootBean);
                        } else {
                            data.remove(index);
                        }
                    } else {
                        data.remove(index);
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onCommentDialogClickListener(View view, int clickIndex, ArticleCommentResponse articlePageListResponse, String
            replyContent) {

    }

    @Override
    public void onCommentClickListener(View view, int clickIndex, ArticleCommentResponse articlePageListResponse) {
        if (RepeatClickUtil.isRepeatClickWithin(view.getId(), 500)) {
            return;
        }
        String isPick = articlePageListResponse.getIsPick();
        switch (view.getId()) {
            case R.id.iv_comment_praise:
            case R.id.tv_comment_praise_count:
                if (UserSession.getUserId().isEmpty()) {
                    LoginUtil.INSTANCE.isLogin(getContext());
                    return;
                }
                // The converted index is used both to read `data` and to refresh the row.
                int index = clickIndex - recycler_view.getHeaderCount();
                // An unlike tap on a comment within 3 s of the last tap is ignored, and the
                // timestamp is refreshed.
                if ("1".equals(isPick) && (System.currentTimeMillis() - articlePageListResponse.getLastClickTime()) < 3000) {
                    if (data.get(index) instanceof ArticleCommentResponse) {
                        ((ArticleCommentResponse) data.get(index)).setLastClickTime(System.currentTimeMillis());
                        adapter.notifyItemChanged(index);
                    }
                    return;
                }
                // Sends "2" to unlike or "1" to like, then updates the row at once. The count
                // never drops below 0. A non-numeric count is left unchanged.
                presenter.updateCommendZan(new UpdateCommendZanRequest(articlePageListResponse.getCommendId(),
                        "1".equals(isPick) ? "2" : "1"), false, index, 0);
                if (data.get(index) instanceof ArticleCommentResponse) {
                    ((ArticleCommentResponse) data.get(index)).setLastClickTime(System.currentTimeMillis());
                    if ("1".equals(isPick)) {
                        ((ArticleCommentResponse) data.get(index)).setIsPick("0");
                        try {
                            int pickNum = Integer.valueOf(((ArticleCommentResponse) data.get(index)).getPickNum());
                            pickNum = pickNum - 1 < 0 ? 0 : pickNum - 1;
                            ((ArticleCommentResponse) data.get(index)).setPickNum(pickNum + "");
                        } catch (Exception e) {
                        }
                    } else {
                        ((ArticleCommentResponse) data.get(index)).setIsPick("1");
                        try {
                            int pickNum = Integer.valueOf(((ArticleCommentResponse) data.get(index)).getPickNum());
                            ((ArticleCommentResponse) data.get(index)).setPickNum((pickNum + 1) + "");
                        } catch (Exception e) {
                        }
                    }
                    adapter.notifyItemChanged(index);
                }
                break;
            // Tapping the text opens the chat with this comment and the keyboard closed.
            case R.id.tv_comment_content:
                articlePageListResponse.setShowKeyboard(false);
                EventBusManager.getInstance().post(EventKeys.MESSAGEGoToArticleChat);
                EventBusManager.getInstance().post(articlePageListResponse);
                break;
            case R.id.iv_comment_report_or_delete:
                if (UserSession.getUserId().isEmpty()) {
                    LoginUtil.INSTANCE.isLogin(getContext());
                    return;
                }
                // The author of the comment gets the delete dialog. Anyone else gets the report
                // dialog.
                if (articlePageListResponse.getCommendUserId() != null
                        && UserSession.getUserId().equals(articlePageListResponse.getCommendUserId())) {
                    //删除
                    deleteMyCommentDialog = new DeleteMyCommentDialog(getTopActivity(), this, articlePageListResponse, clickIndex);
                    XPopup.Builder deleteBuilder = new XPopup.Builder(getTopActivity());
                    deleteBuilder.asCustom(deleteMyCommentDialog);
                    deleteMyCommentDialog.show();
                } else {
                    //举报评论
                    XPopup.Builder reportBuilder = new XPopup.Builder(getTopActivity());
                    BasePopupView reportDialog = new ReportCommentDialog(getTopActivity(), articlePageListResponse);
                    reportBuilder.asCustom(reportDialog);
                    reportDialog.show();
                }
                break;
            // The foot row's "more" link opens the chat and passes the foot marker along.
            case R.id.tv_comment_bottom_title:
                int footIndex = clickIndex - recycler_view.getHeaderCount();
                if (data.size() > footIndex) {
                    if (data.get(footIndex) instanceof CommentFootBean) {
                        EventBusManager.getInstance().post(EventKeys.MESSAGEGoToArticleChat);
                        EventBusManager.getInstance().post(data.get(footIndex));
                    }
                }
                break;
            case R.id.tv_comment_reply:
                if (UserSession.getUserId().isEmpty()) {
                    LoginUtil.INSTANCE.isLogin(getContext());
                    return;
                }
                // A reply is blocked by the same ban rules as the bottom bar, and the dialog then
                // returns early. When allowed, the chat opens with this comment and the keyboard
                // open.
                if (articleObj != null && articleObj.getCommentForbidden() != null) {
                    switch (articleObj.getCommentForbidden()) {
                        case "1":
                            long time = articleObj.getCommentForbiddenTime();
                            long noWTime = System.currentTimeMillis() - articleObj.getNoWTime();
                            long wTime = time * 1000;
                            if (noWTime < wTime) {
                                tv_info_recommend.setText(com.belsavan.easyad.R.string.being_banned);
                                tv_info_recommend.setGravity(Gravity.CENTER);
                                iv_coment_write.setVisibility(View.GONE);
                                XPopup.Builder popupBuilder = new XPopup.Builder(getTopActivity());
                                BasePopupView bannedDialog = new BeingBannedDialog(getTopActivity(), articleObj.getCommentForbidden(),
                                        wTime - (System.currentTimeMillis() - articleObj.getNoWTime()));
                                popupBuilder.asCustom(bannedDialog);
                                bannedDialog.show();
                                return;
                            } else {
                                tv_info_recommend.setText(com.belsavan.easyad.R.string.article_chat_thoughts);
                                iv_coment_write.setVisibility(View.VISIBLE);
                                tv_info_recommend.setGravity(Gravity.LEFT);
                            }
                            break;
                        case "2": {
                            tv_info_recommend.setText(com.belsavan.easyad.R.string.being_banned);
                            iv_coment_write.setVisibility(View.GONE);
                            tv_info_recommend.setGravity(Gravity.CENTER);
                            XPopup.Builder popupBuilder = new XPopup.Builder(getTopActivity());
                            BasePopupView bannedDialog = new BeingBannedDialog(getTopActivity(), articleObj.getCommentForbidden(), articleObj.getCommentForbiddenTime());
                            popupBuilder.asCustom(bannedDialog);
                            bannedDialog.show();
                            return;
                        }
                        default:
                            tv_info_recommend.setText(com.belsavan.easyad.R.string.article_chat_thoughts);
                            iv_coment_write.setVisibility(View.VISIBLE);
                            break;
                    }
                } else {
                    tv_info_recommend.setText(com.belsavan.easyad.R.string.article_chat_thoughts);
                    iv_coment_write.setVisibility(View.VISIBLE);
                }
                articlePageListResponse.setShowKeyboard(true);
                EventBusManager.getInstance().post(EventKeys.MESSAGEGoToArticleChat);
                EventBusManager.getInstance().post(articlePageListResponse);
                break;
        }
    }

    /**
     * Confirmation from the delete dialog. The server delete is requested only for the comment's
     * author, and its success comes back to `deleteMessageSuccess` with the same `clickIndex`.
     */
    @Override
    public void onCommentDialogClickListener(View view, int clickIndex, ArticleCommentResponse articlePageListResponse) {
        if (RepeatClickUtil.isRepeatClickWithin(view.getId(), 500)) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_delete:

                if (UserSession.getUserId().isEmpty()) {
                    LoginUtil.INSTANCE.isLogin(getContext());
                    return;
                }
                if (articlePageListResponse.getCommendUserId() != null) {
                    if (UserSession.getUserId().equals(articlePageListResponse.getCommendUserId())) {
                        //删除
                        presenter.deleteMessage(new DeleteMessageRequest(articlePageListResponse.getCommendId(), articleid), articlePageListResponse, clickIndex);
                    }
                }
                break;
        }
    }


    /**
     * Updates the like state and count locally, without waiting for the server. A count that
     * reaches 0 or less is stored but shown as empty. Example: "1" unliked gives "0" with empty
     * text, while "4" liked gives "5". A non-numeric count is shown unless it is "0".
     */
    private void updateArticleZanLocal(String isZan) {
        if (isZan == null || articleObj == null) {
            return;
        }
        if (isZan.equals("1")) {
            articleObj.setIsZan("1");
            iv_info_praise.setSelected(true);
            tv_info_praise_count.setTextColor(ContextCompat.getColor(getTopActivity(), com.belsavan.easyad.R.color.red_e70034));
            if (articleObj.getZanNum() != null) {
                try {
                    int pickNum = Integer.valueOf(articleObj.getZanNum());
                    pickNum = pickNum + 1;
                    if (pickNum > 0) {
                        articleObj.setZanNum(pickNum + "");
                        tv_info_praise_count.setText(articleObj.getZanNum());
                    } else {
                        articleObj.setZanNum(pickNum + "");
                        tv_info_praise_count.setText("");
                    }
                } catch (Exception e) {
                    if (!"0".equals(articleObj.getZanNum())) {
                        tv_info_praise_count.setText(articleObj.getZanNum());
                    }
                }
            }
        } else {
            articleObj.setIsZan("0");
            iv_info_praise.setSelected(false);
            tv_info_praise_count.setTextColor(ContextCompat.getColor(getTopActivity(), com.belsavan.easyad.R.color.invitation_code));
            if (articleObj.getZanNum() != null) {
                try {
                    int pickNum = Integer.valueOf(articleObj.getZanNum());
                    pickNum = pickNum - 1;
                    if (pickNum > 0) {
                        articleObj.setZanNum(pickNum + "");
                        tv_info_praise_count.setText(articleObj.getZanNum());
                    } else {
                        articleObj.setZanNum(pickNum + "");
                        tv_info_praise_count.setText("");
                    }
                } catch (Exception e) {
                    if (!"0".equals(articleObj.getZanNum())) {
                        tv_info_praise_count.setText(articleObj.getZanNum());
                    }
                }
            }
        }
    }

    /**
     * Removes a closed ad row. It first looks for the ad's model object in the list. Otherwise it
     * falls back to the clicked position, removing that row only if it is a "wenzhang"
     * placeholder.
     */
    @Override
    public void onItemNativeAdCloseListener(View view, int position, Object model) {
        if (model != null) {
            if (data.contains(model)) {
                int index = data.indexOf(model);
                if (adapter != null) {
                    data.remove(index);
                    adapter.notifyItemRemoved(index);
                    adapter.notifyItemRangeChanged(index, data.size());
                }
            } else {
                int adIndex = position - recycler_view.getHeaderCount();
                if (adIndex < data.size()) {
                    if (data.get(adIndex) instanceof ArticleNewPageListResponse) {
                        if (!TextUtils.isEmpty(((ArticleNewPageListResponse) data.get(adIndex)).getTypeBanner())
                                && ((ArticleNewPageListResponse) data.get(adIndex)).getTypeBanner().equals("wenzhang")) {
                            data.remove(adIndex);
                            adapter.notifyItemRemoved(adIndex);
                            adapter.notifyItemRangeChanged(adIndex, data.size());
                        }
                    }
                }
            }
        }

    }
}
