/*
 * Shows one novel's detail page: cover, status, price, rating, reviews, recommendations and
 * buttons for the shelf, download, reward, chapter list and reading. onCreate reads the id and
 * builds the presenter, and onResume asks it for the detail. onGetNovelDetailInfoSuccess fills the
 * page, stores the novel and chapters locally, then asks for recommendations and reviews, which
 * return to onLoadGuessULikeSuccess and onLoadCommentSuccess. respData holds the latest detail
 * response, and the click handlers read and update it. Rating, reward and review dialogs report
 * back through listeners, and a saved rating triggers a full reload.
 */
package com.jalvilia.page.novelDetail;

import com.jalvilia.widget.dialog.ActionListener;
import com.jalvilia.widget.ContractSignSpan;
import com.jalvilia.util.MemoryCache;
import com.jalvilia.util.LoginUtil;
import com.jalvilia.util.WhitespaceUtils;
import com.example.mvvm.utils.UserSession;
import com.lxj.xpopup.util.XPopupUtils;
import com.jalvilia.util.ToastUtils2;
import com.jalvilia.util.RepeatClickUtil;
import com.lxj.xpopup.XPopup;
import eventbus.EventChannel;
import com.jalvilia.util.BlurHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BasePopupView;
import com.novel.jalvilia.R;
import com.belsavan.ad.views.LoadingDailog;
import com.jalvilia.adapter.NovelDetailCommentListAdapter;
import com.jalvilia.net.JavaToKotlinNet;
import com.jalvilia.page.read.RtReqCallBack;
import com.jalvilia.net.request.RewardConfigurationReq;
import com.jalvilia.net.response.GetNovelDetailInfoResp;
import com.jalvilia.net.response.GuessLikeResp;
import com.jalvilia.net.response.NovelDetailCommentsResp;
import com.jalvilia.net.response.PointsConfiguration;
import com.jalvilia.net.response.ChapterBean;
import com.jalvilia.net.response.NovelBean;
import com.jalvilia.widget.dialog.CommentBookDialog;
import com.jalvilia.widget.dialog.reward.GiveRewardDialog;
import com.jalvilia.widget.dialog.MoreOperationDialog;
import com.jalvilia.widget.InnerTagView;
import com.jalvilia.util.viewUtils.ExpandTextView;
import com.jalvilia.page.author.AuthorActivity;
import com.jalvilia.page.download.DownloadActivity;
import com.jalvilia.page.read.ReadActivity;
import com.jalvilia.net.response.ArticleCommentResponse;
import com.jalvilia.widget.RoundImageView;
import com.xl.ratingbar.MyRatingBar;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import app.database.ChapterRepository;
import app.database.NovelRepository;

/**
 * Implements the presenter's view callbacks; every success callback except the two shelf ones
 * stops first if the activity is finishing or destroyed, so a late response never touches a dead
 * window.
 */
public class NovelDetailActivity extends AppCompatActivity implements PreviewBookDetailView {
    private TextView tv_shupingCounter;
    private TextView tv_give_reward;
    private RelativeLayout rl_reward;
    private LinearLayout ll_price;
    private TextView tv_price;
    private TextView tv_price2;
    private LinearLayout ll_share;
    /**
     * Number of people who rated the book, copied from the last detail response and used to build
     * the review-count label.
     */
    private int commendPerson;
    private MyRatingBar star_bar;
    /**
     * The current user's own saved rating, 0 until a response with isCommendNovel == 1 sets it.
     * Dialogs closed without saving put the stars back to this value.
     */
    private int score = 0;
    private ImageView iv_more;
    private RelativeLayout rl_more;
    private String novelId = "";
    private TextView tv_title;
    private ImageView iv_bg;
    /**
     * Read once from the "isAutoAddToMyCollect" extra. When true, every loadNovelInfo call also
     * asks to add the book to the shelf, including each reload on resume.
     */
    private boolean isAutoAddToMyCollect;
    private RelativeLayout start_bar_layout;
    private ImageView iv_download;
    private ExpandTextView tv_description;
    private RecyclerView rv_shuping;
    private TextView tv_comments;
    private TextView tv_point;
    private RecyclerView rv_guess_u_like;
    private NovelDetailCommentListAdapter commentListAdapter;
    /**
     * Backing list owned by commentListAdapter; it is cleared and refilled in place so the adapter
     * keeps the same list reference.
     */
    private List<ArticleCommentResponse> commentListData = new ArrayList<>();

    private CommonAdapter<NovelBean> guessLikeAdapter;
    /**
     * Backing list for the three-column recommendation grid, refilled in place like
     * commentListData.
     */
    private ArrayList<NovelBean> guessULikeBooks = new ArrayList<>();

