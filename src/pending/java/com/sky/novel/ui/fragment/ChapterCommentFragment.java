/*
 * Shows the signed-in user's own chapter comments as a paged list with pull-to-refresh and
 * load-more. The presenter fetches pages and reports back through onGetMyChapterCommentSuccess or
 * onGetMyChapterCommentError, which merge rows into myChapterComments and switch the empty view.
 * Each row can toggle a like (the local state changes first, then a request may be sent), open a
 * delete dialog that drops the row, or fetch the novel's details and open the reader at the
 * commented paragraph. The fragment registers for EventBus in initView and unregisters in
 * onDestroy, and it reloads page one when a paragraph-comment count event arrives.
 */
package com.sky.novel.ui.fragment;

import app.novel.mvp.helper.DataCache;
import app.novel.mvp.helper.LoginChecker;
import app.novel.mvp.presenter.MyChapterCommentPresenter;
import app.novel.mvp.presenter.MyChapterCommentView;
import app.novel.common.EventKeys;
import app.novel.common.util.ImageLoader;
import app.novel.common.util.StringResUtils;
import app.novel.common.util.ToastUtils2;
import app.widget.popup.StatusBarUtils;
import app.glide.request.Glide;
import app.glide.request.GlideRequestBuilder;
import app.smartrefresh.layout.core.api.RefreshLayout;
import app.smartrefresh.layout.core.listener.OnRefreshListener;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.luckchoudog.supertextview.CircleImageView;
import com.lxj.xpopup.core.BasePopupView;
import com.novel.jalvilia.R;
import com.belsavan.ad.utils.SPUtils;
import com.belsavan.ad.views.LoadingDailog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sky.novel.net.PostEngine;
import com.sky.novel.net.RtReqCallBack;
import com.jalvilia.net.request.GetNovelDetailInfoReq;
import com.sky.novel.net.request.UpdateNovelParagraphCommentZanStateRequest;
import com.sky.novel.net.response.GetNovelDetailInfoResp;
import com.sky.novel.net.response.MyChapterComment;
import com.sky.novel.pojo.NovelBean;
import com.sky.novel.ui.activity.MyBookCommentActivity;
import com.sky.novel.ui.activity.ReadActivity;
import com.sky.sea.base.BaseFragment;
import com.jalvilia.net.response.ArticleCommentResponse;
import com.sky.sea.util.dialog.BottomDeleteCommentDialog;
import com.sky.sea.util.view.EmptyView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

import xyz.jaldedex.myreader.greendao.service.ChapterService;

import eventbus.core.api.EventBusManager;

/**
 * Acts as both the refresh listener and the presenter's view, so the presenter's callbacks and the
 * pull gesture both land in this class.
 */
public class ChapterCommentFragment extends BaseFragment implements OnRefreshListener, MyChapterCommentView {

    /**
     * Created in initView with this fragment as its view, so its results come back to the
     * MyChapterCommentView methods below.
     */
    private MyChapterCommentPresenter myChapterCommentPresenter;


    /**
     * The rows on screen, given to the adapter when it is built. Each change is made in place here
     * and then followed by a notify call.
     */
    private List<MyChapterComment> myChapterComments = new ArrayList<>();
    private FrameLayout fl_content;
    private EmptyView emptyView;
    private SwipeRecyclerView srv_book_view;
    private SmartRefreshLayout refreshLayout;
    private CommonAdapter adapter;
    private View view;
    /**
     * The last page that returned rows. Load-more requests pageIndex + 1. For example, after page
     * 2 returns 10 rows it holds 2, and if page 3 then returns nothing it stays 2.
     */
    private int pageIndex = 1;
    /**
     * A page shorter than this is taken to mean there is no more data, and the load-more footer
     * closes.
     */
    private int pageSize = 10;

    /**
     * Builds an intent for MyBookCommentActivity and uses no fragment state, so it can be called
     * without an instance.
     */
    public static Intent getIntent(Context context) {
        return new Intent(context, MyBookCommentActivity.class);
    }

