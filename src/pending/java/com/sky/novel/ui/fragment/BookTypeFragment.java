/*
 * Shows one book category as a header grid of top novels above a paged list of recent novels, both
 * fetched in one request through BookCityPresenter for the catalog id passed in the fragment
 * arguments. initView builds the views, wires the listeners and asks for page 1. Pull-to-refresh
 * and the empty view's retry also ask for page 1, while scrolling to the end of the list asks for
 * the next page. The presenter answers through the BookCityView callbacks, which refill both
 * lists, record the last loaded page and tell the list whether more pages remain.
 */
package com.sky.novel.ui.fragment;

import app.novel.mvp.adapter.holder.delegate.NewNovelItemDelegate;
import app.novel.mvp.adapter.holder.delegate.TopNovelItemDelegate;
import app.novel.mvp.presenter.BookCityView;
import app.novel.mvp.presenter.BookCityPresenter;
import app.novel.common.util.ToastUtils2;
import app.refresh.layout.core.api.EventSubscribe;
import app.refresh.layout.core.listener.OnRefreshListener;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.novel.jalvilia.R;
import com.belsavan.ad.views.LoadingDailog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalvilia.net.response.GetBookTypeTopListResp;
import com.sky.novel.pojo.NovelBean;
import com.sky.novel.ui.activity.PreviewBookDetailActivity;
import com.sky.sea.adapter.BaseRecyclerAdapter;
import com.sky.sea.base.BaseFragment;
import com.sky.sea.util.view.EmptyView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 书籍种类
 */

public class BookTypeFragment extends BaseFragment implements  BookCityView, OnRefreshListener {

    private SmartRefreshLayout refreshLayout;
    private RecyclerView rvBsList;
    private View headView;
    private BaseRecyclerAdapter adapter;
    private BaseRecyclerAdapter<NovelBean> newRecyclerAdapter;
    /**
     * Backing list of the top grid, shared by reference with its adapter and delegate, so it is
     * only changed in place.
     */
    private List<NovelBean> mCategoryNovelData = new ArrayList<>();
    private String mCatalogid;
    private String mCatalogname;
    private TextView tv_newtitle;
    /**
     * The "0" default is overwritten in initView by the argument value, which may be null.
     */
    private String mRecommend="0";
    private LinearLayout ll_type_book_top;
    /**
     * Keys read from the argument Bundle in initView.
     */
    private final String CATALOGID = "catalogid";
    private final String CATALOGNAME = "catalogname";
    private final String RECOMMEND = "recommend";
    private BookCityPresenter bookCityPresenter;

    private View view;

    private FrameLayout fl_content;
    private EmptyView emptyView;
    /**
     * Last page whose recent items were appended; it starts at 1 and moves only when a page brings
     * items.
     */
    private int pageIndex=1;
    private int pageSize=10;
    private SwipeRecyclerView newRecyclerView;
    /**
     * Backing list of the recent list, shared with its adapter and delegate the same way as the
     * top list.
     */
    private List<NovelBean> novelNewData = new ArrayList<>();


