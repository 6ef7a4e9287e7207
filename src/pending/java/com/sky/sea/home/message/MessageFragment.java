/*
 * Shows the user's message list in a pull-to-refresh, load-more recycler and keeps it in step with
 * the server through a presenter. getData fetches a page, using "0" for the first page and the
 * last loaded message id as the cursor for later pages. The presenter replies through
 * getMessageListSuccess or getMessageListError, which fill data, tell the list whether more may
 * follow and switch the empty view. Tapping an unread item asks the server to mark it read and
 * then opens its jump target. A MESSAGEALLDELETE event asks the server to clear every message, and
 * success empties the list; any request is skipped with a toast when the network is down.
 */
package com.sky.sea.home.message;

import common.base.tools.system.net.NetworkUtils;

import shared.novel.core.user.UserSession;
import shared.novel.core.adapter.delegate.MessageItemDelegate;
import shared.novel.core.presenter.MessagePresenterImpl;
import shared.novel.core.presenter.contract.MessageView;
import shared.novel.core.presenter.contract.MessagePresenter;
import shared.novel.core.MoonEvent;
import shared.novel.core.util.ToastUtils2;
import shared.novel.core.util.JumpUtils;
import shared.novel.core.util.StringResUtils;
import shared.refresh.smart.layout.listener.OnRefreshListener;
import shared.refresh.smart.layout.api.RefreshLayout;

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
import com.sky.sea.net.request.EmptyMessageInfoRequest;
import com.sky.sea.net.request.MessageListRequest;
import com.sky.sea.net.request.UpdateMessageInfoRequest;
import com.jalvilia.net.response.MessageListResponse;
import com.sky.sea.util.view.EmptyView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import event.bus.core.EventBusManager;
import org.greenrobot.eventbus.Subscribe;

public class MessageFragment extends BaseFragment implements OnRefreshListener, MessageView {

    @ViewInject(R.id.fl_message_list)
    public FrameLayout fl_message_list;
    @ViewInject(R.id.srl_message_list)
    public SmartRefreshLayout srl_message_list;
    @ViewInject(R.id.srv_message_list)
    public SwipeRecyclerView srv_message_list;

    /**
     * Backing list shared with the adapter. It is changed in place so the adapter always sees the
     * current items, and getDataSize reports its size to the activity.
     */
    public List<MessageListResponse> data = new ArrayList<>();
    private BaseRecyclerAdapter<MessageListResponse> adapter;

    /**
     * Sent with each request as the page size, and also used in getMessageListSuccess to judge
     * whether more pages exist.
     */
    public int pageSize = 20;
    private MessagePresenter presenter;
    private EmptyView emptyView;
    private boolean isFront = false;

    @Override
    public View initView(LayoutInflater inflater) {
        isFront = true;
        view = inflater.inflate(R.layout.frg_message_layout, null);
        // Registered here and unregistered in onDestroy, so onMoonEvent receives events for as
        // long as the fragment exists.
        EventBusManager.getInstance().register(this);
        ViewUtils.inject(this, view);
        presenter = new MessagePresenterImpl(this);
        initAllView();
        initListener();
        initData();
        return view;
    }

