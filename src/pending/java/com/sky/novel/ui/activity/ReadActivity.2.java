package com.sky.novel.ui.activity;

import core.reader.common.event.ClearSelectEvent;
import core.reader.common.event.FinishReadActivityEvent;
import core.reader.common.util.CollectionUtils;
import core.reader.common.util.SettingManager;
import core.reader.common.util.SystemBarUtils;
import core.reader.model.topic.TopicEventType;
import core.popup.widget.builder.PopupBuilder;
import core.livedata.bus.hub.AppEventHub;
import core.ui.util.StatusBarUtils;
import eventbus.core.impl.EventBusManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.belsavan.ad.ADUtil;
import com.belsavan.ad.AdListPositionResponse;
import com.belsavan.ad.banner.BannerADUtil;
import com.belsavan.ad.reward.RewardAdUtil;
import com.belsavan.ad.utils.SPUtils;
import com.belsavan.easyad.R;
import com.belsavan.easyad.interstitial.VideoAdForWebUtil;
import com.sky.novel.adaper.BookPageAdapter;
import com.sky.novel.adaper.VerticalBookPageAdapter;
import com.sky.novel.pojo.ChapterBean;
import com.sky.novel.pojo.NovelBean;
import com.sky.novel.ui.adapter.MyCommonAdapter;
import com.sky.novel.ui.dialog.CommentAndErrorDialog;
import com.sky.novel.ui.dialog.FontSettingMenu;
import com.sky.sea.base.BaseActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;
import java.util.Random;

import reactive.ReactiveStream;
import reactive.StreamSubscriber;
import reactive.android.schedulers.MainSchedulers;
import reactive.functions.ValueAction;

import xyz.jaldedex.myreader.entity.Setting;
import xyz.jaldedex.myreader.widget.BubblePopupView;
import xyz.jaldedex.myreader.widget.page.BackGroundView;
import xyz.jaldedex.myreader.widget.page.DrawConfig;
import xyz.jaldedex.myreader.widget.page.TxtPage;

/**
 * @func        阅读界面
 */
public class ReadActivity extends BaseActivity {

    /**
     * Static, so every ReadActivity instance shares this value.
     */
    public static int chapterPos;

    public RewardAdUtil answerResultRewardAd;
    // 解锁章节的激励广告
    public RewardAdUtil unLockChapterRewardAd;
    // 去除广告的激励广告
    public RewardAdUtil removeRewardAd;

    public RewardAdUtil.RewardInterface rewardInterface;

    private BackGroundView bgd_view;


    private LinearLayout ll_ad_view;
    private ImageView shadowView;

    /**
     * The chapter the reader entered at, used by checkShowAddBookDialog to measure the distance
     * read.
     */
    private int comingChapterId;

    private NovelBean mBook;
    private VerticalBookPageAdapter pagerAdapter;

    private BookPageAdapter pagerAdapterHorizontal;

    private BubblePopupView longPressMenu;
    private BubblePopupView.PopupListListener longPressMenuListener;
    private final List<BubblePopupView.MenuImgItem> longPressMenuItems;

    private MyCommonAdapter<ChapterBean> chapterBeanCommonAdapter;

    // 设置界面
    private FontSettingMenu fontSettingMenu;
    /**
     * 动画效果
     */
    private Animation mTopInAnim;
    private Animation mTopOutAnim;
    private Animation mBottomInAnim;
    private Animation mBottomOutAnim;
    private Setting mSetting;

    private BannerADUtil bannerADUtil;

    private boolean isLongPress;

    private int selectParagraphIndex;
    private VideoAdForWebUtil readInterstitialAd;

    private int longPressChapter;

    private List<ChapterBean> mConvertChapters;


    private List<TxtPage> txtPageList;

    private AppBarLayout readAblTopMenu;

    private ImageView ivfavorites;


    /**
     * The setting is saved before any redraw so the views read the new style. The long-press popup
     * is rebuilt for the matching icons. DrawConfig is set up before the adapters are notified, so
     * the pages are redrawn with the new style.
     */
    private void changeNightAndDaySetting(boolean isCheck) {
        mSetting.setDayStyle(isCheck);
        // Restores the saved font size, 20 when none is stored.
        mSetting.setReadWordSize(SPUtils.getInt("readSizeKey", 20));//恢复字体大小
        SettingManager.saveSetting(mSetting);
        initWidgetBg();
        hideReadMenu();
        dayAndNightUI();
        initReadLongPressPop();//弹窗
        changeParentStyle();
        changeReadRewardStyle();
        DrawConfig.getInstance().init(this);
        DrawConfig.getInstance().setPageStyle();
        DrawConfig.getInstance().changeDayStyle();
        if (pagerAdapter != null)
            pagerAdapter.notifyDataSetChanged();
        if (pagerAdapterHorizontal != null)
            pagerAdapterHorizontal.notifyDataSetChanged();
        if (bgd_view != null)
            bgd_view.invalidate();
    }