    @Override
    public View initView(LayoutInflater inflater) {
        this.view = inflater.inflate(R.layout.fragment_mybook_comment, null);
        // Paired with the unregister in onDestroy; onEventMainThread only receives events while
        // this fragment is registered.
        EventBusManager.getInstance().register(this);
        myChapterCommentPresenter = new MyChapterCommentPresenter(this, this.getContext());
        initAllView();
        // Runs after initAllView because the result callbacks use emptyView and srv_book_view.
        initData(false);
        initListener();
        return view;
    }

    private void initAllView() {
        srv_book_view = (SwipeRecyclerView) view.findViewById(R.id.srv_book_comment);
        refreshLayout = (SmartRefreshLayout) view.findViewById(R.id.refreshLayout);
        fl_content = (FrameLayout) view.findViewById(R.id.fl_content);
        emptyView = new EmptyView(this.getContext(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the empty or reload view retries from the first page.
                initData(false);
            }
        });
        // Stays visible until the first success or error callback hides it.
        emptyView.showCollectEmpty();
        fl_content.addView(emptyView.getView());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        srv_book_view.setLayoutManager(linearLayoutManager);
        adapter = new CommonAdapter<MyChapterComment>(getContext(), R.layout.item_my_chapter_comment_layout, myChapterComments) {

            @Override
            public void convert(ViewHolder holder, MyChapterComment bean, int position) {
                CircleImageView commentPic = (CircleImageView) holder.getView(R.id.civ_comment_pic);
                ImageView commentTo = (ImageView) holder.getView(R.id.iv_comment_report_or_delete);
                TextView tvGoodCount = (TextView) holder.getView(R.id.tv_goodCount);
                ImageView ivCommentPraise = (ImageView) holder.getView(R.id.iv_comment_praise);
                ImageView ivNovel = (ImageView) holder.getView(R.id.iv_book);
                LinearLayout llGiveLikeView = holder.getView(R.id.ll_give_a_like);
                GlideRequestBuilder<Drawable> stringGlideRequestBuilder = Glide.with(mContext).load(bean.getNovelPhoto());
                stringGlideRequestBuilder.placeholder(R.drawable.ic_book_list_default)
                        .error(R.drawable.ic_book_list_default).into(ivNovel);
                String chapterContent = bean.getChapterContent();
                // Full-width ideographic spaces are turned into ordinary spaces before trim.
                // String.trim only strips characters up to U+0020, so a leading full-width indent
                // would otherwise survive.
                chapterContent = chapterContent.replace('\u3000', ' ').trim();
                holder.setText(R.id.tv_novelName, bean.getNovelName());
                holder.setText(R.id.tv_comment_nikename, bean.getCommendNickName());
                holder.setText(R.id.tv_comment_content, bean.getCommendContent());
                holder.setText(com.belsavan.easyad.R.id.tv_comment_time, bean.getCommendTime());
                holder.setText(R.id.tv_chapter_content, chapterContent);
                ImageLoader.preload(R.drawable.default_photo, R.drawable.default_photo, R.drawable.default_photo);

                if (bean.getCommendPic() != null) {
                    // The URL is stored as the view's tag, so a recycled row that already shows
                    // the same picture is not loaded again.
                    if (!(commentPic.getTag() != null && commentPic.getTag().equals(bean.getCommendPic()))) {
                        commentPic.setTag(bean.getCommendPic());
                        ImageLoader.load(mContext, bean.getCommendPic(), commentPic);
                    }
                }

                // The count only appears when it is positive; for example, a pickNum of 0 hides
                // the text view entirely.
                if (bean.getPickNum() > 0) {
                    tvGoodCount.setText(bean.getPickNum() + "");
                    tvGoodCount.setVisibility(View.VISIBLE);
                } else {
                    tvGoodCount.setText("");
                    tvGoodCount.setVisibility(View.GONE);
                }

                commentTo.setOnClickListener(v -> showDeleteDialog(bean, v));

                // An isPick of 1 means liked (green count, filled icon); any other value draws the
                // gray, not-liked state.
                if (1 == bean.isPick) {
                    tvGoodCount.setTextColor(mContext.getResources().getColor(com.belsavan.easyad.R.color.color_019118));
                    ivCommentPraise.setImageResource(R.mipmap.icon_givealike);
                } else {
                    tvGoodCount.setTextColor(mContext.getResources().getColor(com.belsavan.easyad.R.color.color_gray_999999));
                    ivCommentPraise.setImageResource(R.mipmap.icon_dis_givealike);
                }

                holder.setOnClickListener(R.id.ll_give_a_like, v -> onLikeClick(bean, holder, v));

                holder.setOnClickListener(R.id.ll_chapter, v -> openChapterRead(bean, llGiveLikeView, v));

            }

            private void showDeleteDialog(MyChapterComment bean, View v) {
                StatusBarUtils.PopupBuilder builder = new StatusBarUtils.PopupBuilder(mContext);
                // The dialog is given a callback that removes this comment from the list.
                BasePopupView basePopupView = new BottomDeleteCommentDialog(getLifecycleActivity(), bean, true,
                        () -> removeCommentFromList(bean));
                builder.asCustom(basePopupView);
                basePopupView.show();
            }

            /**
             * 点赞和取消点赞
             */
            private void onLikeClick(MyChapterComment bean, ViewHolder holder, View v) {
                // When the user is not logged in, nothing changes and no request is made.
                if (LoginChecker.isLoggedIn(mContext)) {
                    // Toggles the state: 1 becomes 2 and any other value becomes 1. The count is
                    // then moved by one in the matching direction.
                    bean.setIsPick(1 == bean.getIsPick() ? 2 : 1);
                    if (1 == bean.getIsPick()) {
                        bean.setPickNum(bean.getPickNum() + 1);
                    } else {
                        bean.setPickNum(bean.getPickNum() - 1);
                    }
                    // Re-binds only this row so convert redraws the icon, colour and count from
                    // the updated bean.
                    notifyItemChanged(holder.getLayoutPosition());

                    // A like made less than 3000 ms after the stored lastClickTime is only
                    // recorded locally. The timestamp is refreshed and no request is sent. For
                    // example, with a stored time of 10,000 ms, a click at 11,500 ms gives 1,500 <
                    // 3,000 and returns. Unlikes always reach the request.
                    if (1 == bean.getIsPick() && (System.currentTimeMillis() - bean.getLastClickTime() < 3 * 1000)) {
                        bean.setLastClickTime(System.currentTimeMillis());
                        return;
                    }

                    // Sends the chapter, paragraph and comment ids with the new isPick value as
                    // strings. The success callback ignores the response, so the list keeps the
                    // locally toggled state.
                    PostEngine.request(new UpdateNovelParagraphCommentZanStateRequest("", "" + bean.getChapterId(), "" + bean.paragraphId,
                                    "" + bean.commendId, "" + bean.getIsPick()), mContext,
                            new RtReqCallBack<ArticleCommentResponse>() {
                                @Override
                                public void onSuccess(ArticleCommentResponse articleCommentResponse) {

                                }
                            });

                }
            }

            /**
             * 我发布的小说评论中删除评论
             */
            private void removeCommentFromList(MyChapterComment bean) {
                // Removal uses the list's equality match. If the list is left empty, the
                // no-comments state is shown instead of a blank list.
                myChapterComments.remove(bean);
                adapter.notifyDataSetChanged();
                if (myChapterComments.isEmpty()) {
                    emptyView.setNullState(StringResUtils.getString(getContext(),R.string.no_comments));
                }
            }

            /**
             * 跳转到阅读页
             */
            private void openChapterRead(MyChapterComment bean, LinearLayout llGiveLikeView, View view) {


                // Asks for the novel's details by novelId; the reader needs its chapter list and
                // novel info.
                GetNovelDetailInfoReq signInReq = new GetNovelDetailInfoReq("", "" + bean.novelId);

                // The like area stays unclickable while the request is in flight. Both the success
                // and the fail path re-enable it.
                llGiveLikeView.setClickable(false);
                PostEngine.request(signInReq, getLifecycleActivity(), new RtReqCallBack<GetNovelDetailInfoResp>() {
                    @Override
                    public void onSuccess(GetNovelDetailInfoResp data) {
                        llGiveLikeView.setClickable(true);
                        // Chapters are saved to the local chapter store, and the chapter list is
                        // placed in DataCache under "chapterBeans", before the reader opens.
                        ChapterService.getInstance().saveOrUpdateChapterBatch(bean.novelId, data.getChapterList());
                        SPUtils.putString("key_viptime", data.vipTime);
                        List chapterBeans = data.getChapterList();
                        DataCache.getInstance().put("chapterBeans", chapterBeans);
                        NovelBean novelBean = data.getNovelInfo();
                        // Passes the comment's chapterId and paragraphId so the reader opens at
                        // the commented spot.
                        ReadActivity.open(getLifecycleActivity(), chapterBeans, novelBean, bean.chapterId + "",
                                false, false, bean.paragraphId);
                    }

                    @Override
                    public void onFail() {
                        llGiveLikeView.setClickable(true);
                        // Keeps the callback's default failure handling after restoring
                        // clickability.
                        super.onFail();
                    }
                });
            }
        };

