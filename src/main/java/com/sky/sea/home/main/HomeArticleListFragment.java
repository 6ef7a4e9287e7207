/*
 * Shows one catalog's articles as a paged, pull-to-refresh list. Rows come first from a disk
 * cache, then from a presenter whose success and error callbacks merge each response into the
 * `data` list that the multi-type adapter renders. A refresh asks for page "0"; in recommend
 * catalogs it puts the new articles above the old ones, with a "foot" marker row between them,
 * while other catalogs replace the list. Load-more raises pageIndex and appends, and an error
 * rolls the page back. When hot comments are on, a refresh fetches the hot list first and the
 * articles only from that callback, so the "hot" row lands at index 1 of the fresh list; ad rows
 * are mixed in and EventBus events edit or refresh rows.
 */
package com.sky.sea.home.main;

import com.example.mvvm.utils.UserSession;
import com.sky.sea.adapter.BigImageDelegate;
import com.sky.sea.adapter.LifecycleItemDelegate;
import com.sky.sea.adapter.ThreeImageDelegate;
import com.sky.sea.adapter.TopicHeaderDelegate;
import com.sky.sea.adapter.TopicItemDelegate;
import com.sky.sea.adapter.OneImageDelegate;
import com.sky.sea.adapter.TopicFooterDelegate;
import com.sky.sea.adapter.HotListDelegate;
import com.sky.sea.home.main.IArticleListPresenter;
import com.sky.sea.home.main.IArticleListView;
import callback.BackDataListener;
import com.sky.sea.util.DiskCache;
import com.sky.sea.util.ArticleNavigator;
import com.jalvilia.util.ToastUtils2;
import com.sky.sea.util.TipViewHelper;
import com.jalvilia.util.RandomUtil;
import eventbus.EventChannel;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.novel.jalvilia.R;
import com.belsavan.ad.ADUtil;
import com.belsavan.ad.AdListPositionResponse;
import com.belsavan.ad.fb.NativeadsHomeWorkingUtil;
import com.belsavan.ad.utils.SPUtils;
import com.belsavan.ad.views.LoadingDailog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.jalvilia.App;
import com.sky.sea.adapter.ArticleLookListAdapter;
import com.sky.sea.adapter.Delagate.ArticleLookItemFacebookDelagate;
import com.sky.sea.base.BaseFragment;
import com.sky.sea.callback.INativeAdCloseOnClick;
import com.sky.sea.net.ArticleRemoveBean;
import com.sky.sea.net.CommentEventBean;
import com.sky.sea.net.request.ArticleListRequest;
import com.jalvilia.net.request.GetAticleShareInfoReq;
import com.sky.sea.net.request.RecommendNewsListRequest;
import com.sky.sea.net.response.ArticleListResponse;
import com.sky.sea.net.response.ArticleNewPageListResponse;
import com.sky.sea.net.response.ArticleTypeListResponse;
import com.jalvilia.net.response.GetShareInfoResponse;
import com.sky.sea.net.response.RecommendNewsListResponse;
import com.sky.sea.util.view.EmptyView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import eventbus.EventBusManager;
import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as the presenter's view, the refresh listener, the data-back listener of the image
 * delegates and the native-ad close handler, so every change to the list rows passes through this
 * class.
 */
public class HomeArticleListFragment extends BaseFragment implements OnRefreshListener, View.OnClickListener, IArticleListView, BackDataListener, INativeAdCloseOnClick {
    @ViewInject(R.id.srv_article_list)
    public SwipeRecyclerView srv_article_list;//文章列表控件