    private void initAllView() {
        // Tapping the empty view reloads the first page.
        emptyView = new EmptyView(getTopActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getData("0");
            }
        });
        emptyView.showCollectEmpty();
        fl_message_list.addView(emptyView.getView());
        srl_message_list.setOnRefreshListener(this);
        srl_message_list.setEnableOverScrollBounce(false);
        srl_message_list.setEnableOverScrollDrag(false);
        srv_message_list.setLayoutManager(new LinearLayoutManager(getContext()));
        ((SimpleItemAnimator) srv_message_list.getItemAnimator()).setSupportsChangeAnimations(false);
        adapter = new BaseRecyclerAdapter<>(getContext(), data);
        adapter.setHasStableIds(true);
        adapter.addItemViewDelegate(new MessageItemDelegate(getTopActivity()));
        srv_message_list.setAdapter(adapter);
        srv_message_list.useDefaultLoadMore();
        srv_message_list.setItemAnimator(new DefaultItemAnimator());
        ((SimpleItemAnimator) srv_message_list.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    private void initData() {
        getData("0");
    }

    private void initListener() {
        srv_message_list.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The cursor is the id of the last loaded item. With nothing loaded there is no
                // cursor, so loading ends and is marked as empty.
                if (data != null && data.size() > 0) {
                    getData(data.get(data.size() - 1).getMessageid());
                } else {
                    srv_message_list.loadMoreFinish(true, true);
                }
            }
        });
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, RecyclerView.ViewHolder holder, int position) {
                mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("me_message_check"));
                // position is used directly as an index into data.
                MessageListResponse response = data.get(position);
                // Only items with isread "0" are sent to the server. The local flag changes later,
                // in updateMessageInfoSuccess, once the request succeeds.
                if (response != null && response.getIsread() != null && "0".equals(response.getIsread())) {
                    commit(position, response.getMessageid());
                }
                if (response != null) {
                    // Jump type "20" opens nothing, though the read update above has already gone
                    // out. getJumpto is dereferenced directly, so each item needs a non-null jump
                    // type.
                    if (response.getJumpto().equals("20")) {
                        return;
                    }
                    getTopActivity().startActivity(JumpUtils.createIntent(getTopActivity(), response.getJumpto(),
                            response.getJumpurl(), response.getExtra()));
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int i) {
                return false;
            }
        });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        getData("0");
    }

    /**
     * messageId "0" means the first page and replaces the list. Any other value is a cursor, and
     * the loadMore flag passed as true makes the result append. The user id and the page size (for
     * example "20") are sent as text.
     */
    public void getData(String messageId) {
        if (!NetworkUtils.isNetworkAvailable(getTopActivity())) {
            ToastUtils2.showMessage(getTopActivity(), com.belsavan.easyad.R.string.net_no_networks_found);
            return;
        }
        presenter.getMessageList(new MessageListRequest(UserSession.getUserId() + "", "0", pageSize + "", messageId), !messageId.equals("0"));
    }


    public void commit(int Position, String id) {
        if (!NetworkUtils.isNetworkAvailable(getTopActivity())) {
            ToastUtils2.showMessage(getTopActivity(), com.belsavan.easyad.R.string.net_no_networks_found);
            return;
        }
        // The position travels with the request so that updateMessageInfoSuccess can update the
        // same row.
        presenter.updateMessageInfo(new UpdateMessageInfoRequest(UserSession.getUserId() + "", id), Position);
    }


    public void commitAllReaded() {
        if (!NetworkUtils.isNetworkAvailable(getTopActivity())) {
            ToastUtils2.showMessage(getTopActivity(), com.belsavan.easyad.R.string.net_no_networks_found);
            return;
        }
        // Asks the server to clear all of this user's messages. The local list is emptied only in
        // emptyMessageInfoSuccess.
        presenter.emptyMessageInfo(new EmptyMessageInfoRequest(UserSession.getUserId() + ""));
    }

    @Override
    public void showLoading(String loadingString) {
        LoadingDailog.show(getContext(), loadingString);
    }


    /**
     * Also finishes the pull-to-refresh header, so it stops together with the loading dialog.
     */
    @Override
    public void cancelLoading() {
        LoadingDailog.dismiss();
        if (srl_message_list != null) {
            srl_message_list.finishRefresh();
        }
    }

    @Override
    public void msg(String reason) {
        ToastUtils2.show(getContext(), reason);
    }

    @Override
    public void updateMessageInfoSuccess(int position) {
        try {
            // The bounds check covers a list that shrank, for example by being refreshed or
            // cleared, between the request and its reply.
            if (data.size() > position) {
                data.get(position).setIsread("1");
                adapter.notifyItemChanged(position);
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void getMessageListSuccess(List<MessageListResponse> messageListResponses, boolean loadMore) {
        emptyView.hide();
        // loadMore false replaces the list and true appends to it. After appending, a size that is
        // not a multiple of pageSize means the last page was short. For example, 45 % 20 = 5 ends
        // load-more with no more data, while 40 % 20 = 0 leaves it open for another request.
        if (messageListResponses != null && messageListResponses.size() > 0) {
            if (!loadMore) {
                data.clear();
            }
            data.addAll(messageListResponses);
            adapter.notifyDataSetChanged();
            if (data.size() % pageSize > 0) {
                srv_message_list.loadMoreFinish(false, false);
            } else {
                srv_message_list.loadMoreFinish(false, true);
            }
        } else {
            // An empty reply while items are already shown keeps load-more open. With no items at
            // all, the empty-state text is shown, but only if the activity is still alive.
            if (data.size() > 0) {
                srv_message_list.loadMoreFinish(false, true);
            } else {

                if (emptyView != null && getTopActivity() != null && !getTopActivity().isFinishing()) {
                    emptyView.setNullState(StringResUtils.getString(getTopActivity(), com.belsavan.easyad.R.string.message_displayed_here));
                }
            }
        }
    }

    @Override
    public void getMessageListError() {
        // Existing items are kept on failure. Only an empty list switches to the reload view,
        // whose click calls getData("0").
        if (data.size() > 0) {
            srv_message_list.loadMoreFinish(false, true);
        } else {
            if (emptyView != null) {
                emptyView.showReload();
            }
        }
    }

    @Override
    public void emptyMessageInfoSuccess() {
        try {
            data.clear();
            adapter.notifyDataSetChanged();
            if (emptyView != null) {
                emptyView.setNullState(StringResUtils.getString(getTopActivity(), com.belsavan.easyad.R.string.message_displayed_here));
            }
        } catch (Exception e) {

        }
    }


    /**
     * Delivered on the main thread, so the network check and the presenter call both run there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MoonEvent moonEvent) {
        switch (moonEvent) {
            case MESSAGEALLDELETE:
                commitAllReaded();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isFront = false;
        EventBusManager.getInstance().unregister(this);
    }

    @Override
    public void onVisible() {
        super.onVisible();
    }

    /**
     * The activity reads this to decide whether to open the clear dialog.
     */
    public int getDataSize() {
        return data.size();
    }
}
