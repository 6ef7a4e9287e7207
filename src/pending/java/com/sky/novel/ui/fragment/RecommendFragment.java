/*
 * Shows the home recommendation feed as one RecyclerView list inside a pull-to-refresh layout,
 * with an empty view covering it until data arrives. loadData requests the feed. A full refresh
 * rebuilds every row through dealData and saves the response to the private file recommend.json,
 * while a partial load only swaps the type-3 (goodList) books and patches that file. If a full
 * refresh fails, the cached file is read on a worker thread and rendered on the main thread.
 * Scroll position and section jumps travel over the event bus as section indexes, converted to and
 * from adapter positions by skipping the header rows.
 */
package com.sky.novel.ui.fragment;

import common.core.base.event.PositionEvent;
import common.core.base.event.ScrollEvent;
import common.core.base.event.LoadEvent;
import common.core.base.util.CollectionUtils;
import common.core.base.util.JsonUtils;
import common.core.base.util.FileUtils;
import common.core.ui.util.DensityUtils;
import common.json.serialize.GsonSerializer;
import common.refresh.layout.core.api.EventSubscribe;
import common.refresh.layout.core.listener.OnRefreshListener;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belsavan.easyad.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sky.novel.MyApplication;
import com.sky.novel.adaper.HomeAdapter;
import com.sky.novel.net.PostEngine;
import com.sky.novel.net.RtReqCallBack;
import com.sky.novel.net.request.HomePageRecommendRequest;
import com.sky.novel.net.response.HomePageRecommend;
import com.sky.novel.pojo.BookRecommend;
import com.sky.novel.pojo.NovelBean;
import com.sky.novel.pojo.RecommendCategory;
import com.sky.novel.ui.widget.TopLayoutManager;
import com.sky.sea.base.BaseFragment;
import com.sky.sea.util.view.EmptyView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import me.panpf.recycler.sticky.StickyRecyclerItemDecoration;

import org.greenrobot.eventbus.ThreadMode;

import events.bus.core.EventBusManager;
import org.greenrobot.eventbus.Subscribe;

public class RecommendFragment extends BaseFragment {
    /**
     * Container handed to StickyRecyclerItemDecoration in initView for the pinned header.
     */
    private FrameLayout main_stickyContainerLayout;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private HomeAdapter homeAdapter;
    /**
     * Rows the adapter renders. dealData clears and refills this list and updateData edits it, but
     * it is never reassigned, so a notifyDataSetChanged after either call shows the change.
     */
    private List<HomePageRecommend> homePageRecommendList = new ArrayList<>();
    /**
     * Filled in step with bookRecommendList by refreshData, so category i names section i; the
     * whole list becomes the single type-1 category row.
     */
    private List<RecommendCategory> recommendCategoryList = new ArrayList<>();
    private List<BookRecommend> bookRecommendList = new ArrayList<>();
    private FrameLayout fl_content;
    private EmptyView emptyView;
    /**
     * Reset to 0 when a PositionEvent jump starts.
     */
    public int scroll = 0;

