/*
 * Shows a paged list of hot articles with pull-to-refresh and load-more, fetched through a
 * presenter that reports back through the view callbacks in this class. onCreate wires the views
 * and then requests the first page. Each later request sends the next page number plus the id of
 * the last loaded article, and each success appends to the list the adapter draws from. Share info
 * comes from shared preferences, or is fetched and cached when none is stored, and reaches the
 * item delegate through a list both hold. Comment-count events from the event bus update the
 * matching article in place.
 */
package com.sky.sea.home.work;

import com.example.mvvm.utils.UserSession;
import com.sky.sea.adapter.HotArticleItemDelegate;
import com.sky.sea.util.ArticleNavigator;
import com.jalvilia.util.ToastUtils2;
import com.jalvilia.util.TitleBarViews;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.belsavan.ad.utils.SPUtils;
import com.belsavan.ad.views.LoadingDailog;
import com.jalvilia.App;
import com.jalvilia.adapter.BaseRecyclerAdapter;
import com.sky.sea.base.BaseActivity;
import com.sky.sea.net.CommentEventBean;
import com.sky.sea.net.request.ArticleListHotRequest;
import com.jalvilia.net.request.GetAticleShareInfoReq;
import com.sky.sea.net.response.ArticleListResponse;
import com.sky.sea.net.response.ArticleNewPageListResponse;
import com.jalvilia.net.response.GetShareInfoResponse;
import com.sky.sea.util.view.EmptyView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import eventbus.EventBusManager;
import org.greenrobot.eventbus.Subscribe;

public class HotArticleActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, HotArticleView {

    @ViewInject(R.id.srl_article_list)
    public SwipeRefreshLayout srl_article_list;

    @ViewInject(R.id.srv_article_list)
    public SwipeRecyclerView srv_article_list;

    @ViewInject(R.id.fl_article_list)
    public FrameLayout fl_content;

    private BaseRecyclerAdapter adapter;
    /**
     * The adapter is given this same list, so adding to it or clearing it here changes what the
     * RecyclerView shows.
     */
    private List<ArticleNewPageListResponse> data = new ArrayList<>();
    /**
     * HotArticleItemDelegate is given this same list, so share info that arrives later from the
     * presenter reaches it without rebuilding the delegate.
     */
    private List<GetShareInfoResponse> shareInfoResponseList = new ArrayList<>();

    private int pageSize = 10;
    /**
     * One-based page number: it goes up before a load-more request, goes back down when that
     * request fails, and is reset to 1 on refresh.
     */
    private int pageIndex = 1;
    /**
     * Checked before each load-more request, which is skipped only when this is false.
     */
    private boolean canLoadMore = true;
    /**
     * Id of the last loaded article, sent with each request as a cursor; refresh resets it to
     * empty to start again from the top.
     */
    private String pagearticleid = "";


    private EmptyView emptyView;
    private HotArticlePresenter presenter;

    private Activity mContext;
    private TitleBarViews title;

    public static Intent getIntent(Context context) {
        Intent intent = new Intent(context, HotArticleActivity.class);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hot_article);
        ViewUtils.inject(this);
        // Paired with unregister in onDestroy; without it onMoonEvent never receives comment
        // events.
        EventBusManager.getDefault().register(this);
        mContext = this;
        // The presenter must exist before initShareInfo, which may call it straight away.
        presenter = new HotArticlePresenterImpl(this);

