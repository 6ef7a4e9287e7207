/*
 * Shows the user's article browsing history as a paged list with pull-to-refresh and load-more,
 * filled through an ArticleBrowsePresenter that reports back via the BrowseListener callbacks.
 * pageindex follows the last page asked for; it is stepped back when a later page fails, so the
 * next load-more retries that page. Share info is read from an SPUtils cache or fetched once and
 * fed to the row delegates. EventBus keys open a confirmation dialog or start a server-side clear
 * of the history, and comment events adjust the count on a matching row.
 */
package com.sky.sea.home.history;

import com.example.mvvm.utils.NetworkUtils;

import com.example.mvvm.utils.UserSession;
import com.sky.sea.adapter.BigImageDelegate;
import com.sky.sea.adapter.ThreeImageDelegate;
import com.sky.sea.adapter.OneImageDelegate;
import com.sky.sea.net.EventKeys;
import com.sky.sea.util.ArticleNavigator;
import com.jalvilia.util.ToastUtils2;
import com.sky.sea.util.dialog.ArticleDialog;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.novel.jalvilia.R;
import com.belsavan.ad.utils.SPUtils;
import com.belsavan.ad.views.LoadingDailog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.jalvilia.App;
import com.sky.sea.adapter.ArticleLookListAdapter;
import com.sky.sea.base.BaseFragment;
import com.sky.sea.net.CommentEventBean;
import com.sky.sea.net.DialogType;
import com.sky.sea.net.request.EmptyArticleBrowesRecordRequest;
import com.jalvilia.net.request.GetAticleShareInfoReq;
import com.sky.sea.net.request.GetUserArticleBrowesRecordRequest;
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

/**
 * 用户 - 收藏 - 观看历史
 */

public class ViewHistoryFragment extends BaseFragment implements OnRefreshListener,BrowseListener {
    /**
     * The same list is handed to all three row delegates, and initShareInfo and
     * GetAticleShareInfoSuccess add to it after the delegates are built.
     */
    public List<GetShareInfoResponse> shareInfoResponseList = new ArrayList<>();
    public List<ArticleNewPageListResponse> data = new ArrayList<>();
    public int  pageSize = 10;//每页10条
    /**
     * One-based index of the last page asked for; load-more increments it before the request,
     * while refresh and the error paths move it back.
     */
    public int  pageindex = 1;

    private ArticleLookListAdapter adapter;

    @ViewInject(R.id.srv_article_list)
    public SwipeRecyclerView srv_article_list;

    @ViewInject(R.id.refreshLayout)
    public SmartRefreshLayout srl_article_list;


    @ViewInject(R.id.fl_article_list)
    public FrameLayout fl_article_list;

    private ArticlePresenter presenter;

    private OneImageDelegate oneImageDelagate;
    private BigImageDelegate bigImageDelagate;
    private ThreeImageDelegate threeImageDelagate;

    private EmptyView emptyView;
    public View footView;

    @Override
    public View initView(LayoutInflater inflater) {
        view = inflater.inflate(R.layout.frg_view_history_layout, null);

        ViewUtils.inject(this, view);
        EventBusManager.getInstance().register(this);

        // Must be created before initData, because initData sends the first share-info and history
        // requests through it.
        presenter = new ArticleBrowsePresenter(this);
        initAllView();
        initListener();
        initData();
        return view;
    }