    private boolean checkShowAddBookDialog() {
        if (mBook != null && mBook.getNovelCollect().equals("1")) {
            return false;
        }
        // An empty list, an out-of-range chapterPos or a null chapter entry gives false.
        if (mConvertChapters != null && mConvertChapters.size() != 0 && chapterPos >= 0 && chapterPos < mConvertChapters.size() && mConvertChapters.get(chapterPos) != null && mConvertChapters.get(chapterPos).getIsCollect() != 1) {
            // The prompt shows once the reader is far enough from the chapter they opened. With
            // comingChapterId 10, chapterPos 13 and the default threshold 3, the distance is 3, so
            // this returns true.
            return Math.abs(chapterPos - comingChapterId) >= SPUtils.getInt("app_config_guide_add_bookshelf", 3);
        }
        return false;
    }

    /**
     * ClearSelectEvent tells the page views to drop their highlight.
     */
    private void clearSelect() {
        isLongPress = false;
        if (longPressMenu.isShowing)
            longPressMenu.hidePopupListWindow();
        EventBusManager.getInstance().post(new ClearSelectEvent());

    }

    /**
     * Must run before the initRewardAdUtil methods, which hand rewardInterface to each
     * RewardAdUtil.
     */
    private void createRewardInterface() {
        rewardInterface = (success, event, type, paragraphId, chapterId, position) ->
                onRewardEvent(success, event, type, paragraphId, chapterId, position);
    }

    /**
     * Copies through Java serialization, so every element must be Serializable or writeObject
     * throws NotSerializableException.
     */
    public static <T> List<T> deepCopy(List<T> src) throws IOException, ClassNotFoundException {
        ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(byteOut);
        out.writeObject(src);

        ByteArrayInputStream byteIn = new ByteArrayInputStream(byteOut.toByteArray());
        ObjectInputStream in = new ObjectInputStream(byteIn);
        // The cast is unchecked, so a wrong element type shows up only when an element is used.
        List<T> dest = (List<T>) in.readObject();
        return dest;
    }

    /**
     * Walks back from mPageIndex to the nearest page with type 0 and saves its last paragraph id
     * and position as the read progress. A negative index ends the search with no change.
     */
    private void findRecentPage(int mPageIndex) {
        try {
            if (mPageIndex >= 0) {
                if ((mPageIndex ) < txtPageList.size()) {
                    TxtPage currentPage = txtPageList.get(mPageIndex );
                    if (currentPage.type == 0) {

                        mBook.paragraphId = (currentPage.txtLists.get(currentPage.txtLists.size() - 1)).getParagraphId();
                        mBook.setLastReadPosition(txtPageList.get(mPageIndex).position);//更改进度
                    } else {
                        findRecentPage(mPageIndex -1);
                    }

                }
            }
        } catch (Exception e) {
            return;
        }

    }

    public static void finishReadActivity(String finishType) {
        EventBusManager.getInstance().post(new FinishReadActivityEvent(finishType));
    }

    private int getRandomNumber(String adRecommendationSites) {
        if (!ADUtil.isShowAdViewByCode(adRecommendationSites)) {
            return 0;
        }

        AdListPositionResponse adListPositionResponse = ADUtil.getAdListPositionResponse(adRecommendationSites);

        Random random = new Random();

        // Both bounds come from the ad config as strings, so a non-numeric value throws
        // NumberFormatException to the caller.
        int nummin = Integer.parseInt(adListPositionResponse.getNummin());
        int nummax = Integer.parseInt(adListPositionResponse.getNummax());

        // A maximum of 0 turns the count off, whatever the minimum is.
        if (nummax == 0) {
            return 0;
        }

        // Equal bounds would make nextInt(0) throw, so the fixed value is returned instead.
        if (nummin == nummax) {
            return nummax;
        }

        // The upper bound of nextInt is exclusive, so nummax itself is never drawn here. With
        // nummin 2 and nummax 5 this is nextInt(3) + 2, giving 2, 3 or 4.
        int randomNumber = random.nextInt(Math.abs(nummax - nummin)) + nummin;

        return randomNumber;
    }

