/*
 * Shows an article's comment thread as one mixed list and lets the signed-in user post, reply to,
 * like, delete and report comments. Every row lives in the shared data list, which the adapter
 * draws through its item delegates: an article title row, a hot-comments header with its comments,
 * a new-comments header with its pages, ad placeholder rows and an empty-state footer. Loading
 * runs as a chain, and each presenter callback starts the next step after a 300 ms delay: the
 * user's own comment when a commendId argument is present, then hot comments, then page one of new
 * comments. The sticky article detail event supplies the ban state that the input box and the
 * reply dialog check before letting the user write. Scrolling posts reading records through
 * EventBus, with timing taken from static fields of the article activity.
 */
package com.sky.sea.home.article;

import com.example.mvvm.utils.UserSession;
import com.sky.sea.adapter.Delagate.ChatTitleDelegateFactory;
import com.sky.sea.adapter.Delagate.ChatContentDelegate;
import com.sky.sea.adapter.ChatSystemDelegate;
import com.sky.sea.adapter.Delagate.NativeBannerAdDelegate;
import com.sky.sea.adapter.Delagate.ChatUserDelegate;
import com.sky.sea.adapter.Delagate.ChatFooterDelegate;
import com.sky.sea.presenter.ArticleChatPresenter;
import com.sky.sea.presenter.ChatPresenter;
import com.sky.sea.presenter.view.ArticleChatView;
import com.sky.sea.net.EventKeys;
import com.jalvilia.util.PageMenuUtils;
import com.jalvilia.util.ToastUtils2;
import com.jalvilia.util.LoginUtil;
import com.jalvilia.util.RepeatClickUtil;
import com.jalvilia.util.LinkTextUtil;
import java.util.Random;
import com.sky.sea.util.WordCounter;
import com.sky.sea.util.StringResUtils;
import com.sky.sea.net.CommentHeadBean;
import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Builder;
import com.app.hubert.guide.model.GuidePage;
import com.lxj.xpopup.XPopup;
import com.blankj.utilcode.util.KeyboardUtils;
import com.belsavan.ad.NativeadsNewChatUtil;

import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.lxj.xpopup.core.BasePopupView;
import com.novel.jalvilia.R;
import com.belsavan.ad.ADUtil;
import com.belsavan.ad.AdListPositionResponse;
import com.belsavan.ad.utils.SPUtils;
import com.belsavan.ad.views.LoadingDailog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sky.sea.MainApplication;
import com.jalvilia.adapter.BaseRecyclerAdapter;
import com.sky.sea.adapter.Delagate.ArticleLookItemFacebookDelagate;
import com.sky.sea.adapter.Delagate.ChatTitleItemRecyclerViewDelagate;
import com.sky.sea.base.BaseFragment;
import com.sky.sea.callback.ICommentItemDialogOnClick;
import com.sky.sea.callback.ICommentItemOnClick;
import com.sky.sea.callback.INativeAdCloseOnClick;
import com.sky.sea.callback.INativeBannerAdCloseOnClick;
import com.sky.sea.home.TaskContreActivity;
import com.sky.sea.net.CommentFootBean;
import com.sky.sea.net.FacebookNativeBannerAdBean;
import com.sky.sea.net.request.DeleteMessageRequest;
import com.sky.sea.net.request.GetArticleHotCommendRequest;
import com.sky.sea.net.request.GetMyArticleCommendListRequest;
import com.sky.sea.net.request.GetNewArticleCommendListRequest;
import com.sky.sea.net.request.RecordInfo;
import com.sky.sea.net.request.SendChatMessageRequest;
import com.jalvilia.page.myComment.entity.UpdateCommendZanRequest;
import com.jalvilia.net.response.ArticleCommentResponse;
import com.sky.sea.net.response.ArticleNewPageListResponse;
import com.sky.sea.net.response.ArticlePageDetailResponse;
import com.sky.sea.net.response.GetChatRoomListResponse;
import com.sky.sea.net.response.GetNewArticleCommendListResponse;
import com.sky.sea.net.response.GetTopicViewPointArticleDetailResponse;
import com.jalvilia.widget.dialog.BeingBannedDialog;
import com.sky.sea.util.dialog.DeleteMyCommentDialog;
import com.jalvilia.widget.dialog.ReportCommentDialog;
import com.sky.sea.util.dialog.SendCommentDialog;
import com.sky.sea.util.view.EmptyView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import eventbus.EventBusManager;
import org.greenrobot.eventbus.Subscribe;

/**
 * Presenter results (ArticleChatView) and the item, dialog and ad-close callbacks from the
 * delegates all change the same data list. Each change is followed by an adapter notify call for
 * the rows it touched.
 */
public class ArticleChatFragment extends BaseFragment implements View.OnClickListener, ArticleChatView, ICommentItemOnClick, ICommentItemDialogOnClick, INativeAdCloseOnClick, INativeBannerAdCloseOnClick {
    @ViewInject(R.id.srv_article_list)
    public SwipeRecyclerView srv_article_list;
    @ViewInject(R.id.refreshLayout)
    public SmartRefreshLayout srl_article_list;
    @ViewInject(R.id.fl_video_list)
    public FrameLayout fl_video_list;
    @ViewInject(R.id.et_message)
    public EditText et_message;//编辑文本
    @ViewInject(R.id.tv_send_message)
    public TextView tv_send_message;
    @ViewInject(R.id.iv_input)
    public ImageView iv_input;
    @ViewInject(R.id.tv_comment_notice)
    public TextView tv_comment_notice;


    /**
     * Argument key for a comment id. When this argument is set, the user's own comment is fetched
     * before the hot list.
     */
    private static final String COMMENDID = "commendId";
    /**
     * Draws data directly. Rows are added to or removed from data and then announced to this
     * adapter, never handed over by other means.
     */
    private BaseRecyclerAdapter adapter;
    /**
     * Built in initView before any request is sent. It is created as ArticleChatPresenter with
     * this fragment as its view, and its results come back through the ArticleChatView methods
     * below.
     */
    private ChatPresenter presenter;
    /**
     * Last reply dialog that was opened. It is kept so that a successful send can dismiss it.
     */
    private SendCommentDialog sendCommentDialog;
    /**
     * Header row above the new comments. Its index in data is the boundary that insert, delete and
     * jump-to-comment logic measure against.
     */
    private CommentHeadBean newCommentHeadBean;
    /**
     * Header row above the hot comments. The two jump-to-comment event handlers do nothing unless
     * this header is in data.
     */
    private CommentHeadBean hotCommentHeadBean;
    /**
     * Footer row shown when no new comments exist. Every add first checks contains, so the footer
     * appears at most once.
     */
    private CommentFootBean commentFootBean;
    /**
     * Item type sent with every chat message request, both from the main box and from the reply
     * dialog.
     */
    private final String itemType = "1";
    private String articleId;
    private String commendId;
    /**
     * Cleared when a message is sent from the main box and set again in both send callbacks. A
     * second tap while a send is in flight is therefore ignored.
     */
    private boolean canSend = true;

    /**
     * Page size, sent as text with every new-comment request.
     */
    private int pageSize = 10;
    /**
     * Last page index reported back by the presenter. Load-more asks for pageIndex + 1.
     */
    private int pageIndex = 1;
    private EmptyView emptyView;
    /**
     * Cursor that the server returns with each page and that is sent with the next load-more
     * request. It is empty for page one.
     */
    private String lastCommendTime = "";
    /**
     * Set by the sticky detail event and null until that event arrives. While it is null, ban
     * checks fall back to the normal hint and reading records are not sent.
     */
    private ArticlePageDetailResponse mArticlePageDetailResponse;
    /**
     * Set by the presenter through canSendMessage. It gates only replies sent from the reply
     * dialog.
     */
    private boolean mCanSendMessage = true;

