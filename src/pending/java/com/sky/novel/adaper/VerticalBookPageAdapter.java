/*
 * Binds each TxtPage of a vertically scrolled reader to one of six layouts chosen by the page's
 * type: text, loading, native ad, question, comment/score and end-of-book pages. convert looks up
 * chapter data through TxtPageHelper by the page's chapterPos and restyles views from DrawConfig's
 * day or night settings on every bind, because holders are reused. Text pages forward gestures to
 * the PageTouchListener given at construction and may show a reward button, which starts a
 * login-gated request that RewardPointsCallBack turns into a reward dialog. Ad pages offer a
 * purchase dialog through a second login-gated request.
 */
package com.sky.novel.adaper;

import app.core.page.listener.PageTouchListener;
import app.core.page.util.DensityUtils;
import app.core.page.util.LoginChecker;
import app.core.page.util.TxtPageHelper;
import app.core.common.user.UserSession;
import app.core.common.click.ClickUtils;
import app.ui.popup.StatusBarUtils.PopupBuilder;

import logger.base.log.util.LogUtils2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.core.BasePopupView;
import com.novel.jalvilia.R;
import com.belsavan.ad.reward.RewardAdUtil;
import com.belsavan.ad.views.LoadingDailog;
import com.sky.novel.net.PostEngine;
import com.sky.novel.net.RtReqCallBack;
import com.sky.novel.net.request.QueryCardClassInfoReq;
import com.sky.novel.net.request.RewardPointsConfigurationReq;
import com.jalvilia.net.response.BuyPointResponse;
import com.sky.novel.pojo.ChapterBean;
import com.sky.novel.pojo.NovelBean;
import com.sky.novel.ui.activity.NovelMainActivity;
import com.sky.novel.ui.activity.ReadActivity;
import com.sky.novel.ui.dialog.BuyPointDialog;
import com.sky.novel.ui.widget.NativeAdView;
import com.sky.sea.home.main.HomeArticleTypeFragment;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import xyz.jaldedex.myreader.widget.page.AnswerView;
import xyz.jaldedex.myreader.widget.page.BalanceAdequateView;
import xyz.jaldedex.myreader.widget.page.BookOverRecommend;
import xyz.jaldedex.myreader.widget.page.CommentView;
import xyz.jaldedex.myreader.widget.page.DrawConfig;
import xyz.jaldedex.myreader.widget.page.TxtPage;
import xyz.jaldedex.myreader.widget.page.VerticalBookView;

public class VerticalBookPageAdapter extends BaseMultiItemQuickAdapter<TxtPage, BaseViewHolder> {
    private static final String TAG = "VerticalBookPageAdapter";
    /**
     * Used for resources, login checks, starting activities and the ReadActivity checks in
     * convert.
     */
    public Context context;
    /**
     * Indexed by adapter position in convert to read each page's chapterPos.
     */
    public List<TxtPage> txtPageList;
    public NovelBean mBook;
    public PageTouchListener touchListener;

    /**
     * Each type number registered here must match a case in convert's switch on page.type, or that
     * page has no layout.
     */
    public VerticalBookPageAdapter(Context context, List<TxtPage> txtPageList, NovelBean mBook, PageTouchListener pageTouchListener) {
        super(txtPageList);
        this.context = context;
        this.txtPageList = txtPageList;
        this.mBook = mBook;
        this.touchListener = pageTouchListener;
        addItemType(0, R.layout.view_vertical_book);
        addItemType(1, R.layout.view_loading);
        addItemType(2, R.layout.view_ad_vertical);
        addItemType(3, R.layout.view_answer_vertical);
        addItemType(4, R.layout.view_comment_vertical);
        addItemType(5, R.layout.view_book_over);
    }