    private ArticleLookListAdapter adapter;//列表适配器
    /**
     * Rows the adapter shows: articles, top articles, the "foot" and "hot" marker rows and
     * "wenzhang" ad rows. Each change below is followed by an adapter notify call so the list
     * redraws.
     */
    private List<ArticleNewPageListResponse> data = new ArrayList<>(); //要展现的文章数据集合
    private String mCatalogid;//栏目的catalogue
    private String mCatalogname;//栏目的名称
    private DiskCache mCache;
    private final String CATALOGID = "catalogid";
    private final String CATALOGNAME = "catalogname";
    private final String RECOMMEND = "recommend";
    private final String IS_LOAD_HOT_COMMENT = "isLoadHotComment";
    /**
     * Minutes that cached responses stay valid. initView replaces it with the saved setting and
     * falls back to 120 if that value can't be parsed.
     */
    private int cachTime = 120;//默认缓存时间
    private String mRecommend = "0";//0:非推荐栏目列表 1：推荐栏目列表
    private String mIsLoadHotComment = "0";//0:native列表数据 1：请求热评数据
    /**
     * hash, recommended and timestamp go with every list request. They are taken from a response
     * only on a refresh or when pageIndex is 1, so load-more pages reuse the state of the last
     * refresh.
     */
    private String hash;//上一次的hash值
    private int recommended;//上一次的推荐值
    private long timestamp;//上一次的时间戳
    private IArticleListPresenter presenter;//请求处理
    private String complainUrl;//投诉链接
    private OneImageDelegate oneImageDelagate;
    private ThreeImageDelegate threeImageDelagate;
    private BigImageDelegate bigImageDelagate;
    @ViewInject(R.id.fl_article_list)
    public FrameLayout fl_article_list;//主布局文章布局
    @ViewInject(R.id.tv_tip)
    public TextView tv_tip;//刷新后提示
    private List<ArticleNewPageListResponse> topArticleList;//置顶文章集合
    @ViewInject(R.id.refreshLayout)
    public SmartRefreshLayout srl_article_list;//刷新布局
    /**
     * Also the threshold in initView: a cache holding fewer rows than this still triggers a
     * network load.
     */
    private int pageSize = 10;//页容量
    private EmptyView emptyView;//空布局
    /**
     * Load-more raises this before it sends a request, and getArticleListError lowers it again. A
     * refresh in a non-recommend catalog sets it to 1 even though it sends page "0", so the next
     * load-more asks for page 2.
     */
    private int pageIndex = 0;
    /**
     * Lets getArticleListError know whether a pageIndex increment must be undone.
     */
    private boolean mLoadingMore;//最近一次请求是否为加载更多
    private List<GetShareInfoResponse> shareInfoResponseList = new ArrayList<>();//分享相关
    /**
     * Number of articles between two ad rows. It stays 0 unless the ad config gives both bounds,
     * and 0 turns ad insertion off in setTypeArticlePageList.
     */
    private int mBannerRandomNumber;

    /**
     * Ad rows are inserted only when this is "1". A failed ad config parse resets it to empty.
     */
    private String enableflag = "";
    private ArticleLookItemFacebookDelagate mFacebookDelagate;

    /**
     * The marker rows are reused: the same instance is removed and inserted again, never built
     * anew. Item clicks and setTypeArticlePageList tell rows apart by their typeBanner.
     */
    private ArticleNewPageListResponse mFootViewResponse = new ArticleNewPageListResponse("foot");//下拉到顶部
    private ArticleNewPageListResponse mHotResponse = new ArticleNewPageListResponse("hot");//热评item标识
    /**
     * Disk cache key for the last article response, set to catalog id plus "article" in initView,
     * so each catalog has its own entry.
     */
    private String cachStr = "";
    private List<RecommendNewsListResponse> hotData = new ArrayList<>();//热评数据集合
    /**
     * Disk cache key for the hot list, stored as JSON.
     */
    private String hotDataCacheStr = "hotDataCacheStr";