    /**
     * Backing list shared with the adapter, holding rows of several types. The adapter picks a
     * delegate for each row. The list is cleared in onDestroy.
     */
    private List data = Collections.synchronizedList(new ArrayList<Object>());

    // sdk广
    private int mBannerRandomNumber;
    /**
     * Ad switch read from the "review_new_list" position config. Inline ads are inserted only when
     * it is "1".
     */
    private String enableflag;
    /**
     * Refilled from the native ad util on each new-comment page and then handed to the item ad
     * delegate.
     */
    private List mFacebookNativeAds = new ArrayList();
    private ArticleLookItemFacebookDelagate mFacebookDelagate;
    private NativeBannerAdDelegate mFacebookNativeBannerAdDelegate;
    /**
     * Title row built once, from the first sticky detail event. When it is in data it sits at
     * index 0.
     */
    private GetChatRoomListResponse mChatRoomListResponse;

    /**
     * Argument key for the article id, which is sent with every request.
     */
    private static final String Article_Id = "article_id";

    /**
     * Popup that asks for confirmation before deleting one of the user's own comments. It is
     * opened from the more button.
     */
    private DeleteMyCommentDialog deleteMyCommentDialog;


    /**
     * Inflates the layout, injects the annotated views, reads both arguments and then runs the
     * set-up steps. initData comes last because it sends the first request through the presenter
     * and adapter created before it.
     */
    @Override
    public View initView(LayoutInflater inflater) {
        // EventBus registration happens once the adapter and views are set up, so a sticky
        // article detail delivered at registration can put its title row into the list.
        view = inflater.inflate(R.layout.frg_layout_article_chat, null);
        ViewUtils.inject(this, view);
        // getArguments must be non-null here. Either of the two values it holds may be missing.
        articleId = getArguments().getString(Article_Id);
        commendId = getArguments().getString(COMMENDID);
        presenter = new ArticleChatPresenter(this);
        initAllView();
        EventBusManager.getInstance().register(this);
        initListener();
        initData();
        return view;
    }

    public ArticleChatFragment() {
    }

    /**
     * Retry target of the empty view. It runs the whole request chain again from the start.
     */
    private void reloadData(View view) {
        initData();
    }

