/*
 * Shows one novel's comments as a paged list, under a header with the score summary, the user's
 * own star rating and an optional author card with a follow button. Loading always goes through
 * the presenter, which is given this activity as its CommentView. initData asks for page 1, with
 * "0" as the page flag. loadMore asks for the next page, keyed by the id of the last comment
 * shown. Results come back in onGetCommentListSuccess or onGetCommentListError, which update
 * commentListData in place; the adapter holds that same list, so it only needs a refresh notice.
 */
package com.sky.novel.ui.activity;

import com.jalvilia.widget.dialog.ActionListener;
import com.jalvilia.util.LoginUtil;
import com.sky.novel.presenter.CommentPresenter;
import com.sky.novel.presenter.CommentView;
import com.jalvilia.util.PageMenuUtils;
import com.jalvilia.util.RepeatClickUtil;
import com.lxj.xpopup.XPopup;
import com.bumptech.glide.Glide;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.novel.jalvilia.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sky.novel.adaper.CommentListAdapter;
import com.sky.novel.net.NovelBiz;
import com.jalvilia.page.read.RtReqCallBack;
import com.jalvilia.widget.dialog.CommentBookDialog;
import com.jalvilia.page.author.AuthorActivity;
import com.sky.sea.base.BaseActivity;
import com.jalvilia.page.h5.H5Activity;
import com.jalvilia.net.response.ArticleCommentResponse;
import com.sky.sea.net.response.MyNovelComment_New;
import com.sky.sea.util.view.EmptyView;
import com.jalvilia.widget.RoundImageView;
import com.xl.ratingbar.MyRatingBar;

import java.util.ArrayList;
import java.util.List;

public class CommentListActivity extends BaseActivity implements CommentView, View.OnClickListener {

    /**
     * Null until a page with comments arrives, then the id of the last comment held; loadMore
     * sends nothing while it is null.
     */
    private String pageFlag;
    /**
     * 1-based page number: initData resets it to 1 and loadMore raises it before each request; a
     * success with index 1 replaces the list instead of appending.
     */
    private int index = 1;
    /**
     * A page shorter than this tells the load-more footer that nothing is left.
     */
    private int pageSize = 10;
    private CommentListAdapter base_adapter;
    private ImageView img_back, img_help, iv;
    private TextView tv_title;
    private TextView tv_point;
    private TextView tv_comment_count, tv_follow;
    private TextView tv_point_number;
    private TextView tv_point_fen;
    private TextView tv_point_empty;
    private RelativeLayout rl_follow;
    private TextView tv_name, tv_funs;
    public TextView tv_comment_state;
    public MyRatingBar bigStarBar;
    private RoundImageView iv_avatar;
    private FrameLayout fl_content;
    private RelativeLayout rl_author;
    private SmartRefreshLayout swipeRefreshLayout;
    private RecyclerView base_recyclerView;
    /**
     * The same list instance the adapter was built with, so it is only cleared or appended to,
     * never reassigned.
     */
    private List<ArticleCommentResponse> commentListData = new ArrayList<>();
    /**
     * The user's own score from the last load or the last saved dialog; 0 means not yet rated and
     * keeps the state label inert.
     */
    public int scoreScore;
    private MyNovelComment_New myNovelComment_new;
    public CommentPresenter presenter;
    public String novelId;
    public String lastCommentStr = "";
    /**
     * Optional extra, read again on every initData and sent with every page request.
     */
    private String hotCommentId;

