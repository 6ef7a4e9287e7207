/*
 * Shows one paged, pull-to-refresh list of novels. The list is chosen by a code string
 * ("recentlyList", "correctionList" or "limitFreeList") and a list of novel ids passed in the
 * launching Intent. onCreate checks the extras, sets the title for the code, and wires an
 * EmptyView retry, the adapter's load-more listener and the refresh listener, all of which end in
 * loadData. loadData sends the code, the current page number, the page size and the id list in one
 * request. Its callback appends the items from the reply list that matches the code, moves
 * pageIndex forward and sets the adapter's load-more state.
 */
package com.jalvilia.page.bookType;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.jalvilia.util.CollectionUtils2;
import com.jalvilia.util.TitleBarViews;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.novel.jalvilia.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sky.novel.adaper.BookTypeAdapter;
import com.jalvilia.net.JavaToKotlinNet;
import com.jalvilia.page.read.RtReqCallBack;
import com.jalvilia.net.request.RecommendReq;
import com.jalvilia.net.response.RecommendPageResp;
import com.jalvilia.net.response.NovelBean;
import com.jalvilia.page.read.EmptyView;

import java.util.ArrayList;
import java.util.List;

public class BookTypeActivity extends AppCompatActivity {
    private TitleBarViews title;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private FrameLayout fl_content;
    private EmptyView emptyView;
    /**
     * Rows shown by the list, handed to BookTypeAdapter at creation; loadData clears it on a
     * refresh, appends to it, then calls notifyDataSetChanged.
     */
    private List<NovelBean> novelBeanList = new ArrayList<>();
    private BookTypeAdapter bookTypeAdapter;
    /**
     * Ids read from the "novelIdArray" extra and sent unchanged with every page request; onCreate
     * closes the screen when this is null or empty.
     */
    private ArrayList<String> novelIdList;


    /**
     * Number of the next page to request, starting at 1. Each non-null reply adds one after any
     * refresh reset, so a refresh asks for page 1 and leaves 2, and the next load-more asks for 2
     * and leaves 3.
     */
    private int pageIndex = 1;
    /**
     * A page shorter than this counts as the last one. For example, 7 items against a page size of
     * 10 takes the loadMoreEnd() branch.
     */
    private int pageSize = 10;

    private void initTitle() {
        title = new TitleBarViews(this);
        title.leftImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        title.leftImage.setImageResource(R.drawable.back);
        title.leftImage.setVisibility(View.VISIBLE);
    }

