/*
 * Shows a paged list of the user's chat-room topics and lets them mark all as read. onCreate wires
 * the title, views and listeners, then loads the first page through the presenter. Results come
 * back through the IMyTopicView callbacks, which append to the one data list behind the adapter,
 * set the empty view and load-more footer, and show or hide the "all read" action. Pull-to-refresh
 * resets the page number and cursor and clears the list. Load-more moves the page forward, and a
 * failed request moves it back.
 */
package com.sky.sea.home.work;

import com.sky.sea.adapter.MyTopicItemDelegate;
import com.jalvilia.util.ToastUtils2;
import com.jalvilia.util.TitleBarViews;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.novel.jalvilia.R;
import com.belsavan.ad.views.LoadingDailog;
import com.jalvilia.App;
import com.jalvilia.adapter.BaseRecyclerAdapter;
import com.sky.sea.base.BaseActivity;
import com.sky.sea.home.article.ArticleInfoActivity;
import com.sky.sea.net.request.DealMessageRedDotRequest;
import com.sky.sea.net.request.GetMyChatRoomListRequest;
import com.sky.sea.net.response.GetMyChatRoomListItem;
import com.sky.sea.net.response.GetMyChatRoomListResponse;
import com.sky.sea.util.view.EmptyView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyTopicActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener,
        IMyTopicView {

    private static final String TAG = "MyTopicActivity";

    public static Intent getIntent(Context context) {
        return new Intent(context, MyTopicActivity.class);
    }
    @ViewInject(R.id.srv_article_list)
    public SwipeRecyclerView srv_article_list;
    @ViewInject(R.id.srl_article_list)
    public SwipeRefreshLayout srl_article_list;
    @ViewInject(R.id.fl_article_list)
    public FrameLayout fl_content;
    private EmptyView emptyView;
    private IMyTopicPresenter presenter;
    private BaseRecyclerAdapter<GetMyChatRoomListItem> adapter;
    private List<GetMyChatRoomListItem> data = new ArrayList<>();
    /**
     * Cursor sent with every request. "0" starts from the beginning, and onRefresh puts it back to
     * "0". A successful response replaces it only when it carries a non-empty value.
     */
    private String lastPageData = "0";
    /**
     * Only getArticleist(true) advances this, so the first load from initData sends page "1".
     */
    private int pageIndex = 1;
    private boolean canLoadMore = true;//是否可以加载更多
    private Context mContext;
    private TitleBarViews title;

    /**
     * 获取我的话题列表
     *
     * @param mIsshowProgressbar 为true时加载下一页
     */
    private void getArticleist(boolean mIsshowProgressbar) {
        // Only load-more passes true. The page is advanced before the request is sent, and
        // getMyChatRoomListError undoes that step if the request fails.
        if (mIsshowProgressbar) {
            if (canLoadMore) {
                pageIndex++;
            } else {
                return;
            }
        }
        // The page number is sent as a string. The flag is passed to the presenter along with the
        // request.
        presenter.getMyChatRoomList(new GetMyChatRoomListRequest("" + pageIndex, lastPageData), mIsshowProgressbar);
    }

    private void initAllView() {
        // Retrying from the empty view calls initData, which asks again for the current pageIndex
        // and lastPageData without resetting them.
        emptyView = new EmptyView(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData();
            }
        });
        emptyView.showCollectEmpty();
        fl_content.addView(emptyView.getView());
        // The empty view is attached once and starts hidden. Only the load callbacks decide when
        // it shows.
        emptyView.setVisible(false);

        srl_article_list.setColorSchemeColors(ContextCompat.getColor(App.instance, com.belsavan.easyad.R.color.color_red_ff6464), ContextCompat.getColor(App.instance, com.belsavan.easyad.R.color.color_green_8ec31f),
                ContextCompat.getColor(App.instance, com.belsavan.easyad.R.color.color_black_646f7f), ContextCompat.getColor(App.instance, com.belsavan.easyad.R.color.color_blue_4562e9));
        srl_article_list.setOnRefreshListener(this);
        srv_article_list.setLayoutManager(new LinearLayoutManager(this));
        ((SimpleItemAnimator) srv_article_list.getItemAnimator()).setSupportsChangeAnimations(false);
        // The adapter wraps this same list instance. Every callback changes data and then notifies
        // the adapter, so data must never be reassigned.
        adapter = new BaseRecyclerAdapter<GetMyChatRoomListItem>(this, data);
        adapter.addItemViewDelegate(new MyTopicItemDelegate(this));
        srv_article_list.setAdapter(adapter);
        srv_article_list.useDefaultLoadMore();
    }

    @Override
    public void cancelLoading() {
        LoadingDailog.dismiss();
        // Loading may be dismissed before injection has set the refresh layout, so stop here if it
        // is missing.
        if (srl_article_list == null) {
            return;
        }
        srl_article_list.setRefreshing(false);
    }
    private void initData() {
        if (srl_article_list!=null) {
            srl_article_list.setRefreshing(true);
        }
        getArticleist(false);
    }

    private void initListener() {
        srv_article_list.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // With nothing loaded there is no next page to ask for. The footer is told the
                // data is empty and that there is no more.
                if (data.size() > 0) {
                    getArticleist(true);
                } else {
                    srv_article_list.loadMoreFinish(true, true);
                }
            }
        });

        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The position indexes data directly because the adapter is built over the same
                // list.
                startActivity(ArticleInfoActivity.getIntentIsShowChat(mContext, data.get(position).getItemId(), data.get(position).getRecommendFlag()));
                // The unread count is cleared only on the local item, and just that row is
                // rebound. No request is sent from here.
                if (data.get(position).getUnreadNum() > 0) {
                    data.get(position).setUnreadNum(0);
                    adapter.notifyItemChanged(position);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    private void initTitle() {
        title = new TitleBarViews(this);
        title.titleText.setText(com.belsavan.easyad.R.string.my_topic);
        title.leftImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyTopicActivity.this.finish();
            }
        });
        title.leftImage.setImageResource(R.drawable.back);
        title.leftImage.setVisibility(View.VISIBLE);
        // The "all read" action stays hidden until a successful load leaves items in the list.
        title.rightText.setVisibility(View.GONE);
        title.rightText.setText(com.belsavan.easyad.R.string.all_read);
        title.rightText.setTextColor(ContextCompat.getColor(this, com.belsavan.easyad.R.color.red_e60033));
        title.rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The local unread counts are cleared only in dealMessageRedDotSuccess, after the
                // presenter reports success.
                presenter.dealMessageRedDot(new DealMessageRedDotRequest());
            }
        });
    }

    @Override
    public void dealMessageRedDotSuccess() {
        // Every unread count is zeroed locally. The list is redrawn once, and only if at least one
        // item changed.
        if (data != null && data.size() > 0) {
            boolean ischanged = false;
            for (GetMyChatRoomListItem bean : data) {
                if (bean.getUnreadNum() > 0) {
                    bean.setUnreadNum(0);
                    ischanged = true;
                }
            }
            if (ischanged) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void getMyChatRoomListError() {
        ToastUtils2.show(this, com.belsavan.easyad.R.string.net_request_failure);
        if (data.size() > 0) {
            // Roll back the page number so the next load-more asks for the same page again. For
            // example, a failed request for page 3 returns pageIndex to 2, and the next attempt
            // sends 3 again.
            if (pageIndex > 1) {
                pageIndex--;
            }
            srv_article_list.loadMoreFinish(false, true);
        } else {
            // Nothing has loaded yet, so the null-state text replaces the list.
            emptyView.setNullState(getString(com.belsavan.easyad.R.string.your_joined_topic_show));
            srv_article_list.loadMoreFinish(false, true);
        }
    }

    @Override
    public void getMyChatRoomListSuccess(GetMyChatRoomListResponse response, boolean
            mIsshowProgressbar) {
        // An empty cursor in the response keeps the previous one, so later pages continue from the
        // last known point.
        if (response != null && !TextUtils.isEmpty(response.getLastPageData())) {
            lastPageData = response.getLastPageData();
        }

        if (response != null && response.getData() != null && response.getData().size() > 0) {
            emptyView.hide();
            data.addAll(response.getData());
            adapter.notifyDataSetChanged();

            // A page with fewer than 10 items is treated as the last one. For example, 7 items
            // mark the footer as having no more, while exactly 10 leave load-more enabled.
            if (response.getData().size() < 10) {
                srv_article_list.loadMoreFinish(false, false);
            } else {//隐藏没有更多数据view
                srv_article_list.loadMoreFinish(false, true);
            }
        } else {
            // An empty page shows the null state only if nothing was loaded before. It then tells
            // the footer the data is empty and that there is no more.
            if (data.size() <= 0) {
                emptyView.setNullState(getString(com.belsavan.easyad.R.string.your_joined_topic_show));
            }
            srv_article_list.loadMoreFinish(true, false);

        }

        //切换 已读、全部已读的展示
        if (data.size() > 0) {
            // Shown only while the list has items, so "all read" never appears over an empty list.
            title.rightText.setVisibility(View.VISIBLE);
        } else {
            title.rightText.setVisibility(View.GONE);
        }
    }

    @Override
    public void msg(String msg) {
        ToastUtils2.show(this, msg);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_topic_layout);
        ViewUtils.inject(this);
        mContext = this;
        // ViewUtils.inject must run before the init methods touch the views. The presenter must
        // exist before initData sends the first request.
        presenter = new MyTopicPresenter(this);
        initTitle();
        initAllView();
        initListener();
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        // A refresh starts over from page 1 with cursor "0" and drops the old items before new
        // ones are appended.
        pageIndex = 1;
        lastPageData = "0";
        if (data != null && data.size() > 0) {
            data.clear();
            adapter.notifyDataSetChanged();
        }
        // This re-enables the load-more footer, in case an earlier empty page marked it as having
        // no more.
        srv_article_list.loadMoreFinish(false, true);

        getArticleist(false);
    }

    @Override
    public void showLoading(String msg) {
        LoadingDailog.show(this, msg);
    }

}
