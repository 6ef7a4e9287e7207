/*
 * Shows one topic's detail screen: a header with topic info and a vote section, and a paged,
 * pull-to-refresh list of discussion items with ad placeholders spliced in. onCreate reads the
 * topic and article IDs from the Intent and builds the views, then initData asks
 * TopicInfoPresenter for the topic detail, the first list page and the vote info. The answers come
 * back through the TopicInfoView callbacks, which fill the shared `data` and `votedata` lists and
 * notify their adapters. When only an article ID is given, getTopicDetailSuccess takes the topic
 * ID from the response and sends the list and vote requests at that point.
 */
package com.sky.sea.home.topic;

import com.example.mvvm.utils.UserSession;
import com.sky.sea.adapter.Delagate.TopicUserOpinionArticleDelegate;
import com.sky.sea.adapter.Delagate.TopicVoteDelegate;
import com.sky.sea.adapter.Delagate.TopicArticleDelegate;
import com.sky.sea.adapter.Delagate.ChatFooterDelegate;
import com.sky.sea.presenter.TopicInfoPresenter;
import com.sky.sea.presenter.view.TopicInfoView;
import com.sky.sea.util.ArticleNavigator;
import com.jalvilia.util.ToastUtils2;
import com.jalvilia.util.LoginUtil;
import com.jalvilia.util.RepeatClickUtil;
import java.util.Random;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jalvilia.util.TitleBarViews;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import eventbus.EventChannel;
import com.lxj.xpopup.XPopup;
import com.example.mvvm.tools.LogUtil;
import com.example.mvvm.utils.NetworkUtils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.lxj.xpopup.core.BasePopupView;
import com.lzy.ninegrid.NineGridView;
import com.novel.jalvilia.R;
import com.belsavan.ad.ADUtil;
import com.belsavan.ad.AdListPositionResponse;
import com.belsavan.ad.NativeadsTopicInfoUtil;
import com.belsavan.ad.views.LoadingDailog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.jalvilia.App;
import com.jalvilia.adapter.BaseRecyclerAdapter;
import com.sky.sea.adapter.Delagate.ArticleLookItemFacebookDelagate;
import com.sky.sea.base.BaseActivity;
import com.sky.sea.callback.INativeAdCloseOnClick;
import com.sky.sea.callback.ITopicItemOnClick;
import com.sky.sea.net.CommentFootBean;
import com.sky.sea.net.request.CancelHuatiVoteRequest;
import com.sky.sea.net.request.CommitHuatiVoteRequest;
import com.sky.sea.net.request.GetArticleTopicDetailRequest;
import com.sky.sea.net.request.GetHuatiVoteInfoRequest;
import com.sky.sea.net.request.GetTopicHotDiscussListlRequest;
import com.sky.sea.net.request.SaveAttentionTopicRequest;
import com.sky.sea.net.request.UpdateArticleZanRequest;
import com.sky.sea.net.response.ArticleNewPageListResponse;
import com.sky.sea.net.response.GetArticleTopicDetailResponse;
import com.sky.sea.net.response.GetHuatiVoteInfoResponse;
import com.sky.sea.net.response.GetTopicHotDiscussListResponse;
import com.sky.sea.net.response.TopicHotDiscussListResponse;
import com.sky.sea.util.dialog.TopicCancelVoteDialog;
import com.sky.sea.util.view.EmptyView;
import com.sky.sea.util.view.NoScrollRecyclerView;
import com.example.mvvm.widget.ResizableImageView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;


/**
 * 话题资讯详情页面
 */
public class TopicInfoActivity extends BaseActivity implements View.OnClickListener, OnRefreshListener, TopicInfoView, ITopicItemOnClick, INativeAdCloseOnClick {

    /**
     * Placeholder shown in fl_article_list while the first page loads; every list callback hides
     * it, whatever the result.
     */
    private EmptyView emptyView;
    private BaseRecyclerAdapter adapter;
    /**
     * Mixed list backing the main adapter: TopicHotDiscussListResponse items,
     * ArticleNewPageListResponse ad placeholders and, when the list is empty, commentFootBean.
     * Adapter positions include the header, so handlers subtract getHeaderCount() before indexing
     * here.
     */
    private List data = new ArrayList();
    private String topicID;
    private String articleID;
    private TitleBarViews title;
    /**
     * Paging cursor for the discussion list. An empty value asks for the first page, and each
     * response with a non-empty pageTime replaces it.
     */
    private String pageTime = "";
    /**
     * Page size sent as a string in every list request.
     */
    private String pageSize = "10";
    private TopicInfoPresenter presenter;
    /**
     * Intent extra keys; either extra may be absent, but onCreate finishes the screen when both
     * are empty.
     */
    public static final String TOPICID = "topicId";
    public static final String ARTICLEID = "articleId";
    /**
     * Footer item added to `data` when no items could be loaded. While it is in the list,
     * load-more is switched off; the next non-empty page removes it again.
     */
    private CommentFootBean commentFootBean;
    /**
     * Null until getHuatiVoteInfoSuccess runs. The vote click handlers, the PK view and the vote
     * success callbacks all read and change this object.
     */
    private GetHuatiVoteInfoResponse voteInfoResponse;

    private RelativeLayout rl_vote_top;
    private LinearLayout mLlytPkView;
    private TextView tv_vote_title;
    private TextView tv_user_joined;
    private NoScrollRecyclerView srv_vote_list;

    private BaseRecyclerAdapter voteAdapter;
    /**
     * Copy of the vote options, filled only for the "M2O" vote style. Positions from the vote
     * delegate index it directly, with no header offset.
     */
    private List<GetHuatiVoteInfoResponse.VoteOptionItem> votedata = new ArrayList<GetHuatiVoteInfoResponse.VoteOptionItem>();
    private TopicVoteDelegate topicVoteDelagate;
    private TopicArticleDelegate topicArticleDelagate;
    private TopicUserOpinionArticleDelegate topicUserOpinionArticleDelagate;

