/*
 * Shows the signed-in user's own comments in a paged list with pull-to-refresh, and turns taps on
 * those comments into replies, deletes, reports, likes or navigation. The presenter is built with
 * this fragment as its view. getChatList sends the list requests, and the presenter's callbacks
 * (getArticleCommendListSuccess, deleteMessageSuccess) change the shared data list that the
 * adapter draws. Paging state (pageIndex, lastCommendId) moves forward only when a list callback
 * arrives. Like taps change the local item right after the request is sent. The reply and delete
 * dialogs report button clicks back through the dialog click callbacks.
 */
package com.sky.sea.home.comment;

import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.sky.sea.adapter.CommentItemDelegate;
import com.sky.sea.adapter.ChatSystemDelegate;
import com.sky.sea.presenter.CommentPresenterImpl;
import com.sky.sea.presenter.ICommentPresenter;
import com.sky.sea.presenter.view.ICommentView;
import com.example.mvvm.utils.UserSession;
import com.sky.sea.util.ArticleNavigator;
import com.jalvilia.util.RepeatClickUtil;
import com.sky.sea.util.StringResUtils;
import com.jalvilia.util.ToastUtils2;
import com.sky.sea.util.WordCounter;
import com.jalvilia.util.LoginUtil;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.novel.jalvilia.R;
import com.belsavan.ad.utils.SPUtils;
import com.belsavan.ad.views.LoadingDailog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.jalvilia.adapter.BaseRecyclerAdapter;
import com.sky.sea.base.BaseFragment;
import com.sky.sea.callback.ICommentItemDialogOnClick;
import com.sky.sea.callback.ICommentItemOnClick;
import com.sky.sea.home.topic.PKDetailActivity;
import com.sky.sea.home.topic.TopicInfoActivity;
import com.sky.sea.home.topic.TopicUserOpinionChatActivity;
import com.sky.sea.net.CommentRedPotBean;
import com.sky.sea.net.request.DeleteMessageRequest;
import com.sky.sea.net.request.GetArticleCommendListRequest;
import com.sky.sea.net.request.SendChatMessageRequest;
import com.jalvilia.page.myComment.entity.UpdateCommendZanRequest;
import com.jalvilia.net.response.ArticleCommentResponse;
import com.sky.sea.net.response.GetNewArticleCommendListResponse;
import com.sky.sea.util.dialog.DeleteMyCommentDialog;
import com.jalvilia.widget.dialog.ReportCommentDialog;
import com.sky.sea.util.dialog.SendCommentDialog;
import com.sky.sea.util.view.EmptyView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

import com.example.mvvm.tools.LogUtil;
import eventbus.EventBusManager;

/**
 * 我的评论列表
 */

public class MyCommentFragment extends BaseFragment implements OnRefreshListener, ICommentView, ICommentItemOnClick, ICommentItemDialogOnClick {

    /**
     * Filled by ViewUtils.inject in initView, so it is null until then, as are the other injected
     * views.
     */
    @ViewInject(R.id.srv_comment_list)
    public com.yanzhenjie.recyclerview.SwipeRecyclerView srv_comment_list;//评论列表

    @ViewInject(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    @ViewInject(R.id.fl_comment_list)
    public FrameLayout fl_comment_list;

    /**
     * Created in initView with this fragment as its view, before initData sends the first request.
     */
    private ICommentPresenter presenter;
    private BaseRecyclerAdapter adapter;
    /**
     * Number of comments asked for in each list request.
     */
    private int pageSize = 10;
    /**
     * Last page number reported by a list callback; load-more asks for pageIndex + 1. It is not
     * reset when a refresh starts, only when the page-1 callback arrives.
     */
    private int pageIndex = 1;
    /**
     * Paging cursor sent with load-more requests. A refresh sends an empty cursor instead. A
     * response without a cursor keeps the old value.
     */
    private String lastCommendId = "";
    private EmptyView emptyView;
    /**
     * The same list object is handed to the adapter, so every change here must be followed by a
     * notify call. It can hold items that are not ArticleCommentResponse (the system delegate
     * draws those), which is why each access checks instanceof first.
     */
    private List data = new ArrayList<>();
    private SendCommentDialog sendCommentDialog;
    private DeleteMyCommentDialog deleteMyCommentDialog;

    /**
     * Order matters: views must be injected before initAllView uses them, and the presenter must
     * exist before initData sends the first request.
     */
    @Override
    public View initView(LayoutInflater inflater) {
        view = inflater.inflate(R.layout.frg_my_comment_layout, null);
        ViewUtils.inject(this, view);
        presenter = new CommentPresenterImpl(this);
        initAllView();
        initListener();
        initData();
        return view;
    }

    /**
     * Example: after page 2 has loaded (pageIndex 2), a load-more asks for page 3 with the saved
     * cursor. A refresh always asks for page 1 with an empty cursor.
     */
    private void getChatList(boolean loadMore) {
        if (loadMore) {
            presenter.getArticleCommendList(new GetArticleCommendListRequest(lastCommendId, pageSize, pageIndex + 1));
        } else {
            presenter.getArticleCommendList(new GetArticleCommendListRequest("", pageSize, 1));
        }
    }

    /**
     * Puts the empty view over the list container, showing the collect-empty state, until the
     * first non-empty page hides it. Tapping the empty view reloads page 1.
     */
    private void initAllView() {
        //空页面
        emptyView = new EmptyView(getTopActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initData();
            }
        });

