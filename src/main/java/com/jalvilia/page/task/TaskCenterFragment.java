/*
 * Shows a task-center list whose six sections are fixed placeholders, while section data is
 * fetched through JavaToKotlinNet and forwarded onto named EventChannel channels rather than into
 * the adapter. loadAllData runs on each onVisible, pull-to-refresh and login event, and requests
 * every section only when a user open id exists. registerEventObservers routes incoming events to
 * handlers for clicks, sign-in, coin refresh and scroll requests. A popup overlay shows server
 * popups one at a time. A sign-in reward chains a reward dialog, then an optional chips or card
 * dialog, then a scroll to position 3.
 */
package com.jalvilia.page.task;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.drake.brv.PageRefreshLayout;
import com.example.mvvm.base.BaseFragment;
import com.example.mvvm.utils.UserSession;
import com.novel.jalvilia.R;
import com.jalvilia.App;
import com.jalvilia.adapter.BaseRecyclerAdapter;
import com.jalvilia.key.LiveDataConst;
import com.jalvilia.net.J2KCallBackWithT;
import com.jalvilia.net.JavaToKotlinNet;
import com.jalvilia.net.request.QueryEarnPointTaskListReq;
import com.jalvilia.net.response.AppPopupResponse;
import com.jalvilia.net.response.QueryEarnPointTaskListResp;
import com.jalvilia.net.response.SignInListResponse;
import com.jalvilia.net.response.SignInSuccessfullyResponse;
import com.jalvilia.page.h5.H5Activity;
import com.jalvilia.page.inviteTask.InviteAndTaskFragment;
import com.jalvilia.page.task.dialog.CardPopSignInSuccessDialog;
import com.jalvilia.page.task.dialog.SigninSuccessRewardDialog;
import com.jalvilia.page.task.item.TaskCenterShiWanDelagate;
import com.jalvilia.page.task.item.TaskCenterSignDelagate;
import com.jalvilia.page.task.net.FindBannerListResponse;
import com.jalvilia.page.task.net.QueryReadChallengeDetailReq;
import com.jalvilia.page.task.net.QueryReadChallengeDetailResp;
import com.jalvilia.page.task.net.QueryShiWanListResponse;
import com.jalvilia.page.task.net.QueryShiWanMultipleDetailRequest;
import com.jalvilia.page.task.net.QueryShiWanMultipleDetailResponse;
import com.jalvilia.page.task.net.QueryShiWanTopDetailResponse;
import com.jalvilia.page.task.net.QueryUserMyDailyTaskWapResponse;
import com.jalvilia.page.task.net.QueryUserMyNewTaskWapResponse;
import com.jalvilia.page.task.net.QueryXianShiTaskWapResponse;
import com.jalvilia.page.task.net.TaskCenterBoxListResponse;
import com.jalvilia.page.task.widget.TopSmoothScroller;
import com.jalvilia.storyon.databinding.FragmentTaskcenterLayoutBinding;
import com.jalvilia.util.CollectionUtils2;
import com.jalvilia.util.EventUtils;
import com.jalvilia.util.LinkJumper;
import com.jalvilia.util.PageMenuUtils;
import com.jalvilia.util.RepeatClickUtil;
import com.jalvilia.widget.dialog.BaseRewardDialog;
import com.belsavan.ad.ADUtil;
import com.belsavan.ad.AdListPositionResponse;
import com.belsavan.ad.banner.BannerADUtil;
import com.safedk.android.utils.Logger;

import com.bumptech.glide.request.target.CustomTarget;

import eventbus.EventChannel;
import java.util.ArrayList;
import java.util.List;

import app.taskcenter.BannerTaskDelegate;
import app.taskcenter.TaskDailyPanelDelegate;
import app.taskcenter.TaskCenterNewTaskDelegate;
import app.taskcenter.GiftTaskDelegate;

public class TaskCenterFragment extends BaseFragment<FragmentTaskcenterLayoutBinding> {

    public BaseRecyclerAdapter adapter;
    /**
     * Holds six TaskCenterItem placeholders, one per list section. The adapter receives this same
     * list at construction, so the list is only cleared and refilled in place, followed by
     * notifyDataSetChanged.
     */
    public ArrayList items = new ArrayList();


    public RecyclerView recyclerView;
    public PageRefreshLayout refreshLayout;
    public BannerADUtil bannerAdUtil;