    /**
     * Created on first use by initPkView and then reused, so later vote refreshes only reset its
     * data.
     */
    private PKView mPKView;
    /**
     * Latest topic detail, null until getTopicDetailSuccess runs. Publishing, joining and
     * following all wait for it, because they need its title, ID or follow state.
     */
    private GetArticleTopicDetailResponse mResponse;
    private View headView;
    @ViewInject(R.id.fl_article_list)
    public FrameLayout fl_article_list;
    @ViewInject(R.id.srv_article_list)
    public SwipeRecyclerView srv_article_list;
    @ViewInject(R.id.iv_backdrop)
    public ResizableImageView iv_backdrop;
    @ViewInject(R.id.tv_join_usernum)
    public TextView tv_join_usernum;
    @ViewInject(R.id.tv_topic_title)
    public TextView tv_topic_title;
    @ViewInject(R.id.tv_topic_content)
    public TextView tv_topic_content;
    @ViewInject(R.id.tv_topic_read_count)
    public TextView tv_topic_read_count;
    @ViewInject(R.id.tv_topic_comment_count)
    public TextView tv_topic_comment_count;
    @ViewInject(R.id.tv_topic_follow)
    public TextView tv_topic_follow;
    @ViewInject(R.id.rl_topic_gold)
    public RelativeLayout rl_topic_gold;
    @ViewInject(R.id.srl)
    public SmartRefreshLayout srl;

    /**
     * Entry with only an article ID; the topic ID is later taken from the detail response.
     */
    public static Intent getIntent(Context context, String str) {
        Intent intent = new Intent(context, TopicInfoActivity.class);
        intent.putExtra(ARTICLEID, str);
        return intent;
    }

    /**
     * Entry with both IDs, so the list and vote requests can start right away in initData.
     */
    public static Intent getIntent(Context context, String articleTopicID, String articleID) {
        Intent intent = new Intent(context, TopicInfoActivity.class);
        intent.putExtra(TOPICID, articleTopicID);
        intent.putExtra(ARTICLEID, articleID);
        return intent;
    }

