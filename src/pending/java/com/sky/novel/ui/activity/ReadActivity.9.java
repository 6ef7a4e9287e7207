package com.sky.novel.ui.activity;

import shared.reader.core.event.AdFreeEvent;
import shared.reader.core.event.ChapterLoadEvent;
import shared.reader.core.event.ContinueOrderEvent;
import shared.reader.core.event.FinishActivityEvent;
import shared.reader.core.event.ParagraphSelectEvent;
import shared.reader.core.event.PointMissEvent;
import shared.reader.core.event.PurchaseResultEvent;
import shared.reader.core.util.ChapterNumberFormatter;
import shared.reader.core.util.ChapterObserver;
import shared.reader.core.util.DataCache;
import shared.reader.core.util.NovelStatusChecker;
import shared.reader.core.util.ReadTimer;
import shared.reader.core.util.TxtPageHelper;
import shared.reader.common.EventKeys;
import shared.reader.common.user.UserSession;
import shared.reader.common.ui.ToastUtils2;
import shared.popup.common.core.PopupBuilder;
import eventing.core.base.EventBusManager;
import eventing.core.base.EventSubscribe;
import android.animation.ValueAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.lxj.xpopup.core.BasePopupView;
import com.mcs.viewpager.OrientationViewPager;
import com.novel.jalvilia.R;
import com.belsavan.ad.banner.BannerADUtil;
import com.belsavan.ad.event.BannerLoadAdEvent;
import com.belsavan.ad.reward.RewardAdUtil;
import com.sky.novel.adaper.BookPageAdapter;
import com.sky.novel.adaper.VerticalBookPageAdapter;
import com.sky.novel.pojo.ChapterBean;
import com.sky.novel.pojo.NovelBean;
import com.sky.novel.ui.dialog.AddToCollectDialog;
import com.sky.novel.ui.dialog.ContinueOrderDialog;
import com.sky.novel.ui.dialog.FontSettingMenu;
import com.sky.sea.base.BaseActivity;
import com.sky.sea.util.view.EmptyView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import xyz.jaldedex.myreader.greendao.service.BookService;
import xyz.jaldedex.myreader.widget.page.TxtChapter;
import xyz.jaldedex.myreader.widget.page.TxtPage;

public class ReadActivity extends BaseActivity {

    /**
     * Static fields are shared by every ReadActivity instance and outlive it, so a second reader
     * screen sees and overwrites these values.
     */
    public static int chapterPos;
    public static int clickPage;

    public static int clickBuyPointChapter;
    public static boolean showGuide;
    public boolean showHighLight;

    private EmptyView ev;
    private FrameLayout fl_content;
    private AppBarLayout readAblTopMenu;
    private LinearLayout readLlBottomMenu;
    private Animation mTopInAnim, mTopOutAnim;
    private Animation mBottomInAnim, mBottomOutAnim;
    private boolean isAlive;
    public int from;
    private NovelBean mBook;

    private BroadcastReceiver mReceiver;

    public static boolean openAd;

    private TextView tv_animation_point;
    private RecyclerView bookViewPager;
    private OrientationViewPager bookViewPagerHorizontal;


    public RewardAdUtil removeRewardAd;

    private boolean loadAd;

    private List<TxtPage> txtPageList;
    private FontSettingMenu fontSettingMenu;
    private VerticalBookPageAdapter pagerAdapter;
    private BookPageAdapter pagerAdapterHorizontal;
    private BannerADUtil bannerADUtil;
    public RewardAdUtil unLockChapterRewardAd;//激励广告，解锁章节

    public int position;
    private Runnable runnable;
    private Handler handler;

    private List<ChapterBean> mChapters;
    public ValueAnimator valueAnimator;
    private float progress;