    /**
     * Closes both the top menu and the font menu in one call. Returns true if either was open, so
     * the caller knows a tap was used up.
     */
    private boolean hideReadMenu() {
        boolean hide = false;
        if (readAblTopMenu.getVisibility() == View.VISIBLE) {
            toggleMenu(true);
            hide = true;
        }
        if (fontSettingMenu.getVisibility() == View.VISIBLE) {
            fontSettingMenu.setVisibility(View.GONE);
            fontSettingMenu.startAnimation(mBottomOutAnim);
            hide = true;
        }
        return hide;
    }

    /**
     * Bars stay visible while the top menu is open.
     */
    private void hideSystemBar() {
        if (readAblTopMenu.getVisibility() != View.VISIBLE) {
            SystemBarUtils.hideStatusBar(this);
            SystemBarUtils.hideNavigationBar(this);
        }
    }

    // 切换章节排序方式 升序/降序
    private void toggleChapterOrder(View view) {

        // The order flag is flipped on the main thread after emitReversedChapters emits, then the
        // menu is refreshed.
        ReactiveStream.create((StreamSubscriber subscriber) -> {
            emitReversedChapters(subscriber);
        }).runOn(rx.schedulers.Schedulers.io())
                .deliverOn(MainSchedulers.mainThread())
                .listen(new ValueAction<Long>() {
                    @Override
                    public void call(Long aLong) {
                        chapterBeanCommonAdapter.setAscendingOrder(!chapterBeanCommonAdapter.isAscendingOrder());
                        refreshMenuItem(false);
                    }
                });
    }

