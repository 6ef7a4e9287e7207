/*
 * Builds the pages of the horizontal reader pager from a list of ReadItem descriptors: each item's
 * itemType picks a layout, and the page is themed for day or night from ReadSettingUtil and filled
 * with chapter data looked up by the item's order. Chapter pages can also place an ad-free offer
 * and a reward button below the text, plus a balance view for paid chapters. Other types give
 * loading, book-end recommendation, comment, question, video-ad, native-ad and MREC pages. Taps on
 * the reward button fetch a points configuration and open a GiveRewardDialog whose listener is a
 * RewardDialogHandler bound to this adapter and the chapter.
 */
package com.jalvilia.page.read;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.mvvm.mmkv.MMKVUtils;
import com.example.mvvm.tools.LogUtil;
import com.mcs.viewpager.PagerAdapter;
import com.novel.jalvilia.R;
import com.jalvilia.App;
import com.jalvilia.net.J2KCallBackWithT;
import com.jalvilia.net.JavaToKotlinNet;
import com.jalvilia.net.request.RewardConfigurationReq;
import com.jalvilia.net.response.BuyPointResponse;
import com.jalvilia.net.response.ChapterBean;
import com.jalvilia.net.response.NovelBean;
import com.jalvilia.net.response.PointsConfiguration;
import com.jalvilia.page.home.HomeActivity;
import com.jalvilia.page.pay.dialog.BuyPointDialog;
import com.jalvilia.page.read.entity.QueryCardClassInfoReq;
import com.jalvilia.page.read.view.AnswerView;
import com.jalvilia.page.read.view.BalanceAdequateView;
import com.jalvilia.page.read.view.BookOverRecommend;
import com.jalvilia.page.read.view.CommentView;
import com.jalvilia.page.read.view.HorizontalAdVideoView;
import com.jalvilia.util.LoginUtil;
import com.jalvilia.util.RepeatClickUtil;
import com.jalvilia.widget.ExposureLayout;
import com.jalvilia.widget.IExposureCallback;
import com.jalvilia.widget.NativeAdView;
import com.jalvilia.widget.RewardAdFreeView;
import com.jalvilia.widget.dialog.AdRewardLoadingDialog;
import com.jalvilia.widget.dialog.reward.GiveRewardDialog;
import com.belsavan.ad.ADUtil;
import com.belsavan.ad.mrec.MrecAdByOneUtil;
import com.belsavan.ad.reward.RewardAdUtil;
import com.belsavan.ad.utils.ScreenUtils;
import com.belsavan.ad.views.LoadingDailog;
import com.safedk.android.utils.Logger;

import com.lxj.xpopup.XPopup;

import eventbus.EventChannel;

import java.util.List;
import java.util.Random;

public class BookPageAdapter extends PagerAdapter {
    public static final String TAG = "BookPageAdapter";

    public Context context;
    /**
     * Pager content indexed by position. Each item's itemType selects the layout in
     * instantiateItem, and its order is the key used for ReadChapterManager chapter and cache
     * lookups.
     */
    public List<ReadItem> items;
    public NovelBean novelBean;
    public PageActionListener readListener;

    /**
     * Used only to sample whether the reward button appears on a chapter page.
     */
    public Random random = new Random();

    /**
     * Percentage chance (0 to 100) that an eligible chapter page shows the reward button. It is
     * read from MMKV once, when the adapter is built, and falls back to 100 when the key is
     * absent.
     */
    public int rewardRatio = MMKVUtils.INSTANCE.getInt("reward_ratio", 100);


    public BookPageAdapter() {
    }

    public BookPageAdapter(Context context, List<ReadItem> items, NovelBean bean, PageActionListener readListener) {
        this.context = context;
        this.items = items;
        this.novelBean = bean;
        this.readListener = readListener;
    }


