/*
 * Builds one pager page view for each entry of txtPageList, choosing a layout from the entry's
 * type: chapter text, loading, answer, comment, end of book, or ad for any other type. Chapter and
 * ad details come from TxtPageHelper through the page's chapterPos, and colours follow the day or
 * night style in DrawConfig. Touch events from each BookView are passed on to the
 * PageTouchListener given at construction. The reward button and the ad tip each run the same
 * sequence: a fast-click check, a login check, a loading dialog, a PostEngine request, and then a
 * popup. On reward success, nested callbacks may go on to open a comment dialog. Each page view is
 * added to the container when it is created, removed when it is destroyed, and serves as its own
 * key object.
 */
package com.sky.novel.adaper;

import logging.core.util.log.LogUtils2;

import novelapp.core.reader.listener.PageTouchListener;
import novelapp.core.reader.util.DensityUtils;
import novelapp.core.reader.util.LoginChecker;
import novelapp.core.reader.util.TxtPageHelper;
import novelapp.core.reader.comment.listener.CommentListener;
import novelapp.core.common.user.UserSession;
import novelapp.core.common.click.ClickUtils;
import novelapp.widget.popup.StatusBarUtils;
import novelapp.widget.popup.StatusBarUtils.PopupBuilder;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.mcs.viewpager.PagerAdapter;
import com.belsavan.ad.reward.RewardAdUtil;
import com.belsavan.ad.views.LoadingDailog;
import com.belsavan.easyad.R;
import com.sky.novel.net.PostEngine;
import com.sky.novel.net.RtReqCallBack;
import com.sky.novel.net.request.QueryCardClassInfoReq;
import com.sky.novel.net.request.RewardPointsConfigurationReq;
import com.jalvilia.net.response.BuyPointResponse;
import com.jalvilia.net.response.PointsConfiguration;
import com.sky.novel.pojo.ChapterBean;
import com.sky.novel.pojo.NovelBean;
import com.sky.novel.ui.activity.NovelMainActivity;
import com.sky.novel.ui.activity.ReadActivity;
import com.sky.novel.ui.dialog.BuyPointDialog;
import com.sky.novel.ui.dialog.CommentBookDialog;
import com.sky.novel.ui.dialog.GiveRewardDialog;
import com.sky.novel.ui.widget.NativeAdView;
import com.sky.sea.home.main.HomeArticleTypeFragment;

import java.util.List;

import xyz.jaldedex.myreader.widget.page.AnswerView;
import xyz.jaldedex.myreader.widget.page.BalanceAdequateView;
import xyz.jaldedex.myreader.widget.page.BookOverRecommend;
import xyz.jaldedex.myreader.widget.page.BookView;
import xyz.jaldedex.myreader.widget.page.CommentView;
import xyz.jaldedex.myreader.widget.page.DrawConfig;
import xyz.jaldedex.myreader.widget.page.TxtPage;

/**
 * Pager adapter whose data is the mutable public txtPageList; the pager reads its size and entries
 * by position, so the list must stay in step with what the pager was last told.
 */
public class BookPageAdapter extends PagerAdapter {

    private static final String TAG = BookPageAdapter.class.getSimpleName();
    /**
     * Pages to show, in order; each entry's type field selects the layout built in
     * instantiateItem.
     */
    public List<TxtPage> txtPageList;
    public Context context;
    public NovelBean mBook;
    /**
     * Receives page-turn, centre, long-press and icon taps forwarded from every BookView; may be
     * null, in which case those events are only logged.
     */
    public PageTouchListener touchListener;


    /**
     * Leaves every field null; getCount and instantiateItem dereference txtPageList, so a list
     * must be assigned before the pager uses this adapter.
     */
    public BookPageAdapter() {

    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Returns -2 for every object, whatever page it is. That is the value the standard pager
        // adapter contract reserves for "position none", which asks the pager to rebuild pages on
        // a data change instead of keeping old ones.
        return -2;
    }

