/*
 * Shows one topic viewpoint article and its comment thread: a header view with the author, text,
 * images, praise and read counts, then a paged comment list with native ad rows mixed in, and an
 * input bar for posting top-level comments. onCreate reads the topic and article IDs from the
 * intent, builds the views, and asks the presenter for page 1 of comments and for the article
 * detail. The presenter answers through the ArticleChatView callbacks, which update the shared
 * data list and mTopicArticleDetailResponse. The detail response gates article praise, deletion,
 * the operation menu and the comment-ban checks, which run on input focus, on reply taps and when
 * the detail loads. Praise on the article, on comments and on replies is changed locally as soon
 * as its request is sent. EventChannel events from other screens trigger comment focus, article
 * praise, deletion and a redraw after login.
 */
package com.sky.sea.home.topic;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.example.mvvm.utils.UserSession;
import com.sky.sea.adapter.Delagate.ChatTitleDelegateFactory;
import com.sky.sea.adapter.Delagate.ChatContentDelegate;
import com.sky.sea.adapter.ChatSystemDelegate;
import com.sky.sea.adapter.Delagate.ChatTitleItemRecyclerViewDelagate;
import com.sky.sea.adapter.Delagate.ChatUserDelegate;
import com.sky.sea.adapter.Delagate.NativeBannerAdDelegate;
import com.sky.sea.adapter.Delagate.ChatFooterDelegate;
import com.sky.sea.presenter.ArticleChatPresenter;
import com.sky.sea.presenter.view.ArticleChatView;
import com.sky.sea.presenter.ChatPresenter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sky.sea.util.WordCounter;
import com.jalvilia.util.PageMenuUtils;
import com.jalvilia.util.ToastUtils2;
import com.jalvilia.util.LoginUtil;
import com.jalvilia.util.RepeatClickUtil;
import com.jalvilia.util.LinkTextUtil;
import android.text.style.ClickableSpan;
import java.util.Random;
import eventbus.EventChannel;
import com.jalvilia.util.TitleBarViews;
import com.example.mvvm.utils.NetworkUtils;
import com.lxj.xpopup.XPopup;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.luckchoudog.supertextview.CircleImageView;
import com.lxj.xpopup.core.BasePopupView;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;
import com.novel.jalvilia.R;
import com.belsavan.ad.ADUtil;
import com.belsavan.ad.AdListPositionResponse;
import com.belsavan.ad.NativeadsNewChatUtil;
import com.belsavan.ad.utils.SPUtils;
import com.belsavan.ad.views.LoadingDailog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.jalvilia.adapter.BaseRecyclerAdapter;
import com.sky.sea.base.BaseActivity;
import com.sky.sea.callback.ICommentItemDialogOnClick;
import com.sky.sea.callback.ICommentItemOnClick;
import com.sky.sea.callback.INativeBannerAdCloseOnClick;
import com.jalvilia.page.h5.H5Activity;
import com.sky.sea.net.CommentFootBean;
import com.sky.sea.net.FacebookNativeBannerAdBean;
import com.sky.sea.net.request.DeleteArticleListRequest;
import com.sky.sea.net.request.DeleteMessageRequest;
import com.sky.sea.net.request.GetNewArticleCommendListRequest;
import com.sky.sea.net.request.GetTopicViewPointArticleDetailRequest;
import com.sky.sea.net.request.SendChatMessageRequest;
import com.sky.sea.net.request.UpdateArticleZanRequest;
import com.jalvilia.page.myComment.entity.UpdateCommendZanRequest;
import com.jalvilia.net.response.ArticleCommentResponse;
import com.sky.sea.net.response.GetNewArticleCommendListResponse;
import com.sky.sea.net.response.GetTopicViewPointArticleDetailResponse;
import com.blankj.utilcode.util.KeyboardUtils;
import com.jalvilia.widget.dialog.BeingBannedDialog;
import com.sky.sea.util.dialog.DeleteMyCommentDialog;
import com.jalvilia.widget.dialog.ReportCommentDialog;
import com.sky.sea.util.dialog.SendCommentDialog;
import com.sky.sea.util.dialog.TopicUserOperatingDialog;
import com.sky.sea.util.view.EmptyView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;


public class TopicUserOpinionChatActivity extends BaseActivity implements View.OnClickListener, ArticleChatView, ICommentItemOnClick, ICommentItemDialogOnClick, INativeBannerAdCloseOnClick {
    //用户讨论
    private static final String Article_Id = "article_id";
    /**
     * Intent extra key for the topic ID. onCreate finishes at once when this extra or the article
     * ID extra is missing or empty, so callers should build intents with the getIntent factories
     * below.
     */
    public static final String TOPICID = "topicId";
    //是否从话题详情进入
    public static final String ISFROMTOPICINFO = "isFromTopicInfo";

    @ViewInject(R.id.srv_article_list)
    public SwipeRecyclerView srv_article_list;
    @ViewInject(R.id.refreshLayout)
    public SmartRefreshLayout srl_article_list;
    @ViewInject(R.id.et_message)
    public EditText et_message;
    @ViewInject(R.id.tv_send_message)
    public TextView tv_send_message;
    @ViewInject(R.id.iv_input)
    public ImageView iv_input;
    @ViewInject(R.id.tv_comment_notice)
    public TextView tv_comment_notice;

    /**
     * Item type sent in every SendChatMessageRequest, for both top-level comments and replies.
     */
    private final String itemType = "1";

    /*标题*/
    private TitleBarViews title;
    private CircleImageView civ_comment_pic;
    private TextView tv_user_nikename;
    private TextView tv_time;
    private ImageView iv_topic_praise;//点赞样式
    private TextView tv_topic_praise_count;//点赞数量
    private TextView tv_topic_content;
    private NineGridView ninegrid;
    private TextView tv_topic_read_count;//已读数量
    private ImageView iv_topic_read_count;//已读样式
    private RelativeLayout rl_topic_delete_show;
    @ViewInject(R.id.fl_video_list)
    public FrameLayout fl_video_list;
    private EmptyView emptyView;
    /**
     * Cleared when a top-level comment is sent and set again by sendChatMessageSuccess or
     * sendChatMessageError, so a second tap cannot send while a request is pending.
     */
    private boolean canSend = true;
    private int pageSize = 10;
    /**
     * Last page the server confirmed. It is set only from the success callback, and load-more asks
     * for pageIndex + 1.
     */
    private int pageIndex = 1;
    /**
     * Paging cursor sent with load-more requests. It keeps its old value when a response carries
     * no cursor.
     */
    private String lastCommendTime = "";
    private BaseRecyclerAdapter adapter;
    /**
     * Rows shown by the adapter: comment responses, ad placeholder beans and the commentFootBean
     * empty marker. Indexes here are adapter positions minus the header count, and the click
     * callbacks convert positions before they use this list.
     */
    private List data = Collections.synchronizedList(new ArrayList());
    private ChatPresenter presenter;
    private String articleId;
    private String topicID;

    /**
     * Time of the last article praise tap, used for the 3-second unlike throttle in
     * updateArticleZanLocalRequest.
     */
    private long tLastClickTime;
    private View headView;

    private SendCommentDialog sendCommentDialog;
    private DeleteMyCommentDialog deleteMyCommentDialog;
    /**
     * Set by the presenter through canSendMessage. It gates only replies sent from
     * SendCommentDialog; top-level sends use canSend.
     */
    private boolean mCanSendMessage = true;

    /**
     * Marker row for an empty thread. The list callbacks add it at most once, guarded by contains,
     * and remove it when comments arrive.
     */
    private CommentFootBean commentFootBean;//空页面

    /**
     * Null until getTopicViewPointArticleDetailSuccess runs. Praise, delete and the operation menu
     * do nothing while it is null.
     */
    private GetTopicViewPointArticleDetailResponse mTopicArticleDetailResponse;