    /**
     * Builds the view and reads the arguments and settings. If a cached response exists, it shows
     * that at once and goes to the network only when the cache has fewer than pageSize rows.
     * Without a cache it shows the placeholder and loads.
     */
    @Override
    public View initView(LayoutInflater inflater) {
        view = inflater.inflate(R.layout.frg_layout_article_list_page, null);
        ViewUtils.inject(this, view);
        // Registered here and unregistered in onDestroy, so the @Subscribe handlers run only while
        // the fragment exists.
        EventBusManager.getDefault().register(this);
        //取出参数
        mCatalogid = getArguments().getString(CATALOGID);
        mCatalogname = getArguments().getString(CATALOGNAME);
        mRecommend = getArguments().getString(RECOMMEND);
        // A missing argument counts as "0", which turns the hot comment flow off.
        mIsLoadHotComment = getArguments().getString(IS_LOAD_HOT_COMMENT) == null ? "0" : getArguments().getString(IS_LOAD_HOT_COMMENT);
        cachStr = mCatalogid + "article";
        // Must be set before initShareInfo, which may send a request through it.
        presenter = new ArticleListPresenter(this);
        try {
            //获取缓存时间,单位是分钟
            cachTime = Integer.valueOf(SPUtils.getString("app_article_list_cache_time", "120"));
        } catch (Exception e) {
            cachTime = 120;
        }
        // The cache must be open before initAllView and before the cached response is read below.
        mCache = DiskCache.get(getTopActivity());
        initShareInfo();
        // Order matters: initAllView creates the adapter and delegates that initListener and the
        // cache block below use.
        initTitle();
        initAllView();
        initListener();
        loadNativeAds();
        //获取缓存
        ArticleListResponse cacheData = (ArticleListResponse) mCache.getAsObject(cachStr);
        Log.d("userIdTag", UserSession.getUserId());
        if (cacheData != null) {
            complainUrl = cacheData.getComplainUrl();
            // The delegates were built while complainUrl was still null, so the cached URL is
            // pushed to them here.
            oneImageDelagate.setComplainUrl(complainUrl);
            threeImageDelagate.setComplainUrl(complainUrl);
            bigImageDelagate.setComplainUrl(complainUrl);
            emptyView.hide();
            if (cacheData.getArticleList() != null && cacheData.getArticleList().size() > 0) {
                data.addAll(cacheData.getArticleList());
            }
            if (cacheData.getTopArticleList() != null && cacheData.getTopArticleList().size() > 0) {
                Log.d("topTag", "缓存中加载置顶文章 " + cacheData.getTopArticleList().size());
                // insertTopArticleList does nothing outside recommend catalogs, so top articles
                // appear only there.
                insertTopArticleList(cacheData.getTopArticleList());
            }
            // In hot mode, a cached non-empty hot list goes through insertHotListData, which
            // notifies the adapter itself. The other branches notify the adapter directly.
            if ("1".equals(mIsLoadHotComment)) {
                String json = mCache.getAsString(hotDataCacheStr);
                if (json != null) {
                    List<RecommendNewsListResponse> hotList = RecommendNewsListResponse.getclazz2(json);
                    if (hotList != null && hotList.size() > 0) {
                        insertHotListData(hotList);
                    }
                } else {
                    adapter.notifyDataSetChanged();
                }
            } else {
                adapter.notifyDataSetChanged();
            }
            // SwipeRecyclerView's loadMoreFinish(dataEmpty, hasMore): reports "not empty, more to
            // load", so scrolling down can page.
            srv_article_list.loadMoreFinish(false, true);
            // Example: a cache of 6 rows is below pageSize 10, so a refresh runs with no
            // placeholder. A cache of 0 rows shows the placeholder while loading.
            if (data.size() < pageSize) {
                initData(data.size() == 0);
            }
        } else {
            initData(true);
        }
        return view;
    }

    /**
     * Fills shareInfoResponseList from the JSON saved in settings. It requests share info from the
     * network only when nothing is saved or the saved string parses to an empty list. The same
     * list object goes to the image delegates in initAllView, which runs afterwards.
     */
    private void initShareInfo() {
        String string = SPUtils.getString("GetArticleShareInfo", "");
        if (!string.isEmpty()) {
            List<GetShareInfoResponse> list = GetShareInfoResponse.getclazz2(string);
            if (list != null && list.size() > 0) {
                shareInfoResponseList.addAll(list);
            } else {
                GetAticleShareInfo();
            }
        } else {
            GetAticleShareInfo();
        }
    }

    private void GetAticleShareInfo() {
        presenter.getArticleShareInfo(new GetAticleShareInfoReq(UserSession.getUserId(), "1"));
    }

    @Override
    public void GetAticleShareInfoSuccess(List<GetShareInfoResponse> list, String res) {
        if (list != null && list.size() > 0) {
            shareInfoResponseList.addAll(list);
            SPUtils.putString("GetArticleShareInfo", res);
        }
    }

    @Override
    public void onClick(View v) {
    }

