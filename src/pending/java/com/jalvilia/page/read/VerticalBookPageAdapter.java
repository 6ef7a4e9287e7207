/*
 * Binds each row of a vertical reading list to a view, choosing one of eight layouts by the row's
 * PageItem.viewType. The constructor registers a layout for each type, and convert fills a
 * recycled holder for one row. Most types look up chapter data through ReadDataManager by the
 * row's chapterIndex and take their colours from ReadThemeUtil, so rows follow day or night mode
 * when they are rebound. Text rows set up a VerticalBookView and decide, from page height and
 * chapter flags, whether to show a reward strip and an unlock card. The other types bind a loading
 * row, native or MREC ads, a question, comments, an end-of-book recommendation or a video ad, and
 * hand click handling to listener objects that receive this adapter.
 */
package com.jalvilia.page.read;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.exoplayer2.a.llliI_2;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.novel.jalvilia.R;
import com.jalvilia.net.response.ChapterBean;
import com.jalvilia.net.response.NovelBean;
import com.jalvilia.page.read.view.AdVideoView;
import com.jalvilia.page.read.view.AnswerView;
import com.jalvilia.page.read.view.BalanceAdequateView;
import com.jalvilia.page.read.view.BookOverRecommend;
import com.jalvilia.page.read.view.CommentView;
import com.jalvilia.page.read.view.VerticalBookView;
import com.jalvilia.widget.ExposureLayout;
import com.jalvilia.widget.NativeAdView;
import com.belsavan.ad.mrec.MrecAdByOneUtil;
import com.belsavan.ad.reward.RewardAdUtil;
import com.belsavan.ad.utils.ScreenUtils;
import com.belsavan.easyad.interstitial.VideoAdForWebUtil;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import handler.MoreBookClickListener;
import listener.RewardClickListener;
import reader.BookViewCallback;
import reader.PageItem;
import reader.ReadPageCallback;
import reader.ReadSettings;
import reader.ReadThemeUtil;
import utils.GradientDrawableUtil;

/**
 * Uses the raw BaseMultiItemQuickAdapter type, so convert receives Object and casts it to PageItem
 * itself.
 */
public class VerticalBookPageAdapter extends BaseMultiItemQuickAdapter {

    /**
     * Reading-page callback taken from the constructor; convert never calls it.
     */
    public ReadPageCallback listener;

    //默认布局 标识
    public static final int defaultViewType = 0;

    public interface Callback {
        void onCallback();
    }

    public Context context;
    /**
     * The same list given to the superclass, so items.get(position) in convert reads the row being
     * bound.
     */
    public List<PageItem> items;
    public NovelBean novel;