    private EmptyView emptyView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_list);
        presenter = new CommentPresenter(this, this);
        initAllView();
        initListener();
    }

    private void initAllView() {
        tv_comment_count = (TextView) findViewById(R.id.tttt);
        tv_follow = (TextView) findViewById(R.id.tv_follow);
        iv = (ImageView) findViewById(R.id.iv);
        rl_follow = (RelativeLayout) findViewById(R.id.rl_follow);
        tv_funs = (TextView) findViewById(R.id.tv_funs);
        tv_name = (TextView) findViewById(R.id.tv_name);
        iv_avatar = (RoundImageView) findViewById(R.id.iv_avatar);
        rl_author = (RelativeLayout) findViewById(R.id.rl_author);
        swipeRefreshLayout = (SmartRefreshLayout) findViewById(R.id.smartRefreshLayout);
        base_recyclerView = (RecyclerView) findViewById(R.id.base_recyclerView);

        img_back = (ImageView) this.findViewById(R.id.img_back);
        img_help = (ImageView) this.findViewById(R.id.img_help);
        tv_title = (TextView) this.findViewById(R.id.tv_title);
        tv_point = (TextView) this.findViewById(R.id.tv_point);
        tv_point_number = (TextView) this.findViewById(R.id.tv_point_number);
        tv_comment_state = (TextView) this.findViewById(R.id.tv_comment_state);
        bigStarBar = (MyRatingBar) this.findViewById(R.id.star_bar);
        tv_point_empty = (TextView) this.findViewById(R.id.tv_point_empty);
        tv_point_fen = (TextView) this.findViewById(R.id.tv_point_fen);
        fl_content = (FrameLayout) this.findViewById(R.id.fl_content);

        // These listeners fire only after the rest of setup, since initListener runs after this
        // method.
        img_back.setOnClickListener(this::onBackClick);
        bigStarBar.setOnRatingChangeListener(this::onStarRatingChange);
        tv_comment_state.setOnClickListener(this::onCommentStateClick);
        img_help.setOnClickListener(this::onHelpClick);

        emptyView = new EmptyView(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }


    private void initListener() {
        // The empty view lives in fl_content, separate from the adapter's own empty layout; it
        // stays in loading state until the first result or error.
        fl_content.addView(emptyView.getView());
        base_adapter = new CommentListAdapter(R.layout.item_comment_finovel_layout, commentListData, this);
        base_adapter.getLoadMoreModule().setEnableLoadMore(true);
        base_adapter.getLoadMoreModule().setOnLoadMoreListener(this::onLoadMoreRequested);
        base_recyclerView.setLayoutManager(new LinearLayoutManager(this));
        base_recyclerView.setAdapter(base_adapter);
        //刷新监听
        swipeRefreshLayout.setOnRefreshListener(this::onRefresh);


        base_adapter.setEmptyView(R.layout.layout_comment_empty);
        rl_author.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops a second click on the same view that comes too soon after the first.
                if (RepeatClickUtil.isRepeatClick(v.getId())) {
                    return;
                }
                // The author page opens only when the last response marked the author as having a
                // home page (1); before any response, clicks do nothing.
                if (myNovelComment_new != null && myNovelComment_new.authonIsHomePage == 1) {

                    AuthorActivity.open(CommentListActivity.this, myNovelComment_new.authonId + "");
                }
            }
        });
        rl_follow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (RepeatClickUtil.isRepeatClick(v.getId())) {
                    return;
                }
                // Returns here when the user is not logged in.
                if (!LoginUtil.INSTANCE.isLogin(CommentListActivity.this)) return;
                if (myNovelComment_new == null) return;
                // Toggles the follow state: focusOn 0 becomes 1 (follow), any other value becomes
                // 0 (unfollow).
                int flag = 0;
                if (myNovelComment_new.focusOn == 0) {
                    flag = 1;
                    //添加关注 调用关注接口
                } else {
                    flag = 0;
                    //取消关注 调用取消关注接口
                }
                // The local flag and the button look are switched at once, without waiting for the
                // request to answer.
                myNovelComment_new.focusOn = flag;
                NovelBiz.collectionMedia(CommentListActivity.this, myNovelComment_new.authonId, flag, new RtReqCallBack<String>() {
                    @Override
                    public void onSuccess(String data) {
                    }
                });


                // flag 0 gives the unfollowed look, with the icon shown; flag 1 gives the followed
                // look, grey text and no icon.
                if (flag == 0) {
                    rl_follow.setBackgroundResource(R.drawable.bg_follow);
                    //关注未选中
                    tv_follow.setText(com.belsavan.easyad.R.string.follow);
                    tv_follow.setTextColor(getResources().getColor(R.color.white000));
                    iv.setVisibility(View.VISIBLE);
                } else {
                    rl_follow.setBackgroundResource(R.drawable.bg_follow2);
                    tv_follow.setText(com.belsavan.easyad.R.string.followed);
                    //关注选中
                    tv_follow.setTextColor(getResources().getColor(R.color.color_777777));
                    iv.setVisibility(View.GONE);
                }

            }
        });
        emptyView.showLoading();
    }


    /**
     * Pull-to-refresh reloads from page 1, which also clears the list once the answer arrives.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        initData();
    }


    public void deleteMessageSuccess(ArticleCommentResponse messageResponse) {

    }

    public void updateCommendZanSuccess(int index) {

    }


    private void onLoadMoreRequested() {
        loadMore();
    }

    private void loadMore() {
        // Before any page with comments has loaded, there is no last id to continue from.
        if (pageFlag == null) {
            return;
        }
        index++;
        // Example: after a first page of 10 comments, index goes from 1 to 2 and pageFlag is the
        // 10th comment's id.
        presenter.loadComments(novelId, pageFlag, "" + index, "" + pageSize, hotCommentId);
    }

    @Override
    public void showLoading(String text) {

    }

    @Override
    public void cancelLoading() {

    }

    @Override
    public void msg(String msg) {

    }

    /**
     * Opens the list without a hot comment id.
     */
    public static void open(Context itemView, String novelId) {
        Intent intent = new Intent(itemView, CommentListActivity.class);
        intent.putExtra("novelId", novelId);
        itemView.startActivity(intent);
    }

    public void initData() {
        // Without a novel id there is nothing to load, so the screen closes.
        if (!getIntent().hasExtra("novelId")) {
            finish();
            return;
        }
        novelId = getIntent().getStringExtra("novelId");
        hotCommentId = getIntent().getStringExtra("hotCommentId");
        // Resetting to 1 makes the success handler clear the old rows; pageFlag is not reset and
        // is overwritten by the new last id.
        index = 1;
        presenter.loadComments(novelId, "0", "" + index, "" + pageSize, hotCommentId);
    }

    @Override
    public void onClick(View view) {
        if (RepeatClickUtil.isRepeatClickWithInterval()) {
        }
    }

    /**
     * On failure the refresh stops unsuccessfully and a running load-more is marked failed. The
     * empty message appears only when no comments are shown, so rows already loaded stay visible.
     */
    @Override
    public void onGetCommentListError() {
        swipeRefreshLayout.finishRefresh(false);
        if (base_adapter.getLoadMoreModule().isLoading()) {
            base_adapter.getLoadMoreModule().loadMoreFail();
        }
        if (commentListData.isEmpty()) {
            emptyView.setNullState(getString(com.belsavan.easyad.R.string.empty_comment));
        }
    }

    @Override
    public void onGetCommentListSuccess(MyNovelComment_New myNovelComment_new) {
        this.myNovelComment_new = myNovelComment_new;
        // A count of 0 leaves whatever the label already shows.
        if (myNovelComment_new.commentCount != 0) {
            tv_comment_count.setText(getString(com.belsavan.easyad.R.string.all_comments) + " (" + myNovelComment_new.commentCount + ")");
        }
        // The author card is shown only when authonShow is 1, and it fills name, work count, photo
        // and follow state from the response.
        if (myNovelComment_new.authonShow == 1) {
            rl_author.setVisibility(View.VISIBLE);
            tv_name.setText(myNovelComment_new.penName);
            tv_funs.setText(getString(R.string.works, myNovelComment_new.workSum));

            // Only the followed look is set here; for focusOn 0 the button keeps its current look.
            if (myNovelComment_new.focusOn != 0) {
                //关注选中
                rl_follow.setBackgroundResource(R.drawable.bg_follow2);
                tv_follow.setText(com.belsavan.easyad.R.string.followed);
                tv_follow.setTextColor(getResources().getColor(R.color.color_777777));
                iv.setVisibility(View.GONE);
            }
            Glide.with(mContext)
                    .load(myNovelComment_new.authonIdPhoto)
                    .placeholder(R.drawable.ic_book_list_default)
                    .error(R.drawable.ic_book_list_default)
                    .into(iv_avatar);
        } else {
            rl_author.setVisibility(View.GONE);
        }
        tv_title.setText(myNovelComment_new.getName());
        // With at least one rater, the average score and rater count are shown. Otherwise
        // placeholders replace them, and the star and state label are cleared here as well as
        // below.
        if (myNovelComment_new.getCommendPerson() > 0) {
            String wait_for_u_comment = getString(com.belsavan.easyad.R.string.count_comments, myNovelComment_new.getCommendPerson() + "");
            tv_point_number.setText(wait_for_u_comment);
            tv_point.setText(myNovelComment_new.getAverageScore());
            tv_point_empty.setVisibility(View.INVISIBLE);
            tv_point.setVisibility(View.VISIBLE);
            tv_point_fen.setVisibility(View.VISIBLE);
        } else {
            tv_point_empty.setVisibility(View.VISIBLE);
            tv_point.setVisibility(View.INVISIBLE);
            tv_point_fen.setVisibility(View.INVISIBLE);
            tv_point_number.setText(getResources().getString(com.belsavan.easyad.R.string.wait_for_u_comment));
            tv_comment_state.setText(getResources().getString(com.belsavan.easyad.R.string.click_stars_to_comment));
            tv_comment_state.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            bigStarBar.setStar(0f);
        }
        // The user's own score, when above 0, sets the stars and the "already commented" label
        // with an edit icon; this runs after the branch above, so it decides the final state.
        if (myNovelComment_new.getNovelScore() > 0) {
            scoreScore = myNovelComment_new.getNovelScore();
            bigStarBar.setStar(myNovelComment_new.getNovelScore());
            tv_comment_state.setText(myNovelComment_new.getCommendTime() + "  " + getResources().getString(com.belsavan.easyad.R.string.already_comments));
            tv_comment_state.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.icon_edit), null);
        } else {
            bigStarBar.setStar(0f);
            tv_comment_state.setText(getResources().getString(com.belsavan.easyad.R.string.click_stars_to_comment));
            tv_comment_state.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
        List<ArticleCommentResponse> commendList = myNovelComment_new.getCommendList();

        // The refresh is closed before the paging state is decided, on first pages and more pages
        // alike.
        swipeRefreshLayout.finishRefresh(true);
        if (index == 1) {
            commentListData.clear();
        }
        commentListData.addAll(commendList);
        base_adapter.notifyDataSetChanged();
        // Example with pageSize 10: 7 comments or 0 comments end paging; exactly 10 mark this page
        // done so another can be requested.
        if (commendList.size() == 0) {
            base_adapter.getLoadMoreModule().loadMoreEnd();
        } else if (commendList.size() < pageSize) {
            base_adapter.getLoadMoreModule().loadMoreEnd();
        } else {
            base_adapter.getLoadMoreModule().loadMoreComplete();
        }


        // The last comment's id becomes the key for the next page; an empty list shows the empty
        // message instead and leaves pageFlag as it was.
        if (commentListData.isEmpty()) {
            emptyView.setNullState(getString(com.belsavan.easyad.R.string.empty_comment));
        } else {
            emptyView.hide();
            pageFlag = commentListData.get(commentListData.size() - 1).getCommendId();
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onHelpClick(View view) {
        startActivity(H5Activity.Companion.getIntent(this, PageMenuUtils.getLinkUrl("app_h5_article_comment_forbidden")));
    }

    /**
     * Any star change by a logged-in user opens the comment dialog with the tapped rating, cut to
     * an int, and the saved score.
     */
    private void onStarRatingChange(MyRatingBar ratingBar, float rating) {
        if (!LoginUtil.INSTANCE.isLogin(this)) return;
        CommentBookDialog bookDialog = new CommentBookDialog(this, (int) rating, lastCommentStr, novelId, scoreScore, new ActionListener() {
            @Override
            public void justClose() {
                // Closing without saving puts the stars back to the saved score, so a tap that was
                // not submitted does not stay on screen.
                bigStarBar.setStar(scoreScore);
            }

            @Override
            public void add(int star) {
                // Saving keeps the new score and reloads page 1 so the header and list show the
                // new comment.
                scoreScore = star;
                bigStarBar.setStar(star);

                initData();
            }
        });
        // The XPopup builder wraps the dialog, and show() is called on the dialog itself.
        new XPopup.Builder(this).asCustom(bookDialog);
        bookDialog.show();
    }

    private void onCommentStateClick(View view) {
        // The label only opens the dialog once the user has a saved score, which becomes both the
        // starting and the previous rating.
        if (scoreScore == 0) return;
        if (!LoginUtil.INSTANCE.isLogin(this)) return;
        CommentBookDialog bookDialog = new CommentBookDialog(this, scoreScore, lastCommentStr, novelId, scoreScore, new ActionListener() {
            @Override
            public void justClose() {
                bigStarBar.setStar(scoreScore);
            }

            @Override
            public void add(int star) {
                scoreScore = star;
                bigStarBar.setStar(star);

                initData();
            }
        });
        new XPopup.Builder(this).asCustom(bookDialog);
        bookDialog.show();
    }


    /**
     * Builds the same intent as the two-argument open but leaves starting it to the caller.
     */
    public static Intent getIntent(Context context, String novelId) {
        Intent intent = new Intent(context, CommentListActivity.class);
        intent.putExtra("novelId", novelId);
        return intent;
    }

    /**
     * This is the only place the first load happens, since onCreate never calls initData; it
     * reloads page 1 each time the screen comes back to the front.
     */
    @Override
    public void onResume() {
        super.onResume();
        initData();
    }

    /**
     * Opens the list for the novel and passes a comment id that each page request carries as
     * hotCommentId.
     */
    public static void open(Context context, String id, String commentId) {
        Intent intent = new Intent(context, CommentListActivity.class);
        intent.putExtra("novelId", id);
        intent.putExtra("hotCommentId", commentId);
        context.startActivity(intent);
    }
}
