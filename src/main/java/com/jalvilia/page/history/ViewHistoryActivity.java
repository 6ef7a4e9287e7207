/*
 * Shows the user's reading history in two tabs, novels and short dramas, and fills the novels list
 * page by page. The tabs are built in onCreate. initList must be given the novels tab's view
 * before any presenter callback arrives, because those callbacks use emptyView and listhistory,
 * which it sets. ReadHistoryPresenter loads the pages and reports back through
 * onGetMyReadHistorySuccess or onGetMyReadHistoryError. Those callbacks merge rows into
 * historyListData, which the adapter shares. Tapping a book chains two network calls,
 * getNovelDetailInfo and then doReading, before ReadActivity opens.
 */
package com.jalvilia.page.history;

import com.jalvilia.util.MemoryCache;
import com.example.mvvm.utils.UserSession;
import com.jalvilia.util.ToastUtils2;
import com.jalvilia.util.RepeatClickUtil;
import com.bumptech.glide.Glide;
import com.jalvilia.util.TitleBarViews;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belsavan.ad.utils.SPUtils;
import com.belsavan.ad.views.LoadingDailog;
import com.belsavan.easyad.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.jalvilia.adapter.VP2Adapter;
import com.jalvilia.net.JavaToKotlinNet;
import com.jalvilia.page.read.RtReqCallBack;
import com.jalvilia.net.request.DoReadingReq;
import com.jalvilia.net.request.GetNovelDetailInfoReq;
import com.jalvilia.net.response.GetNovelDetailInfoResp;
import com.jalvilia.net.response.ChapterBean;
import com.jalvilia.net.response.MyReadHistoryBean;
import com.jalvilia.net.response.NovelBean;
import com.jalvilia.page.history.novel.ViewNovelHistoryFragment;
import com.jalvilia.page.history.video.ViewVideoHistoryFragment;
import com.jalvilia.page.read.ReadActivity;
import com.jalvilia.storyon.databinding.ActivityReadHistoryBinding;
import com.sky.sea.util.view.EmptyView;
import com.jalvilia.widget.RoundImageView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import github.xuqk.kdtablayout.KDTabAdapter;
import github.xuqk.kdtablayout.widget.KDTab;
import github.xuqk.kdtablayout.widget.KDTabIndicator;
import github.xuqk.kdtablayout.widget.indicator.KDRecIndicator;
import github.xuqk.kdtablayout.widget.tab.KDColorMorphingTextTab;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.database.ChapterRepository;
import app.database.NovelRepository;

/**
 * 阅读历史界面: a novels tab (the list below, in ViewNovelHistoryFragment) and a short dramas tab
 * (ViewVideoHistoryFragment).
 */
public class ViewHistoryActivity extends AppCompatActivity implements ReadHistoryView, OnRefreshListener {

    private TitleBarViews title;
    /**
     * Set in onCreate before setContentView; it supplies the viewpager and tabLayout used by
     * initTabs.
     */
    private ActivityReadHistoryBinding binding;
    /**
     * Stays null until initList runs; it is looked up in the view passed to initList, not in this
     * activity's own layout.
     */
    private SwipeRecyclerView listhistory;
    /**
     * Created in onCreate before the tabs, so it already exists when initList triggers the first
     * load.
     */
    private ReadHistoryPresenter readHistoryPresenter;

    /**
     * Built over the historyListData list object itself, so clear and addAll on that list show on
     * screen after notifyDataSetChanged.
     */
    private CommonAdapter adapterListhistory;

    //列表数据
    private List<MyReadHistoryBean> historyListData = new ArrayList<>();

    /**
     * A pull-to-refresh gesture calls onRefresh on this activity, which reloads page 1.
     */
    private SmartRefreshLayout refreshLayout;
    //paging param
    private int pageIndex = 1;
    /**
     * pageIndex is the last page that returned rows, and a load-more asks for pageIndex + 1. For
     * example, after pages 1 and 2 come back non-empty it is 2, so the next request is page 3. If
     * page 3 is empty, it stays at 2.
     */
    private int pageSize = 10;
    /**
     * Overlay inside fl_content showing loading, reload or empty states; tapping it retries page
     * 1.
     */
    private EmptyView emptyView;
    private FrameLayout fl_content;