        srv_book_view.setAdapter(adapter);
        // Turns on the load-more footer; its listener is attached in initListener.
        srv_book_view.useDefaultLoadMore();
        srv_book_view.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * 获取数据
     */
    private void initData(boolean isLoadMore) {

        // Load-more asks for the page after the last one that returned rows. A refresh always
        // restarts at page one.
        if (isLoadMore) {
            myChapterCommentPresenter.loadMyChapterComments(pageIndex + 1, pageSize);
        } else {
            myChapterCommentPresenter.loadMyChapterComments(1, pageSize);
        }

    }


    private void initListener() {

        srv_book_view.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Scrolling to the end requests the next page.
                initData(true);
            }
        });

        refreshLayout.setOnRefreshListener(this);
        // Overscroll bounce and drag are switched off, so the list only moves the refresh header
        // by a real pull.
        refreshLayout.setEnableOverScrollBounce(false);
        refreshLayout.setEnableOverScrollDrag(false);

    }

    @Override
    public void onGetMyChapterCommentSuccess(List<MyChapterComment> myChapterCommentList, int pageIndex) {
        // The empty view is hidden on every success, then shown again below if the merged list
        // ends up empty.
        emptyView.hide();

        // A null list leaves the rows, pageIndex and the load-more footer as they were.
        if (myChapterCommentList != null) {
            // A non-empty page is recorded as the current page and first marked as having more.
            // The short-page check below can then override that. For example, 7 rows with pageSize
            // 10 first calls (false, true) and then (false, false).
            if (myChapterCommentList.size() > 0) {
                this.pageIndex = pageIndex;
                srv_book_view.loadMoreFinish(false, true);
            } else {
                srv_book_view.loadMoreFinish(false, false);
            }
            if (myChapterCommentList.size() < pageSize) {
                srv_book_view.loadMoreFinish(false, false);
            }
            // Page one replaces the current rows, such as after a pull-to-refresh or an event;
            // later pages are appended.
            if (pageIndex == 1) {
                myChapterComments.clear();
            }
            myChapterComments.addAll(myChapterCommentList);
            srv_book_view.getAdapter().notifyDataSetChanged();
            if (myChapterComments.size() <= 0) {
                emptyView.setNullState(StringResUtils.getString(getContext(),R.string.no_comments));

            }
        }

    }

    @Override
    public void onGetMyChapterCommentError() {
        emptyView.hide();
        // The reload state appears only when no rows are shown, so a failed load-more keeps the
        // existing list. Passing true leaves load-more open for another try.
        if (myChapterComments.size() <= 0) {
            emptyView.showReload();
        }
        srv_book_view.loadMoreFinish(false, true);
    }

    @Override
    public void showLoading(String loadingText) {
        LoadingDailog.show(getContext(), loadingText);

    }

    @Override
    public void cancelLoading() {
        LoadingDailog.dismiss();
        // Ends the pull-to-refresh animation as well as the loading dialog. The null check covers
        // a call made before initAllView has assigned the field.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void msg(String content) {
        ToastUtils2.showToast(getContext(), content);

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A pull reloads from the first page, and the success callback then replaces the list.
        initData(false);
    }

    @Override
    public void onDestroy() {
        // Unregisters before the superclass teardown, matching the register call in initView.
        EventBusManager.getInstance().unregister(this);
        super.onDestroy();
    }

    /**
     * Delivered on the main thread, which the list and empty-view updates made by the reload need.
     * Both paragraph-comment count events reload from page one; all other keys are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventKeys event) {
        switch (event) {
            case PARAGRAPHCOMMENTNUMBER:
            case PARAGRAPHCOMMENTNUMBERREDUCE:
                initData(false);
                break;
            default:
                break;
        }

    }
}
