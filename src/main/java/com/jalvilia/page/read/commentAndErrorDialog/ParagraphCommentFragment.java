/*
 * Lists the comments on one paragraph of a chapter and lets the user write and send a new one.
 * getInstance packs the paragraph index, chapter, ban info and hot comment id into the arguments,
 * which onCreate reads back. onCreateView then picks the paragraph and builds views, listeners and
 * the adapter in that order, loads page 1, applies the theme and may open the comment dialog. The
 * unsent draft lives in mParagraph.lastComment and is shared by the dialog, the comment-box label,
 * the send-button colour and sendComment. Refresh, empty-view retry, a successful send and a login
 * event all reload from page 1. Any nonzero forbiddenState is treated as banned: the label shows
 * the ban text and the ban dialog opens instead of the editor.
 */
package com.jalvilia.page.read.commentAndErrorDialog;

import com.jalvilia.page.read.ReadSettingUtil;
import com.jalvilia.util.LoginUtil;
import com.example.mvvm.utils.UserSession;
import com.jalvilia.util.ToastUtils2;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BasePopupView;
import com.novel.jalvilia.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.jalvilia.net.JavaToKotlinNet;
import com.jalvilia.page.read.RtReqCallBack;
import com.jalvilia.net.request.GetNovelParagraphCommentListReq;
import com.jalvilia.net.request.SendParagraphCommentReq;
import com.jalvilia.net.response.GetNovelParagraphCommentListResp;
import com.jalvilia.net.response.GetNovelParagraphCommentTopTabInfoResp;
import com.jalvilia.net.response.ChapterBean;
import com.jalvilia.net.response.Paragraph;
import com.jalvilia.page.read.EmptyView;

import java.util.ArrayList;
import java.util.List;

import eventbus.EventChannel;

