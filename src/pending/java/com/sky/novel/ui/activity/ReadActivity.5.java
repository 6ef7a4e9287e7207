package com.sky.novel.ui.activity;

import reader.base.common.util.BaseObserver;
import reader.base.common.util.CollectionUtils;
import reader.base.common.util.ReadStateUtils;
import reader.base.common.util.ScreenBrightnessHelper;
import reader.base.common.util.SettingManager;
import reader.base.common.util.StatusBarUtils;
import reader.base.common.util.TxtPageHelper;
import reader.base.common.util.view.LayoutBackgroundHelper;
import reader.popup.widget.builder.PopupBuilder;
import event.bus.core.EventBusManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.mcs.viewpager.OrientationViewPager;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.mopub.nativeads.NativeAd;
import com.belsavan.ad.nativeMopub.NativeMoPubAdByOneUtil;
import com.belsavan.ad.utils.SPUtils;
import com.belsavan.easyad.R;
import com.sky.novel.adaper.BookPageAdapter;
import com.sky.novel.adaper.VerticalBookPageAdapter;
import com.sky.novel.pojo.AddOrReduceParagraphCorrectionNumByCommentBean;
import com.sky.novel.pojo.ChapterBean;
import com.sky.novel.pojo.NovelBean;
import com.jalvilia.net.response.Paragraph;
import com.sky.novel.ui.dialog.CommentAndErrorDialog;
import com.sky.sea.base.BaseActivity;
import com.sky.sea.util.view.EmptyView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import xyz.jaldedex.myreader.entity.Setting;
import xyz.jaldedex.myreader.widget.BubblePopupView;
import xyz.jaldedex.myreader.widget.page.BackGroundView;
import xyz.jaldedex.myreader.widget.page.DrawConfig;
import xyz.jaldedex.myreader.widget.page.TxtChapter;
import xyz.jaldedex.myreader.widget.page.TxtPage;

public class ReadActivity extends BaseActivity {


    private boolean mShouldScroll;
    private int mToPosition;
    public int position;

    private NovelBean mBook;

    private RecyclerView bookViewPager;
    private OrientationViewPager bookViewPagerHorizontal;
    private BackGroundView bgd_view;
    private EmptyView ev;
    private FrameLayout fl_content;

    public static int chapterPos = 0;
    private List<TxtPage> txtPageList;
    private List<ChapterBean> mConvertChapters;

    private ImageView iv_right_read_title;
    private ImageView iv_download;
    private ImageView iv_comment_switch;

    private Setting mSetting;

    private RelativeLayout ll_read_pv_content;
    private CircularProgressBar circularProgressBar;
    private TextView tv_animation_point;
    private TextView tv_point_total;
    private ImageView iv_coins2;
    private View v_bottom;
    private View v_top;
    private int currentActionChapterPos;

    public static boolean openAd;
    private RelativeLayout rl_readReward_right;

    private final List<BubblePopupView.MenuImgItem> longPressMenuItems = new ArrayList<>();

    /**
     * Returns the page's stored position field, not its index in the list; throws if position is
     * outside the list.
     */
    public int getTxtPagePosition() {
        return this.txtPageList.get(this.position).position;
    }

    private boolean noNeedCircular;
    private VerticalBookPageAdapter pagerAdapter;
    private BookPageAdapter pagerAdapterHorizontal;
    private int randomNumber; //随机数，计数达到这个数时重置
    private int recordScrollNumberHorizontal; //记录横向滑动多少页后才能展示广告
    private int recordScrollNumberHorizontalInter; //记录展示插屏广告是否需要展示的
    private int randomNumberHorizontal; //随机数，满足这个数时间的页面才展示广告

    private void updateReadLongPressPop() {
        boolean isDayStyle = mSetting.isDayStyle();
        // Cleared first so repeated calls leave exactly one menu item.
        longPressMenuItems.clear();
        longPressMenuItems.add(new BubblePopupView.MenuImgItem(getString(R.string.complaint), isDayStyle ? com.novel.jalvilia.R.drawable.icon_complaint_white : com.novel.jalvilia.R.drawable.icon_complaint_white_night));
    }