    /**
     * Failures are swallowed, so a broken ad config never stops the reader from opening.
     */
    private void initAd(String adRecommendationSites) {
        try {
            if (ADUtil.isShowAdViewByCode(adRecommendationSites)) {
                ((RelativeLayout.LayoutParams) shadowView.getLayoutParams()).bottomMargin = getResources().getDimensionPixelOffset(com.belsavan.easyad.R.dimen.dp_50);

                AdListPositionResponse adListPositionResponse = ADUtil.getAdListPositionResponse(adRecommendationSites);


                // The banner helper is created once and reused when the ad is set up again.
                if (bannerADUtil == null) {
                    bannerADUtil = new BannerADUtil(this, ll_ad_view);
                }
                bannerADUtil.initBannerAd(adRecommendationSites, adListPositionResponse);
            } else {
                ll_ad_view.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }
    }

    private void initFavorites(boolean refresh) {
        if (refresh) {
            ivfavorites.setImageDrawable(ContextCompat.getDrawable(this, mBook.getNovelCollect().equals("1") ? com.novel.jalvilia.R.drawable.icon_favorites_ok_b : com.novel.jalvilia.R.drawable.icon_favorites_b));
        } else {
            ivfavorites.setImageDrawable(ContextCompat.getDrawable(this, mBook.getNovelCollect().equals("1") ? com.novel.jalvilia.R.drawable.icon_favorites_ok_h : com.novel.jalvilia.R.drawable.icon_favorites_h));
        }
    }

    private void initMenuAnim() {
        // The animations are loaded only once. Later calls return early.
        if (mTopInAnim != null) return;
        mTopInAnim = AnimationUtils.loadAnimation(this, com.novel.jalvilia.R.anim.slide_top_in);
        mTopOutAnim = AnimationUtils.loadAnimation(this, com.novel.jalvilia.R.anim.slide_top_out);
        mBottomInAnim = AnimationUtils.loadAnimation(this, com.novel.jalvilia.R.anim.slide_bottom_in);
        mBottomOutAnim = AnimationUtils.loadAnimation(this, com.novel.jalvilia.R.anim.slide_bottom_out);

    }

    private void initObserver() {

        AppEventHub.Companion.getInstance().with(TopicEventType.AddParagraphCorrectionNum).observe(this, o -> onCorrectionNumUpdated(o));

        AppEventHub.Companion.getInstance().with(TopicEventType.AddOrReduceParagraphCorrectionNum).observe(this, o -> onCorrectionNumChanged(o));

    }

    private void initReadInterstitialAd(String adRecommendationSites) {


        if (!ADUtil.isShowAdViewByCode(adRecommendationSites)) {
            return;
        }

        AdListPositionResponse adListPositionResponse = ADUtil.getAdListPositionResponse(adRecommendationSites);

        readInterstitialAd = new VideoAdForWebUtil(this, adListPositionResponse, true, null);

        readInterstitialAd.loadInterstitialAd();

    }


    /**
     * The item list is cleared first, so repeated calls do not stack menu items.
     */
    private void initReadLongPressPop() {

        boolean dayStyle = mSetting.isDayStyle();
        longPressMenuItems.clear();

        longPressMenuItems.add(new BubblePopupView.MenuImgItem(getString(R.string.complaint),
                dayStyle ? com.novel.jalvilia.R.drawable.icon_complaint_white : com.novel.jalvilia.R.drawable.icon_complaint_white_night));

        longPressMenu = new BubblePopupView(this);
        longPressMenu.setShowTouchLocation(true);
        longPressMenu.setFocusable(false);
        longPressMenuListener = new BubblePopupView.PopupListListener() {
            @Override
            public boolean showPopupList(View adapterView, View contextView, int contextPosition) {
                return true;
            }

            @Override
            public void onPopupListClick(View contextView, int contextPosition, int position) {
                // With no items, a click only clears the selection.
                if (CollectionUtils.isEmpty(longPressMenuItems)) {
                    clearSelect();
                    return;
                }
                // The meaning of a position depends on the item count. With more than two items, 1
                // is the error reward and 2 is the report. Otherwise 1 is the report.
                if (longPressMenuItems.size() > 2) {
                    switch (position) {
                        case 0:
                            PopupBuilder builder = new PopupBuilder(ReadActivity.this.getInstance());
                            builder.dismissOnTouchOutside(Boolean.FALSE);
                            builder.enableDrag(false);
                            CommentAndErrorDialog commentAndErrorDialog = new CommentAndErrorDialog(ReadActivity.this, selectParagraphIndex, mConvertChapters.get(longPressChapter), true);
                            builder.asCustom(commentAndErrorDialog);

                            commentAndErrorDialog.show();
                            break;
                        case 1:
                            rewardError();
                            break;
                        case 2:
                            articleReport();
                    }
                } else {
                    switch (position) {
                        case 0:
                            PopupBuilder builder = new PopupBuilder(ReadActivity.this.getInstance());
                            builder.enableDrag(false);
                            builder.dismissOnTouchOutside(Boolean.FALSE);
                            CommentAndErrorDialog commentAndErrorDialog = new CommentAndErrorDialog(ReadActivity.this, selectParagraphIndex, mConvertChapters.get(longPressChapter), true);
                            builder.asCustom(commentAndErrorDialog);
                            commentAndErrorDialog.show();
                            break;

                        case 1:

                            articleReport();
                    }
                }
                // The selection is cleared after every handled click.
                clearSelect();
            }
        };
    }

    private void initRewardAdUtil(String adRecommendationSites) {

        if (!ADUtil.isShowAdViewByCode(adRecommendationSites)) {
            return;
        }

        AdListPositionResponse adListPositionResponse = ADUtil.getAdListPositionResponse(adRecommendationSites);

        // Each reward slot has its own field: unlocking here, ad removal in initRewardAdUtil2,
        // answer results in initRewardAdUtil3.
        unLockChapterRewardAd = new RewardAdUtil(this, adListPositionResponse, true, rewardInterface);

        unLockChapterRewardAd.loadInterstitialAd(rewardInterface);

    }


    private void initRewardAdUtil2(String adRecommendationSites) {

        if (!ADUtil.isShowAdViewByCode(adRecommendationSites)) {
            return;
        }

        AdListPositionResponse adListPositionResponse = ADUtil.getAdListPositionResponse(adRecommendationSites);

        removeRewardAd = new RewardAdUtil(this, adListPositionResponse, true, rewardInterface);

        removeRewardAd.loadInterstitialAd(rewardInterface);

    }


    private void initRewardAdUtil3(String adRecommendationSites) {

        if (!ADUtil.isShowAdViewByCode(adRecommendationSites)) {
            return;
        }

        AdListPositionResponse adListPositionResponse = ADUtil.getAdListPositionResponse(adRecommendationSites);

        answerResultRewardAd = new RewardAdUtil(this, adListPositionResponse, true, rewardInterface);

        answerResultRewardAd.loadInterstitialAd(rewardInterface);

    }


    /**
     * The top padding keeps the toolbar content below the status bar. The total height is 50dp
     * plus the status bar height.
     */
    private void initTopMenu() {
        int statusBarH = StatusBarUtils.getStatusBarHeight(this); //状态栏高度
        //top menu设置状态栏
        readAblTopMenu.setPadding(0, statusBarH, 0, 0);

        //top menu设置toolbar高度
        ViewGroup.LayoutParams mToolbarParams = readAblTopMenu.getLayoutParams();
        mToolbarParams.height = getResources().getDimensionPixelSize(R.dimen.dp_50) + StatusBarUtils.getStatusBarHeight(this);
    }

}
