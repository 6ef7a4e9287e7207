/*
 * Shows a paged list of notices. The first page is requested with the cursor "0", and each later
 * page with the article id of the last loaded notice. The presenter's success and error callbacks
 * replace or append to data and tell the SwipeRecyclerView whether more pages may follow. Tapping
 * a notice marks it read on the server if it is unread and opens its target through JumpUtils.
 * Each request first checks the network and only shows a toast when it is offline.
 */
package com.sky.sea.home.message;

import common.base.android.util.net.NetworkUtils;

import app.core.module.user.UserSession;
import app.core.module.adapter.delegate.NoticeItemDelegate;
import app.core.module.presenter.NoticePresenterImpl;
import app.core.module.presenter.contract.NoticePresenter;
import app.core.module.presenter.contract.NoticeView;
import app.core.module.util.JumpUtils;
import app.core.module.util.ToastUtils2;
import app.core.module.util.StringResUtils;
import app.refresh.smart.layout.api.EventSubscribe;
import app.refresh.smart.layout.listener.OnRefreshListener;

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
import com.belsavan.ad.views.LoadingDailog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sky.sea.MainApplication;
import com.sky.sea.adapter.BaseRecyclerAdapter;
import com.sky.sea.base.BaseFragment;
import com.sky.sea.net.request.ArticleNoticleIsRead;
import com.sky.sea.net.request.NoticePageListRequest;
import com.jalvilia.net.response.NoticePageListResponse;
import com.sky.sea.util.view.EmptyView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the SmartRefreshLayout listener and as the presenter's NoticeView.
 */
public class NoticeFragment extends BaseFragment implements OnRefreshListener, NoticeView {

    //动态布局
    @ViewInject(R.id.fl_notice_list)
    public FrameLayout fl_notice_list;

    //刷新控件
    @ViewInject(R.id.srl_notice_list)
    public SmartRefreshLayout srl_notice_list;

    //通知列表
    @ViewInject(R.id.srv_notice_list)
    public SwipeRecyclerView srv_notice_list;

    //空布局处理类
    private EmptyView emptyView;

    //网路请求
    private NoticePresenter presenter;

    //列表数据
    public List<NoticePageListResponse> data = new ArrayList<>();
    //列表适配器
    private BaseRecyclerAdapter<NoticePageListResponse> adapter;
    //每页加载数
    public int pageSize = 20;

    //是否在前台（展示）
    private boolean isFront;


    @Override
    public View initView(LayoutInflater layoutInflater) {
        // isFront is true from view creation until onDestroy.
        isFront = true;
        //获取视图对象
        view = layoutInflater.inflate(R.layout.frg_notice_layout, null);
        //初始化控件
        ViewUtils.inject(NoticeFragment.this, view);
        //初始化网络请求
        presenter = new NoticePresenterImpl(this);
        //初始化控件
        initAllView();
        //initListener
        initListener();
        //initData
        initData();
        //返回视图对象
        return view;
    }