    /**
     * Rebuilds all rows from one response. Sections are collected in a fixed order (types 3, 4, 5,
     * 7, each only if its source list is non-empty). Rows are then emitted as an optional type-0
     * banner row, one type-1 category row, then one row per section. Clearing first makes a
     * refresh replace the rows rather than append to them.
     */
    private void dealData(HomePageRecommend homePageRecommend) {
        bookRecommendList.clear();
        homePageRecommendList.clear();
        recommendCategoryList.clear();
        if (!CollectionUtils.isEmpty(homePageRecommend.goodList)) {
            BookRecommend bookRecommend = new BookRecommend(3, homePageRecommend.goodList);
            refreshData(bookRecommend, new RecommendCategory(getString(R.string.editor_choice), false, 0));
        }
        if (!CollectionUtils.isEmpty(homePageRecommend.recentlyList)) {
            BookRecommend bookRecommend = new BookRecommend(4, homePageRecommend.recentlyList);
            List<NovelBean> tmp = new ArrayList<>();
            List<List<NovelBean>> tmps = new ArrayList<>();
            // Splits the recent books into rows of max consecutive items, where max is at most 3:
            // 6 books give two rows of 3, and 2 books give max 2 and one row of 2.
            int max = Math.min(bookRecommend.novelBeanList.size(), 3);
            for (int i = 0; i < bookRecommend.novelBeanList.size(); i++) {
                tmp.add(bookRecommend.novelBeanList.get(i));
                if (tmp.size() >= max) {
                    tmps.add(tmp);
                    tmp = new ArrayList<>();
                }
            }
            bookRecommend.list = tmps;
            RecommendCategory name = new RecommendCategory(getString(R.string.recently_1), false, 0);
            refreshData(bookRecommend, name);
        }
        if (!CollectionUtils.isEmpty(homePageRecommend.correctionList)) {
            BookRecommend bookRecommend = new BookRecommend(5, homePageRecommend.correctionList);
            RecommendCategory name = new RecommendCategory(getString(com.novel.jalvilia.R.string.error_correction1), true, 1);
            refreshData(bookRecommend, name);
        }
        if (!CollectionUtils.isEmpty(homePageRecommend.topList)) {
            BookRecommend bookRecommend = new BookRecommend(7, homePageRecommend.topList);
            RecommendCategory name = new RecommendCategory(getString(R.string.my_ranking_1), false, 0);
            refreshData(bookRecommend, name);
        }
        if (!CollectionUtils.isEmpty(homePageRecommend.bannerImageList)) {
            // The banner row shifts every later row by one, which is why the scroll and jump code
            // check whether row 0 is type 0.
            HomePageRecommend headerBase = new HomePageRecommend(homePageRecommend.bannerImageList, 0);
            homePageRecommendList.add(headerBase);
        }
        if (!CollectionUtils.isEmpty(recommendCategoryList)) {
            HomePageRecommend homePageRecommendBase = new HomePageRecommend(1);
            homePageRecommendBase.recommendCategoryList = recommendCategoryList;
            ((RecommendCategory) homePageRecommendBase.recommendCategoryList.get(0)).hasSelect = true;
            homePageRecommendList.add(homePageRecommendBase);
        }
        if (!CollectionUtils.isEmpty(bookRecommendList)) {
            boolean f = true;
            for (BookRecommend bookRecommend : bookRecommendList) {
                HomePageRecommend homePageRecommendBase = new HomePageRecommend(bookRecommend.type, bookRecommend);
                // Only the first section row gets flag set; for example, with only types 3 and 7
                // present, only the type-3 row is flagged.
                if (f) {
                    homePageRecommendBase.flag = true;
                    f = false;
                }
                homePageRecommendList.add(homePageRecommendBase);
            }
        }
    }

    /**
     * Reads a file from the app's private storage in 4 KB chunks and decodes it as UTF-8. A
     * missing file surfaces as an IOException from openFileInput, and try-with-resources closes
     * both streams.
     */
    private static String readCachedFile(String name) throws IOException {
        try (InputStream in = MyApplication.getmContext().openFileInput(name);
             ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            return out.toString("UTF-8");
        }
    }

