/*
 * Shows a paged list of hot comments with pull-to-refresh and load-more. onCreateView builds the
 * views, fetches page 1 and then wires the listeners. Every fetch goes through initData, which
 * asks loadHotComments for page 1 or for the page after pageIndex. Each answer closes the loading
 * dialog and the refresh spinner; a null list then goes to onGetHotCommentError and any other list
 * to onGetHotCommentSuccess, which merges it into hotComments, the list the adapter shows.
 */
package com.jalvilia.page.discover.hotComment;

import com.jalvilia.net.J2KCallBackWithT;
import com.jalvilia.net.JavaToKotlinNet;
import com.jalvilia.util.ToastUtils2;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import android.content.Context;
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

import com.novel.jalvilia.R;
import com.belsavan.ad.views.LoadingDailog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sky.novel.adaper.HotCommentAdapter;
import com.jalvilia.net.response.HotComment;
import com.jalvilia.page.myComment.MyCommentActivity;
import com.sky.sea.util.view.EmptyView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class HotCommentFragment extends Fragment implements OnRefreshListener {

    private HotCommentAdapter adapter;
    private EmptyView emptyView;
    private SwipeRecyclerView srv_book_view;
    private SmartRefreshLayout refreshLayout;
    private FrameLayout fl_content;
    private View view;
    private List<HotComment> hotComments = new ArrayList<>();
    /**
     * Last page that returned at least one item; load-more asks for the page after it.
     */
    private int pageIndex = 1;
    private int pageSize = 10;

    private void reloadData() {
        initData(false);
    }

    public static Intent getIntent(final Context context) {
        return new Intent(context, MyCommentActivity.class);
    }

    private void initAllView() {
        srv_book_view = view.findViewById(R.id.srv_book_comment);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        fl_content = view.findViewById(R.id.fl_content);
        // Tapping the empty view refetches page 1, which is how the reload state recovers.
        emptyView = new EmptyView(getContext(), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initData(false);
            }
        });
        emptyView.showLoading();
        fl_content.addView(emptyView.getView());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        srv_book_view.setLayoutManager(linearLayoutManager);
        // The adapter shares hotComments by reference, so the list is changed in place and
        // followed by notifyDataSetChanged rather than replaced.
        adapter = new HotCommentAdapter(hotComments, getActivity(), () -> reloadData());
        srv_book_view.setAdapter(adapter);
        srv_book_view.useDefaultLoadMore();
        srv_book_view.setItemAnimator(null);
    }

    /**
     * Because pageIndex moves only on a non-empty result, a page that failed or came back empty is
     * asked for again on the next load-more: with pageIndex 2, a failed page 3 is requested as
     * page 3 again.
     */
    private void initData(boolean isLoadMore) {
        if (isLoadMore) {
            loadHotComments(pageIndex + 1, pageSize);
        } else {
            loadHotComments(1, pageSize);
        }
    }

    private void loadHotComments(int page, int size) {
        JavaToKotlinNet.INSTANCE.getFindHotCommentList(page, size, new J2KCallBackWithT<List<HotComment>>() {
            @Override
            public void backT(List<HotComment> data) {
                cancelLoading();
                // A null list counts as a failed request. The requested page, not pageIndex, is
                // passed on so success can tell a first page from a later one.
                if (data == null) onGetHotCommentError();
                else onGetHotCommentSuccess(data, page);
            }
        });
    }

    private void initListener() {
        srv_book_view.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                initData(true);
            }
        });
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setEnableOverScrollBounce(false);
        refreshLayout.setEnableOverScrollDrag(false);
    }

    public void cancelLoading() {
        LoadingDailog.dismiss();
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return initView(inflater);
    }

    public View initView(LayoutInflater mInflater) {
        // The empty view must exist before any list callback arrives.
        view = mInflater.inflate(R.layout.fragment_mybook_comment, null);
        initAllView();
        initData(false);
        initListener();
        return view;
    }

    public void msg(String msg) {
        ToastUtils2.show(getContext(), msg);
    }

    public void onGetHotCommentError() {
        emptyView.hide();
        // Only an empty list shows the reload state, so a failed load-more keeps the rows already
        // shown, and load-more stays enabled for a retry.
        if (hotComments.size() <= 0) {
            emptyView.showReload();
        }
        srv_book_view.loadMoreFinish(false, true);
    }

    /**
     * The parameter shadows the field: it is the page just fetched, while this.pageIndex is the
     * last page that had items.
     */
    public void onGetHotCommentSuccess(List<HotComment> data, int pageIndex) {
        emptyView.hide();
        if (data != null) {
            if (data.size() > 0) {
                this.pageIndex = pageIndex;
                srv_book_view.loadMoreFinish(false, true);
            } else {
                srv_book_view.loadMoreFinish(false, false);
            }
            // A short page overrides the call above and turns load-more off. With pageSize 10,
            // page 2 with 7 items sets pageIndex to 2 and ends with no more to load; page 2 with
            // 10 items leaves load-more on.
            if (data.size() < pageSize) {
                srv_book_view.loadMoreFinish(false, false);
            }
            // Page 1 replaces the list, so a refresh does not duplicate rows.
            if (pageIndex == 1) {
                hotComments.clear();
            }
            hotComments.addAll(data);
            srv_book_view.getAdapter().notifyDataSetChanged();
            // The empty text is read only while the screen is shown, as the answer may come after it is left.
            if (hotComments.size() <= 0 && isAdded()) {
                emptyView.setNullState(getString(R.string.no_comments));
            }
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh always restarts from page 1; cancelLoading in the answer stops the
        // spinner.
        initData(false);
    }

    public void showLoading(String msg) {
        LoadingDailog.show(getContext(), msg);
    }
}
