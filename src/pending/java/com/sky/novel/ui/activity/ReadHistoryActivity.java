package com.sky.novel.ui.activity;

import lib.app.mvp.cache.DataCache;
import lib.app.mvp.history.ReadHistoryPresenter;
import lib.app.mvp.history.ReadHistoryView;
import lib.app.common.user.UserSession;
import lib.app.common.utils.StringResUtils;
import lib.app.common.utils.ToastUtils2;
import lib.app.common.utils.ClickUtils;
import lib.image.loader.ImageLoader;
import lib.widget.title.view.TitleBar;
import lib.refresh.layout.api.core.EventSubscribe;
import lib.refresh.layout.api.listener.RefreshListener;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belsavan.ad.utils.SPUtils;
import com.belsavan.ad.views.LoadingDailog;
import com.belsavan.easyad.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sky.novel.net.PostEngine;
import com.sky.novel.net.RtReqCallBack;
import com.jalvilia.net.request.DoReadingReq;
import com.jalvilia.net.request.GetNovelDetailInfoReq;
import com.sky.novel.net.response.GetNovelDetailInfoResp;
import com.sky.novel.pojo.ChapterBean;
import com.sky.novel.pojo.MyReadHistoryBean;
import com.sky.novel.pojo.NovelBean;
import com.sky.sea.base.BaseActivity;
import com.sky.sea.util.view.EmptyView;
import com.sky.sea.util.view.RoundImageView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import xyz.jaldedex.myreader.greendao.service.BookService;
import xyz.jaldedex.myreader.greendao.service.ChapterService;

/**
 * 阅读历史界面
 */
public class ReadHistoryActivity extends BaseActivity implements ReadHistoryView, RefreshListener {

    private TitleBar title;
    private SwipeRecyclerView listhistory;
    private ReadHistoryPresenter readHistoryPresenter;

    private CommonAdapter adapterListhistory;

    //列表数据
    private List<MyReadHistoryBean> historyListData = new ArrayList<>();

    private SmartRefreshLayout refreshLayout;
    //paging param
    private int pageIndex = 1;
    private int pageSize = 10;
    private EmptyView emptyView;
    private FrameLayout fl_content;


    public static Intent getIntent(Context context) {

        return new Intent(context, ReadHistoryActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.novel.jalvilia.R.layout.activity_readhistory);
        readHistoryPresenter = new ReadHistoryPresenter(this, this);

        initTitle();

        initAllView();
        // Must follow initAllView, because the result callbacks use emptyView and listhistory.
        initData(false);
        // Must follow initAllView, which creates the adapter this attaches its click listener to.
        initListener();

    }