    /**
     * Maps each viewType to its row layout, and PageItem.viewType values outside 0 to 7 have no
     * layout here. Every argument is stored as it is given.
     */
    public VerticalBookPageAdapter(Context cxt, List<PageItem> items, NovelBean novel, ReadPageCallback callback) {
        super(items);
        context = cxt;
        this.items = items;
        this.novel = novel;
        listener = callback;
        addItemType(defaultViewType, R.layout.view_vertical_book);
        addItemType(1, R.layout.view_loading);
        addItemType(2, R.layout.view_ad_vertical);
        addItemType(3, R.layout.view_answer_vertical);
        addItemType(4, R.layout.view_comment_vertical);
        addItemType(5, R.layout.view_book_over);
        addItemType(6, R.layout.view_ad_video_vertical);
        addItemType(7, R.layout.view_ad_vertical_mrec);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, Object item) {
        PageItem pageItem = (PageItem) item;
        // Holder position used to index items for chapterIndex and per-row data alongside the cast
        // pageItem.
        int position = helper.getAdapterPosition();
        switch (pageItem.viewType) {
            case defaultViewType: //文字
                // May be null when the chapter is not loaded; every later use of chapterBean in
                // this branch checks for that first.
                ChapterBean chapterBean = ReadDataManager.getInstance().getChapterBean(items.get(position).chapterIndex);
                VerticalBookView bookView = helper.getView(R.id.bookView);
                TextView tv_reward = helper.getView(R.id.tv_reward);
                RelativeLayout rl_container_rootView = helper.getView(R.id.rl_content_container);

                // Background is set on each bind, so a recycled row picks up the current day or
                // night colour.
                rl_container_rootView.setBackgroundColor(ReadThemeUtil.getBackgroundColor());

                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) bookView.getLayoutParams();
                RecyclerView.LayoutParams rootLayoutParams = (RecyclerView.LayoutParams) rl_container_rootView.getLayoutParams();

                RelativeLayout ll_reward = helper.getView(R.id.rl_reward);
                ImageView iv_reward = helper.getView(R.id.iv_reward);

                // Hidden first because holders are reused and may still show the strip from an
                // earlier row; only the last-page branch turns it back on.
                ll_reward.setVisibility(View.GONE);

                // Day and night mode each get their own background, text colour and icon for the
                // reward strip.
                try {
                    if (ReadThemeUtil.isDayMode()) {
                        ll_reward.setBackgroundResource(R.drawable.bg_give_reward_new);
                        tv_reward.setTextColor(context.getResources().getColor(com.belsavan.easyad.R.color.white));
                        iv_reward.setImageResource(R.drawable.icon_vote_integral_white);
                    } else {
                        ll_reward.setBackgroundResource(R.drawable.bg_give_reward_new_night);
                        tv_reward.setTextColor(context.getResources().getColor(R.color.colorb7b4b1));
                        iv_reward.setImageResource(R.drawable.icon_vote_integral_black_night);
                    }
                } catch (Exception e) {

                }

                // Only the final page of a chapter that has text shrinks to its content height.
                // Example at density 3: pageHeight 2000 and contentHeight 1200 leave 800, more
                // than 70dp (210px), so with whetherToReward 1 the row becomes 1410 and the strip
                // shows; contentHeight 1850 leaves 150, so the row stays 1850 with no strip.
                if (pageItem.isLastPage && pageItem.lineCount != 0) {
                    /**
                     *  1.小说文字剩余一屏高
                     *  2.一屏高 大于 内容真实高度
                     */
                    //BookView 设置 容器真实内容高度
                    layoutParams.height = pageItem.contentHeight;
                    bookView.setLayoutParams(layoutParams);
                    //recyclerView_item 设置容器高度
                    if (ReadSettings.getInstance().pageHeight - pageItem.contentHeight > ScreenUtils.dip2px(context, 70) && chapterBean != null && chapterBean.whetherToReward == 1) {
                        //大于打赏所占高度-留下间隔
                        rootLayoutParams.height = pageItem.contentHeight + ScreenUtils.dip2px(context, 70);
                        ll_reward.setVisibility(View.VISIBLE);
                    } else {
                        rootLayoutParams.height = pageItem.contentHeight;
                    }

                } else {
                    /**
                     *  1.小说文字无需特殊处理
                     */
                    //小说文字高度设置为最大值
                    layoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
                    rootLayoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;

                    bookView.setLayoutParams(layoutParams);
                }

                // A new listener on each bind gives the click this row's chapter and page, and the
                // 2 is passed on as it is.
                ll_reward.setOnClickListener(new RewardClickListener(this, chapterBean, pageItem, 2));
                //余额不足显示卡片
                BalanceAdequateView balanceAdequateView = helper.getView(R.id.balanceAdequateView);

                // Looked up with the same chapterIndex as chapterBean, and the title is copied
                // only when the chapter exists.
                TxtChapter txtChapter = ReadDataManager.getInstance().getTxtChapter(items.get(position).chapterIndex);
                bookView.chapterBean = chapterBean;
                bookView.novel = novel;
                bookView.txtChapter = txtChapter;
                bookView.pageItem = items.get(position);
                if (txtChapter != null) {
                    bookView.chapterTitle = txtChapter.title;
                }
                // isDrawn is cleared and the text size re-read from ReadSettings before refresh(),
                // so the reused view starts from this row's state.
                bookView.isDrawn = false;
                bookView.textSize = ReadSettings.getInstance().textSize;
                bookView.refresh();

                /**
                 *
                 * 小说阅读 统一处理 CallBack
                 *
                 * */
                bookView.setCallBack(new BookViewCallback(this));


                /**
                 * 根据 当前章节 的解析结果判断是否需要 解锁
                 * */
                if (chapterBean != null && chapterBean.getVip() == 1 && balanceAdequateView != null) {
                    // The unlock card is considered only for VIP chapters, and it shows only when
                    // fullContent is non-null and not the literal string "true".
                    String fullContent = chapterBean.getFullContent();
                    chapterBean.getBalanceGold();
                    chapterBean.getGold();
                    if (fullContent != null && !fullContent.equals("true")) {
                        // Inside ReadActivity the card type is 2 when either ad helper reports a
                        // ready ad and 3 otherwise; in any other context type and chapterIndex are
                        // not set, but the card is still shown.
                        if (context instanceof ReadActivity) {
                            ReadActivity activity = (ReadActivity) context;
                            RewardAdUtil rewardAdUtil = activity.rewardAdUtil;
                            VideoAdForWebUtil videoAdUtil = activity.videoAdUtil;
                            //有可播放的广告时显示广告解锁卡片
                            boolean adReady = (rewardAdUtil != null && rewardAdUtil.isInterstitialAdReady())
                                    || (videoAdUtil != null && videoAdUtil.isInterstitialAdReady());
                            balanceAdequateView.reset();
                            int chapterIndex = items.get(position).chapterIndex;
                            balanceAdequateView.cardType = adReady ? 2 : 3;
                            balanceAdequateView.chapterIndex = chapterIndex;
                        }
                        // Made visible and then filled with the chapter's data.
                        balanceAdequateView.setVisibility(View.VISIBLE);
                        balanceAdequateView.setData(chapterBean);

                    } else {
                        balanceAdequateView.setVisibility(View.GONE);
                    }

                } else {
                    // Non-VIP or missing chapters hide the card, so a recycled holder does not
                    // show a stale one.
                    if (balanceAdequateView != null) {
                        balanceAdequateView.setVisibility(View.GONE);
                    }
                }

                break;
            // The loading row only takes theme background and text colours.
            case 1://加载
                RelativeLayout rl_loading = helper.getView(R.id.rl_loading);
                TextView tvLoading = helper.getView(R.id.tv_loading);
                rl_loading.setBackgroundColor(ReadThemeUtil.getBackgroundColor());
                tvLoading.setTextColor(ReadThemeUtil.getTextColor());
                break;
            // Native ad row: the tip label gets a ">" suffix and a theme colour, and it is set up
            // whether or not ads are enabled.
            case 2:
                RelativeLayout adLayout = helper.getView(R.id.rl_ad);
                adLayout.setVisibility(View.VISIBLE);
                adLayout.setBackgroundColor(ReadThemeUtil.getBackgroundColor());

                NativeAdView nativeAdView = helper.getView(R.id.adContainer);

                TextView tipsView = helper.getView(R.id.tv_tips);
                tipsView.setText(context.getString(R.string.vip_card_free) + ">");
                if (ReadThemeUtil.isDayMode()) {
                    GradientDrawableUtil.setColor(context, com.belsavan.easyad.R.color.color7, tipsView);
                } else {
                    GradientDrawableUtil.setColor(context, com.belsavan.easyad.R.color.color5, tipsView);
                }

                // The native ad is attached only while ReadActivity.adEnabled is true.
                if (ReadActivity.adEnabled) {
                    nativeAdView.setmNativeAd(pageItem.nativeAd);
                }

                tipsView.setOnClickListener(new VipTipsClickListener(this, pageItem));
                break;
            case 3:
                AnswerView answerView = helper.getView(R.id.answerView);
                LinearLayout rl_answer = helper.getView(R.id.rl);
                rl_answer.setBackgroundColor(ReadThemeUtil.getBackgroundColor());
                // Returning leaves convert entirely, which is harmless because nothing follows the
                // switch; the background has already been set.
                if (answerView == null) return;
                ChapterBean answerChapterBean = ReadDataManager.getInstance().getChapterBean(items.get(position).chapterIndex);
                if (answerChapterBean == null || novel == null) return;
                // Novel and chapter ids are passed as strings by concatenating them with "".
                answerView.bindData("" + novel.getNovelId(), "" + answerChapterBean.getNovelChapterId(), answerChapterBean.questionId, pageItem.questionData, pageItem.answerData, answerChapterBean.rewardGold);
                break;
            case 4:
                //点评
                CommentView commentView = helper.getView(R.id.commentView);
                LinearLayout rl_comment = helper.getView(R.id.rl);
                rl_comment.setBackgroundColor(ReadThemeUtil.getBackgroundColor());
                if (commentView == null) return;
                ChapterBean commentChapterBean = ReadDataManager.getInstance().getChapterBean(items.get(position).chapterIndex);

                // Comments are bound only when both the chapter and the novel are known.
                if (commentChapterBean != null && novel != null) {
                    commentView.bindData("" + novel.getNovelId(), "" + commentChapterBean.getNovelChapterId(), pageItem.commentList, pageItem.commentCount, pageItem.commentPage, pageItem.commentTotal);
                }

                break;
            // End-of-book row: theme colours, the end icon and the arrow drawable are applied
            // before the recommendation list is loaded.
            case 5:
                View root = helper.getView(R.id.rl);
                ExposureLayout exposureLayout = helper.getView(R.id.exposureLayout);
                BookOverRecommend bookOverRecommend = root.findViewById(R.id.bookOverRecommend);
                TextView tv_more_book = root.findViewById(R.id.tv_more_book);
                TextView tv_book_over = root.findViewById(R.id.tv_over);
                TextView tv_recommend_for_u = root.findViewById(R.id.tv_recommend_for_u);

                ImageView iv_end_tag = root.findViewById(R.id.iv_end);

                View leftLine = root.findViewById(R.id.v_left_line);
                View rightLine = root.findViewById(R.id.v_right_line);

                LinearLayout rl_book_over = root.findViewById(R.id.rl);

                root.setBackgroundColor(ReadThemeUtil.getBackgroundColor());
                rl_book_over.setBackgroundColor(ReadThemeUtil.getBackgroundColor());
                iv_end_tag.setImageResource(ReadThemeUtil.getEndIconRes());
                tv_more_book.setTextColor(ReadThemeUtil.getMoreTextColor());
                tv_more_book.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(ReadThemeUtil.getArrowIconRes()), null);