    private void initAllView() {
        // A click on the empty view retries a refresh with the placeholder shown.
        emptyView = new EmptyView(getTopActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData(true);
            }
        });
        emptyView.showPlaceholder();
        fl_article_list.addView(emptyView.getView());
        srl_article_list.setOnRefreshListener(this);
        srl_article_list.setEnableOverScrollBounce(false);
        srl_article_list.setEnableOverScrollDrag(false);//滑动期间不会移动顶部的尺寸
        //设置展现样式
        srv_article_list.setLayoutManager(new LinearLayoutManager(getContext()));
        // Turning off change animations keeps rows from flashing when notifyItemRangeChanged
        // rebinds them after inserts and removals.
        final SimpleItemAnimator animator = (SimpleItemAnimator) srv_article_list.getItemAnimator();
        animator.setSupportsChangeAnimations(false);
        //设置数据和adapter
        adapter = new ArticleLookListAdapter(getContext(), data);
        adapter.setHasStableIds(true);
        // complainUrl is still null here. getArticleListSuccess and the cache block in initView
        // later pass the real value through setComplainUrl.
        oneImageDelagate = new OneImageDelegate(getTopActivity(), shareInfoResponseList, true, complainUrl, mCatalogid, true);
        threeImageDelagate = new ThreeImageDelegate(getTopActivity(), shareInfoResponseList, true, complainUrl, mCatalogid, true);
        bigImageDelagate = new BigImageDelegate(getTopActivity(), shareInfoResponseList, true, complainUrl, mCatalogid, true);
        // Clicks inside the three image delegates come back to onBackData, which logs analytics.
        bigImageDelagate.setOnBackDataListener(this);
        threeImageDelagate.setOnBackDataListener(this);
        oneImageDelagate.setOnBackDataListener(this);
        adapter.addItemViewDelegate(oneImageDelagate);
        adapter.addItemViewDelegate(threeImageDelagate);
        adapter.addItemViewDelegate(bigImageDelagate);
        //置顶item
        adapter.addItemViewDelegate(new TopicHeaderDelegate(getTopActivity()));
        //置顶条目item
        adapter.addItemViewDelegate(new TopicItemDelegate(getTopActivity()));
        //查看更多
        adapter.addItemViewDelegate(new TopicFooterDelegate(getTopActivity()));

        // Each row type has its own delegate. MultiItemTypeAdapter asks the registered delegates
        // which one handles each item in data.
        adapter.addItemViewDelegate(new LifecycleItemDelegate(getTopActivity(), getLifecycle()));

        mFacebookDelagate = new ArticleLookItemFacebookDelagate(getContext(), getLifecycle(), this);
        adapter.addItemViewDelegate(mFacebookDelagate);
        srv_article_list.setAdapter(adapter);
        srv_article_list.useDefaultLoadMore();
        srv_article_list.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * Only in recommend catalogs, puts the given top articles at the head of data. The previous
     * top list is removed first, so refreshes don't stack copies. Example: old top [A,B] at rows
     * 0-1 and new top [C] leaves C at row 0. A null list only removes the old ones. In other
     * catalogs topArticleList stays null.
     */
    private void insertTopArticleList(List<ArticleNewPageListResponse> articleList) {
        if (mRecommend.equals("1")) {
            //推荐单独处理
            if (topArticleList != null && data.containsAll(topArticleList)) {
                data.removeAll(topArticleList);
            }
            topArticleList = articleList;
            if (articleList != null) {
                data.addAll(0, articleList);
            }
        }
    }

    private void initTitle() {

    }

    /**
     * Reads the in-list ad position config. enableflag and a random interval between nummin and
     * nummax come from it. Blank bounds leave mBannerRandomNumber at 0, and a parse error clears
     * enableflag; either way no ad rows are inserted.
     */
    private void loadNativeAds() {
        AdListPositionResponse positionResponse = ADUtil.getAdListPositionResponse("articlelist_inner");
        if (positionResponse != null) {
            try {
                String nummin = positionResponse.getNummin();
                String nummax = positionResponse.getNummax();
                enableflag = positionResponse.getEnableflag();
                if (nummax != null && nummin != null && !TextUtils.equals("", nummax) && !TextUtils.equals("", nummin)) {
                    mBannerRandomNumber = RandomUtil.randomInRange(Integer.valueOf(nummin), Integer.valueOf(nummax));
                }
            } catch (Exception e) {
                enableflag = "";
            }
        }
    }

    /**
     * 初始化数据（visiable：是否显示加载布局）
     */
    private void initData(boolean visiable) {
        if (emptyView != null && visiable) {
            emptyView.showPlaceholder();
        }
        getData(false);
    }

    /**
     * 设置事件监控器和adapter监听
     */
    private void initListener() {
        srv_article_list.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // With no rows there is no page to continue from, so load-more ends as "empty, no
                // more" and sends no request.
                if (data.size() > 0) {
                    getData(true);
                } else {
                    srv_article_list.loadMoreFinish(true, true);
                }
            }
        });
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                //处理推荐文章可以直接进入详情
                try {
                    // Click positions include the list's header rows, so the header count is taken
                    // off before data is indexed. The size check ignores clicks on rows past the
                    // end of data, such as the load-more footer.
                    if (position - srv_article_list.getHeaderCount() < data.size()) {
                        ArticleNewPageListResponse response = data.get(position - srv_article_list.getHeaderCount());
                        if (response == null) {
                            return;
                        }
                        // The "foot" row marks where the last refresh's articles begin. Tapping it
                        // scrolls to the top and starts autoRefresh, which lands in onRefresh.
                        if (response.getTypeBanner() != null && response.getTypeBanner().equals("foot")) {
                            //滑动到第一行
                            srv_article_list.scrollToPosition(0);
                            if (srl_article_list != null) {
                                //刷新数据
                                srl_article_list.autoRefresh();
                            }
                        } else if (response.getTypeBanner() == null && response.getArticleid() != null) {
                            ArticleNavigator.openArticleDetail(getTopActivity(), data.get(position - srv_article_list.getHeaderCount()));
                        }
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }

        });
    }

    /**
     * 获取数据（加载缓存数据的标志,true：加载更多，false：刷新数据）
     */
    private void getData(boolean IsLoadMore) {
        if (!"1".equals(mIsLoadHotComment)) {
            getNewsListData(IsLoadMore);
        } else {
            if (IsLoadMore) {
                getNewsListData(IsLoadMore);
            } else {
                initHotDataOfHotList();
            }
        }
    }

    /**
     * Example: after a refresh in a non-recommend catalog pageIndex is 1, so the first load-more
     * sends page "2" and the next "3". Recommend catalogs keep pageIndex across refreshes, so
     * their paging goes on where it was.
     */
    private void getNewsListData(boolean IsLoadMore) {
        mLoadingMore = IsLoadMore;
        if (IsLoadMore) {
            pageIndex++;
            presenter.getArticleList(new ArticleListRequest(mCatalogid, pageSize + "", pageIndex + "", "android", hash, recommended, timestamp), IsLoadMore);
        } else {

            if (mRecommend.equals("0")) {
                pageIndex = 1;
            }
            presenter.getArticleList(new ArticleListRequest(mCatalogid, pageSize + "", "0", "android", hash, recommended, timestamp), IsLoadMore);
        }
    }

    private void initHotDataOfHotList() {
        if ("1".equals(mIsLoadHotComment)) {
            presenter.getRecommendNewsList(new RecommendNewsListRequest());
        }
    }

    /**
     * Puts the shared hot marker at index 1, so it sits below the first row, and adds a
     * HotListDelegate that holds the hot list. An existing marker is removed first, so only one is
     * ever in data. Example: [A,B,C] becomes [A,hot,B,C]. With fewer than two rows no marker goes
     * in. Non-empty lists are also posted on the "HomeHotList" channel. An empty or missing list
     * takes the marker out instead.
     */
    private void insertHotListData(List<RecommendNewsListResponse> hotList) {
        if (mIsLoadHotComment.equals("1") && hotList != null && hotList.size() > 0) {
            adapter.addItemViewDelegate(new HotListDelegate(mIsLoadHotComment.equals("1"), getLifecycleActivity(), this, hotList));//native列表热评
            if (!data.contains(mHotResponse)) {
                if (data.size() > 1) {
                    data.add(1, mHotResponse);
                }
            } else {
                //首先移除
                data.remove(mHotResponse);
                //然后再添加
                if (data.size() > 1) {
                    data.add(1, mHotResponse);
                }
            }
            adapter.notifyDataSetChanged();
            EventChannel.with("HomeHotList").postValue(hotList);
        } else {
            dealEmptyHotData();
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Removes the hot marker if present. The removal is announced at index 1 because
     * insertHotListData only ever places it there.
     */
    private void dealEmptyHotData() {
        Log.d("initHotDataOfHotList", "空数据，自己处理");
        if (data.contains(mHotResponse)) {
            data.remove(mHotResponse);
            adapter.notifyItemRemoved(1);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 获取文章列表数据成功回调
     */
    @Override
    public void getArticleListSuccess(ArticleListResponse response, boolean isLoadMore) {
        // Only a response with at least one article changes the list. An empty or missing one goes
        // to the else branch, which only updates the empty view and the load-more state.
        if (response != null && response.getArticleList() != null && response.getArticleList().size() > 0) {
            complainUrl = response.getComplainUrl();
            oneImageDelagate.setComplainUrl(complainUrl);
            threeImageDelagate.setComplainUrl(complainUrl);
            bigImageDelagate.setComplainUrl(complainUrl);

            if (mCache != null) {
                // Every non-empty response, load-more pages included, overwrites the same cache
                // key, so initView restores the articles of the latest response.
                mCache.putObject(cachStr, response, cachTime);
            }
            if (pageIndex == 1 || isLoadMore == false) {
                hash = response.getHash();
                recommended = response.getRecommended();
                timestamp = response.getTimestamp();
            }
            emptyView.hide();

            if (isLoadMore) {//加载更多

                // pageIndex reaches 1 during load-more only when it was still 0, meaning no
                // refresh had run. Example: a full cache was shown without a refresh, so this
                // first page replaces the cached rows instead of following them.
                if (mRecommend.equals("0") && pageIndex == 1) {
                    data.clear();
                    adapter.notifyDataSetChanged();
                }

                // Example: 10 rows plus 10 articles with 2 ad rows mixed in gives addIndex 10, so
                // rows 10 to 21 are announced as inserted.
                int addIndex = data.size();
                data.addAll(setTypeArticlePageList(response.getArticleList()));
                adapter.notifyItemRangeInserted(addIndex, data.size() - addIndex);
                adapter.notifyItemRangeChanged(addIndex, data.size() - addIndex);
                srv_article_list.loadMoreFinish(false, true);
            } else {//刷新

                // Recommend refresh: the foot marker moves between the rows already shown and the
                // new ones, the new articles go on top, and the top articles go above them.
                // Result: [top..., new..., foot, old...]. With no earlier rows there is no foot
                // marker.
                if (mRecommend.equals("1")) {
                    if (data.contains(mFootViewResponse)) {
                        data.remove(mFootViewResponse);
                    }
                    if (data.size() > 0) {
                        data.add(0, mFootViewResponse);
                    }
                    //推荐单独处理
                    data.addAll(0, setTypeArticlePageList(response.getArticleList()));
                    insertTopArticleList(response.getTopArticleList());
                    // In hot mode the redraw waits for insertHotListData at the end of this
                    // method, which notifies once the hot row is in place.
                    if (!"1".equals(mIsLoadHotComment)) {
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    // Other catalogs replace the whole list on refresh.
                    if (data != null && data.size() > 0) {
                        data.clear();
                        adapter.notifyDataSetChanged();
                    }
                    data.addAll(setTypeArticlePageList(response.getArticleList()));
                    adapter.notifyDataSetChanged();
                }
                srv_article_list.loadMoreFinish(false, true);
                //显示顶部小气泡
                if (tv_tip != null) {
                    try {
                        // Recommend catalogs show the number of articles received, counted before
                        // ad rows are added. Other catalogs show a fixed message. In both, the
                        // "appname" placeholder in the text is replaced with the app name.
                        if (mRecommend.equals("1")) {
                            tv_tip.setText(getString(com.belsavan.easyad.R.string.new_articles_just_updated_now, response.getArticleList().size() + "").replace("appname", getString(com.belsavan.easyad.R.string.app_name)));
                        } else {
                            tv_tip.setText(getString(com.belsavan.easyad.R.string.share_money_updated).replace("appname", getResources().getString(com.belsavan.easyad.R.string.app_name)) + getString(com.belsavan.easyad.R.string.information_for_you));
                        }
                        TipViewHelper.show(tv_tip, srv_article_list);
                    } catch (Exception e) {

                    }
                }
            }
        } else {
            // An empty response keeps the rows already shown. During load-more past page 1 it sets
            // hasMore to false and ends paging. With no rows at all it shows the no-data view.
            if (data.size() > 0) {
                emptyView.hide();
                if (isLoadMore && pageIndex != 1) {
                    srv_article_list.loadMoreFinish(false, false);
                } else {
                    srv_article_list.loadMoreFinish(false, true);
                }
            } else {
                emptyView.showNoData();
                srv_article_list.loadMoreFinish(true, false);
            }
        }
        // Hot rows go in after the articles, so index 1 counts within the fresh list. hotData
        // holds the list from the last successful hot request.
        if (!isLoadMore && "1".equals(mIsLoadHotComment)) {
            insertHotListData(hotData);
        }
    }

    /**
     * Returns the input unchanged unless ads for this position are enabled, enableflag is "1",
     * native ads are available and the interval is above 0. Otherwise it fills the ad list kept by
     * HomeArticleTypeFragment's instance, hands it to the ad delegate and adds a "wenzhang" row
     * after every mBannerRandomNumber-th article. Example: interval 3 with 10 articles puts ad
     * rows after articles 3, 6 and 9, giving 13 rows. The counter starts again on every call, so
     * it doesn't carry over between pages.
     */
    private List<ArticleNewPageListResponse> setTypeArticlePageList(List<ArticleNewPageListResponse> articleList) {
        if (!ADUtil.isShowAdViewByCode("articlelist_inner")) {
            return articleList;
        }

        if (enableflag == null || !enableflag.equals("1")) {
            return articleList;
        }
        HomeArticleTypeFragment.getInstance().mFacebookNativeAds.clear();
        HomeArticleTypeFragment.getInstance().mFacebookNativeAds.addAll(NativeadsHomeWorkingUtil.getInstance().getmFacebookNativeAds(false, getTopActivity().getApplicationContext()));
        if (HomeArticleTypeFragment.getInstance().mFacebookNativeAds == null || HomeArticleTypeFragment.getInstance().mFacebookNativeAds.size() <= 0) {
            return articleList;
        }

        if (mBannerRandomNumber <= 0) {
            return articleList;
        }

        if (mFacebookDelagate != null) {
            mFacebookDelagate.setItems(HomeArticleTypeFragment.getInstance().mFacebookNativeAds);
        }
        List<ArticleNewPageListResponse> articleNewPageListResponses = new ArrayList<>();
        int tempBannerNumber = 0;
        for (int i = 0; i < articleList.size(); i++) {
            tempBannerNumber++;
            articleNewPageListResponses.add(articleList.get(i));
            if (tempBannerNumber == mBannerRandomNumber) {
                articleNewPageListResponses.add(new ArticleNewPageListResponse("wenzhang"));
                tempBannerNumber = 0;
            }
        }
        return articleNewPageListResponses;
    }

    /**
     * 加载数据失败回调
     */
    @Override
    public void getArticleListError() {
        if (mLoadingMore) {
            pageIndex--;
            mLoadingMore = false;
        }
        if (data.size() > 0) {
            emptyView.hide();
            srv_article_list.loadMoreFinish(false, true);
        } else {
            emptyView.showNoData();
            srv_article_list.loadMoreFinish(false, true);
        }
    }

    /**
     * 显示加载动画
     */
    @Override
    public void showLoading(String content) {
        LoadingDailog.show(getContext(), content);
    }

    /**
     * 加载动画消失
     */
    @Override
    public void cancelLoading() {
        LoadingDailog.dismiss();
        if (srl_article_list != null) {
            srl_article_list.finishRefresh();
        }
    }

    /**
     * 发送吐丝
     */
    @Override
    public void msg(String msg) {
        ToastUtils2.show(getContext(), msg);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ArticleTypeListResponse response) {
        if (response != null && response.getCatalogid().equals(mCatalogid)) {
            //刷新列表
            if (srl_article_list != null) {
                if (srv_article_list != null) {
                    srv_article_list.scrollToPosition(0);
                }
                srl_article_list.autoRefresh();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ArticleRemoveBean bean) {
        if (bean != null) {
            switch (bean.getType()) {
                case NOT_INTERESTED:
                    if (mCatalogid.equals(bean.getmCatalogid()) && bean.getItem() != null) {
                        if (data.contains(bean.getItem())) {
                            int index = data.indexOf(bean.getItem());
                            if (adapter != null) {
                                data.remove(index);
                                adapter.notifyItemRemoved(index);
                                // Rebinds every row after the removed one so their bound positions
                                // match their new indexes.
                                adapter.notifyItemRangeChanged(index, data.size());
                            }
                        }
                        mAnalytics.logEvent("Home", App.Companion.getAnalyticsBundle("home_list_more_dislike"));
                        ArticleListResponse cacheData = (ArticleListResponse) mCache.getAsObject(cachStr);
                        if (cacheData != null && cacheData.getArticleList() != null && cacheData.getArticleList().size() > 0) {
                            // Only the first cached article with the same id is removed. Leaving
                            // the loop right after the remove avoids iterating over a list that
                            // was just changed.
                            for (ArticleNewPageListResponse pageListResponse : cacheData.getArticleList()) {
                                if (pageListResponse.getArticleid().equals(bean.getItem().getArticleid())) {
                                    cacheData.getArticleList().remove(pageListResponse);
                                    break;
                                }
                            }
                            if (mCache != null) {
                                mCache.putObject(cachStr, cacheData, cachTime);
                            }
                        }
                    }
                    break;
                case COMPLAINT:
                    if (mCatalogid.equals(bean.getmCatalogid()) && bean.getItem() != null) {
                        mAnalytics.logEvent("Home", App.Companion.getAnalyticsBundle("home_list_more_report"));
                    }
                    break;
                case COPY_LINK:
                    if (mCatalogid.equals(bean.getmCatalogid()) && bean.getItem() != null) {
                        mAnalytics.logEvent("Home", App.Companion.getAnalyticsBundle("home_list_more_copylink"));
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void recommendNewsListError() {
        dealEmptyHotData();
        getNewsListData(false);
    }

    @Override
    public void recommendNewsListSuccess(List<RecommendNewsListResponse> list) {
        if (list != null && list.size() > 0) {
            hotData.clear();
            hotData.addAll(list);
            String cacheStr = "";
            try {
                cacheStr = new Gson().toJson(list);
            } catch (Exception e) {
            }
            mCache.putString(hotDataCacheStr, cacheStr, cachTime);
            getNewsListData(false);
        } else {
            dealEmptyHotData();
            getNewsListData(false);
        }
    }

    @Override
    public void onRefresh(RefreshLayout subscribe) {
        getData(false);
    }

    @Override
    public void onBackData(int flag, Object back) {
        switch (flag) {
            case 34966:
                mAnalytics.logEvent("Home", App.Companion.getAnalyticsBundle("home_list_more"));
                break;
            case 34967:
                mAnalytics.logEvent("Home", App.Companion.getAnalyticsBundle("home_list_topic"));
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusManager.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(CommentEventBean event) {
        if (data.size() > 0 && event != null) {
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getArticleid() != null && data.get(i).getArticleid().equals(event.getArticleId())) {
                    int commentNum = data.get(i).getCommentNum();
                    if (event.isAdd()) {
                        data.get(i).setCommentNum(commentNum + 1);
                    } else {
                        data.get(i).setCommentNum(commentNum - 1);
                    }

                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    return;
                }
            }
        }
    }

    @Override
    public void onItemNativeAdCloseListener(View v, int position, Object obj) {
        if (obj != null) {
            if (data.contains(obj)) {
                int index = data.indexOf(obj);
                if (adapter != null) {
                    data.remove(index);
                    adapter.notifyItemRemoved(index);
                    adapter.notifyItemRangeChanged(index, data.size());
                }
            }
        } else {
            int changePos = position - srv_article_list.getHeaderCount();
            if (changePos < data.size() && data.get(changePos) instanceof ArticleNewPageListResponse) {
                if (!TextUtils.isEmpty(data.get(changePos).getTypeBanner()) && data.get(changePos).getTypeBanner().equals("wenzhang")) {
                    data.remove(changePos);
                    adapter.notifyItemRemoved(changePos);
                    adapter.notifyItemRangeChanged(changePos, data.size());
                }
            }
        }
    }
}
