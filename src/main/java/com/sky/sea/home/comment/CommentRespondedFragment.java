/*
 * Shows the signed-in user's comment replies as a paged list with pull-to-refresh and load-more,
 * and handles liking, replying, deleting, reporting and opening each entry. initView builds the
 * views and a CommentRespondedPresenter, then asks it for page 1. The presenter reports back
 * through the CommentView callbacks, which fill the shared data list and drive the empty view and
 * the load-more footer. Row clicks come back from CommentItemDelegate, and dialog clicks come back
 * from SendCommentDialog and DeleteMyCommentDialog, through the ICommentItemOnClick and
 * ICommentItemDialogOnClick methods. Likes are changed in the local row first and then sent to the
 * presenter; deletes change the list only when deleteMessageSuccess arrives.
 */
package com.sky.sea.home.comment;

import com.sky.sea.adapter.CommentItemDelegate;
import com.sky.sea.adapter.ChatSystemDelegate;
import com.sky.sea.presenter.CommentRespondedPresenter;
import com.sky.sea.presenter.CommentPresenter;
import com.sky.sea.presenter.view.CommentView;
import com.sky.sea.util.WordCounter;
import com.sky.sea.util.StringResUtils;
import com.sky.sea.util.ArticleNavigator;
import com.jalvilia.util.ToastUtils2;
import com.jalvilia.util.LoginUtil;
import com.jalvilia.util.RepeatClickUtil;
import com.example.mvvm.utils.UserSession;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lxj.xpopup.core.BasePopupView;
import com.novel.jalvilia.R;
import com.belsavan.ad.utils.SPUtils;
import com.belsavan.ad.views.LoadingDailog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.jalvilia.adapter.BaseRecyclerAdapter;
import com.sky.sea.base.BaseFragment;
import com.sky.sea.callback.ICommentItemDialogOnClick;
import com.sky.sea.callback.ICommentItemOnClick;
import com.sky.sea.home.topic.TopicInfoActivity;
import com.sky.sea.home.topic.TopicUserOpinionChatActivity;
import com.sky.sea.net.request.DeleteMessageRequest;
import com.sky.sea.net.request.GetReplyArticleCommendListRequest;
import com.sky.sea.net.request.SendChatMessageRequest;
import com.jalvilia.page.myComment.entity.UpdateCommendZanRequest;
import com.jalvilia.net.response.ArticleCommentResponse;
import com.sky.sea.net.response.GetNewArticleCommendListResponse;
import com.blankj.utilcode.util.KeyboardUtils;
import com.sky.sea.util.dialog.DeleteMyCommentDialog;
import com.jalvilia.widget.dialog.ReportCommentDialog;
import com.sky.sea.util.dialog.SendCommentDialog;
import com.sky.sea.util.view.EmptyView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own refresh listener, presenter view and click callback, so every event that changes
 * the list lands in one of these overridden methods.
 */
public class CommentRespondedFragment extends BaseFragment implements OnRefreshListener, CommentView, ICommentItemOnClick, ICommentItemDialogOnClick {