    /**
     * 初始化View对象
     */
    private void initAllView() {

        // Must run after topicID is read in onCreate, because the delegates built here capture its
        // current value. When it is still null, getTopicDetailSuccess later pushes the resolved ID
        // into them through setTopicId.
        srl.setOnRefreshListener(this);
        srl.setEnableOverScrollBounce(false);
        srl.setEnableOverScrollDrag(false);

        // The retry click does nothing; the empty view is only used to show loading.
        emptyView = new EmptyView(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        emptyView.showLoading();
        fl_article_list.addView(emptyView.getView());


        srv_article_list.setLayoutManager(new LinearLayoutManager(this));
        ((SimpleItemAnimator) srv_article_list.getItemAnimator())
                .setSupportsChangeAnimations(false);
        // The adapter keeps a reference to the same `data` list, so every later change to `data`
        // only shows once a notify call follows it.
        adapter = new BaseRecyclerAdapter(this, data);
        adapter.setHasStableIds(true);
        topicArticleDelagate = new TopicArticleDelegate(this, topicID, this);
        topicUserOpinionArticleDelagate = new TopicUserOpinionArticleDelegate(this, topicID, this);//用户的观点
        adapter.addItemViewDelegate(topicArticleDelagate);
        adapter.addItemViewDelegate(topicUserOpinionArticleDelagate);
        adapter.addItemViewDelegate(new ChatFooterDelegate(this));

        // Ad item delegate; setTypeArticlePageList gives it the current ad objects before
        // placeholders are merged into a page.
        mFacebookDelagate = new ArticleLookItemFacebookDelagate(this, getLifecycle(), this);

        adapter.addItemViewDelegate(mFacebookDelagate);

        srv_article_list.setAdapter(adapter);
        srv_article_list.useDefaultLoadMore();
        srv_article_list.setItemAnimator(new DefaultItemAnimator());
        ((SimpleItemAnimator) srv_article_list.getItemAnimator())
                .setSupportsChangeAnimations(false);

        // The header is inflated without a parent and then added as a list header at the end of
        // this method. That header is why the list handlers subtract getHeaderCount() from
        // positions.
        headView = View.inflate(this, R.layout.item_topic_info_head_layout, null);
        rl_vote_top = (RelativeLayout) headView.findViewById(R.id.rl_vote_top);
        tv_vote_title = (TextView) headView.findViewById(R.id.tv_vote_title);
        tv_user_joined = (TextView) headView.findViewById(R.id.tv_user_joined);
        srv_vote_list = (NoScrollRecyclerView) headView.findViewById(R.id.srv_vote_list);
        mLlytPkView = (LinearLayout) headView.findViewById(R.id.llyt_vote);

        srv_vote_list.setLayoutManager(new LinearLayoutManager(this));
        voteAdapter = new BaseRecyclerAdapter(this, votedata);
        // voteInfoResponse is still null here; getHuatiVoteInfoSuccess later hands the real
        // response to this delegate.
        topicVoteDelagate = new TopicVoteDelegate(this, topicID, this, voteInfoResponse);
        voteAdapter.addItemViewDelegate(topicVoteDelagate);
        srv_vote_list.setAdapter(voteAdapter);

        srv_article_list.addHeaderView(headView);

    }


    /**
     * 初始化数据
     */
    private void initData() {

        // Runs before any list request is answered, so the ad interval and enable flag are set by
        // the time the first page is merged.
        loadNativeAds();

        // Created before any list callback can run, because those callbacks test it for null
        // before adding it as the footer.
        commentFootBean = new CommentFootBean();
        // The detail request is always sent, even when topicID is null, because the topic may have
        // to be resolved from the article ID.
        presenter.getArticleTopicDetail(new GetArticleTopicDetailRequest(topicID, articleID));
        // Without a topic ID, the list and vote requests wait for getTopicDetailSuccess.
        if (!TextUtils.isEmpty(topicID)) {
            pageTime = "";
            presenter.getTopicHotDiscussList(new GetTopicHotDiscussListlRequest(topicID, "", pageSize), false);
            presenter.getHuatiVoteInfo(new GetHuatiVoteInfoRequest(topicID));
        }
    }

    /**
     * 初始化Listener
     */
    private void initListener() {
        // Asks for the next page with the stored cursor and isMore set to true. With an empty list
        // it just ends the load-more state. getTopicHotDiscussListSuccess calls this method again
        // to restore the listener after the footer path removed it; each call also replaces the
        // item click listener.
        srv_article_list.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (data != null && data.size() > 0) {
                    presenter.getTopicHotDiscussList(new GetTopicHotDiscussListlRequest(topicID, pageTime, pageSize), true);
                } else {
                    srv_article_list.loadMoreFinish(true, true);
                }
            }
        });
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Maps an adapter position to a `data` index. For example, with one header,
                // position 3 reads data index 2.
                int currentItemPosition = position-srv_article_list.getHeaderCount();
                if (data.size() > currentItemPosition && data.get(currentItemPosition) instanceof TopicHotDiscussListResponse) {
                    TopicHotDiscussListResponse topResponse = (TopicHotDiscussListResponse) data.get(currentItemPosition);
                    if (TextUtils.isEmpty(topResponse.getType())) {

                    } else {
                        // Type "30" opens the opinion chat screen, any other non-empty type opens
                        // the article, and an empty type does nothing.
                        if (topResponse.getType().equals("30")) {//用户观点
                            startActivity(TopicUserOpinionChatActivity.getIntent(TopicInfoActivity.this, topicID, topResponse.getArticleId(), true));

                        } else {
                            ArticleNavigator.openArticle(TopicInfoActivity.this, topResponse.getArticleId(), topicID);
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
     * Sets one static image loader for every NineGridView. The placeholder is set first, so a
     * reused ImageView never keeps an earlier picture while Glide loads the new one.
     */
    private void initNineGridViewImageLoad() {
        NineGridView.setImageLoader(new NineGridView.ImageLoader() {
            @Override
            public void onDisplayImage(Context context, ImageView imageView, String url) {
                if (imageView != null) {
                    imageView.setImageResource(R.drawable.empty_icon);
                    if (context != null && url != null) {
                        Glide.with(context).load(url)
                                .placeholder(R.drawable.empty_icon)
                                .error(R.drawable.empty_icon)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(imageView);
                    }
                }
            }

            @Override
            public Bitmap getCacheImage(String url) {
                // No cached bitmap is offered, so the grid always goes through onDisplayImage.
                return null;
            }
        });
    }

    /**
     * The observers are bound to this activity's lifecycle. An article upload reloads the list,
     * and a PK update or a login fetches the vote info again.
     */
    private void initObserver() {
        EventChannel.get("AppUserUploadArticleSuccess")
                .observe(this, o -> onArticleUploaded(o));
        EventChannel.get("PKUPDATE").observe(this, o -> onEventMainThread("PKUPDATE"));
        EventChannel.get("Login_Success").observe(this, o -> onEventMainThread("Login_Success"));
    }

    private void onArticleUploaded(Object o) {
        // 刷新和加载最新数据
        onRefresh(srl);
    }

    /**
     * Dereferences mResponse, so callers must make sure it and voteInfoResponse are set; both
     * callers check. Removing the old views before adding keeps repeated calls from stacking PK
     * views in the header.
     */
    private void initPkView() {
        if (mPKView == null) {
            mPKView = new PKView(this);
            mPKView.initView();
        }
        mPKView.setData(voteInfoResponse, mResponse.getTopicTitle(), mResponse.getTopicId(), articleID);
        mLlytPkView.removeAllViews();
        mLlytPkView.addView(mPKView);

    }


    /**
     * 初始化Title
     */
    private void initTitle() {
        // The right-hand "publish" text is shown or hidden later, in getTopicDetailSuccess,
        // depending on the topic's isAllowViewpoint value.
        title = new TitleBarViews(this);
        title.leftImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        title.leftImage.setImageResource(R.drawable.back);
        title.leftImage.setVisibility(View.VISIBLE);
        title.rightImage.setVisibility(View.INVISIBLE);
        title.rightText.setText(com.belsavan.easyad.R.string.publish);
        title.rightText.setTextColor(ContextCompat.getColor(this, com.belsavan.easyad.R.color.color_red_e50134));
        title.rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty user ID means nobody is logged in; LoginUtil handles that case, and
                // nothing is published.
                if (UserSession.getUserId().isEmpty()) {
                    LoginUtil.INSTANCE.isLogin(TopicInfoActivity.this);
                } else {
                    // Publishing needs the topic ID and the loaded detail, because the detail
                    // supplies the topic title.
                    if (!TextUtils.isEmpty(topicID) && mResponse != null) {
                        startActivity(AddTopicArticleActivity.getIntent(TopicInfoActivity.this, topicID, mResponse.getTopicTitle()));
                    }
                }
            }
        });
    }


    /**
     * Number of list items between ad placeholders. It stays 0 when the ad config is missing or
     * invalid, and at 0 setTypeArticlePageList inserts nothing.
     */
    private int mBannerRandomNumber; //广告的随机数
    /**
     * Only the value "1" lets setTypeArticlePageList insert ad placeholders.
     */
    private String enableflag;
    /**
     * Same delegate instance that initAllView registers on the adapter.
     */
    private ArticleLookItemFacebookDelagate mFacebookDelagate;
    // FaceBook广告位
    private List mFacebookNativeAds = new ArrayList();
    /**
     * 话题页广告
     */
    private void loadNativeAds() {

        // Picks a random interval between min and max, both inclusive. For example, min "3" and
        // max "5" give nextInt(3), that is 0 to 2, so the interval is 3, 4 or 5. Text that is not
        // a number, or a max below min, throws; the catch then leaves the earlier value, which
        // starts at 0.
        AdListPositionResponse adListPositionResponse = ADUtil.getAdListPositionResponse("topic_discuss_list");
        if (adListPositionResponse != null) {
            try {
                String min = adListPositionResponse.getNummin();
                String max = adListPositionResponse.getNummax();
                enableflag = adListPositionResponse.getEnableflag(); //是否需要加载广告位(1:加载)
                if (max != null && min != null && !TextUtils.equals("", max) && !TextUtils.equals("", min)) {
                    mBannerRandomNumber = Integer.valueOf(min) + new Random().nextInt(Integer.valueOf(max) - Integer.valueOf(min) + 1);

                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Returns the page unchanged, or a new list with an ad placeholder first and another after
     * every mBannerRandomNumber items. For example, five items a to e with an interval of 2 give P
     * a b P c d P e. Each page is merged on its own, so every appended page starts with a
     * placeholder and the counter starts again. The parameter hides the `data` field.
     */
    private List setTypeArticlePageList(List data) {

        // 是否需要加载广告位(1:加载)
        if (!TextUtils.isEmpty(enableflag) && enableflag.equals("1")) {
            boolean isShowAd = ADUtil.isShowAdViewByCode("topic_discuss_list");
            if (isShowAd) {
                // 根据banner随机数等比例插入Facebook广告位
                mFacebookNativeAds.clear();
                mFacebookNativeAds.addAll(NativeadsTopicInfoUtil.getInstance().getmFacebookNativeAds(true, getApplicationContext()));
                if (mFacebookNativeAds != null && mFacebookNativeAds.size() > 0) {
                    // With an interval of 0 or less no placeholders are inserted, even when ads
                    // are available.
                    if (mBannerRandomNumber > 0) {
                        if (mFacebookDelagate != null) {
                            mFacebookDelagate.setItems(mFacebookNativeAds);
                        }
                        List mergeFacebookAdsResponses = new ArrayList();
                        mergeFacebookAdsResponses.add(new ArticleNewPageListResponse("wenzhang"));
                        int fbAdCount = 0;
                        for (int i = 0; i < data.size(); i++) {
                            fbAdCount++;
                            mergeFacebookAdsResponses.add(data.get(i));
                            if (fbAdCount == mBannerRandomNumber) {
                                mergeFacebookAdsResponses.add(new ArticleNewPageListResponse("wenzhang"));
                                fbAdCount = 0;
                            }
                        }

                        return mergeFacebookAdsResponses;

                    }
                }
            }
        }

        return data;
    }
    /**
     * The order matters: injection must come before any view is used, the presenter must exist
     * before initData, and topicID must be read before initAllView because the delegates capture
     * it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic_info_layout);
        ViewUtils.inject(this);
        // Logs that the topic detail screen was opened.
        mAnalytics.logEvent("Home", App.Companion.getAnalyticsBundle("Home_topic_details"));
        presenter = new TopicInfoPresenter(this);
        topicID = getIntent().getStringExtra(TOPICID);
        articleID = getIntent().getStringExtra(ARTICLEID);
        // With neither ID there is nothing to load, so the screen finishes.
        if (TextUtils.isEmpty(topicID) && TextUtils.isEmpty(articleID)) {
            finish();
        }
        initNineGridViewImageLoad();
        initTitle();
        initAllView();
        initListener();
        initData();
        initObserver();

    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * Updates the like state and count locally right after the request is sent, without waiting
     * for the server. "1" marks a like and adds one; any other value marks no like and subtracts
     * one, with the count held at "0" or above. For example, "0" minus one is stored as "0". A
     * count that is not a number stays as it was. The casts depend on the caller having checked
     * the item type.
     */
    private void updateArticleZanLocal(String isZan, int position) {
        if (isZan != null && data.size() > position) {
            if (data.get(position) != null) {

                if (isZan.equals("1")) {
                    ((TopicHotDiscussListResponse) data.get(position)).setIsZan("1");
                    if (((TopicHotDiscussListResponse) data.get(position)).getZanNum() != null) {
                        try {
                            int zanNum = Integer.valueOf((((TopicHotDiscussListResponse) data.get(position)).getZanNum())) + 1;
                            if (zanNum > 0) {
                                ((TopicHotDiscussListResponse) data.get(position)).setZanNum(zanNum + "");
                            } else {
                                ((TopicHotDiscussListResponse) data.get(position)).setZanNum("0");
                            }
                        } catch (Exception e) {
                        }
                    }
                    // Redraws the row so the like icon and count change at once.
                    adapter.notifyItemChanged(position);
                } else {
                    ((TopicHotDiscussListResponse) data.get(position)).setIsZan("0");
                    if (((TopicHotDiscussListResponse) data.get(position)).getZanNum() != null) {
                        try {
                            int zanNum = Integer.valueOf((((TopicHotDiscussListResponse) data.get(position)).getZanNum())) - 1;
                            if (zanNum > 0) {
                                ((TopicHotDiscussListResponse) data.get(position)).setZanNum(zanNum + "");
                            } else {
                                ((TopicHotDiscussListResponse) data.get(position)).setZanNum("0");
                            }
                        } catch (Exception e) {
                        }
                    }
                    adapter.notifyItemChanged(position);
                }


            }

        }

    }


    @Override
    @OnClick({R.id.tv_topic_follow, R.id.rl_topic_gold})
    public void onClick(View v) {
        // Taps on the same view within 500 ms of the last one are ignored.
        if (RepeatClickUtil.isRepeatClickWithin(v.getId(), 500)){
            return;
        }
        switch (v.getId()) {
            // Joining opens the same compose screen as the title bar's publish button.
            case R.id.rl_topic_gold: //金币
                if (UserSession.getUserId().isEmpty()) {
                    LoginUtil.INSTANCE.isLogin(this);
                } else {
                    if (!TextUtils.isEmpty(topicID) && mResponse != null) {
                        mAnalytics.logEvent("Home_topic_details", App.Companion.getAnalyticsBundle("home_topic_details_join"));
                        startActivity(AddTopicArticleActivity.getIntent(TopicInfoActivity.this, topicID, mResponse.getTopicTitle()));
                    }
                }

                break;
            case R.id.tv_topic_follow: //关注

                if (UserSession.getUserId().isEmpty()) {
                    LoginUtil.INSTANCE.isLogin(this);
                } else {
                    mAnalytics.logEvent("Home_topic_details", App.Companion.getAnalyticsBundle("home_topic_details_follow"));
                    if (mResponse != null) {
                        // Sends the opposite of the current follow state: "0" when the topic is
                        // followed ("1"), otherwise "1". The UI only changes in
                        // saveAttentionTopicSuccess.
                        presenter.saveAttentionTopic(new SaveAttentionTopicRequest(mResponse.getTopicId(),TextUtils.equals("1", mResponse.getIsAttentiond()) ? "0" : "1"));
                    }
                }

                break;

        }
    }


    /**
     * Receives clicks from the list delegates and the vote delegate. List positions include the
     * header and are shifted before use; vote positions index votedata as they are.
     */
    @Override
    public void onInItemViewClickListener(View view, int position) {
        switch (view.getId()) {
            case R.id.iv_topic_praise:
            case R.id.tv_topic_praise_count://点赞

                // Turns the adapter position into a `data` index.
                position -= srv_article_list.getHeaderCount();
                if (UserSession.getUserId().isEmpty()) {
                    LoginUtil.INSTANCE.isLogin(this);
                    return;
                }
                if (!NetworkUtils.isNetworkAvailable(this)) {

                    ToastUtils2.show(this, com.belsavan.easyad.R.string.net_no_networks_found);
                    return;
                }

                // Items with an empty like flag are ignored.
                if (data.size() > position && (data.get(position) instanceof TopicHotDiscussListResponse)
                        && !TextUtils.isEmpty(((TopicHotDiscussListResponse) data.get(position)).getIsZan())) {

                    boolean isFlagVale = (((TopicHotDiscussListResponse) data.get(position)).getIsZan().equals("1"));
                    // A liked item tapped within 3000 ms of its last tap is ignored, and the
                    // timestamp is refreshed anyway. So a quick run of taps keeps extending the
                    // window, and an unlike needs a 3-second pause after the last tap. Taps that
                    // add a like are never held back.
                    if (isFlagVale && System.currentTimeMillis() - ((TopicHotDiscussListResponse) data.get(position)).getLastClickTime() < 3000) {
                        ((TopicHotDiscussListResponse) data.get(position)).setLastClickTime(System.currentTimeMillis());
                        return;
                    }

                    ((TopicHotDiscussListResponse) data.get(position)).setLastClickTime(System.currentTimeMillis());
                    // "2" asks the server to remove the like and "1" to add one.
                    if ((((TopicHotDiscussListResponse) data.get(position)).getIsZan().equals("1"))) {//已点赞
                        presenter.updateArticleZan(new UpdateArticleZanRequest(((TopicHotDiscussListResponse) data.get(position)).getArticleId(), "2"));
                    } else {
                        presenter.updateArticleZan(new UpdateArticleZanRequest(((TopicHotDiscussListResponse) data.get(position)).getArticleId(), "1"));
                    }

                    // Derived from the like flag before it changes: a liked item gets "2"
                    // (unlike), any other gets "1".
                    updateArticleZanLocal(((TopicHotDiscussListResponse) data.get(position)).getIsZan().equals("1") ? "2" : "1", position);
                }

                break;
            // The position indexes votedata; the same position comes back in
            // cancelHuatiVoteSuccess.
            case R.id.ll_cancel_vote:
                if (RepeatClickUtil.isRepeatClickWithin(view.getId(), 500)){
                    return;
                }
                if (UserSession.getUserId().isEmpty()) {
                    LoginUtil.INSTANCE.isLogin(this);
                    return;
                }
                // A cancel goes out only when the option exists, vote info is loaded and a topic
                // ID is known.
                if (votedata.size() > position && voteInfoResponse != null && !TextUtils.isEmpty(topicID)) {

                    presenter.cancelHuatiVote(new CancelHuatiVoteRequest(voteInfoResponse.getSubjectId(), voteInfoResponse.getVoteId(), votedata.get(position).getOptionId()), position);
                }


                break;
            // Uses the same routing as a row tap, except that non-opinion items open the article's
            // comments instead of the article.
            case com.belsavan.easyad.R.id.rl_comment: // 评论
                if (RepeatClickUtil.isRepeatClickWithin(view.getId(), 500)){
                    return;
                }
                position -= srv_article_list.getHeaderCount();
                if (data.size() > position && data.get(position) instanceof TopicHotDiscussListResponse) {
                    TopicHotDiscussListResponse topResponse = (TopicHotDiscussListResponse) data.get(position);
                    if (TextUtils.isEmpty(topResponse.getType())) {

                    } else {
                        if (topResponse.getType().equals("30")) {//用户观点
                            startActivity(TopicUserOpinionChatActivity.getIntent(TopicInfoActivity.this, topicID, topResponse.getArticleId(), true));

                        } else {
                            ArticleNavigator.openArticleComments(TopicInfoActivity.this, topResponse.getArticleId(), topicID);
                        }
                    }
                }
                break;
            // The position indexes votedata and needs loaded vote info with a subject ID.
            case R.id.pro_vote: // 投票
                if (RepeatClickUtil.isRepeatClickWithin(view.getId(), 500)){
                    return;
                }
                if (UserSession.getUserId().isEmpty()) {
                    LoginUtil.INSTANCE.isLogin(this);
                    return;
                }
                if (votedata.size() > position && voteInfoResponse != null && !TextUtils.isEmpty(voteInfoResponse.getSubjectId())) {

                    // After voting, only a tap on the user's own option does anything: it opens
                    // the cancel confirmation dialog with this position. A tap on any other option
                    // does nothing.
                    if ("Y".equals(voteInfoResponse.getMyState())) {
                        if (voteInfoResponse.getMyOptionId().equals(votedata.get(position).getOptionId())) {
                            XPopup.Builder popupBuilder = new XPopup.Builder(TopicInfoActivity.this);
                            BasePopupView cancelVoteDialog = new TopicCancelVoteDialog(TopicInfoActivity.this, position, this);
                            popupBuilder.asCustom(cancelVoteDialog);
                            cancelVoteDialog.show();
                        }
                    } else {
                        // Not yet voted: the vote is sent, and the counts change in
                        // commitHuatiVoteSuccess.
                        presenter.commitHuatiVote(new CommitHuatiVoteRequest(voteInfoResponse.getSubjectId(), voteInfoResponse.getVoteId(), votedata.get(position).getOptionId()), position);
                    }

                }
                break;
        }


    }

    /**
     * Two kinds of close. A non-null object is found and removed by lookup in `data`, with no
     * position math. A null object means a local placeholder: the header-shifted position is
     * removed only when it holds a "wenzhang" placeholder. The range-changed call rebinds the rows
     * that follow so their positions are correct again.
     */
    @Override
    public void onItemNativeAdCloseListener(View view, int position, Object object) {
        if (object != null) {//Facebook广告
            if (data.contains(object)) {
                int curPosition = data.indexOf(object);
                if (adapter != null) {
                    data.remove(curPosition);
                    adapter.notifyItemRemoved(curPosition);
                    adapter.notifyItemRangeChanged(curPosition, data.size());
                }
            }
        } else {//本地广告
            position = position - srv_article_list.getHeaderCount();
            if (position < data.size()) {
                if (data.get(position) instanceof ArticleNewPageListResponse) {
                    if (!TextUtils.isEmpty(((ArticleNewPageListResponse) data.get(position)).getTypeBanner()) && ((ArticleNewPageListResponse) data.get(position)).getTypeBanner().equals("wenzhang")) {
                        data.remove(position);
                        adapter.notifyItemRemoved(position);
                        adapter.notifyItemRangeChanged(position, data.size());
                    }
                }
            }
        }
    }


    /**
     * Stores the detail and fills the header. The vote info and the detail can arrive in either
     * order. This callback builds the PK view when vote info came first, and
     * getHuatiVoteInfoSuccess builds it when the detail came first.
     */
    @Override
    public void getTopicDetailSuccess(GetArticleTopicDetailResponse response) {

        if (response != null) {
            mResponse = response;
            // Same rule as in getHuatiVoteInfoSuccess: a vote style other than "M2O" with at least
            // two options.
            if (voteInfoResponse != null && !"M2O".equals(voteInfoResponse.getVoteStyle())
                    && voteInfoResponse.getVoteOption() != null && voteInfoResponse.getVoteOption().size() >= 2) {
                initPkView();
            }

            // Publishing and joining are shown only when isAllowViewpoint is "1"; an empty or any
            // other value hides both.
            if (!TextUtils.isEmpty(response.getIsAllowViewpoint())) {
                if ("1".equals(response.getIsAllowViewpoint())) {
                    title.rightText.setVisibility(View.VISIBLE);
                    rl_topic_gold.setVisibility(View.VISIBLE);
                } else {
                    title.rightText.setVisibility(View.GONE);
                    rl_topic_gold.setVisibility(View.GONE);
                }
            } else {
                title.rightText.setVisibility(View.GONE);
                rl_topic_gold.setVisibility(View.GONE);
            }

            // Empty fields leave whatever text the layout already shows.
            if (!TextUtils.isEmpty(response.getTopicTitle())) {
                tv_topic_title.setText("#" + response.getTopicTitle() + "#");
                title.titleText.setText(response.getTopicTitle());
            }
            if (!TextUtils.isEmpty(response.getTopicIntro())) {
                tv_topic_content.setText(response.getTopicIntro());
            }
            if (!TextUtils.isEmpty(response.getReadNum())) {
                tv_topic_read_count.setText(response.getReadNum());
            }
            if (!TextUtils.isEmpty(response.getCommentNum())) {
                tv_topic_comment_count.setText(response.getCommentNum());
            }
            // A missing join count is shown as "0".
            if (!TextUtils.isEmpty(response.getJoinUserNum())){
                tv_join_usernum.setText(getString(com.belsavan.easyad.R.string.has_users_joined, response.getJoinUserNum()));
            } else {
                tv_join_usernum.setText(getString(com.belsavan.easyad.R.string.has_users_joined, "0"));
            }

            // The default background is shown while the image loads and when it fails or is null.
            Glide.with(this).load(response.getTopicImage()).placeholder(R.mipmap.default_topic_bg).error(R.mipmap.default_topic_bg).into(iv_backdrop);

            // "1" shows the followed style in grey with no icon; any other value shows follow in
            // red with the add icon.
            if ("1".equals(response.getIsAttentiond())) {
                tv_topic_follow.setText(com.belsavan.easyad.R.string.followed);
                tv_topic_follow.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                tv_topic_follow.setTextColor(ContextCompat.getColor(this, com.belsavan.easyad.R.color.color_gray_999999));
            } else {
                tv_topic_follow.setText(com.belsavan.easyad.R.string.follow);
                tv_topic_follow.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.icon_auth_add), null, null, null);
                tv_topic_follow.setTextColor(ContextCompat.getColor(this, com.belsavan.easyad.R.color.color_red_e50134));
            }


            // Article-only entry: takes the topic ID from the response, hands it to the delegates
            // that captured null, and requests the first page and the vote info. This runs only
            // once, because topicID is no longer empty afterward.
            if (TextUtils.isEmpty(topicID) && !TextUtils.isEmpty(response.getTopicId())) {
                topicID = response.getTopicId();
                if (topicArticleDelagate != null)
                    topicArticleDelagate.setTopicId(topicID);
                if (topicUserOpinionArticleDelagate != null)
                    topicUserOpinionArticleDelagate.setTopicId(topicID);
                if (topicVoteDelagate != null)
                    topicVoteDelagate.setTopicId(topicID);
                //初始化数据
                pageTime = "";
                presenter.getTopicHotDiscussList(new GetTopicHotDiscussListlRequest(topicID, "", pageSize), false);
                presenter.getHuatiVoteInfo(new GetHuatiVoteInfoRequest(topicID));
            }
        }
    }

    /**
     * Stores the response whether or not it has options. With the "M2O" style the options go into
     * the header list. With another style and at least two options the PK view is used, and it
     * waits for mResponse if the detail has not arrived yet. Other cases leave the vote views as
     * they were; a null response hides the vote section.
     */
    @Override
    public void getHuatiVoteInfoSuccess(GetHuatiVoteInfoResponse response) {
        if (response != null) {
            LogUtil.INSTANCE.i("getHuatiVoteInfoSuccess");
            voteInfoResponse = response;
            tv_vote_title.setText(TextUtils.isEmpty(voteInfoResponse.getVoteTitle()) ? "" : voteInfoResponse.getVoteTitle());
            tv_user_joined.setText(getString(com.belsavan.easyad.R.string.users_joined, voteInfoResponse.getVoteTotal() + ""));
            if (voteInfoResponse.getVoteOption() != null && voteInfoResponse.getVoteOption().size() > 0) {
                if (response.getVoteStyle().equals("M2O")) {//多对一
                    rl_vote_top.setVisibility(View.VISIBLE);
                    tv_user_joined.setVisibility(View.VISIBLE);
                    srv_vote_list.setVisibility(View.VISIBLE);
                    // Cleared first, so fetching again after a PK update or a login replaces the
                    // options instead of adding to them.
                    votedata.clear();
                    votedata.addAll(voteInfoResponse.getVoteOption());
                    if (topicVoteDelagate != null)
                        topicVoteDelagate.setVoteInfoResponse(voteInfoResponse);
                    voteAdapter.notifyDataSetChanged();
                } else if (response.getVoteOption() != null && response.getVoteOption().size() >= 2) {
                    rl_vote_top.setVisibility(View.VISIBLE);
                    srv_vote_list.setVisibility(View.GONE);
                    tv_user_joined.setVisibility(View.GONE);
                    if (mResponse != null) {
                        initPkView();
                    }
                }
            }
        } else {
            rl_vote_top.setVisibility(View.GONE);
        }
    }

    /**
     * Handles the error case like an empty page. With items already shown, load-more just ends
     * with no more pages. With nothing shown, the footer replaces load-more: auto-load, the
     * load-more view and the listener are all removed, until a later non-empty page brings them
     * back.
     */
    @Override
    public void getTopicHotDiscussListError() {
        emptyView.hide();
        if (data.size() > 0) {
            srv_article_list.loadMoreFinish(false, false);
        } else {
            srv_article_list.loadMoreFinish(false, true);
            if (commentFootBean != null && !data.contains(commentFootBean)) {
                srv_article_list.setAutoLoadMore(false);
                srv_article_list.setLoadMoreView(null);
                srv_article_list.setLoadMoreListener(null);
                data.add(commentFootBean);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * The cursor moves forward only when the response has a pageTime. A first page (isMore false)
     * replaces `data`, which is also how a refresh redraws the list. A later page is appended. For
     * example, with oldSize 10 and a 10-item page at interval 3, 14 entries are added, so
     * positions 10 to 23 are notified.
     */
    @Override
    public void getTopicHotDiscussListSuccess(GetTopicHotDiscussListResponse response, boolean isMore) {
        if (response != null) {
            emptyView.hide();
            if (!TextUtils.isEmpty(response.getPageTime())) {
                pageTime = response.getPageTime();
            }
            if (response.getArticleList() != null && response.getArticleList().size() > 0) {
                // The first non-empty page after an empty state removes the footer, turns
                // auto-load back on and registers the listeners again through initListener.
                if (commentFootBean != null && data.contains(commentFootBean)) {
                    data.remove(commentFootBean);
                    srv_article_list.setAutoLoadMore(true);
                    initListener();
                }
                if (!isMore) {
                    data.clear();
                    data.addAll(setTypeArticlePageList(response.getArticleList()));
                    adapter.notifyDataSetChanged();
                } else {
                    int oldSize = data.size();
                    data.addAll(setTypeArticlePageList(response.getArticleList()));
                    adapter.notifyItemRangeInserted(oldSize, data.size() - oldSize);
                    adapter.notifyItemRangeChanged(oldSize, data.size() - oldSize);
                }
                // The second argument tells the list that more pages may follow, so scrolling down
                // asks again.
                srv_article_list.loadMoreFinish(false, true);
            } else {
                // An empty page ends paging when items exist; otherwise it falls back to the
                // footer, as in getTopicHotDiscussListError.
                if (data.size() > 0) {
                    srv_article_list.loadMoreFinish(false, false);
                } else {
                    srv_article_list.loadMoreFinish(false, true);
                    if (commentFootBean != null && !data.contains(commentFootBean)) {
                        srv_article_list.setAutoLoadMore(false);
                        srv_article_list.setLoadMoreView(null);
                        srv_article_list.setLoadMoreListener(null);
                        data.add(commentFootBean);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        } else {
            // A null response is handled the same way as an empty page.
            emptyView.hide();
            if (data.size() > 0) {
                srv_article_list.loadMoreFinish(false, false);
            } else {
                srv_article_list.loadMoreFinish(false, true);
                if (commentFootBean != null && !data.contains(commentFootBean)) {
                    srv_article_list.setAutoLoadMore(false);
                    srv_article_list.setLoadMoreView(null);
                    srv_article_list.setLoadMoreListener(null);
                    data.add(commentFootBean);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Posts "SaveAttentionTopic" for other observers, then stores the new state in mResponse, so
     * the next tap on follow sends the opposite value.
     */
    @Override
    public void saveAttentionTopicSuccess(String isAttentiond) {
        // 更新关注列表
        EventChannel.get("SaveAttentionTopic").post("");

        if (mResponse != null) {
            mResponse.setIsAttentiond(isAttentiond);
        }
        if (TextUtils.equals("1", isAttentiond)) {
            tv_topic_follow.setText(com.belsavan.easyad.R.string.followed);
            tv_topic_follow.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            tv_topic_follow.setTextColor(ContextCompat.getColor(this, com.belsavan.easyad.R.color.color_gray_999999));
        } else {
            tv_topic_follow.setText(getString(com.belsavan.easyad.R.string.follow));
            tv_topic_follow.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.icon_auth_add), null, null, null);
            tv_topic_follow.setTextColor(ContextCompat.getColor(this, com.belsavan.easyad.R.color.color_red_e50134));
        }
    }

    /**
     * Updates the counts locally after the server accepts a vote. The check for myState "Y" keeps
     * a repeated success from counting twice. For example, a total of 12 and option votes of 5
     * become 13 and 6. votedata holds the same option objects as getVoteOption(), so in the "M2O"
     * branch both stay in step; the other branch updates the options directly.
     */
    @Override
    public void commitHuatiVoteSuccess(int position) {
        if(voteInfoResponse.getVoteStyle().equals("M2O")) {
            if (votedata.size() > position && voteInfoResponse != null && !"Y".equals(voteInfoResponse.getMyState())) {
                voteInfoResponse.setVoteTotal(voteInfoResponse.getVoteTotal() + 1);
                voteInfoResponse.setMyOptionId(votedata.get(position).getOptionId());
                voteInfoResponse.setMyState("Y");
                votedata.get(position).setVotes(votedata.get(position).getVotes() + 1);
                voteAdapter.notifyDataSetChanged();
                tv_user_joined.setText(getString(com.belsavan.easyad.R.string.users_joined, voteInfoResponse.getVoteTotal() + ""));
            }
        } else{
            if (voteInfoResponse != null && !"Y".equals(voteInfoResponse.getMyState())) {
                voteInfoResponse.setVoteTotal(voteInfoResponse.getVoteTotal() + 1);
                voteInfoResponse.setMyOptionId(voteInfoResponse.getVoteOption().get(position).getOptionId());
                voteInfoResponse.getVoteOption().get(position).setVotes(voteInfoResponse.getVoteOption().get(position).getVotes() + 1);
                voteInfoResponse.setMyState("Y");
                tv_user_joined.setText(getString(com.belsavan.easyad.R.string.users_joined, voteInfoResponse.getVoteTotal() + ""));
            }

        }
    }

    /**
     * Reverses a vote: the total and the option's count drop by one, myOptionId is cleared and
     * myState becomes "N". That state check stops a second cancel from subtracting again.
     */
    @Override
    public void cancelHuatiVoteSuccess(int position) {
        if (votedata.size() > position && !"N".equals(voteInfoResponse.getMyState()) && voteInfoResponse != null) {
                voteInfoResponse.setVoteTotal(voteInfoResponse.getVoteTotal() - 1);
                voteInfoResponse.setMyOptionId("");
                voteInfoResponse.setMyState("N");
                votedata.get(position).setVotes(votedata.get(position).getVotes() - 1);
                voteAdapter.notifyDataSetChanged();
                tv_user_joined.setText(getString(com.belsavan.easyad.R.string.users_joined, voteInfoResponse.getVoteTotal() + ""));
            }
    }


    @Override
    public void msg(String msg) {
        ToastUtils2.show(this, msg);
    }

    @Override
    public void showLoading(String msg) {
        LoadingDailog.show(this, msg);
    }

    /**
     * Also ends the pull-to-refresh animation, so the spinner stops whenever the presenter
     * finishes a request.
     */
    @Override
    public void cancelLoading() {
        LoadingDailog.dismiss();
        srl.finishRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Both events fetch the vote info again, so the vote section reflects the current user after a
     * login or a PK update.
     */
    public void onEventMainThread(String key) {
        if ("PKUPDATE".equals(key)) {
            presenter.getHuatiVoteInfo(new GetHuatiVoteInfoRequest(topicID));

            LogUtil.INSTANCE.i("EventBusMessage.PKUPDATE");
        }
        if ("Login_Success".equals(key)){
            presenter.getHuatiVoteInfo(new GetHuatiVoteInfoRequest(topicID));
        }

    }

    /**
     * Reloads only the first page, with an empty cursor and isMore false, so the success callback
     * replaces `data`; the detail and the vote info are not fetched again. Without a topic ID
     * there is nothing to load, so the spinner stops right away.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (!TextUtils.isEmpty(topicID)) {
            presenter.getTopicHotDiscussList(new GetTopicHotDiscussListlRequest(topicID, "", pageSize), false);
        } else {
            srl.finishRefresh();
        }
    }
}
