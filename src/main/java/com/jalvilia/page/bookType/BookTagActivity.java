/*
 * Lists the novels that carry one tag. The tag id comes from the intent, and without it the page
 * closes. loadData requests the tag's novels. On success it refills novelBeanList, which the
 * adapter shares, sets the title from the returned tag name and hides the loading view; on failure
 * it shows an error with a retry. Pull-to-refresh and retry both call loadData with the same id,
 * and done stops the refresh animation.
 */
package com.jalvilia.page.bookType;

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
import com.jalvilia.page.search.entity.QueryNovelTagRequest;
import com.jalvilia.net.response.BookTagResp;
import com.jalvilia.net.response.NovelBean;
import com.jalvilia.page.read.EmptyView;

import java.util.ArrayList;
import java.util.List;

//书籍标签详情页
public class BookTagActivity extends AppCompatActivity {

    /**
     * This is the value open received as tagId, passed under the extra key "labelId".
     */
    private String labelId;

    private SmartRefreshLayout refreshLayout;

    private RecyclerView recyclerView;

    private EmptyView emptyView;

    private FrameLayout fl_content;

    private BookTypeAdapter bookTypeAdapter;

    private TitleBarViews title;

    /**
     * The same list object is handed to the adapter, so refills must change it in place.
     */
    private List<NovelBean> novelBeanList=new ArrayList<>();

    public static void open(Context context ,String tagId) {

        Intent intent=new Intent(context, BookTagActivity.class);

        intent.putExtra("labelId",tagId);

        context.startActivity(intent);


    }

    /**
     * This runs before loadData, because the success callback writes the tag name into
     * title.titleText.
     */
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

    private void loadData(String labelId) {

        JavaToKotlinNet.INSTANCE.queryBookTag(new QueryNovelTagRequest(labelId), new RtReqCallBack<BookTagResp>() {



            @Override

            public void onSuccess(BookTagResp response) {

                // A null response changes neither the list nor the loading view.
                if (response == null) {

                    return;

                }

                try {

                    if (emptyView != null) {

                        emptyView.hide();

                    }

                    // Clearing and then adding keeps the list object the adapter holds, and it
                    // makes a refresh replace the old items instead of appending to them.
                    novelBeanList.clear();


                    novelBeanList.addAll(response.getNovelTagList());


                    // An empty or missing tag name keeps whatever title is already shown.
                    if (!TextUtils.isEmpty(response.getTagName())) {

                        title.titleText.setText(response.getTagName());

                    }


                    bookTypeAdapter.notifyDataSetChanged();

                } catch (Exception e) {

                    e.printStackTrace();

                }

            }


            // Stops the pull-to-refresh animation without checking the outcome.
            @Override

            public void done() {

                if (refreshLayout != null) {

                    refreshLayout.finishRefresh();

                }

            }



            // Shows the error state, whose retry loads the same tag again.
            @Override

            public void onFail() {

                super.onFail();

                if (emptyView != null) {

                    emptyView.showErrorState();

                }

            }

        });

    }



    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_book_type);


        initTitle();

        refreshLayout = findViewById(R.id.refreshLayout);

        recyclerView = findViewById(R.id.recyclerView);

        fl_content = findViewById(R.id.fl_content);

        labelId = getIntent().getStringExtra("labelId");

        // Without a tag id the page closes before any view or request is set up.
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


        // The adapter receives the same list object that loadData refills, and it is given the
        // empty view just below.
        bookTypeAdapter = new BookTypeAdapter(novelBeanList, true);

        bookTypeAdapter.setEmptyView(emptyView);

        recyclerView.setAdapter(bookTypeAdapter);


        refreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override

            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                loadData(labelId);

            }

        });


        // Only pull-down refresh is active. With load-more off, the whole tag list comes from the
        // single request.
        refreshLayout.setEnableLoadMore(false);

        refreshLayout.setEnableOverScrollBounce(false);

        refreshLayout.setEnableOverScrollDrag(false);

        // Initial load, with the empty view already showing the loading state.
        loadData(labelId);

    }

}