    private void initAllView() {
        // Its reload click asks again for pageindex, the page whose request last failed or was
        // last sent.
        emptyView = new EmptyView(getTopActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //加载异常时重新加载当前页
                getData(pageSize, pageindex);
            }
        });

        emptyView.showCollectEmpty();
        fl_article_list.addView(emptyView.getView());

        srl_article_list.setOnRefreshListener(this);
        srl_article_list.setEnableOverScrollBounce(false);
        srl_article_list.setEnableOverScrollDrag(false);


        //设置布局管理器
        srv_article_list.setLayoutManager(new LinearLayoutManager(getContext()));

        // Disables change animations so notifyDataSetChanged after a comment-count change does not
        // flash rows.
        SimpleItemAnimator animator = (SimpleItemAnimator) srv_article_list.getItemAnimator();
        //设置item改变时禁用动画
        animator.setSupportsChangeAnimations(false);
        
        adapter = new ArticleLookListAdapter(getContext(), data);
        adapter.setHasStableIds(true);

        oneImageDelagate = new OneImageDelegate<>(getTopActivity(), shareInfoResponseList, false);
        threeImageDelagate = new ThreeImageDelegate<>(getTopActivity(), shareInfoResponseList, false);
        bigImageDelagate = new BigImageDelegate<>(getTopActivity(), shareInfoResponseList, false);

        adapter.addItemViewDelegate(oneImageDelagate);
        adapter.addItemViewDelegate(threeImageDelagate);
        adapter.addItemViewDelegate(bigImageDelagate);

        srv_article_list.setAdapter(adapter);
        srv_article_list.useDefaultLoadMore(); // 使用默认的加载更多的View。
        // Setting a new animator drops the earlier setting, so change animations are disabled
        // again on the new one.
        srv_article_list.setItemAnimator(new DefaultItemAnimator());

        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) srv_article_list.getItemAnimator();
        //设置item改变时禁用动画
        itemAnimator.setSupportsChangeAnimations(false);
    }

    private void initData() {

        initShareInfo();
        getData(pageSize, pageindex);

    }

    private void initListener() {
        srv_article_list.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // With no rows yet, load-more is ended as empty rather than asking for page 2.
                if (data != null && data.size() > 0) {
                    getData(pageSize, ++pageindex);
                } else {
                    srv_article_list.loadMoreFinish(true, true);
                }
            }
        });


        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                mAnalytics.logEvent("Action", App.Companion.getAnalyticsBundle("savedhistory_history_article"));
                // position indexes data directly, so data must stay the list the adapter was built
                // with; it is cleared and refilled, never replaced.
                ArticleNavigator.open(getTopActivity(), data.get(position));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 获取分享信息
     */
    private void initShareInfo() {
        //优先读取缓存
        String getshareinfo = SPUtils.getString("GetArticleShareInfo", "");
        // Uses the cached list only when it parses to at least one entry; an empty string or empty
        // parse falls back to a server request.
        if (!getshareinfo.isEmpty()) {
            List<GetShareInfoResponse> GetShareInfoResponsevalue = GetShareInfoResponse.getclazz2(getshareinfo);
            //缓存中没有数据 需要重新获取
            if (GetShareInfoResponsevalue == null || GetShareInfoResponsevalue.size() <= 0)
                this.GetAticleShareInfo();
            else
                shareInfoResponseList.addAll(GetShareInfoResponsevalue);
        } else this.GetAticleShareInfo();
    }

    /**
     * 获取分享信息 成功
     */
    @Override
    public void GetAticleShareInfoSuccess(List<GetShareInfoResponse> value, String params) {

        if (value != null && value.size() > 0) {
            shareInfoResponseList.addAll(value);
            // params is stored as the cache, and initShareInfo parses that same string with
            // getclazz2 on later loads.
            SPUtils.putString("GetArticleShareInfo", params);
        }
    }

    /**
     * 获取分享信息
     */
    public void GetAticleShareInfo() {
        presenter.getArticleShareInfo(new GetAticleShareInfoReq(UserSession.getUserId(), "1"));
    }

    @Override
    public void msg(String msg) {
        ToastUtils2.show(getContext(), msg);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resets the page before the request so that the next load-more asks for page 2.
        pageindex = 1;
        getData(pageSize, 1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusManager.getInstance().unregister(this);
    }

    @Override
    public void getUserArticleBrowesRecordSuccess(List<ArticleNewPageListResponse> Response, boolean loadMore) {
        emptyView.hide();
        if (Response != null && Response.size() > 0) {
            // A refresh or first load replaces the rows, while a later page is appended.
            if (!loadMore) data.clear();
            data.addAll(Response);
            adapter.notifyDataSetChanged();
            // A partial page ends paging. With pageSize 10, 24 rows gives 24 % 10 = 4 and no more,
            // while 20 rows gives 0 and more are allowed. A last page that is exactly full lets
            // one more request through, which comes back empty and lands in the else branch.
            if ((data.size()) % pageSize > 0) {
                srv_article_list.loadMoreFinish(false, false);
            } else {
                srv_article_list.loadMoreFinish(false, true);
            }
        } else {
            // An empty first page with no rows shows the empty state; otherwise an empty later
            // page just ends paging.
            if (!loadMore && data.size() <= 0) {
                //没有数据 显示
                emptyView.setNullState(getString(com.belsavan.easyad.R.string.read_articles_appear));
            }else{
                srv_article_list.loadMoreFinish(false, false);
            }
        }
    }

    /**
     * 用户浏览记录
     */
    public void getData(int pageSize, int pindex) {
        if (NetworkUtils.isNetworkAvailable(getTopActivity())) {
            // Any page above 1 counts as load-more, which the success callback uses to decide
            // between clear and append.
            presenter.getUserArticleBrowesRecord(new GetUserArticleBrowesRecordRequest(UserSession.getUserId() + "", pageSize + "", pindex + ""), (pindex) > 1 ? true : false);

        } else {
            LoadingDailog.dismiss();
            if (srl_article_list != null) srl_article_list.finishRefresh();
            // Without network, a failed later page rolls pageindex back and keeps load-more
            // enabled, so scrolling retries the same page.
            if (pindex > 1 && data.size() > 0) {
                pageindex--;
                srv_article_list.loadMoreFinish(false, true);
            }

            ToastUtils2.show(getTopActivity(), com.belsavan.easyad.R.string.net_no_networks_found);
        }

    }

    @Override
    public void getUserArticleBrowesRecordError() {
        // With no rows the reload view is shown. Otherwise the page is stepped back, except page
        // 1, and load-more stays enabled for a retry.
        if (data.size() <= 0) {
            emptyView.showReload();
        } else {
            if (pageindex > 1) pageindex--;
            srv_article_list.loadMoreFinish(false, true);
        }
    }

    //评论数变化时更新列表中对应文章
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(CommentEventBean entity) {
        if (data.size() <= 0 || entity == null) return;
        // Only the first row whose article id matches is changed; the count moves by one up or
        // down depending on isAdd.
        for (int position = 0; position < data.size(); position++) {
            if (data.get(position).getArticleid().equals(entity.getArticleId())) {
                //只处理当前item
                int commentNum = data.get(position).getCommentNum();
                if (entity.isAdd()) {
                    data.get(position).setCommentNum(++commentNum);
                } else {
                    data.get(position).setCommentNum(--commentNum);
                }
                //刷新列表
                if (adapter != null) adapter.notifyDataSetChanged();
                break;
            }
        }
    }

    @Override
    public void cancelLoading() {
        LoadingDailog.dismiss();
        if (srl_article_list != null) {
            srl_article_list.finishRefresh();
        }
    }

    @Override
    public void showLoading(String msg) {
        LoadingDailog.show(getContext(), msg);
    }

    private void cleanBrowesRecord() {

        // The loading dialog is shown before the network check, so the no-network branch must
        // dismiss it itself.
        LoadingDailog.show(getTopActivity(), com.belsavan.easyad.R.string.loading);
        if (NetworkUtils.isNetworkAvailable(getTopActivity())) {
            presenter.emptyArticleBrowesRecord(new EmptyArticleBrowesRecordRequest(UserSession.getUserId() + ""));
        } else {
            ToastUtils2.show(getTopActivity(), getString(com.belsavan.easyad.R.string.net_no_networks_found));
            LoadingDailog.dismiss();
        }
    }

    /**
     * 清空用户浏览记录成功
     */
    @Override
    public void emptyArticleBrowesRecordSuccess() {
        // A clear with no rows on screen leaves the current view untouched.
        if (data.size() == 0) {
            return;
        }
        if (data != null) {
            data.clear();
            adapter.notifyDataSetChanged();
            emptyView.setNullState(getString(com.belsavan.easyad.R.string.read_articles_appear));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(EventKeys string) {
        switch (string) {
            // The confirmation dialog is offered only when there are rows;
            // MESSAGEHISTORYDELETETODO skips the dialog and sends the clear request directly.
            case MESSAGEHISTORYDELETE:
                if (data != null && data.size() > 0)
                    new ArticleDialog().show(getTopActivity(), DialogType.ARTICLE);
                break;
            case MESSAGEHISTORYDELETETODO:
                cleanBrowesRecord();
                break;
        }
    }
}