                leftLine.setBackgroundColor(ReadThemeUtil.getLineColor());
                rightLine.setBackgroundColor(ReadThemeUtil.getLineColor());

                if (ReadThemeUtil.isDayMode()) {
                    GradientDrawableUtil.setColor(context, (R.color.color333333), tv_book_over);
                    GradientDrawableUtil.setColor(context, (R.color.color333333), tv_recommend_for_u);
                } else {
                    GradientDrawableUtil.setColor(context, (com.belsavan.easyad.R.color.color_ACACAC), tv_book_over);
                    GradientDrawableUtil.setColor(context, (com.belsavan.easyad.R.color.color_ACACAC), tv_recommend_for_u);
                }

                // The list is cleared and its adapter notified before loadData, so a recycled row
                // does not keep the previous recommendations.
                bookOverRecommend.clearItems();
                bookOverRecommend.adapter.notifyDataSetChanged();
                bookOverRecommend.loadData("" + novel.getNovelId());
                bookOverRecommend.setBookOverRecommendListener(new llliI_2(tv_recommend_for_u, bookOverRecommend, 5));

                // The 5 matches this row's view type and is passed on as it is.
                tv_more_book.setOnClickListener(new MoreBookClickListener(
                        this,
                        5
                ));
                break;
            // Video ad row takes its data straight from the PageItem at this position.
            case 6:
                AdVideoView adVideoView = helper.getView(R.id.adVideoView);
                LinearLayout rl = helper.getView(R.id.rl);
                rl.setBackgroundColor(ReadThemeUtil.getBackgroundColor());
                adVideoView.setData(items.get(position).adVideoData);