    @Override
    public View initView(LayoutInflater inflater) {
        view = inflater.inflate(R.layout.fragment_booktype_layout, null);
        bookCityPresenter = new BookCityPresenter(this);
        // getArguments() must be non-null here, so the fragment has to be created with an
        // arguments Bundle.
        mCatalogid = getArguments().getString(CATALOGID);
        mCatalogname = getArguments().getString(CATALOGNAME);
        mRecommend = getArguments().getString(RECOMMEND);
        initAllView();
        initLisener();
        // Runs after the views and listeners exist, because the callbacks touch both adapters and
        // the empty view.
        loadTopAndNewData(false);
        return view;
    }
    @Override
    public void onVisible() {
        super.onVisible();
    }
    private void initAllView() {
        fl_content = (FrameLayout) view.findViewById(R.id.fl_content);
        emptyView = new EmptyView(getTopActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadTopAndNewData(false);
            }

        });
        // The placeholder stays until the first success or error callback hides it.
        emptyView.showPlaceholder();
        fl_content.addView(emptyView.getView());
        refreshLayout = (SmartRefreshLayout) view.findViewById(R.id.refreshLayout);
        // The grid and its title live in this header view, which is added to the recent list so
        // that both scroll as one.
        headView = View.inflate(getTopActivity(), R.layout.item_ranking_head_layout, null);
        rvBsList = headView.findViewById(R.id.rvBsList);
        ll_type_book_top = headView.findViewById(R.id.ll_type_book_top);
        rvBsList.setLayoutManager(new GridLayoutManager(getTopActivity(), 2));
        tv_newtitle = headView.findViewById(R.id.tv_newtitle);
        adapter = new BaseRecyclerAdapter<NovelBean>(getTopActivity(), mCategoryNovelData);
        adapter.addItemViewDelegate(new TopNovelItemDelegate(getTopActivity(), mCategoryNovelData));
        rvBsList.setAdapter(adapter);

        newRecyclerView = view.findViewById(R.id.rvNewList);
        newRecyclerView.addHeaderView(headView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        newRecyclerView.setLayoutManager(layoutManager);// 布局管理器。

        newRecyclerAdapter = new BaseRecyclerAdapter<>(mContext, novelNewData);
        newRecyclerAdapter.addItemViewDelegate(new NewNovelItemDelegate(mContext, novelNewData));
        newRecyclerView.setAdapter(newRecyclerAdapter);
        // 使用默认的加载更多View。
        newRecyclerView.useDefaultLoadMore();
    }


    private void initLisener() {
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Guards against a tap arriving after the backing list has shrunk.
                if (mCategoryNovelData.size()>position)
                    goPreviewBookDetailActivity(mCategoryNovelData.get(position));
            }


            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        newRecyclerAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Adapter positions count the header rows, so with one header a tap at position 1
                // maps to item 0.
                position = position-newRecyclerView.getHeaderCount();
                if (novelNewData.size()>position){
                    if (position<0) position=0;
                    goPreviewBookDetailActivity(novelNewData.get(position));
                }

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        // This fragment's onRefresh reloads page 1, and the over-scroll effects are turned off.
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setEnableOverScrollBounce(false);
        refreshLayout.setEnableOverScrollDrag(false);

        // Reaching the end of the list asks for the page after the last one appended.
        newRecyclerView.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadTopAndNewData(true);
            }
        });

    }

    private void goPreviewBookDetailActivity(NovelBean novelBean) {
        Intent intent = new Intent(mContext, PreviewBookDetailActivity.class);
        intent.putExtra("novelId",novelBean.getNovelId());
        startActivity(intent);
    }


    private void loadTopAndNewData(boolean isLoadMore) {
        if (isLoadMore){
            // With pageIndex 2 this asks for page 3; the field itself changes only when that page
            // comes back with items.
            bookCityPresenter.getTopAndNew(mCatalogid,mContext,pageIndex+1,pageSize);
        }else{
            // A full reload always starts at page 1, whatever pageIndex holds.
            bookCityPresenter.getTopAndNew(mCatalogid,mContext,1,pageSize);
        }
    }


    @Override
    public void showLoading(String msg) {
        LoadingDailog.show(getTopActivity(), msg);
    }

    @Override
    public void cancelLoading() {
        LoadingDailog.dismiss();
        // Also ends the pull-to-refresh animation; the null check covers a call made before
        // initAllView has assigned the layout.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void msg(String msg) {
        ToastUtils2.show(getTopActivity(), msg);
    }

    @Override
    public void onGetTopAndNewSuccess(GetCategoryTopAndNewListResp response,int pageIndex) {
        emptyView.hide();
        if (null != response) {
            // Page 1 replaces everything: the top grid is refilled or its whole section hidden,
            // and the recent list is emptied.
            if (pageIndex==1){
                this.pageIndex=1;
                List<NovelBean> topList = response.getTopList();
                if (topList != null && !topList.isEmpty()) {
                    rvBsList.setVisibility(View.VISIBLE);
                    tv_newtitle.setVisibility(View.VISIBLE);
                    ll_type_book_top.setVisibility(View.VISIBLE);
                    mCategoryNovelData.clear();
                    mCategoryNovelData.addAll(topList);
                    adapter.notifyDataSetChanged();
                } else {
                    rvBsList.setVisibility(View.GONE);
                    tv_newtitle.setVisibility(View.GONE);
                    ll_type_book_top.setVisibility(View.GONE);
                }
                // The recent list is cleared even if this response has no recent items, so a
                // refresh does not keep old rows.
                novelNewData.clear();
                newRecyclerAdapter.notifyDataSetChanged();
            }
            // The page number is adopted only when items arrived, so an empty page does not
            // advance pageIndex.
            if (response.getRecentlyList()!=null&&response.getRecentlyList().size()>0){
                this.pageIndex=pageIndex;
                novelNewData.addAll(response.getRecentlyList());
                newRecyclerAdapter.notifyDataSetChanged();
            }
        }
        // The no-data view appears only when both lists end up empty.
        if (mCategoryNovelData.isEmpty()&&novelNewData.isEmpty()) {
            emptyView.showNoData();
        }
        // On the first page more data is assumed only for a full page: with pageSize 10, 7 items
        // gives no more and 10 items gives more.
        if (this.pageIndex==1){
            if (novelNewData.size()<pageSize){
                newRecyclerView.loadMoreFinish(false, false);
            }else{
                newRecyclerView.loadMoreFinish(false, true);
            }
        }else{
            // On later pages more data is assumed whenever the page brought at least one item.
            if (response!=null&&response.getRecentlyList()!=null&&response.getRecentlyList().size()>0){
                newRecyclerView.loadMoreFinish(false, true);
            }else{
                newRecyclerView.loadMoreFinish(false, false);
            }
        }
    }

    @Override
    public void onGetTopAndNewError() {
        emptyView.hide();
        // Earlier content stays visible on failure; the reload view appears only when nothing has
        // been loaded.
        if (mCategoryNovelData.isEmpty()&&novelNewData.isEmpty()) {
            emptyView.showReload();
        }
        // Reporting more data leaves load-more enabled, so scrolling to the end tries the failed
        // page again.
        newRecyclerView.loadMoreFinish(false, true);
    }


    @Override
    public void onRefresh(@NonNull EventSubscribe eventSubscription) {
        // A refresh asks for page 1, and the success callback then resets pageIndex.
        loadTopAndNewData(false);
    }




}
