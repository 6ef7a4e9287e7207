package com.sky.novel.ui.activity;

import lib.base.common.tools.StringUtils;
import lib.titlebar.core.view.TitleBar;
import lib.refresh.core.layout.api.EventSubscribe;
import lib.refresh.core.layout.listener.PullRefreshListener;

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
import com.sky.novel.net.request.QueryNovelTagRequest;
import com.sky.novel.net.response.BookTagResponse;
import com.sky.novel.pojo.NovelBean;
import com.sky.sea.base.BaseActivity;
import com.sky.sea.util.view.EmptyView;

import java.util.ArrayList;
import java.util.List;

//书籍标签详情页
public class BookTagActivity extends BaseActivity {

    private String labelId;

    private SmartRefreshLayout refreshLayout;

    private RecyclerView recyclerView;

    private EmptyView emptyView;

    private FrameLayout fl_content;

    private BookTypeAdapter bookTypeAdapter;

    private TitleBar title;

    private List<NovelBean> novelBeanList=new ArrayList<>();

    /**
     * The extra key "labelId" must match the one read in onCreate.
     */
    public static void open(Context context ,String tagId) {

        Intent intent=new Intent(context, BookTagActivity.class);

        intent.putExtra("labelId",tagId);

        context.startActivity(intent);


    }

    private void initTitle() {

        title = new TitleBar(this);

        title.ivBack.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View v) {

                finish();

            }

        });

        title.ivBack.setImageResource(R.drawable.back);

        title.ivBack.setVisibility(View.VISIBLE);

    }

    /**
     * Loads the whole tag list in one request. It serves the first load, pull to refresh and the
     * reload button.
     */
    private void loadData(String labelId) {

        PostEngine.request(new QueryNovelTagRequest(labelId), this, new RtReqCallBack<BookTagResponse>() {



            @Override

            public void onSuccess(BookTagResponse response) {

                // A null response returns without touching the list or the empty view.
                if (response == null) {

                    return;

                }

                try {

                    if (emptyView != null) {

                        emptyView.hide();

                    }

                    // novelBeanList is the adapter's own list, so its contents are replaced in
                    // place.
                    novelBeanList.clear();


                    novelBeanList.addAll(response.novelTagList);


                    // The title keeps its previous text when the response has no tag name.
                    if (!StringUtils.isEmpty(response.tagName)) {

                        title.tvTitle.setText(response.tagName);

                    }


                    bookTypeAdapter.notifyDataSetChanged();

                } catch (Exception e) {

                    e.printStackTrace();

                }

            }


            @Override

            public void done() {

                // Ends the pull-to-refresh animation started by a pull.
                if (refreshLayout != null) {

                    refreshLayout.finishRefresh();

                }

            }



            @Override

            public void onFail() {

                super.onFail();

                if (emptyView != null) {

                    emptyView.showReload();

                }

            }

        });

    }



    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_book_type);


        // Runs after setContentView. title must exist before any response sets its text.
        initTitle();

        refreshLayout = findViewById(R.id.refreshLayout);

        recyclerView = findViewById(R.id.recyclerView);

        fl_content = findViewById(R.id.fl_content);

        labelId = getIntent().getStringExtra("labelId");

        // Without a tag id nothing can be loaded, so the page closes.
        if (TextUtils.isEmpty(labelId)) {

            finish(); return;

        }


        emptyView = new EmptyView(this, new View.OnClickListener() {

            @Override

            public void onClick(View v) {

                loadData(labelId);

            }

        });


        emptyView.showLoading();

        fl_content.addView(emptyView.getView());

        recyclerView.setLayoutManager(new LinearLayoutManager(this));


        bookTypeAdapter = new BookTypeAdapter(novelBeanList, true);

        bookTypeAdapter.setEmptyView(emptyView);

        recyclerView.setAdapter(bookTypeAdapter);


        refreshLayout.setOnRefreshListener(new PullRefreshListener() {

            @Override

            public void onRefresh(@NonNull EventSubscribe refreshLayout) {

                loadData(labelId);

            }

        });


        // Load more is off because one request returns the whole list. Overscroll bounce and drag
        // are turned off as well.
        refreshLayout.setEnableLoadMore(false);

        refreshLayout.setEnableOverScrollBounce(false);

        refreshLayout.setEnableOverScrollDrag(false);

        loadData(labelId);

    }

}
