/*
 * Shows a paged list of recently updated novels, with pull-to-refresh, load-more and an
 * empty/reload placeholder. Refresh, placeholder retry and the first load all request page 1 with
 * time 0; load-more requests the page after pageIndex with the stored queryTime. Each request goes
 * through JavaToKotlinNet, and its callback routes a null response to the error handler and any
 * other response to the success handler. The success handler replaces or appends rows in
 * novelNewData, which the adapter and item delegate share, and sets the footer's has-more state.
 * Tapping a row opens the detail screen for that novel.
 */
package com.jalvilia.page.discover.hotBook;

import com.jalvilia.adapter.NovelItemDelegate;
import com.jalvilia.net.J2KCallBackWithT;
import com.jalvilia.net.JavaToKotlinNet;
import com.jalvilia.util.EventUtils;
import com.jalvilia.util.ToastUtils2;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.novel.jalvilia.R;
import com.belsavan.ad.views.LoadingDailog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.jalvilia.net.response.GetFindNewestNovelListResp;
import com.jalvilia.net.response.NovelBean;
import com.jalvilia.page.novelDetail.NovelDetailActivity;
import com.jalvilia.adapter.BaseRecyclerAdapter;
import com.sky.sea.util.view.EmptyView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class HotBookFragment extends Fragment implements OnRefreshListener {

    private SmartRefreshLayout refreshLayout;
    private SwipeRecyclerView newRecyclerView;
    private FrameLayout fl_content;
    private View view;
    private BaseRecyclerAdapter<NovelBean> newRecyclerAdapter;
    private EmptyView emptyView;
    /**
     * The adapter and the item delegate hold this same list instance, so it is changed in place
     * and followed by notifyDataSetChanged rather than replaced.
     */
    private List<NovelBean> novelNewData = new ArrayList<>();
    /**
     * Last page shown. Load-more asks for pageIndex + 1, and only the success handler moves it, so
     * a failed request leaves it unchanged and the next load-more asks for the same page again.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * Taken from the latest successful response and sent with later pages; a refresh sends 0
     * instead.
     */
    private long queryTime;


    private void loadMoreData() {
        loadTopAndNewData(true);
    }

    private void goPreviewBookDetailActivity(NovelBean novelBean) {
        Intent intent = new Intent(getContext(), NovelDetailActivity.class);
        intent.putExtra("novelId", novelBean.getNovelId());
        startActivity(intent);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return initView(inflater);
    }

    public View initView(LayoutInflater inflater) {
        view = inflater.inflate(R.layout.fragment_newbook_layout, null);
        initAllView();
        initLisener();
        // The first request is sent before the view is returned, and its callback updates the
        // views found in initAllView.
        loadTopAndNewData(false);
        return view;
    }

    private void initAllView() {
        fl_content = view.findViewById(R.id.fl_content);
        emptyView = new EmptyView(getActivity(), v -> {
            loadTopAndNewData(false);
        });
        // The placeholder stays until the first response, when either handler hides it.
        emptyView.showPlaceholder();
        fl_content.addView(emptyView.getView());

        refreshLayout = view.findViewById(R.id.refreshLayout);
        newRecyclerView = view.findViewById(R.id.rvNewList);
        LinearLayoutManager nlayoutManager = new LinearLayoutManager(getContext());
        newRecyclerView.setLayoutManager(nlayoutManager);
        // Rows are laid out by the delegate added next; both are given novelNewData.
        newRecyclerAdapter = new BaseRecyclerAdapter<NovelBean>(getContext(), novelNewData);
        newRecyclerAdapter.addItemViewDelegate(new NovelItemDelegate(getContext(), novelNewData));
        newRecyclerView.setAdapter(newRecyclerAdapter);
        newRecyclerView.useDefaultLoadMore();
    }

    private void initLisener() {
        newRecyclerAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Adapter positions count header rows, so the header count is subtracted to index
                // novelNewData. With one header, position 3 maps to item 2. A negative result is
                // clamped to item 0, and any index at or past the list size is ignored.
                position -= newRecyclerView.getHeaderCount();
                if (novelNewData.size() > position) {
                    if (position < 0) {
                        position = 0;
                    }
                    goPreviewBookDetailActivity(novelNewData.get(position));
                    EventUtils.INSTANCE.sendDiscoverClickEvent("novel", "" + novelNewData.get(position).getNovelId());
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setEnableOverScrollBounce(false);//是否启用越界回弹
        refreshLayout.setEnableOverScrollDrag(false);//是否启用越界拖动（仿苹果超极限回弹）
        // Reaching the bottom calls loadMoreData, which asks for the next page.
        newRecyclerView.setLoadMoreListener(this::loadMoreData);

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

        loadTopAndNewData(false);
    }

    private void loadTopAndNewData(boolean loadMore) {
        // After page 2 is shown, load-more asks for page 3 with the stored queryTime, while a
        // refresh asks for page 1 with time 0.
        if (loadMore) {
            loadNewestNovelList(pageIndex + 1, pageSize, queryTime);
        } else {
            loadNewestNovelList(1, pageSize, 0L);
        }
    }

    private void loadNewestNovelList(int page, int size, long time) {
        JavaToKotlinNet.INSTANCE.getFindNewestNovelList(page, size, time, new J2KCallBackWithT<GetFindNewestNovelListResp>() {
            @Override
            public void backT(GetFindNewestNovelListResp resp) {
                // Runs for both outcomes, so the pull-to-refresh spinner always stops.
                cancelLoading();
                if (resp == null) onGetFindNewestNovelListError();
                else onGetFindNewestNovelListSuccess(resp, page);
            }
        });
    }

    //获得最近更新Novel收到响应后，下拉刷新数据，或加载更多数据。 若获取到数据，刷新数据列表；没有就是没有更多，显示"没有更多"底部内容
    public void onGetFindNewestNovelListSuccess(GetFindNewestNovelListResp rtFindNewestNovelListBean, int curPageIndex) {
        emptyView.hide();
        if (rtFindNewestNovelListBean != null) {
            // The page this response answers becomes the current page.
            pageIndex = curPageIndex;
            queryTime = rtFindNewestNovelListBean.getQueryTime();
            // Page 1 clears the old rows first, so a refresh replaces the list instead of growing
            // it.
            if (curPageIndex == 1) {
                pageIndex = 1;
                novelNewData.clear();
            }
            if (rtFindNewestNovelListBean.getNewestUpdateStateList() != null && rtFindNewestNovelListBean.getNewestUpdateStateList().size() > 0) {
                novelNewData.addAll(rtFindNewestNovelListBean.getNewestUpdateStateList());
            }
            newRecyclerAdapter.notifyDataSetChanged();
        } else {
            if (curPageIndex == 1) {
                pageIndex = 1;
                novelNewData.clear();
            }
            newRecyclerAdapter.notifyDataSetChanged();
        }
        // An empty list after any response shows the no-data view; a non-empty list keeps the
        // placeholder hidden.
        if (novelNewData.isEmpty()) {
            emptyView.showNoData();
        }
        if (pageIndex == 1) {
            if (novelNewData.size() < pageSize) { //小于服务器一次返回的最大数目(请求一页比较小的数据，说明数据已经加载完毕)
                //小于10只有第一页数据，有可能第一页数据正好等于10，所以加载最大个数，无数据时就算点了加载更多也只会加载无数据
                newRecyclerView.loadMoreFinish(false, false);
            } else {
                newRecyclerView.loadMoreFinish(false, true);
            }
        } else {
            // On later pages any non-empty page keeps load-more on, even a short one. With a page
            // size of 10, four items on page 3 still allow page 4, and only an empty page ends
            // loading.
            if (rtFindNewestNovelListBean != null && rtFindNewestNovelListBean.getNewestUpdateStateList() != null && rtFindNewestNovelListBean.getNewestUpdateStateList().size() > 0) {
                newRecyclerView.loadMoreFinish(false, true);
            } else {
                newRecyclerView.loadMoreFinish(false, false);
            }
        }
    }

    public void onGetFindNewestNovelListError() {
        emptyView.hide();
        // Existing rows stay visible on failure; the reload view appears only when nothing is
        // listed.
        if (novelNewData.isEmpty()) {
            emptyView.showReload();
        }
        //加载动画结束，但是有更多数据
        newRecyclerView.loadMoreFinish(false, true);
    }

    public void showLoading(String s) {
        LoadingDailog.show(getActivity(), s);
    }

    public void cancelLoading() {
        LoadingDailog.dismiss();
        // The refresh spinner is stopped only once refreshLayout has been looked up in
        // initAllView.
        if (refreshLayout != null)
            refreshLayout.finishRefresh();
    }

    public void msg(String s) {
        ToastUtils2.show(getActivity(), s);
    }
}