    public void autoClickPos(int position, int chapterIndex) {
        // Does nothing until chapters are loaded.
        if (CollectionUtils.isEmpty(mConvertChapters)) return;
        PopupBuilder popupBuilder = new PopupBuilder(getInstance());
        // The dialog stays open on outside touches and is shown without a shadow.
        popupBuilder.setDismissOnTouchOutside(Boolean.FALSE);
        popupBuilder.setShadowEnabled(false);
        CommentAndErrorDialog dialogCommentAndErrorDialog = new CommentAndErrorDialog(this, position, mConvertChapters.get(chapterIndex));
        popupBuilder.attach(dialogCommentAndErrorDialog);
        dialogCommentAndErrorDialog.L11丨丨丨1();
    }


    /**
     * Safe to call before record is assigned.
     */
    public void clear() {
        if (record != null) {
            record.clear();
        }
    }

    public HashMap<Integer, Integer> record;

    private void unKeepScreenOn() {
        keepScreenOn(false);
    }

    private void restoreBrightnessAndLoadBook() {
        StatusBarUtils.setTransparentStatusBar(ReadActivity.this);
        StatusBarUtils.hideSystemBar(ReadActivity.this);

        // A stored brightness of 0 leaves the screen brightness untouched.
        if (DrawConfig.getInstance().mSettingManager.getBrightProgress() != 0) {
            ScreenBrightnessHelper.setBrightness(this, DrawConfig.getInstance().mSettingManager.getBrightProgress());
        }
        loadBook(true);

    }

    /**
     * Vertical and horizontal modes keep separate guide flags, so dismissing one guide leaves the
     * other pending.
     */
    private void hideGuideView(View guideView) {
        guideView.setVisibility(View.GONE);
        if (ReadStateUtils.isVerticalMode()) {
            SPUtils.putBoolean("showGuideKeyNew", false);
        } else {
            SPUtils.putBoolean("showGuideKey", false);
        }

        tryShowRightTopTip();
    }

    public void changeParentStyle() {
        LayoutBackgroundHelper.setBackgroundColorRes(ll_read_pv_content, mSetting.isDayStyle() ? R.color.gray_f6 : R.color.black_222222);
        LayoutBackgroundHelper.setBackgroundColorRes(v_top, mSetting.isDayStyle() ? R.color.gray_f6 : R.color.black_222222);
        LayoutBackgroundHelper.setBackgroundColorRes(v_bottom, mSetting.isDayStyle() ? R.color.gray_f6 : R.color.black_222222);
    }

    public void changeReadRewardStyle() {

        circularProgressBar.setBackgroundProgressBarColor(getResources().getColor(mSetting.isDayStyle() ? com.novel.jalvilia.R.color.color_FFF1CB : com.novel.jalvilia.R.color.color_635D4E));
        circularProgressBar.setProgressBarColor(getResources().getColor(mSetting.isDayStyle() ? com.novel.jalvilia.R.color.color_FAA312 : com.novel.jalvilia.R.color.color_FBA412));
        iv_coins2.setImageResource(mSetting.isDayStyle() ? com.novel.jalvilia.R.drawable.icon_coins2 : com.novel.jalvilia.R.drawable.icon_coins2_night);
        rl_readReward_right.setBackgroundResource(mSetting.isDayStyle() ? com.novel.jalvilia.R.drawable.bg_fff1cb : com.novel.jalvilia.R.drawable.bg_635d4e);
        tv_point_total.setTextColor(getResources().getColor(mSetting.isDayStyle() ? com.novel.jalvilia.R.color.color_FAA312 : com.novel.jalvilia.R.color.color_E5A000));
        tv_animation_point.setTextColor(getResources().getColor(!mSetting.isDayStyle() ? com.novel.jalvilia.R.color.color_E5A000 : com.novel.jalvilia.R.color.color_FAA312));

        // Applied after the theme colour so it overrides it; the order of these two calls matters.
        if (noNeedCircular) {
            circularProgressBar.setProgressBarColor(getResources().getColor(R.color.transparent));
        }
    }