    public LinearLayout adViewLayout;
    public RelativeLayout dialogBgLayout;
    public ImageView popupBgImage, dialogCloseView;
    /**
     * Server popups (AppPopupResponse) shown one at a time over the list; the click handlers
     * remove a handled entry when its morePopup is 1.
     */
    public List popupList;
    /**
     * Index into popupList of the popup whose image is on screen. It is set only when that image
     * finishes loading, and both click handlers act on this entry.
     */
    public int popupIndex;

    // 是否 在 recycleview 滚动完成后，需要执行滚动到指定坐标
    public boolean pendingScroll;

    /**
     * 需要滚动到的 item 位置
     */
    public int targetPosition = 3;
    /**
     * Section to jump to once read-challenge data arrives: a value of 5 makes
     * loadReadChallengeDetail scroll to the sixth placeholder and then reset this to 0. It is set
     * from the "position" argument and from TASKCENTER_SCROLL_POSITION events.
     */
    public int tabPosition;

    /**
     * Glide target of the latest popup image request; clearing it in the click handlers and in
     * onDestroy cancels that request.
     */
    public CustomTarget popupImageTarget;
    /**
     * Last sign-in success, kept from onSignInSuccess until onSignInEnd reads it for the follow-up
     * dialog and sets it back to null.
     */
    public SignInSuccessfullyResponse signInSuccessResponse;

