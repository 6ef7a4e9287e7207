package com.sky.novel.ui.activity;

import app.core.common.event.AutoPageTurnEvent;
import app.core.common.event.ClearSelectEvent;
import app.core.common.event.ParagraphSelectEvent;
import app.core.common.event.SwitchChapterEvent;
import app.core.common.event.UnlockChapterEvent;
import app.core.common.event.UnlockResultEvent;
import app.core.common.util.BaseObserver;
import app.core.common.util.ChapterNumberFormatter;
import app.core.common.util.CollectionUtils;
import app.core.common.util.ReadStateUtils;
import app.core.common.util.TxtPageHelper;
import app.core.user.session.UserSession;
import app.core.user.ui.login.LoginNavigator;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.mcs.viewpager.OrientationViewPager;
import com.belsavan.ad.event.BannerLoadAdEvent;
import com.belsavan.ad.event.ShowBarEvent;
import com.belsavan.ad.reward.RewardAdUtil;
import com.sky.novel.adaper.BookPageAdapter;
import com.sky.novel.adaper.VerticalBookPageAdapter;
import com.sky.novel.pojo.ChapterBean;
import com.sky.sea.base.BaseActivity;
import com.sky.sea.util.view.EmptyView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import xyz.jaldedex.myreader.widget.BubblePopupView;
import xyz.jaldedex.myreader.widget.page.TxtChapter;
import xyz.jaldedex.myreader.widget.page.TxtPage;

public class ReadActivity extends BaseActivity {

    public static boolean loadBannerStatus = true;

    private VerticalBookPageAdapter pagerAdapter;
    private BookPageAdapter pagerAdapterHorizontal;
    private RecyclerView bookViewPager;
    private OrientationViewPager bookViewPagerHorizontal;
    private EmptyView ev;
    private LinearLayout ll_ad_view;
    private BubblePopupView longPressMenu;
    private FrameLayout fl_content;
    public int position;
    private List<ChapterBean> mConvertChapters;