    /**
     * 初始化控件
     */
    private void initAllView() {
        //空布局处理
        emptyView = new EmptyView(getTopActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry from the empty view reloads the first page.
                getData("0");
            }
        });
        emptyView.showCollectEmpty();
        fl_notice_list.addView(emptyView.getView());

        //列表刷新初始化
        srl_notice_list.setOnRefreshListener(this);
        // Disables bounce and over-scroll drag on the refresh layout.
        srl_notice_list.setEnableOverScrollBounce(false);
        srl_notice_list.setEnableOverScrollDrag(false);

        //设置 SwipeRecyclerView 的布局模式, 当然也可以实现 RecyclerView.LayoutManager
        srv_notice_list.setLayoutManager(new LinearLayoutManager(getContext()));
        // 禁止CalcelChange, 可以去除闪烁，修改内容不会触发动画。
        ((SimpleItemAnimator) srv_notice_list.getItemAnimator()).setSupportsChangeAnimations(false);
        //设置适配器
        adapter = new BaseRecyclerAdapter<>(getContext(), data);
        // Stable ids let notifyItemChanged and full refreshes keep existing rows matched.
        adapter.setHasStableIds(true);
        adapter.addItemViewDelegate(new NoticeItemDelegate(getTopActivity()));
        srv_notice_list.setAdapter(adapter);
        //上拉加载
        srv_notice_list.useDefaultLoadMore();

        // Replacing the animator resets its settings, which is why the change-animation switch is
        // applied again below.
        srv_notice_list.setItemAnimator(new DefaultItemAnimator());

        // 禁止CalcelChange, 可以去除闪烁，修改内容不会触发动画。
        ((SimpleItemAnimator) srv_notice_list.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // "0" marks a first-page request rather than a load-more.
        getData("0");
    }

    /**
     * 初始化监听器
     */
    private void initListener() {
        //列表加载
        srv_notice_list.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The last loaded notice's article id is the cursor for the next page. With no
                // data, load-more is simply closed.
                if (data != null && data.size() > 0) {
                    getData(data.get(data.size() - 1).getArticleid());
                } else {
                    srv_notice_list.loadMoreFinish(true, true);
                }
            }
        });

        //列表点击
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int i) {
                return false;
            }

            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int i) {
                try {
                    // Logs an analytics event before handling the tap.
                    mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("me_message_check"));

                    NoticePageListResponse response = data.get(i);
                    if (response != null) {
                        // Only notices whose isread is exactly "0" are reported as read; null or
                        // other values are skipped.
                        if (response.getIsread() != null && "0".equals(response.getIsread())) {
                            commit(i, response.getArticleid());
                        }
                    }
                    if (response != null) {
                        // Opens enterurl when it is present and non-empty, otherwise showurl, with
                        // the same jump type and extra.
                        if (response.getEnterurl() == null || response.getEnterurl().isEmpty()) {
                            getTopActivity().startActivity(JumpUtils.getJumpIntent(getTopActivity(), response.getJumpto(), response.getShowurl(), response.getExtra()));
                        } else {
                            getTopActivity().startActivity(JumpUtils.getJumpIntent(getTopActivity(), response.getJumpto(), response.getEnterurl(), response.getExtra()));
                        }
                    }
                } catch (Exception e) {
                    // Any failure in the tap handling, such as a bad index or a failed jump, is
                    // only printed.
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void showLoading(String message) {
        LoadingDailog.show(getContext(), message);
    }

    @Override
    public void cancelLoading() {
        // Hides the loading dialog and ends the pull-refresh animation.
        LoadingDailog.dismiss();
        if (srl_notice_list != null) {
            srl_notice_list.finishRefresh();
        }
    }

    @Override
    public void msg(String msg) {
        ToastUtils2.showToast(getContext(), msg);
    }

    @Override
    public void onRefresh(@NonNull EventSubscribe EventSubscribe) {
        // Pull-to-refresh always reloads from the first page.
        getData("0");
    }

    public void commit(int position, String articleId) {
        if (!NetworkUtils.isNetworkAvailable(getTopActivity())) {
            //提示无网络
            ToastUtils2.showResToast(getTopActivity(), com.belsavan.easyad.R.string.net_no_networks_found);
            return;
        }
        // The row position travels with the request, so articleNoticleIsReadSuccess can update
        // that same row.
        presenter.articleNoticleIsRead(new ArticleNoticleIsRead(UserSession.getUserId() + "", articleId), position);
    }

    public void getData(String ilastArticleId) {
        if (!NetworkUtils.isNetworkAvailable(getTopActivity())) {
            //提示无网络
            ToastUtils2.showResToast(getTopActivity(), com.belsavan.easyad.R.string.net_no_networks_found);
            return;
        }
        // The last argument marks the request as a load-more for any cursor other than "0", which
        // decides whether the result is appended or replaces the list.
        presenter.getNoticePageList(new NoticePageListRequest(pageSize + "", ilastArticleId, UserSession.getUserId()), !ilastArticleId.equals("0"));
    }


    @Override
    public void articleNoticleIsReadSuccess(int position) {
        try {
            // Skips the update if the list has shrunk since the request, for example after a
            // refresh.
            if (data.size() > position) {
                data.get(position).setIsread("1");
                adapter.notifyItemChanged(position);
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void getNoticePageListSuccess(List<NoticePageListResponse> list, boolean isLoadMore) {
        // Any successful response hides the empty view first, even before the list is checked.
        emptyView.hide();
        if (list != null && list.size() > 0) {
            // A first-page result replaces the list, while a load-more appends to it.
            if (!isLoadMore) {
                data.clear();
            }
            data.addAll(list);
            adapter.notifyDataSetChanged();
            // For example, 20 + 7 = 27 items gives 27 % 20 = 7, so load-more is closed. A total of
            // 40 gives 0, so another page is allowed, and an empty next page then ends paging in
            // the branch below.
            if (data.size() % pageSize > 0) {
                srv_notice_list.loadMoreFinish(false, false);
            } else {
                srv_notice_list.loadMoreFinish(false, true);
            }
        } else {
            // An empty page with existing data only closes load-more. With no data, the empty
            // state shows a "notices will appear here" text, but only if the activity is still
            // alive.
            if (data.size() > 0) {
                srv_notice_list.loadMoreFinish(false, true);
            } else if (emptyView != null && getTopActivity() != null && !getTopActivity().isFinishing()) {
                emptyView.setNullState(StringResUtils.getString(getTopActivity(), com.belsavan.easyad.R.string.notice_displayed_here));
            }
        }
    }

    @Override
    public void getNoticePageListError() {
        // A failed load keeps any existing rows and just closes load-more; with no rows it shows
        // the error state.
        if (data.size() > 0) {
            srv_notice_list.loadMoreFinish(false, true);
        } else {
            if (emptyView != null) {
                emptyView.showError();
            }
        }
    }

    /**
     * Clears every notice and shows the empty-state text; any exception along the way is ignored.
     */
    public void emptyMessageInfoSuccess() {
        try {
            data.clear();
            adapter.notifyDataSetChanged();
            if (emptyView != null) {
                emptyView.setNullState(StringResUtils.getString(getTopActivity(), com.belsavan.easyad.R.string.notice_displayed_here));
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onVisible() {
        super.onVisible();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Marks the fragment as no longer in front once it is destroyed.
        isFront = false;
    }

}