    /**
     * Creates the fragment with an empty argument bundle; no argument is read in this class.
     */
    public static RecommendFragment getInstance() {
        Bundle args = new Bundle();
        RecommendFragment fragment = new RecommendFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Requests one page of the feed; type, page and limit go into the request unchanged. With
     * refresh true, the response replaces all rows and overwrites the cache, and a failure falls
     * back to the cache. With refresh false, only the type-3 books change, and a failure does
     * nothing beyond super.onFail.
     */
    private void loadData(final boolean refresh, String type, int page, int limit) {
        PostEngine.request(new HomePageRecommendRequest(type, page, limit), getContext(), new RtReqCallBack<HomePageRecommend>() {
            @Override
            public void onSuccess(HomePageRecommend data) {
                // A null body leaves the current rows, the empty view and the cache untouched.
                if (data == null) {
                    return;
                }
                try {
                    emptyView.hide();
                    if (refresh) {
                        // The cache write runs on another thread while dealData rebuilds rows on
                        // this one; it serializes the response object, not the built rows.
                        MyApplication.getApplication().newThread(() -> {
                            FileUtils.writeFile(MyApplication.getmContext(), "recommend.json", new GsonSerializer().toJson(data));
                        });
                        dealData(data);
                    } else {
                        // A null or empty goodList leaves the displayed rows as they are.
                        if (!CollectionUtils.isEmpty(data.goodList)) {
                            updateData(data.goodList);
                        }

                        // Patches the cache so a later cache fallback shows the new type-3 books:
                        // the stored response is read, its goodList is replaced with
                        // data.goodList, and the result is written back. Any exception here, such
                        // as a missing cache file, is swallowed and the cache keeps its old
                        // content.
                        MyApplication.getApplication().newThread(() -> {
                            try {
                                String s = readCachedFile("recommend.json");
                                HomePageRecommend r = JsonUtils.fromJson(s, HomePageRecommend.class);
                                if (r != null) {
                                    if (r.goodList == null) {
                                        r.goodList = new ArrayList<>();
                                    }
                                    r.goodList.clear();
                                    r.goodList.addAll(data.goodList);
                                    FileUtils.writeFile(MyApplication.getmContext(), "recommend.json", new GsonSerializer().toJson(r));
                                }
                            } catch (Exception e) {
                            }
                        });
                    }
                    // homeAdapter is only assigned in initView.
                    if (homeAdapter != null) {
                        homeAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e){
                    e.printStackTrace();
                }
            }

            // Ends the pull-to-refresh animation; refreshLayout is only assigned in initView.
            @Override
            public void done() {
                if (refreshLayout != null)
                refreshLayout.finishRefresh();
            }

            // Despite its name, this switches the empty view to the reload state, whose click
            // handler calls loadData again.
            private void hideEmptyView() {
                if (emptyView != null){
                    emptyView.showReload();
                }
            }

            // Runs on the main thread via fl_content.post. Empty cache text, a null parse result
            // or an exception from dealData each leave the reload state showing. Otherwise the
            // cached response is rendered just like a fresh one.
            private void handleResponse(String json, HomePageRecommend data) {
                if (TextUtils.isEmpty(json)) {
                    if (emptyView != null){
                        emptyView.showReload();
                    }
                    return;
                }
                try {
                    if (data == null) {
                        if (emptyView != null){
                            emptyView.showReload();
                        }
                    } else {
                        if (emptyView != null){
                            emptyView.hide();
                        }

                        dealData(data);
                        if (homeAdapter != null) {
                            homeAdapter.notifyDataSetChanged();
                        }
                    }
                } catch (Exception e) {
                    if (emptyView != null){
                        emptyView.showReload();
                    }
                }
            }

            // Called on a worker thread, so file reading and JSON parsing happen here and only
            // view work is posted to fl_content. An unreadable or missing file takes the catch
            // branch and shows the reload state. Nothing is shown when fl_content is null.
            private void loadCachedData() {
                try {
                    String s2 = readCachedFile("recommend.json");
                    HomePageRecommend data2 = JsonUtils.fromJson(s2, HomePageRecommend.class);
                    if (fl_content != null) {
                        fl_content.post(() -> {
                            handleResponse(s2, data2);
                        });
                    }
                } catch (Exception e) {
                    if (fl_content != null) {
                        fl_content.post(() -> {
                            hideEmptyView();
                        });
                    }
                }
            }

            @Override
            public void onFail() {
                super.onFail();

                // Only a full refresh falls back to the cache; a failed partial load keeps the
                // current rows.
                if (refresh) {
                    MyApplication.getApplication().newThread(() -> {
                        loadCachedData();
                    });
                }
            }
        });
    }

    /**
     * Appends a section and its category together, so index i of both lists describes the same
     * section.
     */
    private void refreshData(BookRecommend bookRecommend, RecommendCategory name) {
        try {
            bookRecommendList.add(bookRecommend);
            recommendCategoryList.add(name);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Scrolls so that position ends up 50dp below the list top, choosing a strategy by where
     * position lies relative to the visible children.
     */
    private void smoothMoveToPosition(final RecyclerView mRecyclerView, final int position) {
        try {
            // 第一个可见位置
            int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
            // 最后一个可见位置
            int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));
            // Target is above the screen: jump to it, then 10 ms later, once the jump has been
            // laid out, scroll content down by 50dp so the target sits 50dp below the top.
            if (position < firstItem) {
                mRecyclerView.scrollToPosition(position);
                mRecyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mRecyclerView.scrollBy(0, -DensityUtils.dp2px(MyApplication.getmContext(), 50f));
                    }
                }, 10);
                // 跳转位置在第一个可见位置之后，最后一个可见项之前
            } else if (position <= lastItem) {
                // Target is visible: its child index is position minus firstItem, so position 7
                // with firstItem 4 is child 3. Scrolling by that child's top minus 50dp leaves it
                // 50dp below the top.
                int movePosition = position - firstItem;
                if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                    int top = mRecyclerView.getChildAt(movePosition).getTop() - DensityUtils.dp2px(MyApplication.getmContext(), 50f);
                    mRecyclerView.scrollBy(0, top);
                }
            } else {
                // 如果要跳转的位置在最后可见项之后，则先调用scrollToPosition将要跳转的位置滚动到可见位置，并记录该位置
                mRecyclerView.scrollToPosition(position);
                mToPosition = position;
                mShouldScroll = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // RecyclerView 位置
    private int mToPosition;
    // 判断是否要移动
    private boolean mShouldScroll;

    /**
     * Replaces, in place, the books of the first type-3 row with beanList. Other rows are
     * untouched, and nothing changes when no type-3 row exists.
     */
    private void updateData(List<NovelBean> beanList) {
        try {
            for (HomePageRecommend innerData : homePageRecommendList) {
                if (3 == innerData.type) {
                    innerData.bookRecommend.novelBeanList.clear();
                    innerData.bookRecommend.novelBeanList.addAll(beanList);
                    break;
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * getLocalVisibleRect gives the visible part in the view's own coordinates, so a bottom
     * between 0 and height means the lower part is cut off.
     */
    private boolean viewIsPartiallyHiddenBottom(Rect rect, int height) {
        final int bottom = rect.bottom;
        return bottom > 0 && bottom < height;
    }

    /**
     * A top above 0 means the upper part of the view is cut off.
     */
    private boolean viewIsPartiallyHiddenTop(Rect rect) {
        final int top = rect.top;
        return top > 0;
    }

    /**
     * Returns the visible share of the view's height as an integer percent. Top clipping is
     * checked first: height 200 with rect.top 50 gives (200 - 50) * 100 / 200 = 75. Bottom
     * clipping is checked next: rect.bottom 120 gives 60. A fully shown view keeps 100, and a view
     * with no visible part gives 0.
     */
    public int getVisibilityPercents(View view) {
        int percents = 100;
        Rect rect = new Rect();
        final boolean isVisible = view.getLocalVisibleRect(rect);

        if (isVisible) {
            final int height = view.getHeight();

            if (viewIsPartiallyHiddenTop(rect)) {// view is partially hidden behind the top edge
                percents = (height - rect.top) * 100 / height;
            } else if (viewIsPartiallyHiddenBottom(rect, height)) {
                percents = rect.bottom * 100 / height;
            }

        } else {
            percents = 0;
        }
        return percents;
    }

    /**
     * Inflates the layout without a parent, wires the list, refresh and empty views, and returns
     * the root; loading starts later in onViewCreated.
     */
    @Override
    public View initView(LayoutInflater inflater) {
        view = inflater.inflate(com.novel.jalvilia.R.layout.fragment_recommend, null);
        main_stickyContainerLayout = view.findViewById(com.novel.jalvilia.R.id.main_stickyContainerLayout);
        fl_content = view.findViewById(com.novel.jalvilia.R.id.fl_content);
        refreshLayout = view.findViewById(com.novel.jalvilia.R.id.refreshLayout);
        recyclerView = view.findViewById(com.novel.jalvilia.R.id.recyclerView);
        recyclerView.setLayoutManager(new TopLayoutManager(getContext()));
        homeAdapter = new HomeAdapter(getContext(), homePageRecommendList);
        recyclerView.addItemDecoration(new StickyRecyclerItemDecoration(main_stickyContainerLayout));
        // A zero change duration stops the item animator from cross-fading rows on change
        // notifications.
        recyclerView.getItemAnimator().setChangeDuration(0L);
        recyclerView.setAdapter(homeAdapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull EventSubscribe refreshLayout) {
                // A pull reloads page 1 of type "all" with limit 6, the same request as the first
                // load and the empty-view retry.
                loadData(true, "all", 1, 6);
            }
        });
        refreshLayout.setEnableOverScrollBounce(false);
        refreshLayout.setEnableOverScrollDrag(false);

        emptyView = new EmptyView(getContext(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData(true, "all", 1, 6);
            }
        });
        // The placeholder stays over the list until a response or the cache hides it, or a failure
        // switches it to reload.
        emptyView.showPlaceholder();
        fl_content.addView(emptyView.getView());

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When scrolling stops, this reports the section at the bottom of the screen. The
                // last visible row is used if at least half of it shows; otherwise the row before
                // it is used. The adapter position becomes a section index by subtracting the rows
                // ahead of the sections: 2 with a banner and 1 without. Example: with a banner, if
                // last row 5 shows only 40%, row 4 is used and ScrollEvent(2) is posted.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    try {
                        //获取最后一个可见view的位置
                        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                        int firstVisibleItemPosition = 0;
                        if (layoutManager instanceof LinearLayoutManager) {
                            firstVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                            View visibleView = layoutManager.findViewByPosition(firstVisibleItemPosition);
                            if ((getVisibilityPercents(visibleView) >= 50)) {
                                if (homePageRecommendList.get(0).type == 0) {
                                    EventBusManager.getInstance().post(new ScrollEvent(firstVisibleItemPosition - 2));
                                } else {
                                    EventBusManager.getInstance().post(new ScrollEvent(firstVisibleItemPosition - 1));
                                }
                            } else {
                                firstVisibleItemPosition = firstVisibleItemPosition - 1;
                                // No event is posted when the last visible row is row 0 and less
                                // than half of it shows.
                                if (firstVisibleItemPosition >= 0) {
                                    if (homePageRecommendList.get(0).type == 0) {
                                        EventBusManager.getInstance().post(new ScrollEvent(firstVisibleItemPosition - 2));
                                    } else {
                                        EventBusManager.getInstance().post(new ScrollEvent(firstVisibleItemPosition - 1));
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {}
                }
            }
        });
        return view;
    }

    /**
     * Registers the LoadEvent and PositionEvent handlers for the fragment's lifetime; onDestroy
     * unregisters them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBusManager.getInstance().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusManager.getInstance().unregister(this);
    }

    /**
     * Partial load requested by another component: page 1 with the event's type and size. Because
     * refresh is false, only the type-3 books are replaced and there is no cache fallback.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoadEvent event) {
        loadData(false, event.type, 1, event.size);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // First load, after initView has created the views that the callbacks update.
        loadData(true, "all", 1, 6);
    }

    /**
     * Jumps to a section. The section index becomes an adapter position by adding the rows ahead
     * of the sections (2 with a banner row, 1 without), and that row is placed 50dp below the list
     * top; position 1 with a banner scrolls to row 3. After 20 ms, the same index is posted back
     * as a ScrollEvent. An empty row list or any other exception cancels the jump silently.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PositionEvent positionEvent) {
        try {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            scroll = 0;
            if (homePageRecommendList.get(0).type == 0) {
                linearLayoutManager.scrollToPositionWithOffset(positionEvent.position + 2,
                        DensityUtils.dp2px(MyApplication.getmContext(), 50f));
            } else {
                linearLayoutManager.scrollToPositionWithOffset(positionEvent.position + 1,
                        DensityUtils.dp2px(MyApplication.getmContext(), 50f));
            }
            recyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    EventBusManager.getInstance().post(new ScrollEvent(positionEvent.position));
                }
            }, 20);
        } catch (Exception e) {
        }
    }
}