    private String recordParagraphId;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BannerLoadAdEvent event) {
        ll_ad_view.setVisibility(View.GONE);
        ((RelativeLayout.LayoutParams) shadowView.getLayoutParams()).bottomMargin = 0;
        // This field is static, so turning banners off here applies to every ReadActivity instance
        // until something sets it back.
        loadBannerStatus = false;
        TxtPageHelper.getInstance().reloadChapter(this, chapterPos)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<TxtChapter>() {
                    @Override
                    public void onNext(@NonNull TxtChapter txtChapter) {
                        try {
                            //都加载没有任何广告，操作
                            ev.hide();
                            fl_content.setVisibility(View.GONE);
                            bookViewPager.setOnTouchListener(null);
                            ev.hide();

                            txtPageList.clear();
                            txtPageList.addAll(txtChapter.getTxtPageList());
                            pagerAdapter.notifyDataSetChanged();
                            pagerAdapterHorizontal.notifyDataSetChanged();
                            // Position is read from the horizontal pager only. The auto-turn
                            // handler advances from this value.
                            position = bookViewPagerHorizontal.getCurrentItem();
                            showIcon(chapterPos);
                            //记录段落加入书架章节
                            if (!TextUtils.isEmpty(recordParagraphId)) {
                                // The highlight is posted 500 ms later so it runs after this
                                // refresh.
                                bookViewPager.postDelayed(() -> highlightRecordParagraph(), 500);
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    /**
     * 记录段落加入书架章节，高亮选中
     **/
    private void highlightRecordParagraph() {
        // The flag is cleared before posting, so even if this runs several times, only one
        // ParagraphSelectEvent is sent.
        if (showHighLight) {
            showHighLight = false;
            EventBus.getDefault().post(new ParagraphSelectEvent(ChapterNumberFormatter.format(recordParagraphId)));
        }
    }

    /**
     * 通过EventBusSwitchChapterEvent章节传递过来
     **/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final SwitchChapterEvent event) {
        (event.isLocal
                ? TxtPageHelper.getInstance().loadLocalChapter(event.chapter)
                : TxtPageHelper.getInstance().loadRemoteChapter(event.chapter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<TxtChapter>() {
                    @Override
                    public void onNext(@NonNull TxtChapter txtChapter) {
                        try {
                            // The load finishes on another thread and may return after the
                            // activity has closed. In that case the result is dropped.
                            if (!isDestroyed() && !isFinishing()) {
                                TxtPageHelper.getInstance().setCurrentChapter(event.chapter);
                                txtPageList.clear();
                                txtPageList.addAll(txtChapter.getTxtPageList());
                                pagerAdapter.notifyDataSetChanged();
                                pagerAdapterHorizontal.notifyDataSetChanged();
                                // Both pagers are positioned using chapterPos as it was before the
                                // next line updates it to event.chapter.
                                bookViewPager.scrollToPosition(TxtPageHelper.getInstance().getPagePosition(txtPageList, chapterPos, 0));
                                bookViewPagerHorizontal.setCurrentItem(TxtPageHelper.getInstance().getPagePosition(txtPageList, chapterPos, 0), false);
                                chapterPos = event.chapter;
                                // An empty page list makes get(0) throw. The catch below swallows
                                // it, and by then the pages are already swapped.
                                alertToast(txtPageList.get(0));
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    //自动翻页相关
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final AutoPageTurnEvent event) {
        try {
            // This guard stops auto-turn on the last page. Both pagers are moved so the two modes
            // stay in step.
            if (position + 1 < txtPageList.size()) {
                bookViewPagerHorizontal.setCurrentItem(position + 1);
                smoothMoveToPosition(bookViewPager, position + 1);
            }
        } catch (Exception e) {
        }
    }

    public int from;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final UnlockChapterEvent event) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // With no token, the user is sent to login and no unlock or load happens.
        if (TextUtils.isEmpty(UserSession.getToken())) {
            new LoginNavigator().toLogin(mContext);
            from = 1;
            return;
        }
        //如果可以看激励视频，并且是点击该章广告按钮看广告
        if (event.playAd) {
            // A reward ad plays only when it is already loaded. Otherwise the code falls through
            // and loads the chapter directly.
            if (unLockChapterRewardAd != null && unLockChapterRewardAd.isInterstitialAdReady()) {
                unLockChapterRewardAd.playInterstitialAd(rewardInterface);
                flag = 0;
                return;
            }
        }
        // Flag is reset to 0 on every path past the login check.
        flag = 0;
        // With no converted chapters, the method returns before fetching and before posting
        // UnlockResultEvent.
        if (CollectionUtils.isEmpty(mConvertChapters)) {
            return;
        }
        //否则直接加载该章节
        TxtPageHelper.getInstance().fetchChapter(clickBuyPointChapter, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<TxtChapter>() {
                    @Override
                    public void onNext(@NonNull TxtChapter txtChapter) {
                        try {
                            TxtPageHelper.getInstance().setCurrentChapter(clickBuyPointChapter);
                            txtPageList.clear();
                            txtPageList.addAll(txtChapter.getTxtPageList());
                            pagerAdapter.notifyDataSetChanged();
                            pagerAdapterHorizontal.notifyDataSetChanged();
                            // Only the view for the current reading orientation is scrolled.
                            if (ReadStateUtils.isVerticalScroll()) {
                                bookViewPager.scrollToPosition(TxtPageHelper.getInstance().getPagePosition(txtPageList, clickBuyPointChapter, 0));
                            } else {
                                bookViewPagerHorizontal.setCurrentItem(TxtPageHelper.getInstance().getPagePosition(txtPageList, clickBuyPointChapter, 0), false);
                            }
                        } catch (Exception e) {
                        }
                    }
                });
        // The result is posted right away, before the chapter fetch above has finished.
        EventBus.getDefault().post(new UnlockResultEvent(0));
    }

    /**
     * 点击区域接受的CancelEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final ClearSelectEvent event) {
        //关上泡泡
        if (longPressMenu.isShowing) {
            longPressMenu.hidePopupListWindow();
        }
        //隐藏 阅读模式菜单
        hideReadMenu();
    }

    /**
     * ShowBar
     **/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final ShowBarEvent event) {
        hideSystemBar();
    }

    private List<TxtPage> txtPageList;

    public static int flag;
    /**
     * These fields are static, so the current chapter and the chapter whose buy point was clicked
     * are shared by all instances.
     */
    public static int chapterPos = 0, clickBuyPointChapter = 0;
    private ImageView shadowView;
    public boolean showHighLight;

    public RewardAdUtil unLockChapterRewardAd;
    public RewardAdUtil.RewardInterface rewardInterface;

    private void tryShowRightTopTip() {
    }

    public ReadActivity getInstance() {
        return this;
    }
}