    /**
     * Binds the views, then registers the six section delegates before attaching the adapter, then
     * wires the listeners and the banner ad. loadTaskItems and every click and scroll handler
     * expect these fields to be set.
     */
    @Override
    public void initView() {
        // With no root view the method returns early, and every view field stays null.
        View view = getView();
        if (view == null) {
            return;
        }

        refreshLayout = view.findViewById(R.id.srl_taskcenter);
        recyclerView = view.findViewById(R.id.srv_taskcenter);
        dialogBgLayout = view.findViewById(R.id.rl_dialog_bg);
        popupBgImage = view.findViewById(R.id.iv_popup_bg);
        dialogCloseView = view.findViewById(R.id.iv_dialog_close);
        adViewLayout = view.findViewById(R.id.ll_ad_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new BaseRecyclerAdapter(getActivity(), items);
        adapter.setHasStableIds(true);
        adapter.addItemViewDelegate(new TaskCenterSignDelagate(getActivity(),this,this));
        adapter.addItemViewDelegate(new BannerTaskDelegate(getActivity(), this, this));
        adapter.addItemViewDelegate(new TaskDailyPanelDelegate(getActivity(), this, this));
        adapter.addItemViewDelegate(new TaskCenterShiWanDelagate(getActivity(), this, this));
        adapter.addItemViewDelegate(new TaskCenterNewTaskDelegate(getActivity(), this, this));
        adapter.addItemViewDelegate(new GiftTaskDelegate(getActivity(), this, this));
        recyclerView.setAdapter(adapter);

        initListener();
        // 初始化 广告
        initAd( "offer_list_top");

        // Only pull-to-refresh is used; the list always has six sections, so there is no next page
        // to load.
        refreshLayout.setEnableLoadMore(false);
    }

    /**
     * Connects pull-to-refresh, the popup image and close buttons, and a do-nothing click on the
     * popup backdrop. Giving the backdrop a listener makes it take taps, so they do not reach the
     * list beneath. The scroll listener is the second stage of scrollToPosition.
     */
    private void initListener() {
        refreshLayout.setOnRefreshListener((it)-> {
            onRefresh(it);
        });

        popupBgImage.setOnClickListener(v->{
            onPopupBgClicked(v);
        });

        dialogCloseView.setOnClickListener(v -> {
            onPopupCloseClicked(v);
        });

        // 空点击
        dialogBgLayout.setOnClickListener(v->{
            onNoOpClick(v);
        });

        // When scrollToPosition had to reach a target below the visible range,
        // smoothScrollToPosition only brings the target into view. Once that scroll goes idle,
        // this listener scrolls again so the target's top meets the list's top.
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // The flag is cleared first so that the idle state at the end of the correcting
                // scroll below does not start another one.
                if (pendingScroll && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    pendingScroll = false;

                    LinearLayoutManager layoutManager = (LinearLayoutManager) getRecyclerView().getLayoutManager();
                    int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();

                    int topRowVerticalPosition;
                    // Example: targetPosition 3 with first visible item 1 gives child index 2; if
                    // that child's top is 640 px, the list scrolls by 640. An index outside the
                    // laid-out children, such as -1 when item 4 is first, leaves the list as it
                    // is.
                    int index = targetPosition - firstVisibleItem;
                    if (index >= 0 && index < getRecyclerView().getChildCount()) {
                        topRowVerticalPosition = getRecyclerView().getChildAt(index).getTop();
                        getRecyclerView().smoothScrollBy(0, topRowVerticalPosition);
                    }
                }

            }
        });
    }

    /**
     * Fills the placeholders first, then subscribes to events. The section data itself is
     * requested later through loadAllData, from onVisible and refresh.
     */
    @Override
    public void lazyInitData() {
        loadTaskItems();
        registerEventObservers();
    }

    /**
     * Placeholder kinds 1 to 6 sit at positions 0 to 5 in this order. The scroll code relies on
     * this: position 3 holds kind 4 and position 5 holds kind 6.
     */
    private void loadTaskItems() {
        // 将任务类型与View类型关联
        items.clear();

        TaskCenterItem item1 = new TaskCenterItem(1);
        TaskCenterItem item2 = new TaskCenterItem(2);
        TaskCenterItem item3 = new TaskCenterItem(3);
        TaskCenterItem item4 = new TaskCenterItem(4);
        TaskCenterItem item5 = new TaskCenterItem(5);
        TaskCenterItem item6 = new TaskCenterItem(6);

        items.add(item1);
        items.add(item2);
        items.add(item3);
        items.add(item4);
        items.add(item5);
        items.add(item6);
        adapter.notifyDataSetChanged();
    }

    ///-----------------------------------------以下详情数据请求----------------------
    private void loadAllData() {
        // Without a user open id nothing is requested. Otherwise the eleven calls below run
        // independently, with no ordering between their responses, and only the sign-in list
        // response finishes the refresh indicator.
        if (TextUtils.isEmpty(UserSession.getUserOpenId())) {
            return;
        }

        // 请求 弹窗列表
        loadAppPopupList();
        // 签到数据
        loadSignInList();
        // 宝箱进度
        loadBoxList();
        loadShiWanTopDetail();
        loadShiWanList();
        // 新数据
        loadNewTask();
        // 限时数据
        loadXianShiTask();
        // 每日任务
        loadDailyTask();
        // 多元任务
        loadShiWanMultipleDetail();
        loadReadChallengeDetail();
        loadEarnPointTaskList();
    }

    /**
     * Each response goes to setPopupList, which restarts the queue at index 0; an empty result
     * keeps the queue that is already there.
     */
    public final void loadAppPopupList() {
        JavaToKotlinNet.INSTANCE.getAppPopupList(it -> {
            setPopupList(it);
        });
    }

    /**
     * Called on refresh, after a sign-in reward and on coin refresh. onSignInListLoaded both ends
     * the refresh indicator and republishes the sign-in and banner data.
     */
    public final void loadSignInList() {
        JavaToKotlinNet.INSTANCE.getSignInList(it -> {
            onSignInListLoaded(it);
        });
    }

    /**
     * The loaders from here to loadShiWanList pass their response to a static post method, which
     * puts it on its own EventChannel. All of those methods except postShiWanTopDetail drop a null
     * response.
     */
    public final void loadBoxList() {
        JavaToKotlinNet.INSTANCE.getTaskCenterBoxList(it -> {
            postGiftBoxList(it);
        });
    }

    public final void loadShiWanTopDetail() {
        JavaToKotlinNet.INSTANCE.queryShiWanTopDetail( it -> {
            postShiWanTopDetail(it);
        });
    }

    public final void loadNewTask() {
        JavaToKotlinNet.INSTANCE.queryUserMyNewTaskWap( it -> {
            postNewTaskData(it);
        });
    }

    public final void loadDailyTask() {
        JavaToKotlinNet.INSTANCE.queryUserMyDailyTaskWap(it->{
            postDailyTaskData(it);
        });
    }

    public final void loadXianShiTask() {
        JavaToKotlinNet.INSTANCE.queryXianShiTaskWap(it ->{
            postXianShiTaskData(it);
        });
    }

    public final void loadShiWanList() {
        JavaToKotlinNet.INSTANCE.queryShiWanList(it ->{
            postShiWanTaskList(it);
        });
    }

    /**
     * A null result is dropped here, unlike loadShiWanMultipleDetail, which posts whatever it
     * gets.
     */
    public final void loadEarnPointTaskList() {

        QueryEarnPointTaskListReq req = new QueryEarnPointTaskListReq();
        JavaToKotlinNet.INSTANCE.queryEarnPointTaskList(req, new J2KCallBackWithT<QueryEarnPointTaskListResp>() {
            @Override
            public void backT(QueryEarnPointTaskListResp bean) {
                if(bean != null) {
                    EventChannel.channel(LiveDataConst.TaskCenterEarnPointTask.name()).post(bean);
                }
            }
        });
    }


    public final void loadShiWanMultipleDetail() {
        QueryShiWanMultipleDetailRequest request = new QueryShiWanMultipleDetailRequest();
        JavaToKotlinNet.INSTANCE.queryShiWanMultipleDetailRequest(request, new J2KCallBackWithT<QueryShiWanMultipleDetailResponse>() {
            @Override
            public void backT(QueryShiWanMultipleDetailResponse bean) {
                EventChannel.channel(LiveDataConst.TaskCenterEarnPoint.name()).post(bean);
            }
        });
    }

    /**
     * Posts the read-challenge detail. Then, when tabPosition is 5 and the list exists, it waits
     * 500 ms and smooth-scrolls to position 5 with TopSmoothScroller.
     */
    public final void loadReadChallengeDetail() {
        QueryReadChallengeDetailReq req = new QueryReadChallengeDetailReq();
        JavaToKotlinNet.INSTANCE.queryReadChallengeDetailReq(req, new J2KCallBackWithT<QueryReadChallengeDetailResp>() {
            @Override
            public void backT(QueryReadChallengeDetailResp bean) {
                EventChannel.channel(LiveDataConst.READ_EARN_POINT.name()).post(bean);
                if (getTabPosition() == 5 && getRecyclerView() != null) {
                    getRecyclerView().postDelayed(() -> {
                        scrollToTargetPosition();
                    }, 500);
                }
            }

            private void scrollToTargetPosition() {
                // If the fragment has lost its activity by the time the delayed call runs, nothing
                // scrolls and tabPosition stays 5, so the next read-challenge load tries again.
                if (getActivity() != null) {
                    RecyclerView.SmoothScroller smoothScroller = new TopSmoothScroller(getActivity());
                    smoothScroller.setTargetPosition(5);
                    if (getRecyclerView().getLayoutManager() != null) {
                        getRecyclerView().getLayoutManager().startSmoothScroll(smoothScroller);
                    }
                    // Resetting to 0 keeps later refreshes of this data from scrolling the list
                    // again.
                    setTabPosition(0);
                }
            }
        });

    }

    /**
     * Reports the popup id as closed through JavaToKotlinNet; both popup click handlers call this
     * before the next popup is chosen.
     */
    public final void closePopup(String id) {
        JavaToKotlinNet.INSTANCE.closePopupOperate(id);
    }

    ///----------------------------------------post data----------------------
    public static void postShiWanTopDetail(QueryShiWanTopDetailResponse response) {
        // Unlike the other post methods, this one posts a null response too.
        EventChannel.channel(LiveDataConst.TaskCenterShiWanTopDetailDate.name()).post(response);
    }

    public static void postGiftBoxList(TaskCenterBoxListResponse response) {
        if (response == null) {
            return;
        }
        EventChannel.channel(LiveDataConst.TaskCenterGiftBoxListDate.name()).post(response);
    }

    public static void postDailyTaskData(QueryUserMyDailyTaskWapResponse response) {
        if (response == null) {
            return;
        }
        EventChannel.channel(LiveDataConst.TaskCenterDailyTaskDate.name()).post(response);
    }

    public static void postShiWanTaskList(QueryShiWanListResponse response) {
        if (response == null) {
            return;
        }
        EventChannel.channel(LiveDataConst.TaskCenterShiWanTaskDate.name()).post(response);
    }

    public static void postNewTaskData(QueryUserMyNewTaskWapResponse response) {
        if (response == null) {
            return;
        }
        EventChannel.channel(LiveDataConst.TaskCenterNewTaskDate.name()).post(response);
    }

    public static void postXianShiTaskData(QueryXianShiTaskWapResponse response) {
        if (response == null) {
            return;
        }
        EventChannel.channel(LiveDataConst.TaskCenterTimeTaskDate.name()).post(response);
    }

    ///--------------------------------------oberver逻辑数据------------------------------------------
    /**
     * 注册事件回调处理
     */
    public final void registerEventObservers() {
        // Every observer passes this fragment as its owner, and each channel forwards its payload
        // to one handler method below.
        EventChannel.channel(LiveDataConst.TaskCenterClickMyGold.name()).observe(TaskCenterFragment.this, res -> {
            onMyGoldClicked(res);

        });

        EventChannel.channel(LiveDataConst.TaskCenterClickSignInSuccess.name()).observe(TaskCenterFragment.this, res -> {
            // 领每日签到奖励后 响应事件
            onSignInSuccess(res);
        });

        EventChannel.channel(LiveDataConst.TaskCenterSignInEnd.name()).observe(TaskCenterFragment.this, res -> {
            onSignInEnd(res);
        });

        // These two channels are named by string literals rather than LiveDataConst, so the
        // posting side must use exactly "Login_Success" and "invite_and_task_change".
        EventChannel.channel("Login_Success").observe(TaskCenterFragment.this, res -> {
            onLoginSuccess(res);
        });

        EventChannel.channel(LiveDataConst.REFRESHCOIN.name()).observe(TaskCenterFragment.this, res -> {
            onRefreshCoin(res);
        });

        EventChannel.channel(LiveDataConst.REFRESHREAD_EARN_POINT.name()).observe(TaskCenterFragment.this, res -> {
            onReadEarnPointRefresh(res);
        });

        EventChannel.channel(LiveDataConst.TASKCENTER_SCROLL_POSITION.name()).observe(TaskCenterFragment.this, res -> {
            onScrollPositionChanged(res);
        });

        EventChannel.channel("invite_and_task_change").observe(TaskCenterFragment.this, res -> {
            onInviteChange(res);
        });

    }


    /**
     * Tap on the popup image. The image target is cleared before the repeat-click check, so even a
     * rejected second tap cancels a pending image load.
     */
    public final void onPopupBgClicked(View v) {
        if (popupImageTarget != null) {
            Glide.with(App.Companion.getInstance()).clear(popupImageTarget);
        }
        // Repeat taps are filtered by view id through RepeatClickUtil.
        if(RepeatClickUtil.isRepeatClick(v.getId())) {
            return;
        }

        // An empty list, or an index past its end such as popupIndex 2 with two entries, only
        // hides the overlay.
        if (popupList == null || popupList.size() <= 0 || popupList.size() <= popupIndex) {
            dialogBgLayout.setVisibility(View.GONE);
            return;
        }

        AppPopupResponse popupResponse = (AppPopupResponse) popupList.get(popupIndex);

        LinkJumper.jump(getActivity(), popupResponse.getProptype(), popupResponse.getPopurl(), popupResponse.getExtra());
        // Reports the jump with the popup id turned into a string and the source "Task_popups".
        EventUtils.INSTANCE.postJumpEvent(popupResponse.getProptype(), "" + popupResponse.getPopid(), "Task_popups");

        dialogBgLayout.setVisibility(View.GONE);
        closePopup(popupResponse.getPopid());
        // With morePopup 1, the entry is removed and the next popup with image content is shown,
        // or the list is fetched again once it is empty. For example, [A, B] with A handled leaves
        // [B] and loads B's image. With any other value the entry stays, and nothing here shows
        // another popup.
        if (popupResponse.getMorePopup() == 1) {
            popupList.remove(popupIndex);
            if (popupList != null && popupList.size() > 0) {
                showNextPopup();
            } else {
                loadAppPopupList();
            }
        }

    }

    /**
     * Runs on TaskCenterClickSignInSuccess. A non-null payload of another type reuses the response
     * kept from an earlier call.
     */
    public final void onSignInSuccess(Object data) {
        if (data == null) {
            return;
        }
        if (data instanceof SignInSuccessfullyResponse) {
            this.signInSuccessResponse = (SignInSuccessfullyResponse) data;
        }
        SignInSuccessfullyResponse response = signInSuccessResponse;
        // Nothing is shown without a sign gold amount. Otherwise the reward dialog gets a
        // RewardCallbackImpl, whose deal() posts TaskCenterSignInEnd, which onSignInEnd handles.
        // The sign-in list is reloaded right away, without waiting for the dialog.
        if (response == null || TextUtils.isEmpty(response.getSignGold())) {
            return;
        }

        // 领签到奖励
        BaseRewardDialog.Companion.showBaseRewardDialog(getActivity(),
                false,
                true,
                true,
                null,
                "sign",
                signInSuccessResponse.getSignGold(),
                signInSuccessResponse.getSignExplain(),
                new RewardCallbackImpl(TaskCenterFragment.this));

        // 刷新签到数据
        loadSignInList();
    }


    public final void onSignInListLoaded(SignInListResponse data) {
        // The refresh indicator is finished here, before the null check, and in onRefresh when no
        // user is logged in.
        refreshLayout.finishRefresh();
        if (data == null) {
            return;
        }
        //签到列表
        EventChannel.channel(LiveDataConst.TaskCenterSignIn.name()).post(data);
        // banner 数据
        FindBannerListResponse bannerResponse = new FindBannerListResponse(data.bannerItem);
        // The banner section's data is built from the sign-in response's bannerItem field;
        // loadAllData has no separate banner request.
        EventChannel.channel(LiveDataConst.TaskCenterBannerDate.name()).post(bannerResponse);
    }

    /**
     * Opens an H5Activity for menu code app_h5_shourumingxi, using the link PageMenuUtils holds
     * for that code. Nothing happens when no such menu exists.
     */
    public final void onMyGoldClicked(Object res) {
        if(PageMenuUtils.findMenuByCode("app_h5_shourumingxi")!=null) {
            startFragmentActivity(this,
                    H5Activity.Companion.getIntent(getActivity(), PageMenuUtils.getLinkUrl("app_h5_shourumingxi"), "app_h5_shourumingxi"));
        }
    }

    public final void onRefresh(RefreshLayout refreshLayout) {
        // loadAllData sends nothing without a user open id, so the indicator is finished here.
        if (TextUtils.isEmpty(UserSession.getUserOpenId())) {
            refreshLayout.finishRefresh();
        }
        loadAllData();
    }

    /**
     * Reloads all sections after a login event, once an open id is set.
     */
    public final void onLoginSuccess(Object res) {
        if (!UserSession.getUserOpenId().isEmpty()) {
            loadAllData();
        }
    }

    /**
     * Follow-up to the reward dialog. Chips (type "chips", any case) take priority, then a card
     * with a name. Each dialog scrolls the list to position 3 on dismiss through its listener;
     * with neither, the list is scrolled right away.
     */
    public final void onSignInEnd(Object res) {
        SignInSuccessfullyResponse response = signInSuccessResponse;
        if (response != null) {
            if (response.chipsMap != null && "chips".equalsIgnoreCase(response.chipsMap.type)) {
                SigninSuccessRewardDialog.showRewardDialog(getActivity(), new RewardPopDismissListener(TaskCenterFragment.this), signInSuccessResponse.chipsMap);
                // Also posts an empty string on INVITE_CHOUMA whenever the chips dialog is shown.
                EventChannel.channel(LiveDataConst.INVITE_CHOUMA.name()).post("");
            } else if (signInSuccessResponse.getCardMap() != null && !TextUtils.isEmpty(signInSuccessResponse.getCardMap().cardName)) {
                // The card dialog is built with cancelable, cancel-on-outside-touch and
                // auto-dismiss all set false, and CardPopDismissListener does the scroll after it
                // closes.
                new popup.DialogFactory.DialogBuilder(getContext())
                        .setCancelable(false)
                        .setCanceledOnTouchOutside(false)
                        .setAutoDismiss(false)
                        .setDismissListener(new CardPopDismissListener(TaskCenterFragment.this))
                        .setCustomDialog(new CardPopSignInSuccessDialog(getActivity(), signInSuccessResponse)).show();
            } else {
                scrollToDefaultPosition(recyclerView);
            }
            // Clearing the response means a later TaskCenterSignInEnd, without a new sign-in, only
            // scrolls.
            signInSuccessResponse = null;
        } else {
            scrollToDefaultPosition(recyclerView);
        }
    }

    /**
     * Coin refresh reloads just the sign-in list, which also republishes the banner data.
     */
    public final void onRefreshCoin(Object res) {
        if (!UserSession.getUserOpenId().isEmpty()) {
            // 刷新签到数据
            loadSignInList();
        }
    }

    public final void onReadEarnPointRefresh(Object res) {
        loadReadChallengeDetail();
    }

    /**
     * Only Integer payloads change tabPosition; others are ignored.
     */
    public final void onScrollPositionChanged(Object postion) {
        if (postion instanceof Integer) {
            tabPosition = (Integer) postion;
        }
    }

    /**
     * Banner auto-refresh is on only while InviteAndTaskFragment's page position is 1, the same
     * rule onResume applies.
     */
    public final void onInviteChange(Object object) {
        if(bannerAdUtil != null){
            bannerAdUtil.setAutoRefreshEnabled(InviteAndTaskFragment.Companion.getPagePos() == 1);
        }
    }

    public static void onNoOpClick(View v) {
        //空点击
    }

    /**====================popup 弹窗=============**/

    public final void setPopupList(List list) {
        // An empty result keeps the current queue and index. A new list replaces the queue and
        // starts from its first entry.
        if (CollectionUtils2.isEmpty(list)) {
            return;
        }
        popupIndex = 0;
        popupList = list;
        if (popupList == null || popupList.isEmpty()) {
            return;
        }
        showNextPopup();
    }

    /**
     * 弹出 下一个弹窗
     */
    public final void showNextPopup() {
        // Needs the fragment attached and with a context; otherwise the call is ignored.
        if (isDetached()) {
            return;
        }

        if (getContext() == null) {
            return;
        }

        if (isAdded()) {
            if (popupList == null || popupList.isEmpty()) {
                return;
            }

            // Picks the first entry with non-empty popcontent, loads that image through a new
            // target and stops. Entries without content are skipped, and if none has content
            // nothing is shown.
            for (int i = 0; i < popupList.size(); i++) {
                AppPopupResponse entity = (AppPopupResponse) popupList.get(i);
                if (TextUtils.isEmpty(entity.getPopcontent())) {
                    continue;
                }

                // A final copy of i for the anonymous target, which cannot capture the loop
                // variable because the loop changes it.
                int pos = i;

                popupImageTarget = new CustomTarget<Drawable>() {

                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
                        // The image can arrive after the fragment is detached; it is then dropped.
                        if (TaskCenterFragment.this.isDetached()) {
                            return;
                        }
                        if (resource instanceof BitmapDrawable) {
                            BitmapDrawable bitmapDrawable = (BitmapDrawable) resource;
                            // A bitmap that has already been recycled is not shown.
                            if (bitmapDrawable.getBitmap() != null && bitmapDrawable.getBitmap().isRecycled()) {
                                return;
                            }
                        }
                        getDialogBgLayout().setVisibility(View.VISIBLE);
                        getPopupBgImage().setImageDrawable(resource);
                        // The index comes from the loaded entry, not from the start of the list.
                        // For example, with entry 0 lacking content and entry 1 loaded, popupIndex
                        // becomes 1, which the click handlers then read.
                        setPopupIndex(pos);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        // On failure the overlay is hidden and popupIndex keeps its old value.
                        if (getDialogBgLayout() != null) {
                            getDialogBgLayout().setVisibility(View.GONE);
                        }
                    }

                    // Called when the request is cleared, as the click handlers and onDestroy do;
                    // the image view gets the placeholder so it stops holding the released
                    // drawable.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        if (getPopupBgImage() != null)
                            getPopupBgImage().setImageDrawable(placeholder);
                    }
                };

                // Loading with the application context ties the request to the app rather than to
                // this fragment, so the target has to be cleared by hand.
                Glide.with(App.Companion.getInstance()).load(entity.getPopcontent()).into(popupImageTarget);
                break;
            }
        }
    }

    /**
     * Close button. It follows the same flow as onPopupBgClicked, except that it opens the link
     * only when mustJumpTo is 1 and posts no jump event.
     */
    public final void onPopupCloseClicked(View v) {
        if (popupImageTarget != null) {
            Glide.with(App.Companion.getInstance()).clear(popupImageTarget);
        }
        if(RepeatClickUtil.isRepeatClick(v.getId())) {
            return;
        }

        if (popupList == null || popupList.size() <= 0 || popupList.size() <= popupIndex) {
            dialogBgLayout.setVisibility(View.GONE);
            return;
        }

        AppPopupResponse popupResponse = (AppPopupResponse) popupList.get(popupIndex);
        if (popupResponse.getMustJumpTo() == 1) {
            LinkJumper.jump(getActivity(), popupResponse.getProptype(), popupResponse.getPopurl(), popupResponse.getExtra());
        }

        dialogBgLayout.setVisibility(View.GONE);
        closePopup(popupResponse.getPopid());
        if (popupResponse.getMorePopup() == 1) {
            popupList.remove(popupIndex);
            if (popupList != null && popupList.size() > 0) {
                showNextPopup();
            } else {
                loadAppPopupList();
            }
        }

    }

    /**
     * A null intent is ignored; otherwise the fragment starts the activity.
     */
    public static void startFragmentActivity(Fragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        fragment.startActivity(intent);
    }


    @Override
    public int getLayoutRes() {
        return R.layout.fragment_taskcenter_layout;
    }

    /**
     * The tab position is stored under "position" and read back into tabPosition in onCreate.
     */
    public static TaskCenterFragment newInstance(int tabPosition) {
        TaskCenterFragment fragment = new TaskCenterFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", tabPosition);
        fragment.setArguments(bundle);
        return fragment;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public int getTabPosition() {
        return tabPosition;
    }

    public void setTabPosition(int tabPosition) {
        this.tabPosition = tabPosition;
    }

    public RelativeLayout getDialogBgLayout() {
        return dialogBgLayout;
    }

    public ImageView getPopupBgImage() {
        return popupBgImage;
    }

    public void setPopupIndex(int index) {
        popupIndex = index;
    }

    /**
     * The default target is position 3, the fourth placeholder (kind 4).
     */
    public final void scrollToDefaultPosition(RecyclerView recycle) {
        scrollToPosition(recycle, 3);
    }

    /**
     * Brings an item position to the top of the list, with one of three cases chosen by the
     * visible range. Above the range, it uses smoothScrollToPosition. Inside the range, it scrolls
     * by that child's top. At or below the last visible item, it uses smoothScrollToPosition
     * followed by the correction in the scroll listener.
     */
    public final void scrollToPosition(RecyclerView recycle, int position) {
        // Stored in the field because the scroll listener reads it after the first scroll ends.
        targetPosition = position;

        // The cast depends on the LinearLayoutManager set in initView.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recycle.getLayoutManager();

        int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
        int lastVisibleItem = layoutManager.findLastVisibleItemPosition();

        if (targetPosition < firstVisibleItem) {
            recycle.smoothScrollToPosition(targetPosition);
        } else if (targetPosition < lastVisibleItem) {
            // Example: first visible 1, last 6, target 3 gives child index 2, and the list scrolls
            // by that child's top offset.
            int topPosition = targetPosition - firstVisibleItem;
            View topView = recycle.getChildAt(topPosition);
            int topRowVerticalPosition = topView.getTop();
            recycle.smoothScrollBy(0, topRowVerticalPosition);
        } else {
            // 将滑动到指定位置
            pendingScroll = true;
            // pendingScroll is set before this scroll starts, so the scroll's idle state triggers
            // the alignment in the listener.
            recycle.smoothScrollToPosition(targetPosition);
        }
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // Every time the page becomes visible, all sections are requested again.
        loadAllData();
    }


    /**
     * Builds the banner only when ADUtil allows it for the rule id. Any exception leaves
     * bannerAdUtil as it was, which is why the other banner calls check it for null.
     */
    public final void initAd(String ruleId) {
        try {

            // 是否需要显示 广告
            boolean needShowAd = ADUtil.isShowAdViewByCode(ruleId);
            if (!needShowAd) {
                return;
            }
            AdListPositionResponse adListPositionResponse = ADUtil.getAdListPositionResponse(ruleId);
            // The banner is placed into adViewLayout, so initView must have bound that view before
            // this runs.
            bannerAdUtil = new BannerADUtil(getActivity(), adViewLayout);
            bannerAdUtil.initBannerAd(ruleId, adListPositionResponse);

        } catch (Exception e) {
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Reads the tab position saved by newInstance; without arguments it stays 0.
        if (getArguments() != null) {
            tabPosition = getArguments().getInt("position");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Auto-refresh is switched on only when the outer page position is 1, while onPause
        // switches it off in every case.
        if(InviteAndTaskFragment.Companion.getPagePos() == 1) {
            if(bannerAdUtil != null){
                bannerAdUtil.setAutoRefreshEnabled(true);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if(bannerAdUtil != null){
            bannerAdUtil.setAutoRefreshEnabled(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(bannerAdUtil != null){
            bannerAdUtil.onDestroy();
        }
        // Cancels any popup image still loading, so its callbacks do not touch this fragment's
        // views after it is destroyed.
        if (popupImageTarget != null) {
            Glide.with(App.Companion.getInstance()).clear(popupImageTarget);
        }
    }
}