public class ParagraphCommentFragment extends Fragment implements View.OnClickListener {
    /**
     * 段落索引
     */
    private int mIndex = -1;
    /**
     * Taken from the chapter's paragraph list at mIndex; its lastComment field holds the draft.
     */
    private Paragraph mParagraph;
    private View view;
    private RecyclerView recyclerView;
    private SmartRefreshLayout swipeRefreshLayout;
    private RelativeLayout rl_comment_content;
    private TextView tv_comment_content;
    private RelativeLayout rl_comment;
    private ImageView iv_edit;
    private TextView tv_send;
    private TextView tv_shuping;
    private GetNovelParagraphCommentTopTabInfoResp.ForbiddenInfo forbiddenInfo;//用户禁言的返回
    private boolean openCommentParagraphDialog = false;//是否打开段落评论对话框
    private EmptyView emptyView;
    private ChapterBean mChapterBean;
    /**
     * Page sent by loadData. loadMore increments it before the request, and initData resets it to
     * 1.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    private List<GetNovelParagraphCommentListResp.ListInfo> data = new ArrayList<>();
    private ParagraphCommentAdapter base_adapter;
    private String hotCommentId;//热门评论的id

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An observer is registered with this fragment as owner, and each post on this channel
        // calls onEventMainThread.
        EventChannel.with("Login_Success").observe(this, this::onEventMainThread);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mIndex = bundle.getInt("index");
            mChapterBean = (ChapterBean) bundle.getSerializable("chapterBean");
            openCommentParagraphDialog = bundle.getBoolean("openCommentParagraphDialog");
            forbiddenInfo = (GetNovelParagraphCommentTopTabInfoResp.ForbiddenInfo) bundle.getSerializable("forbiddenInfo");
            // Defaults to an empty string when absent, and is sent with every list request.
            hotCommentId = bundle.getString("hotCommentId", "");
        }
    }

    private Activity mContext;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_paragraph_recommend, container, false);
        mContext = getActivity();
        // Without a chapter in the arguments no view is looked up and the bare layout is returned.
        if (mChapterBean != null) {
            //初始化数据
            mParagraph = mChapterBean.getParagraphList().get(mIndex);
            // The order matters: initAllView finds the views and creates the empty view,
            // initListener builds the adapter that loadData's callback uses, and initData then
            // sends the first request.
            initAllView();
            initListener();
            initData();
            // changeTheme takes a night flag, so the day setting is negated.
            changeTheme(!ReadSettingUtil.INSTANCE.isDay());
            // Colours the send button from the ban state and the current draft.
            toSetSendColor();
            if (openCommentParagraphDialog) {
                toOpenCommentParagraphDialog();
            }
        }
        return view;
    }

    /**
     * Every value goes into the arguments bundle, so the chapter and ban info must be
     * Serializable; onCreate reads them back under the same keys.
     */
    public static ParagraphCommentFragment getInstance(int index, ChapterBean cb, boolean openCommentParagraphDialog, GetNovelParagraphCommentTopTabInfoResp.ForbiddenInfo forbiddenInfo, String hotCommentId) {
        Bundle args = new Bundle();
        args.putInt("index", index);
        args.putSerializable("chapterBean", cb);
        args.putBoolean("openCommentParagraphDialog", openCommentParagraphDialog);
        args.putSerializable("forbiddenInfo", forbiddenInfo);
        args.putString("hotCommentId", hotCommentId);
        ParagraphCommentFragment fragment = new ParagraphCommentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void initAllView() {
        rl_comment_content = view.findViewById(R.id.rl_comment_content);
        recyclerView = view.findViewById(R.id.recyclerView);
        tv_comment_content = (TextView) view.findViewById(R.id.tv_comment_content);
        rl_comment = (RelativeLayout) view.findViewById(R.id.rl_comment);
        tv_send = view.findViewById(R.id.tv_send);
        swipeRefreshLayout = view.findViewById(R.id.refreshLayout);
        iv_edit = (ImageView) view.findViewById(R.id.iv_edit);
        // Retry from the empty view reloads page 1.
        emptyView = new EmptyView(mContext, this::onEmptyViewRetry);
        emptyView.setBg(!ReadSettingUtil.INSTANCE.isDay());
    }

    private void initData() {
        if (mParagraph != null && mChapterBean != null) {
            // Always restarts at page 1, so the callback clears the old rows before adding new
            // ones.
            pageIndex = 1;
            loadData();
        }
    }

    private void initListener() {
        // The empty view is attached here because its container is only found in initAllView.
        rl_comment_content.addView(emptyView.getView());
        swipeRefreshLayout.setOnRefreshListener(this::onRefresh);
        base_adapter = new ParagraphCommentAdapter(data, ReadSettingUtil.INSTANCE.isDay(), getActivity(), mChapterBean.getNovelId() + "", mChapterBean.getNovelChapterId() + "", mParagraph.getParagraphId() + "");
        base_adapter.getLoadMoreModule().setEnableLoadMore(true);
        base_adapter.getLoadMoreModule().setOnLoadMoreListener(this::onLoadMoreRequested);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(base_adapter);
        // This is the adapter's own empty layout, separate from the EmptyView overlay added above.
        base_adapter.setEmptyView(R.layout.layout_comment2_empty);
        tv_comment_content.setOnClickListener(this::onCommentContentClick);
        // The loading state stays until the first response replaces it.
        emptyView.showLoading();
        tv_send.setOnClickListener(this);
        setCommentContent();
    }

    /**
     * 加载当前页的评论数据
     */
    private void loadData() {
        // Ids are sent as strings built by concatenation, and pageIndex is read when the request
        // is built.
        GetNovelParagraphCommentListReq request = new GetNovelParagraphCommentListReq(mChapterBean.getNovelId() + "", mChapterBean.getNovelChapterId() + "", mParagraph.getParagraphId() + "", pageIndex, pageSize, hotCommentId);
        JavaToKotlinNet.INSTANCE.getNovelParagraphCommentList(request, new RtReqCallBack<GetNovelParagraphCommentListResp>() {
            @Override
            public void onSuccess(GetNovelParagraphCommentListResp resp) {
                swipeRefreshLayout.finishRefresh(true);
                // Page 1 replaces the list, and later pages append to it.
                if (pageIndex == 1) {
                    data.clear();
                }
                //结束加载动画 有没有更多数据
                if (resp.list.isEmpty()) {//无数据,没有更多数据
                    base_adapter.getLoadMoreModule().loadMoreEnd();
                } else if (resp.list.size() < pageSize) {//请求一页比较小的数据，说明数据已经加载完毕了，小于服务器允许一页返回的
                    //小于10只有第一页数据，有可能第一页数据正好等于10，所以加载最大个数，无数据时就算点了加载更多也只会加载无数据
                    data.addAll(resp.list);
                    base_adapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    data.addAll(resp.list);
                    //加载动画结束，但是有更多数据
                    base_adapter.getLoadMoreModule().loadMoreComplete();
                }
                base_adapter.notifyDataSetChanged();

                // The placeholder shows no_comments_yet only when no rows are listed after this
                // page.
                if (data.isEmpty()) {
                    emptyView.setNullState(mContext.getString(R.string.no_comments_yet));
                } else {
                    emptyView.hide();
                }
            }

            @Override
            public void onFail() {
                // Failure ends load-more for this list. pageIndex keeps the value loadMore gave
                // it. With nothing listed yet, the empty view offers a reload.
                super.onFail();
                swipeRefreshLayout.finishRefresh(true);
                base_adapter.getLoadMoreModule().loadMoreEnd();
                if (data.isEmpty()) {
                    emptyView.showErrorState();
                }
            }
        });
    }

    private void loadMore() {
        // After page 1 is shown, this asks for page 2; a failure leaves pageIndex at 2.
        pageIndex++;
        loadData();
    }

    /**
     * Cleared while a send is in flight so a second tap is ignored, and set again on both success
     * and failure.
     */
    private boolean canSendMsg = true;

    private void sendComment() {
        // Nothing is sent without a chapter or paragraph, with an empty draft, or while a send is
        // pending.
        if (mChapterBean == null || mParagraph == null || mParagraph.lastComment.isEmpty() || !canSendMsg)
            return;
        // A banned user gets the ban dialog instead of a request.
        if (forbiddenInfo != null && forbiddenInfo.forbiddenState != 0) {
            toOpenCommentParagraphDialog();
            return;
        }
        canSendMsg = false;
        SendParagraphCommentReq request = new SendParagraphCommentReq(mChapterBean.getNovelId(), mChapterBean.getNovelChapterId() + "", mParagraph.getParagraphId() + "", mParagraph.lastComment);
        JavaToKotlinNet.INSTANCE.sendNovelParagraphComment(request, new RtReqCallBack<Object>() {
            @Override
            public void onSuccess(Object resp) {
                // commentSwitch 1 shows send_successfully, and any other value shows
                // send_successfully_more.
                ToastUtils2.show(mContext, mChapterBean.commentSwitch == 1 ? R.string.send_successfully : R.string.send_successfully_more);
                // Posts true on the Paragraph_Comment_Number channel so its observers can update
                // the comment count.
                EventChannel.get("Paragraph_Comment_Number").post(true);
                // Reloads page 1 so the new comment is listed, then clears the draft and resets
                // the label and button.
                initData();
                mParagraph.lastComment = "";
                setCommentContent();
                canSendMsg = true;
            }

            @Override
            public void onFail() {
                super.onFail();
                canSendMsg = true;
            }
        });
    }

    //*****************************下面是对段落评论对话框的获取输入内容，发送按钮的处理*****************************
    /**
     * 设置评论框的文字
     */
    private void setCommentContent() {
        // The ban text overrides the label whatever the draft holds.
        if (forbiddenInfo != null && forbiddenInfo.forbiddenState != 0) {
            tv_comment_content.setText(getResources().getText(R.string.being_banned));
            toSetSendColor();
            return;
        }
        if (mParagraph == null) return;
        if (mParagraph.lastComment == null || mParagraph.lastComment.isEmpty()) {
            // A null draft is set to an empty string and the prompt text is shown.
            mParagraph.lastComment = "";
            tv_comment_content.setText(getResources().getText(R.string.enter_comment));
        } else {
            tv_comment_content.setText(mParagraph.lastComment);
        }
        toSetSendColor();
    }

    private void onEmptyViewRetry(View view) {
        initData();
    }

    private void onLoadMoreRequested() {
        loadMore();
    }

    private void onCommentContentClick(View view) {
        toOpenCommentParagraphDialog();
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        initData();
    }

    /**
     * 打开段落评论对话框
     */
    private void toOpenCommentParagraphDialog() {
        // Nothing opens unless LoginUtil reports a login.
        if (!LoginUtil.INSTANCE.isLogin(mContext)) return;
        if (forbiddenInfo != null && forbiddenInfo.forbiddenState != 0) {
            tv_comment_content.setText(getResources().getText(R.string.being_banned));
            // The ban dialog uses the day flag so it matches the reading theme.
            XPopup.Builder builder = new XPopup.Builder(mContext);
            BasePopupView popupView = new BeingBannedWithNightDialog(mContext, forbiddenInfo, ReadSettingUtil.INSTANCE.isDay());
            builder.asCustom(popupView);
            popupView.show();
            return;
        }
        // saveComment keeps the typed text as the draft without sending it. commitSuccess repeats
        // sendComment's success steps in a different order: it clears the draft before the reload.
        CommentParagraphDialog easyCommentParagraphDialog = new CommentParagraphDialog(getActivity(), mChapterBean, mParagraph, new CommentDialogListener() {
            @Override
            public void saveComment(String content) {
                mParagraph.lastComment = content;
                setCommentContent();
                toSetSendColor();
            }

            /**
             * 评论发送成功的回调
             */
            @Override
            public void commitSuccess() {
                ToastUtils2.show(mContext, mChapterBean.commentSwitch == 1 ? R.string.send_successfully : R.string.send_successfully_more);
                EventChannel.get("Paragraph_Comment_Number").post(true);
                mParagraph.lastComment = "";
                setCommentContent();
                initData();
            }
        });
        XPopup.Builder builder = new XPopup.Builder(getActivity());
        // The dialog is also registered as the popup callback, so it receives the builder's popup
        // events.
        builder.setPopupCallback(easyCommentParagraphDialog);
        builder.asCustom(easyCommentParagraphDialog);
        easyCommentParagraphDialog.show();
    }

    /**
     * 设置发送按钮的颜色
     */
    private void toSetSendColor() {
        // The button is gray when the user is banned or the draft is empty and green when a draft
        // exists, each with its own night drawable and text colour.
        if (forbiddenInfo != null && forbiddenInfo.forbiddenState != 0) {
            if (ReadSettingUtil.INSTANCE.isDay()) {
                tv_send.setTextColor(mContext.getResources().getColor(R.color.white));
                tv_send.setBackgroundResource(R.drawable.button_gray_5);
            } else {
                tv_send.setTextColor(mContext.getResources().getColor(R.color.colorbdbdbd));
                tv_send.setBackgroundResource(R.drawable.button_gray_5_night);
            }
            return;
        }
        if (mParagraph.lastComment == null || mParagraph.lastComment.isEmpty()) {
            if (ReadSettingUtil.INSTANCE.isDay()) {
                tv_send.setTextColor(mContext.getResources().getColor(R.color.white));
                tv_send.setBackgroundResource(R.drawable.button_gray_5);
            } else {
                tv_send.setTextColor(mContext.getResources().getColor(R.color.colorbdbdbd));
                tv_send.setBackgroundResource(R.drawable.button_gray_5_night);
            }
        } else {
            if (ReadSettingUtil.INSTANCE.isDay()) {
                tv_send.setTextColor(mContext.getResources().getColor(R.color.white));
                tv_send.setBackgroundResource(R.drawable.button_green_5);
            } else {
                tv_send.setTextColor(mContext.getResources().getColor(R.color.color_E3E3E3));
                tv_send.setBackgroundResource(R.drawable.button_green_5_night);
            }
        }
    }
    //*****************************上面是对段落评论对话框的获取输入内容，发送按钮的处理*****************************

    /**
     * 修改页面的颜色
     *
     */
    public void changeTheme(boolean isNight) {
        // Night mode swaps the label colour, input background and edit icon for their night
        // variants.
        if (isNight) {
            tv_comment_content.setTextColor(mContext.getResources().getColor(R.color.colorbdbdbd));
            rl_comment.setBackgroundResource(R.drawable.bg_search_night);
            iv_edit.setImageResource(R.drawable.icon_comment_edit_night);
        } else {
            tv_comment_content.setTextColor(mContext.getResources().getColor(R.color.color7));
            rl_comment.setBackgroundResource(R.drawable.bg_search);
            iv_edit.setImageResource(R.drawable.icon_comment_edit);
        }
    }

    @Override
    public void onClick(View v) {
        // Only tv_send has this fragment as its click listener, so only that id is handled.
        switch (v.getId()) {
            case R.id.tv_send:
                sendComment();
                break;
        }
    }

    public static boolean show = false;

    //登陆成功并同步一下数据，刷新数据
    public void onEventMainThread(Object key) {
                // Reloads only when a token is present after a login update.
                if (!UserSession.getUserAppToken().isEmpty()) {
                    // Reloads from page 1 so the list reflects the session after login.
                    initData();
                }
    }

}