    private String recordParagraphId;
    private boolean isFromCorrectionRecord;
    private boolean isFromVoteRecord;
    private int readSeconds;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Assumes the animator was created during setup; a null animator throws here before the
        // receiver and the event bus are released.
        valueAnimator.cancel();
        // unregisterReceiver throws IllegalArgumentException if mReceiver was never registered.
        unregisterReceiver(mReceiver);
        EventBusManager.getInstance().unregister(this);
        if (handler!=null){
            handler.removeCallbacks(runnable);
        }
        if (bannerADUtil != null) {
            bannerADUtil.onDestroy();
        }
    }


    @EventSubscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PurchaseResultEvent event) {
        // Only code 1 counts as success; any other code is treated as a failed purchase.
        if (event.code == 1) {
            // Clearing both flags stops the reward-ad handlers below from acting after a
            // successful purchase.
            loadAd = false;
            openAd = false;
            EventBusManager.getInstance().post(new BannerLoadAdEvent());
            // Reloads the chapter that was bought (clickBuyPointChapter) rather than chapterPos.
            TxtPageHelper.getInstance().loadChapter(clickBuyPointChapter).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ChapterObserver<TxtChapter>() {
                @Override
                public void onNext(@NonNull TxtChapter txtChapter) {
                    try {
                        // The load finishes asynchronously, so the screen may already be closing
                        // when it arrives.
                        if (isDestroyed() || isFinishing()) {
                            return;
                        }
                        TxtPageHelper.getInstance().onChapterShown(clickBuyPointChapter);

                        // Both pagers share txtPageList, so after it is refilled both adapters
                        // must be notified.
                        txtPageList.clear();
                        txtPageList.addAll(txtChapter.getTxtPageList());
                        pagerAdapter.notifyDataSetChanged();
                        pagerAdapterHorizontal.notifyDataSetChanged();
                        // Both pagers jump to the page that was tapped (clickPage) within the
                        // reloaded chapter.
                        bookViewPager.scrollToPosition(TxtPageHelper.getInstance().findPagePosition(txtPageList, clickBuyPointChapter, clickPage));
                        bookViewPagerHorizontal.setCurrentItem(TxtPageHelper.getInstance().findPagePosition(txtPageList, clickBuyPointChapter, clickPage), false);
                        alertToast(txtPageList.get(0));
                    }catch (Exception e){

                    }

                }
            });

            if (event.showToast) {
                ToastUtils2.showToast(ReadActivity.this, R.string.purchase_success);
            }
        } else {
            if (event.showToast) {
                ToastUtils2.showToast(ReadActivity.this, R.string.purchase_fail);
            }
        }
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventKeys key) {
        switch (key) {
            case MESSAGELOGINUPDATE:
                // The book is reloaded only when an account exists and the screen was opened with
                // a non-zero from.
                if (!UserSession.getAccounts().isEmpty()) {
                    if (from != 0) {
                        loadBook(false);
                    }
                }
                // from is reset after the first login update, so later updates do not reload the
                // book.
                from = 0;
                postTask();
                queryChapterQuestionAnswer();
                break;
            default:
                break;
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // ValueAnimator.pause() and resume() exist only from API 19; older devices cancel here and
        // restart in onResume.
        if (Build.VERSION.SDK_INT >= 19) {
            if (!valueAnimator.isPaused()) {
                valueAnimator.pause();
            }
        } else {
            valueAnimator.cancel();
        }
        // Type 2 marks a save made on pause.
        saveLastChapterReadPosition(2);
        if (bannerADUtil != null) {
            bannerADUtil.setAutorefreshEnabled(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        isAlive = true;
        if (Build.VERSION.SDK_INT >= 19) {
            if (valueAnimator.isPaused()) {
                valueAnimator.resume();
            }
        } else {
            // On older devices the timer restarts from the saved progress. Example: progress 0.4
            // and readSeconds 30 run from 0.4 to 1 over 30000 ms.
            valueAnimator.setFloatValues(progress, 1f);
            valueAnimator.setDuration(readSeconds * 1000);
            valueAnimator.setRepeatCount(0);
            ReadTimer.reset();
            valueAnimator.start();
        }
        hideSystemBar();
        initRewardAdUtil3("novel_chapter_ad_answer");
        // The first page is posted only when the guide is enabled, the reader is on page 0 and
        // pages are loaded.
        if (showGuide && position == 0 && txtPageList.size() > 0) {
            EventBusManager.getInstance().post(txtPageList.get(position));
        }
        if (bannerADUtil != null) {
            bannerADUtil.setAutorefreshEnabled(true);
        }
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        isAlive = false;
    }


    public void saveLastChapterReadPosition(int type) {
        // Screens opened from a correction or vote record never change the reading history or post
        // a read record.
        if (isFromCorrectionRecord || isFromVoteRecord) {
            return;
        }
        if (txtPageList == null || txtPageList.size() == 0) {
            return;
        }
        try {
            if (!NovelStatusChecker.isOffline(mBook.getNovelId() + "")) {
                // -1 in either index means there is no valid position, so only the local history
                // save is skipped.
                if (chapterPos != -1 && position != -1) {
                    findRecentPage(position);
                    ChapterBean chapterBean = mChapters.get(chapterPos);
                    mBook.setHisttoryChapterNum(chapterBean.getChapterNo());
                    mBook.setHistoryChapterId(chapterBean.getNovelChapterId()+"");
                    BookService.getInstance().saveOrUpdateChapter(mBook);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The read record is still posted when the local save throws, but not after the early
        // returns above.
        postSaveReadRecord(true, type);
    }


    public void showAddToCollectDialog(long novelId) {
        PopupBuilder builder = new PopupBuilder(getInstance());
        builder.setHasShadowBg(false);
        builder.setDismissOnBackPressed(false);
        builder.setDismissOnTouchOutside(true);
        BasePopupView popupView = new AddToCollectDialog(ReadActivity.this, novelId);
        builder.asCustom(popupView);
        popupView.show();
    }

    /**
     * toast显示
     */
    public void testAnimation(final String text) {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.move_top_dismiss);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                tv_animation_point.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                tv_animation_point.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        // The text is set and the animation started on the UI thread, so this method can be called
        // from any thread.
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                tv_animation_point.setText(text);
                tv_animation_point.startAnimation(animation);
            }
        });

    }

    /**
     * 显示|隐藏菜单
     */
    public void toggleMenu(boolean hideSystemBarWhenClosed) {
        // The menu animations are prepared before either branch uses them.
        initMenuAnim();
        if (readAblTopMenu.getVisibility() == View.VISIBLE) {
            readAblTopMenu.startAnimation(mTopOutAnim);
            readLlBottomMenu.startAnimation(mBottomOutAnim);
            readAblTopMenu.setVisibility(View.GONE);
            readLlBottomMenu.setVisibility(View.GONE);
            if (hideSystemBarWhenClosed) {
                hideSystemBar();
            }
            if (fontSettingMenu.getVisibility() == View.VISIBLE) {
                fontSettingMenu.setVisibility(View.GONE);
                fontSettingMenu.startAnimation(mBottomOutAnim);
            }
            // This runs only after the menu closes.
            tryShowRightTopTip();
        } else {
            readAblTopMenu.setVisibility(View.VISIBLE);
            readLlBottomMenu.setVisibility(View.VISIBLE);
            readAblTopMenu.startAnimation(mTopInAnim);
            readLlBottomMenu.startAnimation(mBottomInAnim);
            showSystemBar();
        }
    }

    public static void open(Context context, NovelBean novelBean) {
        Intent intent = new Intent(context, ReadActivity.class);
        intent.putExtra("novelBean", novelBean);
        context.startActivity(intent);
    }

    public static void open(Context context, List<ChapterBean> chapters, NovelBean novelBean, String novelChapterId, boolean isFromCorrectionRecord, boolean isFromVoteRecord, String paragraphId) {
        // The chapter list goes through DataCache under "chapterBeans" instead of the intent.
        DataCache.getInstance().put("chapterBeans", chapters);
        Intent intent = new Intent(context, ReadActivity.class);
        // This changes the caller's NovelBean before it is put into the intent.
        novelBean.setHistoryChapterId(novelChapterId);
        intent.putExtra("novelBean", novelBean);
        intent.putExtra("isFromCorrectionRecord", isFromCorrectionRecord);
        intent.putExtra("isFromVoteRecord", isFromVoteRecord);
        intent.putExtra("paragraphId", paragraphId);
        context.startActivity(intent);
    }


    @EventSubscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChapterLoadEvent event) {
        TxtPageHelper.getInstance().loadCurrentChapter(this, chapterPos).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ChapterObserver<TxtChapter>() {
            @Override
            public void onNext(@NonNull TxtChapter txtChapter) {
                try {
                    ev.hide();
                    fl_content.setVisibility(View.GONE);
                    bookViewPager.setOnTouchListener(null);
                    ev.hide();
                    txtPageList.clear();
                    txtPageList.addAll(txtChapter.getTxtPageList());
                    pagerAdapter.notifyDataSetChanged();
                    pagerAdapterHorizontal.notifyDataSetChanged();
                    // The current page index is read from the horizontal pager for both layouts.
                    position = bookViewPagerHorizontal.getCurrentItem();
                    showIcon(chapterPos);
                    // An empty or null paragraph id skips highlighting.
                    if (!TextUtils.isEmpty(recordParagraphId)) {
                        // highlight the recorded paragraph once the pages are laid out
                        bookViewPager.postDelayed(() -> {
                            // showHighLight is cleared on first use, so the paragraph is selected
                            // once even if chapters reload.
                            if (showHighLight) {
                                showHighLight = false;
                                EventBusManager.getInstance().post(new ParagraphSelectEvent(ChapterNumberFormatter.parseParagraphId(recordParagraphId)));
                            }
                        }, 500);
                    }
                }catch (Exception e){

                }

            }
        });
    }


    public static void open(Context context, List<ChapterBean> chapters, NovelBean novelBean, String novelChapterId, boolean isFromCorrectionRecord, boolean isFromVoteRecord, String paragraphId, boolean hotAutoOpenDialog, String hotCommentId) {
        // This does the same as the seven-argument open and also passes the hot-comment extras.
        DataCache.getInstance().put("chapterBeans", chapters);
        Intent intent = new Intent(context, ReadActivity.class);
        novelBean.setHistoryChapterId(novelChapterId);
        intent.putExtra("novelBean", novelBean);
        intent.putExtra("isFromCorrectionRecord", isFromCorrectionRecord);
        intent.putExtra("isFromVoteRecord", isFromVoteRecord);
        intent.putExtra("paragraphId", paragraphId);
        intent.putExtra("hotAutoOpenDialog", hotAutoOpenDialog);
        intent.putExtra("hotCommentId", hotCommentId);
        context.startActivity(intent);
    }


    @EventSubscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ContinueOrderEvent event) {
        PopupBuilder builder = new PopupBuilder(this);
        BasePopupView popupView = new ContinueOrderDialog(this);
        builder.asCustom(popupView);
        popupView.show();
    }


    @EventSubscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AdFreeEvent event) {
        // Once a purchase clears loadAd, ad-free requests are ignored.
        if (!loadAd) {
            return;
        }
        // Code 0 always builds a new reward ad; other codes build one only if none exists yet.
        if (event.code == 0) {
            initRewardAdUtil2("novel_chapter_ad_free");
        } else {
            if (removeRewardAd == null) {
                initRewardAdUtil2("novel_chapter_ad_free");
            }
        }
    }


    @EventSubscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PointMissEvent event) {
        if (!loadAd) {
            return;
        }
        // Code 0 always builds a new unlock ad; other codes reuse an existing one.
        if (event.code == 0) {
            initRewardAdUtil("novel_chapter_point_miss");
        } else {
            if (unLockChapterRewardAd == null) {
                initRewardAdUtil("novel_chapter_point_miss");
            }

        }
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FinishActivityEvent event) {
        // The screen closes only when a book with a non-zero id is loaded; otherwise the event is
        // ignored.
        if (mBook != null && mBook.getNovelId() != 0) {
            finish();
        }
    }

}