        initShareInfo();
        initTitle();
        // initAllView must run before initListener because it creates the adapter that
        // initListener attaches the click listener to.
        initAllView();
        initListener();
        initData();
    }

    private void initShareInfo() {
        // Reads JSON cached by GetAticleShareInfoSuccess; the empty default means nothing has been
        // stored yet.
        String shareinfo = SPUtils.getString("GetArticleShareInfo", "");
        if (!shareinfo.isEmpty()) {
            List<GetShareInfoResponse> list = GetShareInfoResponse.getclazz2(shareinfo);
            if (list != null && list.size() > 0) {
                shareInfoResponseList.addAll(list);
            } else {
                // The cached text parsed to null or an empty list, so share info is fetched again
                // instead.
                GetAticleShareInfo();
            }
        } else {
            GetAticleShareInfo();
        }
    }

    private void initTitle() {
        title = new TitleBarViews(this);
        title.titleText.setText(com.belsavan.easyad.R.string.hot_article_title);
        title.leftImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        title.leftImage.setImageResource(R.drawable.back);
        title.leftImage.setVisibility(View.VISIBLE);
        title.rightImage.setVisibility(View.GONE);
    }

    private void initAllView() {
        //空数据布局
        emptyView = new EmptyView(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData();
            }
        });
        // The empty view sits in the content frame and stays hidden until a load finds no
        // articles.
        fl_content.addView(emptyView.getView());
        emptyView.setVisible(false);
        //刷新控制
        srl_article_list.setColorSchemeColors(
                ContextCompat.getColor(App.instance, com.belsavan.easyad.R.color.color_red_ff6464),
                ContextCompat.getColor(App.instance, com.belsavan.easyad.R.color.color_green_8ec31f),
                ContextCompat.getColor(App.instance, com.belsavan.easyad.R.color.color_black_646f7f),
                ContextCompat.getColor(App.instance, com.belsavan.easyad.R.color.color_blue_4562e9));
        srl_article_list.setOnRefreshListener(this);
        srv_article_list.setLayoutManager(new LinearLayoutManager(this));
        ((SimpleItemAnimator) srv_article_list.getItemAnimator()).setSupportsChangeAnimations(false);
        adapter = new BaseRecyclerAdapter(this, data);
        adapter.addItemViewDelegate(new HotArticleItemDelegate(this, shareInfoResponseList));
        srv_article_list.setAdapter(adapter);
        // Adds the built-in load-more footer that the loadMoreFinish calls below drive.
        srv_article_list.useDefaultLoadMore();
    }

    private void initData() {
        if (srl_article_list != null) {
            srl_article_list.setRefreshing(true);
        }
        getArticleist(false);
    }

    private void initListener() {
        srv_article_list.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // With nothing loaded there is no cursor to page from, so the footer is just told
                // the data is empty.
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
                // Subtracting the header count turns the adapter position into an index in data;
                // with one header, position 3 maps to data index 2.
                ArticleNavigator.openArticleDetail(mContext, data.get(position - srv_article_list.getHeaderCount()));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusManager.getDefault().unregister(this);
    }

    @Override
    public void showLoading(String string) {
        LoadingDailog.show(this, string);
    }

    @Override
    public void cancelLoading() {
        LoadingDailog.dismiss();
        // This also stops the pull-to-refresh spinner that initData started.
        if (srl_article_list != null) {
            srl_article_list.setRefreshing(false);
        }
    }

    @Override
    public void msg(String string) {
        ToastUtils2.show(this, string);
    }

    @Override
    public void GetAticleShareInfoSuccess(List<GetShareInfoResponse> list, String GetArticleShareInforesultJson) {
        // Only a non-empty result is cached, so an empty one leaves the preference unset and the
        // next launch fetches again.
        if (list != null && list.size() > 0) {
            shareInfoResponseList.addAll(list);
            SPUtils.putString("GetArticleShareInfo", GetArticleShareInforesultJson);
        }
    }

    private void GetAticleShareInfo() {
        presenter.getArticleShareInfo(new GetAticleShareInfoReq(UserSession.getUserId(), "1"));
    }

    /**
     * When load is true the page number goes up first, for example from 1 to 2. When it is false
     * the current number is sent, which is 1 after a refresh.
     */
    private void getArticleist(boolean load) {
        if (load) {
            if (!canLoadMore) {
                return;
            } else {
                pageIndex = pageIndex + 1;
            }
        }
        // Page size and index are sent as strings, together with a fixed platform value and the
        // last-article cursor.
        presenter.getHotArticleList(new ArticleListHotRequest(pageSize + "", pageIndex + "", "android", pagearticleid), load);
    }

    @Override
    public void getArticleListSuccess(ArticleListResponse articleListResponse, boolean load) {
        if (articleListResponse != null && articleListResponse.getArticleList() != null && articleListResponse.getArticleList().size() > 0) {
            emptyView.hide();
            data.addAll(articleListResponse.getArticleList());
            // The new cursor is the id of the last article appended, so the next page continues
            // after it.
            pagearticleid = data.get(data.size() - 1).getArticleid();
            // The range covers the whole list, so newly appended rows are refreshed as well.
            adapter.notifyItemRangeChanged(0, data.size());
            // A short page, such as 7 items when pageSize is 10, means no more pages, so load-more
            // is turned off; a full page keeps it on.
            if (articleListResponse.getArticleList().size() < pageSize) {
                srv_article_list.loadMoreFinish(false, false);
            } else {
                srv_article_list.loadMoreFinish(false, true);
            }
        } else {
            // An empty page shows the empty view only when nothing is loaded; earlier pages stay
            // on screen and the footer is told there is no more.
            if (data.size() <= 0) {
                emptyView.showNoData();
            }
            srv_article_list.loadMoreFinish(true, false);
        }
    }

    @Override
    public void getArticleListError() {
        ToastUtils2.show(this, com.belsavan.easyad.R.string.net_request_failure);
        if (data.size() > 0) {
            // Undoes the increment from getArticleist, so the next load-more asks for the same
            // page again; the guard keeps the index at 1 or above.
            if (pageIndex > 1) {
                pageIndex = pageIndex - 1;
            }
            // The footer is told more data exists so the user can retry the failed page by
            // scrolling again.
            srv_article_list.loadMoreFinish(false, true);
        } else {
            // The first load failed with nothing on screen, so the empty view offers a retry
            // through its click listener.
            emptyView.showNoData();
            srv_article_list.loadMoreFinish(false, true);
        }
    }

    /**
     * Delivered on the main thread, so the adapter can be notified directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(CommentEventBean event) {
        if (data.size() > 0) {
            if (event != null) {
                for (int i = 0; i < data.size(); i++) {
                    // Only the first article whose id matches is updated, because of the break
                    // below.
                    if (data.get(i).getArticleid().equals(event.getArticleId())) {
                        int commentNum = data.get(i).getCommentNum();
                        // An add event raises the count by one, and any other event lowers it by
                        // one.
                        if (event.isAdd()) {
                            data.get(i).setCommentNum(commentNum + 1);
                        } else {
                            data.get(i).setCommentNum(commentNum - 1);
                        }
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void onRefresh() {
        // Paging and the cursor are reset so the request starts again at the first page.
        pageIndex = 1;
        pagearticleid = "";
        if (data != null && data.size() > 0) {
            // The old rows are cleared before the request because a successful load appends rather
            // than replaces.
            data.clear();
            adapter.notifyDataSetChanged();
        }
        // Resets the footer to not empty with more data, so load-more works again after an earlier
        // end-of-list.
        srv_article_list.loadMoreFinish(false, true);
        getArticleist(false);
    }

}
