package com.sky.novel.ui.activity;

import app.common.base.utils.CollectionUtils;
import app.common.base.utils.LoginChecker;
import app.common.base.utils.PageModeUtils;
import app.common.base.utils.ReadStateFlags;
import app.common.base.utils.RewardTimer;
import app.common.base.utils.SimpleObserver;
import app.common.base.utils.TxtPageHelper;
import app.common.data.helper.ClickUtils;
import app.common.data.user.UserSession;
import android.animation.ValueAnimator;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.lxj.xpopup.core.BasePopupView;
import com.mcs.viewpager.OrientationViewPager;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.belsavan.ad.event.BannerLoadAdEvent;
import com.belsavan.ad.utils.SPUtils;
import com.belsavan.easyad.R;
import com.sky.novel.adaper.BookPageAdapter;
import com.sky.novel.adaper.VerticalBookPageAdapter;
import com.sky.novel.net.PostEngine;
import com.sky.novel.net.RtReqCallBack;
import com.sky.novel.net.request.GetDetectionErrorCorrection;
import com.sky.novel.net.request.QueryReadRewardReq;
import com.sky.novel.net.request.SaveReadRewardReq;
import com.sky.novel.net.response.QueryReadRewardResp;
import com.sky.novel.net.response.SaveReadRewardResp;
import com.sky.novel.pojo.ChapterBean;
import com.sky.novel.pojo.NovelBean;
import com.sky.novel.ui.adapter.MyCommonAdapter;
import com.sky.novel.ui.dialog.FreeADSuccessDialog;
import com.sky.sea.base.BaseActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import java.util.List;
import java.util.ListIterator;

import xyz.jaldedex.myreader.entity.Setting;
import xyz.jaldedex.myreader.widget.BubblePopupView;
import xyz.jaldedex.myreader.widget.page.BackGroundView;
import xyz.jaldedex.myreader.widget.page.TxtChapter;
import xyz.jaldedex.myreader.widget.page.TxtPage;

import app.widget.popup.core.PopupBuilder;
import event.bus.core.EventBusManager;

public class ReadActivity extends BaseActivity {

    //显示view
    private RelativeLayout rl_container;
    private View view;
    private BackGroundView bgd_view;
    /**
     * Static, so it is shared by every instance and read from other code as
     * ReadActivity.chapterPos.
     */
    public static int chapterPos = 0;
    public int position;

    private List<TxtPage> txtPageList;

    //书籍阅读的ViewPager
    private VerticalBookPageAdapter pagerAdapter;
    private BookPageAdapter pagerAdapterHorizontal;
    private OrientationViewPager bookViewPagerHorizontal;
    private RecyclerView bookViewPager;
    //长按选择
    private BubblePopupView longPressMenu;
    public static boolean openAd = false;

    private MyCommonAdapter<ChapterBean> chapterBeanCommonAdapter;

    private List<ChapterBean> mChapters;
    private List<ChapterBean> mConvertChapters;

    private CircularProgressBar circularProgressBar;

    //动画
    public ValueAnimator valueAnimator;
    private int readSeconds;
    private int accumulatedPoints;
    //一圈动画动画是否结束
    private boolean singleAnimationFinish;
    private TextView tv_point_total;
    private boolean noNeedCircular;
    private Setting mSetting;


    private int longPressChapter;
    private int selectParagraphIndex;
    private ImageView ivmenupx;

    private ImageView shadowView;
    private RecyclerView listChaperRecyclerView;
    private NovelBean mBook;


    private long enterTime;
    private boolean loadAd;
    private boolean load;
    private BroadcastReceiver mReceiver;