    @Override
    public int getCount() {
        // The page count tracks the live list size, so the list must not change without the pager
        // being notified.
        return items.size();
    }


    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the inflated page view itself as the key object, so identity is
        // enough to match them.
        return view == o;
    }


    /**
     * Null-safe setter, because findViewById returns null when a layout lacks the id.
     */
    public final void setViewVisibility(View view , int visibility){
        if(view != null){
            view.setVisibility(visibility);
        }
    }

    /**
     * True while the stored end time is still in the future. An absent key reads as 0, which is
     * always in the past, so the offer is then treated as inactive.
     */
    public final boolean isAdFreeActive() {
        return System.currentTimeMillis() < MMKVUtils.INSTANCE.getLong("chapter_bottom_ad_free_endtime", 0L);
    }

    /**
     * Inflates a fresh page for the item's type, adds it to the container and returns the view as
     * the page key. Every branch reads ReadChapterManager by items.get(position).order, and most
     * wrap the BookView data binding in try/catch so a bad chapter does not stop the page from
     * being created.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = null;
        ReadItem readItem = items.get(position);

        // Types 0, 1, 3, 4, 5, 6 and 7 have their own branch. Any other value falls to the
        // native-ad layout in default.
        switch (readItem.itemType) {
            case 0:
                view = LayoutInflater.from(context).inflate(R.layout.view_book, null);
                // May be null when the chapter is not loaded yet. Every later use below checks for
                // that before reading fields.
                ChapterBean chapterBean = ReadChapterManager.getInstance().getChapterBean(items.get(position).order);
                BookView bookView = view.findViewById(R.id.bookView);
                TextView tvReward = view.findViewById(R.id.tv_reward);
                RelativeLayout rlReward = view.findViewById(R.id.rl_reward);
                ImageView iv = view.findViewById(R.id.iv_reward);
                RewardAdFreeView mRewardAdFreeView = view.findViewById(R.id.rewardAdFreeView);
                // Both extras start hidden and are shown only if the layout checks below pass, so
                // a page that lacks the room never shows a stale offer.
                rlReward.setVisibility(View.GONE);
                mRewardAdFreeView.setVisibility(View.GONE);

                // Theme setup is best effort: a missing resource leaves the default look instead
                // of failing the page.
                try {
                    if (ReadSettingUtil.INSTANCE.isDay()) {
                        rlReward.setBackgroundResource(R.drawable.bg_give_reward_new);
                        tvReward.setTextColor(context.getResources().getColor(com.belsavan.easyad.R.color.white));
                        iv.setImageResource(R.drawable.icon_vote_integral_white);
                    } else {
                        rlReward.setBackgroundResource(R.drawable.bg_give_reward_new_night);
                        tvReward.setTextColor(context.getResources().getColor(R.color.colorb7b4b1));
                        iv.setImageResource(R.drawable.icon_vote_integral_black_night);
                    }
                } catch (Exception ignored) {
                }

                BalanceAdequateView mBalanceAdequateView = view.findViewById(R.id.balanceAdequateView);


                // This LayoutParams object is changed in place and applied again later, so its
                // topMargin decides where the reward button sits under the text.
                RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) rlReward.getLayoutParams();

                // Only enabled items with a nonzero sortIndex get the extras. height starts at the
                // pixels already used by text and grows by 75dp for each extra that is placed, so
                // they stack downward.
                if (readItem.enabled && readItem.sortIndex != 0) {
                    int height = readItem.usedHeight;
                    // Worked case at 3x density, where 75dp is 225px: with textAreaHeight 1500 and
                    // usedHeight 1000, the 500px left is more than 225. If the chapter also has
                    // freeMinutes above 0, the ad-free view may be placed.
                    if ((ReadPageConfig.getInstance().textAreaHeight - height) > ScreenUtils.dip2px(context, 75) && chapterBean != null && chapterBean.freeMinutes > 0) {

                        //显示看广告免费
                        if (!isAdFreeActive() && RewardAdUtil.getInstance().isRewardAdReady("novel_chapter_bottom_ad_free")) {
                            // Continuing the case: height becomes 1225, and that value is the
                            // ad-free view's top margin. The 75dp step is added before the margin
                            // is set.
                            height = height + ScreenUtils.dip2px(App.instance, 75);
                            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mRewardAdFreeView.getLayoutParams();
                            params.topMargin = height;
                            mRewardAdFreeView.isDay(ReadSettingUtil.INSTANCE.isDay());
                            mRewardAdFreeView.setTime(chapterBean.freeMinutes + "");
                            mRewardAdFreeView.setVisibility(View.VISIBLE);
                            mRewardAdFreeView.setLayoutParams(params);
                        }


                    }
                    // The second check uses the height the ad-free view may already have raised.
                    // In the worked case 1500 minus 1225 leaves 275, which is still more than 225.
                    // nextInt(100) gives 0 to 99, so a ratio of 100 always passes and 30 passes
                    // about 30% of the time. Once a chapter has shown the button, the second
                    // operand shows it again with no space or random check.
                    if (((ReadPageConfig.getInstance().textAreaHeight - height) > ScreenUtils.dip2px(App.instance, 75) && (chapterBean != null && chapterBean.whetherToReward == 1 && rewardRatio > 0 && random.nextInt(
                            100) < rewardRatio)) || (chapterBean != null && chapterBean.isShoWwhetherToReward)) {
                        // Marks the chapter so the result sticks: when this page is rebuilt, for
                        // example after getItemPosition forces a reload, the button stays instead
                        // of being rolled again.
                        chapterBean.isShoWwhetherToReward = true;
                        height = height + ScreenUtils.dip2px(App.instance, 75);
                        rlReward.setVisibility(View.VISIBLE);
                        param.topMargin = height;
                        rlReward.setLayoutParams(param);
                    }
                }

                // Both listeners are set even when their views stay hidden. A GONE view gets no
                // taps, so this is harmless.
                mRewardAdFreeView.setOnClickListener(v -> showAdFreeDialog(v));


                rlReward.setOnClickListener(v -> onRewardClick(chapterBean, v));

                // Chapter text is bound from the cached chapter for this order. A failure while
                // binding is swallowed, which leaves the page blank but still attached.
                if (null != bookView) {
                    try {
                        bookView.setChapterData(novelBean, ReadChapterManager.getInstance().getCachedChapter(items.get(position).order), items.get(position),
                                chapterBean);
                    } catch (Exception e) {
                    }
                    // Forwards each BookView gesture to the adapter's readListener after logging
                    // it. A null readListener turns every gesture into a no-op.
                    bookView.setCallBack(new PageActionListener() {
                        @Override
                        public boolean onTouch() {
                            // Reports the touch as handled here and is not passed on to
                            // readListener.
                            return true;
                        }

                        @Override
                        public void onLongPress(boolean isSelected, float x, float y, int index, int pageIndex) {
                            LogUtil.INSTANCE.e(TAG, "onLongPress");
                            if (readListener != null) {
                                readListener.onLongPress(isSelected, x, y, index, pageIndex);
                            }
                        }

                        @Override
                        public void onIconClick(int index, int pageIndex) {
                            LogUtil.INSTANCE.e(TAG, "onIconClick");
                            if (readListener != null) {
                                readListener.onIconClick(index, pageIndex);
                            }
                        }

                        @Override
                        public void center() {
                            LogUtil.INSTANCE.e(TAG, "center");
                            if (readListener != null) {
                                readListener.center();
                            }
                        }


                        @Override
                        public void cancel() {
                            LogUtil.INSTANCE.e(TAG, "cancel");
                            if (readListener != null) {
                                readListener.cancel();
                            }
                        }

                        @Override
                        public void prePage() {
                            LogUtil.INSTANCE.e(TAG, "prePage");
                            if (readListener != null) {
                                readListener.prePage();
                            }
                        }

                        @Override
                        public void nextPage() {
                            LogUtil.INSTANCE.e(TAG, "nextPage");
                            if (readListener != null) {
                                readListener.nextPage();
                            }
                        }

                        @Override
                        public void onTouchClearCursor() {
                            LogUtil.INSTANCE.e(TAG, "onTouchClearCursor");
                            if (readListener != null) {
                                readListener.onTouchClearCursor();
                            }
                        }


                    });
                }

                // The balance view is shown only for chapters with vip 1 whose fullContent is
                // non-null and not "true". A missing chapter, a non-VIP chapter or a missing view
                // leaves it GONE.
                if (chapterBean != null) {
                    if (chapterBean.getVip() == 1 && null != mBalanceAdequateView) {
                        String fullContent = chapterBean.getFullContent();
                        long gold = chapterBean.getBalanceGold();//剩余余额
                        int showGold = chapterBean.getGold();
                        if (fullContent != null && !fullContent.equals("true")) {
                            if (context instanceof ReadActivity) {

                                // Inside ReadActivity the mode depends on whether the
                                // "novel_chapter_point_miss" ad code is enabled and a reward ad is
                                // ready. That picks mode 2 with auto-pay hidden, or mode 3 with it
                                // shown.
                                if (ADUtil.isShowAdViewByCode("novel_chapter_point_miss") && RewardAdUtil.getInstance().isRewardAdReady()) {
                                    mBalanceAdequateView.hideAgreeAutoPay(true);
                                    mBalanceAdequateView.setChapterInfo(2, items.get(position).order);
                                } else {
                                    mBalanceAdequateView.hideAgreeAutoPay(false);
                                    mBalanceAdequateView.setChapterInfo(3, items.get(position).order);
                                }

                            }

                            // This runs outside the ReadActivity check, so in any other context
                            // the view is shown with chapter data but without setChapterInfo.
                            mBalanceAdequateView.setVisibility(View.VISIBLE);
                            mBalanceAdequateView.setData(chapterBean);
                        } else {
                            setViewVisibility(mBalanceAdequateView,View.GONE);
                        }
                    } else {
                        setViewVisibility(mBalanceAdequateView,View.GONE);
                    }
                } else {
                    setViewVisibility(mBalanceAdequateView,View.GONE);
                }

                break;
            case 1:
                // Placeholder page: only the background and text color follow the current reading
                // theme.
                view = LayoutInflater.from(context).inflate(R.layout.view_loading, null);
                RelativeLayout rlLoading = view.findViewById(R.id.rl_loading);
                TextView tvLoading = view.findViewById(R.id.tv_loading);

                rlLoading.setBackgroundColor(ReadSettingUtil.INSTANCE.bgColorId());
                tvLoading.setTextColor(ReadSettingUtil.INSTANCE.textColorId());
                break;

            case 5:
                view = LayoutInflater.from(context).inflate(R.layout.view_book_over, null);

                // The callback logs ReadEnd_recomm_show to Firebase once ExposureLayout reports
                // the page as shown, using a 2000 time limit and a 0.5 visible ratio.
                ExposureLayout mExposureLayout = view.findViewById(R.id.exposureLayout);
                mExposureLayout.setTimeLimit(2000);
                mExposureLayout.setShowRatio(0.5f);
                mExposureLayout.setExposureCallback(new IExposureCallback() {
                    @Override
                    public void show() {
                        App.fireBaseInstance.logEvent("ReadEnd_recomm_show", new Bundle());
                    }
                });


                BookOverRecommend bookOverRecommend = view.findViewById(R.id.bookOverRecommend);
                TextView tvMoreBook = view.findViewById(R.id.tv_more_book);
                TextView tvOver = view.findViewById(R.id.tv_over);
                TextView tvRecommend = view.findViewById(R.id.tv_recommend_for_u);
                ImageView iv_end = view.findViewById(R.id.iv_end);
                View vLeftLine = view.findViewById(R.id.v_left_line);
                View vRightLine = view.findViewById(R.id.v_right_line);
                LinearLayout rl = view.findViewById(R.id.rl);

                view.setBackgroundColor(ReadSettingUtil.INSTANCE.bgColorId());
                rl.setBackgroundColor(ReadSettingUtil.INSTANCE.bgColorId());
                iv_end.setImageResource(ReadSettingUtil.INSTANCE.endDrawableId());
                tvMoreBook.setTextColor(ReadSettingUtil.INSTANCE.endMoreBookTextColorId());
                Drawable drawable = context.getResources().getDrawable(ReadSettingUtil.INSTANCE.endMoreBookIconId());

                tvMoreBook.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                vLeftLine.setBackgroundColor(ReadSettingUtil.INSTANCE.endLineColorId());
                vRightLine.setBackgroundColor(ReadSettingUtil.INSTANCE.endLineColorId());
                if (ReadSettingUtil.INSTANCE.isDay()) {
                    tvOver.setTextColor(context.getResources().getColor(R.color.color333333));
                    tvRecommend.setTextColor(context.getResources().getColor(R.color.color333333));
                } else {
                    tvOver.setTextColor(context.getResources().getColor(com.belsavan.easyad.R.color.color_ACACAC));
                    tvRecommend.setTextColor(context.getResources().getColor(com.belsavan.easyad.R.color.color_ACACAC));
                }

                // The theme is applied and the list refreshed before the novel's recommendations
                // are requested. The listener hides both the heading and the list, used when there
                // is nothing to recommend.
                bookOverRecommend.applyTheme();
                bookOverRecommend.adapter.notifyDataSetChanged();
                bookOverRecommend.loadRecommend(novelBean.getNovelId() + "");
                bookOverRecommend.setBookOverRecommendListener(() -> hideOverRecommend(tvRecommend, bookOverRecommend));

                // The more-books link opens HomeActivity on its book-city tab.
                tvMoreBook.setOnClickListener(v -> openBookCity(v));

                break;
            case 4:
                view = LayoutInflater.from(context).inflate(R.layout.view_comment_horizontal, null);
                CommentView commentView = view.findViewById(R.id.commentView);
                RelativeLayout rlComment = view.findViewById(R.id.rl);
                rlComment.setBackgroundColor(ReadSettingUtil.INSTANCE.bgColorId());
                // Without a CommentView the page is still added, but only its background is set.
                if (commentView == null) {
                    break;
                }

                BookView bView = view.findViewById(R.id.bookView);

                try {
                    if (null != bView) {
                        // The text part of this page is refreshed with updateChapterData instead
                        // of setChapterData.
                        bView.updateChapterData(novelBean, ReadChapterManager.getInstance().getCachedChapter(items.get(position).order), items.get(position));
                    }

                    ChapterBean chapterBean1 = ReadChapterManager.getInstance().getChapterBean(items.get(position).order);

                    // A break here leaves the whole switch, so a missing chapter or novel still
                    // adds the page, just without comment data.
                    if (chapterBean1 == null) break;
                    if (novelBean == null) break;
                    commentView.bindData(novelBean.getNovelId() + "",
                            chapterBean1.getNovelChapterId() + "",
                            items.get(position).subtitle,
                            items.get(position).wordCount,
                            items.get(position).pageCount,
                            items.get(position).choices);
                } catch (Exception e) {
                    LogUtil.INSTANCE.e(TAG, e.getMessage());
                }

                break;

            case 3:
                view = LayoutInflater.from(context).inflate(R.layout.view_answer_horizontal, null);
                RelativeLayout rlAnswer = view.findViewById(R.id.rl);
                rlAnswer.setBackgroundColor(ReadSettingUtil.INSTANCE.bgColorId());

                BookView bView2 = view.findViewById(R.id.bookView);
                AnswerView answerView = view.findViewById(R.id.answerView);
                // These two early returns skip container.addView, so the hidden page is returned
                // without being attached to the container.
                if (answerView == null) {
                    view.setVisibility(View.GONE);
                    return view;
                }

                ChapterBean chapterBean1 = ReadChapterManager.getInstance().getChapterBean(items.get(position).order);
                if (chapterBean1 == null) {
                    view.setVisibility(View.GONE);
                    return view;
                }

                try {
                    // Answer data is bound only when a BookView also exists in this layout. The
                    // question id and reward gold come from the chapter, and the title and options
                    // come from the item.
                    if (null != bView2) {
                        answerView.setAnswerData(novelBean.getNovelId() + "",
                                chapterBean1.getNovelChapterId() + "",
                                chapterBean1.questionId,
                                items.get(position).title,
                                items.get(position).answerItems,
                                chapterBean1.rewardGold);
                        bView2.updateChapterData(novelBean, ReadChapterManager.getInstance().getCachedChapter(items.get(position).order), items.get(position));
                    }
                } catch (Exception e) {
                    LogUtil.INSTANCE.e(TAG, e.getMessage());
                }
                break;

            case 6:
                view = LayoutInflater.from(context).inflate(R.layout.view_ad_video_horizon, null);
                RelativeLayout rlRoot = view.findViewById(R.id.rl_root);
                BookView bookView1 = view.findViewById(R.id.bookView);

                try {
                    if (null != bookView1) {
                        // The chapter bean is passed as null, so this page gets chapter text
                        // without the chapter's reward or balance details.
                        bookView1.setChapterData(novelBean, ReadChapterManager.getInstance().getCachedChapter(items.get(position).order), items.get(position), null);
                    }

                } catch (Exception e) {
                }

                HorizontalAdVideoView adVideoView = view.findViewById(R.id.adVideoView);
                rlRoot.setBackgroundColor(ReadSettingUtil.INSTANCE.bgColorId());

                // Video ad data is set only when the chapter is loaded. It is the item's tag.
                if (ReadChapterManager.getInstance().getChapterBean(items.get(position).order) != null) {
                    adVideoView.setData(items.get(position).tag);
                }

                // Giving the root a click listener makes it clickable, so taps on this page are
                // taken here and the handler does nothing with them.
                view.setOnClickListener(v -> onEmptyClick(v));

                break;


            default:
                // Native-ad page, used for type 2 and any other value not matched above. The ad
                // from the item's payload is bound only while ReadActivity has ads turned on.
                view = LayoutInflater.from(context).inflate(R.layout.view_ad, null);
                RelativeLayout rlAd = view.findViewById(R.id.rl_ad);
                rlAd.setVisibility(View.VISIBLE);
                rlAd.setBackgroundColor(ReadSettingUtil.INSTANCE.bgColorId());

                NativeAdView adView = view.findViewById(R.id.adContainer);
                TextView tv_tips_top = view.findViewById(R.id.tv_tips);
                tv_tips_top.setText(context.getString(R.string.vip_card_free) + ">");
                if (ReadSettingUtil.INSTANCE.isDay()) {
                    tv_tips_top.setTextColor(context.getResources().getColor(com.belsavan.easyad.R.color.color7));
                } else {
                    tv_tips_top.setTextColor(context.getResources().getColor(com.belsavan.easyad.R.color.color5));
                }
                BookView bView1 = view.findViewById(R.id.bookView);

                try {
                    if (null != bView1) {
                        bView1.updateChapterData(novelBean, ReadChapterManager.getInstance().getCachedChapter(items.get(position).order), items.get(position));
                    }

                } catch (Exception e) {
                    LogUtil.INSTANCE.e(TAG, e.getMessage());
                }

                if (ReadActivity.Companion.getOpenAd()) {
                    adView.setmNativeAd(items.get(position).payload);
                }

                // The tip link starts the buy-points flow from an ad page.
                tv_tips_top.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Chapter order and page start are saved on ReadActivity before the
                        // repeat-click guard, so a tap that is rejected as repeated still updates
                        // them.
                        ReadActivity.Companion.setClickBuyPointChapter(items.get(position).order);
                        ReadActivity.Companion.setClickPage(items.get(position).startIndex);
                        if (RepeatClickUtil.isRepeatClick(view.getId())) return;

                        // When the user is not logged in the tap does nothing more. Otherwise a
                        // loading dialog covers the card-class request for "1".
                        if (LoginUtil.INSTANCE.isLogin(context)) {
                            LoadingDailog.show(context, com.tapjoy.sdk.R.string.loading);

                            QueryCardClassInfoReq request = new QueryCardClassInfoReq("1");
                            JavaToKotlinNet.INSTANCE.queryCardClassInfo(request, new J2KCallBackWithT<BuyPointResponse>() {

                                @Override
                                public void backT(BuyPointResponse t) {
                                    onBuyPointResponse(t);
                                }

                                // The loading dialog is closed before the null check, so a null
                                // response just ends the spinner with no dialog shown. Any error
                                // while showing the buy-points dialog is printed and swallowed.
                                public void onBuyPointResponse(BuyPointResponse ponse) {
                                    LoadingDailog.dismiss();
                                    if (ponse == null) return;
                                    LoadingDailog.dismiss();
                                    try {
                                        BuyPointDialog.showBuyPoints(context, ponse);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });

                        }
                    }
                });
                break;

            case 7:
                // MREC page. It has the same theming, text binding and buy-points tip as the
                // native-ad page, but the ad view comes from MrecAdByOneUtil.
                view = LayoutInflater.from(context).inflate(R.layout.view_ad_mrec, null);
                RelativeLayout rl_ad_mrec = (RelativeLayout) view.findViewById(R.id.rl_ad);
                rl_ad_mrec.setVisibility(View.VISIBLE);
                rl_ad_mrec.setBackgroundColor(ReadSettingUtil.INSTANCE.bgColorId());
                LinearLayout ll_ad = view.findViewById(R.id.adContainer);
                TextView tv_tips = view.findViewById(R.id.tv_tips);
                tv_tips.setText(context.getString(R.string.vip_card_free) + ">");

                if (ReadSettingUtil.INSTANCE.isDay()) {
                    tv_tips.setTextColor(context.getResources().getColor(com.belsavan.easyad.R.color.color7));
                } else {
                    tv_tips.setTextColor(context.getResources().getColor(com.belsavan.easyad.R.color.color5));
                }

                bView1 = view.findViewById(R.id.bookView);

                try {
                    if (null != bView1) {
                        bView1.updateChapterData(novelBean, ReadChapterManager.getInstance().getCachedChapter(items.get(position).order), items.get(position));
                    }

                } catch (Exception e) {
                    LogUtil.INSTANCE.e(TAG, e.getMessage());
                }

                if (ReadActivity.Companion.getOpenAd()) {

                    // Shared MREC view for the "novel_unite_mrec" placement. It may be null when
                    // nothing is ready, and then the container stays empty.
                    View mrecView = MrecAdByOneUtil.getInstance().getShowNativeAds(context, "novel_unite_mrec");

                    if (mrecView != null) {
                        // An Android View can have only one parent, so a view still attached to an
                        // older page is detached before addView. Otherwise addView would throw.
                        if (mrecView.getParent() != null) {
                            ((ViewGroup) mrecView.getParent()).removeView(mrecView);
                        }
                        ll_ad.addView(mrecView);
                    }


                }

                // This buy-points flow matches the one on the native-ad page: it saves the chapter
                // and page, guards repeats, checks login, then queries card class "1".
                tv_tips.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        ReadActivity.Companion.setClickBuyPointChapter(items.get(position).order);
                        ReadActivity.Companion.setClickPage(items.get(position).startIndex);
                        if (RepeatClickUtil.isRepeatClick(view.getId())) return;

                        if (LoginUtil.INSTANCE.isLogin(context)) {
                            LoadingDailog.show(context, com.tapjoy.sdk.R.string.loading);

                            QueryCardClassInfoReq request = new QueryCardClassInfoReq("1");
                            JavaToKotlinNet.INSTANCE.queryCardClassInfo(request, new J2KCallBackWithT<BuyPointResponse>() {
                                @Override
                                public void backT(BuyPointResponse t) {
                                    onBuyPointResponse(t);
                                }

                                public void onBuyPointResponse(BuyPointResponse ponse) {
                                    LoadingDailog.dismiss();
                                    if (ponse == null) return;
                                    LoadingDailog.dismiss();
                                    try {
                                        BuyPointDialog.showBuyPoints(context, ponse);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });


                        }
                    }
                });
                break;

        }

        // Every branch that reaches here attaches its page. Only the early returns in the
        // question-page branch skip this step.
        container.addView(view);
        return view;
    }

    public static void onEmptyClick(View view) {
    }

    /**
     * Ignores repeated taps and taps with no chapter, and does nothing when the user is not logged
     * in. Otherwise it shows a loader and requests the current user's reward configuration, which
     * showRewardDialog then consumes.
     */
    public final void onRewardClick(ChapterBean chapterBean, View v) {
        if (RepeatClickUtil.isRepeatClick(v.getId())) return;
        if (chapterBean == null) return;
        if (LoginUtil.INSTANCE.isLogin(context)) {
            LoadingDailog.show(context, com.tapjoy.sdk.R.string.loading);

            com.jalvilia.net.request.RewardConfigurationReq request = new RewardConfigurationReq(com.example.mvvm.utils.UserSession.getUserId());
            JavaToKotlinNet.INSTANCE.rewardConfiguration(request, pointsConfiguration -> showRewardDialog(chapterBean, pointsConfiguration));
        }
    }

    public static String getLogTag() {
        return TAG;
    }

    /**
     * Closes the loader first so it never stays up, then stops on a null configuration or on an
     * Activity that is finishing or destroyed. Showing a popup on a dead window would fail.
     */
    public final void showRewardDialog(ChapterBean chapterBean, PointsConfiguration pointsConfiguration) {

        LoadingDailog.dismiss();
        if (pointsConfiguration == null) return;

        try {
            LoadingDailog.dismiss();
            if (context instanceof Activity) {
                Activity mActivity = (Activity) context;
                if (mActivity.isFinishing() || mActivity.isDestroyed()) return;
            }


            // HomeActivity's static novel id, chapter id and source are set before the dialog
            // opens, so anything that reads them later sees this chapter with the
            // "novel_reading_tip" source.
            HomeActivity.Companion.setNovelId(chapterBean.getNovelId() + "");
            HomeActivity.Companion.setNovelChapterId(chapterBean.getNovelChapterId() + "");
            HomeActivity.Companion.setSource("novel_reading_tip");

            // Touching outside does not close the dialog. Its listener, RewardDialogHandler, keeps
            // this adapter and the chapter, so on submit it can use the adapter's context and the
            // chapter's popUps flag.
            new XPopup.Builder(context)
                    .dismissOnTouchOutside(false)
                    .setPopupCallback(new ReadActivity.XPOPLifeCallBack())
                    .asCustom(new GiveRewardDialog(context, chapterBean.getNovelId() + "", pointsConfiguration, new RewardDialogHandler(this, chapterBean), "read"))
                    .show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void openBookCity(View v) {
        startActivitySafely(context, HomeActivity.Companion.getIntent(context, "Tab_Book_City"));
    }

    /**
     * Logs the call and then starts the intent. A null intent is ignored, but a null context is
     * not checked.
     */
    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the same view object that instantiateItem added and returned.
        container.removeView((View) object);
    }


    public static void hideOverRecommend(TextView tvRecommend, BookOverRecommend bookOverRecommend) {
        tvRecommend.setVisibility(View.GONE);
        bookOverRecommend.setVisibility(View.GONE);
    }


    /**
     * Only a successful ad posts chapter_bottom_ad_free_succ and hides the offer. INVISIBLE keeps
     * its space, so the content below does not shift. On failure the offer stays visible for
     * another try.
     */
    public static void onAdFreeResult(View v, boolean result) {
        if (result) {
            EventChannel.get("chapter_bottom_ad_free_succ").post(Boolean.TRUE);
            v.setVisibility(View.INVISIBLE);
        }
    }

    public final void showAdFreeDialog(View v) {
        if (RepeatClickUtil.isRepeatClick(v.getId())) return;

        // Uses the same "novel_chapter_bottom_ad_free" placement whose readiness decided whether
        // this offer was shown.
        AdRewardLoadingDialog.Companion.showDialong(context, "novel_chapter_bottom_ad_free", ReadSettingUtil.INSTANCE.isDay(),  result -> {
            onAdFreeResult(v, result);
        });
    }

    @Override
    public int getItemPosition(Object object) {
        // always treat pages as changed
        return -2;
    }

}