    /**
     * Every path that does not insert an ad page ends in showInterAd, so a page turn always
     * reaches the correction prompt when no native ad is placed.
     */
    private void showHorizontalNativeAd(int pagerPosition) {
        if (recordScrollNumberHorizontal >= randomNumberHorizontal) {//滑动页数达到阈值才尝试展示广告
            if (openAd) {//广告开关是否打开
                NativeAd mNativeAd = NativeMoPubAdByOneUtil.getInstance().getNativeAds(ReadActivity.this, "novel_unite_native");
                // Needs a following page: an ad is only ever inserted between two existing pages,
                // never after the last one.
                if (pagerPosition + 1 < txtPageList.size()) {
                    if (mNativeAd != null) {
                        // Resets the interstitial counter once one more step would reach
                        // randomNumber; with randomNumber 5, a counter of 4 is reset to 0.
                        if (recordScrollNumberHorizontalInter + 1 >= randomNumber) {
                            recordScrollNumberHorizontalInter = 0;
                        }
                        // Inserts only when the following page's type is not 2. The counter and
                        // threshold below are reset whether or not a page was added.
                        if (txtPageList.get(pagerPosition + 1).type != 2) {
                            // The ad page copies chapterPos, position and title from the page
                            // before it, so getTxtPagePosition returns the same value on both.
                            txtPageList.add(pagerPosition + 1, TxtPage.createAdPage(mNativeAd, chapterPos, txtPageList.get(pagerPosition).position, txtPageList.get(pagerPosition).title));
                            pagerAdapterHorizontal.notifyDataSetChanged();
                            pagerAdapter.notifyDataSetChanged();
                        }
                        recordScrollNumberHorizontal = 0;
                        // Draws a fresh threshold, so the gap to the next ad varies.
                        randomNumberHorizontal = getRandomNumber("novel_chapter_left_right");
                    } else {
                        showInterAd(pagerPosition);
                    }
                } else {
                    showInterAd(pagerPosition);
                }
            } else {
                showInterAd(pagerPosition);
            }
        } else {
            showInterAd(pagerPosition);
        }
    }