    /**
     * Binds one page by type. Each branch resets the colors, visibility and heights it touches,
     * because a recycled holder arrives still showing an earlier page.
     */
    @Override
    public void convert(@NotNull BaseViewHolder helper, TxtPage page) {
        // Index into txtPageList, used below to look up this page's chapterPos.
        int position = helper.getAdapterPosition();
        switch (page.type) {
            case 0:
                // May be null when TxtPageHelper has no chapter for this position; the reward row
                // and the balance view both check for that case.
                ChapterBean currentChapterBean = TxtPageHelper.getInstance().getChapterBean(txtPageList.get(position).chapterPos);
                // 竖屏
                VerticalBookView verticalBookView = helper.getView(R.id.bookView);
                TextView tvGiveReward = helper.getView(R.id.tv_reward);
                RelativeLayout relativeLayout = helper.getView(R.id.rl_content_container);
                relativeLayout.setBackgroundColor(DrawConfig.getInstance().mSettingManager.getBgColor());
                // Both layout params objects are changed in place below: paramsContent sizes the
                // text view, paramsContainer the whole item.
                RelativeLayout.LayoutParams paramsContent = (RelativeLayout.LayoutParams) verticalBookView.getLayoutParams();
                RecyclerView.LayoutParams paramsContainer = (RecyclerView.LayoutParams) relativeLayout.getLayoutParams();

                RelativeLayout rlGiveReward = helper.getView(R.id.rl_reward);
                ImageView ivGiveReward = helper.getView(R.id.iv_reward);
                // Hidden on every bind so a recycled holder never keeps another page's button;
                // only the last-page branch below shows it again.
                rlGiveReward.setVisibility(View.GONE);
                // Theme styling is wrapped so a failure to load a color or drawable leaves the
                // default look instead of aborting the bind.
                try {
                    if (DrawConfig.getInstance().mSettingManager.isDayStyle()) {
                        rlGiveReward.setBackgroundResource(R.drawable.bg_give_reward_new);
                        tvGiveReward.setTextColor(context.getResources().getColor(com.mbridge.msdk.R.color.white));
                        ivGiveReward.setImageResource(R.drawable.icon_vote_integral_white);
                    } else {
                        rlGiveReward.setBackgroundResource(R.drawable.bg_give_reward_new_night);
                        tvGiveReward.setTextColor(context.getResources().getColor(R.color.colorb7b4b1));
                        ivGiveReward.setImageResource(R.drawable.icon_vote_integral_black_night);
                    }
                } catch (Exception ex) {
                }

                // A last page whose position is not 0 shrinks to its own content height; every
                // other text page fills the viewport.
                if (page.isLastPage && page.position != 0) { // 最后一页处理高度
                    paramsContent.height = page.height;
                    verticalBookView.setLayoutParams(paramsContent);
                    // 最后一页 用于显示打赏积分的view 可见高度 大于当前内容高度  章节需要 打赏
                    if ((DrawConfig.getInstance().mVisibleHeight - page.height) > DensityUtils.dp2px(70)
                            && currentChapterBean != null && currentChapterBean.whetherToReward == 1) {
                        // Example: visible height 1800 px, page height 1500 px, and 70 dp = 210 px
                        // at density 3. The spare 300 px exceeds 210, so with whetherToReward 1
                        // the container becomes 1710 px and the reward row shows beneath the text.
                        paramsContainer.height = page.height + DensityUtils.dp2px(70);
                        rlGiveReward.setVisibility(View.VISIBLE);
                    } else {
                        // Not enough spare room, no chapter, or no reward for this chapter: the
                        // container hugs the text and the row stays hidden.
                        paramsContainer.height = page.height;
                    }
                } else {
                    // -1 is MATCH_PARENT. It undoes a shrunken height left behind when a last page
                    // used this holder earlier.
                    paramsContent.height = -1;
                    paramsContainer.height = -1;
                    verticalBookView.setLayoutParams(paramsContent);
                }

                // Captures this bind's chapter, so a rebound holder sends its new chapter, and a
                // null chapter is rejected inside requestRewardConfig.
                rlGiveReward.setOnClickListener(v -> {
                    requestRewardConfig(currentChapterBean, v);
                });

                BalanceAdequateView balanceAdequateView = helper.getView(R.id.balanceAdequateView);
                if (verticalBookView != null) {
                    // The chapter info and page are fetched again by position from TxtPageHelper
                    // and txtPageList, alongside the book and the chapter bean.
                    verticalBookView.setTxtPage(mBook, TxtPageHelper.getInstance().getChapterInfo(txtPageList.get(position).chapterPos), txtPageList.get(position), false, currentChapterBean);
                    // A new listener is set on each bind. It answers onTouch itself, always with
                    // true, and logs every other gesture before forwarding it to touchListener,
                    // which may be null.
                    verticalBookView.setCallBack(new PageTouchListener() {
                        @Override
                        public boolean onTouch() {
                            return true;
                        }

                        @Override
                        public void center() {
                            LogUtils2.d(TAG, "center");
                            if (touchListener != null) {
                                touchListener.center();
                            }
                        }

                        @Override
                        public void prePage() {
                            LogUtils2.d(TAG, "prePage");
                            if (touchListener != null) {
                                touchListener.prePage();
                            }
                        }

                        @Override
                        public void nextPage() {
                            LogUtils2.d(TAG, "nextPage");
                            if (touchListener != null) {
                                touchListener.nextPage();
                            }
                        }

                        @Override
                        public void onIconClick(int searchNoAdCount, int sendNoAdReward) {
                            LogUtils2.d(TAG, "onIconClick");
                            if (touchListener != null) {
                                touchListener.onIconClick(searchNoAdCount, sendNoAdReward);
                            }
                        }

                        @Override
                        public void onTouchClearCursor() {
                            LogUtils2.d(TAG, "onTouchClearCursor");
                            if (touchListener != null) {
                                touchListener.onTouchClearCursor();
                            }
                        }

                        @Override
                        public void onLongPress(boolean isRewardNovel, float x, float y, int searchNoAdCount, int sendNoAdReward) {
                            LogUtils2.d(TAG, "onLongPress");
                            if (touchListener != null) {
                                touchListener.onLongPress(isRewardNovel, x, y, searchNoAdCount, sendNoAdReward);
                            }
                        }
                    });
                }

                // Balance view rules: hidden when there is no chapter or the chapter's vip is not
                // 1, and also when fullContent is null or "true"; any other case shows it with the
                // chapter's data.
                if (currentChapterBean != null) {
                    if (currentChapterBean.getVip() == 1 && balanceAdequateView != null) {
                        String fullContent = currentChapterBean.getFullContent();
                        currentChapterBean.getBalanceGold();
                        currentChapterBean.getGold();
                        if (fullContent == null || fullContent.equals("true")) {
                            setVisibility(balanceAdequateView, View.GONE);
                        } else {
                            // Inside ReadActivity the prompt depends on whether its chapter-unlock
                            // ad is ready. Ready gives updateUi(true) and status 2, not ready
                            // gives updateUi(false) and status 3, both tied to the page's
                            // chapterPos. Outside ReadActivity neither is set, so the view keeps
                            // what an earlier bind gave it.
                            if (context instanceof ReadActivity) {
                                RewardAdUtil rewardAdUtil = ((ReadActivity) context).unLockChapterRewardAd;
                                if (rewardAdUtil != null && rewardAdUtil.isInterstitialAdReady()) {
                                    balanceAdequateView.updateUi(true);
                                    balanceAdequateView.setStatus(2, txtPageList.get(position).chapterPos);
                                } else {
                                    balanceAdequateView.updateUi(false);
                                    balanceAdequateView.setStatus(3, txtPageList.get(position).chapterPos);
                                }
                            }
                            balanceAdequateView.setVisibility(View.VISIBLE);
                            balanceAdequateView.setData(currentChapterBean);
                        }
                    } else {
                        setVisibility(balanceAdequateView, View.GONE);
                    }
                } else {
                    setVisibility(balanceAdequateView, View.GONE);
                }
                break;
            case 3:
                AnswerView answerView = helper.getView(R.id.answerView);
                LinearLayout ll = helper.getView(R.id.rl);
                // The background is set before the null checks, so it is applied even when the
                // method returns early.
                ll.setBackgroundColor(DrawConfig.getInstance().mSettingManager.getBgColor());
                // These returns leave convert entirely, not just the switch.
                if (answerView == null) {
                    return;
                }
                ChapterBean currentChapter = TxtPageHelper.getInstance().getChapterBean(txtPageList.get(position).chapterPos);
                // Without the chapter or the book, the question view keeps whatever the recycled
                // holder last showed.
                if (currentChapter == null || mBook == null) {
                    return;
                }
                // Ids are passed as text by concatenating with an empty string. The question and
                // answers come from the page, while the question id and reward gold come from the
                // chapter.
                answerView.setData("" + mBook.getNovelId(), "" + currentChapter.getNovelChapterId(), currentChapter.questionId, page.questionContent, page.answerList, currentChapter.rewardGold);
                break;
            case 4:
                CommentView commentView = helper.getView(R.id.commentView);
                LinearLayout llCon = helper.getView(R.id.rl);
                llCon.setBackgroundColor(DrawConfig.getInstance().mSettingManager.getBgColor());
                if (commentView == null) {
                    return;
                }
                ChapterBean chapter = TxtPageHelper.getInstance().getChapterBean(txtPageList.get(position).chapterPos);
                if (chapter == null || mBook == null) {
                    return;
                }
                // Same pattern as the question page: ids as text, with the score title, reward
                // gold, score id and answer list taken from the page.
                commentView.setData("" + mBook.getNovelId(), "" + chapter.getNovelChapterId(),
                        page.translateScoreTitle, page.translateScoreRewardGold, page.translateScoreId, page.answerListComment);
                break;
            case 5:
                // Every child below is looked up inside the rl container of the end-of-book
                // layout.
                View rlOver = helper.getView(R.id.rl);
                BookOverRecommend bookOverRecommend = rlOver.findViewById(R.id.bookOverRecommend);
                TextView tvMoreBook = rlOver.findViewById(R.id.tv_more_book);
                TextView tvOver = rlOver.findViewById(R.id.tv_over);
                TextView tvRecommendForU = rlOver.findViewById(R.id.tv_recommend_for_u);
                ImageView ivEnd = rlOver.findViewById(R.id.iv_end);
                View vLeftLine = rlOver.findViewById(R.id.v_left_line);
                View vRightLine = rlOver.findViewById(R.id.v_right_line);
                // Day and night each set every color and icon, so rebinding after a theme switch
                // fully restyles the page.
                if (DrawConfig.getInstance().mSettingManager.isDayStyle()) {
                    rlOver.setBackgroundColor(context.getResources().getColor(R.color.colorF6F6F6));
                    tvOver.setTextColor(context.getResources().getColor(R.color.color333333));
                    tvMoreBook.setTextColor(context.getResources().getColor(R.color.color_00c47d));
                    Drawable drawableBook = context.getResources().getDrawable(R.drawable.icon_more_books);
                    tvMoreBook.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableBook, null);
                    ivEnd.setImageResource(R.drawable.icon_end);
                    tvRecommendForU.setTextColor(context.getResources().getColor(R.color.color333333));
                    vLeftLine.setBackgroundColor(context.getResources().getColor(R.color.colore9e5db));
                    vRightLine.setBackgroundColor(context.getResources().getColor(R.color.colore9e5db));
                } else {
                    rlOver.setBackgroundColor(context.getResources().getColor(R.color.color222222));
                    tvOver.setTextColor(context.getResources().getColor(R.color.color_ACACAC));
                    tvMoreBook.setTextColor(context.getResources().getColor(R.color.color_03AB6D));
                    Drawable drawableBook = context.getResources().getDrawable(R.drawable.icon_more_book_night);
                    tvMoreBook.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableBook, null);
                    ivEnd.setImageResource(R.drawable.icon_end_night);
                    tvRecommendForU.setTextColor(context.getResources().getColor(R.color.color_ACACAC));
                    vRightLine.setBackgroundColor(context.getResources().getColor(R.color.color333333));
                    vLeftLine.setBackgroundColor(context.getResources().getColor(R.color.color333333));
                }
                // Theme and a list refresh come before this novel's recommendations are requested
                // by id; mBook must not be null here.
                bookOverRecommend.setTheme();
                bookOverRecommend.bookOverRecommendAdapter.notifyDataSetChanged();
                bookOverRecommend.initData(mBook.getNovelId() + "");
                // The listener hides both the recommendation title and the list, and it is set
                // again on each bind.
                bookOverRecommend.setBookOverRecommendListener(() -> {
                    tvRecommendForU.setVisibility(View.GONE);
                    bookOverRecommend.setVisibility(View.GONE);
                });
                // Opens the main activity with HomeArticleTypeFragment's class name passed to
                // getIntent.
                tvMoreBook.setOnClickListener(this::openMainActivity);
                break;
            case 2:
                RelativeLayout rlAd = helper.getView(R.id.rl_ad);
                // An ad page without a native ad is collapsed; with one, it takes the reader
                // background.
                if (page.nativeAd != null) {
                    rlAd.setVisibility(View.VISIBLE);
                    rlAd.setBackgroundColor(DrawConfig.getInstance().mSettingManager.getBgColor());
                    NativeAdView adContainerView = helper.getView(R.id.adContainer);
                    TextView tvTips = helper.getView(R.id.tv_tips);
                    String noAdTips = context.getString(R.string.vip_card_free) + ">";
                    tvTips.setText(noAdTips);
                    if (DrawConfig.getInstance().mSettingManager.isDayStyle()) {
                        tvTips.setTextColor(context.getResources().getColor(com.belsavan.easyad.R.color.color7));
                    } else {
                        tvTips.setTextColor(context.getResources().getColor(com.belsavan.easyad.R.color.color5));
                    }
                    // The ad is handed to the container only while ReadActivity.openAd is set;
                    // otherwise the container gets no ad on this bind.
                    if (ReadActivity.openAd) {
                        adContainerView.setmNativeAd(page.nativeAd);
                    }
                    if (tvTips != null) {
                        tvTips.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The chapter and ad position are saved to ReadActivity's static
                                // fields before the double-click guard, so even a rejected fast
                                // second tap updates them.
                                ReadActivity.clickBuyPointChapter = page.chapterPos;
                                ReadActivity.clickPage = page.adPosition;
                                if (ClickUtils.isFastDoubleClick(v.getId())) {
                                    return;
                                }
                                // A logged-out user gets nothing from the tap. The loading
                                // indicator shown next is dismissed in both the success and
                                // failure callbacks.
                                if (LoginChecker.isLogin(context)) {
                                    LoadingDailog.show(context, com.belsavan.easyad.R.string.loading);
                                    PostEngine.request(new QueryCardClassInfoReq(), context, new RtReqCallBack<BuyPointResponse>() {
                                        @Override
                                        public void onSuccess(BuyPointResponse response) {
                                            LoadingDailog.dismiss();
                                            try {
                                                // The purchase dialog uses an empty PurchaseCallback
                                                // and cannot be closed by touching outside. An
                                                // exception while building it is printed and no
                                                // dialog is shown.
                                                PopupBuilder builder = new PopupBuilder(context);
                                                builder.setDismissOnTouchOutside(false);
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
                                            super.onFail();
                                            LoadingDailog.dismiss();
                                        }
                                    });
                                }
                            }
                        });
                    }
                } else {
                    rlAd.setVisibility(View.GONE);
                }
                break;
            case 1:
                // Loading pages take both the background and the text color from the current
                // settings.
                RelativeLayout rlLoadingCon = helper.getView(R.id.rl_loading);
                TextView tvLoading = helper.getView(R.id.tv_loading);
                rlLoadingCon.setBackgroundColor(DrawConfig.getInstance().mSettingManager.getBgColor());
                tvLoading.setTextColor(DrawConfig.getInstance().mSettingManager.getTextColor());
                break;
        }
    }

    /**
     * The order of checks matters: the fast double-click guard runs first, then a null chapter or
     * a logged-out user ends the tap without a request. RewardPointsCallBack dismisses the loading
     * indicator shown here on both success and failure.
     */
    private void requestRewardConfig(ChapterBean chapterBean, View view) {
        if (ClickUtils.isFastDoubleClick(view.getId())) {
            return;
        }
        if (chapterBean == null) {
            return;
        }
        if (LoginChecker.isLogin(context)) {
            LoadingDailog.show(context, com.belsavan.easyad.R.string.loading);
            // The request carries the current user id, and the callback keeps this adapter and the
            // chapter to build the reward dialog.
            PostEngine.request(new RewardPointsConfigurationReq(UserSession.getUserId()), context, new RewardPointsCallBack(this, chapterBean));
        }
    }

    public interface SimpleCallback {
        void onComplete();
    }

    /**
     * Takes a View only so it can serve as the "more books" click listener; the view itself is not
     * read.
     */
    private void openMainActivity(View view) {
        context.startActivity(NovelMainActivity.getIntent(context, HomeArticleTypeFragment.class.getName()));
    }

    /**
     * Visibility setter that skips a null view.
     */
    private void setVisibility(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }
}