    /**
     * The id goes under "novelId" as a string; onCreate reads it back with getStringExtra.
     */
    public static void open(Context context, NovelBean bean) {
        Intent intent = new Intent(context, NovelDetailActivity.class);
        intent.putExtra("novelId", "" + bean.getNovelId());
        context.startActivity(intent);
    }

    /**
     * A null Long becomes the text "null" through string concatenation, not the "-1" that onCreate
     * uses for a missing extra.
     */
    public static void open(Context context, Long novelId) {
        Intent intent = new Intent(context, NovelDetailActivity.class);
        intent.putExtra("novelId", "" + novelId);
        context.startActivity(intent);
    }

    /**
     * The main code's callers: the id as a string; from and recommend name the place that opened it.
     */
    public static void open(Context context, String novelId) {
        open(context, novelId, null, null);
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers start this from a context that is not an Activity; the
     * other open overloads don't set it.
     */
    public static void open(Context context, String novelId, String from, String recommend) {
        Intent intent = new Intent(context, NovelDetailActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("novelId", novelId);
        intent.putExtra("from", from);
        intent.putExtra("recommend", recommend);
        context.startActivity(intent);
    }

    /**
     * Null until the first detail response arrives, so click handlers that need it (shelf, read,
     * chapters, download) check it and do nothing before then.
     */
    private GetNovelDetailInfoResp respData;
    private PreviewBookDetailPresenter mPreviewBookDetailPresenter;

    private ImageView iv_back;

    private NestedScrollView nestedScrollView;
    private LinearLayout llBack;

    private RelativeLayout rl_title;

    private RoundImageView iv_bookphoto;

    private TextView tv_bookname;

    private TextView tv_bookauthor;

    private TextView tv_bookstatus;

    private TextView tv_bookwordsnum;

    private LinearLayout ll_novelmenu;

    private TextView tvnewchaper;

    private TextView tvDpAddBookShelf;

    private TextView tvRead;

    /**
     * The novel record from the last detail response; it is what gets saved locally, passed to the
     * chapter and reader screens, and posted on the "Refresh_Book_Rack" channel.
     */
    private NovelBean respNovelBean;

    private LinearLayout ll_download;

    private ImageView iv_top_more;

    private TextView tv_comment_state;
    private TextView tv_name;
    private InnerTagView innerTagView;
    private LinearLayout ll_shuping;


    private void openCommentList(View view) {
        NovelCommentActivity.Companion.open(mContext, "" + novelId);
    }

    /**
     * The star bar's float rating is cast to int before it goes to the dialog, so 3.5 opens the
     * dialog with 3. Saving reloads the detail; closing without saving restores the stars to
     * score.
     */
    private void showRatingCommentDialog(final GetNovelDetailInfoResp respData, final NovelBean bean, final MyRatingBar bar, final float rating) {
        if (LoginUtil.INSTANCE.isLogin(this)) {
            CommentBookDialog commentBookDialog = new CommentBookDialog(NovelDetailActivity.this, (int) rating, respData.getCommendContent(), bean.getNovelId() + "", score, new ActionListener() {

                @Override
                public void add(int commendType) {
                    loadNovelInfo();
                }

                @Override
                public void justClose() {
                    star_bar.setStar(score);
                }

            });
            XPopup.Builder builder = new XPopup.Builder(NovelDetailActivity.this);
            builder.setPopupCallback(commentBookDialog);

            builder.asCustom(commentBookDialog);
            commentBookDialog.show();
        }
    }

    // Set when leaving for a recommended book, so the next onResume skips one reload
    private boolean backFromGuessULike = false;

    /**
     * Passed to innerTagView as its callback, so leaving through a tag gets the same single
     * skipped reload as leaving through a recommended book.
     */
    private void markBackFromGuessULike() {
        backFromGuessULike = true;
    }


    /**
     * Runs only after a detail response exists. The history chapter id travels as a long: an empty
     * id becomes 0, and any other value must parse as a decimal long, e.g. "1024" becomes 1024L.
     */
    private void openChapterList(View view) {
        if (respData != null) {
            List<ChapterBean> chapterBeans = respData.getChapterList();
            // The chapter list goes through MemoryCache under "chapterBeans" rather than in the
            // Intent. Any reader of that key sees whichever list was put last.
            MemoryCache.getInstance().put("chapterBeans", chapterBeans);
            Intent intent = new Intent(mContext, ChapterActivity.class);
            intent.putExtra(ChapterActivity.NOVELBEAN, respNovelBean);
            intent.putExtra(ChapterActivity.HistoryChapter, TextUtils.isEmpty(respData.getHistoryChapterId()) ? 0L : Long.parseLong(respData.getHistoryChapterId()));
            mContext.startActivity(intent);
        }
    }

    /**
     * Also given to the comment adapter as its callback, so the adapter can make the list reload
     * itself.
     */
    private void loadComments() {
        mPreviewBookDetailPresenter.loadCommentList(NovelDetailActivity.this, novelId);
    }

    /**
     * Checks only for an empty id, so the "-1" id still reaches the dialog; the popup is set not
     * to close when the user touches outside it.
     */
    private void openMoreOperation(View view) {
        if (TextUtils.isEmpty(novelId)) {
            return;
        }
        XPopup.Builder builder = new XPopup.Builder(NovelDetailActivity.this);
        builder.dismissOnTouchOutside(false);
        BasePopupView popupView = new MoreOperationDialog(this, novelId, "0", "");
        builder.asCustom(popupView);
        popupView.show();
    }

    private void openCommentListForBook(NovelBean bean, View view) {
        NovelCommentActivity.Companion.open(mContext, "" + bean.getNovelId());
    }

    private Context mContext;


    /**
     * Binds every view this activity uses; initListener and the response callbacks rely on these
     * fields, so it has to run first.
     */
    private void initAllView() {
        ll_download = findViewById(R.id.ll_download);
        iv_download = findViewById(R.id.iv_download);
        tv_name = findViewById(R.id.tv_name);
        iv_more = findViewById(R.id.iv_more);
        rl_more = findViewById(R.id.rl_more);
        tvDpAddBookShelf = findViewById(R.id.tvDpAddBookShelf);
        tvRead = findViewById(R.id.tv_read);
        llBack = findViewById(R.id.ll_back);
        ll_share = findViewById(R.id.ll_share);
        nestedScrollView = findViewById(R.id.svDpContent);
        iv_back = findViewById(R.id.iv_back);
        rl_title = findViewById(R.id.rl_title);
        iv_bookphoto = findViewById(R.id.iv_bookphoto);
        tv_bookname = findViewById(R.id.tv_bookname);
        tv_title = findViewById(R.id.tv_title);
        tv_bookauthor = findViewById(R.id.tv_bookauthor);
        tv_bookstatus = findViewById(R.id.tv_bookstatus);
        tv_bookwordsnum = findViewById(R.id.tv_bookwordsnum);
        tv_description = findViewById(R.id.tv_description);
        tvnewchaper = findViewById(R.id.tvnewchaper);
        ll_novelmenu = findViewById(R.id.ll_novelmenu);
        iv_top_more = findViewById(R.id.iv_top_more);
        tv_comments = findViewById(R.id.tv_point_number);
        tv_point = findViewById(R.id.tv_point);
        star_bar = findViewById(R.id.star_bar);
        tv_comment_state = findViewById(R.id.tv_comment_state);
        tv_point_empty = findViewById(R.id.tv_point_empty);
        tv_point_fen = findViewById(R.id.tv_point_fen);
        rv_shuping = findViewById(R.id.rv_shuping);
        ll_shuping = findViewById(R.id.ll_shuping);
        tv_shupingCounter = findViewById(R.id.tv_shupingCounter);
        ll_toShuping = findViewById(R.id.ll_toShuping);
        rv_guess_u_like = findViewById(R.id.rv_guess_u_like);
        iv_bg = findViewById(R.id.iv_bg);
        innerTagView = findViewById(R.id.outTagView);
        // The tag view runs this callback before it navigates, so returning here skips one reload.
        innerTagView.setCallback(this::markBackFromGuessULike);
        tv_give_reward = findViewById(R.id.tv_give_reward);
        rl_reward = findViewById(R.id.rl_reward);
        tv_price = findViewById(R.id.tv_price);
        tv_price2 = findViewById(R.id.tv_price2);
        ll_price = findViewById(R.id.ll_price);
        // Setting the flags replaces the paint's existing flags, which is why anti-aliasing is
        // switched back on in the next step.
        tv_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中间横线的
        tv_price.getPaint().setAntiAlias(true);
        ll_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Download needs a loaded detail, passes a repeat-click guard and then a login
                // check, in that order; failing any one of them does nothing.
                if (respData == null) {
                    return;
                }
                if (RepeatClickUtil.isFastClick(v.getId())) {
                    return;
                }
                if (LoginUtil.INSTANCE.isLogin(NovelDetailActivity.this)) {
                    DownloadActivity.open(NovelDetailActivity.this, novelId);
                }
            }
        });
    }

    private LinearLayout ll_toShuping;
    private TextView tv_point_fen;
    private TextView tv_point_empty;

    /**
     * Must run after initAllView and after novelId is set, because it builds the comment adapter
     * with the current id.
     */
    private void initListener() {
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ll_share.setOnClickListener(view -> openMoreOperation(view));
        tvDpAddBookShelf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The button toggles on the server's collect flag: "1" removes the book from the
                // shelf, and any other value, including null, adds it. The success callbacks then
                // flip the flag locally so the next tap does the opposite.
                if (respData != null) {
                    if ("1".equals(respData.isCollect())) {
                        mPreviewBookDetailPresenter.removeMyCollect(mContext, UserSession.getUserId(), novelId);
                    } else {
                        mPreviewBookDetailPresenter.addToMyCollect(mContext, UserSession.getUserId(), novelId);
                    }
                }
            }
        });
        tvRead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (RepeatClickUtil.isFastClick(tvRead.getId())) {
                    return;
                }
                if (respData != null) {
                    // The reader opens only when onDoReadingSuccess gets the chapter back; this
                    // handler just starts the request.
                    mPreviewBookDetailPresenter.doReading(mContext, UserSession.getUserId(), novelId, "");
                }
            }
        });

        ll_novelmenu.setOnClickListener(view -> openChapterList(view));
        rl_reward.setOnClickListener(new View.OnClickListener() {//赏金
            @Override
            public void onClick(View v) {
                if (RepeatClickUtil.isFastClick(v.getId())) {
                    return;
                }
                if (LoginUtil.INSTANCE.isLogin(NovelDetailActivity.this)) {
                    // The loading dialog is closed in both onSuccess and onFail, so it never stays
                    // up after the request ends.
                    LoadingDailog.show(NovelDetailActivity.this, com.belsavan.easyad.R.string.loading);
                    JavaToKotlinNet.INSTANCE.rewardConfiguration(new RewardConfigurationReq(UserSession.getUserId()), new RtReqCallBack<PointsConfiguration>() {
                        @Override
                        public void onSuccess(PointsConfiguration configuration) {
                            try {
                                // The dialog is dismissed before the finishing check, so it is
                                // cleared even when the page has already closed.
                                LoadingDailog.dismiss();
                                if (isFinishing() || isDestroyed()) {
                                    return;
                                }
                                // A null configuration just ends the loading state, with no reward
                                // dialog.
                                if (configuration != null) {
                                    XPopup.Builder builder = new XPopup.Builder(NovelDetailActivity.this);
                                    builder.dismissOnTouchOutside(false);
                                    BasePopupView popupView = new GiveRewardDialog(NovelDetailActivity.this, novelId, configuration, new GiveRewardDialog.RewardListenerAdapter() {
                                        @Override
                                        public void submit() {
                                            if (isFinishing() || isDestroyed() || respData == null) {
                                                return;
                                            }
                                            // After a reward is submitted, a user whose saved
                                            // score is not 5 is offered the review dialog preset
                                            // to 5 stars with a starting score of 0; a user who
                                            // already gave 5 is not asked.
                                            if (respData.getNovelScore() != 5 && LoginUtil.INSTANCE.isLogin(NovelDetailActivity.this)) {
                                                CommentBookDialog commentBookDialog = new CommentBookDialog(NovelDetailActivity.this, 5, "", novelId + "", 0, new ActionListener() {

                                                    @Override
                                                    public void add(int commendType) {
                                                        loadNovelInfo();
                                                    }

                                                    @Override
                                                    public void justClose() {
                                                        star_bar.setStar(score);
                                                    }
                                                });
                                                XPopup.Builder commentBuilder = new XPopup.Builder(NovelDetailActivity.this);
                                                commentBuilder.setPopupCallback(commentBookDialog);

                                                commentBuilder.asCustom(commentBookDialog);
                                                commentBookDialog.show();
                                            }
                                        }
                                    });
                                    builder.asCustom(popupView);
                                    popupView.show();
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }

                        @Override
                        public void onFail() {
                            super.onFail();
                            LoadingDailog.dismiss();
                        }
                    });


                }
            }
        });

        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(@NonNull NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                try {
                    // 180 dp is turned into pixels for this screen, e.g. 540 px at density 3. At
                    // or above that point the title bar is transparent with white icons and the
                    // title is hidden; further down it turns white with dark icons and shows the
                    // title.
                    float threshold = XPopupUtils.dp2px(NovelDetailActivity.this, 180.0F);
                    if (scrollY <= threshold) {
                        rl_title.setBackgroundColor(0x00000000);
                        tv_title.setTextColor(getResources().getColor(com.belsavan.easyad.R.color.white));
                        iv_back.setImageResource(R.drawable.icon_random_white);
                        iv_top_more.setImageResource(R.drawable.ic_more_new);
                        iv_download.setImageResource(R.drawable.ic_download_white);
                        tv_title.setVisibility(View.INVISIBLE);
                    } else {
                        rl_title.setBackgroundColor(Color.parseColor("#ffffff"));
                        tv_title.setTextColor(getResources().getColor(com.belsavan.easyad.R.color.title_title_tv_color2));
                        iv_top_more.setImageResource(R.drawable.ic_more_black_new);
                        iv_download.setImageResource(R.drawable.ic_download_black);
                        tv_title.setVisibility(View.VISIBLE);
                        iv_back.setImageResource(R.drawable.back);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
        //评论
        commentListAdapter = new NovelDetailCommentListAdapter(R.layout.item_comment_finovel_layout, commentListData, NovelDetailActivity.this, novelId + "", () -> {
            loadComments();
        });
        rv_shuping.setLayoutManager(new LinearLayoutManager(this));
        rv_shuping.setAdapter(commentListAdapter);
        // 猜你喜欢
        guessLikeAdapter = new CommonAdapter<NovelBean>(this, R.layout.grid_item_bookrack, guessULikeBooks) {
            @Override
            public void convert(ViewHolder holder, NovelBean bean, int position) {
                RoundImageView bookimage = (RoundImageView) holder.getView(R.id.bookpic_iv);
                // An id of -1 marks an add-book placeholder cell: its name is hidden and a fixed
                // add icon is shown instead of a cover.
                if (bean.getNovelId() != -1) {
                    holder.setText(R.id.tv_bookname, bean.getName());
                    holder.setVisible(R.id.tv_bookname, true);
                    Glide.with(NovelDetailActivity.this)
                            .load(bean.getPhoto())
                            .placeholder(R.drawable.ic_book_list_default)
                            .error(R.drawable.ic_book_list_default)
                            .into(bookimage);
                    bookimage.setShowBadge(bean.contractOnlyOne == 1);
                } else {
                    holder.setText(R.id.tv_bookname, "");
                    holder.setVisible(R.id.tv_bookname, false);
                    bookimage.setImageResource(R.drawable.icon_addbook);
                }

            }
        };
        rv_guess_u_like.setLayoutManager(new GridLayoutManager(this, 3));
        rv_guess_u_like.setAdapter(guessLikeAdapter);
        guessLikeAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                if (RepeatClickUtil.isFastClick(view.getId())) {
                    return;
                }
                try {
                    // The bounds check stops a click on a position that the last refill removed.
                    // The flag is set before navigating so that returning here skips one reload.
                    if (guessULikeBooks.size() > position) {
                        backFromGuessULike = true;
                        NovelBean bean = guessULikeBooks.get(position);
                        NovelDetailActivity.open(NovelDetailActivity.this, bean);
                    }
                } catch (Exception ex) {

                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    /**
     * Unlike the star-bar path, this opens the dialog with the saved score from the response
     * rather than a freshly touched rating.
     */
    private void showCommentEditDialog(final GetNovelDetailInfoResp respData, final NovelBean bean, View view) {
        if (LoginUtil.INSTANCE.isLogin(this)) {
            CommentBookDialog commentBookDialog = new CommentBookDialog(NovelDetailActivity.this, respData.getNovelScore(), respData.getCommendContent(), bean.getNovelId() + "", score, new ActionListener() {

                @Override
                public void add(int commendType) {
                    loadNovelInfo();
                }

                @Override
                public void justClose() {
                    star_bar.setStar(score);
                }
            });
            XPopup.Builder builder = new XPopup.Builder(NovelDetailActivity.this);
            builder.setPopupCallback(commentBookDialog);
            builder.asCustom(commentBookDialog);
            commentBookDialog.show();
        }
    }

    private void loadNovelInfo() {
        // onCreate turns a missing "novelId" extra into "-1", so a
        // screen opened without an id never requests anything.
        if (TextUtils.isEmpty(novelId) || TextUtils.equals("-1", novelId)) {
            return;
        }
        // The detail response arrives in onGetNovelDetailInfoSuccess, which then starts the
        // recommendation and review loads, so this one call refreshes the whole page.
        mPreviewBookDetailPresenter.loadNovelDetail(NovelDetailActivity.this, "", novelId);
        if (isAutoAddToMyCollect) {
            mPreviewBookDetailPresenter.addToMyCollect(NovelDetailActivity.this, UserSession.getUserId(), novelId);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_preview_book_detail);
        // The id comes as a string and is "-1" when the extra is missing.
        this.novelId = getIntent().getStringExtra("novelId") != null ? getIntent().getStringExtra("novelId") : "-1";
        isAutoAddToMyCollect = getIntent().getBooleanExtra("isAutoAddToMyCollect", false);
        // The presenter gets this activity as its view, and its results come back through the
        // PreviewBookDetailView callbacks below.
        mPreviewBookDetailPresenter = new PreviewBookDetailPresenter(this);
        mContext = this;
        initAllView();
        initListener();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Cleared before returning, so only the first resume after opening a recommendation or tag
        // is skipped.
        if (backFromGuessULike) {
            backFromGuessULike = false;
            return;
        }
        loadNovelInfo();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDoReadingSuccess(ChapterBean data) {
        if (respData == null || data == null) {
            return;
        }
        List<ChapterBean> chapterBeans = respData.getChapterList();
        //设置章节缓存
        MemoryCache.getInstance().put("chapterBeans", chapterBeans);

        // findById can return null when the novel was never stored, and then the position from the
        // response is kept.
        NovelBean bean = NovelRepository.getInstance().findById(respNovelBean.getNovelId());
        if (bean != null) {
            respNovelBean.setLastReadPosition(bean.getLastReadPosition());// set 进度
        }
        respNovelBean.setHisttoryChapterNum(data.getChapterNo());
        respNovelBean.setHistoryChapterId(data.getNovelChapterId());
        NovelRepository.getInstance().saveNovel(respNovelBean);
        ReadActivity.open(NovelDetailActivity.this, respNovelBean);
        finish();
    }

    @Override
    public void onGetNovelDetailInfoSuccess(final GetNovelDetailInfoResp respData) {
        if (isDestroyed() || isFinishing()) {
            return;
        }
        this.respData = respData;
        if (respData != null) {
            tvnewchaper.setText(respData.getLastChapterTitle());
            // Only the "1" case changes the button here; a non-collected book keeps the button's
            // current look, and onRemoveMyCollectSuccess is what restores the add style.
            if (!TextUtils.isEmpty(respData.isCollect())) {
                if ("1".equals(respData.isCollect())) {
                    //已加入到书架
                    tvDpAddBookShelf.setText(com.belsavan.easyad.R.string.string_is_addbookshelf);
                    tvDpAddBookShelf.setTextColor(ContextCompat.getColor(NovelDetailActivity.this, com.belsavan.easyad.R.color.color_gray_999999));
                    tvDpAddBookShelf.setBackground(ContextCompat.getDrawable(NovelDetailActivity.this, com.belsavan.easyad.R.drawable.button_book_isadd));
                }
            }
            NovelBean bean = respData.getNovelInfo();
            if (bean != null) {
                //添加书籍到我的书架
                if (NovelRepository.getInstance().findById(bean.getNovelId()) == null) {
                    NovelRepository.getInstance().saveNovel(bean);
                }
                if (bean.allowDownload == 1) {
                    ll_download.setVisibility(View.VISIBLE);
                } else {
                    ll_download.setVisibility(View.GONE);
                }
                //根据respData数据填充该Ui
                ChapterRepository.getInstance().saveChapters(bean.getNovelId(), respData.getChapterList());
                respNovelBean = bean;
                //bean  填充UI
                tv_bookname.setText(bean.getName());
                if (bean.contractOnlyOne == 1) {
                    // The leading space is the character the ContractSignSpan covers (index 0 to
                    // 1), so the mark sits before the name without replacing any of its letters.
                    SpannableString sp = new SpannableString(" " + bean.getName());
                    sp.setSpan(new ContractSignSpan(NovelDetailActivity.this), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    tv_name.setText(sp);
                } else {
                    tv_name.setText(bean.getName());
                }
                tv_title.setText(bean.getName());
                tv_bookauthor.setText(bean.getAuthor());
                tv_bookwordsnum.setText(bean.getWordsStr());
                if (!TextUtils.isEmpty(bean.getSummary())) {
                    // The summary is set only while the view is empty, so reloads on resume leave
                    // the text already shown untouched.
                    if (tv_description.getText() == null || tv_description.getText().isEmpty()) {
                        String clearSummary = bean.getSummary();
                        tv_description.setText(WhitespaceUtils.trim(clearSummary));

                    }
                }
                // Only statuses 1, 2 and 3 have labels; any other value leaves the status text
                // from the layout or from an earlier load.
                switch (bean.getStatus()) {
                    case 1:
                        tv_bookstatus.setText(com.belsavan.easyad.R.string.state_serialize);
                        break;
                    case 2:
                        tv_bookstatus.setText(com.belsavan.easyad.R.string.state_end);
                        break;
                    case 3:
                        tv_bookstatus.setText(com.belsavan.easyad.R.string.state_stop);
                        break;
                }
                Glide.with(mContext)
                        .load(bean.getPhoto())
                        .placeholder(R.drawable.ic_book_list_default)
                        .error(R.drawable.ic_book_list_default)
                        .into(iv_bookphoto);
                // Load the cover again to draw a blurred copy as the header background
                Glide.with(mContext)
                        .load(bean.getPhoto())
                        .placeholder(R.drawable.ic_book_list_default)
                        .error(R.drawable.ic_book_list_default)
                        .into(new CustomTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                // Only bitmap-backed drawables can be processed here; any other
                                // drawable type leaves the background unchanged.
                                if (!(resource instanceof BitmapDrawable)) {
                                    return;
                                }
                                Bitmap bitmap = ((BitmapDrawable) resource).getBitmap();
                                iv_bookphoto.setImageBitmap(bitmap);
                                BlurHelper ctx = BlurHelper.with(mContext);
                                ctx.setBitmap(bitmap);
                                ctx.setRadius(10);
                                ctx.setSampling(9);
                                ctx.setMode(BlurHelper.Mode.FAST_BLUR);
                                Bitmap outBitmap = ctx.blur();
                                iv_bg.setImageBitmap(outBitmap);
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {

                            }
                        });
                iv_bookphoto.setShowBadge(bean.contractOnlyOne == 1);

            }
            commendPerson = respData.getCommendPerson();
            // With at least one rating, the average score is shown. The user's own rating and an
            // edit button appear only if isCommendNovel is 1; otherwise the stars start at 0 and
            // invite a rating.
            if (respData.getCommendPerson() > 0) {
                tv_point.setText(respData.getAverageScore());
                //是否已评分过
                if (respData.isCommendNovel() == 1) {
                    star_bar.setStar(respData.getNovelScore());
                    score = respData.getNovelScore();
                    // Two spaces on each side pad the rating time and label, e.g. "  <time>
                    // <already commented>  ".
                    String text = "  " + respData.getCommendTime() + "  " + getResources().getString(com.belsavan.easyad.R.string.already_comments) + "  ";
                    tv_comment_state.setText(text);
                    tv_comment_state.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.icon_edit), null);
                    tv_comment_state.setOnClickListener(view -> {
                        showCommentEditDialog(respData, bean, view);
                    });
                } else {
                    star_bar.setStar(0);
                    tv_comment_state.setText(getResources().getString(com.belsavan.easyad.R.string.click_stars_to_comment));
                    tv_comment_state.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
                String commentsStr = getString(com.belsavan.easyad.R.string.count_comments, commendPerson + "") + " ";
                tv_comments.setText(commentsStr);
            } else {
                tv_comments.setText(com.belsavan.easyad.R.string.wait_for_u_comment);
                //点击排在第一名
                tv_point_empty.setText(com.belsavan.easyad.R.string.ranking_book);
                tv_comment_state.setText(com.belsavan.easyad.R.string.click_stars_to_comment);
                star_bar.setStar(0);
            }
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_more);
            // The bounds start 3 px below the top, so the arrow is drawn 3 px lower and 3 px
            // shorter than its natural size.
            drawable.setBounds(0, 3, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            tv_comments.setCompoundDrawables(null, null, drawable, null);
            tv_comments.setOnClickListener(view -> openCommentListForBook(bean, view));
            // Each response replaces this listener, so the rating dialog always gets the latest
            // respData and novel.
            star_bar.setOnRatingChangeListener((bar, rating) -> showRatingCommentDialog(respData, bean, bar, rating));
            // INVISIBLE rather than GONE keeps the score and its unit taking up space, so the
            // layout doesn't shift when the first rating arrives.
            if (respData.getCommendPerson() == 0) {
                tv_point_empty.setVisibility(View.VISIBLE);
                tv_point.setVisibility(View.INVISIBLE);
                tv_point_fen.setVisibility(View.INVISIBLE);
            } else {
                tv_point_empty.setVisibility(View.INVISIBLE);
                tv_point.setVisibility(View.VISIBLE);
                tv_point_fen.setVisibility(View.VISIBLE);
            }
            if (innerTagView != null) {
                innerTagView.setArticleTagList(this.respData.getLabelList());
            }
            if (rl_reward != null) {
                if (this.respData.getWhetherToReward() == 1) {
                    rl_reward.setVisibility(View.VISIBLE);
                } else {
                    rl_reward.setVisibility(View.GONE);
                }
            }

            if (bean != null) {
                // An original price turns the price row on and shows both prices. The original
                // price is struck through by the paint flag set in initAllView.
                if (!TextUtils.isEmpty(bean.originalPrice)) {
                    ll_price.setVisibility(View.VISIBLE);
                    String priceTip = getString(com.belsavan.easyad.R.string.origin_price) + bean.originalPrice;
                    tv_price.setText(priceTip);
                    String priceTip2 = getString(com.belsavan.easyad.R.string.current_price) + bean.currentPrice;
                    tv_price2.setText(priceTip2);
                } else {
                    ll_price.setVisibility(View.GONE);
                }

                if (iv_more != null) {
                    // The author link is active only when authonIsHomePage is 1; the click then
                    // opens the author page with authorId as a string.
                    if (1 == bean.authonIsHomePage) {
                        iv_more.setVisibility(View.VISIBLE);
                        rl_more.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                AuthorActivity.open(NovelDetailActivity.this, bean.authorId + "");
                            }
                        });
                    } else {
                        iv_more.setVisibility(View.GONE);
                    }
                }
            }
            // Recommendations and reviews are requested only after a non-null detail response, so
            // a failed or empty detail leaves both sections as they were.
            mPreviewBookDetailPresenter.loadGuessULike(NovelDetailActivity.this, novelId);
            mPreviewBookDetailPresenter.loadCommentList(NovelDetailActivity.this, novelId);
        }
    }

    @Override
    public void onLoadCommentSuccess(NovelDetailCommentsResp respData) {
        if (isDestroyed() || isFinishing()) {
            return;
        }
        // An empty list clears the old reviews and hides the whole review section; the link to the
        // full list is wired only when there is at least one review.
        if (respData.getCommendList().isEmpty()) {

            commentListData.clear();
            commentListAdapter.notifyDataSetChanged();
            ll_shuping.setVisibility(View.GONE);
            return;
        }
        ll_toShuping.setOnClickListener(view -> openCommentList(view));
        commentListData.clear();
        ll_shuping.setVisibility(View.VISIBLE);
        // The header puts the total count in parentheses, e.g. a count of 12 gives "<book reviews>
        // (12)", which can be larger than the number of reviews shown.
        tv_shupingCounter.setText(getResources().getString(R.string.book_review_str) + " (" + respData.getCommentCount() + ")");
        commentListData.addAll(respData.getCommendList());
        commentListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadGuessULikeSuccess(GuessLikeResp respData) {
        if (isDestroyed() || isFinishing()) {
            return;
        }
        // An empty list still clears the grid, so recommendations left from an earlier load don't
        // stay on screen.
        if (respData.getGuessLikeList().isEmpty()) {
            guessULikeBooks.clear();
            guessLikeAdapter.notifyDataSetChanged();
            return;
        }
        guessULikeBooks.clear();
        guessULikeBooks.addAll(respData.getGuessLikeList());
        guessLikeAdapter.notifyDataSetChanged();
    }

    @Override
    public void onAddToMyCollectSuccess(List<String> dataList, String isCollect) {
        if (respNovelBean != null) {
            EventChannel.with("Refresh_Book_Rack").post(respNovelBean);
        }

        tvDpAddBookShelf.setText(com.belsavan.easyad.R.string.string_is_addbookshelf);
        tvDpAddBookShelf.setTextColor(ContextCompat.getColor(NovelDetailActivity.this, com.belsavan.easyad.R.color.color_gray_999999));
        tvDpAddBookShelf.setBackground(ContextCompat.getDrawable(NovelDetailActivity.this, com.belsavan.easyad.R.drawable.button_book_isadd));
        if (respData != null) {
            respData.setCollect("1");
        }
        ToastUtils2.show(mContext, mContext.getResources().getString(com.belsavan.easyad.R.string.addToMyCollectSuccess));
    }

    @Override
    public void onRemoveMyCollectSuccess(List<String> dataList, String isCollect) {
        if (respNovelBean != null) {
            EventChannel.with("Refresh_Book_Rack").post(respNovelBean);
        }
        tvDpAddBookShelf.setText(com.belsavan.easyad.R.string.string_addBookShelf);
        tvDpAddBookShelf.setTextColor(ContextCompat.getColor(NovelDetailActivity.this, com.belsavan.easyad.R.color.color_019118));
        tvDpAddBookShelf.setBackground(ContextCompat.getDrawable(NovelDetailActivity.this, com.belsavan.easyad.R.drawable.button_book_addbookshelf));
        if (respData != null) {
            respData.setCollect("0");
        }
    }

}
