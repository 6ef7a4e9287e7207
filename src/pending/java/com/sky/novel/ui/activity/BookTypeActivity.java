package com.sky.novel.ui.activity;

import Llu4e281.ILu4e28u4e28l.IL1Iii.IL1Iii.IL1Iii.Iu4e28iL.Lu4e281u4e281u4e28I_2;
import base.core.common.util.CollectionUtils;
import base.widget.title.view.TitleBar;
import Llu4e281.u4e28u4e28u4e28u4e28.IL1Iii.IL1Iii.IL1Iii.ILL_2;
import Llu4e281.u4e28u4e28u4e28u4e28.IL1Iii.IL1Iii.Ilil.Iu4e28iL_2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.novel.jalvilia.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sky.novel.adaper.BookTypeAdapter;
import com.sky.novel.net.PostEngine;
import com.sky.novel.net.RtReqCallBack;
import com.sky.novel.net.request.HomePageRecommendRequest;
import com.sky.novel.net.response.HomePageRecommend;
import com.sky.novel.pojo.NovelBean;
import com.sky.sea.base.BaseActivity;
import com.sky.sea.util.view.EmptyView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists one category of novels chosen by the "code" extra, with pull-to-refresh and paged
 * load-more for that category only.
 */
public class BookTypeActivity extends BaseActivity {
    private TitleBar title;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private FrameLayout fl_content;
    private EmptyView emptyView;
    private List<NovelBean> novelBeanList = new ArrayList<>();
    private BookTypeAdapter bookTypeAdapter;
    private ArrayList<String> novelIdList;


    /**
     * Next page to request, starting at 1. It advances only after a non-null successful response,
     * so a failed load-more asks for the same page again.
     */
    private int pageIndex = 1;
    /**
     * A page shorter than this counts as the last one. For example, 7 items against a page size of
     * 10 takes the ll丨L1ii() branch.
     */
    private int pageSize = 10;

    private void initTitle() {
        title = new TitleBar(this);
        title.backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        title.backView.setImageResource(R.drawable.back);
        title.backView.setVisibility(View.VISIBLE);
    }

    /**
     * With isRefresh true the list is rebuilt from page 1; with false the next page is appended.
     * code selects which field of HomePageRecommend is read.
     */
    private void loadData(boolean isRefresh, String code) {
        PostEngine.request(new HomePageRecommendRequest(code, pageIndex, pageSize, novelIdList), this, new RtReqCallBack<HomePageRecommend>() {
            @Override
            public void onSuccess(HomePageRecommend data) {
                // A null response changes neither the list, the page index nor the empty view.
                if (data == null) {
                    return;
                }

                try {
                    if (emptyView != null) {
                        emptyView.hide();
                    }

                    // The clear has to come before addAll, or a refresh would append page 1 to the
                    // old rows.
                    if (isRefresh) {
                        novelBeanList.clear();
                        pageIndex = 1;
                    }

                    // After a refresh this leaves pageIndex at 2, so the first load-more asks for
                    // page 2.
                    pageIndex++;

                    switch (code) {
                        case "recentlyList":
                            // An empty or missing list and a short page both end in ll丨L1ii().
                            // Only a full page of pageSize items ends in LlLI1().
                            if (!CollectionUtils.isEmpty(data.recentlyList)) {
                                novelBeanList.addAll(data.recentlyList);

                                if (pageSize > data.recentlyList.size()) {
                                    bookTypeAdapter.getLoadMoreModule().ll丨L1ii();
                                } else {
                                    bookTypeAdapter.getLoadMoreModule().LlLI1();
                                }

                            } else {
                                bookTypeAdapter.getLoadMoreModule().ll丨L1ii();
                            }

                            break;

                        case "correctionList":
                            if (!CollectionUtils.isEmpty(data.correctionList)) {
                                novelBeanList.addAll(data.correctionList);

                                if (pageSize > data.correctionList.size()) {
                                    bookTypeAdapter.getLoadMoreModule().ll丨L1ii();
                                } else {
                                    bookTypeAdapter.getLoadMoreModule().LlLI1();
                                }


                            } else {
                                bookTypeAdapter.getLoadMoreModule().ll丨L1ii();

                            }
                            break;

                        case "limitFreeList":
                            if (!CollectionUtils.isEmpty(data.limitFreeList)) {
                                novelBeanList.addAll(data.limitFreeList);

                                if (pageSize > data.limitFreeList.size()) {
                                    bookTypeAdapter.getLoadMoreModule().ll丨L1ii();
                                } else {
                                    bookTypeAdapter.getLoadMoreModule().LlLI1();

                                }


                            } else {
                                bookTypeAdapter.getLoadMoreModule().ll丨L1ii();
                            }

                            break;
                    }
                    // One full notify covers both the clear on refresh and the appended rows.
                    bookTypeAdapter.notifyDataSetChanged();

                } catch (Exception e) {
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
                // A failed request puts the empty view in its reload state. Its click handler, set
                // in onCreate, reloads as a refresh with the same code.
                if (emptyView != null) {
                    emptyView.showReload();
                }
            }
        });

    }

    /**
     * Both extras are required. onCreate finishes at once when code is empty or the id list is
     * null or empty. The keys must match the ones read there.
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

        // This check runs before any view or listener is set up, so no request is sent without a
        // code and an id list.
        if (TextUtils.isEmpty(code) || CollectionUtils.isEmpty(novelIdList)) {
            finish();
            return;
        }

        // Only these three codes get a title. loadData matches the same three strings, so any
        // other code leaves the list empty.
        switch (code) {
            case "recentlyList":
                title.titleView.setText(com.belsavan.easyad.R.string.recently_1);
                break;

            case "correctionList":
                title.titleView.setText(R.string.error_correction1);
                break;

            case "limitFreeList":
                title.titleView.setText(com.belsavan.easyad.R.string.points_free);
                break;
        }

        // The empty view stays shown until the first successful response hides it. A click on it
        // reloads as a refresh.
        emptyView = new EmptyView(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData(true, code);
            }
        });
        emptyView.show();
        fl_content.addView(emptyView.getView());

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // novelBeanList is handed over once here. loadData only changes it in place and then
        // notifies, so the field must not be reassigned.
        bookTypeAdapter = new BookTypeAdapter(novelBeanList);
        bookTypeAdapter.setEmptyView(emptyView);
        recyclerView.setAdapter(bookTypeAdapter);


        bookTypeAdapter.getLoadMoreModule().llliI(new Lu4e281u4e281u4e28I_2() {
            @Override
            public void IL1Iii() {
                loadData(false, code);

            }
        });

        refreshLayout.setOnRefreshListener(new Iu4e28iL_2() {
            @Override
            public void onRefresh(@NonNull ILL_2 refreshLayout) {
                // A pull always restarts from the first page.
                pageIndex = 1;
                loadData(true, code);
            }
        });

        refreshLayout.setEnableOverScrollBounce(false);//是否启用越界回弹
        refreshLayout.setEnableOverScrollDrag(false);//是否允许越界拖动


        // The first load is a refresh from page 1, the field's initial value.
        loadData(true, code);
    }

}
