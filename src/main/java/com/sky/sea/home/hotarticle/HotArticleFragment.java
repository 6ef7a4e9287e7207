/*
 * Shows the hot-article list in a pull-to-refresh list with a load-more footer, handing every
 * request to an ArticlePresenter that answers through the ArticleListView callbacks below. Rows
 * build up in data, which the adapter reads by reference. Paging state is pageIndex, pageSize and
 * pagearticleid, the id of the last row held, which is sent with each request. Share info is read
 * first from the SPUtils cache and fetched only when that cache yields nothing. initView fixes the
 * order: inject views, create the presenter, load share info, build views, attach listeners, then
 * load the first page.
 */
package com.sky.sea.home.hotarticle;

import com.example.mvvm.utils.UserSession;
import com.sky.sea.adapter.ShareInfoItemDelegate;
import com.sky.sea.util.ArticleNavigator;
import com.jalvilia.util.ToastUtils2;
import com.jalvilia.util.TitleBarViews;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.novel.jalvilia.R;
import com.belsavan.ad.utils.SPUtils;
import com.belsavan.ad.views.LoadingDailog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.jalvilia.adapter.BaseRecyclerAdapter;
import com.sky.sea.base.BaseFragment;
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

public class HotArticleFragment extends BaseFragment implements OnRefreshListener, View.OnClickListener, ArticleListView {


    /**
     * Overlay added into fl_content and hidden; it appears only when no rows are held and a load
     * fails or returns nothing, and a tap on it calls initData.
     */
    private EmptyView emptyView;
    @ViewInject(R.id.refreshLayout)
    public SmartRefreshLayout srl_article_list;

    @ViewInject(R.id.fl_article_list)
    public FrameLayout fl_content;
    
    
    @ViewInject(R.id.srv_article_list)
    public SwipeRecyclerView srv_article_list;
    private BaseRecyclerAdapter adapter;
    private TitleBarViews title;
    /**
     * Same list object the adapter draws from, so rows appended here show after
     * notifyDataSetChanged; item clicks index into it and onRefresh clears it.
     */
    private List<ArticleNewPageListResponse> data = new ArrayList<>();
    /**
     * Handed by reference to ShareInfoItemDelegate, so entries added later from the cache or the
     * server reach the delegate without rebuilding it.
     */
    private List<GetShareInfoResponse> shareInfoResponseList = new ArrayList<>();
    private ArticlePresenter presenter;
    private int pageSize = 10;
    /**
     * Starts at 1, is raised before each load-more request, lowered again when that page fails,
     * and reset to 1 on refresh.
     */
    private int pageIndex = 1;
    private boolean canLoadMore = true;

    /**
     * Empty on the first load and after a refresh; after each successful page it holds the last
     * row's id.
     */
    private String pagearticleid = "";


    @Override
    public View initView(LayoutInflater inflater) {
        // Views must be injected right after inflation, because initAllView uses the @ViewInject
        // fields at once.
        view = inflater.inflate(R.layout.frg_hot_article_layout, null);
        //解析view
        ViewUtils.inject(this, view);
        // Created before initShareInfo, which may call presenter.requestShareInfo.
        presenter = new ArticlePresenterImpl(this);
        initShareInfo();
        initAllView();
        // Must follow initAllView, which creates the adapter this attaches the click listener to.
        initListener();
        initData();
        return view;
    }