    public static Intent getIntent(Context context) {

        return new Intent(context, ViewHistoryActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The binding is inflated before setContentView, and the presenter is created before
        // initTabs.
        super.onCreate(savedInstanceState);
        binding = ActivityReadHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        readHistoryPresenter = new ReadHistoryPresenter(this, this);

        initTitle();
        initTabs();
    }

    public static void open(Context context) {
        context.startActivity(getIntent(context));
    }

    /** One tab per kind of history: novels, short dramas. */
    private void initTabs() {
        // titles and fragments are matched by index: createTab reads titles by position, and
        // getTabCount counts fragments.
        List<String> titles = Arrays.asList(getString(R.string.books), getString(R.string.tab_short));
        List<Fragment> fragments = Arrays.asList(new ViewNovelHistoryFragment(), new ViewVideoHistoryFragment());
        binding.viewpager.setAdapter(new VP2Adapter(this, fragments));
        binding.tabLayout.setViewPager2(binding.viewpager);
        binding.tabLayout.setTabMode(2);
        binding.tabLayout.setContentAdapter(new KDTabAdapter() {
            @Override
            public KDTab createTab(int position) {
                KDColorMorphingTextTab tab = new KDColorMorphingTextTab(ViewHistoryActivity.this, titles.get(position));
                tab.setHorizontalPadding(16f);
                tab.setSelectedTextColor(Color.parseColor("#00c47d"));
                tab.setNormalTextColor(Color.parseColor("#777777"));
                // Tapping a tab moves the pager to the same index.
                tab.setOnClickListener(v -> binding.viewpager.setCurrentItem(position));
                return tab;
            }

            @Override
            public int getTabCount() {
                return fragments.size();
            }

            @Override
            public KDTabIndicator createIndicator() {
                KDRecIndicator indicator = new KDRecIndicator(binding.tabLayout);
                indicator.setIndicatorHeight(3f);
                indicator.setColor(0xff00c47d);
                indicator.setIndicatorWidth(32f);
                return indicator;
            }
        });
    }

    /** Fills the novels tab's list once ViewNovelHistoryFragment has made its view. */
    public void initList(View view) {
        // Views and adapter come first because initListener attaches to adapterListhistory and
        // refreshLayout. The first request is sent before listeners exist, but its result arrives
        // through a callback.
        initAllView(view);
        initData(false);
        initListener();

    }

    private void initAllView(View view) {
        // The ids come from a different R class than the strings and drawables used elsewhere in
        // this activity.
        listhistory = view.findViewById(com.novel.jalvilia.R.id.listhistory);
        refreshLayout = view.findViewById(com.novel.jalvilia.R.id.refreshLayout);
        fl_content = view.findViewById(com.novel.jalvilia.R.id.fl_content);
        emptyView = new EmptyView(this, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry from the empty view always restarts at page 1.
                initData(false);
            }
        });
        // Stays in the loading state until the first success or error callback hides it.
        emptyView.showLoading();
        fl_content.addView(emptyView.getView());


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);

        listhistory.setLayoutManager(linearLayoutManager);
        adapterListhistory = new CommonAdapter<MyReadHistoryBean>(ViewHistoryActivity.this, com.novel.jalvilia.R.layout.item_new_list, historyListData) {
            /**
             * 绑定列表项数据
             * @param holder
             * @param itemData
             * @param position
             */
            @Override
            public void convert(ViewHolder holder, MyReadHistoryBean itemData, int position) {
                holder.setText(com.novel.jalvilia.R.id.tv_bookname, itemData.getName());//书名
                holder.setText(com.novel.jalvilia.R.id.tv_bookdesc, itemData.getTitle());//书的介绍
                holder.setText(com.novel.jalvilia.R.id.tv_bookauthor, itemData.getAuthor());//作者
                // isCollect returns a string. Only "1" counts as on the bookshelf; null, empty or
                // any other value shows the add button.
                if(!TextUtils.isEmpty(itemData.isCollect())&&itemData.isCollect().equals("1")){//在书架
                    holder.setText(com.novel.jalvilia.R.id.tv_addBookshelf, getResources().getString(R.string.continue_reading));
                    holder.setTextColor(com.novel.jalvilia.R.id.tv_addBookshelf, getResources().getColor(R.color.gray_A3A3A3));
                    holder.getView(com.novel.jalvilia.R.id.tv_addBookshelf).setBackground(getResources().getDrawable(R.drawable.shape_white_bg_graybbb_line));
                    // The listener is set again on every bind because holders are recycled between
                    // rows with different shelf states.
                    holder.getView(com.novel.jalvilia.R.id.tv_addBookshelf).setOnClickListener(v -> readBook(itemData, v));
                }else {
                    holder.setText(com.novel.jalvilia.R.id.tv_addBookshelf, getResources().getString(R.string.string_addBookShelf));
                    holder.setTextColor(com.novel.jalvilia.R.id.tv_addBookshelf, getResources().getColor(R.color.color_009018));
                    holder.getView(com.novel.jalvilia.R.id.tv_addBookshelf).setBackground(getResources().getDrawable(R.drawable.shape_white_bg_green_line));
                    holder.getView(com.novel.jalvilia.R.id.tv_addBookshelf).setOnClickListener(v -> addToBookshelf(itemData, v));
                }
                RoundImageView ivCategoryItem =
                        (RoundImageView) holder.getView(com.novel.jalvilia.R.id.iv_book);
                // Falls back to the default cover while loading, and also when the photo URL fails
                // to load.
                Glide.with(mContext)
                        .load(itemData.getPhoto())
                        .placeholder(com.novel.jalvilia.R.drawable.ic_book_list_default)
                        .error(com.novel.jalvilia.R.drawable.ic_book_list_default)
                        .into(ivCategoryItem);
                // The badge appears only when getContractOnlyOne equals 1.
                ivCategoryItem.setShowBadge(itemData.getContractOnlyOne()==1);

            }

            /**
             * 添加到书架的点击事件
             * @param itemData
             * @param v
             */
            private void addToBookshelf(MyReadHistoryBean itemData, View v) {
                // The id is sent as a decimal string; onAddBookshelfSuccess finds the row by
                // comparing against that same string form.
                readHistoryPresenter.addBookshelf(mContext, UserSession.getUserId(),itemData.getNovelId()+"");

            }

            /**
             * 阅读
             * @param itemData
             * @param v
             */
            private void readBook(MyReadHistoryBean itemData, View v) {
                // Repeat taps are filtered by the button's id, not per row.
                if(RepeatClickUtil.isFastClick(com.novel.jalvilia.R.id.tv_addBookshelf)){
                    return;
                }
                goPreviewBookDetailActivity(itemData.getNovelId());

            }
        };

        listhistory.setAdapter(adapterListhistory);
        //上拉加载更多
        listhistory.useDefaultLoadMore();
        //增加动画
        listhistory.setItemAnimator(new DefaultItemAnimator());

    }

    /**
     * The page number sent here comes back as index in onGetMyReadHistorySuccess, which uses it to
     * decide whether to clear the list.
     */
    private void initData(boolean isMoredata) {

        if (isMoredata) {

            readHistoryPresenter.loadReadHistory(pageIndex + 1, pageSize);
        } else {

            readHistoryPresenter.loadReadHistory(1, pageSize);
        }
    }

    private void initListener() {
        listhistory.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Asks for the page after pageIndex.
                initData(true);
            }
        });
        adapterListhistory.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Repeat taps are filtered by the id of the tapped item view.
                if (RepeatClickUtil.isFastClick(view.getId())) {
                    return;
                }
                // With no rows there is nothing to look up, so the tap is ignored.
                if (historyListData == null || historyListData.size() == 0) {
                    return;
                }
                // If position falls outside the list, get throws and the catch drops the tap.
                try {
                    MyReadHistoryBean myReadHistoryBean = historyListData.get(position);
                    if (myReadHistoryBean != null) {
                        goPreviewBookDetailActivity(myReadHistoryBean.getNovelId());
                    }
                } catch (Exception ignored) {

                }

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        // This activity is the refresh listener; over-scroll bounce and drag are turned off.
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setEnableOverScrollBounce(false);
        refreshLayout.setEnableOverScrollDrag(false);

    }

    private void initTitle() {
        title = new TitleBarViews(this);
        title.titleText.setText(R.string.readhistory);
        title.leftImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        title.leftImage.setImageResource(com.novel.jalvilia.R.drawable.back);
        title.leftImage.setVisibility(View.VISIBLE);

    }

    @Override
    public void showLoading(String message) {
        LoadingDailog.show(this, message);

    }

    @Override
    public void cancelLoading() {
        // Also stops the pull-to-refresh animation. The null check covers calls made before
        // initList has found refreshLayout.
        LoadingDailog.dismiss();
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void onGetMyReadHistoryError() {
        // The loading state is cleared first. The reload prompt appears only when no rows are
        // shown, so rows already loaded stay visible after a failed load-more.
        emptyView.hide();

        if (historyListData.size() <= 0) {
            emptyView.showReload();

        }
        // Passes the same flags as a non-empty page, so the load-more footer stays available to
        // try again.
        listhistory.loadMoreFinish(false, true);

    }

    @Override
    public void msg(String msg) {
        ToastUtils2.show(this, msg);

    }

    @Override
    public void onGetMyReadHistorySuccess(List<MyReadHistoryBean> list, int index) {

        // A null list only hides the empty view; the list and paging state stay as they were.
        emptyView.hide();

        if (list != null) {
            if (list.size() > 0) {
                // pageIndex advances only when rows arrive. An empty page reports no more data, so
                // load-more stops.
                pageIndex = index;
                listhistory.loadMoreFinish(false, true);
            } else {
                listhistory.loadMoreFinish(false, false);
            }
            // Page 1, whether the first load, a refresh or a retry, replaces the rows; any other
            // page appends.
            if (index == 1) {
                //是首页数据进行数据清空
                historyListData.clear();
            }
            historyListData.addAll(list);
            listhistory.getAdapter().notifyDataSetChanged();
            // For example, if page 1 returns zero rows, the list is cleared and this message shows
            // instead of an empty list.
            if(historyListData.size()<=0){
                emptyView.setNullState(getString(R.string.read_novels_will_show_here));
            }

        }

    }

    /**
     * 刷新数据的动作
     *
     * @param refreshLayout
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Reloads from page 1; cancelLoading ends the refresh animation.
        initData(false);
    }

    /**
     * 检入书架成功
     *
     * @param novelId
     */
    @Override
    public void onAddBookshelfSuccess(String novelId) {

        // Only the first row with a matching id is marked. Redrawing then turns its button into
        // continue reading, without a reload.
        for(MyReadHistoryBean bean : historyListData){
            if(novelId.equals(bean.getNovelId()+"")){
                //添加成功 设置已有数据在书架中
                bean.setCollect("1");
                break;
            }
        }
        adapterListhistory.notifyDataSetChanged();
    }

    public void onAddBookshelfError() {

    }

    /**
     * 跳转到小说阅读的界面
     *
     * @param novelId
     */
    private void goPreviewBookDetailActivity(long novelId) {
        // Flow: fetch the novel detail, save its chapters and vip time, then call doReading, which
        // opens ReadActivity. The dialog shown here is dismissed in doReading's callbacks or in
        // onFail.
        LoadingDailog.show(ViewHistoryActivity.this, R.string.loading);
        JavaToKotlinNet.INSTANCE.getNovelDetailInfo(new GetNovelDetailInfoReq("", "" + novelId),
                new RtReqCallBack<GetNovelDetailInfoResp>() {
                    @Override
                    public void onSuccess(GetNovelDetailInfoResp resp) {
                        if (resp == null)
                            return;

                        // Chapters are saved locally under the novel id before the reading call is
                        // made.
                        ChapterRepository.getInstance().saveChapters(novelId, resp.getChapterList());
                        SPUtils.putString("key_viptime", resp.getVipTime());

                        doReading(resp, novelId);
                    }

                    @Override
                    public void onFail() {
                        super.onFail();
                        LoadingDailog.dismiss();
                    }
                });

    }

    private void doReading(GetNovelDetailInfoResp detailResp, long novelId) {
        // Sends the user id and novel id, with an empty third field.
        JavaToKotlinNet.INSTANCE.doReading(new DoReadingReq(UserSession.getUserId(), "" + novelId, "")
                , new RtReqCallBack<ChapterBean>() {
                    @Override
                    public void onSuccess(ChapterBean chapterBean) {
                        LoadingDailog.dismiss();
                        // The dialog is dismissed before these checks, so an incomplete reply
                        // closes the dialog without opening the reader.
                        if (detailResp == null || chapterBean == null || detailResp.getNovelInfo() == null)
                            return;
                        List<ChapterBean> chapterBeanList = detailResp.getChapterList();
                        // Passes the chapter list to the reader through the shared memory cache
                        // under the key "chapterBeans".
                        MemoryCache.getInstance().put("chapterBeans", chapterBeanList);
                        NovelBean novelInfo = detailResp.getNovelInfo();
                        // A locally stored copy of the novel provides the resume position and
                        // chapter. Without one, the chapter returned by doReading becomes the
                        // starting point.
                        NovelBean inbook = NovelRepository.getInstance().findById(novelInfo.getNovelId());
                        if (inbook != null) {
                            novelInfo.setLastReadPosition(inbook.getLastReadPosition());
                            novelInfo.setHisttoryChapterNum(inbook.getHisttoryChapterNum());
                            novelInfo.setHistoryChapterId(inbook.getHistoryChapterId());
                        } else {
                            novelInfo.setHisttoryChapterNum(chapterBean.getChapterNo());
                            novelInfo.setHistoryChapterId(chapterBean.getNovelChapterId());
                        }
                        // The novel info passed here is the server copy, with the history fields
                        // merged in above.
                        ReadActivity.open(ViewHistoryActivity.this, novelInfo);
                    }

                    @Override
                    public void onFail() {
                        super.onFail();
                        LoadingDailog.dismiss();
                    }
                });

    }
}