    private NativeBannerAdDelegate mFacebookNativeBannerAdDelegate;
    /**
     * Number of comments between two ad rows. It stays 0 when no ad position config is available,
     * and at 0 no ads are inserted.
     */
    private int mBannerRandomNumber;

    /**
     * Chosen by the caller through getIntent. When true, a tap on the topic tag finishes this
     * screen instead of opening a new topic info screen.
     */
    private boolean mIsFromTopicInfo;//为true代表从话题详情进入

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The order of the steps below matters: views are injected before any field is used, the
        // presenter exists before initData sends requests, and the ad interval is set before any
        // comment page can arrive.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic_user_opinion_chat_layout);
        // Binds the @ViewInject fields and the @OnClick handler. Nothing above this line may touch
        // a view field.
        ViewUtils.inject(this);
                articleId = getIntent().getStringExtra(Article_Id);
        topicID = getIntent().getStringExtra(TOPICID);
        mIsFromTopicInfo = getIntent().getBooleanExtra(ISFROMTOPICINFO, false);
        // Both IDs are required for every request. Without them the activity closes before any
        // view or presenter is set up.
        if (TextUtils.isEmpty(this.articleId) || TextUtils.isEmpty(this.topicID)) {
            finish();
            return;
        }
        this.presenter = new ArticleChatPresenter(this);
        // The NineGridView loader is set through a static call, so it applies to NineGridView
        // instances outside this screen too.
        initNineGridViewImageLoad();
        this.initTitle();
        this.initAllView();
        this.initListener();
        loadNativeAds();
        this.initData();
        initObserver();
    }

    /**
     * Builds an intent without the topic-info flag, which then defaults to false, so a tap on the
     * topic tag opens TopicInfoActivity.
     */
    public static Intent getIntent(Context context, String topicId, String article_id) {
        Intent intent = new Intent(context, TopicUserOpinionChatActivity.class);
        intent.putExtra(TOPICID, topicId);
        intent.putExtra(Article_Id, article_id);
        return intent;
    }

    /**
     * Same as the two-ID factory, but also passes the flag that decides whether a tap on the topic
     * tag finishes this screen or opens a new topic info screen.
     */
    public static Intent getIntent(Context context, String topicId, String article_id, boolean isFromTopicInfo) {
        Intent intent = new Intent(context, TopicUserOpinionChatActivity.class);
        intent.putExtra(TOPICID, topicId);
        intent.putExtra(Article_Id, article_id);
        intent.putExtra(ISFROMTOPICINFO, isFromTopicInfo);
        return intent;
    }

    private void initAllView() {
        // The retry button reruns initData, which requests page 1 of comments and the article
        // detail again.
        this.emptyView = new EmptyView(this, v -> {
            onRetryClick(v);
        });
        // The empty view is shown from the start and hidden by the first list callback, whether it
        // succeeds or fails.
        this.emptyView.showCollectEmpty();
        this.fl_video_list.addView(this.emptyView.getView());
        // Highlights the policy phrase inside the ban notice. A tap on the notice is handled in
        // onClick and opens the policy web page.
        LinkTextUtil.highlightPattern(this, tv_comment_notice, getString(com.belsavan.easyad.R.string.banned_post_comments_violation_of_policy), getString(com.belsavan.easyad.R.string.violation_of_policy));
        // Pull-to-refresh and overscroll are turned off; new pages come only from the list's own
        // load-more.
        this.srl_article_list.setEnableRefresh(false);
        this.srl_article_list.setEnableOverScrollBounce(false);
        this.srl_article_list.setEnableOverScrollDrag(false);
        this.srv_article_list.setLayoutManager(new LinearLayoutManager(this));
        // The adapter picks a row layout for each item in data by asking the registered delegates.
        // The ad delegate is kept in a field because setBannerAdList hands it the ad data later.
        this.adapter = new BaseRecyclerAdapter<>(this, this.data);
        this.adapter.addItemViewDelegate(new ChatTitleItemRecyclerViewDelagate(this, getLifecycle()));
        this.adapter.addItemViewDelegate(new ChatUserDelegate(this));
        this.adapter.addItemViewDelegate(new ChatContentDelegate(this));
        this.adapter.addItemViewDelegate(new ChatTitleDelegateFactory(this, this));
        this.adapter.addItemViewDelegate(new ChatSystemDelegate(this));
        this.adapter.addItemViewDelegate(new ChatFooterDelegate(this));
        //ad
        mFacebookNativeBannerAdDelegate = new NativeBannerAdDelegate(this, getLifecycle(), this);
        this.adapter.addItemViewDelegate(mFacebookNativeBannerAdDelegate);
        this.srv_article_list.setAdapter(this.adapter);
        srv_article_list.useDefaultLoadMore();
        srv_article_list.setItemAnimator(new DefaultItemAnimator());
        ((SimpleItemAnimator) srv_article_list.getItemAnimator()).setSupportsChangeAnimations(false);


        //添加头部view
        headView = View.inflate(this, R.layout.item_topic_user_opinion_head_layout, null);
        civ_comment_pic = headView.findViewById(R.id.civ_comment_pic);
        tv_user_nikename = headView.findViewById(R.id.tv_user_nikename);
        tv_time = headView.findViewById(R.id.tv_time);
        iv_topic_praise = headView.findViewById(R.id.iv_topic_praise);
        // The praise icon, the praise count and their container all go to the same onClick case,
        // which calls updateArticleZanLocalRequest(true).
        iv_topic_praise.setOnClickListener(this);
        tv_topic_praise_count = headView.findViewById(R.id.tv_topic_praise_count);
        tv_topic_praise_count.setOnClickListener(this);
        tv_topic_content = headView.findViewById(R.id.tv_topic_content);
        ninegrid = headView.findViewById(R.id.ninegrid);
        iv_topic_read_count = headView.findViewById(R.id.iv_topic_read_count);
        tv_topic_read_count = headView.findViewById(R.id.tv_topic_read_count);
        rl_topic_delete_show = headView.findViewById(R.id.rl_topic_delete_show);

        LinearLayout llTopicPraise = headView.findViewById(R.id.ll_topic_praise);
        llTopicPraise.setOnClickListener(this);
        srv_article_list.addHeaderView(headView);
    }

    //初始化数据
    private void initData() {
        // The marker bean is created before the requests go out, because the list callbacks may
        // add it as soon as page 1 returns.
        this.commentFootBean = new CommentFootBean();
        // Page 1 of comments and the article detail are requested together; their callbacks may
        // arrive in either order.
        getChatList(false);//获取消息数据
        this.presenter.getTopicViewPointArticleDetail(new GetTopicViewPointArticleDetailRequest(this.articleId, topicID));
    }

    private void initListener() {
        this.srv_article_list.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more only asks the server when rows are already shown. With an empty list
                // it tells the view that loading has finished and sends no request.
                if (data.size() > 0) {
                    getChatList(true);
                } else {
                    srv_article_list.loadMoreFinish(true, true);
                }
            }
        });


        et_message.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // Ban check done each time the input gains focus. It uses the commentForbidden
                    // code and the time stamp set when the detail loaded.
                    if (mTopicArticleDetailResponse != null && mTopicArticleDetailResponse.getCommentForbidden() != null) {
                        switch (mTopicArticleDetailResponse.getCommentForbidden()) {
                            case "1":
                                long time = mTopicArticleDetailResponse.getCommentForbiddenTime();
                                //时时对比
                                if ((System.currentTimeMillis() - mTopicArticleDetailResponse.getNoWTime()) < (time * 1000)) {
                                    // Focus is dropped so the soft keyboard does not open while
                                    // the ban dialog is shown.
                                    et_message.clearFocus();
                                    et_message.setHint(com.belsavan.easyad.R.string.being_banned);
                                    iv_input.setVisibility(View.GONE);
                                    et_message.setGravity(Gravity.CENTER);
                                    XPopup.Builder dialogBuilder = new XPopup.Builder(TopicUserOpinionChatActivity.this);
                                    BasePopupView chatBeingBannedDialog = new BeingBannedDialog(TopicUserOpinionChatActivity.this, mTopicArticleDetailResponse.getCommentForbidden(), (time * 1000) - (System.currentTimeMillis() - mTopicArticleDetailResponse.getNoWTime()));
                                    dialogBuilder.asCustom(chatBeingBannedDialog);
                                    chatBeingBannedDialog.show();
                                    return;
                                } else {
                                    // The timed ban has run out, so the normal hint, the input
                                    // icon and left alignment come back.
                                    et_message.setHint(com.belsavan.easyad.R.string.article_chat_message);
                                    iv_input.setVisibility(View.VISIBLE);
                                    et_message.setGravity(Gravity.LEFT);
                                }
                                break;
                            // Code "2" always blocks input. The dialog receives the raw
                            // forbidden-time value, not a computed remaining time.
                            case "2":
                                et_message.clearFocus();
                                et_message.setHint(com.belsavan.easyad.R.string.being_banned);
                                iv_input.setVisibility(View.GONE);
                                et_message.setGravity(Gravity.CENTER);
                                XPopup.Builder dialogBuilder = new XPopup.Builder(TopicUserOpinionChatActivity.this);
                                BasePopupView chatBeingBannedDialog = new BeingBannedDialog(TopicUserOpinionChatActivity.this, mTopicArticleDetailResponse.getCommentForbidden(), mTopicArticleDetailResponse.getCommentForbiddenTime());
                                dialogBuilder.asCustom(chatBeingBannedDialog);
                                chatBeingBannedDialog.show();
                                return;
                            case "0":
                            default:
                                et_message.setHint(com.belsavan.easyad.R.string.article_chat_message);
                                break;
                        }
                    } else {
                        et_message.setHint(com.belsavan.easyad.R.string.article_chat_message);
                    }


                    // The login check runs after the ban check. A logged-out user gets the login
                    // prompt and the field loses focus.
                    if (UserSession.getUserId().isEmpty()) {
                        LoginUtil.INSTANCE.isLogin(TopicUserOpinionChatActivity.this);
                        et_message.clearFocus();
                    }
                }

            }
        });
        this.et_message.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Only the icon and the send button colour follow the text length. Whether a send is
            // allowed is still decided by canSend and the checks in onClick.
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    TopicUserOpinionChatActivity.this.iv_input.setVisibility(View.GONE);
                    tv_send_message.setBackgroundResource(com.belsavan.easyad.R.drawable.shape_red_send);
                } else {
                    TopicUserOpinionChatActivity.this.iv_input.setVisibility(View.VISIBLE);
                    tv_send_message.setBackgroundResource(com.belsavan.easyad.R.drawable.shape_gray_send);
                }
            }
        });


        // Keeps the first non-zero keyboard height for isShouldHideKeyboard, and shows the policy
        // notice only while the keyboard is up.
        KeyboardUtils.registerSoftInputChangedListener(TopicUserOpinionChatActivity.this, new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                if (boardHeight == -1 && height != 0) {
                    boardHeight = height;
                }
                if (height > 0) {
                    tv_comment_notice.setVisibility(View.VISIBLE);
                } else {
                    tv_comment_notice.setVisibility(View.GONE);
                }
            }
        });
    }


    /**
     * Glide loader for every NineGridView cell, here the article's image grid.
     */
    private void initNineGridViewImageLoad() {
        NineGridView.setImageLoader(new NineGridView.ImageLoader() {
            @Override
            public void onDisplayImage(Context context, ImageView imageView, String url) {
                if (imageView != null) {
                    // The placeholder is set before loading so a reused ImageView does not show
                    // its previous picture while Glide fetches the new URL.
                    imageView.setImageResource(R.drawable.empty_icon);
                    if (context != null && url != null) {
                        Glide.with(context).load(url).placeholder(R.drawable.empty_icon).error(R.drawable.empty_icon).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
                    }
                }
            }

            @Override
            public Bitmap getCacheImage(String url) {
                // No cached bitmap is offered to the grid, so images always come through
                // onDisplayImage.
                return null;
            }
        });

    }

    //监听话题评论、点赞、删除事件
    private void initObserver() {
        // Other screens post these events, for example the operation dialog, to comment on, praise
        // or delete the shown article. Login_Success makes the list redraw.
        EventChannel.get("TopicComment").observe(this, o -> onTopicComment(o));
        EventChannel.get("TopicPraise").observe(this, o -> onTopicPraise(o));
        EventChannel.get("TopicDelete").observe(this, o -> onTopicDelete(o));
        EventChannel.get("Login_Success").observe(this, o -> onEventGoToArticleChat("Login_Success"));
    }

    //评论：未登录跳转登录，否则弹出键盘
    private void onTopicComment(Object o) {
        // TextUtils.isEmpty also treats a null user ID as logged out here. If logged in, the input
        // takes focus, which runs the ban checks in the focus listener, and the keyboard is
        // opened.
        if (TextUtils.isEmpty(UserSession.getUserId())) {
            LoginUtil.INSTANCE.isLogin(this);
            et_message.clearFocus();
        } else {
            et_message.requestFocus();
            KeyboardUtils.showSoftInput(et_message);
        }
    }

    private void onTopicPraise(Object o) {
        // Passes false, so praise started by an event skips the 3-second unlike throttle used for
        // taps.
        updateArticleZanLocalRequest(false);
    }

    /**
     * Deletes only the shown article, wrapped in a one-item list. deleteArticleListSuccess then
     * updates the header and closes the screen.
     */
    private void onTopicDelete(Object o) {
        if (mTopicArticleDetailResponse != null) {
            List<String> list = new ArrayList<>();
            list.add(mTopicArticleDetailResponse.getArticleId());
            presenter.deleteArticleList(new DeleteArticleListRequest(list));
        }
    }


    //初始化标题
    private void initTitle() {
        this.title = new TitleBarViews(this);
        // The back arrow finishes the screen. The right "more" icon opens the topic operation
        // dialog, which needs the detail response.
        this.title.leftImage.setOnClickListener(v -> {
            TopicUserOpinionChatActivity.this.finish();
        });
        this.title.leftImage.setImageResource(R.drawable.back);
        this.title.leftImage.setVisibility(View.VISIBLE);
        this.title.rightText.setVisibility(View.INVISIBLE);
        this.title.rightImage.setImageResource(R.drawable.share_more);
        this.title.rightImage.setVisibility(View.VISIBLE);
        title.rightImage.setOnClickListener(v -> {
            TopicUserOpinionChatActivity.this.showTopicOperationDialog(v);
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each ACTION_DOWN the keyboard may be hidden, but the event is still passed to super,
        // so taps keep working.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                KeyboardUtils.hideSoftInput(this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Soft keyboard height in pixels. It is -1 until the keyboard listener first reports a
     * non-zero height.
     */
    private int boardHeight = -1;

    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        // Compares the distance from the touch to the screen bottom with the keyboard height plus
        // 60dp for the input bar. For example, with a 2000 px screen, an 800 px keyboard and 60dp
        // at 165 px, a touch at y 900 gives 1100 > 965 and hides the keyboard, while y 1100 gives
        // 900 and keeps it. While boardHeight is -1, almost any touch qualifies.
        if (ScreenUtils.getScreenHeight() - event.getRawY() > boardHeight + SizeUtils.dp2px(60)) {
            return true;
        }
        return false;
    }


    /**
     * 话题操作对话框
     */
    private void showTopicOperationDialog(View view) {
        // The operation dialog needs the article detail, so nothing opens before
        // getTopicViewPointArticleDetailSuccess.
        if (mTopicArticleDetailResponse != null) {
            XPopup.Builder chatUserOperationRightDialog = new XPopup.Builder(this);
            BasePopupView userOperatingDialog = new TopicUserOperatingDialog(this, mTopicArticleDetailResponse);
            chatUserOperationRightDialog.asCustom(userOperatingDialog);
            userOperatingDialog.show();
        }
    }


    private void loadNativeAds() {
        // Reads the ad position config for this list and picks a random interval between nummin
        // and nummax, both included.
        AdListPositionResponse pointData = ADUtil.getAdListPositionResponse("topic_discuss_detail_list");
        if (pointData != null) {
            try {
                String nummin = pointData.getNummin();
                String nummax = pointData.getNummax();
                if (nummax != null && nummin != null && !TextUtils.equals("", nummax) && !TextUtils.equals("", nummin)) {
                    // nextInt(max - min + 1) returns 0..max-min. For example, min 3 and max 5 give
                    // nextInt(3), that is 0..2, so the interval is 3, 4 or 5. A parse error or max
                    // < min throws, the catch swallows it, and the interval stays 0.
                    mBannerRandomNumber = Integer.valueOf(nummin) + new Random().nextInt(Integer.valueOf(nummax) - Integer.valueOf(nummin) + 1);
                }
            } catch (Exception E) {
            }
        }
    }

    /**
     * Returns the page with an ad placeholder after every mBannerRandomNumber comments. The count
     * restarts on each page. For example, with interval 3 a page of 10 comments becomes 13 rows,
     * with ads after the 3rd, 6th and 9th comments.
     */
    private List setBannerAdList(List dataList) {
        if (dataList == null) {
            return dataList;
        }
        // A page no longer than the interval gets no ad, so with interval 3 a page of exactly 3
        // comments stays as it is.
        if (dataList != null && dataList.size() <= mBannerRandomNumber) {
            return dataList;
        }
        // The ad switch for this position code is checked before any ad data is fetched.
        if (!ADUtil.isShowAdViewByCode("topic_discuss_detail_list")) {
            return dataList;
        }
        List nativeAdData = NativeadsNewChatUtil.getInstance().getmFacebookNativeAds(true, getApplicationContext());
        if (nativeAdData != null && nativeAdData.size() > 0) {
            // The delegate gets the ad list before the interval check, so with interval 0 the
            // delegate is updated but no placeholder rows are added.
            mFacebookNativeBannerAdDelegate.setAdDataList(nativeAdData);
            if (mBannerRandomNumber <= 0) {
                return dataList;
            }

            List list = new ArrayList();
            int count = 0;
            for (int i = 0; i < dataList.size(); i++) {
                count++;
                list.add(dataList.get(i));
                if (count == mBannerRandomNumber) {
                    // Each placeholder is a new bean, so onItemNativeBannerAdCloseListener can
                    // find and remove one row by its object.
                    list.add(new FacebookNativeBannerAdBean());
                    count = 0;
                }
            }

            return list;

        }
        return dataList;
    }


    /********************************
     * on click
     **********************************/
    @OnClick({R.id.ll_write_message, R.id.tv_send_message, R.id.tv_comment_notice})
    @Override
    public void onClick(View v) {
        //防止连续点击
        if (RepeatClickUtil.isRepeatClick(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.ll_topic_praise:
            case R.id.tv_topic_praise_count:
            case R.id.iv_topic_praise:
                // true turns on the 3-second unlike throttle for taps on the article praise.
                updateArticleZanLocalRequest(true);
                break;
            case R.id.ll_write_message:
                // The write bar only prompts a logged-out user to log in. Ban checks and keyboard
                // handling come from the EditText focus listener.
                if (UserSession.getUserId().isEmpty()) {
                    LoginUtil.INSTANCE.isLogin(this);
                }
                break;
            case R.id.tv_send_message:
                // Top-level send checks, in order: logged in, text not empty, no send pending,
                // then enough words.
                if (UserSession.getUserId().isEmpty()) {
                    LoginUtil.INSTANCE.isLogin(this);
                    break;
                }
                if (et_message.getText() == null//判断输入框为空
                        || TextUtils.isEmpty(et_message.getText().toString())
                        || !canSend) {//当前不能发送了
                    return;
                }

                // The word count must be greater than the stored minimum, which defaults to 0.
                // With the default, text that counts as 0 words is rejected and 1 word passes.
                if (WordCounter.countWords(et_message.getText().toString().trim()) <= SPUtils.getInt("commend_send_chat_min_word_limit", 0)) {//判断字数
                    ToastUtils2.showShort(this, com.belsavan.easyad.R.string.Post_high_quality_content);
                    return;
                }

                // Sending is blocked and the button turns grey until sendChatMessageSuccess or
                // sendChatMessageError sets canSend again.
                this.canSend = false;//联网前不能发送
                tv_send_message.setBackgroundResource(com.belsavan.easyad.R.drawable.shape_gray_send);
                //发送到服务器
                this.presenter.sendChatMessage(new SendChatMessageRequest(articleId, itemType, et_message.getText().toString(), "0"), null, 0);//0为一级评论
                break;
            case R.id.tv_comment_notice: {
                KeyboardUtils.hideSoftInput(this);
                // The notice hides the keyboard and opens the comment policy page configured under
                // that menu key.
                startActivity(H5Activity.Companion.getIntent(TopicUserOpinionChatActivity.this, PageMenuUtils.getLinkUrl("app_h5_article_comment_forbidden")));
                break;
            }
        }
    }

    //重试
    private void onRetryClick(View view) {
        // Retry repeats the first load: page 1 of comments plus the article detail.
        initData();
    }

    /**
     * 获取评论列表
     */
    private void getChatList(boolean load) {//加载更多
        // Load-more asks for pageIndex + 1 with the saved cursor; the first load asks for page "1"
        // with an empty cursor. For example, after page 2 succeeds, pageIndex is 2 and the next
        // request is page "3". A failed load-more leaves pageIndex unchanged, so the same page is
        // asked for again.
        if (load) {
            presenter.getNewArticleCommendList(new GetNewArticleCommendListRequest(articleId, lastCommendTime, pageSize + "", (pageIndex + 1) + ""));
        } else {
            presenter.getNewArticleCommendList(new GetNewArticleCommendListRequest(articleId, "", pageSize + "", "1"));//第一次加载
        }
    }


    //文章点赞本地状态
    private void updateArticleZanLocal(String status) {
        // Sets the article praise state and count in the header right away. Status "1" means liked
        // and any other value means not liked.
        if (status == null || mTopicArticleDetailResponse == null) {
            return;
        }
        if (status.equals("1")) {
            mTopicArticleDetailResponse.setIsZan("1");
            iv_topic_praise.setSelected(true);
            tv_topic_praise_count.setTextColor(ContextCompat.getColor(TopicUserOpinionChatActivity.this, com.belsavan.easyad.R.color.red_e70034));
            if (mTopicArticleDetailResponse.getZanNum() != null) {
                try {
                    // For example, "4" becomes "5" on a like. A result of 0 or less stores "0" and
                    // shows blank text. A non-numeric count is kept and shown unless it is "0".
                    int zha = (Integer.valueOf(mTopicArticleDetailResponse.getZanNum())) + 1;
                    if (zha > 0) {
                        mTopicArticleDetailResponse.setZanNum(zha + "");
                        tv_topic_praise_count.setText(mTopicArticleDetailResponse.getZanNum());
                    } else {
                        mTopicArticleDetailResponse.setZanNum("0");
                        tv_topic_praise_count.setText("");
                    }
                } catch (Exception e) {
                    if (!"0".equals(mTopicArticleDetailResponse.getZanNum())) {
                        tv_topic_praise_count.setText(mTopicArticleDetailResponse.getZanNum());
                    }
                }

            }
        } else {
            mTopicArticleDetailResponse.setIsZan("0");
            iv_topic_praise.setSelected(false);
            tv_topic_praise_count.setTextColor(ContextCompat.getColor(TopicUserOpinionChatActivity.this, com.belsavan.easyad.R.color.gray_777777));
            if (mTopicArticleDetailResponse.getZanNum() != null) {
                try {
                    // For example, an unlike from "1" gives 0, so "0" is stored and the count text
                    // is cleared.
                    int zha = Integer.valueOf(mTopicArticleDetailResponse.getZanNum()) - 1;
                    if (zha > 0) {
                        mTopicArticleDetailResponse.setZanNum(zha + "");
                        tv_topic_praise_count.setText(mTopicArticleDetailResponse.getZanNum());
                    } else {
                        mTopicArticleDetailResponse.setZanNum("0");
                        tv_topic_praise_count.setText("");
                    }
                } catch (Exception e) {
                    if (!"0".equals(mTopicArticleDetailResponse.getZanNum())) {
                        tv_topic_praise_count.setText(mTopicArticleDetailResponse.getZanNum());
                    }
                }

            }
        }
    }

    //点赞处理
    private void updateArticleZanLocalRequest(boolean isShowZanZhengchang) {
        // Article praise needs a logged-in user, a network connection and a loaded detail with a
        // praise state; otherwise it stops with a prompt, a toast or nothing.
        if (UserSession.getUserId().isEmpty()) {
            LoginUtil.INSTANCE.isLogin(TopicUserOpinionChatActivity.this);
            return;
        }
        if (!NetworkUtils.isNetworkAvailable(TopicUserOpinionChatActivity.this)) {
            ToastUtils2.showShort(TopicUserOpinionChatActivity.this, com.belsavan.easyad.R.string.net_no_networks_found);
            return;
        }
        if (presenter != null && (mTopicArticleDetailResponse != null && mTopicArticleDetailResponse.getIsZan() != null)) {
            // While the article is liked, a tap within 3000 ms of the last tap only moves the time
            // stamp, so every blocked tap restarts the wait before an unlike is accepted.
            if (isShowZanZhengchang && (mTopicArticleDetailResponse.getIsZan().equals("1")//点赞之前
                    && (System.currentTimeMillis() - tLastClickTime) < 3000)) {
                tLastClickTime = System.currentTimeMillis();
                return;
            }

            tLastClickTime = System.currentTimeMillis();
            // Both the request and the local update take the opposite of the current state. The
            // local update's argument is computed before isZan changes, so both see the same
            // value, and the UI does not wait for the server reply.
            presenter.updateArticleZan(new UpdateArticleZanRequest(mTopicArticleDetailResponse.getArticleId(), (mTopicArticleDetailResponse.getIsZan().equals("1") ? "2" : "1")));//1点赞 2取消
            //修改状态
            updateArticleZanLocal((mTopicArticleDetailResponse.getIsZan().equals("1") ? "2" : "1"));
        }
    }


    /********************************
     * common
     **********************************/
    @Override
    public void showLoading(String msg) {
        LoadingDailog.show(this, msg);
    }

    @Override
    public void cancelLoading() {
        LoadingDailog.dismiss();
        // Also stops the SmartRefreshLayout load-more indicator when the presenter's loading
        // finishes.
        this.srl_article_list.finishLoadMore();
    }

    @Override
    public void msg(String msg) {
        ToastUtils2.show(this, msg);
    }


    /********************************
     * ArticleChatView
     **********************************/
    @Override
    public void getNewArticleCommendListSuccess(GetNewArticleCommendListResponse response, int pageIndex) {
        // The empty view is hidden by any list reply. From here on, an empty thread is shown
        // through the footer marker row.
        if (this.emptyView != null) {
            this.emptyView.hide();
        }
        if (response != null) {
            // The callback's page number becomes the confirmed page, so the next load-more asks
            // for the one after it.
            this.pageIndex = pageIndex;
            if (response.getLastCommendTime() != null) {
                this.lastCommendTime = response.getLastCommendTime();
            }

            if (response.getList() == null || response.getList().size() <= 0) {
                // A page with no comments ends load-more. More than one row already shown counts
                // as a list with content; otherwise the empty state is reported.
                if (this.data.size() > 1) {
                    this.srv_article_list.loadMoreFinish(false, false);
                } else {
                    this.srv_article_list.loadMoreFinish(false, true);
                }

                //第一页没有数据
                if (pageIndex == 1) {
                    this.srv_article_list.loadMoreFinish(false, true);
                    this.srv_article_list.setAutoLoadMore(false);
                    this.srv_article_list.setLoadMoreView(null);
                    this.srv_article_list.setLoadMoreListener(null);
                    if (commentFootBean != null && !data.contains(commentFootBean)) {
                        this.data.add(commentFootBean);
                        adapter.notifyDataSetChanged();
                    }

                }
            } else {
                // Real comments replace the empty marker before the new rows are added.
                if (this.commentFootBean != null && data.contains(commentFootBean)) {
                    this.data.remove(commentFootBean);
                }

                if (this.pageIndex == 1) {
                    // Page 1 replaces the current rows; later pages append.
                    this.data.clear();
                    // setBannerAdList may return the response list itself; addAll copies its items
                    // into data.
                    this.data.addAll(setBannerAdList(response.getList()));
                } else {
                    this.data.addAll(setBannerAdList(response.getList()));
                }
                this.adapter.notifyDataSetChanged();
                this.srv_article_list.loadMoreFinish(false, true);
            }
        } else {
            // A null response is handled like an empty page, but this branch does not call
            // setAutoLoadMore(false).
            if (data.size() > 1) {
                srv_article_list.loadMoreFinish(false, false);
            } else {
                srv_article_list.loadMoreFinish(false, true);
            }
            //第一页没有数据
            if (pageIndex == 1) {
                srv_article_list.loadMoreFinish(false, true);
                srv_article_list.setLoadMoreView(null);
                srv_article_list.setLoadMoreListener(null);
                if (commentFootBean != null && !data.contains(commentFootBean)) {
                    data.add(commentFootBean);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }


    @Override
    public void getNewArticleCommendListError(int pageIndex) {
        // A failed page leaves data and pageIndex as they were. Only the empty view and the
        // load-more indicator are updated.
        if (this.emptyView != null) {
            this.emptyView.hide();
        }
        this.srv_article_list.loadMoreFinish(false, true);
    }

    /**
     * 是否可以发送
     */
    @Override
    public void canSendMessage(boolean cansend) {
        // The presenter reports whether replies may be sent; onCommentDialogClickListener checks
        // this before sending.
        mCanSendMessage = cansend;
    }

    @Override
    public void sendChatMessageSuccess(ArticleCommentResponse response, ArticleCommentResponse targetData, int position) {
        // Sending is allowed again and the input is cleared after any successful send, reply or
        // top-level.
        this.canSend = true;//联网后可发送
        tv_send_message.setBackgroundResource(com.belsavan.easyad.R.drawable.shape_red_send);
        et_message.setText("");//清空
        if (sendCommentDialog != null) {
            sendCommentDialog.dismiss();
        }
        if (response != null) {//代表回复成功
            // A null target marks a top-level comment: the marker is removed, the comment goes to
            // index 0 and the list scrolls there. Otherwise the reply is appended to the comment
            // at the header-adjusted position from the reply dialog.
            if (targetData == null) {
                if (this.commentFootBean != null && this.data.contains(commentFootBean)) {
                    this.data.remove(commentFootBean);
                }
                this.data.add(0, response);
                this.adapter.notifyDataSetChanged();
                this.srv_article_list.scrollToPosition(0);
            } else {
                // The type check skips the update when an ad row or the marker is at that index.
                if (data.get(position) instanceof ArticleCommentResponse) {
                    ((ArticleCommentResponse) data.get(position)).addLastComment(response);
                    adapter.notifyItemChanged(position);
                }
            }
        }
    }


    @Override
    public void sendChatMessageError() {
        // Only the send button is restored after a failure. The typed text is kept so the user can
        // send again.
        this.canSend = true;//联网后可发送
        tv_send_message.setBackgroundResource(com.belsavan.easyad.R.drawable.shape_red_send);
    }

    //删除评论答复
    @Override
    public void deleteMessageSuccess(ArticleCommentResponse response, int position) {
        // The position comes from the delete dialog and was already header-adjusted. A response
        // with child replies removes the last reply of the row; otherwise the whole row is
        // removed.
        if (data.size() > position && data.get(position) instanceof ArticleCommentResponse) {
            if (response.getSonList() != null && response.getSonList().size() > 0) {//删除最后一条
                ((ArticleCommentResponse) data.get(position)).deleteLastComment();
                adapter.notifyDataSetChanged();
            } else {
                data.remove(position);
                //空页面处理
                if (data.size() <= 0) {
                    this.srv_article_list.loadMoreFinish(false, true);
                    this.srv_article_list.setAutoLoadMore(false);
                    this.srv_article_list.setLoadMoreView(null);
                    this.srv_article_list.setLoadMoreListener(null);
                    data.add(commentFootBean);
                }
                adapter.notifyDataSetChanged();
            }

        }
    }


    //删除文章成功
    @Override
    public void deleteArticleListSuccess() {
        // The header switches to the deleted view, with only the topic tag, no images and the
        // delete notice. Then other screens are told to refresh and this screen closes.
        if (mTopicArticleDetailResponse != null) {
            mTopicArticleDetailResponse.setIsDelete(1);
            String contentTopicName = "#" + (TextUtils.isEmpty(mTopicArticleDetailResponse.getTopicTitle()) ? "" : mTopicArticleDetailResponse.getTopicTitle()) + "#";
            LinkTextUtil.highlightPattern(this, tv_topic_content, contentTopicName, contentTopicName);
            ninegrid.setVisibility(View.GONE);
            rl_topic_delete_show.setVisibility(View.VISIBLE);
        }
        //删除之后通知刷新
        EventChannel.get("AppUserUploadArticleSuccess").post("");
        finish();
    }


    /*************************
     * 文章评论点赞和举报
     */
    @Override
    public void onCommentClickListener(View view, int position, ArticleCommentResponse targetData) {
        // Adapter positions include the header, so the header count is subtracted before indexing
        // data.
        position = position - srv_article_list.getHeaderCount();//处理header
        // Taps on the same view ID within 500 ms are ignored, and every action below needs a
        // logged-in user.
        if (RepeatClickUtil.isRepeatClickWithin(view.getId(), 500)) {
            return;
        }
        if (UserSession.getUserId().isEmpty()) {
            LoginUtil.INSTANCE.isLogin(TopicUserOpinionChatActivity.this);
            return;
        }
        switch (view.getId()) {
            case R.id.iv_comment_report_or_delete://举报 或者 删除
                // The author of a comment gets the delete dialog; any other user gets the report
                // dialog.
                if (targetData.getCommendUserId() != null && UserSession.getUserId().equals(targetData.getCommendUserId())) {
                    deleteMyCommentDialog = new DeleteMyCommentDialog(TopicUserOpinionChatActivity.this, this, targetData, position);
                    XPopup.Builder dialogBuilder = new XPopup.Builder(TopicUserOpinionChatActivity.this);
                    dialogBuilder.asCustom(deleteMyCommentDialog);
                    deleteMyCommentDialog.show();
                } else {
                    XPopup.Builder dialogBuilder = new XPopup.Builder(TopicUserOpinionChatActivity.this);
                    BasePopupView chatIsReportCommentDialog = new ReportCommentDialog(TopicUserOpinionChatActivity.this, targetData);
                    dialogBuilder.asCustom(chatIsReportCommentDialog);
                    chatIsReportCommentDialog.show();
                }
                break;
            case R.id.iv_comment_praise://点赞
            case R.id.tv_comment_praise_count://点赞
                // Same throttle as the article praise: while the comment is liked, a tap within
                // 3000 ms only refreshes the row's time stamp and sends nothing.
                if ("1".equals(targetData.getIsPick())//已点赞
                        && (System.currentTimeMillis() - targetData.getLastClickTime()) < 3000) {
                    if (data.get(position) instanceof ArticleCommentResponse) {
                        ((ArticleCommentResponse) data.get(position)).setLastClickTime(System.currentTimeMillis());
                        adapter.notifyItemChanged(position);
                    }
                    return;
                }
                // false marks a top-level comment and floor 0 is unused. The request is built from
                // targetData before the row is changed, so it asks for the opposite of the current
                // state.
                presenter.updateCommendZan(new UpdateCommendZanRequest(targetData.getCommendId(), (!"1".equals(targetData.getIsPick()) ? "1" : "2")), false, position, 0);//1点赞 2取消
                //修改状态
                if (data.get(position) instanceof ArticleCommentResponse) {
                    ((ArticleCommentResponse) data.get(position)).setLastClickTime(System.currentTimeMillis());
                    if ("1".equals(targetData.getIsPick())) {//处于点赞状态
                        ((ArticleCommentResponse) data.get(position)).setIsPick("0");
                        try {
                            // An unlike never lowers the count below 0. A non-numeric count is
                            // left as it is.
                            int zha = Integer.valueOf(((ArticleCommentResponse) data.get(position)).getPickNum()) - 1;
                            if (zha < 0) {
                                zha = 0;
                            }
                            ((ArticleCommentResponse) data.get(position)).setPickNum(zha + "");
                        } catch (Exception e) {
                        }
                    } else {
                        ((ArticleCommentResponse) data.get(position)).setIsPick("1");
                        try {
                            int zha = Integer.valueOf(((ArticleCommentResponse) data.get(position)).getPickNum()) + 1;
                            ((ArticleCommentResponse) data.get(position)).setPickNum(zha + "");
                        } catch (Exception e) {
                        }
                    }
                    adapter.notifyItemChanged(position);
                }
                break;
            case R.id.tv_comment_reply://回复消息
                // Same ban check as the input focus listener, but focus is not cleared. A ban
                // shows the dialog and stops the reply.
                if (this.mTopicArticleDetailResponse != null && mTopicArticleDetailResponse.getCommentForbidden() != null) {
                    switch (mTopicArticleDetailResponse.getCommentForbidden()) {
                        case "1":
                            long time = mTopicArticleDetailResponse.getCommentForbiddenTime();
                            if ((System.currentTimeMillis() - mTopicArticleDetailResponse.getNoWTime()) < (time * 1000)) {
                                et_message.setHint(com.belsavan.easyad.R.string.being_banned);
                                iv_input.setVisibility(View.GONE);
                                et_message.setGravity(Gravity.CENTER);
                                XPopup.Builder dialogBuilder = new XPopup.Builder(TopicUserOpinionChatActivity.this);
                                BasePopupView chatBeingBannedDialog = new BeingBannedDialog(TopicUserOpinionChatActivity.this, mTopicArticleDetailResponse.getCommentForbidden(), (time * 1000) - (System.currentTimeMillis() - mTopicArticleDetailResponse.getNoWTime()));
                                dialogBuilder.asCustom(chatBeingBannedDialog);
                                chatBeingBannedDialog.show();
                                return;
                            } else {
                                et_message.setHint(com.belsavan.easyad.R.string.article_chat_message);
                                iv_input.setVisibility(View.VISIBLE);
                                et_message.setGravity(Gravity.LEFT);
                            }
                            break;
                        case "2":
                            et_message.setHint(com.belsavan.easyad.R.string.being_banned);
                            iv_input.setVisibility(View.GONE);
                            et_message.setGravity(Gravity.CENTER);
                            XPopup.Builder dialogBuilder = new XPopup.Builder(TopicUserOpinionChatActivity.this);
                            BasePopupView chatBeingBannedDialog = new BeingBannedDialog(TopicUserOpinionChatActivity.this, mTopicArticleDetailResponse.getCommentForbidden(), mTopicArticleDetailResponse.getCommentForbiddenTime());
                            dialogBuilder.asCustom(chatBeingBannedDialog);
                            chatBeingBannedDialog.show();
                            return;
                        case "0":
                        default:
                            et_message.setHint(com.belsavan.easyad.R.string.article_chat_message);
                            break;
                    }
                } else {
                    et_message.setHint(com.belsavan.easyad.R.string.article_chat_message);
                }
                // The reply dialog sends through onCommentDialogClickListener with the typed text,
                // and the result returns to sendChatMessageSuccess with this target and position.
                sendCommentDialog = new SendCommentDialog(TopicUserOpinionChatActivity.this, this, targetData, position);
                XPopup.Builder popupBuilder = new XPopup.Builder(TopicUserOpinionChatActivity.this);
                // Destroying on dismiss means each reply tap builds a fresh dialog. The keyboard
                // opens on show and the popup moves up above it.
                popupBuilder.isDestroyOnDismiss(true);
                popupBuilder.autoOpenSoftInput(Boolean.TRUE);
                popupBuilder.moveUpToKeyboard(Boolean.TRUE);
                popupBuilder.asCustom(sendCommentDialog);
                sendCommentDialog.show();
                break;
        }


    }

    /*************************
     * 回复点赞
     */
    @Override
    public void onCommentClickListener(View view, int typePosition, ArticleCommentResponse targetData, int floor) {
        // Reply praise: typePosition is the comment row and floor is the reply's index in its
        // child list, both checked before use.
        typePosition = typePosition - srv_article_list.getHeaderCount();//处理header
        if (RepeatClickUtil.isRepeatClickWithin(view.getId(), 500)) {
            return;
        }
        if (UserSession.getUserId().isEmpty()) {
            LoginUtil.INSTANCE.isLogin(TopicUserOpinionChatActivity.this);
            return;
        }
        switch (view.getId()) {
            case R.id.iv_sub_floor_praise: //回复点赞
            case R.id.tv_sub_floor_praise_count://回复点赞
                // All four checks must pass before the code reaches the reply at floor, so a stale
                // position or a shortened child list does nothing.
                if (data.size() > typePosition //判断size
                        && data.get(typePosition) instanceof ArticleCommentResponse//如果是评论类型
                        && ((ArticleCommentResponse) data.get(typePosition)).getSonList() != null//如果存在回复
                        && ((ArticleCommentResponse) data.get(typePosition)).getSonList().size() > floor) {//如果大于楼层
                    // Same 3000 ms throttle as comment praise, applied to the reply's own time
                    // stamp.
                    if ("1".equals(targetData.getIsPick())//已点赞
                            && (System.currentTimeMillis() - targetData.getLastClickTime()) < 3000) {
                        if (data.get(typePosition) instanceof ArticleCommentResponse) {
                            ((ArticleCommentResponse) data.get(typePosition)).getSonList().get(floor).setLastClickTime(System.currentTimeMillis());
                            adapter.notifyItemChanged(typePosition);
                        }
                        return;
                    }
                    // true marks a reply. The request asks for the opposite of the reply's current
                    // state, and the reply's count is then changed locally and clamped at 0 on an
                    // unlike.
                    presenter.updateCommendZan(new UpdateCommendZanRequest(targetData.getCommendId(), ("1".equals(targetData.getIsPick()) ? "2" : "1")), true, typePosition, floor);//1点赞 2取消
                    //修改状态
                    ((ArticleCommentResponse) data.get(typePosition)).getSonList().get(floor).setLastClickTime(System.currentTimeMillis());
                    if ("1".equals(targetData.getIsPick())) {//处于点赞状态
                        ((ArticleCommentResponse) data.get(typePosition)).getSonList().get(floor).setIsPick("0");
                        try {
                            int zha = Integer.valueOf(((ArticleCommentResponse) data.get(typePosition)).getSonList().get(floor).getPickNum()) - 1;
                            if (zha < 0) {
                                zha = 0;
                            }
                            ((ArticleCommentResponse) data.get(typePosition)).getSonList().get(floor).setPickNum(zha + "");
                        } catch (Exception e) {
                        }
                    } else {
                        ((ArticleCommentResponse) data.get(typePosition)).getSonList().get(floor).setIsPick("1");
                        try {
                            int zha = Integer.valueOf(((ArticleCommentResponse) data.get(typePosition)).getSonList().get(floor).getPickNum()) + 1;
                            ((ArticleCommentResponse) data.get(typePosition)).getSonList().get(floor).setPickNum(zha + "");
                        } catch (Exception e) {
                        }
                    }
                    adapter.notifyItemChanged(typePosition);
                }
                break;
        }
    }

    //点赞成功
    @Override
    public void updateCommendZanSuccess(UpdateCommendZanRequest request, boolean isNiceCommend, int typePosition, int floorPosition) {

    }

    //评论功能
    @Override
    public void onCommentDialogClickListener(View view, int position, ArticleCommentResponse targetData) {
        // Handles the delete confirmation from DeleteMyCommentDialog. The user ID is checked
        // again, so only the author can start the delete.
        if (RepeatClickUtil.isRepeatClickWithin(view.getId(), 500)) {
            return;
        }
        if (UserSession.getUserId().isEmpty()) {
            LoginUtil.INSTANCE.isLogin(TopicUserOpinionChatActivity.this);
            return;
        }
        if (view.getId() == R.id.tv_delete) {
            if (targetData.getCommendUserId() != null && UserSession.getUserId().equals(targetData.getCommendUserId())) {
                presenter.deleteMessage(new DeleteMessageRequest(targetData.getCommendId(), articleId), targetData, position);
            }
        }
    }

    //评论功能
    @Override
    public void onCommentDialogClickListener(View view, int position, ArticleCommentResponse targetData, String content) {
        // Handles the send button of the reply dialog. Empty text is ignored and the word minimum
        // is the same as for top-level sends.
        if (RepeatClickUtil.isRepeatClickWithin(view.getId(), 500)) {
            return;
        }
        if (UserSession.getUserId().isEmpty()) {
            LoginUtil.INSTANCE.isLogin(TopicUserOpinionChatActivity.this);
            return;
        }
        if (view.getId() == R.id.tv_send_message_dia) {
            if (!TextUtils.isEmpty(content)) {
                if (WordCounter.countWords(content.trim()) <= SPUtils.getInt("commend_send_chat_min_word_limit", 0)) {//字数不足
                    ToastUtils2.showShort(TopicUserOpinionChatActivity.this, com.belsavan.easyad.R.string.Post_high_quality_content);
                    return;
                }
                //不能发送时不处理
                if (!mCanSendMessage) {
                    return;
                }
                // Replies always attach to a top-level comment. A target whose replyCommendId is
                // "0" gives its own ID; otherwise its replyCommendId is used. For example, comment
                // 10 (reply ID "0") gives parent 10, and reply 11 under it (reply ID "10") also
                // gives 10.
                presenter.sendChatMessage(new SendChatMessageRequest(articleId, itemType, content, (targetData.getReplyCommendId().equals("0") ? targetData.getCommendId() : targetData.getReplyCommendId())), targetData, position);
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The shared data list is cleared when the activity is destroyed, and the keyboard
        // listener registered in initListener is removed.
        this.data.clear();
        //解绑EventBus
                KeyboardUtils.unregisterSoftInputChangedListener(this.getWindow());
    }

    //广告关闭
    @Override
    public void onItemNativeBannerAdCloseListener(View view, int position, Object targetData) {
        // With a target object, the ad row is found with indexOf. Without one, the header-adjusted
        // position is used, but only if that row is an ad placeholder.
        if (targetData != null) {
            if (data.contains(targetData)) {
                int index = data.indexOf(targetData);
                if (adapter != null) {
                    data.remove(index);
                    adapter.notifyItemRemoved(index);
                    // The rows after the removed one are rebound because their positions moved
                    // down by one.
                    adapter.notifyItemRangeChanged(index, data.size());
                }
            }
        } else {
            position = position - srv_article_list.getHeaderCount();//处理header
            if (position < data.size() && data.get(position) instanceof FacebookNativeBannerAdBean) {
                data.remove(position);
                adapter.notifyItemRemoved(position);
                adapter.notifyItemRangeChanged(position, data.size());
            }
        }

    }

    /**
     * 刷新评论
     */
    public void onEventGoToArticleChat(String event) {
        // After login the rows are redrawn so they reflect the logged-in user.
        if ("Login_Success".equals(event)) {
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }


    @Override
    public void getTopicViewPointArticleDetailSuccess(GetTopicViewPointArticleDetailResponse response) {
        if (response != null) {
            // The detail is kept for the whole screen. NoWTime is the device time at load, and
            // every timed-ban check measures elapsed time from it.
            mTopicArticleDetailResponse = response;
            //獲取时间
            mTopicArticleDetailResponse.setNoWTime(System.currentTimeMillis());
            title.titleText.setText(TextUtils.isEmpty(mTopicArticleDetailResponse.getTopicTitle()) ? "" : mTopicArticleDetailResponse.getTopicTitle());

            if (!TextUtils.isEmpty(mTopicArticleDetailResponse.getUserPhoto())) {
                Glide.with(TopicUserOpinionChatActivity.this).load(mTopicArticleDetailResponse.getUserPhoto()).placeholder(R.drawable.default_photo).error(R.drawable.default_photo).into(civ_comment_pic);
            } else {
                civ_comment_pic.setImageResource(R.drawable.default_photo);
            }
            tv_user_nikename.setText(TextUtils.isEmpty(mTopicArticleDetailResponse.getNickName()) ? "" : mTopicArticleDetailResponse.getNickName());
            // Sex "1" and "2" get the icon_man_small and icon_woman_small markers; any other value
            // or an empty value clears the icon.
            if (!TextUtils.isEmpty(response.getSex())) {
                if ("1".equals(response.getSex())) {
                    tv_user_nikename.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(TopicUserOpinionChatActivity.this, R.mipmap.icon_man_small), null);
                } else if ("2".equals(response.getSex())) {
                    tv_user_nikename.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(TopicUserOpinionChatActivity.this, R.mipmap.icon_woman_small), null);
                } else {
                    tv_user_nikename.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
            } else {
                tv_user_nikename.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }

            tv_time.setText(TextUtils.isEmpty(mTopicArticleDetailResponse.getCreateTime()) ? "" : mTopicArticleDetailResponse.getCreateTime());


            //内容处理
            String contentTopicName = "#" + (TextUtils.isEmpty(mTopicArticleDetailResponse.getTopicTitle()) ? "" : mTopicArticleDetailResponse.getTopicTitle()) + "# ";

            String content = contentTopicName + (TextUtils.isEmpty(mTopicArticleDetailResponse.getSummary()) ? "" : mTopicArticleDetailResponse.getSummary());
            LinkTextUtil.setSpanForPattern(tv_topic_content, new ClickableSpan() {
                @Override
                public void onClick(View v) {
                    //跳转到话题详情页
                    if (mIsFromTopicInfo) {
                        finish();
                    } else {
                        startActivity(TopicInfoActivity.getIntent(TopicUserOpinionChatActivity.this, topicID, articleId));
                    }
                }
            }, content, contentTopicName);

            //阅读量
            if (!TextUtils.isEmpty(mTopicArticleDetailResponse.getReadNum())) {
                // The read count is hidden when it is empty or "0".
                if ("0".equals(mTopicArticleDetailResponse.getReadNum())) {
                    iv_topic_read_count.setVisibility(View.GONE);
                    tv_topic_read_count.setVisibility(View.GONE);
                } else {
                    iv_topic_read_count.setVisibility(View.VISIBLE);
                    tv_topic_read_count.setVisibility(View.VISIBLE);
                    tv_topic_read_count.setText(mTopicArticleDetailResponse.getReadNum());
                }
            } else {
                iv_topic_read_count.setVisibility(View.GONE);
                tv_topic_read_count.setVisibility(View.GONE);
            }

            //点赞数量
            tv_topic_praise_count.setText((TextUtils.isEmpty(mTopicArticleDetailResponse.getZanNum()) || "0".equals(mTopicArticleDetailResponse.getZanNum())) ? "" : mTopicArticleDetailResponse.getZanNum());
            //是否点赞
            if (!TextUtils.isEmpty(mTopicArticleDetailResponse.getIsZan())) {
                if ("1".equals(mTopicArticleDetailResponse.getIsZan())) {
                    iv_topic_praise.setSelected(true);
                    tv_topic_praise_count.setTextColor(ContextCompat.getColor(TopicUserOpinionChatActivity.this, com.belsavan.easyad.R.color.red_e70034));
                } else {
                    iv_topic_praise.setSelected(false);
                    tv_topic_praise_count.setTextColor(ContextCompat.getColor(TopicUserOpinionChatActivity.this, com.belsavan.easyad.R.color.gray_777777));
                }
            } else {
                iv_topic_praise.setSelected(false);
                tv_topic_praise_count.setTextColor(ContextCompat.getColor(TopicUserOpinionChatActivity.this, com.belsavan.easyad.R.color.gray_777777));
            }

            //处理九宫格
            ArrayList<ImageInfo> imageInfo = new ArrayList<>();
            List imageList = mTopicArticleDetailResponse.getImageItem();
            if (imageList != null) {
                // Each image item is cast to a String URL and used for both the thumbnail and the
                // full-size image.
                for (Object data : imageList) {
                    ImageInfo info = new ImageInfo();
                    info.setThumbnailUrl((String) data);
                    info.setBigImageUrl((String) data);
                    imageInfo.add(info);
                }
            }


            NineGridViewClickAdapter nineGridViewClickAdapter = new NineGridViewClickAdapter(TopicUserOpinionChatActivity.this, imageInfo);
            ninegrid.setAdapter(nineGridViewClickAdapter);
            // A single image uses a fixed aspect ratio so it shows larger than a grid cell.
            if (imageList != null && imageList.size() == 1) {
                ninegrid.setSingleImageRatio(0.66574585F);//大一点
            }
            //删除文章
            if (mTopicArticleDetailResponse.getIsDelete() == 1) {
                //内容处理
                String deletedContentTopicName = "#" + (TextUtils.isEmpty(mTopicArticleDetailResponse.getTopicTitle()) ? "" : mTopicArticleDetailResponse.getTopicTitle()) + "#";
                LinkTextUtil.highlightPattern(this, tv_topic_content, deletedContentTopicName, deletedContentTopicName);
                ninegrid.setVisibility(View.GONE);
                rl_topic_delete_show.setVisibility(View.VISIBLE);
            }
            //ban
            if (mTopicArticleDetailResponse != null && mTopicArticleDetailResponse.getCommentForbidden() != null) {
                switch (mTopicArticleDetailResponse.getCommentForbidden()) {
                    case "1":
                        long time = mTopicArticleDetailResponse.getCommentForbiddenTime();
                        //时时对比
                        if ((System.currentTimeMillis() - mTopicArticleDetailResponse.getNoWTime()) < (time * 1000)) {
                            et_message.setHint(com.belsavan.easyad.R.string.being_banned);
                            iv_input.setVisibility(View.GONE);
                            et_message.setGravity(Gravity.CENTER);
                        } else {
                            et_message.setHint(com.belsavan.easyad.R.string.article_chat_message);
                            iv_input.setVisibility(View.VISIBLE);
                            et_message.setGravity(Gravity.LEFT);
                        }
                        break;
                    case "2":
                        et_message.setHint(com.belsavan.easyad.R.string.being_banned);
                        iv_input.setVisibility(View.GONE);
                        et_message.setGravity(Gravity.CENTER);
                        break;
                    case "0":
                    default:
                        et_message.setHint(com.belsavan.easyad.R.string.article_chat_message);
                        break;
                }
            } else {
                et_message.setHint(com.belsavan.easyad.R.string.article_chat_message);
            }

        }
    }

    /**
     * A failed detail load leaves mTopicArticleDetailResponse null, so praise, delete and the
     * operation menu do nothing, and the ban checks fall back to the normal hint until a retry
     * loads the detail.
     */
    @Override
    public void getTopicViewPointArticleDetailError() {

    }

}
