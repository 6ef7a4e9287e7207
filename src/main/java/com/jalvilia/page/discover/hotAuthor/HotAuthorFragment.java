/*
 * Shows a paged list of recommended authors with pull-to-refresh and load-more, fetched through a
 * network callback. Creating the view inflates the layout, wires the views and listeners, requests
 * page one and subscribes to two event channels. Load-more asks for pageIndex + 1 with the
 * queryTime from the last response. Refresh, login and the empty-view retry restart at page one
 * with time 0. Results go to the success or error handler, which update followList (the list the
 * adapter renders), the empty view and the load-more footer, while follow-state events patch one
 * row's fan count without refetching.
 */
package com.jalvilia.page.discover.hotAuthor;

import com.example.mvvm.utils.UserSession;
import com.jalvilia.net.J2KCallBackWithT;
import com.jalvilia.net.JavaToKotlinNet;
import com.jalvilia.util.ToastUtils2;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import eventbus.EventChannel;

import android.os.Bundle;
import android.text.TextUtils;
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
import com.sky.novel.adaper.AuthorRecommendAdapter;
import com.jalvilia.net.response.GetFindRecommendAuthorListResp;
import com.sky.novel.pojo.AuthorEvent;
import com.sky.sea.util.view.EmptyView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class HotAuthorFragment extends Fragment implements OnRefreshListener {
    private SwipeRecyclerView recycler_view;
    private SmartRefreshLayout refreshLayout;
    private AuthorRecommendAdapter followAdapter;
    /**
     * The adapter holds this same list object, so it is only cleared and appended in place;
     * assigning a new list would leave the adapter showing the old one.
     */
    private List<GetFindRecommendAuthorListResp.AuthorBean> followList = new ArrayList<>();
    /**
     * Page number of the last successful response; load-more requests the page after it.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * Taken from each successful response and sent back on load-more requests, while page-one
     * requests send 0.
     */
    private long queryTime;
    private FrameLayout fl_content;
    private EmptyView emptyView;
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return initView(inflater);
    }

    /**
     * Order matters: views must exist before listeners are attached and before loadData, whose
     * callback touches emptyView, refreshLayout and recycler_view.
     */
    public View initView(LayoutInflater inflater) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_author_recommend_layout, null);
        initAllView(view);
        initLisener();
        loadData(false);
        initObserver();
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Any Login_Success event reloads page one, but only when a user token is present; otherwise
     * nothing happens.
     */
    public void onEventMainThread(Object myEvent) {
        {
            if (!TextUtils.isEmpty(UserSession.getUserAppToken())) {
                loadData(false);
            }

        }
    }

    /**
     * Finds the first row whose authonId matches the event, copies its isFans, and moves fansNum
     * by one: down when isFans is 0, up otherwise. A duplicate event moves the count again. Events
     * that are not AuthorEvent or match no row are ignored.
     */
    private void onAuthorEvent(Object param) {
        if (param != null && param instanceof AuthorEvent) {
            AuthorEvent event = (AuthorEvent) param;
            int currentPosition = -1;
            for (int i = 0; i < followList.size(); i++) {
                if (followList.get(i).authonId == event.authonId) {
                    currentPosition = i;
                    break;
                }
            }
            if (currentPosition != -1) {
                followList.get(currentPosition).isFans = event.isFans;
                if (followList.get(currentPosition).isFans == 0) {
                    --followList.get(currentPosition).fansNum;
                } else {
                    ++followList.get(currentPosition).fansNum;

                }

                // Keeps the count from going negative, e.g. fansNum 0 with an unfollow event
                // becomes -1 and is reset to 0.
                if (followList.get(currentPosition).fansNum < 0) {
                    followList.get(currentPosition).fansNum = 0;
                }
                if (followAdapter != null) {
                    followAdapter.notifyItemChanged(currentPosition);
                }
            }
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadData(false);
    }

    private void loadMore() {
        loadData(true);
    }

    private void initLisener() {
        refreshLayout.setOnRefreshListener(this);
        recycler_view.setLoadMoreListener(() -> loadMore());
    }

    private void initObserver() {
        // Observing with the fragment's view lifecycle as owner ties the subscription to the
        // view, so no manual removal is needed.
        EventChannel.get("UpdateAuthorState").observe(getViewLifecycleOwner(), param -> {
            onAuthorEvent(param);
        });
        // Login events go through onEventMainThread, which reloads only when logged in.
        EventChannel.get("Login_Success").observe(getViewLifecycleOwner(), this::onEventMainThread);
    }

    private void initAllView(View view) {
        fl_content = view.findViewById(R.id.fl_content);
        // The retry button restarts at page one; the placeholder stays until the first response
        // hides it.
        emptyView = new EmptyView(getActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData(false);
            }
        });
        emptyView.showPlaceholder();
        fl_content.addView(emptyView.getView());
        refreshLayout = view.findViewById(R.id.refreshLayout);
        refreshLayout.setEnableOverScrollBounce(false);
        refreshLayout.setEnableOverScrollDrag(false);
        recycler_view = view.findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(new LinearLayoutManager(getContext()));
        followAdapter = new AuthorRecommendAdapter(followList, getContext());
        recycler_view.setAdapter(followAdapter);
        // Adds the load-more footer whose state the handlers set through loadMoreFinish(dataEmpty,
        // hasMore).
        recycler_view.useDefaultLoadMore();

    }

    /**
     * 获取关注列表
     */
    private void loadData(boolean loadMore) {
        // Load-more continues from the stored page and queryTime, e.g. after page 2 it asks for
        // page 3. A refresh always sends page 1 and time 0.
        if (loadMore) {
            requestAuthors(pageIndex + 1, pageSize, queryTime);
        } else {
            requestAuthors(1, pageSize, 0L);
        }
    }

    private void requestAuthors(int page, int size, long time) {
        JavaToKotlinNet.INSTANCE.getFindRecommendAuthorList(page, size, time, new J2KCallBackWithT<GetFindRecommendAuthorListResp>() {
            @Override
            public void backT(GetFindRecommendAuthorListResp resp) {
                // Stops the loading dialog and refresh spinner before either outcome; a null
                // response is handled as an error.
                cancelLoading();
                if (resp == null) onGetFindRecommendAuthorListError();
                else onGetFindRecommendAuthorListSuccess(resp, page);
            }
        });
    }

    /**
     * The page passed in is the one requested, so pageIndex becomes that page. Page 1 clears the
     * list before appending, which makes a refresh replace rather than extend the rows.
     */
    public void onGetFindRecommendAuthorListSuccess(GetFindRecommendAuthorListResp result, int page) {
        emptyView.hide();
        if (result != null) {
            queryTime = result.getQueryTime();
            this.pageIndex = page;
            if (page == 1) {
                pageIndex = 1;
                followList.clear();
            }
            if (result.getAuthorInfoList() != null && result.getAuthorInfoList().size() > 0) {
                followList.addAll(result.getAuthorInfoList());
            }
            followAdapter.notifyDataSetChanged();
        } else {
            if (page == 1) {
                pageIndex = 1;
                followList.clear();
            }
            followAdapter.notifyDataSetChanged();
        }

        if (followList.isEmpty()) {
            emptyView.showNoData();
        }

        // On page one, more pages are assumed only if a full page came back, e.g. 7 rows with
        // pageSize 10 ends load-more. Later pages keep load-more on whenever at least one row
        // arrived.
        if (pageIndex == 1) {
            if (followList.size() < pageSize) {
                recycler_view.loadMoreFinish(false, false);
            } else {
                recycler_view.loadMoreFinish(false, true);
            }
        } else {
            if (result == null || result.getAuthorInfoList() == null || result.getAuthorInfoList().size() <= 0) {
                recycler_view.loadMoreFinish(false, false);
            } else {
                recycler_view.loadMoreFinish(false, true);
            }
        }
    }

    /**
     * Existing rows stay on screen and the reload prompt shows only when nothing is listed.
     * pageIndex is not advanced, so the next load-more retries the same page, and the footer keeps
     * hasMore true to allow it.
     */
    public void onGetFindRecommendAuthorListError() {
        emptyView.hide();
        if (followList.isEmpty()) {
            emptyView.showReload();
        }
        recycler_view.loadMoreFinish(false, true);
    }

    public void msg(String message) {
        ToastUtils2.show(getActivity(), message);
    }

    /**
     * Runs on every response; refreshLayout is null-checked before use.
     */
    public void cancelLoading() {
        LoadingDailog.dismiss();
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

    public void showLoading(String text) {
        LoadingDailog.show(getActivity(), text);
    }
}