    /**
     * The fields marked ViewInject are filled by ViewUtils.inject in initView and are null before
     * it runs.
     */
    @ViewInject(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    @ViewInject(R.id.fl_comment_list)
    public FrameLayout fl_comment_list;
    @ViewInject(R.id.srv_comment_list)
    public SwipeRecyclerView srv_comment_list;
    /**
     * Built in initAllView over the data list; every later change to data in this class is
     * followed by a notify call on it.
     */
    private BaseRecyclerAdapter adapter;
    /**
     * Created in initView before the first load, because getChatList calls it without a null
     * check.
     */
    private CommentPresenter presenter;
    /**
     * Page size sent with every list request, both refresh and load-more.
     */
    private int pageSize = 10;
    /**
     * Last page number the presenter reported as loaded; it is replaced in the success callback,
     * not when a request is sent.
     */
    private int pageIndex = 1;
    /**
     * Cursor sent with load-more requests; it starts empty, and a refresh always sends an empty
     * string instead.
     */
    private String lastCommendTime = "";
    /**
     * Raw list; handlers check instanceof ArticleCommentResponse before casting, so rows of any
     * other type are left untouched.
     */
    private List data = new ArrayList();
    private EmptyView emptyView;
    /**
     * Holds the most recent reply dialog; a new one is built on each reply click.
     */
    private SendCommentDialog sendCommentDialog;

    /**
     * Holds the most recent delete dialog, opened only for the user's own comments.
     */
    private DeleteMyCommentDialog deleteMyCommentDialog;

    /**
     * Load-more asks for the page after pageIndex using the stored cursor; for example, after page
     * 2 loads, it requests page 3 with the last lastCommendTime. A refresh always asks for page 1
     * with an empty cursor.
     */
    private void getChatList(boolean isLoadMore) {
        if (isLoadMore) {
            presenter.getReplyArticleCommendList(new GetReplyArticleCommendListRequest(lastCommendTime, pageSize, (pageIndex + 1)));
        } else {
            // pageIndex changes only in getReplyArticleCommendListSuccess, so a load-more that
            // never reaches that callback asks again for the same page number.
            presenter.getReplyArticleCommendList(new GetReplyArticleCommendListRequest("", pageSize, 1));
        }
    }

    @Override
    public void showLoading(String msg) {
        // The msg text is passed through unchanged to the shared loading dialog.
        LoadingDailog.show(getContext(), msg);
    }

    @Override
    public void cancelLoading() {
        LoadingDailog.dismiss();
        // Also ends the pull-to-refresh animation, so one call closes both indicators whichever
        // started the load.
        refreshLayout.finishRefresh();
    }

    /**
     * Page 1 replaces the list and later pages append to it. In loadMoreFinish(dataEmpty,
     * hasMore), a non-empty page keeps hasMore true. An empty later page with rows already shown
     * ends paging. An empty first page clears the list and shows the empty message.
     */
    @Override
    public void getReplyArticleCommendListSuccess(GetNewArticleCommendListResponse response, int pageIndex) {
        if (response != null) {
            // Takes the page number from the presenter rather than counting requests, which keeps
            // pageIndex equal to what is actually shown.
            this.pageIndex = pageIndex;
            //处理我的消息列表数据
            if (response.getLastCommendTime() != null) {
                lastCommendTime = response.getLastCommendTime();
            }
            // Non-empty page: page 1 clears old rows before the new ones are appended, and any
            // later page is added after the existing rows.
            if (response.getList() != null && response.getList().size() > 0) {
                if (this.pageIndex == 1) {
                    data.clear();
                }
                data.addAll(response.getList());
                adapter.notifyDataSetChanged();
                if (data.size() > 0) {
                    emptyView.hide();
                } else {
                    emptyView.showFormattedMessage(StringResUtils.getString(getTopActivity(), com.belsavan.easyad.R.string.comments_responded_show_here), StringResUtils.getString(getTopActivity(), com.belsavan.easyad.R.string.comments_responded));
                }
                srv_comment_list.loadMoreFinish(false, true);
            } else {
                // Empty page: only page 1 clears the list, so an empty later page leaves the rows
                // already shown in place.
                if (this.pageIndex == 1) {
                    data.clear();
                    adapter.notifyDataSetChanged();
                }
                // With rows still on screen, hasMore becomes false and the footer stops asking for
                // more pages.
                if (data.size() > 0) {
                    emptyView.hide();
                    srv_comment_list.loadMoreFinish(false, false);
                } else {
                    emptyView.showFormattedMessage(StringResUtils.getString(getTopActivity(), com.belsavan.easyad.R.string.comments_responded_show_here), StringResUtils.getString(getTopActivity(), com.belsavan.easyad.R.string.comments_responded));
                    srv_comment_list.loadMoreFinish(false, true);
                }
            }
        } else {
            // A null response leaves the list and pageIndex as they were and only updates the
            // empty view and footer from the current row count.
            if (data.size() > 0) {
                emptyView.hide();
                srv_comment_list.loadMoreFinish(false, false);
            } else {
                emptyView.showFormattedMessage(StringResUtils.getString(getTopActivity(), com.belsavan.easyad.R.string.comments_responded_show_here), StringResUtils.getString(getTopActivity(), com.belsavan.easyad.R.string.comments_responded));
                srv_comment_list.loadMoreFinish(false, true);
            }
        }
    }

    @Override
    public void sendChatMessageSuccess(ArticleCommentResponse response, ArticleCommentResponse parentResponse, int position) {

    }

    @Override
    public void sendChatMessageError() {

    }

    /**
     * Nothing is updated here because the click handlers already flipped isPick and pickNum on the
     * row before sending the request.
     */
    @Override
    public void updateCommendZanSuccess(UpdateCommendZanRequest request, boolean isChildFloor, int parentIndex, int position) {

    }

    @Override
    public View initView(LayoutInflater inflater) {
        // The layout is inflated with no parent, and the view is kept in the base class field that
        // this method returns.
        view = inflater.inflate(R.layout.frg_my_comment_layout, null);
        // Injection must come first, because initAllView uses refreshLayout, fl_comment_list and
        // srv_comment_list right away.
        ViewUtils.inject(this, view);
        // The presenter gets this fragment as its CommentView, so list results and messages come
        // back to the callbacks above.
        presenter = new CommentRespondedPresenter(this);
        // Views and the adapter must exist before initData, because the list callbacks call
        // adapter, emptyView and srv_comment_list.
        initAllView();
        initListener();
        // The first load is a refresh, so it requests page 1 with an empty cursor.
        initData();
        return view;
    }

    private void initAllView() {
        // Clicking the empty view reloads page 1 through initData, which gives a retry path when
        // the list came back empty.
        emptyView = new EmptyView(getTopActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData();
            }
        });
        // Shows the loading state until the first list callback hides it or swaps it for the empty
        // message.
        emptyView.showLoading();
        fl_comment_list.addView(emptyView.getView());