        emptyView.showCollectEmpty();
        fl_comment_list.addView(emptyView.getView());

        // Turns off overscroll bounce and drag, so only the refresh header reacts to pulls.
        refreshLayout.setEnableOverScrollBounce(false);
        refreshLayout.setEnableOverScrollDrag(false);
        refreshLayout.setOnRefreshListener(this);
        srv_comment_list.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new BaseRecyclerAdapter(getContext(), data);
        // Two delegates, so the adapter picks a row layout per item type: one for comment items
        // (this fragment handles their clicks) and one for system items.
        adapter.addItemViewDelegate(new CommentItemDelegate(getTopActivity(), this, true));
        adapter.addItemViewDelegate(new ChatSystemDelegate(getTopActivity()));
        srv_comment_list.setAdapter(adapter);
        //加载更多
        srv_comment_list.useDefaultLoadMore();
        // Change animations are turned off so the many notifyItemChanged calls (likes, unread
        // marks) redraw a row in place without a cross-fade.
        srv_comment_list.setItemAnimator(new DefaultItemAnimator());
        ((SimpleItemAnimator) srv_comment_list.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    private void initData() {
        getChatList(false);
    }

    private void initListener() {
        // With an empty list there is no cursor to page from, so load-more is ended straight away
        // without a request.
        srv_comment_list.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (data.size() > 0) {
                    getChatList(true);
                } else {
                    srv_comment_list.loadMoreFinish(true, true);
                }
            }
        });
    }

    /**
     * Shows presenter messages as a toast.
     */
    @Override
    public void msg(String msg) {
        ToastUtils2.show(getContext(), msg);
    }

    /**
     * 删除评论成功
     */
    @Override
    public void deleteMessageSuccess(ArticleCommentResponse response, int position) {
        // Position comes from the tap that opened the delete dialog. It is bounds-checked because
        // the list may have changed since then. Only comment items are removed, and the whole list
        // is redrawn because every later row shifts up by one. When the last row goes, the empty
        // message is shown.
        if (data.size() > position) {
            if (data.get(position) instanceof ArticleCommentResponse) {
                data.remove(position);
                adapter.notifyDataSetChanged();
            }

            if (data.size() <= 0) {
                emptyView.showFormattedMessage(StringResUtils.getString(getTopActivity(), com.belsavan.easyad.R.string.comments_show_here), StringResUtils.getString(getTopActivity(), com.belsavan.easyad.R.string.previous_comments));
            }
        }
    }

    /**
     * Handles both refresh and load-more results. A page-1 result also broadcasts the red-dot
     * flags over the event bus, but only when both flags are present. A non-empty page replaces
     * the list (page 1) or is appended, and load-more stays open. An empty page clears the list
     * only on page 1; load-more is then closed if rows remain, or the empty message is shown. A
     * null response changes no paging state and is handled like an empty page.
     */
    @Override
    public void getArticleCommendListSuccess(GetNewArticleCommendListResponse response, int nextPageIndex) {
        if (null != response) {
            pageIndex = nextPageIndex;
            if (nextPageIndex == 1) {
                if (null != response.getIsShowRedHotCommcnd() && null != response.getIsShowRedHotReplyCommcnd()) {
                    EventBusManager.getDefault().post(new CommentRedPotBean(response.getIsShowRedHotCommcnd(), response.getIsShowRedHotReplyCommcnd()));
                }
            }

            // Keeps the previous cursor when the server returns none, so a later load-more still
            // has a cursor to send.
            lastCommendId = null != response.getLastCommendId() ? response.getLastCommendId() : lastCommendId;
            if (response.getList() != null && response.getList().size() > 0) {
                // Example: a refresh returns 10 items with nextPageIndex 1, so the list is cleared
                // and refilled with those 10. A load-more that then returns 0 items with
                // nextPageIndex 2 leaves the 10 rows and ends paging with no more to load.
                if (pageIndex == 1) {
                    data.clear();
                }
                data.addAll(response.getList());
                LogUtil.INSTANCE.i("MyCommentFragment", data.toString());
                adapter.notifyDataSetChanged();
                if (data.size() > 0) {
                    emptyView.hide();
                } else {
                    emptyView.showFormattedMessage(StringResUtils.getString(getTopActivity(), com.belsavan.easyad.R.string.comments_show_here), StringResUtils.getString(getTopActivity(), com.belsavan.easyad.R.string.previous_comments));
                }
                srv_comment_list.loadMoreFinish(false, true);
            } else {
                if (pageIndex == 1) {
                    data.clear();
                    adapter.notifyDataSetChanged();
                }
                if (data.size() > 0) {
                    emptyView.hide();
                    srv_comment_list.loadMoreFinish(false, false);
                } else {
                    emptyView.showFormattedMessage(StringResUtils.getString(getTopActivity(), com.belsavan.easyad.R.string.comments_show_here), StringResUtils.getString(getTopActivity(), com.belsavan.easyad.R.string.previous_comments));
                    srv_comment_list.loadMoreFinish(false, true);
                }
            }
        } else {
            if (data.size() > 0) {
                emptyView.hide();
                srv_comment_list.loadMoreFinish(false, false);
            } else {
                emptyView.showFormattedMessage(StringResUtils.getString(getTopActivity(), com.belsavan.easyad.R.string.comments_show_here), StringResUtils.getString(getTopActivity(), com.belsavan.easyad.R.string.previous_comments));
                srv_comment_list.loadMoreFinish(false, true);
            }
        }
    }

    /**
     * Nothing is done here because the click handlers already flipped the like state and count on
     * the local item before the request went out.
     */
    @Override
    public void updateCommendZanSuccess(UpdateCommendZanRequest request, boolean isInChildOfParent, int parentPosition, int childPosition) {
    }

    @Override
    public void showLoading(String message) {
        LoadingDailog.show(getContext(), message);
    }

    /**
     * Also stops the pull-to-refresh header, so the spinner ends whenever the presenter ends its
     * loading state.
     */
    @Override
    public void cancelLoading() {
        LoadingDailog.dismiss();
        refreshLayout.finishRefresh();
    }

    @Override
    public void sendChatMessageError() {

    }

    @Override
    public void sendChatMessageSuccess(ArticleCommentResponse response, ArticleCommentResponse replyResponse, int position) {
    }

    /**
     * Reloads page 1; pageIndex is reset only when the page-1 callback arrives.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout layout) {
        getChatList(false);
    }

    /**
     * Taps on the same view id within 500 ms are dropped. A user who is not signed in gets the
     * login prompt and nothing else happens. position is the row index in data, and
     * chatRecordInfoResult is the tapped comment.
     */
    @Override
    public void onCommentClickListener(View view, int position, ArticleCommentResponse chatRecordInfoResult) {
        if (!RepeatClickUtil.isRepeatClick(view.getId(), 500L)) {
            if (UserSession.getUserId().isEmpty()) {
                LoginUtil.INSTANCE.isLogin(getContext());
                return;
            }
            switch (view.getId()) {
                case R.id.tv_comment_reply://回复
                    // The dialog keeps the comment and its position; its send button calls back
                    // onCommentDialogClickListener with the typed text.
                    sendCommentDialog = new SendCommentDialog(getTopActivity(), this, chatRecordInfoResult, position);
                    XPopup.Builder replyBuilder = new XPopup.Builder(getTopActivity());
                    replyBuilder.isDestroyOnDismiss(true);
                    replyBuilder.moveUpToKeyboard(Boolean.TRUE);
                    replyBuilder.autoOpenSoftInput(Boolean.TRUE);
                    replyBuilder.asCustom(sendCommentDialog);
                    sendCommentDialog.show();
                    break;
                case R.id.ll_comment_title:
                    // Clears the unread mark on the stored item before leaving. A topic id that is
                    // present and not "0" opens the topic page; any other value opens the article.
                    if ("1".equals(chatRecordInfoResult.getIsRedBot()) && data.get(position) instanceof ArticleCommentResponse) {
                        ((ArticleCommentResponse) data.get(position)).setIsRedBot("0");
                        adapter.notifyItemChanged(position);
                    }
                    if (!TextUtils.isEmpty(chatRecordInfoResult.getTopicId()) && !"0".equals(chatRecordInfoResult.getTopicId())) {
                        startActivity(TopicInfoActivity.getIntent(getTopActivity(), chatRecordInfoResult.getTopicId(), chatRecordInfoResult.getArticleId()));
                        break;
                    }
                    ArticleNavigator.openArticle(getTopActivity(), chatRecordInfoResult.getArticleId());
                    break;
                case R.id.tv_comment_content:
                    // Comment type "3" opens the PK detail screen, with the ids and title read
                    // from the stored item at this position.
                    if ("3".equals(chatRecordInfoResult.getCommentType())) {
                        if (data.get(position) instanceof ArticleCommentResponse) {
                            ArticleCommentResponse articleCommentResponse = (ArticleCommentResponse) data.get(position);
                            Intent intent = new Intent(getLifecycleActivity(), PKDetailActivity.class);
                            intent.putExtra("voteId", articleCommentResponse.getVoteId());
                            intent.putExtra("subjectId", articleCommentResponse.getSubjectId());
                            intent.putExtra("topicId", articleCommentResponse.getTopicId());
                            intent.putExtra("articleId", articleCommentResponse.getArticleId());
                            intent.putExtra("topictitle", articleCommentResponse.getArticleTitle());
                            startActivity(intent);
                        }
                        break;
                    }
                    // Same unread-mark clearing and topic-versus-article rule as the title tap,
                    // but this opens the opinion chat or the article's comment view.
                    if ("1".equals(chatRecordInfoResult.getIsRedBot()) && data.get(position) instanceof ArticleCommentResponse) {
                        ((ArticleCommentResponse) data.get(position)).setIsRedBot("0");
                        adapter.notifyItemChanged(position);
                    }
                    if (!TextUtils.isEmpty(chatRecordInfoResult.getTopicId()) && !"0".equals(chatRecordInfoResult.getTopicId())) {
                        startActivity(TopicUserOpinionChatActivity.getIntent(getTopActivity(), chatRecordInfoResult.getTopicId(), chatRecordInfoResult.getArticleId()));
                        break;
                    }
                    // A reply id of "0" means the comment is top level, so its own id is the
                    // target; otherwise the comment it replies to is opened.
                    ArticleNavigator.openArticleComment(getTopActivity(), chatRecordInfoResult.getArticleId(), "0".equals(chatRecordInfoResult.getReplyCommendId()) ? chatRecordInfoResult.getCommendId() : chatRecordInfoResult.getReplyCommendId());
                    break;
                case R.id.iv_comment_report_or_delete://删除或者举报
                    // The current user's own comment gets the delete dialog; anyone else's comment
                    // gets the report dialog.
                    if (chatRecordInfoResult.getCommendUserId() != null && UserSession.getUserId().equals(chatRecordInfoResult.getCommendUserId())) {
                        deleteMyCommentDialog = new DeleteMyCommentDialog(getTopActivity(), this, chatRecordInfoResult, position);
                        XPopup.Builder deleteBuilder = new XPopup.Builder(getTopActivity());
                        deleteBuilder.asCustom(deleteMyCommentDialog);
                        deleteMyCommentDialog.show();
                    } else {
                        XPopup.Builder reportBuilder = new XPopup.Builder(getTopActivity());
                        ReportCommentDialog reportCommentDialog = new ReportCommentDialog(getTopActivity(), chatRecordInfoResult);
                        reportBuilder.asCustom(reportCommentDialog);
                        reportCommentDialog.show();
                    }
                    break;
                case R.id.iv_comment_praise://点赞
                case R.id.tv_comment_praise_count:
                    // A second tap within 3000 ms of the last tap on an already-liked comment
                    // sends no request. It only restarts the timer. Example: liked at t, tapped at
                    // t+2000, so it is ignored and the window now runs to t+5000.
                    if ("1".equals(chatRecordInfoResult.getIsPick()) && System.currentTimeMillis() - chatRecordInfoResult.getLastClickTime() < 3 * 1000) {//3秒内连点
                        if (data.get(position) instanceof ArticleCommentResponse) {
                            ((ArticleCommentResponse) data.get(position)).setLastClickTime(System.currentTimeMillis());
                            adapter.notifyItemChanged(position);
                        }
                        return;
                    }
                    // Action "2" is sent when the comment is currently liked (isPick "1"),
                    // otherwise "1". The flag false and child index 0 mark this as a top-level
                    // comment.
                    presenter.updateCommendZan(new UpdateCommendZanRequest(chatRecordInfoResult.getCommendId(), "1".equals(chatRecordInfoResult.getIsPick()) ? "2" : "1"), false, position, 0);
                    // The like is applied locally before any reply: isPick is flipped and the
                    // count changed. Example: a liked count of "5" becomes "4", and "0" would give
                    // -1, which is clamped to "0".
                    if (data.get(position) instanceof ArticleCommentResponse) {
                        ((ArticleCommentResponse) data.get(position)).setLastClickTime(System.currentTimeMillis());
                        if ("1".equals(chatRecordInfoResult.getIsPick())) {
                            ((ArticleCommentResponse) data.get(position)).setIsPick("0");
                            try {
                                // A count that is not a whole number throws here, and the catch
                                // leaves the stored count as it was.
                                int pickNum = Integer.valueOf(((ArticleCommentResponse) data.get(position)).getPickNum()) - 1;
                                ((ArticleCommentResponse) data.get(position)).setPickNum(pickNum >= 0 ? pickNum + "" : 0 + "");
                            } catch (Exception ignored) {
                                //点赞数无法解析时保持原值
                            }
                        } else {
                            ((ArticleCommentResponse) data.get(position)).setIsPick("1");
                            try {
                                // Example: an unliked count of "7" becomes "8".
                                int pickNum = Integer.valueOf(((ArticleCommentResponse) data.get(position)).getPickNum()) + 1;
                                ((ArticleCommentResponse) data.get(position)).setPickNum(pickNum + "");
                            } catch (Exception ignored) {
                                //点赞数无法解析时保持原值
                            }
                        }
                        adapter.notifyItemChanged(position);
                    }
                    break;
            }
        }
    }

    /**
     * Like taps on a reply shown inside a parent comment. Both indexes are checked against data
     * and the parent's reply list before anything is touched. Taps on other view ids are ignored.
     */
    @Override
    public void onCommentClickListener(View view, int parentPosition, ArticleCommentResponse childChatRecordInfoResult, int childPosition) {
        if (!RepeatClickUtil.isRepeatClick(view.getId(), 500L)) {
            if (UserSession.getUserId().isEmpty()) {
                LoginUtil.INSTANCE.isLogin(getContext());
                return;
            }
            switch (view.getId()) {
                case R.id.iv_sub_floor_praise://点赞
                case R.id.tv_sub_floor_praise_count:
                    if (data.size() > parentPosition && data.get(parentPosition) instanceof ArticleCommentResponse &&
                            ((ArticleCommentResponse) data.get(parentPosition)).getSonList() != null && ((ArticleCommentResponse) data.get(parentPosition)).getSonList().size() > childPosition) {
                        // Same 3000 ms rule as for top-level comments, applied to the reply's own
                        // last-click time.
                        if ("1".equals(childChatRecordInfoResult.getIsPick()) && System.currentTimeMillis() - childChatRecordInfoResult.getLastClickTime() < 3 * 1000) {//3秒内连点
                            if (data.get(parentPosition) instanceof ArticleCommentResponse) {
                                ((ArticleCommentResponse) data.get(parentPosition)).getSonList().get(childPosition).setLastClickTime(System.currentTimeMillis());
                                adapter.notifyItemChanged(parentPosition);
                            }
                            return;
                        }
                        // true plus both indexes tell the presenter the target is reply
                        // childPosition under row parentPosition. The reply is then flipped and
                        // counted locally with the same clamping as top-level comments.
                        presenter.updateCommendZan(new UpdateCommendZanRequest(childChatRecordInfoResult.getCommendId(), "1".equals(childChatRecordInfoResult.getIsPick()) ? "2" : "1"), true, parentPosition, childPosition);
                        ((ArticleCommentResponse) data.get(parentPosition)).getSonList().get(childPosition).setLastClickTime(System.currentTimeMillis());
                        if ("1".equals(childChatRecordInfoResult.getIsPick())) {
                            ((ArticleCommentResponse) data.get(parentPosition)).getSonList().get(childPosition).setIsPick("0");
                            try {
                                int pickNum = Integer.valueOf(((ArticleCommentResponse) data.get(parentPosition)).getSonList().get(childPosition).getPickNum()) - 1;
                                ((ArticleCommentResponse) data.get(parentPosition)).getSonList().get(childPosition).setPickNum(pickNum >= 0 ? pickNum + "" : 0 + "");
                            } catch (Exception ignored) {
                                //点赞数无法解析时保持原值
                            }
                        } else {
                            ((ArticleCommentResponse) data.get(parentPosition)).getSonList().get(childPosition).setIsPick("1");
                            try {
                                int pickNum = Integer.valueOf(((ArticleCommentResponse) data.get(parentPosition)).getSonList().get(childPosition).getPickNum()) + 1;
                                ((ArticleCommentResponse) data.get(parentPosition)).getSonList().get(childPosition).setPickNum(pickNum + "");
                            } catch (Exception ignored) {
                                //点赞数无法解析时保持原值
                            }
                        }
                        // Replies are drawn inside their parent's row, so it is the parent row
                        // that is redrawn.
                        adapter.notifyItemChanged(parentPosition);
                    }
                    break;
            }
        }
    }

    /**
     * Called by the reply dialog with the typed text. Empty text does nothing. The trimmed text's
     * word count must be strictly greater than the stored minimum (default 0, so at least one word
     * is needed); otherwise a toast asks for better content. Example: with a minimum of 3 and a
     * count of 3, the reply is rejected.
     */
    @Override
    public void onCommentDialogClickListener(View view, int position, ArticleCommentResponse chatRecordInfoResult, String commentContent) {
        if (!RepeatClickUtil.isRepeatClick(view.getId(), 500L)) {
            if (UserSession.getUserId().isEmpty()) {
                LoginUtil.INSTANCE.isLogin(getContext());
                return;
            }
            switch (view.getId()) {
                case R.id.tv_send_message_dia://发送评论回复
                    if (!TextUtils.isEmpty(commentContent)) {
                        if (WordCounter.countWords(commentContent.trim()) > SPUtils.getInt("commend_send_chat_min_word_limit", 0)) {
                            // The reply goes to the same target as in the comment-content tap: the
                            // comment's own id when its reply id is "0", otherwise that reply id.
                            presenter.sendChatMessage(new SendChatMessageRequest(chatRecordInfoResult.getArticleId(),
                                    "1", commentContent, chatRecordInfoResult.getReplyCommendId().equals("0") ? chatRecordInfoResult.getCommendId() : chatRecordInfoResult.getReplyCommendId()), chatRecordInfoResult, position);
                        } else {
                            ToastUtils2.show(getTopActivity(), com.belsavan.easyad.R.string.Post_high_quality_content);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * 删除点击
     */
    @Override
    public void onCommentDialogClickListener(View view, int position, ArticleCommentResponse chatRecordInfoResult) {
        if (!RepeatClickUtil.isRepeatClick(view.getId(), 500L)) {
            if (UserSession.getUserId().isEmpty()) {
                LoginUtil.INSTANCE.isLogin(getContext());
                return;
            }
            switch (view.getId()) {
                case R.id.tv_delete://删除
                    if (chatRecordInfoResult.getCommendUserId() != null && UserSession.getUserId().equals(chatRecordInfoResult.getCommendUserId()))
                        presenter.deleteMessage(new DeleteMessageRequest(chatRecordInfoResult.getCommendId(), chatRecordInfoResult.getArticleId()), chatRecordInfoResult, position);
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Clears every unread mark in the loaded items and redraws only the rows that changed. It
     * sends no request and does nothing on an empty list.
     */
    public void dealMessageRedDot() {
        if (data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i) instanceof ArticleCommentResponse && "1".equals(((ArticleCommentResponse) data.get(i)).getIsRedBot())) {
                    ((ArticleCommentResponse) data.get(i)).setIsRedBot("0");
                    adapter.notifyItemChanged(i);
                }
            }
        }
    }
}