    /**
     * Requests one page for code and applies the reply. isRefresh true replaces the rows and false
     * appends a load-more page. Page number and size travel as strings, for example "1" and "10".
     */
    private void loadData(boolean isRefresh, String code) {
        JavaToKotlinNet.INSTANCE.recommendList(new RecommendReq(code, "" + pageIndex, "" + pageSize, novelIdList), new RtReqCallBack<RecommendPageResp>() {
            @Override
            public void onSuccess(RecommendPageResp data) {
                // A null reply changes no rows and leaves pageIndex as it was; only a load-more
                // call reports loadMoreFail.
                if (data == null) {
                    if (!isRefresh) {
                        bookTypeAdapter.getLoadMoreModule().loadMoreFail();
                    }
                    return;
                }

                try {
                    if (emptyView != null) {
                        emptyView.hide();
                    }

                    // A refresh drops the old rows and restarts the count, so the increment below
                    // always leaves pageIndex at 2 after a refresh.
                    if (isRefresh) {
                        novelBeanList.clear();
                        pageIndex = 1;
                    }

                    pageIndex++;

                    // Each code reads its own field of the reply. A code matching none of the
                    // cases adds no rows and sets no load-more state, though pageIndex has already
                    // advanced.
                    switch (code) {
                        case "recentlyList":
                            // An empty or missing list and a short page both end in loadMoreEnd().
                            // Only a full page of pageSize items ends in loadMoreComplete().
                            if (!CollectionUtils2.isEmpty(data.getRecentlyList())) {
                                novelBeanList.addAll(data.getRecentlyList());

                                if (pageSize > data.getRecentlyList().size()) {
                                    bookTypeAdapter.getLoadMoreModule().loadMoreEnd();
                                } else {
                                    bookTypeAdapter.getLoadMoreModule().loadMoreComplete();
                                }

                            } else {
                                bookTypeAdapter.getLoadMoreModule().loadMoreEnd();
                            }

                            break;

                        case "correctionList":
                            if (!CollectionUtils2.isEmpty(data.getCorrectionList())) {
                                novelBeanList.addAll(data.getCorrectionList());

                                if (pageSize > data.getCorrectionList().size()) {
                                    bookTypeAdapter.getLoadMoreModule().loadMoreEnd();
                                } else {
                                    bookTypeAdapter.getLoadMoreModule().loadMoreComplete();
                                }


                            } else {
                                bookTypeAdapter.getLoadMoreModule().loadMoreEnd();

                            }
                            break;

                        case "limitFreeList":
                            if (!CollectionUtils2.isEmpty(data.getLimitFreeList())) {
                                novelBeanList.addAll(data.getLimitFreeList());

                                if (pageSize > data.getLimitFreeList().size()) {
                                    bookTypeAdapter.getLoadMoreModule().loadMoreEnd();
                                } else {
                                    bookTypeAdapter.getLoadMoreModule().loadMoreComplete();

                                }


                            } else {
                                bookTypeAdapter.getLoadMoreModule().loadMoreEnd();
                            }

                            break;
                    }
                    // Runs for every handled reply, including an empty one, so a refresh that
                    // cleared the list is redrawn.
                    bookTypeAdapter.notifyDataSetChanged();

                } catch (Exception e) {
                    // Any exception while applying the reply is only printed, so onSuccess itself
                    // does not throw.
                    e.printStackTrace();
                }
            }

            @Override
            public void done() {
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onFail() {
                super.onFail();
                // The footer fails only for a load-more call. The empty view switches to its error
                // state in both cases, and its click listener restarts from page 1.
                if (!isRefresh) {
                    bookTypeAdapter.getLoadMoreModule().loadMoreFail();
                }
                if (emptyView != null) {
                    emptyView.showErrorState();
                }
            }
        });

    }

    /**
     * Starts this screen with the extras onCreate reads: "code" picks the list and title, and
     * "novelIdArray" is sent with each request.
     */
    public static void open(Context context, String code, ArrayList<String> novelIdList) {
        Intent i = new Intent(context, BookTypeActivity.class);
        i.putExtra("code", code);
        i.putStringArrayListExtra("novelIdArray", novelIdList);
        context.startActivity(i);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_book_type);
        initTitle();
        refreshLayout = findViewById(R.id.refreshLayout);
        recyclerView = findViewById(R.id.recyclerView);
        fl_content = findViewById(R.id.fl_content);

        String code = getIntent().getStringExtra("code");
        novelIdList = getIntent().getStringArrayListExtra("novelIdArray");

        // Without a code or ids there is nothing to request, so the activity closes before any
        // view is wired, and the return stops the rest of onCreate.
        if (TextUtils.isEmpty(code) || CollectionUtils2.isEmpty(novelIdList)) {
            finish();
            return;
        }

        // Only the three known codes get a title; any other code leaves the title text unset but
        // still loads.
        switch (code) {
            case "recentlyList":
                title.titleText.setText(com.belsavan.easyad.R.string.recently_1);
                break;

            case "correctionList":
                title.titleText.setText(R.string.error_correction1);
                break;

            case "limitFreeList":
                title.titleText.setText(com.belsavan.easyad.R.string.points_free);
                break;
        }

        // Retry from the empty or error state works like a pull-to-refresh: back to page 1 and
        // replace the list.
        emptyView = new EmptyView(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageIndex = 1;
                loadData(true, code);
            }
        });
        // The loading state stays visible until a reply hides it or onFail shows the error state.
        emptyView.showLoading();
        fl_content.addView(emptyView.getView());

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        bookTypeAdapter = new BookTypeAdapter(novelBeanList);
        bookTypeAdapter.setEmptyView(emptyView);
        recyclerView.setAdapter(bookTypeAdapter);


        // Load-more requests pageIndex as advanced by the previous non-null reply.
        bookTypeAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadData(false, code);

            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // pageIndex is reset here as well as in onSuccess, so the request itself asks for
                // page 1 rather than the next page.
                pageIndex = 1;
                loadData(true, code);
            }
        });

        refreshLayout.setEnableOverScrollBounce(false);//是否启用越界回弹
        refreshLayout.setEnableOverScrollDrag(false);//是否允许越界拖动


        // The first load is a refresh, so it asks for page 1 and fills the list from empty.
        loadData(true, code);
    }

}