    /**
     * Empties the rows, stops event delivery and removes the keyboard listener that initListener
     * registered.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        data.clear();
        EventBusManager.getInstance().unregister(this);

        KeyboardUtils.unregisterSoftInputChangedListener(getLifecycleActivity().getWindow());
    }

    /**
     * Prepares the comment guide under the label "guidecomment" with alwaysShow(false), so the
     * guide library shows it once per label. The actual show waits 1 s and happens only if the
     * article activity is still alive and its selected position is 1. Every exception is
     * swallowed, so a failure here cannot stop the list from loading.
     */
    public void showCommentGuideView() {
        try {

            final Builder guideBuilder = NewbieGuide.with(getTopActivity());
            guideBuilder.setLabel("guidecomment");
            guideBuilder.alwaysShow(false);

            GuidePage guidePage = GuidePage.newInstance();
            guidePage.setEverywhereCancelable(true);
            guidePage.setLayoutRes(R.layout.guide_comment_layout);
            guideBuilder.addGuidePage(guidePage);
            // Needs at least three rows. For example, a list holding only [title, hot header]
            // gives no guide.
            if (data.size() > 2) {

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        try {
                            if (ArticleInfoActivity.getInfoActivity() != null && !ArticleInfoActivity.getInfoActivity().isDestroyed()) {

                                if (ArticleInfoActivity.getInfoActivity().getSelectPosition() == 1 && guideBuilder != null) {
                                    guideBuilder.show();
                                }

                            }

                        } catch (Exception e) {

                        }

                    }
                }, 1000);

            }
        } catch (Exception e) {

        }

    }


    /**
     * Page one always sends an empty cursor and page "1". Load-more sends the stored cursor and
     * pageIndex + 1, so after page 2 has been reported the next call asks for page 3.
     */
    private void getChatList(boolean isLoadMore) {


        if (isLoadMore) {
            presenter.getNewArticleCommendList(new GetNewArticleCommendListRequest(articleId, lastCommendTime, pageSize + "", pageIndex + 1 + ""));
        } else {
            presenter.getNewArticleCommendList(new GetNewArticleCommendListRequest(articleId, "", pageSize + "", "1"));
        }


    }

    private void getHotCommentList() {
        presenter.getArticleHotCommend(new GetArticleHotCommendRequest(articleId));
    }

    /**
     * Puts up the loading empty view and the notice text with its highlighted policy part, then
     * builds the list. Pull-to-refresh and over-scroll are turned off, so new rows arrive only
     * through the request chain and load-more.
     */
    private void initAllView() {
        emptyView = new EmptyView(getTopActivity(), v -> reloadData(v));
        emptyView.showLoading();
        fl_video_list.addView(emptyView.getView());
        LinkTextUtil.highlightPattern(getTopActivity(), tv_comment_notice, StringResUtils.getString(getTopActivity(), com.belsavan.easyad.R.string.banned_post_comments_violation_of_policy)
                , StringResUtils.getString(getTopActivity(), com.belsavan.easyad.R.string.violation_of_policy));
        srl_article_list.setEnableRefresh(false);
        srl_article_list.setEnableOverScrollBounce(false);
        srl_article_list.setEnableOverScrollDrag(false);

        srv_article_list.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter holds this same list instance, so data must only be mutated and never
        // reassigned.
        adapter = new BaseRecyclerAdapter(getContext(), data);
        // Each delegate handles its own row type. The two ad delegates also get this fragment as
        // their close callback.
        adapter.addItemViewDelegate(new ChatTitleItemRecyclerViewDelagate(getTopActivity(), getLifecycle()));
        adapter.addItemViewDelegate(new ChatUserDelegate(getContext()));
        adapter.addItemViewDelegate(new ChatContentDelegate(getContext()));
        adapter.addItemViewDelegate(new ChatTitleDelegateFactory(getTopActivity(), ArticleChatFragment.this));
        //添加对话消息
        adapter.addItemViewDelegate(new ChatSystemDelegate(getTopActivity()));
        //添加对话底部
        adapter.addItemViewDelegate(new ChatFooterDelegate(getTopActivity()));

        mFacebookDelagate = new ArticleLookItemFacebookDelagate(getTopActivity(), getLifecycle(), this);
        adapter.addItemViewDelegate(mFacebookDelagate);

        mFacebookNativeBannerAdDelegate = new NativeBannerAdDelegate(getTopActivity(), getLifecycle(), this);
        adapter.addItemViewDelegate(mFacebookNativeBannerAdDelegate);

        srv_article_list.setAdapter(adapter);
        srv_article_list.useDefaultLoadMore();
        // Change animations are switched off on the next line, so notifyItemChanged after a like
        // redraws the row without a cross-fade.
        srv_article_list.setItemAnimator(new DefaultItemAnimator());
        ((SimpleItemAnimator) srv_article_list.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    /**
     * Builds new header and footer objects on every call, then starts the request chain. The
     * user's own comment is requested first when commendId is set; otherwise the chain starts with
     * hot comments.
     */
    private void initData() {
        // Draws the ad spacing before any page arrives, because setTypeArticlePageList reads it.
        loadNativeAds();
        newCommentHeadBean = new CommentHeadBean(2);
        hotCommentHeadBean = new CommentHeadBean(1);
        commentFootBean = new CommentFootBean();

        if (!TextUtils.isEmpty(commendId)) {
            presenter.getMyArticleCommendList(new GetMyArticleCommendListRequest(commendId));
        } else {
            getHotCommentList();
        }

    }

    private void initListener() {
        srv_article_list.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {

            @Override
            public void onLoadMore() {
                // With no rows at all, load-more closes at once instead of requesting another
                // page.
                if (data.size() > 0) {
                    getChatList(true);
                } else {
                    srv_article_list.loadMoreFinish(true, true);
                }
            }

        });


        srv_article_list.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Reading records are sent only while the detail reports comment circle state "1".
                // The scroll delta dy is passed on as text.
                if (mArticlePageDetailResponse != null && !TextUtils.isEmpty(mArticlePageDetailResponse.getCommentCircleState()) && "1".equals(mArticlePageDetailResponse.getCommentCircleState())) {
                    scrolledToDo("" + dy);
                }
            }
        });


        et_message.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // Logs an analytics event each time the input gains focus, before the ban and
                    // login checks.
                    mAnalytics.logEvent("article_content_topic", MainApplication.getAnalyticsBundle("article_content_topic_bottom_input"));
                    if (mArticlePageDetailResponse != null && mArticlePageDetailResponse.getCommentForbidden() != null) {
                        switch (mArticlePageDetailResponse.getCommentForbidden()) {
                            case "0":
                                //不限制
                                et_message.setHint(com.belsavan.easyad.R.string.article_chat_message);
                                break;
                            case "1":
                                //限制时限
                                long millis = mArticlePageDetailResponse.getCommentForbiddenTime();
                                long second = System.currentTimeMillis() - mArticlePageDetailResponse.getNoWTime();
                                if (second < millis * 1000) {
                                    //还处于禁言时限
                                    et_message.clearFocus();
                                    et_message.setHint(com.belsavan.easyad.R.string.being_banned);
                                    iv_input.setVisibility(View.GONE);
                                    et_message.setGravity(Gravity.CENTER);
                                    XPopup.Builder popupBuilder = new XPopup.Builder(getTopActivity());
                                    BasePopupView bannedDialog = new BeingBannedDialog(getTopActivity(), mArticlePageDetailResponse.getCommentForbidden(), millis * 1000 - (System.currentTimeMillis() - mArticlePageDetailResponse.getNoWTime()));
                                    popupBuilder.asCustom(bannedDialog);
                                    bannedDialog.show();
                                    return;
                                } else {
                                    //限制时限已运行
                                    et_message.setHint(com.belsavan.easyad.R.string.article_chat_message);
                                    iv_input.setVisibility(View.VISIBLE);
                                    et_message.setGravity(Gravity.LEFT);
                                }
                                break;
                            case "2":
                                //永久限制
                                et_message.clearFocus();
                                et_message.setHint(com.belsavan.easyad.R.string.being_banned);
                                iv_input.setVisibility(View.GONE);
                                et_message.setGravity(Gravity.CENTER);
                                XPopup.Builder popupBuilder = new XPopup.Builder(getTopActivity());
                                // For a permanent ban the raw forbidden-time value is passed to
                                // the dialog, not a remaining time.
                                BasePopupView bannedDialog = new BeingBannedDialog(getTopActivity(), mArticlePageDetailResponse.getCommentForbidden(), mArticlePageDetailResponse.getCommentForbiddenTime());
                                popupBuilder.asCustom(bannedDialog);
                                bannedDialog.show();
                                return;
                            default:
                                et_message.setHint(com.belsavan.easyad.R.string.article_chat_message);
                                break;
                        }
                    } else {
                        et_message.setHint(com.belsavan.easyad.R.string.article_chat_message);
                    }
                    // Guests are sent to login and lose focus, so typing needs a signed-in
                    // account.
                    if (UserSession.getUserId().isEmpty()) {
                        LoginUtil.INSTANCE.isLogin(getContext());
                        et_message.clearFocus();
                    }
                }
            }
        });

        et_message.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any text hides the input icon and turns the send button red. Clearing the box
                // brings back the icon and the gray button.
                if (s.length() > 0) {
                    iv_input.setVisibility(View.GONE);
                    tv_send_message.setBackgroundResource(com.belsavan.easyad.R.drawable.shape_red_send);
                } else {
                    iv_input.setVisibility(View.VISIBLE);
                    tv_send_message.setBackgroundResource(com.belsavan.easyad.R.drawable.shape_gray_send);
                }
            }
        });
        // The policy notice is shown only while the soft keyboard is open, that is, while its
        // height is above zero.
        KeyboardUtils.registerSoftInputChangedListener(getLifecycleActivity(), new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                if (height > 0) {
                    tv_comment_notice.setVisibility(View.VISIBLE);
                } else {
                    tv_comment_notice.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Chooses how many comments sit between two inline ads, uniformly from nummin to nummax
     * inclusive. Example: nummin 3 and nummax 5 give 3 + nextInt(3), which is 3, 4 or 5. If a
     * value is not numeric, or nummax is below nummin, an exception is thrown and swallowed. The
     * previous value is then kept, which is 0 the first time, and 0 turns inline ads off.
     */
    private void loadNativeAds() {
        AdListPositionResponse adListPosition = ADUtil.getAdListPositionResponse("review_new_list");

        if (adListPosition != null) {
            try {
                String nummin = adListPosition.getNummin();
                String nummax = adListPosition.getNummax();
                // The flag is stored even when the range is missing.
                enableflag = adListPosition.getEnableflag();

                if (nummax != null && nummin != null && !TextUtils.equals("", nummax) && !TextUtils.equals("", nummin)) {

                    mBannerRandomNumber = Integer.valueOf(nummin) + new Random().nextInt(Integer.valueOf(nummax) - Integer.valueOf(nummin) + 1);
                }


            } catch (Exception e) {
            }
        }
    }


    @Override
    public void msg(String msg) {
        ToastUtils2.show(getContext(), msg);
    }

    /**
     * On failure only the loading view is hidden. The load-more state stays as it was.
     */
    @Override
    public void getNewArticleCommendListError(int pageIndex) {
        if (emptyView != null) {
            emptyView.hide();
        }
    }

    @Override
    public void getNewArticleCommendListSuccess(GetNewArticleCommendListResponse bean, int pageIndex) {
        if (emptyView != null) {
            emptyView.hide();
        }
        if (bean != null) {
            this.pageIndex = pageIndex;
            // A missing cursor keeps the previous cursor.
            if (bean.getLastCommendTime() != null) {
                lastCommendTime = bean.getLastCommendTime();
            }
            if (bean.getList() != null && bean.getList().size() > 0) {
                //获取到评论
                if (commentFootBean != null && data.contains(commentFootBean)) {
                    data.remove(commentFootBean);
                }

                // The new-comments header is added only with page one, and only when it is not
                // already in data.
                if (pageIndex == 1) {

                    if (!data.contains(newCommentHeadBean)) {
                        //最新评论标题
                        data.add(newCommentHeadBean);

                    }
                }
                //添加新评论数据
                data.addAll(setTypeArticlePageList(bean.getList()));
                adapter.notifyDataSetChanged();
                srv_article_list.loadMoreFinish(false, true);

            } else {

                // An empty page ends load-more. When earlier rows exist, hasMore is passed as
                // false; when data holds at most one row, it is passed as true.
                if (data.size() > 1) {
                    srv_article_list.loadMoreFinish(false, false);
                } else {
                    srv_article_list.loadMoreFinish(false, true);
                }

                //没有评论数据了，若是第一页加载的数据为空，添加底部
                if (pageIndex == 1) {
                    // An empty first page switches load-more off completely and shows the footer.
                    srv_article_list.loadMoreFinish(false, true);
                    srv_article_list.setAutoLoadMore(false);
                    srv_article_list.setLoadMoreView(null);
                    srv_article_list.setLoadMoreListener(null);
                    if (commentFootBean != null && !data.contains(commentFootBean)) {
                        data.add(commentFootBean);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        } else {
            // A null response is handled like an empty page, but auto load-more is not switched
            // off on this path.
            if (data.size() > 1) {
                srv_article_list.loadMoreFinish(false, false);
            } else {
                srv_article_list.loadMoreFinish(false, true);
            }

            if (pageIndex == 1) {
                srv_article_list.loadMoreFinish(false, true);
                srv_article_list.setLoadMoreView(null);
                srv_article_list.setLoadMoreListener(null);
                if (commentFootBean != null && !data.contains(commentFootBean)) {
                    data.add(commentFootBean);
                    adapter.notifyDataSetChanged();
                }

            }
        }

        // Runs after every response, so the guide check sees the current number of rows.
        showCommentGuideView();

    }


    /**
     * Inserts an ad placeholder after every mBannerRandomNumber comments when the flag is "1", the
     * ad code is on and at least one native ad is ready. Otherwise the list is returned unchanged.
     * Example: spacing 3 and seven comments give c1 c2 c3 AD c4 c5 c6 AD c7. The counter restarts
     * for every page, so spacing is counted within a page and not across pages.
     */
    private List setTypeArticlePageList(List list) {

        if (TextUtils.isEmpty(enableflag) || !enableflag.equals("1")) {//控制广告开关
            return list;
        }
        boolean b = ADUtil.isShowAdViewByCode("review_new_list");
        if (!b) {
            return list;
        }
        mFacebookNativeAds.clear();
        mFacebookNativeAds.addAll(NativeadsNewChatUtil.getInstance().getmFacebookNativeAds(true, getTopActivity().getApplicationContext()));

        if (mFacebookNativeAds != null && mFacebookNativeAds.size() > 0) {

            if (mBannerRandomNumber <= 0) {
                return list;
            } else {

                if (mFacebookDelagate != null) {
                    // The delegate receives the current ad pool before any placeholder rows are
                    // added.
                    mFacebookDelagate.setItems(mFacebookNativeAds);
                }

                List listArticle = new ArrayList();
                //添加item广告逻辑
                int mRandomNumberCopy = 0;
                for (int i = 0; i < list.size(); i++) {
                    mRandomNumberCopy++;
                    listArticle.add(list.get(i));
                    if (mRandomNumberCopy == mBannerRandomNumber) {
                        mRandomNumberCopy = 0;
                        // Close handling later recognises this placeholder by the type-banner
                        // string set here.
                        listArticle.add(new ArticleNewPageListResponse("wenzhang"));
                    }

                }
                return listArticle;
            }
        }
        return list;

    }

    /**
     * Adds the user's own comment rows with delete hidden. They go directly under the title when
     * the title is already in data, otherwise at the end. After 300 ms it requests hot comments,
     * the next step of the chain, whether or not any rows were added.
     */
    @Override
    public void getMyArticleCommendListSuccess(GetNewArticleCommendListResponse bean) {

        if (bean != null) {
            if (mChatRoomListResponse != null && data.contains(mChatRoomListResponse)) {

                if (bean.getList() != null && bean.getList().size() > 0) {
                    for (int i = 0; i < bean.getList().size(); i++) {
                        bean.getList().get(i).setNotShowDelete(true);
                    }
                    // Index 1 keeps the title at index 0 and places these rows ahead of both
                    // headers.
                    data.addAll(1, bean.getList());
                    adapter.notifyDataSetChanged();
                }
            } else {

                if (bean.getList() != null && bean.getList().size() > 0) {
                    for (int i = 0; i < bean.getList().size(); i++) {
                        bean.getList().get(i).setNotShowDelete(true);
                    }
                    data.addAll(bean.getList());
                    adapter.notifyDataSetChanged();
                }
            }

        }

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getHotCommentList();
            }
        }, 300);
    }

    /**
     * A failure still moves on to hot comments, so the chain continues.
     */
    @Override
    public void getMyArticleCommendListError() {
        getHotCommentList();
    }

    /**
     * Adds the hot header and its comments only when the header is not already in data, so a
     * repeated response adds nothing. After 300 ms it requests page one of new comments.
     */
    @Override
    public void getArticleHotCommendSuccess(GetNewArticleCommendListResponse bean) {

        if (bean != null && bean.getList() != null && bean.getList().size() > 0) {

            if (!data.contains(hotCommentHeadBean)) {
                //热门评论标题
                for (int i = 0; i < bean.getList().size(); i++) {
                    bean.getList().get(i).setNotShowDelete(true);
                }

                data.add(hotCommentHeadBean);
                data.addAll(setBannerAdList(bean.getList()));
            }

            adapter.notifyDataSetChanged();
        }

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getChatList(false);
            }
        }, 300);
    }

    //请求完热门评论  再设置添加广告
    private List setBannerAdList(List list) {

        // Puts one banner placeholder at index 2, right after the first two hot comments. This
        // happens only when there are at least three comments, the hot-list ad code is on and ads
        // are available. The list passed in is changed in place. Example: five comments become c1
        // c2 AD c3 c4 c5.
        if (list == null) {
            return list;
        }


        if (list != null && list.size() < 3) {
            return list;
        }


        boolean b = ADUtil.isShowAdViewByCode("review_hot_list");
        if (!b) {
            return list;
        }
        List nativeBannerAdData = NativeadsNewChatUtil.getInstance().getmFacebookNativeAds(true, getTopActivity().getApplicationContext());
        if (nativeBannerAdData != null && nativeBannerAdData.size() > 0) {

            mFacebookNativeBannerAdDelegate.setAdDataList(nativeBannerAdData);
            list.add(2, new FacebookNativeBannerAdBean());

            return list;
        }
        return list;
    }

    /**
     * Without hot comments the chain goes straight to page one.
     */
    @Override
    public void getArticleHotCommendError() {
        getChatList(false);
    }

    /**
     * The annotation binds this handler to three views. Repeat taps on the same view id are
     * dropped by RepeatClickUtil.
     */
    @Override
    @OnClick({R.id.ll_write_message, R.id.tv_send_message, R.id.tv_comment_notice})
    public void onClick(View v) {
        if (!RepeatClickUtil.isRepeatClick(v.getId())) {
            switch (v.getId()) {
                case R.id.ll_write_message:
                    if (UserSession.getUserId().isEmpty()) {
                        LoginUtil.INSTANCE.isLogin(getContext());
                    }
                    break;
                case R.id.tv_send_message:
                    //发送留言
                    if (UserSession.getUserId().isEmpty()) {
                        LoginUtil.INSTANCE.isLogin(getContext());
                    } else {
                        // Sending from the main box needs non-empty text and no send already in
                        // flight. The word count must also exceed the stored minimum; with the
                        // default of 0, one word is enough.
                        if (et_message.getText() != null && !TextUtils.isEmpty(et_message.getText().toString()) && canSend) {
                            //判斷精品內容
                            if (WordCounter.countWords(et_message.getText().toString().trim()) <= SPUtils.getInt("commend_send_chat_min_word_limit", 0)) {
                                ToastUtils2.showShort(getTopActivity(), com.belsavan.easyad.R.string.Post_high_quality_content);
                                return;
                            }

                            // The button turns gray and canSend stays false until one of the two
                            // send callbacks runs. The fourth request argument holds the parent
                            // comment id for replies; for a top-level comment it is "0", with no
                            // parent row and position 0.
                            canSend = false;
                            tv_send_message.setBackgroundResource(com.belsavan.easyad.R.drawable.shape_gray_send);
                            presenter.sendChatMessage(new SendChatMessageRequest(articleId, itemType, et_message.getText().toString(), "0"), null, 0);
                        }
                    }

                    break;
                case R.id.tv_comment_notice:
                    KeyboardUtils.hideSoftInput(getTopActivity());
                    // Hides the keyboard first so it does not stay open over the policy page.
                    startActivity(TaskContreActivity.getIntent(getTopActivity(), PageMenuUtils.getLinkUrl("app_h5_article_comment_forbidden")));
                    break;
            }
        }

    }

    /**
     * Resets the send state and then places the new comment. With no parent (response is null) it
     * goes directly under the new-comments header, and the header is added at the end first if
     * missing. With a parent, the comment is appended to the parent row at position.
     */
    @Override
    public void sendChatMessageSuccess(ArticleCommentResponse mArticleCommentResponse, ArticleCommentResponse response, int position) {
        canSend = true;
        tv_send_message.setBackgroundResource(com.belsavan.easyad.R.drawable.shape_red_send);
        et_message.setText("");
        if (sendCommentDialog != null) {
            sendCommentDialog.dismiss();//关闭回复弹出窗
        }

        if (mArticleCommentResponse != null) {
            if (response == null) {
                //没有点击子评论列表   回复的是所有类型的主评论
                if (commentFootBean != null && data.contains(commentFootBean)) {
                    data.remove(commentFootBean);
                }

                //如果有新评论标题，插在标题下面
                if (data.contains(newCommentHeadBean)) {
                    // Example: header at index 5. The comment goes to index 6 and the list scrolls
                    // to 5, keeping the header in view.
                    int indexOf = data.indexOf(newCommentHeadBean);
                    data.add(indexOf + 1, mArticleCommentResponse);
                    adapter.notifyDataSetChanged();
                    srv_article_list.scrollToPosition(indexOf);

                } else {
                    data.add(newCommentHeadBean);
                    data.add(mArticleCommentResponse);
                    adapter.notifyDataSetChanged();
                }
            } else {
                //回复的是子评论，追加到该主评论下
                if (data.size() > position && data.get(position) instanceof ArticleCommentResponse) {
                    ArticleCommentResponse commentResponse = (ArticleCommentResponse) data.get(position);
                    commentResponse.addLastComment(mArticleCommentResponse);
                    adapter.notifyItemChanged(position);
                }
            }
        }
    }

    @Override
    public void sendChatMessageError() {
        canSend = true;
        tv_send_message.setBackgroundResource(com.belsavan.easyad.R.drawable.shape_red_send);
    }

    /**
     * If the deleted comment has children, the parent row at position drops its last child.
     * Otherwise the row itself is removed, and so is a header that is left with no comments below
     * it.
     */
    @Override
    public void deleteMessageSuccess(ArticleCommentResponse mArticleCommentResponse, int position) {

        if (data.size() > position && data.get(position) instanceof ArticleCommentResponse) {
            if (mArticleCommentResponse.getSonList() != null && mArticleCommentResponse.getSonList().size() > 0) {
                //删除同级下的最后一条
                ((ArticleCommentResponse) data.get(position)).deleteLastComment();
                adapter.notifyDataSetChanged();
            } else {

                if (data.contains(newCommentHeadBean)) {
                    int indexOf = data.indexOf(newCommentHeadBean);
                    // Example: [title, hot header, c1, new header, c2], deleting c2 at index 4.
                    // The header is at 3 and 4 is the last index, so both are removed and three
                    // rows remain.
                    if (indexOf == position - 1 && position == data.size() - 1) {
                        //没有评论了 所以删除head
                        data.remove(position);
                        data.remove(newCommentHeadBean);
                    } else {
                        if (data.contains(hotCommentHeadBean)) {
                            if (position == data.indexOf(newCommentHeadBean) - 1 && (position - 1) == data.indexOf(newCommentHeadBean)) {
                                //热门评论全部删除  所以热门标题也得删除
                                data.remove(position);
                                data.remove(hotCommentHeadBean);
                            } else {
                                data.remove(position);
                            }
                        } else {
                            data.remove(position);
                        }
                    }
                } else {
                    if (data.contains(hotCommentHeadBean)) {
                        // Example without a new-comments header: [title, hot header, c1], deleting
                        // c1 at index 2. Index 2 is last and the hot header is at 1, so both go
                        // and only the title remains.
                        if (position == data.size() - 1 && (position - 1) == data.indexOf(hotCommentHeadBean)) {
                            //热门评论全部删除  所以热门标题也得删除
                            data.remove(position);
                            data.remove(hotCommentHeadBean);
                        } else {
                            data.remove(position);
                        }
                    } else {
                        data.remove(position);
                    }
                }


                // When only the title remains, load-more is switched off and the footer is shown.
                if (mChatRoomListResponse != null && data.contains(mChatRoomListResponse) && data.size() == 1) {
                    srv_article_list.loadMoreFinish(false, true);
                    srv_article_list.setAutoLoadMore(false);
                    srv_article_list.setLoadMoreView(null);
                    srv_article_list.setLoadMoreListener(null);
                    data.add(commentFootBean);
                }
                adapter.notifyDataSetChanged();
            }
        }
    }


    @Override
    public void showLoading(String msg) {
        LoadingDailog.show(getContext(), msg);
    }

    /**
     * Also ends the refresh layout's load-more state, so its spinner stops together with the
     * loading dialog.
     */
    @Override
    public void cancelLoading() {
        LoadingDailog.dismiss();
        srl_article_list.finishLoadMore();
    }

    /**
     * Handles the like, more and reply buttons on a top-level comment row. Taps repeated within
     * 500 ms and taps from guests are filtered out first.
     */
    @Override
    public void onCommentClickListener(View view, int position, ArticleCommentResponse mArticleCommentResponse) {
        if (RepeatClickUtil.isRepeatClickWithin(view.getId(), 500)) {
            return;
        }
        if (UserSession.getUserId().isEmpty()) {
            LoginUtil.INSTANCE.isLogin(getContext());
        } else {
            switch (view.getId()) {
                case R.id.iv_comment_praise:
                case R.id.tv_comment_praise_count:
                    // A liked comment tapped again within 3 s only gets its click time refreshed,
                    // and no request is sent. Example: a comment liked, with its last click 1 s
                    // ago, absorbs the tap.
                    if ("1".equals(mArticleCommentResponse.getIsPick()) && System.currentTimeMillis() - mArticleCommentResponse.getLastClickTime() < 3000) {
                        if (data.get(position) instanceof ArticleCommentResponse) {
                            ((ArticleCommentResponse) data.get(position)).setLastClickTime(System.currentTimeMillis());
                            adapter.notifyItemChanged(position);
                        }
                        return;
                    }

                    // The request is sent first and the row is then changed locally without
                    // waiting for the result. When isPick is "1" the request carries "2", the
                    // state becomes "0" and the count drops by one. Any other isPick sends "1",
                    // sets "1" and adds one.
                    presenter.updateCommendZan(new UpdateCommendZanRequest(mArticleCommentResponse.getCommendId(), "1".equals(mArticleCommentResponse.getIsPick()) ? "2" : "1"), false, position, 0);
                    if (data.get(position) instanceof ArticleCommentResponse) {
                        ((ArticleCommentResponse) data.get(position)).setLastClickTime(System.currentTimeMillis());
                        if ("1".equals(mArticleCommentResponse.getIsPick())) {
                            ((ArticleCommentResponse) data.get(position)).setIsPick("0");
                            try {
                                int i = Integer.valueOf(((ArticleCommentResponse) data.get(position)).getPickNum());
                                i -= 1;

                                // The count never goes below zero. A count that cannot be parsed
                                // is left unchanged.
                                i = i < 0 ? 0 : i;

                                ((ArticleCommentResponse) data.get(position)).setPickNum("" + i);
                            } catch (Exception e) {

                            }
                        } else {
                            ((ArticleCommentResponse) data.get(position)).setIsPick("1");
                            try {
                                int i = Integer.valueOf(((ArticleCommentResponse) data.get(position)).getPickNum());
                                i += 1;
                                ((ArticleCommentResponse) data.get(position)).setPickNum("" + i);
                            } catch (Exception e) {

                            }
                        }
                        adapter.notifyItemChanged(position);
                    }
                    break;
                case R.id.iv_comment_report_or_delete:

                    //更多帖子 ： 我要举报 或者删除
                    mAnalytics.logEvent("article_content_topic", MainApplication.getAnalyticsBundle("article_content_topic_more"));

                    // The user's own comments get the delete dialog; every other comment gets the
                    // report dialog.
                    if (mArticleCommentResponse.getCommendUserId() != null && UserSession.getUserId().equals(mArticleCommentResponse.getCommendUserId())) {

                        deleteMyCommentDialog = new DeleteMyCommentDialog(getTopActivity(), ArticleChatFragment.this, mArticleCommentResponse, position);
                        XPopup.Builder popupBuilder = new XPopup.Builder(getTopActivity());
                        popupBuilder.asCustom(deleteMyCommentDialog);
                        deleteMyCommentDialog.show();
                    } else {
                        XPopup.Builder popupBuilder = new XPopup.Builder(getTopActivity());
                        BasePopupView reportDialog = new ReportCommentDialog(getTopActivity(), mArticleCommentResponse);
                        popupBuilder.asCustom(reportDialog);
                        reportDialog.show();
                    }
                    break;
                case R.id.tv_comment_reply:
                    //回复评论


                    mAnalytics.logEvent("article_content_topic", MainApplication.getAnalyticsBundle("article_content_topic_reply"));
                    // Same ban check as the input focus handler, except focus is not cleared. A
                    // ban returns before the reply dialog opens.
                    if (mArticlePageDetailResponse != null && mArticlePageDetailResponse.getCommentForbidden() != null) {
                        switch (mArticlePageDetailResponse.getCommentForbidden()) {
                            case "0":
                                //不限制
                                et_message.setHint(com.belsavan.easyad.R.string.article_chat_message);
                                break;
                            case "1":
                                //限制时限
                                long millis = mArticlePageDetailResponse.getCommentForbiddenTime();
                                long second = System.currentTimeMillis() - mArticlePageDetailResponse.getNoWTime();
                                if (second < millis * 1000) {
                                    //还处于禁言时限
                                    et_message.setHint(com.belsavan.easyad.R.string.being_banned);
                                    iv_input.setVisibility(View.GONE);
                                    et_message.setGravity(Gravity.CENTER);
                                    XPopup.Builder popupBuilder = new XPopup.Builder(getTopActivity());
                                    BasePopupView bannedDialog = new BeingBannedDialog(getTopActivity(), mArticlePageDetailResponse.getCommentForbidden(), millis * 1000 - (System.currentTimeMillis() - mArticlePageDetailResponse.getNoWTime()));
                                    popupBuilder.asCustom(bannedDialog);
                                    bannedDialog.show();
                                    return;
                                } else {
                                    //限制时限已运行
                                    et_message.setHint(com.belsavan.easyad.R.string.article_chat_message);
                                    iv_input.setVisibility(View.VISIBLE);
                                    et_message.setGravity(Gravity.LEFT);
                                }
                                break;
                            case "2":
                                //永久限制
                                et_message.setHint(com.belsavan.easyad.R.string.being_banned);
                                iv_input.setVisibility(View.GONE);
                                et_message.setGravity(Gravity.CENTER);
                                XPopup.Builder popupBuilder = new XPopup.Builder(getTopActivity());
                                BasePopupView bannedDialog = new BeingBannedDialog(getTopActivity(), mArticlePageDetailResponse.getCommentForbidden(), mArticlePageDetailResponse.getCommentForbiddenTime());
                                popupBuilder.asCustom(bannedDialog);
                                bannedDialog.show();
                                return;
                            default:
                                et_message.setHint(com.belsavan.easyad.R.string.article_chat_message);
                                break;
                        }
                    } else {
                        et_message.setHint(com.belsavan.easyad.R.string.article_chat_message);
                    }

                    // The dialog gets this fragment and the row position. Both come back through
                    // the two onCommentDialogClickListener methods.
                    sendCommentDialog = new SendCommentDialog(getTopActivity(), ArticleChatFragment.this, mArticleCommentResponse, position);

                    XPopup.Builder builderReply = new XPopup.Builder(getTopActivity());
                    // The reply popup opens the soft keyboard itself and moves up above it.
                    builderReply.autoOpenSoftInput(true);
                    builderReply.moveUpToKeyboard(true);
                    BasePopupView popupView = sendCommentDialog;
                    builderReply.asCustom(popupView);
                    popupView.show();
                    break;
            }
        }
    }


    /**
     * Delete from the confirmation dialog. The request is sent only when the comment's author id
     * equals the signed-in user's id, and deleteMessageSuccess later receives the same comment and
     * position.
     */
    @Override
    public void onCommentDialogClickListener(View view, int position, ArticleCommentResponse data) {
        if (RepeatClickUtil.isRepeatClickWithin(view.getId(), 500)) {
            return;
        }
        if (UserSession.getUserId().isEmpty()) {
            LoginUtil.INSTANCE.isLogin(getContext());
        } else {
            switch (view.getId()) {
                case R.id.tv_delete:
                    //删除评论
                    if (data.getCommendUserId() != null && UserSession.getUserId().equals(data.getCommendUserId())) {
                        presenter.deleteMessage(new DeleteMessageRequest(data.getCommendId(), articleId), data, position);
                    }
                    break;
            }
        }
    }

    @Override
    public void updateCommendZanSuccess(UpdateCommendZanRequest request, boolean isSonCommend, int position, int sonCommendPosition) {
    }

    /**
     * MESSAGEGoToArticleChatAndShowSoftKey opens the keyboard on the input, or sends a guest to
     * login first. MESSAGELOGINUPDATE redraws every row after a login change.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventGoToArticleChat(EventKeys eventKey) {
        if (EventKeys.MESSAGEGoToArticleChatAndShowSoftKey == eventKey) {
            if (UserSession.getUserId().isEmpty()) {
                LoginUtil.INSTANCE.isLogin(getContext());
            } else {
                KeyboardUtils.showSoftInput(et_message);
            }

        } else if (EventKeys.MESSAGELOGINUPDATE == eventKey) {
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }

        }
    }


    /**
     * Only whether the posted footer bean is null is checked. A non-null bean scrolls the list to
     * the hot header.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventGoToArticleChat(CommentFootBean mArticleCommentResponse) {
        if (mArticleCommentResponse != null && data.size() > 0 && hotCommentHeadBean != null && data.contains(hotCommentHeadBean)) {
            //滚动到热门评论
            srv_article_list.scrollToPosition(data.indexOf(hotCommentHeadBean));
        }
    }

    /**
     * Looks for the posted comment's thread among the rows above the new-comments header and
     * scrolls to it. When isShowKeyboard is set, it also opens the reply dialog for that row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventGoToArticleChat(ArticleCommentResponse mArticleCommentResponse) {
        if (mArticleCommentResponse != null && data.size() > 0 && hotCommentHeadBean != null && data.contains(hotCommentHeadBean)) {



            for (int i = 0; i < data.size(); i++) {
                if (data.get(i) instanceof ArticleCommentResponse) {
                    // A row's thread id is its own commendId when replyCommendId is "0", and its
                    // replyCommendId otherwise. That id must equal the event's commendId. Example:
                    // a child row with replyCommendId 42 matches an event for 42.
                    if ((("0".equals(((ArticleCommentResponse) data.get(i)).getReplyCommendId()) ? ((ArticleCommentResponse) data.get(i)).getCommendId() : ((ArticleCommentResponse) data.get(i)).getReplyCommendId()).equals(mArticleCommentResponse.getCommendId()))) {

                        if (mArticleCommentResponse.isShowKeyboard()) {
                            srv_article_list.scrollToPosition(i);

                            sendCommentDialog = new SendCommentDialog(getTopActivity(), ArticleChatFragment.this, (ArticleCommentResponse)data.get(i), i);

                            XPopup.Builder builderReply = new XPopup.Builder(getTopActivity());
                            builderReply.autoOpenSoftInput(true);
                            builderReply.moveUpToKeyboard(true);
                            BasePopupView popupView = sendCommentDialog;
                            builderReply.asCustom(popupView);
                            popupView.show();
                        } else {
                            srv_article_list.scrollToPosition(i);
                        }
                        break;
                    }

                } else if (data.get(i) instanceof CommentHeadBean) {
                    // Reaching the new-comments header ends the search, so only the title, own and
                    // hot rows above it can match.
                    if (newCommentHeadBean != null && data.get(i).equals(newCommentHeadBean)) {
                        //热门评论中没有找到对应评论
                        return;
                    }
                }
            }

        }
    }

    /**
     * Sticky and delivered on the posting thread, so it can already run during register inside
     * initView. It sets the input's hint, gravity and icon from the ban flag but shows no dialog.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    public void onEventPraiseCount(ArticlePageDetailResponse mArticlePageDetailResponse) {

        if (mArticlePageDetailResponse != null) {
            if (mArticlePageDetailResponse.getCommentForbidden() != null) {
                switch (mArticlePageDetailResponse.getCommentForbidden()) {
                    case "0":
                        //不限制
                        break;
                    case "1":
                        //限制时限
                        long millis = mArticlePageDetailResponse.getCommentForbiddenTime();
                        long second = System.currentTimeMillis() - mArticlePageDetailResponse.getNoWTime();
                        // Same seconds-to-milliseconds comparison as in the focus handler.
                        if (second < millis * 1000) {
                            //还处于禁言时限
                            et_message.setHint(com.belsavan.easyad.R.string.being_banned);
                            et_message.setGravity(Gravity.CENTER);
                            iv_input.setVisibility(View.GONE);
                        } else {
                            //限制时限已运行
                            et_message.setHint(com.belsavan.easyad.R.string.article_chat_message);
                            et_message.setGravity(Gravity.LEFT);
                            iv_input.setVisibility(View.VISIBLE);
                        }
                        break;
                    case "2":
                        //永久限制
                        et_message.setHint(com.belsavan.easyad.R.string.being_banned);
                        et_message.setGravity(Gravity.CENTER);
                        iv_input.setVisibility(View.GONE);
                        break;
                    default:
                        et_message.setHint(com.belsavan.easyad.R.string.article_chat_message);
                        break;
                }
            } else {
                et_message.setHint(com.belsavan.easyad.R.string.article_chat_message);
            }
            // Stored so that the focus, reply and scroll handlers can read the ban state and the
            // comment circle state.
            this.mArticlePageDetailResponse = mArticlePageDetailResponse;
            // The title row is built only once. Later detail events update only the ban state and
            // the stored detail.
            if (mChatRoomListResponse == null) {

                //设置帖子话题
                mChatRoomListResponse = new GetChatRoomListResponse();
                mChatRoomListResponse.setmType("1");
                mChatRoomListResponse.setMessageContent(mArticlePageDetailResponse.getTitle());


                if (data != null && adapter != null) {
                    //标题
                    data.add(0, mChatRoomListResponse);
                    adapter.notifyDataSetChanged();
                }
            }
        }


    }

    /**
     * Removes a banner placeholder. When the object is given it is found in data. Otherwise its
     * index is the adapter position minus the list's header count, and the row is removed only if
     * it is a banner bean.
     */
    @Override
    public void onItemNativeBannerAdCloseListener(View view, int position, Object NativeBannerAdDate) {
        if (NativeBannerAdDate != null) {
            if (data.contains(NativeBannerAdDate)) {
                int i = data.indexOf(NativeBannerAdDate);
                if (adapter != null) {
                    data.remove(i);
                    adapter.notifyItemRemoved(i);
                    // Announcing a range change from the removed index to the end refreshes the
                    // positions held by the rows after it.
                    adapter.notifyItemRangeChanged(i, data.size());
                }
            }

        } else {
            int indexOf = position - srv_article_list.getHeaderCount();
            if (indexOf < data.size() && data.get(indexOf) instanceof FacebookNativeBannerAdBean) {
                data.remove(indexOf);
                adapter.notifyItemRemoved(indexOf);
                adapter.notifyItemRangeChanged(indexOf, data.size());
            }

        }

    }

    /**
     * Removes an inline ad row the same way, by object when it is given and otherwise by adapter
     * position minus the header count.
     */
    @Override
    public void onItemNativeAdCloseListener(View view, int position, Object NativeAdDate) {

        if (NativeAdDate != null) {
            if (data.contains(NativeAdDate)) {
                int indexOf1 = data.indexOf(NativeAdDate);
                if (adapter != null) {
                    data.remove(indexOf1);
                    adapter.notifyItemRemoved(indexOf1);
                    adapter.notifyItemRangeChanged(indexOf1, data.size());
                }
            }

        } else {
            int indexOf = position - srv_article_list.getHeaderCount();
            if (indexOf < data.size() && data.get(indexOf) instanceof ArticleNewPageListResponse) {
                // Only placeholders carrying the type-banner string set in setTypeArticlePageList
                // are removed by position.
                if (!TextUtils.isEmpty(((ArticleNewPageListResponse) data.get(indexOf)).getTypeBanner()) && ((ArticleNewPageListResponse) data.get(indexOf)).getTypeBanner().equals("wenzhang")) {
                    data.remove(indexOf);
                    adapter.notifyItemRemoved(indexOf);
                    adapter.notifyItemRangeChanged(indexOf, data.size());
                }
            }

        }


    }

    @Override
    public void deleteArticleListSuccess() {
    }

    @Override
    public void getTopicViewPointArticleDetailSuccess(GetTopicViewPointArticleDetailResponse response) {
    }

    @Override
    public void getTopicViewPointArticleDetailError() {
    }

    /**
     * Controls sends from the reply dialog only; the main box uses canSend instead.
     */
    @Override
    public void canSendMessage(boolean isOpenSend) {
        mCanSendMessage = isOpenSend;
    }

    /**
     * Sends a reply from the dialog. It needs non-empty text, the same word minimum as the main
     * box, and mCanSendMessage set to true. The parent id is the commendId for a top-level comment
     * (replyCommendId "0") and the replyCommendId otherwise, so a reply to a reply joins the same
     * root thread.
     */
    @Override
    public void onCommentDialogClickListener(View view, int position, ArticleCommentResponse mArticleCommentResponse, String strCoentent) {
        if (RepeatClickUtil.isRepeatClickWithin(view.getId(), 500)) {
            return;
        }
        if (UserSession.getUserId().isEmpty()) {
            LoginUtil.INSTANCE.isLogin(getContext());
        } else if (view.getId() == R.id.tv_send_message_dia) {
            if (!TextUtils.isEmpty(strCoentent)) {
                if (WordCounter.countWords(strCoentent.trim()) <= SPUtils.getInt("commend_send_chat_min_word_limit", 0)) {
                    ToastUtils2.showShort(getTopActivity(), com.belsavan.easyad.R.string.Post_high_quality_content);
                    return;
                }

                if (mCanSendMessage) {
                    presenter.sendChatMessage(new SendChatMessageRequest(articleId, itemType, strCoentent, mArticleCommentResponse.getReplyCommendId().equals("0") ? mArticleCommentResponse.getCommendId() : mArticleCommentResponse.getReplyCommendId()), mArticleCommentResponse, position);
                }
            }
        }
    }

    /**
     * Toggles the like on a child comment inside the row at ItemPosition. Both the row index and
     * sonCommentPosition are bounds-checked before anything changes.
     */
    @Override
    public void onCommentClickListener(View view, int ItemPosition, ArticleCommentResponse mArticleCommentResponse, int sonCommentPosition) {
        if (RepeatClickUtil.isRepeatClickWithin(view.getId(), 500)) {
            return;
        }
        if (UserSession.getUserId().isEmpty()) {
            LoginUtil.INSTANCE.isLogin(getContext());
        } else {
            switch (view.getId()) {
                case R.id.iv_sub_floor_praise:
                case R.id.tv_sub_floor_praise_count:
                    if (data.size() > ItemPosition && data.get(ItemPosition) instanceof ArticleCommentResponse && ((ArticleCommentResponse) data.get(ItemPosition)).getSonList() != null && ((ArticleCommentResponse) data.get(ItemPosition)).getSonList().size() > sonCommentPosition) {
                        // Same 3 s rule as for top-level comments, applied to the child's click
                        // time.
                        if ("1".equals(mArticleCommentResponse.getIsPick()) && System.currentTimeMillis() - mArticleCommentResponse.getLastClickTime() < 3000) {
                            if (data.get(ItemPosition) instanceof ArticleCommentResponse) {
                                ((ArticleCommentResponse) data.get(ItemPosition)).getSonList().get(sonCommentPosition).setLastClickTime(System.currentTimeMillis());
                                adapter.notifyItemChanged(ItemPosition);
                            }
                            return;
                        }
                        presenter.updateCommendZan(new UpdateCommendZanRequest(mArticleCommentResponse.getCommendId(), "1".equals(mArticleCommentResponse.getIsPick()) ? "2" : "1"), true, ItemPosition, sonCommentPosition);

                        ((ArticleCommentResponse) data.get(ItemPosition)).getSonList().get(sonCommentPosition).setLastClickTime(System.currentTimeMillis());
                        if ("1".equals(mArticleCommentResponse.getIsPick())) {
                            ((ArticleCommentResponse) data.get(ItemPosition)).getSonList().get(sonCommentPosition).setIsPick("0");
                            try {
                                int i = Integer.valueOf(((ArticleCommentResponse) data.get(ItemPosition)).getSonList().get(sonCommentPosition).getPickNum());
                                i -= 1;

                                // The child's count is clamped at zero in the same way.
                                i = i < 0 ? 0 : i;
                                ((ArticleCommentResponse) data.get(ItemPosition)).getSonList().get(sonCommentPosition).setPickNum("" + i);
                            } catch (Exception e) {

                            }
                        } else {
                            ((ArticleCommentResponse) data.get(ItemPosition)).getSonList().get(sonCommentPosition).setIsPick("1");
                            try {
                                int i = Integer.valueOf(((ArticleCommentResponse) data.get(ItemPosition)).getSonList().get(sonCommentPosition).getPickNum());
                                i += 1;
                                ((ArticleCommentResponse) data.get(ItemPosition)).getSonList().get(sonCommentPosition).setPickNum("" + i);
                            } catch (Exception e) {

                            }
                        }
                        // Only the parent row is redrawn, because the child is drawn inside it.
                        adapter.notifyItemChanged(ItemPosition);
                    }
                    break;
            }
        }
    }

    /**
     * 滑动时按阅读时长规则上报阅读记录
     *
     * @param scroll 本次滑动的距离
     */
    private void scrolledToDo(String scroll) {


        // Every timing value here is a static field of the article activity. A progress interval
        // of zero turns reporting off.
        if (ArticleInfoActivity.mTurnprogress == 0) {
            return;
        }

        if (ArticleInfoActivity.mTurnprogress == 0 || mArticlePageDetailResponse == null) {
            return;
        }
        if (UserSession.getUserId().isEmpty() || UserSession.getUserId() == null) {
            return;
        }

        // 上推阅读时间的判断
        if (System.currentTimeMillis() - ArticleInfoActivity.openTime > ArticleInfoActivity.mSecondthresold * 1000) {
            return;
        }


        // Sends a record when more than mTurnprogress seconds have passed since the last one and
        // loading has finished, then resets awardTime. Reporting stops once more than
        // mSecondthresold seconds have passed since the article opened. Example: mTurnprogress 10
        // and a last record 12 s ago means a record is sent.
        if (System.currentTimeMillis() - ArticleInfoActivity.awardTime > ArticleInfoActivity.mTurnprogress * 1000 && ArticleInfoActivity.isLoadFinish) {
            RecordInfo mRecordInfo = new RecordInfo();
            mRecordInfo.setScroll(scroll);
            ArticleInfoActivity.awardTime = System.currentTimeMillis();
            ArticleInfoActivity.isFristOpen = false;
            mRecordInfo.setIsopen(ArticleInfoActivity.isShowAll);
            EventBusManager.getInstance().post(mRecordInfo);
        } else if (ArticleInfoActivity.isFristOpen) {


            // Before the first record, any non-zero scroll sends one at once and clears the
            // first-open flag, so this path stays off until that flag is set again.
            if (!"0".equals(scroll)) {
                RecordInfo mRecordInfo = new RecordInfo();
                mRecordInfo.setScroll(scroll);
                ArticleInfoActivity.awardTime = System.currentTimeMillis();
                ArticleInfoActivity.isFristOpen = false;
                mRecordInfo.setIsopen(ArticleInfoActivity.isShowAll);
                EventBusManager.getInstance().post(mRecordInfo);
            }

        }

    }

}