    public BookPageAdapter(Context context, List<TxtPage> txtPageList, NovelBean book, PageTouchListener calBackz) {
        this.context = context;
        this.txtPageList = txtPageList;
        this.mBook = book;
        this.touchListener = calBackz;
    }

    @Override
    public int getCount() {
        // Count is taken straight from the list, so adding or removing entries changes the page
        // count only after the pager is notified.
        return txtPageList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The object returned by instantiateItem is the page view itself, so identity comparison
        // is enough.
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Undoes the addView done at the end of instantiateItem; the object is always the View
        // created there.
        container.removeView((View) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Each branch inflates its own layout into view. Most branches break out so the shared
        // addView at the end attaches the page, but a few return early.
        View view;
        // Types 0, 1, 3, 4 and 5 have their own branches. Every other value, such as 2, falls to
        // the ad branch.
        switch (txtPageList.get(position).type) {
            case 0: // chapter text page
                // Inflated with no parent; the view is attached to the container only at the end
                // of the method.
                view = LayoutInflater.from(context).inflate(com.novel.jalvilia.R.layout.view_book, null);
                // May be null when the helper has no chapter for this position. Every later use of
                // chapterBean checks for null, and showRewardDialog also checks.
                ChapterBean chapterBean = TxtPageHelper.getInstance().getChapter(txtPageList.get(position).chapterPos);
                BookView bookView = view.findViewById(com.novel.jalvilia.R.id.bookView);
                final TextView tvReward = view.findViewById(com.novel.jalvilia.R.id.tv_reward);
                final RelativeLayout rv_reward = view.findViewById(com.novel.jalvilia.R.id.rl_reward);
                final ImageView ivBook = view.findViewById(com.novel.jalvilia.R.id.iv_reward);
                // Hidden by default, so only the size and reward test below can reveal the reward
                // button.
                rv_reward.setVisibility(View.GONE);
                // Any failure while applying theme colours is swallowed, leaving the layout's
                // default look and still building the page.
                try {
                    if (DrawConfig.getInstance().mSettingManager.isDayStyle()) {
                        rv_reward.setBackgroundResource(com.novel.jalvilia.R.drawable.bg_give_reward_new);
                        tvReward.setTextColor(context.getResources().getColor(com.mbridge.msdk.R.color.white));
                        ivBook.setImageResource(com.novel.jalvilia.R.drawable.icon_vote_integral_white);
                    } else {
                        rv_reward.setBackgroundResource(com.novel.jalvilia.R.drawable.bg_give_reward_new_night);
                        tvReward.setTextColor(context.getResources().getColor(com.novel.jalvilia.R.color.colorb7b4b1));
                        ivBook.setImageResource(com.novel.jalvilia.R.drawable.icon_vote_integral_black_night);
                    }
                } catch (Exception e) {
                    //ignore
                }
                final BalanceAdequateView balanceAdequateView = view.findViewById(com.novel.jalvilia.R.id.balanceAdequateView);
                final RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rv_reward.getLayoutParams();
                // The reward button only goes on the last page of a chapter, not when that page is
                // at position 0, and only if more than dp2px(70) of free height remains below the
                // text. Example: with mVisibleHeight 1600 and page height 1200 the gap is 400, so
                // the button can show if dp2px(70) is under 400.
                if (txtPageList.get(position).isLastPage
                        && txtPageList.get(position).position != 0
                        && DrawConfig.getInstance().mVisibleHeight - txtPageList.get(position).height > DensityUtils.dp2px(70)) {
                    // whetherToReward must be exactly 1. The top margin then places the button
                    // dp2px(58) below the text, for example 1200 + dp2px(58) in the case above.
                    if (chapterBean != null && chapterBean.whetherToReward == 1) {
                        rv_reward.setVisibility(View.VISIBLE);
                        layoutParams.topMargin = txtPageList.get(position).height + DensityUtils.dp2px(58);
                        rv_reward.setLayoutParams(layoutParams);
                    }
                }
                // The listener is attached even while the button is hidden; showRewardDialog
                // returns early when bean is null.
                rv_reward.setOnClickListener(v -> showRewardDialog(chapterBean, v));
                if (bookView != null) {
                    // Errors while laying out the chapter text are ignored, so the page still
                    // appears without its text.
                    try {
                        bookView.setTxtPage(mBook, TxtPageHelper.getInstance().getChapterInfo(txtPageList.get(position).chapterPos), txtPageList.get(position), chapterBean);
                    } catch (Exception e) {

                    }
                    // Each event is logged and passed on to the adapter's touchListener when one
                    // is set.
                    bookView.setCallBack(new PageTouchListener() {
                        @Override
                        public void nextPage() {
                            LogUtils2.log(TAG, "nextPage");
                            if (null != touchListener) {
                                touchListener.nextPage();
                            }
                        }

                        @Override
                        public void prePage() {
                            LogUtils2.log(TAG, "prePage");
                            if (null != touchListener) {
                                touchListener.prePage();
                            }
                        }

                        @Override
                        public void center() {
                            LogUtils2.log(TAG, "center");
                            if (null != touchListener) {
                                touchListener.center();
                            }
                        }

                        @Override
                        public void onTouchClearCursor() {
                            LogUtils2.log(TAG, "onTouchClearCursor");
                            if (null != touchListener) {
                                touchListener.onTouchClearCursor();
                            }
                        }

                        @Override
                        public void onLongPress(boolean isImgSel, float originX, float originY, int touchX, int touchY) {
                            LogUtils2.log(TAG, "onLongPress");
                            if (null != touchListener) {
                                touchListener.onLongPress(isImgSel, originX, originY, touchX, touchY);
                            }
                        }

                        // Always reports the touch as handled and does not forward it to
                        // touchListener.
                        @Override
                        public boolean onTouch() {
                            return true;
                        }

                        @Override
                        public void onIconClick(int x, int y) {
                            LogUtils2.log(TAG, "onIconClick");
                            if (null != touchListener) {
                                touchListener.onIconClick(x, y);
                            }
                        }
                    });
                }
                // The unlock panel shows only for a non-null chapter with vip == 1 whose full
                // content is a non-null string other than "true". Every other case hides the panel
                // through the null-safe setVisibility helper.
                if (chapterBean != null) {
                    if (chapterBean.getVip() == 1 && balanceAdequateView != null) {
                        String full = chapterBean.getFullContent();
                        chapterBean.getBalanceGold();
                        chapterBean.getGold();
                        if (full != null && !full.equals("true")) {
                            // Unlock status is set only when the host is a ReadActivity. Status 2
                            // with updateUi(true) applies when its unlock reward ad is loaded and
                            // ready; otherwise status 3 with updateUi(false) applies. In other
                            // contexts the panel is still shown with its data but without a
                            // status.
                            if (context instanceof ReadActivity) {
                                if (((ReadActivity) context).unLockChapterRewardAd != null && ((ReadActivity) context).unLockChapterRewardAd.isInterstitialAdReady()) {
                                    balanceAdequateView.updateUi(true);
                                    balanceAdequateView.setStatus(2, txtPageList.get(position).chapterPos);
                                } else {
                                    balanceAdequateView.updateUi(false);
                                    balanceAdequateView.setStatus(3, txtPageList.get(position).chapterPos);
                                }
                            }

                            balanceAdequateView.setVisibility(View.VISIBLE);
                            balanceAdequateView.setData(chapterBean);
                        } else {
                            setVisibility(balanceAdequateView, View.GONE);
                        }
                    } else {
                        setVisibility(balanceAdequateView, View.GONE);
                    }
                } else {
                    setVisibility(balanceAdequateView, View.GONE);
                }

                break;
            case 4: // comment page
                // Comment page: it shows the chapter's closing text plus the comment section, on
                // the reader's current background colour.
                view = LayoutInflater.from(context).inflate(com.novel.jalvilia.R.layout.view_comment_horizontal, null);
                CommentView commentView = view.findViewById(com.novel.jalvilia.R.id.commentView);
                RelativeLayout rl = view.findViewById(com.novel.jalvilia.R.id.rl);
                rl.setBackgroundColor(DrawConfig.getInstance().mSettingManager.getBgColor());
                // Without a CommentView in the layout, the view is returned here and never added
                // to the container.
                if (commentView == null) {
                    return view;
                }
                BookView bookView1 = view.findViewById(com.novel.jalvilia.R.id.bookView);
                try {
                    ChapterBean chapterBean1 = TxtPageHelper.getInstance().getChapter(txtPageList.get(position).chapterPos);

                    if (bookView1 != null) {
                        bookView1.setTxtPage(mBook, TxtPageHelper.getInstance().getChapterInfo(txtPageList.get(position).chapterPos), txtPageList.get(position), chapterBean1);
                    }
                    // With no chapter or no book, the page is added and returned here without
                    // comment data. This path must add the view itself because it skips the shared
                    // addView at the end.
                    if (chapterBean1 == null || mBook == null) {
                        container.addView(view);
                        return view;
                    } else {
                        // Ids are turned into strings by concatenation; the translate-score fields
                        // and comment answers come from the page entry, not from the chapter.
                        commentView.setData(mBook.getNovelId() + "", chapterBean1.getNovelChapterId() + "", txtPageList.get(position).translateScoreTitle, txtPageList.get(position).translateScoreRewardGold, txtPageList.get(position).translateScoreId, txtPageList.get(position).answerListComment);

                    }
                } catch (Exception e) {
                    LogUtils2.log(TAG, e.getMessage());
                }
                break;
            case 1: // loading page
                // Loading page: only its background and text colours are set, both taken from the
                // current reading settings.
                view = LayoutInflater.from(context).inflate(com.novel.jalvilia.R.layout.view_loading, null);
                RelativeLayout rl_loading = view.findViewById(com.novel.jalvilia.R.id.rl_loading);
                TextView tv_loading = view.findViewById(com.novel.jalvilia.R.id.tv_loading);
                rl_loading.setBackgroundColor(DrawConfig
                        .getInstance().mSettingManager.getBgColor());
                tv_loading.setTextColor(DrawConfig.getInstance().mSettingManager.getTextColor());
                break;
            case 3: // answer page
                // Answer page: a question view above the chapter text, on the reading background
                // colour.
                view = LayoutInflater.from(context).inflate(com.novel.jalvilia.R.layout.view_answer_horizontal, null);
                RelativeLayout rl_answer = view.findViewById(com.novel.jalvilia.R.id.rl);
                rl_answer.setBackgroundColor(DrawConfig.getInstance().mSettingManager.getBgColor());
                BookView bookView3 = view.findViewById(com.novel.jalvilia.R.id.bookView);
                AnswerView answerView = view.findViewById(com.novel.jalvilia.R.id.answerView);
                // A missing AnswerView or a missing chapter hides the view and returns it without
                // adding it to the container.
                if (answerView == null) {
                    view.setVisibility(View.GONE);
                    return view;
                }
                ChapterBean chapterBean2 = TxtPageHelper.getInstance().getChapter(txtPageList.get(position).chapterPos);
                if (chapterBean2 == null) {
                    view.setVisibility(View.GONE);
                    return view;
                }

                try {
                    // Both the answer data and the chapter text are set only when the layout has a
                    // BookView. Errors here, including a null mBook, are caught and logged.
                    if (bookView3 != null) {
                        answerView.setData(mBook.getNovelId() + "", chapterBean2.getNovelChapterId() + "", chapterBean2.questionId, txtPageList.get(position).questionContent, txtPageList.get(position).answerList, chapterBean2.rewardGold);
                        bookView3.setTxtPage(mBook, TxtPageHelper.getInstance().getChapterInfo(txtPageList.get(position).chapterPos), txtPageList.get(position), chapterBean2);
                    }

                } catch (Exception e) {
                    LogUtils2.log(TAG, e.getMessage());
                }
                break;
            case 5: // end of book page
                // End-of-book page: it uses fixed day and night colours rather than the reader's
                // custom background.
                view = LayoutInflater.from(context).inflate(com.novel.jalvilia.R.layout.view_book_over, null);
                BookOverRecommend bookOverRecommend = view.findViewById(com.novel.jalvilia.R.id.bookOverRecommend);
                TextView tvMoreBook = view.findViewById(com.novel.jalvilia.R.id.tv_more_book);
                TextView tvBookOver = view.findViewById(com.novel.jalvilia.R.id.tv_over);
                TextView tvRecommended = view.findViewById(com.novel.jalvilia.R.id.tv_recommend_for_u);
                ImageView ivEnd = view.findViewById(com.novel.jalvilia.R.id.iv_end);
                View vLeft = view.findViewById(com.novel.jalvilia.R.id.v_left_line);
                View vRight = view.findViewById(com.novel.jalvilia.R.id.v_right_line);
                if (DrawConfig.getInstance().mSettingManager.isDayStyle()) {
                    view.setBackgroundColor(context.getResources().getColor(com.novel.jalvilia.R.color.colorF6F6F6));
                    tvBookOver.setTextColor(context.getResources().getColor(com.novel.jalvilia.R.color.color333333));
                    tvMoreBook.setTextColor(context.getResources().getColor(com.novel.jalvilia.R.color.color_00c47d));
                    ivEnd.setBackgroundResource(com.novel.jalvilia.R.drawable.icon_end);
                    tvRecommended.setTextColor(context.getResources().getColor(com.novel.jalvilia.R.color.color333333));
                    vLeft.setBackgroundColor(context.getResources().getColor(com.novel.jalvilia.R.color.colore9e5db));
                    vRight.setBackgroundColor(context.getResources().getColor(com.novel.jalvilia.R.color.colore9e5db));
                } else {
                    view.setBackgroundColor(context.getResources().getColor(com.novel.jalvilia.R.color.color222222));
                    tvBookOver.setTextColor(context.getResources().getColor(com.novel.jalvilia.R.color.color_ACACAC));
                    tvMoreBook.setTextColor(context.getResources().getColor(com.novel.jalvilia.R.color.color_03AB6D));
                    ivEnd.setBackgroundResource(com.novel.jalvilia.R.drawable.icon_end_night);
                    tvRecommended.setTextColor(context.getResources().getColor(com.novel.jalvilia.R.color.color_ACACAC));
                    vRight.setBackgroundColor(context.getResources().getColor(com.novel.jalvilia.R.color.color333333));
                    vLeft.setBackgroundColor(context.getResources().getColor(com.novel.jalvilia.R.color.color333333));
                }
                // The order here is theme first, then a refresh of the existing list, then loading
                // recommendations for this novel. mBook must be non-null because no exception is
                // caught in this branch.
                bookOverRecommend.setTheme();
                bookOverRecommend.bookOverRecommendAdapter.notifyDataSetChanged();
                bookOverRecommend.initData(mBook.getNovelId() + "");
                // When BookOverRecommend calls back, both the "recommended" heading and the list
                // are hidden, leaving only the end notice and the more-books link.
                bookOverRecommend.setBookOverRecommendListener(() -> {
                    tvRecommended.setVisibility(View.GONE);
                    bookOverRecommend.setVisibility(View.GONE);
                });
                tvMoreBook.setOnClickListener(v -> openArticleTypes(v));
                break;
            default: // ad page
                // Ad page, used for every type without its own branch; the whole ad area stays
                // hidden when the entry carries no native ad.
                view = LayoutInflater.from(context).inflate(com.novel.jalvilia.R.layout.view_ad, null);
                RelativeLayout rl_ad = view.findViewById(com.novel.jalvilia.R.id.rl_ad);
                if (txtPageList.get(position).nativeAd != null) {
                    rl_ad.setVisibility(View.VISIBLE);
                    rl_ad.setBackgroundColor(DrawConfig.getInstance().mSettingManager.getBgColor());
                    NativeAdView adView = view.findViewById(com.novel.jalvilia.R.id.adContainer);
                    TextView tv_tips = view.findViewById(com.novel.jalvilia.R.id.tv_tips);
                    tv_tips.setText(context.getString(com.novel.jalvilia.R.string.vip_card_free) + ">");
                    if (DrawConfig.getInstance().mSettingManager.isDayStyle()) {
                        tv_tips.setTextColor(context.getResources().getColor(R.color.color7));
                    } else {
                        tv_tips.setTextColor(context.getResources().getColor(R.color.color5));
                    }
                    BookView bookView2 = view.findViewById(com.novel.jalvilia.R.id.bookView);
                    if (bookView2 != null) {
                        try {
                            // The chapter bean is passed as null, so BookView gets only the
                            // chapter info and page entry for an ad page.
                            bookView2.setTxtPage(mBook, TxtPageHelper.getInstance().getChapterInfo(txtPageList.get(position).chapterPos), txtPageList.get(position), null);
                        } catch (Exception e) {
                            LogUtils2.log(TAG, e.getMessage());
                        }
                    }
                    // The ad is bound only while the static ReadActivity.openAd flag is set.
                    // Otherwise the container stays visible but empty of ad content.
                    if (ReadActivity.openAd) {
                        adView.setmNativeAd(txtPageList.get(position).nativeAd);
                    }
                    if (tv_tips != null) {
                        // Captured as final so the click handler reads the entry that existed when
                        // this page was built.
                        final TxtPage adPage = txtPageList.get(position);
                        tv_tips.setOnClickListener(new View.OnClickListener(){
                            @Override
                            public void onClick(View v) {
                                // The chapter and ad position are written to ReadActivity's static
                                // fields before the fast-click check, so even a suppressed double
                                // tap updates them.
                                ReadActivity.clickBuyPointChapter = adPage.chapterPos;
                                ReadActivity.clickPage = adPage.adPosition;
                                if (ClickUtils.isFastClick(v.getId())) {
                                    return;
                                }
                                // Without login nothing is requested. With login, the loading
                                // dialog stays up until onSuccess or onFail dismisses it.
                                if (LoginChecker.checkLogin(context)) {

                                    LoadingDailog.show(context, R.string.loading);//正在加载
                                    PostEngine.request(new QueryCardClassInfoReq(), context, new RtReqCallBack<BuyPointResponse>() {
                                        @Override
                                        public void onSuccess(BuyPointResponse response) {
                                            LoadingDailog.dismiss();
                                            try {
                                                // The buy-points popup is built from the fetched
                                                // response and does not close on an outside touch.
                                                // Any error while building it is printed and the tap
                                                // has no further effect.
                                                final StatusBarUtils.PopupBuilder builder = new
                                                        StatusBarUtils.PopupBuilder(context);
                                                builder.dismissOnTouchOutside(false);
                                                BasePopupView popupView = new BuyPointDialog(context, response, new BuyPointDialog.PurchaseCallback() {
                                                });
                                                builder.asCustom(popupView);
                                                popupView.L11丨丨丨1();
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }

                                        @Override
                                        public void onFail() {
                                            // The base handling runs first, then the loading
                                            // dialog opened before the request is closed.
                                            super.onFail();
                                            LoadingDailog.dismiss();
                                        }
                                    });

                                }
                            }

                        });
                    }


                } else {
                    rl_ad.setVisibility(View.GONE);
                }

        }
        container.addView(view);
        return view;
    }

    /**
     * Checks run in this order: fast-click suppression, a null chapter, then login. Only after all
     * three does it show the loading dialog and request the reward points configuration for the
     * current user id. RewardConfigCallback dismisses the dialog on both outcomes.
     */
    private void showRewardDialog(ChapterBean bean, View v) {
        if (ClickUtils.isFastClick(v.getId())) {
            return;
        }
        if (bean == null)
            return;
        if (LoginChecker.checkLogin(context)) {
            LoadingDailog.show(context, R.string.loading);
            PostEngine.request(new RewardPointsConfigurationReq(UserSession.getUserId()), context, new RewardConfigCallback(BookPageAdapter.this, bean));
        }
    }

    /**
     * Opens the main novel activity with the article-type fragment's class name, which is what the
     * more-books link on the end page does.
     */
    private void openArticleTypes(View v) {
        context.startActivity(NovelMainActivity.getIntent(context, HomeArticleTypeFragment.class.getName()));
    }


    /**
     * Null-safe visibility setter, used because the unlock panel may be absent from the inflated
     * layout.
     */
    private void setVisibility(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    /**
     * Static nested class that keeps explicit references to the adapter and chapter. It reads the
     * adapter's context when the response arrives, not when the request is made.
     */
    private static class RewardConfigCallback extends RtReqCallBack<PointsConfiguration> {
        private final BookPageAdapter bookPageAdapter;
        private final ChapterBean bean;

        public RewardConfigCallback(BookPageAdapter bookPageAdapter, ChapterBean bean) {
            this.bookPageAdapter = bookPageAdapter;
            this.bean = bean;
        }

        @Override
        public void onSuccess(PointsConfiguration response) {
            try {
                LoadingDailog.dismiss();
                // If the context is an Activity that is finishing or destroyed, or the response is
                // null, no dialog is built. The loading dialog was already dismissed above.
                if (this.bookPageAdapter.context instanceof Activity) {
                    Activity act = (Activity) this.bookPageAdapter.context;
                    if (act.isFinishing() || act.isDestroyed() || response == null)
                        return;
                }
                final StatusBarUtils.PopupBuilder builder = new StatusBarUtils.PopupBuilder(this.bookPageAdapter.context);
                builder.dismissOnTouchOutside(false);
                // The reward dialog gets the chapter's novel id as a string, the fetched
                // configuration, the comment-prompt callback and the literal "read".
                BasePopupView popupView = new GiveRewardDialog(this.bookPageAdapter.context, bean.getNovelId() + "", response, new CommentPromptCallback(this), "read");
                builder.asCustom(popupView);
                popupView.L11丨丨丨1();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        public void onFail() {
            // The base failure handling runs, then the loading dialog is closed so it does not
            // stay on screen.
            super.onFail();
            LoadingDailog.dismiss();
        }


        /**
         * Runs after a successful reward. A popUps value of 0 stops here; any other value may open
         * a comment dialog.
         */
        private static class CommentPromptCallback extends GiveRewardDialog.NoOpRewardListener {
            private final RewardConfigCallback rewardConfigCallback;

            private CommentPromptCallback(RewardConfigCallback rewardConfigCallback) {
                this.rewardConfigCallback = rewardConfigCallback;
            }

            @Override
            public void onRewardSuccess() {

                if (rewardConfigCallback.bean.popUps == 0) {
                    return;
                }
                // The comment dialog needs both a logged-in user and an Activity context. It gets
                // 5, an empty string, the novel id and 0 as its setup values, and the builder
                // receives it as both popup callback and content.
                if (LoginChecker.checkLogin(rewardConfigCallback.bookPageAdapter.context) && rewardConfigCallback.bookPageAdapter.context instanceof Activity) {
                    CommentBookDialog commentBookDialog = new CommentBookDialog((Activity) rewardConfigCallback.bookPageAdapter.context, 5, "", rewardConfigCallback.bean.getNovelId() + "", 0, new CommentDialogListener(CommentPromptCallback.this));
                    final PopupBuilder builder = new PopupBuilder(rewardConfigCallback.bookPageAdapter.context);
                    builder.setPopupCallback(commentBookDialog);
                    builder.asCustom(commentBookDialog);
                    commentBookDialog.L11丨丨丨1();
                }
            }

            /**
             * Both callbacks are empty, so completing or adding in the comment dialog triggers
             * nothing back in the adapter.
             */
            private static class CommentDialogListener implements CommentListener {


                private CommentDialogListener(CommentPromptCallback commentPromptCallback) {

                }

                @Override
                public void onComplete() {

                }

                @Override
                public void add(int position) {

                }
            }
        }
    }
}