    private void initAllView() {
        emptyView = new EmptyView(getTopActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData();
            }
        });

        emptyView.setVisible(true);
        fl_content.addView(emptyView.getView());
        emptyView.setVisible(false);


        srl_article_list.setOnRefreshListener(this);
        srl_article_list.setEnableOverScrollBounce(false);
        srl_article_list.setEnableOverScrollDrag(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getTopActivity());
        srv_article_list.setLayoutManager(linearLayoutManager);
        ((SimpleItemAnimator) srv_article_list.getItemAnimator()).setSupportsChangeAnimations(false);
        adapter = new BaseRecyclerAdapter(getTopActivity(), data);
        adapter.addItemViewDelegate(new ShareInfoItemDelegate(getTopActivity(), shareInfoResponseList));
        srv_article_list.setAdapter(adapter);
        srv_article_list.useDefaultLoadMore();
    }

    /**
     * Stops any active pull-refresh, then requests the current pageIndex without raising it; data
     * and pagearticleid are not reset here.
     */
    private void initData() {
        if(srl_article_list!=null) {
            srl_article_list.finishRefresh();
        }
        getArticleist(false);
    }

    private void initListener() {
        srv_article_list.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // With no rows there is nothing to page past, so the footer is closed as empty
                // instead of sending a request.
                if(data.size()>0){
                    getArticleist(true);
                }else{
                    srv_article_list.loadMoreFinish(true, true);
                }
            }
        });
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Adapter positions count header rows, so the header count is subtracted to reach
                // the index in data.
                ArticleNavigator.openArticle(getTopActivity(), data.get(position - srv_article_list.getHeaderCount()));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }


    private void initShareInfo() {

        // If the cached string is empty, or parses to a null or empty list, share info is
        // requested from the server instead.
        String shareInfoString = SPUtils.getString("GetArticleShareInfo", "");
        if (!shareInfoString.isEmpty()) {
            List<GetShareInfoResponse> cachedShareInfoList = GetShareInfoResponse.getclazz2(shareInfoString);
            if (cachedShareInfoList != null && cachedShareInfoList.size() > 0) {
                shareInfoResponseList.addAll(cachedShareInfoList);
            } else {
                GetAticleShareInfo();
            }
        } else {
            GetAticleShareInfo();
        }
    }

    private void GetAticleShareInfo() {
        presenter.requestShareInfo(new GetAticleShareInfoReq(UserSession.getUserId(), "1"));
    }

    /**
     * Example with pageSize 10: the first load sends page "1"; a load-more raises pageIndex to 2
     * and sends "10", "2", "android" and the last row's id.
     */
    private void getArticleist(boolean isLoadMore) {
        if (isLoadMore) {
            if (!canLoadMore) {
                return;
            }
            pageIndex++;
        }
        presenter.requestArticleList(new ArticleListHotRequest(pageSize + "", pageIndex + "", "android", pagearticleid), isLoadMore);
    }

    @Override
    @OnClick({})
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void showLoading(String loadingMsg) {
        LoadingDailog.show(getContext(),loadingMsg);
    }

    /**
     * 关闭Loading.
     */
    @Override
    public void cancelLoading() {
        LoadingDailog.dismiss();
        // Also ends the pull-refresh header, so the spinner stops together with the loading
        // dialog.
        if(srl_article_list!=null) {
            srl_article_list.finishRefresh();
        }
    }

    /**
     * 提示消息.
     */
    @Override
    public void msg(String msg) {
        ToastUtils2.show(getContext(),msg);
    }

    @Override
    public void GetAticleShareInfoSuccess(List<GetShareInfoResponse> shareInfoResponseList, String shareInfoString) {
        // Only a non-empty reply is appended and cached, so an empty reply leaves the cache
        // unchanged and the next start requests again.
        if (shareInfoResponseList != null && shareInfoResponseList.size() > 0) {
            this.shareInfoResponseList.addAll(shareInfoResponseList);
            SPUtils.putString("GetArticleShareInfo", shareInfoString);
        }
    }


    @Override
    public void getArticleListError() {
        // If rows are already shown, a failed page is rolled back and stops the footer. If none are
        // shown, the empty view appears, and its click reloads through initData.
        if(data.size()>0) {
            // Keeps pageIndex at least 1. Example: a failed load-more at page 3 sets it back to 2,
            // so the retry asks for page 3 again.
            if (pageIndex > 1) {
                pageIndex = pageIndex - 1;
            }
            srv_article_list.loadMoreFinish(false, true);
        }else{
            emptyView.showNoData();
            srv_article_list.loadMoreFinish(false, true);

        }
    }

    @Override
    public void getArticleListSuccess(ArticleListResponse articleListResponse, boolean isPull) {
        if (articleListResponse != null && articleListResponse.getArticleList() != null && articleListResponse.getArticleList().size() > 0) {
            emptyView.hide();
            data.addAll(articleListResponse.getArticleList());
            // The cursor moves to the last row now held, so the next request continues after it.
            pagearticleid = data.get(data.size() - 1).getArticleid();
            adapter.notifyDataSetChanged();
            // A short page means the list has ended. Example: 7 rows with pageSize 10 closes the
            // footer with no more to load, while 10 rows keeps it ready.
            if (articleListResponse.getArticleList().size() < pageSize) {
                srv_article_list.loadMoreFinish(false, false);
            } else {
                srv_article_list.loadMoreFinish(false, true);
            }
        } else {
            // An empty reply shows the empty view only when nothing is held yet; either way the
            // footer is closed with no more to load.
            if(data.size()<=0) {
                emptyView.showNoData();
            }
            srv_article_list.loadMoreFinish(true, false);

        }
    }
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Paging and cursor are reset and the rows cleared before page 1 is requested, so fresh
        // rows do not append after stale ones.
        pageIndex = 1;
        pagearticleid = "";
        if (data != null && data.size() > 0) {
            data.clear();
            adapter.notifyDataSetChanged();
        }
        // Re-opens the footer, which a previous short or empty page may have closed.
        srv_article_list.loadMoreFinish(false, true);
        getArticleist(false);
    }
}