    /**
     * 显示右上角的图标
     *
     * @param chapterPos
     */
    private void showIcon(int chapterPos) {
        if (CollectionUtils.isEmpty(mConvertChapters)) return;
        try {
            if (mConvertChapters.get(chapterPos).getCorrectionState() == 1) {
                iv_right_read_title.setVisibility(View.VISIBLE);
            } else {
                iv_right_read_title.setVisibility(View.GONE);
            }

            if (mConvertChapters.get(chapterPos).allowDownload == 1) {
                iv_download.setVisibility(View.VISIBLE);
            } else {
                iv_download.setVisibility(View.GONE);
            }

            if (DrawConfig.getInstance().mSettingManager.isDayStyle()) {
                if (mConvertChapters.get(chapterPos).commentSwitch == 1) {
                    iv_comment_switch.setImageResource(com.novel.jalvilia.R.drawable.ic_open_comment);
                } else {
                    iv_comment_switch.setImageResource(com.novel.jalvilia.R.drawable.ic_close_comment);
                }
            } else {
                if (mConvertChapters.get(chapterPos).commentSwitch == 1) {
                    iv_comment_switch.setImageResource(com.novel.jalvilia.R.drawable.ic_open_comment_night);
                } else {
                    iv_comment_switch.setImageResource(com.novel.jalvilia.R.drawable.ic_close_comment_night);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 无广告回调
     */
    private void showInterAd(int pagerPosition) {
        showErrorVote(pagerPosition);
    }

    private void showSystemBar() {
        StatusBarUtils.showSystemBar(ReadActivity.this);
    }

    public void dayAndNightUI() {
        Setting setting = SettingManager.getSetting();
        if (setting != null) {
            if (setting.isDayStyle()) {
                DrawConfig.getInstance().mStartResId = com.novel.jalvilia.R.drawable.icon_check_start;
                DrawConfig.getInstance().mEndResId = com.novel.jalvilia.R.drawable.icon_check_end;
                DrawConfig.getInstance().mTextIconTextColor = DrawConfig.getInstance().dayIconTextColor;
                DrawConfig.getInstance().mTextSelectPaint.setColor(DrawConfig.getInstance().dayTextSelectColor);
            } else {
                DrawConfig.getInstance().mStartResId = com.novel.jalvilia.R.drawable.icon_check_start_day_night;
                DrawConfig.getInstance().mEndResId = com.novel.jalvilia.R.drawable.icon_check_end_night;
                DrawConfig.getInstance().mTextIconTextColor = DrawConfig.getInstance().nightconTextColor;
                DrawConfig.getInstance().mTextSelectPaint.setColor(DrawConfig.getInstance().nightTextSelectColor);
            }
            // init runs after the fields above are set, so it picks up the new theme values. With
            // no Setting, nothing changes.
            DrawConfig.getInstance().init(this);
        }
    }

    /**
     * Three cases: a target above the visible range jumps directly; a visible target scrolls by
     * its child's top offset; a target below jumps and sets mShouldScroll so the scroll can
     * continue after layout.
     */
    private void smoothMoveToPosition(RecyclerView mRecyclerView, final int position) {
        // 第一个可见位置
        int firstItem = -1;
        // 最后一个可见位置
        int lastItem = -1;
        try {
            firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
            lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));

            if (position < firstItem) {
                // 如果跳转位置firstItem 之前(滑动后不可见)，则直接滑动到该位置
                mRecyclerView.scrollToPosition(position);
            } else if (position <= lastItem) {
                // 跳转位置在firstItem 之后，lastItem 之间(滑动后在显示范围内)，则计算出要移动的距离，让RecyclerView执行滑动
                int movePosition = position - firstItem;
                if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                    int top = mRecyclerView.getChildAt(movePosition).getTop();
                    mRecyclerView.smoothScrollBy(0, top);
                }
            } else {
                // 如果要跳转的位置在lastItem 之后，则先直接滑动到该位置，
                // 并记录目标位置和待继续滚动的标记
                mRecyclerView.scrollToPosition(position);
                mToPosition = position;
                mShouldScroll = true;
            }
        } catch (Exception e) {

        }
    }


    /**
     * Jumps within the loaded list when the page is already there; otherwise loads the chapter off
     * the main thread and replaces the whole list with its pages.
     */
    private void skipToChapterAndPage(final int chapterPos, final int curPagePos) {
        int index = TxtPageHelper.getInstance().findPageIndex(txtPageList, chapterPos, curPagePos);
        if (index == -1) {
            TxtPageHelper.getInstance().loadChapterPages(chapterPos).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<TxtChapter>() {
                @Override
                public void onNext(@NonNull TxtChapter bean) {
                    try {
                        // The result can arrive after the screen has closed; views are not touched
                        // then.
                        if (isDestroyed() || isFinishing()) return;

                        if (bean == null) {
                            return;
                        }

                        // A null or empty chapter keeps the current pages and position unchanged.
                        if (bean.getTxtPageList() == null || bean.getTxtPageList().size() == 0) {
                            return;
                        }
                        ev.hide();

                        fl_content.setVisibility(View.GONE);
                        bookViewPager.setOnTouchListener(null);
                        // Cleared and refilled in place rather than reassigned, so any holder of
                        // this list sees the new pages.
                        txtPageList.clear();
                        txtPageList.addAll(bean.getTxtPageList());
                        pagerAdapter.notifyDataSetChanged();
                        pagerAdapterHorizontal.notifyDataSetChanged();

                        // The page index is looked up only after the list holds the new chapter's
                        // pages.
                        int pageIndex = TxtPageHelper.getInstance().getPageIndex(txtPageList, chapterPos, curPagePos);
                        // Only the view for the current mode is moved on this path.
                        if (ReadStateUtils.isVerticalMode()) {
                            bookViewPager.scrollToPosition(pageIndex);
                        } else {
                            bookViewPagerHorizontal.setCurrentItem(pageIndex, false);
                        }

                        ReadActivity.this.chapterPos = chapterPos;

                        alertToast(txtPageList.get(0));
                        //预加载前后章节
                        if (chapterPos != 0) {
                            TxtPageHelper.getInstance().preloadChapter(chapterPos - 1);
                        }
                        if (chapterPos + 1 < mConvertChapters.size()) {
                            TxtPageHelper.getInstance().preloadChapter(chapterPos + 1);
                        }
                        bgd_view.setTxtPage(mBook, TxtPageHelper.getInstance().getChapter(txtPageList.get(pageIndex).chapterPos), txtPageList.get(pageIndex));
                        ReadActivity.this.saveLastChapterReadPosition(3);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            try {
                // Updates position together with both views, keeping getTxtPagePosition consistent
                // with what is shown.
                position = index;
                bookViewPager.scrollToPosition(index);
                bookViewPagerHorizontal.setCurrentItem(index);
                bgd_view.setTxtPage(mBook, TxtPageHelper.getInstance().getChapter(txtPageList.get(index).chapterPos), txtPageList.get(index));
                ReadActivity.this.saveLastChapterReadPosition(3);
            } catch (Exception e) {
                e.printStackTrace();
            }
            ReadActivity.chapterPos = chapterPos;
        }
    }

    /**
     * Only the first page triggers the tip, and only after the guide is dismissed and before the
     * correction tip has been shown; it then posts that page on the event bus.
     */
    private void checkErrorParagraphTip(int curPagePos) {
        if (curPagePos == 0 && txtPageList.size() > 0) {
            if (!SPUtils.getBoolean("showGuideKeyNew", true) && !SPUtils.getBoolean("show_content_correction", false)) {
                TxtPage txtPage;
                txtPage = txtPageList.get(curPagePos);
                if (txtPage != null) {
                    if (txtPage.hasErrorPara()) {
                        EventBusManager.getInstance().post(txtPageList.get(curPagePos));
                    }
                }

            }
        }
    }

    /**
     * Applies only when the event's chapter id matches the chapter at currentActionChapterPos and
     * the index lies within its paragraphs. Any exception drops the event.
     */
    private void onCorrectionNumChanged(Object o) {
        if (o == null) return;
        if (o instanceof AddOrReduceParagraphCorrectionNumByCommentBean) {
            try {
                AddOrReduceParagraphCorrectionNumByCommentBean bean = (AddOrReduceParagraphCorrectionNumByCommentBean) o;
                ChapterBean mChapterBean = bean.getmChapterBean();
                if (mChapterBean != null) {
                    if (mChapterBean.getNovelChapterId() == mConvertChapters.get(currentActionChapterPos).getNovelChapterId()) {
                        ChapterBean chapterBean = mConvertChapters.get(currentActionChapterPos);
                        if (chapterBean.getParagraphList().size() > bean.getSelectIndex() && bean.getSelectIndex() >= 0) {
                            int correctionNum = ((Paragraph) chapterBean.getParagraphList().get(bean.getSelectIndex())).getCorrectionNum();
                            if (bean.add) {
                                correctionNum++;
                            } else {
                                // A decrement never takes the count below 0.
                                if (correctionNum > 0) {
                                    correctionNum--;
                                }
                            }

                            //原始数据更新
                            ((Paragraph) mConvertChapters.get(currentActionChapterPos).getParagraphList().get(bean.getSelectIndex())).setCorrectionNum(correctionNum);

                            // A paragraph can span several pages, so every type-0 page listing
                            // this paragraph index gets the new count, not just the current page.
                            for (TxtPage txtPage : txtPageList) {
                                if (txtPage.type == 0) {
                                    for (int i = 0; i < txtPage.getPhagraphListNumbers().size(); i++) {
                                        if (bean.getSelectIndex() == ((Integer) txtPage.getPhagraphListNumbers().get(i)).intValue()) {
                                            txtPage.getCorrectionNums().set(i, correctionNum);
                                        }
                                    }
                                }
                            }
                            pagerAdapter.notifyDataSetChanged();
                            pagerAdapterHorizontal.notifyDataSetChanged();
                        }
                    }
                }
            } catch (Exception ignored) {
            }
        }
    }
}