                break;
            // MREC ad row: the tip label is styled like type 2, but the ad view comes from
            // MrecAdByOneUtil by the placement name "novel_unite_mrec".
            case 7:
                RelativeLayout mrecAdLayout = helper.getView(R.id.rl_ad);
                mrecAdLayout.setVisibility(View.VISIBLE);
                mrecAdLayout.setBackgroundColor(ReadThemeUtil.getBackgroundColor());

                LinearLayout adContainer = helper.getView(R.id.adContainer);

                TextView mrecTipsView = helper.getView(R.id.tv_tips);
                mrecTipsView.setText(context.getString(R.string.vip_card_free) + ">");
                if (ReadThemeUtil.isDayMode()) {
                    GradientDrawableUtil.setColor(context, com.belsavan.easyad.R.color.color7, mrecTipsView);
                } else {
                    GradientDrawableUtil.setColor(context, com.belsavan.easyad.R.color.color5, mrecTipsView);
                }

                if (ReadActivity.adEnabled) {
                    RelativeLayout relativeLayout = MrecAdByOneUtil.getInstance().getShowNativeAds(context, "novel_unite_mrec");
                    if (relativeLayout != null) {
                        //广告视图复用前先从原父布局移除
                        if (relativeLayout.getParent() != null) {
                            ((ViewGroup) relativeLayout.getParent()).removeView(relativeLayout);
                        }
                        // ViewGroup.addView throws IllegalStateException for a child that still
                        // has a parent, which the removal above prevents.
                        adContainer.addView(relativeLayout);
                    }
                }

                // The tip click gets this adapter and the row's PageItem.
                mrecTipsView.setOnClickListener(new MrecTipsClickListener(this, pageItem));
                break;

            // Unregistered types bind nothing.
            default:
                break;
        }
    }
}