    private void initAllView() {
        listhistory = findViewById(com.novel.jalvilia.R.id.listhistory);
        refreshLayout = findViewById(com.novel.jalvilia.R.id.refreshLayout);
        fl_content = findViewById(com.novel.jalvilia.R.id.fl_content);
        // Tapping the empty view reloads from page 1.
        emptyView = new EmptyView(this, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initData(false);
            }
        });
        // Covers the content until the first result or error hides it.
        emptyView.show();
        fl_content.addView(emptyView.getView());


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);

        listhistory.setLayoutManager(linearLayoutManager);
        adapterListhistory = new CommonAdapter<MyReadHistoryBean>(ReadHistoryActivity.this, com.novel.jalvilia.R.layout.item_new_list, historyListData) {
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
                // "1" means the book is already on the shelf, so the button opens it; any other
                // value, empty or null, offers adding it. Both branches set text, color,
                // background and listener because rows are recycled and must drop the other state.
                if(!TextUtils.isEmpty(itemData.getIsCollect())&&itemData.getIsCollect().equals("1")){//在书架
                    holder.setText(com.novel.jalvilia.R.id.tv_addBookshelf, getResources().getString(R.string.continue_reading));
                    holder.setTextColor(com.novel.jalvilia.R.id.tv_addBookshelf, getResources().getColor(R.color.gray_A3A3A3));
                    holder.getView(com.novel.jalvilia.R.id.tv_addBookshelf).setBackground(getResources().getDrawable(R.drawable.shape_white_bg_graybbb_line));
                    holder.getView(com.novel.jalvilia.R.id.tv_addBookshelf).setOnClickListener(v -> readBook(itemData, v));
                }else {
                    holder.setText(com.novel.jalvilia.R.id.tv_addBookshelf, getResources().getString(R.string.string_addBookShelf));
                    holder.setTextColor(com.novel.jalvilia.R.id.tv_addBookshelf, getResources().getColor(R.color.color_009018));
                    holder.getView(com.novel.jalvilia.R.id.tv_addBookshelf).setBackground(getResources().getDrawable(R.drawable.shape_white_bg_green_line));
                    holder.getView(com.novel.jalvilia.R.id.tv_addBookshelf).setOnClickListener(v -> addToBookshelf(itemData, v));
                }
                RoundImageView ivCategoryItem =
                        (RoundImageView) holder.getView(com.novel.jalvilia.R.id.iv_book);
                ImageLoader.with(mContext)
                        .load(itemData.getPhoto())
                        .placeholder(com.novel.jalvilia.R.drawable.ic_book_list_default)
                        .error(com.novel.jalvilia.R.drawable.ic_book_list_default)
                        .into(ivCategoryItem);
                // The sign is shown only when contractOnlyOne equals 1.
                ivCategoryItem.signVisibility(itemData.contractOnlyOne==1);

            }

            /**
             * 添加到书架的点击事件
             * @param itemData
             * @param v
             */
            private void addToBookshelf(MyReadHistoryBean itemData, View v) {
                readHistoryPresenter.addBookshelf(mContext, UserSession.getUserId(),itemData.getNovelId()+"");

            }

            /**
             * 阅读
             * @param itemData
             * @param v
             */
            private void readBook(MyReadHistoryBean itemData, View v) {
                // The throttle is keyed on the button id, which every row shares, so quick taps on
                // different rows are also dropped.
                if(ClickUtils.isFastClick(com.novel.jalvilia.R.id.tv_addBookshelf)){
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

    private void initData(boolean isMoredata) {

        if (isMoredata) {

            // Requests the page after the last one that returned rows. pageIndex only advances on
            // a non-empty success, so a failed or empty page is asked for again with the same
            // number on the next load-more.
            readHistoryPresenter.loadReadHistory(pageIndex + 1, pageSize);
        } else {

            readHistoryPresenter.loadReadHistory(1, pageSize);
        }
    }

    private void initListener() {
        listhistory.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                initData(true);
            }
        });
        adapterListhistory.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                if (ClickUtils.isFastClick(view.getId())) {
                    return;
                }
                // The position may not index the current list, for example after a refresh cleared
                // it. The emptiness check and the try block stop the tap in that case.
                if (historyListData == null || historyListData.size() == 0) {
                    return;
                }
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

        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setEnableOverScrollBounce(false);
        refreshLayout.setEnableOverScrollDrag(false);

    }

    private void initTitle() {
        title = new TitleBar(this);
        title.tvTitle.setText(R.string.readhistory);
        title.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        title.ivBack.setImageResource(com.novel.jalvilia.R.drawable.back);
        title.ivBack.setVisibility(View.VISIBLE);

    }

    @Override
    public void showLoading(String message) {
        LoadingDailog.show(this, message);

    }

    @Override
    public void cancelLoading() {
        LoadingDailog.dismiss();
        if (refreshLayout != null) {
            // Also ends the pull-to-refresh animation, which the refresh callback does not stop
            // itself.
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void onGetMyReadHistoryError() {
        emptyView.hide();

        // Rows already shown stay visible after a failed page. The reload view appears only when
        // nothing has loaded yet.
        if (historyListData.size() <= 0) {
            emptyView.showReload();

        }
        // Reports that more data may exist, so load-more can be tried again after an error.
        listhistory.loadMoreFinish(false, true);

    }

    @Override
    public void msg(String msg) {
        ToastUtils2.show(this, msg);

    }

    @Override
    public void onGetMyReadHistorySuccess(List<MyReadHistoryBean> list, int index) {

        emptyView.hide();

        // A null list leaves the rows and pageIndex unchanged.
        if (list != null) {
            if (list.size() > 0) {
                // Advance only when rows came back. An empty page keeps the old index and tells
                // the list there is nothing more to load.
                pageIndex = index;
                listhistory.loadMoreFinish(false, true);
            } else {
                listhistory.loadMoreFinish(false, false);
            }
            // A page-1 result replaces the list instead of appending, so pull-to-refresh and
            // reload don't duplicate rows. This clear must run before addAll.
            if (index == 1) {
                //是首页数据进行数据清空
                historyListData.clear();
            }
            historyListData.addAll(list);
            listhistory.getAdapter().notifyDataSetChanged();
            // Shown when page 1 came back empty.
            if(historyListData.size()<=0){
                emptyView.setNullState(StringResUtils.getString(this,R.string.read_novels_will_show_here));
            }

        }

    }

    /**
     * 刷新数据的动作
     *
     * @param refreshLayout
     */
    @Override
    public void onRefresh(@NonNull EventSubscribe refreshLayout) {
        initData(false);
    }

    /**
     * 检入书架成功
     *
     * @param novelId
     */
    @Override
    public void onAddBookshelfSuccess(String novelId) {

        for(MyReadHistoryBean bean : historyListData){
            // Matches on the same string form of novelId that addToBookshelf sent. Only the first
            // matching row is flagged; a duplicate entry of the same novel keeps its old button.
            if(novelId.equals(bean.getNovelId()+"")){
                //添加成功 设置已有数据在书架中
                bean.setIsCollect("1");
                break;
            }
        }
        // Rebinds every row so the flagged book's button switches to continue reading.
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
        LoadingDailog.show(ReadHistoryActivity.this, R.string.loading);
        PostEngine.request(false, new GetNovelDetailInfoReq("", "" + novelId), mContext,
                new RtReqCallBack<GetNovelDetailInfoResp>() {
                    @Override
                    public void onSuccess(GetNovelDetailInfoResp resp) {
                        if (resp == null)
                            return;

                        // Chapters are saved locally before the reading request, so they are
                        // already stored when the reader opens.
                        ChapterService.getInstance().saveOrUpdateChapterBatch(novelId, resp.getChapterList());
                        SPUtils.putString("key_viptime", resp.vipTime);

                        doReading(resp, novelId);
                    }

                    @Override
                    public void onFail() {
                        super.onFail();
                        // On failure this is where the dialog opened above is closed.
                        LoadingDailog.dismiss();
                    }
                });

    }

    private void doReading(GetNovelDetailInfoResp detailResp, long novelId) {
        PostEngine.request(new DoReadingReq(UserSession.getUserId(), "" + novelId, ""), mContext
                , new RtReqCallBack<ChapterBean>() {
                    @Override
                    public void onSuccess(ChapterBean chapterBean) {
                        // If any of the three parts is missing, the reader is not opened.
                        if (detailResp == null || chapterBean == null || detailResp.getNovelInfo() == null)
                            return;
                        List<ChapterBean> chapterBeanList = detailResp.getChapterList();
                        // Hands the full chapter list to the reader through the shared cache under
                        // this key.
                        DataCache.getInstance().put("chapterBeans", chapterBeanList);
                        NovelBean novelInfo = detailResp.getNovelInfo();
                        // Reading progress saved on the device wins. The chapter returned by the
                        // server is used only when the book has never been stored locally.
                        NovelBean inbook = BookService.getInstance().getBookById(novelInfo.getNovelId());
                        if (inbook != null) {
                            novelInfo.setLastReadPosition(inbook.getLastReadPosition());
                            novelInfo.setHisttoryChapterNum(inbook.getHisttoryChapterNum());
                            // The id is kept as a string on the book.
                            novelInfo.setHistoryChapterId(inbook.getHistoryChapterId() + "");
                        } else {
                            novelInfo.setHisttoryChapterNum(chapterBean.getChapterNo());
                            novelInfo.setHistoryChapterId(chapterBean.getNovelChapterId() + "");
                        }
                        ReadActivity.open(ReadHistoryActivity.this.mContext, novelInfo);
                    }
                });

    }
}