    //异步加载章节，prepend 为 true 时插入到列表头部，否则追加到尾部
    private void preLoad(final boolean prepend, boolean add, final int chapterPos, final boolean insert, boolean removeLoading) {
        TxtPageHelper.getInstance().loadChapter(chapterPos)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<TxtChapter>() {

                    @Override
                    public void onNext(@NonNull TxtChapter txtChapter) {
                        // The load finishes asynchronously and may arrive after the activity is
                        // closing. Touching the list and views then is skipped.
                        if (isDestroyed() || isFinishing()) {
                            return;
                        }
                        // Cleared on both success and error, so another load can start. When add
                        // is false, the result is not inserted.
                        load = false;
                        if (!add) {
                            return;
                        }
                        if (prepend) {
                            // A chapter counts as present if any of its type 0 pages is in the
                            // list. This keeps a repeated or late load from inserting the same
                            // chapter twice.
                            boolean noContain = true;
                            for (TxtPage page : txtPageList) {
                                if (page.chapterPos == txtChapter.chapterPos &&
                                        page.type == 0) {
                                    noContain = false;
                                    break;
                                }
                            }
                            if (noContain && insert) {
                                // The loading placeholder is removed only when removeLoading is
                                // set and loading-page mode is on. Otherwise the new pages go in
                                // beside it.
                                if (removeLoading && PageModeUtils.isLoadingPageMode()) {
                                    txtPageList.remove(0);
                                }
                                txtPageList.addAll(0, txtChapter.getTxtPageList());
                                pagerAdapter.notifyDataSetChanged();
                                pagerAdapterHorizontal.notifyDataSetChanged();
                                if (PageModeUtils.isVerticalMode()) {
                                    // Prepend offsets every existing page. Vertical mode scrolls
                                    // to the old first page, now at the inserted count; horizontal
                                    // mode lands on the new chapter's last page. With 12 inserted
                                    // pages those are index 12 and index 11.
                                    bookViewPager.scrollToPosition(txtChapter.getTxtPageList().size());
                                } else {
                                    bookViewPagerHorizontal.setCurrentItem(txtChapter.getTxtPageList().size() - 1, false);
                                }
                            }
                        } else {
                            boolean noContain = true;
                            for (TxtPage page : txtPageList) {
                                if (page.chapterPos == txtChapter.chapterPos &&
                                        page.type == 0) {
                                    noContain = false;
                                    break;
                                }
                            }
                            if (noContain && insert) {
                                if (removeLoading && PageModeUtils.isLoadingPageMode()) {
                                    txtPageList.remove(txtPageList.size() - 1);
                                }
                                // Size before appending, so it is the index of the first page of
                                // the new chapter. Stepping to lastPage - 1 and then lastPage
                                // without animation settles the pager on that page; any exception
                                // from it is ignored.
                                int lastPage = txtPageList.size();
                                txtPageList.addAll(txtChapter.getTxtPageList());
                                pagerAdapter.notifyDataSetChanged();
                                pagerAdapterHorizontal.notifyDataSetChanged();
                                if (!PageModeUtils.isVerticalMode()) {
                                    try {
                                        bookViewPagerHorizontal.setCurrentItem(lastPage - 1, false);
                                        bookViewPagerHorizontal.setCurrentItem(lastPage, false);
                                    } catch (Exception e) {
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        load = false;
                    }
                });
    }

    private void prePage() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        // While the long-press menu is open, a back tap only clears the selection.
        if (longPressMenu.isShowing) {
            clearSelect();
            return;
        }
        TxtPage page = txtPageList.get(position);
        if (page == null) {
            return;
        }
        if (page.type == 1) {
            return;
        }
        // Only the first page in the list pulls in the previous chapter, and only when one exists.
        // Other pages just step back, and that happens only in horizontal mode.
        if (position == 0) {
            if (chapterPos - 1 >= 0) {
                TxtChapter txtChapter = TxtPageHelper.getInstance().getCachedChapter(chapterPos - 1);
                if (txtChapter != null) {
                    boolean noContain = true;
                    for (TxtPage page1 : txtPageList) {
                        if (page1.chapterPos == txtChapter.chapterPos &&
                                page1.type == 0) {
                            noContain = false;
                            break;
                        }
                    }
                    if (noContain) {
                        txtPageList.addAll(0, txtChapter.getTxtPageList());
                    }
                    pagerAdapter.notifyDataSetChanged();
                    pagerAdapterHorizontal.notifyDataSetChanged();
                    // Jump to the first page of the old content without animation, then animate
                    // back one page. The user sees a normal backward turn into the previous
                    // chapter's last page.
                    bookViewPagerHorizontal.setCurrentItem(txtChapter.getTxtPageList().size(), false);
                    bookViewPagerHorizontal.setCurrentItem(txtChapter.getTxtPageList().size() - 1, true);
                } else {
                    // The previous chapter is not cached, so a placeholder is shown at index 0.
                    // preLoad then runs with prepend and removeLoading set, which swaps the
                    // placeholder for the chapter's pages.
                    txtPageList.add(0, TxtPage.createLoadingPage());
                    pagerAdapter.notifyDataSetChanged();
                    pagerAdapterHorizontal.notifyDataSetChanged();
                    bookViewPagerHorizontal.setCurrentItem(0);
                    preLoad(true, true, chapterPos - 1, true, true);
                }
            }
        } else {
            if (!PageModeUtils.isVerticalMode()) {
                bookViewPagerHorizontal.setCurrentItem(position - 1);
            }
        }
    }

    private void queryChapterQuestionAnswer() {
        PostEngine.request(new QueryReadRewardReq(), mContext, new RtReqCallBack<QueryReadRewardResp>() {
            @Override
            public void onSuccess(QueryReadRewardResp queryChapterQuestionResp) {
                // Ads are off only when advertising is 1. The banner event is posted exactly when
                // ads are off.
                loadAd = (queryChapterQuestionResp.advertising != 1);
                openAd = loadAd;
                if (!openAd) {
                    EventBusManager.getInstance().post(new BannerLoadAdEvent());
                }
                // When highestReward is 1, the ring keeps running but is drawn transparent.
                if (queryChapterQuestionResp.highestReward == 1) {
                    noNeedCircular = true;
                    circularProgressBar.setProgressBarColor(getResources().getColor(R.color.transparent));
                } else {
                    noNeedCircular = false;
                }
                tv_point_total.setText(queryChapterQuestionResp.accumulatedPoints + "");
                readSeconds = queryChapterQuestionResp.readSeconds;
                // One ring lasts readSeconds, for example 30 gives 30000 ms. The timer is reset
                // just before the animator restarts.
                valueAnimator.setDuration(queryChapterQuestionResp.readSeconds * 1000);
                accumulatedPoints = queryChapterQuestionResp.accumulatedPoints;
                tv_point_total.setText(queryChapterQuestionResp.accumulatedPoints + "");
                RewardTimer.reset();
                valueAnimator.start();
            }

            @Override
            public void done() {
                super.done();

            }

            @Override
            public void onFail() {

            }
        });
    }

    private void refreshMenuItem(boolean init) {
        if (chapterBeanCommonAdapter.isAscendingOrder()) {
            chapterBeanCommonAdapter.setSelectPosition(chapterPos);
            if (mSetting.isDayStyle()) {
                ivmenupx.setImageDrawable(ContextCompat.getDrawable(this, com.novel.jalvilia.R.drawable.icon_flashback_b));
            } else {
                ivmenupx.setImageDrawable(ContextCompat.getDrawable(this, com.novel.jalvilia.R.drawable.icon_flashback_h));
            }
        } else {
            // In descending order the list is reversed. With 100 chapters and chapterPos 3, the
            // selected row is 96.
            chapterBeanCommonAdapter.setSelectPosition((mChapters.size() - 1) - chapterPos);
            if (mSetting.isDayStyle()) {
                ivmenupx.setImageDrawable(ContextCompat.getDrawable(this, com.novel.jalvilia.R.drawable.icon_ascending_b));
            } else {
                ivmenupx.setImageDrawable(ContextCompat.getDrawable(this, com.novel.jalvilia.R.drawable.icon_ascending_h));
            }
        }
        chapterBeanCommonAdapter.notifyDataSetChanged();
        // On init the list scrolls to the current chapter; after an order change it scrolls to the
        // top.
        if (init) {
            listChaperRecyclerView.getLayoutManager().scrollToPosition(chapterBeanCommonAdapter.getSelectPosition());
        } else {
            listChaperRecyclerView.getLayoutManager().scrollToPosition(0);
        }

    }

    private void registerReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        //当电池电量改变
        intentFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
        //将每一分钟看作单位时间来调整时间
        intentFilter.addAction(Intent.ACTION_TIME_TICK);
        // ACTION_TIME_TICK is delivered only to receivers registered at runtime.
        // ACTION_BATTERY_CHANGED is sticky, so the current battery state arrives as soon as the
        // receiver is registered.
        registerReceiver(mReceiver, intentFilter);
    }

    private void removeAd(boolean slide) {
        TxtPage page = txtPageList.get(position);
        if (page == null) {
            return;
        }
        // The reading spot is saved as chapter plus page index, because removing ad pages shifts
        // absolute indexes. Ad pages store the spot they stand in through adChapterPos and
        // adPosition.
        final int chapter;
        final int pos;
        final boolean isAD;
        if (page.type == 2) {
            chapter = page.adChapterPos;
            pos = page.adPosition;
            isAD = true;
        } else {
            chapter = page.chapterPos;
            pos = page.position;
            isAD = false;
        }
        ListIterator<TxtPage> iterator = txtPageList.listIterator();
        while (iterator.hasNext()) {
            TxtPage txtPage = iterator.next();
            if (txtPage.type == 2) {
                iterator.remove();
            }
        }
        pagerAdapter.notifyDataSetChanged();
        pagerAdapterHorizontal.notifyDataSetChanged();
        if (null != bookViewPagerHorizontal) {
            // Runs 200 ms later so the pagers rebind to the shortened list first. If a chapter
            // starts at index 40 and pos is 5, realPos is 45 and realNext is 46.
            bookViewPagerHorizontal.postDelayed(new Runnable() {
                @Override
                public void run() {
                    int realPos = TxtPageHelper.getInstance().indexOfChapter(txtPageList, chapter) + pos;
                    int realNext = realPos + 1;
                    if (realNext < txtPageList.size() && slide) {
                        bookViewPagerHorizontal.setCurrentItem(realNext, true);
                    } else {
                        bookViewPagerHorizontal.setCurrentItem(realPos, false);
                    }
                    if (realPos >= 0 && realPos < txtPageList.size()) {
                        // When the current page was an ad, vertical mode moves to the page after
                        // the saved spot, matching the horizontal slide.
                        if (isAD) {
                            if (realNext < txtPageList.size()) {
                                smoothMoveToPosition(bookViewPager, realNext);
                            }
                        } else {
                            smoothMoveToPosition(bookViewPager, realPos);
                        }
                    }
                    if (slide) {
                        PopupBuilder builder = new PopupBuilder(ReadActivity.this);
                        BasePopupView dialog = new FreeADSuccessDialog(ReadActivity.this,
                                SPUtils.getInt("app_config_free_advert_minute", 0));
                        builder.attach(dialog);
                        dialog.show();
                    }

                }
            }, 200);
        }
    }


    private void resetWhenChangeOrientation() {
        // Exactly one of the two pagers is visible, and the background view and container follow
        // the vertical pager.
        if (PageModeUtils.isVerticalMode()) {
            bgd_view.setVisibility(View.VISIBLE);
            bookViewPager.setVisibility(View.VISIBLE);
            bookViewPagerHorizontal.setVisibility(View.GONE);
            rl_container.setVisibility(View.VISIBLE);
            shadowView.setVisibility(View.GONE);
        } else {
            bgd_view.setVisibility(View.GONE);
            bookViewPager.setVisibility(View.GONE);
            bookViewPagerHorizontal.setVisibility(View.VISIBLE);
            rl_container.setVisibility(View.GONE);
            shadowView.setVisibility(View.VISIBLE);
        }
    }

    private void rewardError() {
        boolean is_login = LoginChecker.checkLogin(this);
        if (!is_login) {
            return;
        }
        // Needs a logged-in user. On success it opens the error page for the long-pressed chapter
        // and the selected paragraph.
        PostEngine.request(new GetDetectionErrorCorrection(), new RtReqCallBack<Object>() {
            @Override
            public void onSuccess(Object detectionErrorCorrectionResp) {
                ErrorRewardedActivity.getIntent(ReadActivity.this,
                        selectParagraphIndex,
                        mConvertChapters.get(longPressChapter));
            }
        });
    }

    private void saveReadReward() {
        if (UserSession.getToken().isEmpty()) {
            return;
        }
        if (CollectionUtils.isEmpty(mChapters)) {
            return;
        }
        // chapterPos is static and shared, so it is range-checked against this book's chapter list
        // before indexing.
        if (ReadActivity.chapterPos < 0 || ReadActivity.chapterPos >= mChapters.size()) {
            return;
        }
        // The ring is stopped before the request so it cannot finish again while the save is
        // pending. On failure it stays stopped and singleAnimationFinish is set to true.
        valueAnimator.cancel();
        singleAnimationFinish = false;
        PostEngine.request(new SaveReadRewardReq(mBook.getNovelId(), mChapters.get(ReadActivity.chapterPos).getNovelChapterId()), mContext,
                new RtReqCallBack<SaveReadRewardResp>() {
                    @Override
                    public void onSuccess(SaveReadRewardResp saveReadRewardResp) {
                        //追加动画
                        if (saveReadRewardResp.rewardGold > 0) {
                            testAnimation("+" + saveReadRewardResp.rewardGold);
                        }
                        // The total is kept locally by adding rewardGold rather than being fetched
                        // again. The floating animation appears only for a positive reward.
                        accumulatedPoints = accumulatedPoints + saveReadRewardResp.rewardGold;
                        tv_point_total.setText(accumulatedPoints + "");

                        if (saveReadRewardResp.highestReward == 1) {
                            noNeedCircular = true;
                            circularProgressBar.setProgressBarColor(getResources().getColor(R.color.transparent));
                        } else {
                            noNeedCircular = false;
                        }
                        circularProgressBar.setProgress(0);
                        RewardTimer.reset();
                        valueAnimator.start();
                    }

                    @Override
                    public void done() {
                        super.done();
                    }

                    @Override
                    public void onFail() {
                        valueAnimator.cancel();
                        singleAnimationFinish = true;
                    }
                });
    }

    private void showErrorVote(final int pos) {
        if (CollectionUtils.isEmpty(mConvertChapters)) {
            return;
        }
        // A correction state of 0 for the current chapter suppresses the popup. A failed lookup is
        // only printed, and the method carries on.
        try {
            ChapterBean chapterBean = mConvertChapters.get(ReadActivity.chapterPos);
            if (chapterBean.getCorrectionState() == 0) {
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (ReadStateFlags.isShowing) {
            return;
        }
        try {
            int sharePer = SPUtils.getInt("app_config_novel_read_popup_share_interval_minute", 0);
            if (sharePer != 0 && !TextUtils.isEmpty(UserSession.getToken())) {
                // Config value in minutes, so 5 gives 300000 ms. It applies only when it is
                // non-zero and a token exists. Once that much time has passed since enterTime, the
                // auto popup is no longer shown.
                if (System.currentTimeMillis() - enterTime >= (sharePer * 1000 * 60)) {
                    return;
                }
            }
            TxtPage page = txtPageList.get(pos);
            int paragraphIndex = TxtPageHelper.getInstance().findParagraphIndex(page);
            // Only text pages with a matched paragraph trigger the auto click. Exceptions in this
            // block are ignored.
            if (paragraphIndex != -1 && page.type == 0) {
                autoClickPos(paragraphIndex, ReadActivity.chapterPos);
                if (PageModeUtils.isVerticalMode()) {
                    bookViewPager.scrollToPosition(pos);
                }
            }
        } catch (Exception e) {

        }
    }


}
