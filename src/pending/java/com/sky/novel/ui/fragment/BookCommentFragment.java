/*
 * Lists the current user's book comments with pull-to-refresh and load-more, each row showing the
 * book cover, rating, comment, like count and any author reply. Requests go through
 * MyBookCommentPresenter, which reports back through the view callbacks implemented here. The
 * success handler replaces or extends myNovelComments, the list the adapter binds. Row actions
 * change the bound MyNovelComment directly: the like toggle flips its state and count and posts
 * the change, the delete dialog is given a callback that reloads page one, and tapping the book
 * info opens the book's detail screen.
 */
package com.sky.novel.ui.fragment;

import lib.core.logic.auth.LoginChecker;
import lib.core.logic.presenter.MyBookCommentPresenter;
import lib.core.logic.presenter.MyBookCommentView;
import lib.core.common.util.ImageLoader;
import lib.core.common.util.ToastUtils2;
import lib.core.common.util.StringResUtils;
import lib.ui.popup.StatusBarUtils;
import lib.image.loader.GlideLoader;
import lib.refresh.api.base.layout.EventSubscribe;
import lib.refresh.api.base.listener.OnRefreshListener;

import android.content.Context;
import android.content.Intent;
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
import com.belsavan.ad.views.LoadingDailog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sky.novel.net.PostEngine;
import com.sky.novel.net.RtReqCallBack;
import com.sky.novel.net.response.MyNovelComment;
import com.sky.novel.ui.activity.MyBookCommentActivity;
import com.sky.novel.ui.activity.PreviewBookDetailActivity;
import com.sky.sea.base.BaseFragment;
import com.sky.sea.net.request.UpdateCommendZanRequest;
import com.jalvilia.net.response.ArticleCommentResponse;
import com.sky.sea.util.dialog.BottomDeleteCommentDialog;
import com.sky.sea.util.view.EmptyView;
import com.xl.ratingbar.MyRatingBar;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class BookCommentFragment extends BaseFragment implements OnRefreshListener, MyBookCommentView {

    private View view;
    private SwipeRecyclerView srv_book_view;
    private CommonAdapter adapter;
    private FrameLayout fl_content;
    private EmptyView emptyView;
    private SmartRefreshLayout refreshLayout;
    /**
     * Shared with the adapter, so it is cleared and appended in place, never reassigned.
     */
    private List<MyNovelComment> myNovelComments = new ArrayList<>();
    private MyBookCommentPresenter myBookCommentPresenter;
    /**
     * Last page that returned rows; load-more asks for the page after it.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * Builds an intent for MyBookCommentActivity, not for this fragment.
     */
    public static Intent getIntent(Context context) {
        return new Intent(context, MyBookCommentActivity.class);
    }


    /**
     * The presenter is created before initAllView and initData because initData calls it. The
     * first request is sent before the listeners are attached.
     */
    @Override
    public View initView(LayoutInflater inflater) {
        view = inflater.inflate(R.layout.fragment_mybook_comment, null);
        myBookCommentPresenter = new MyBookCommentPresenter(this, getContext());
        initAllView();
        initData(false);
        initListener();
        return view;
    }

    private void initListener() {
        srv_book_view.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                initData(true);
            }
        });
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setEnableOverScrollBounce(false);
        refreshLayout.setEnableOverScrollDrag(false);
    }

    private void initAllView() {
        srv_book_view = view.findViewById(R.id.srv_book_comment);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        fl_content = view.findViewById(R.id.fl_content);
        // The retry button reloads page one; the collect-empty state is shown until the first
        // response hides it.
        emptyView = new EmptyView(getContext(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData(false);
            }
        });
        emptyView.showCollectEmpty();
        fl_content.addView(emptyView.getView());
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        srv_book_view.setLayoutManager(manager);
        // The adapter binds myNovelComments directly, so changing an item and notifying its
        // position redraws that row.
        adapter = new CommonAdapter<MyNovelComment>(getContext(), R.layout.item_my_novel_comment_layout, myNovelComments) {
            @Override
            public void convert(ViewHolder holder, MyNovelComment comment, int position) {
                CircleImageView civ_comment_pic = holder.getView(R.id.civ_comment_pic);
                MyRatingBar star_bar = holder.getView(R.id.star_bar);
                ImageView img_delete = holder.getView(R.id.iv_comment_report_or_delete);
                TextView tv_goodCount = holder.getView(R.id.tv_goodCount);
                ImageView iv_comment_praise = holder.getView(R.id.iv_comment_praise);
                ImageView iv_book = holder.getView(R.id.iv_book);
                LinearLayout ll_give_a_like = holder.getView(R.id.ll_give_a_like);

                GlideLoader.with(mContext).load(comment.getNovelPhoto())
                        .placeholder(R.drawable.ic_book_list_default)
                        .error(R.drawable.ic_book_list_default).into(iv_book);

                holder.setText(R.id.tv_novelName, comment.getNovelName());
                //昵称
                holder.setText(R.id.tv_comment_nikename, comment.getCommendNickName());
                //评论内容
                holder.setText(R.id.tv_comment_content, comment.getCommendContent());
                //评论时间
                holder.setText(R.id.tv_comment_time, comment.getCommendTime());
                star_bar.setStar(comment.getNovelScore());

                ImageLoader.setDefaultImages(R.drawable.default_photo, R.drawable.default_photo, R.drawable.default_photo);
                // The URL is stored as the view's tag, and the image loads only when the tag
                // differs, so rebinding a recycled row with the same picture skips a reload.
                if (comment.getCommendPic() != null && (civ_comment_pic.getTag() == null || !civ_comment_pic.getTag().equals(comment.getCommendPic()))) {
                    civ_comment_pic.setTag(comment.getCommendPic());
                    ImageLoader.load(mContext, comment.getCommendPic(), civ_comment_pic);
                }

                // Counts of zero or less hide the count text entirely.
                if (comment.getPickNum() > 0) {
                    tv_goodCount.setText(comment.getPickNum() + "");
                    tv_goodCount.setVisibility(View.VISIBLE);
                } else {
                    tv_goodCount.setText("");
                    tv_goodCount.setVisibility(View.GONE);
                }
                //作者回复相关
                if (comment.getAuthonIsReply() == 1) {
                    holder.setVisible(R.id.rl_author_reply, true);
                    //作者笔名
                    holder.setText(R.id.tv_author_penname, comment.getPenName());
                    //回复时间
                    holder.setText(R.id.tv_author_edit_time, comment.getReplyTime());
                    //回复内容
                    holder.setText(R.id.tv_author_reply_content, comment.getReplyContent());
                    //作者头像
                    ImageLoader.setDefaultImages(R.drawable.default_photo, R.drawable.default_photo, R.drawable.default_photo);
                    // Unlike the commenter picture, the author photo is reloaded on every bind.
                    if (comment.getPhoto() != null) {
                        ImageView civ_author_pic = holder.getView(R.id.civ_author_pic);
                        civ_author_pic.setTag(comment.getPhoto());
                        ImageLoader.load(mContext, comment.getPhoto(), civ_author_pic);
                    }
                } else {
                    holder.setVisible(R.id.rl_author_reply, false);
                }

                img_delete.setOnClickListener(v -> showDeleteDialog(comment, v));
                // Only isPick 1 is drawn as liked; 2, which the toggle uses for unliked, and any
                // other value are drawn as not liked.
                if (1 == comment.isPick) {
                    tv_goodCount.setTextColor(mContext.getResources().getColor(R.color.color_019118));
                    iv_comment_praise.setImageResource(R.mipmap.icon_givealike);
                } else {
                    tv_goodCount.setTextColor(mContext.getResources().getColor(R.color.color_gray_999999));
                    iv_comment_praise.setImageResource(R.mipmap.icon_dis_givealike);
                }

                ll_give_a_like.setOnClickListener(v -> toggleLike(comment, holder, v));
                holder.setOnClickListener(R.id.ll_book_info, v -> openBookDetail(comment, v));
            }

            private void openBookDetail(MyNovelComment comment, View v) {
                PreviewBookDetailActivity.open(getLifecycleActivity(), Long.valueOf(comment.novelId));
            }

            // Works only for a logged-in user. It flips isPick between 1 and 2 (any value other
            // than 1 becomes 1) and moves pickNum by one to match. The row is redrawn before any
            // request, so the screen changes even when no request is sent.
            private void toggleLike(MyNovelComment comment, ViewHolder holder, View v) {
                if (LoginChecker.isLoggedIn(mContext)) {
                    comment.setIsPick(1 == comment.getIsPick() ? 2 : 1);
                    if (comment.getIsPick() == 1) {
                        comment.setPickNum(comment.getPickNum() + 1);
                    } else {
                        comment.setPickNum(comment.getPickNum() - 1);
                    }
                    notifyItemChanged(holder.getLayoutPosition());
                    // A like whose recorded click time is under 3000 ms old only refreshes that
                    // time and returns without posting, e.g. lastClickTime 1000 ms ago skips the
                    // request. Unlikes always post, and lastClickTime is written only on this skip
                    // path.
                    if (1 == comment.getIsPick()) {
                        if (System.currentTimeMillis() - comment.getLastClickTime() < 3000) {
                            comment.setLastClickTime(System.currentTimeMillis());
                            return;
                        }
                    }


                    // Sends the comment id and new isPick as strings; the success callback is
                    // empty, so the local count and state are not adjusted from the response.
                    PostEngine.request(new UpdateCommendZanRequest(
                            comment.getCommendId() + "",
                            comment.getIsPick() + ""), mContext, new RtReqCallBack<ArticleCommentResponse>() {
                        @Override
                        public void onSuccess(ArticleCommentResponse articleCommentResponse) {

                        }
                    });
                }
            }

            // The dialog gets the novel and comment ids plus a callback that reloads page one, so
            // the list is rebuilt from the server rather than by removing the row locally.
            private void showDeleteDialog(MyNovelComment comment, View v) {
                StatusBarUtils.PopupBuilder builder = new StatusBarUtils.PopupBuilder(mContext);
                BasePopupView popupView = new BottomDeleteCommentDialog(getLifecycleActivity(), comment.getNovelId() + "", comment.getCommendId() + "",
                        () -> reloadFirstPage());
                builder.setPopupView(popupView);
                popupView.show();
            }

            private void reloadFirstPage() {
                initData(false);
            }
        };


        srv_book_view.setAdapter(adapter);
        srv_book_view.useDefaultLoadMore();
        srv_book_view.setItemAnimator(new DefaultItemAnimator());

    }

    /**
     * Load-more asks for pageIndex + 1; a refresh or retry always asks for page 1.
     */
    private void initData(boolean isMore) {
        if (isMore) {
            myBookCommentPresenter.requestComments(pageIndex + 1, pageSize);
        } else {
            myBookCommentPresenter.requestComments(1, pageSize);
        }
    }

    @Override
    public void onGetMyBookCommentSuccess(List<MyNovelComment> result, int page) {
        emptyView.hide();
        if (result != null) {
            // With pageSize 10, 10 rows advance pageIndex and keep load-more on. 4 rows advance
            // it, then the second check below turns load-more off. 0 rows leave pageIndex
            // unchanged and turn it off.
            if (result.size() > 0) {
                pageIndex = page;
                srv_book_view.loadMoreFinish(false, true);
            } else {
                srv_book_view.loadMoreFinish(false, false);
            }
            if (result.size() < pageSize) {
                srv_book_view.loadMoreFinish(false, false);
            }
            // Page 1 clears first, so refreshes and post-delete reloads replace the list instead
            // of appending duplicates.
            if (page == 1) {
                myNovelComments.clear();
            }
            myNovelComments.addAll(result);
            srv_book_view.getAdapter().notifyDataSetChanged();
            // If nothing is listed after merging, the no-comments text is shown.
            if (myNovelComments.size() <= 0) {
                emptyView.setNullState(StringResUtils.getString(getContext(), R.string.no_comments));
            }
        }
    }

    @Override
    public void onGetMyBookCommentError() {
        // Rows already listed stay, and the reload prompt appears only when the list is empty. The
        // footer keeps hasMore true so load-more can retry the same page, since pageIndex was not
        // advanced.
        emptyView.hide();
        if (myNovelComments.size() <= 0) {
            emptyView.showReload();
        }
        srv_book_view.loadMoreFinish(false, true);
    }

    @Override
    public void msg(String msg) {
        ToastUtils2.show(getContext(), msg);
    }

    @Override
    public void cancelLoading() {
        // Dismisses the loading dialog and ends the pull-to-refresh spinner; refreshLayout is
        // null-checked.
        LoadingDailog.dismiss();
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void showLoading(String text) {
        LoadingDailog.show(getContext(), text);
    }

    @Override
    public void onRefresh(@NonNull EventSubscribe refreshLayout) {
        initData(false);
    }
}