        refreshLayout.setEnableOverScrollBounce(false);
        refreshLayout.setEnableOverScrollDrag(false);
        refreshLayout.setOnRefreshListener(this);
        srv_comment_list.setLayoutManager(new LinearLayoutManager(getContext()));
        // Two delegates are registered: CommentItemDelegate sends row clicks to this fragment, and
        // ChatSystemDelegate draws the other row type.
        adapter = new BaseRecyclerAdapter(getContext(), data);
        adapter.addItemViewDelegate(new CommentItemDelegate(getTopActivity(), this, false));
        adapter.addItemViewDelegate(new ChatSystemDelegate(getTopActivity()));
        srv_comment_list.setAdapter(adapter);
        // Uses SwipeRecyclerView's built-in load-more footer, which calls the listener set in
        // initListener.
        srv_comment_list.useDefaultLoadMore();
        // Change animations are turned off so that notifyItemChanged after a like or red-dot
        // change redraws the row in place without a cross-fade.
        srv_comment_list.setItemAnimator(new DefaultItemAnimator());
        ((SimpleItemAnimator) srv_comment_list.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    private void initData() {
        // Loads page 1 both at start and on an empty-view click.
        getChatList(false);
    }

    private void initListener() {
        srv_comment_list.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more is requested only when rows already exist; with an empty list, the
                // footer is closed as empty and no request is sent.
                if (data.size() > 0) {
                    getChatList(true);
                } else {
                    srv_comment_list.loadMoreFinish(true, true);
                }
            }
        });
    }

    /**
     * A pull-down refresh reloads page 1 and resets the cursor; cancelLoading stops the refresh
     * animation.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        //下拉刷新
        getChatList(false);
    }

    @Override
    public void msg(String msg) {
        // Shows presenter messages as toasts.
        ToastUtils2.show(getContext(), msg);
    }

    @Override
    public void deleteMessageSuccess(ArticleCommentResponse response, int position) {
        // The position comes from when the delete dialog was opened; if it is no longer in range,
        // the callback does nothing.
        if (data.size() > position) {
            // Only a comment row is removed, so an index that now points at another row type
            // leaves the list unchanged.
            if (data.get(position) instanceof ArticleCommentResponse) {
                data.remove(position);
                adapter.notifyDataSetChanged();
            }
            // Removing the last row shows the same empty message as an empty first page.
            if (data.size() <= 0) {
                emptyView.showFormattedMessage(StringResUtils.getString(getTopActivity(), com.belsavan.easyad.R.string.comments_responded_show_here), StringResUtils.getString(getTopActivity(), com.belsavan.easyad.R.string.comments_responded));
            }
        }
    }

    @Override
    public void onCommentDialogClickListener(View view, int position, ArticleCommentResponse articleCommentResponse) {
        // A second click on the same view id within RepeatClickUtil's 500 window is dropped before
        // any other check.
        if (RepeatClickUtil.isRepeatClick(view.getId(), 500)) {
            return;
        }
        String token = UserSession.getUserId();
        // With an empty user id, LoginUtil.INSTANCE.isLogin is called and the click does nothing
        // else.
        if (token.isEmpty()) {
            LoginUtil.INSTANCE.isLogin(getContext());
        } else {
            switch (view.getId()) {
                case R.id.tv_delete:
                    // The owner check is run again here, so the delete request is sent only when
                    // the comment's user id equals the signed-in id.
                    if (articleCommentResponse.getCommendUserId() != null && UserSession.getUserId().equals(articleCommentResponse.getCommendUserId())) {
                        //自己
                        DeleteMessageRequest deleteMessageResponse = new DeleteMessageRequest(articleCommentResponse.getCommendId(), articleCommentResponse.getArticleId());
                        presenter.deleteMessage(deleteMessageResponse, articleCommentResponse, position);
                    }
                    break;
            }
        }
    }

    @Override
    public void onCommentDialogClickListener(View view, int position, ArticleCommentResponse articleCommentResponse, String content) {
        if (RepeatClickUtil.isRepeatClick(view.getId(), 500)) {
            return;
        }
        String token = UserSession.getUserId();
        if (token.isEmpty()) {
            LoginUtil.INSTANCE.isLogin(getContext());
        } else {
            switch (view.getId()) {
                case R.id.tv_send_message_dia:
                    if (!TextUtils.isEmpty(content)) {
                        // The trimmed text is counted with WordCounter; with a stored limit of 5,
                        // a five-word reply is rejected and a six-word reply is sent.
                        int wordNumber = WordCounter.countWords(content.trim());
                        // Fallback limit is 0, so when no limit is stored, one counted word is
                        // enough.
                        if (wordNumber <= SPUtils.getInt("commend_send_chat_min_word_limit", 0)) {
                            ToastUtils2.show(getTopActivity(), com.belsavan.easyad.R.string.Post_high_quality_content);
                            return;
                        }
                        // The reply goes to replyCommendId unless it is "0", in which case it goes
                        // to the comment's own commendId; for example, a row with replyCommendId
                        // "42" sends "42".
                        SendChatMessageRequest sendChatMessageRequest = new SendChatMessageRequest(articleCommentResponse.getArticleId(), "1", content, articleCommentResponse.getReplyCommendId().equals("0") ? articleCommentResponse.getCommendId() : articleCommentResponse.getReplyCommendId());
                        presenter.sendChatMessage(sendChatMessageRequest, articleCommentResponse, position);
                    }
                    break;
            }
        }
    }

    @Override
    public void onCommentClickListener(View view, int position, ArticleCommentResponse articleCommentResponse) {
        if (RepeatClickUtil.isRepeatClick(view.getId(), 500)) {
            return;
        }
        String token = UserSession.getUserId();
        if (token.isEmpty()) {
            LoginUtil.INSTANCE.isLogin(getContext());
        } else {
            switch (view.getId()) {
                case R.id.tv_comment_reply: {
                    // A new reply dialog is built for each click and keeps the row and position,
                    // so its send click can come back to onCommentDialogClickListener.
                    sendCommentDialog = new SendCommentDialog(getTopActivity(), this, articleCommentResponse, position);
                    // The dialog is destroyed on dismiss, moves up with the keyboard and opens the
                    // keyboard on show.
                    XPopup.Builder builder = new XPopup.Builder(getTopActivity());
                    builder.isDestroyOnDismiss(true);
                    builder.moveUpToKeyboard(Boolean.TRUE);
                    builder.autoOpenSoftInput(Boolean.TRUE);
                    // The builder's options reach the dialog through asCustom, so it is called
                    // before show.
                    builder.asCustom(sendCommentDialog);
                    sendCommentDialog.show();
                    break;
                }
                case R.id.iv_comment_praise:
                case R.id.tv_comment_praise_count:
                    // Rate guard: unliking a liked row within 3000 ms of its last click is
                    // ignored. For example, a last click at 10000 and a new one at 11500 differ by
                    // 1500, so only the timestamp and row refresh, and no request is sent.
                    if ("1".equals(articleCommentResponse.getIsPick())) {
                        // Each ignored tap stores the new time, so repeated tapping keeps pushing
                        // the 3000 window forward.
                        if (System.currentTimeMillis() - articleCommentResponse.getLastClickTime() < 3000) {
                            //快速点击
                            if (data.get(position) instanceof ArticleCommentResponse) {
                                ((ArticleCommentResponse) data.get(position)).setLastClickTime(System.currentTimeMillis());
                                adapter.notifyItemChanged(position);
                            }
                            return;
                        }
                    }
                    // Sends "2" when the row's isPick is "1" and "1" otherwise; false with
                    // position and 0 marks a top-level row.
                    presenter.updateCommendZan(new UpdateCommendZanRequest(articleCommentResponse.getCommendId(), "1".equals(articleCommentResponse.getIsPick()) ? "2" : "1"), false, position, 0);
                    // The row is changed right away instead of waiting for
                    // updateCommendZanSuccess; the new lastClickTime starts the 3000 window above.
                    if (data.get(position) instanceof ArticleCommentResponse) {
                        ((ArticleCommentResponse) data.get(position)).setLastClickTime(System.currentTimeMillis());
                        if ("1".equals(articleCommentResponse.getIsPick())) {
                            ((ArticleCommentResponse) data.get(position)).setIsPick("0");
                            try {
                                // Unliking lowers pickNum by one and stops at zero; "5" becomes
                                // "4", and "0" would become -1 and is raised back to "0".
                                int num = Integer.valueOf(((ArticleCommentResponse) data.get(position)).getPickNum()).intValue() - 1;
                                // If pickNum does not parse as an int, the exception is caught and
                                // the count keeps its old text while isPick has already changed.
                                if (num < 0) {
                                    num = 0;
                                }
                                ((ArticleCommentResponse) data.get(position)).setPickNum(num + "");
                            } catch (Exception e) {

                            }
                        } else {
                            ((ArticleCommentResponse) data.get(position)).setIsPick("1");
                            try {
                                // Liking raises pickNum by one, so "4" becomes "5"; text that does
                                // not parse leaves the count as it was.
                                int num = Integer.valueOf(((ArticleCommentResponse) data.get(position)).getPickNum()).intValue() + 1;
                                ((ArticleCommentResponse) data.get(position)).setPickNum(num + "");
                            } catch (Exception e) {

                            }
                        }
                        // Only this row is redrawn, because the like state and count belong to it
                        // alone.
                        adapter.notifyItemChanged(position);
                    }

                    break;
                case R.id.iv_comment_report_or_delete:
                    // The user's own comment opens the delete dialog; any other comment opens the
                    // report dialog.
                    if (articleCommentResponse.getCommendUserId() != null && UserSession.getUserId().equals(articleCommentResponse.getCommendUserId())) {
                        //自己
                        deleteMyCommentDialog = new DeleteMyCommentDialog(getTopActivity(), this, articleCommentResponse, position);
                        XPopup.Builder deleteBuilder = new XPopup.Builder(getTopActivity());
                        deleteBuilder.asCustom(deleteMyCommentDialog);
                        deleteMyCommentDialog.show();
                    } else {
                        //举报
                        XPopup.Builder reportBuilder = new XPopup.Builder(getTopActivity());
                        // The report dialog gets only the comment, and this fragment receives no
                        // callback from it.
                        BasePopupView reportCommentDialog = new ReportCommentDialog(getTopActivity(), articleCommentResponse);
                        reportBuilder.asCustom(reportCommentDialog);
                        reportCommentDialog.show();
                    }
                    break;
                case R.id.tv_comment_content:
                    //跳转到指定的评论id
                    if ("1".equals(articleCommentResponse.getIsRedBot())) {
                        // Clears the row's red dot ("1" becomes "0") before leaving, so it is
                        // already cleared when the user comes back.
                        if (data.get(position) instanceof ArticleCommentResponse) {
                            ((ArticleCommentResponse) data.get(position)).setIsRedBot("0");
                            adapter.notifyItemChanged(position);
                        }
                    }
                    // A topic id that is empty or "0" opens the article at the comment that was
                    // replied to, picked with the same "0" rule as for replies; otherwise the
                    // topic's opinion chat screen opens.
                    if (TextUtils.isEmpty(articleCommentResponse.getTopicId()) || "0".equals(articleCommentResponse.getTopicId())) {
                        //跳详情
                        ArticleNavigator.openArticleComment(getTopActivity(), articleCommentResponse.getArticleId(), "0".equals(articleCommentResponse.getReplyCommendId()) ? articleCommentResponse.getCommendId() : articleCommentResponse.getReplyCommendId());
                    } else {
                        startActivity(TopicUserOpinionChatActivity.getIntent(getTopActivity(), articleCommentResponse.getTopicId(), articleCommentResponse.getArticleId()));
                    }
                    break;
                case R.id.ll_comment_title:
                    // The title click clears the red dot the same way as a content click, but it
                    // opens the article or topic page without a target comment.
                    if ("1".equals(articleCommentResponse.getIsRedBot())) {
                        if (data.get(position) instanceof ArticleCommentResponse) {
                            ((ArticleCommentResponse) data.get(position)).setIsRedBot("0");
                            adapter.notifyItemChanged(position);
                        }
                    }
                    // The same rule for an empty or "0" topic id decides between the article page
                    // and TopicInfoActivity.
                    if (TextUtils.isEmpty(articleCommentResponse.getTopicId()) || "0".equals(articleCommentResponse.getTopicId())) {
                        //跳详情
                        ArticleNavigator.openArticle(getTopActivity(), articleCommentResponse.getArticleId());
                    } else {
                        startActivity(TopicInfoActivity.getIntent(getTopActivity(), articleCommentResponse.getTopicId(), articleCommentResponse.getArticleId()));
                    }
                    break;
            }
        }
    }

    @Override
    public void onCommentClickListener(View view, int parentIndex, ArticleCommentResponse articleCommentResponse, int position) {
        if (RepeatClickUtil.isRepeatClick(view.getId(), 500)) {
            return;
        }
        String token = UserSession.getUserId();
        if (token.isEmpty()) {
            LoginUtil.INSTANCE.isLogin(getContext());
        } else {
            switch (view.getId()) {
                case R.id.iv_sub_floor_praise:
                case R.id.tv_sub_floor_praise_count:
                    // parentIndex must be within data and point at a comment row that has a
                    // sonList long enough for position; otherwise the click does nothing.
                    if (data.size() > parentIndex) {
                        if (data.get(parentIndex) instanceof ArticleCommentResponse) {
                            // The checks and the like toggle read isPick from the passed
                            // articleCommentResponse, while the writes go to the matching entry in
                            // the parent's sonList.
                            if (((ArticleCommentResponse) data.get(parentIndex)).getSonList() != null && ((ArticleCommentResponse) data.get(parentIndex)).getSonList().size() > position) {
                                if ("1".equals(articleCommentResponse.getIsPick())) {
                                    // The same 3000 ms guard as for top-level rows: a repeated
                                    // unlike only refreshes the child's timestamp.
                                    if (System.currentTimeMillis() - articleCommentResponse.getLastClickTime() < 3000) {
                                        //快速点击
                                        if (data.get(parentIndex) instanceof ArticleCommentResponse) {
                                            ((ArticleCommentResponse) data.get(parentIndex)).getSonList().get(position).setLastClickTime(System.currentTimeMillis());
                                            // Child comments are drawn inside their parent's row,
                                            // so the parent index is the one notified.
                                            adapter.notifyItemChanged(parentIndex);
                                        }
                                        return;
                                    }
                                }
                                // true with parentIndex and position marks a child comment for the
                                // presenter; the same "2" or "1" choice applies.
                                presenter.updateCommendZan(new UpdateCommendZanRequest(articleCommentResponse.getCommendId(), "1".equals(articleCommentResponse.getIsPick()) ? "2" : "1"), true, parentIndex, position);
                                ((ArticleCommentResponse) data.get(parentIndex)).getSonList().get(position).setLastClickTime(System.currentTimeMillis());
                                if ("1".equals(articleCommentResponse.getIsPick())) {
                                    ((ArticleCommentResponse) data.get(parentIndex)).getSonList().get(position).setIsPick("0");
                                    try {
                                        int num = Integer.valueOf(((ArticleCommentResponse) data.get(parentIndex)).getSonList().get(position).getPickNum()).intValue() - 1;
                                        if (num < 0) {
                                            num = 0;
                                        }
                                        ((ArticleCommentResponse) data.get(parentIndex)).getSonList().get(position).setPickNum(num + "");
                                    } catch (Exception e) {

                                    }
                                } else {
                                    ((ArticleCommentResponse) data.get(parentIndex)).getSonList().get(position).setIsPick("1");
                                    try {
                                        int num = Integer.valueOf(((ArticleCommentResponse) data.get(parentIndex)).getSonList().get(position).getPickNum()).intValue() + 1;
                                        ((ArticleCommentResponse) data.get(parentIndex)).getSonList().get(position).setPickNum(num + "");
                                    } catch (Exception e) {

                                    }
                                }
                                // One notify on the parent row redraws the changed child's like
                                // icon and count.
                                adapter.notifyItemChanged(parentIndex);
                            }
                        }
                    }
                    break;
            }
        }
    }

    /**
     * 处理消息小红点
     */
    public void dealMessageRedDot() {
        // Walks every row and clears each red dot set to "1", notifying only the indexes that
        // changed.
        if (data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i) instanceof ArticleCommentResponse) {
                    if ("1".equals(((ArticleCommentResponse) data.get(i)).getIsRedBot())) {
                        ((ArticleCommentResponse) data.get(i)).setIsRedBot("0");
                        adapter.notifyItemChanged(i);
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Reply dialogs open the soft keyboard themselves, so any keyboard still open on the host
        // window is closed when the fragment is destroyed.
        KeyboardUtils.hideSoftInput(getTopActivity().getWindow());
    }
}
