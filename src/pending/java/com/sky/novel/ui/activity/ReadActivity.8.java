package com.sky.novel.ui.activity;

import lib.log.core.util.LogUtils2;

import lib.novel.core.listener.OnPageActionListener;
import lib.novel.core.presenter.PreviewBookDetailPresenter;
import lib.novel.core.util.CollectionUtils;
import lib.novel.core.util.ChapterNumberFormatter;
import lib.novel.core.util.DataCache;
import lib.novel.core.util.TxtPageHelper;
import lib.novel.core.util.ReadStateUtils;
import lib.image.core.ImageLoader;
import lib.statusbar.core.StatusBarHelper;
import event.bus.core.EventBusManager;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.mcs.viewpager.OrientationViewPager;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.mopub.nativeads.NativeAd;
import com.belsavan.ad.ADUtil;
import com.belsavan.ad.nativeMopub.NativeMoPubAdByOneUtil;
import com.belsavan.ad.utils.SPUtils;
import com.belsavan.easyad.R;
import com.belsavan.easyad.interstitial.VideoAdForWebUtil;
import com.sky.novel.adaper.BookPageAdapter;
import com.sky.novel.adaper.VerticalBookPageAdapter;
import com.sky.novel.net.NovelBiz;
import com.sky.novel.net.PostEngine;
import com.sky.novel.net.RtReqCallBack;
import com.sky.novel.pojo.ChapterBean;
import com.sky.novel.pojo.NovelBean;
import com.sky.sea.base.BaseActivity;
import com.sky.sea.net.request.QueryParagraphInformationRequest;
import com.sky.sea.net.response.QueryParagraphInformationResponse;
import com.sky.sea.util.view.EmptyView;
import com.sky.sea.util.view.RoundImageView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import xyz.jaldedex.myreader.entity.Setting;
import xyz.jaldedex.myreader.greendao.service.BookService;
import xyz.jaldedex.myreader.widget.BubblePopupView;
import xyz.jaldedex.myreader.widget.page.BackGroundView;
import xyz.jaldedex.myreader.widget.page.DepthPageTransformer;
import xyz.jaldedex.myreader.widget.page.DrawConfig;
import xyz.jaldedex.myreader.widget.page.TxtPage;

/**
 * Reading screen that drives a vertical list and a horizontal pager from one shared page list. It
 * handles chapter preloading, reading records, rewards and ad placement as pages change.
 */
public class ReadActivity extends BaseActivity {

    private BackGroundView bgd_view;
    private RecyclerView bookViewPager;
    private OrientationViewPager bookViewPagerHorizontal;
    private VerticalBookPageAdapter pagerAdapter;
    private BookPageAdapter pagerAdapterHorizontal;
    private RoundImageView iv_img;
    private TextView tv_book_name;
    private RelativeLayout rl_read;
    private List<ChapterBean> mChapters = new ArrayList<>();      // 章节
    private List<ChapterBean> mConvertChapters = new ArrayList<>();
    private List<ChapterBean> mConvertChaptersForLeftMenu = new ArrayList<>();
    private List<TxtPage> txtPageList = new ArrayList<>();
    private BookService mBookService;
    private Setting mSetting;
    private NovelBean mBook;
    private Runnable keepScreenRunnable;
    private View view;
    private RelativeLayout rl_readReward_right;
    private LinearLayout ll_ad_view;

    private boolean autoOpenDialog;
    private String hotCommentId;
    private int selectParagraphIndex;

    private int currentActionChapterPos;

    private ImageView iv_coins2, shadowView;
    private DrawerLayout drawerLayout;

    private CircularProgressBar circularProgressBar;
    private TextView tv_point_total, tv_animation_point;
    private RelativeLayout rl_read_reward;

    public ValueAnimator valueAnimator;
    private int animationStartPosition;
    private boolean singleAnimationFinish;

    private BubblePopupView longPressMenu;
    private final List<BubblePopupView.MenuImgItem> longPressMenuItems = new ArrayList<>();
    private BubblePopupView.PopupListListener longPressMenuListener;
    private EmptyView ev;
    private PreviewBookDetailPresenter previewBookDetailPresenter;

    public int position;
    private int newState;
    private int lastPosition;
    private int oldPosition;

    private int recordScrollNumber;
    private int randomNumberVertical;
    private int randomNumberHorizontal;
    private int recordScrollNumberHorizontal;
    private int recordScrollNumberHorizontalInter;
    /**
     * Static fields outlive this activity, so a new instance sees values left by an earlier one
     * until reset in onCreate.
     */
    public static boolean openAd = false;
    public static boolean loadBannerStatus = true;
    public static int chapterPos;
    private int longPressChapter;
    private int comingChapterId;
    private String recordParagraphId;
    private boolean isFromCorrectionRecord;
    private boolean isFromVoteRecord;
    private boolean isLongPress;

    private VideoAdForWebUtil readInterstitialAd;
    public HashMap<Integer, Integer> record;

    public static int flag = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.novel.jalvilia.R.layout.activity_read_new);
        // Taps on the empty view are ignored while the long-press menu is open.
        ev = new EmptyView(this, v -> {
            if (longPressMenu.isShowing) {
                return;
            }
            toggleMenu(true);
        });

        // These statics are shared across all instances of this screen and are reset on each
        // creation.
        loadBannerStatus = true;
        createRewardInterface();

        // The random thresholds are drawn only when placement ads are on; otherwise they stay 0.
        openAd = ADUtil.isOpenPlacementAd();
        if (openAd) {
            NativeMoPubAdByOneUtil.getInstance().initNativeAd(getApplicationContext(), "novel_unite_native");
            randomNumberVertical = getRandomNumber("novel_chapter_up_down");
            randomNumberHorizontal = getRandomNumber("novel_chapter_left_right");
        }
        initReadInterstitialAd("novel_chapter_end_insert");

        flag = 0;
        EventBusManager.getInstance().register(this);
        StatusBarHelper statusBar = StatusBarHelper.with(this);
        statusBar.fitsSystemWindows(true);
        statusBar.statusBarColor(R.color.black_222222);
        statusBar.init();

        circularProgressBar = findViewById(com.novel.jalvilia.R.id.circularProgressBar);
        ll_ad_view = findViewById(com.novel.jalvilia.R.id.ll_ad_view);
        circularProgressBar.setProgressMax(100f);

        tv_point_total = findViewById(com.novel.jalvilia.R.id.tv_point_total);
        tv_animation_point = findViewById(com.novel.jalvilia.R.id.tv_animation_point);
        rl_read_reward = findViewById(com.novel.jalvilia.R.id.rl_read_reward);

        iv_coins2 = findViewById(com.novel.jalvilia.R.id.iv_coins2);
        rl_readReward_right = findViewById(com.novel.jalvilia.R.id.layout_right);

        bookViewPager = findViewById(com.novel.jalvilia.R.id.bookViewPager);
        bookViewPagerHorizontal = findViewById(com.novel.jalvilia.R.id.bookViewPagerHorizontal);
        shadowView = findViewById(com.novel.jalvilia.R.id.shadowView);
        bgd_view = findViewById(com.novel.jalvilia.R.id.bgd_view);
        tv_book_name = findViewById(com.novel.jalvilia.R.id.tv_book_name);
        iv_img = findViewById(com.novel.jalvilia.R.id.iv_img);
        rl_read = findViewById(com.novel.jalvilia.R.id.rl_read);
        view = findViewById(com.novel.jalvilia.R.id.view);
        mBookService = BookService.getInstance();
        previewBookDetailPresenter = new PreviewBookDetailPresenter(null);
        mBook = (NovelBean) getIntent().getSerializableExtra("novelBean");

        isFromCorrectionRecord = getIntent().getBooleanExtra("isFromCorrectionRecord", false);
        isFromVoteRecord = getIntent().getBooleanExtra("isFromVoteRecord", false);
        recordParagraphId = getIntent().getStringExtra("paragraphId");
        autoOpenDialog = getIntent().getBooleanExtra("hotAutoOpenDialog", false);
        hotCommentId = getIntent().getStringExtra("hotCommentId");

        // Chapters come from the shared DataCache. mConvertChapters holds the same ChapterBean
        // objects as mChapters, while the left-menu list is a deep copy, so later changes to beans
        // do not reach it. An empty or missing cache leaves all three lists empty.
        List<ChapterBean> list = (List<ChapterBean>) DataCache.getInstance().get("chapterBeans");
        if (list != null && list.size() > 0) {
            mChapters.addAll(list);
            mConvertChapters.addAll(mChapters);
            try {
                mConvertChaptersForLeftMenu = deepCopy(mChapters);
            } catch (Exception e) {
                e.printStackTrace();
                LogUtils2.error("深拷贝出了异常");
                finish();
            }
        }

        // The first chapter whose id matches the stored history id becomes the starting chapter.
        // With no match, chapterPos and comingChapterId keep their previous values.
        for (int i = 0; i < mChapters.size(); i++) {
            if (mChapters.get(i).getNovelChapterId() == ChapterNumberFormatter.toInt(mBook.getHistoryChapterId())) {
                mBook.setHisttoryChapterIndex(i);
                mBook.setHisttoryChapterNum(mChapters.get(i).getChapterNo());

                chapterPos = i;
                comingChapterId = i;
                break;
            }
        }

        // The total is the cached chapter count, 0 when the cache was empty.
        mBook.setChapterTotalNum(mChapters.size());

        // A loading page gives both adapters one item to show before any chapter content arrives.
        txtPageList.add(TxtPage.createLoadingPage());

        final OnPageActionListener pageListener = new OnPageActionListener() {

            @Override
            public void onPageNextTap() {
                super.onPageNextTap();
                if (!hideReadMenu()) {
                    // Tap paging is ignored on non-content pages (type other than 0). An
                    // out-of-range position is not blocked.
                    if (position < txtPageList.size() && txtPageList.get(position).type != 0) {
                        return;
                    }
                    nextPage();
                }
            }

            @Override
            public void prePage() {
                super.prePage();
                if (!hideReadMenu()) {
                    if (position < txtPageList.size() && txtPageList.get(position).type != 0) {
                        return;
                    }
                    ReadActivity.this.prePage();
                }
            }

            @Override
            public void onParagraphClick(int position, int chapterIndex) {
                super.onParagraphClick(position, chapterIndex);
                LogUtils2.debug(BaseActivity.TAG, "点击的段落索引: " + position);
                clearSelect();
                autoClickPos(position, chapterIndex);
                currentActionChapterPos = chapterIndex;
            }

            @Override
            public boolean onTouch() {
                // In scroll mode, page touches are handled only while the list is idle (state 0).
                return !ReadStateUtils.isScrollMode() || newState == 0;
            }


            @Override
            public void center() {
                // With the long-press menu open, a center tap only clears the selection instead of
                // toggling the menu.
                if (longPressMenu.isShowing) {
                    clearSelect();
                    return;
                }
                toggleMenu(true);
            }

            @Override
            public void onTouchClearCursor() {
                clearSelect();
            }

            @Override
            public void onParagraphLongPress(boolean toUp, float x, float y, int position, int chapterIndex) {
                isLongPress = true;
                longPressMenu.hidePopupListWindow();
                selectParagraphIndex = position;
                longPressChapter = chapterIndex;
                currentActionChapterPos = chapterIndex;
                // -1 means no paragraph was hit. The menu is built only when the index falls
                // inside the chapter's paragraph list.
                if (position != -1) {
                    try {
                        if (mConvertChapters.get(longPressChapter).getParagraphList() != null && mConvertChapters.get(longPressChapter).getParagraphList().size() > position) {
                            PostEngine.request(new QueryParagraphInformationRequest(mConvertChapters.get(longPressChapter).getParagraphList().get(position).getParagraphId() + ""), ReadActivity.this, new RtReqCallBack<QueryParagraphInformationResponse>() {
                                @Override
                                public void onSuccess(QueryParagraphInformationResponse response) {
                                    longPressMenu.hidePopupListWindow();
                                    // The menu is hidden and the item list cleared before
                                    // refilling, so repeated long presses do not stack items.
                                    longPressMenuItems.clear();
                                    longPressMenuItems.add(new BubblePopupView.MenuImgItem(getString(R.string.comment), mSetting.isDayStyle() ? com.novel.jalvilia.R.drawable.icon_longpress_comment : com.novel.jalvilia.R.drawable.icon_longpress_comment_night));
                                    // Error correction is offered only when the chapter's
                                    // correctionState is nonzero and the server reports
                                    // allowCorrection == 1. A failed query shows only comment and
                                    // complaint.
                                    if (mConvertChapters.get(longPressChapter).getCorrectionState() != 0 && response.allowCorrection == 1)
                                        longPressMenuItems.add(new BubblePopupView.MenuImgItem(getString(R.string.error_correction), mSetting.isDayStyle() ? com.novel.jalvilia.R.drawable.icon_error_correction_white : com.novel.jalvilia.R.drawable.icon_error_correction_white_night));
                                    longPressMenuItems.add(new BubblePopupView.MenuImgItem(getString(R.string.complaint), mSetting.isDayStyle() ? com.novel.jalvilia.R.drawable.icon_complaint_white : com.novel.jalvilia.R.drawable.icon_complaint_white_night));
                                    longPressMenu.showPopupListWindow(drawerLayout, 0, x, y, longPressMenuItems, longPressMenuListener, toUp);
                                }

                                @Override
                                public void onFail() {
                                    super.onFail();
                                    longPressMenu.hidePopupListWindow();
                                    longPressMenuItems.clear();
                                    longPressMenuItems.add(new BubblePopupView.MenuImgItem(getString(R.string.comment), mSetting.isDayStyle() ? com.novel.jalvilia.R.drawable.icon_longpress_comment : com.novel.jalvilia.R.drawable.icon_longpress_comment_night));
                                    longPressMenuItems.add(new BubblePopupView.MenuImgItem(getString(R.string.complaint), mSetting.isDayStyle() ? com.novel.jalvilia.R.drawable.icon_complaint_white : com.novel.jalvilia.R.drawable.icon_complaint_white_night));
                                    longPressMenu.showPopupListWindow(drawerLayout, 0, x, y, longPressMenuItems, longPressMenuListener, toUp);
                                }
                            });
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        };

        // 装载页面
        pagerAdapter = new VerticalBookPageAdapter(this, txtPageList, mBook, pageListener);
        pagerAdapterHorizontal = new BookPageAdapter(this, txtPageList, mBook, pageListener);
        bookViewPagerHorizontal.setPageTransformer(true, new DepthPageTransformer());
        bookViewPager.addOnScrollListener(new RecyclerView.OnScrollListener() {

            public int previousVisiblePos;
            public LinearLayoutManager linearManager;
            public boolean selectCleared = false;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
                boolean isLinearManager = manager instanceof LinearLayoutManager;
                if (isLinearManager) {
                    int curPos = ((LinearLayoutManager) manager).findLastVisibleItemPosition();
                    // The background view follows the last visible page on every state change,
                    // including the start of a scroll.
                    if (bgd_view != null && curPos >= 0 && curPos < txtPageList.size()) {
                        TxtPage txtPage = txtPageList.get(curPos);
                        bgd_view.setTxtPage(mBook, TxtPageHelper.getInstance().getChapter(txtPage.chapterPos), txtPage);
                    }
                }
                ReadActivity.this.newState = newState;
                // The selection is cleared once per gesture. The flag resets when scrolling stops,
                // and the code below it runs only at idle.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    // 滚动开始时只清除一次选中
                    if (!selectCleared) {
                        selectCleared = true;
                        clearSelect();
                    }
                    return;
                } else {
                    selectCleared = false;
                }
                if (!isLinearManager) {
                    return;
                }
                final int pos = ((LinearLayoutManager) manager).findLastVisibleItemPosition();
                if (pos < 0) {
                    return;
                }
                position = pos;
                // 0 is treated as unset, so a start at page 0 is replaced by the next settled
                // position. The animator start also overwrites it.
                if (animationStartPosition == 0) {
                    animationStartPosition = position;
                }
                // The reward is saved only when the progress bar is full and the last progress
                // animation has ended.
                if (circularProgressBar.getProgress() >= 100f && singleAnimationFinish) {
                    saveReadReward();
                }

                TxtPage txtPage = txtPageList.get(position);
                int showChapterPos = 0;
                if (txtPage.type != 1) {
                    showChapterPos = txtPageList.get(position).chapterPos;
                }

                // Preload choices compare the chapter of the settled page with chapterPos, which
                // still holds the chapter shown before this scroll. A move back loads the previous
                // chapter, and at list index 0 also the next one. Staying in the same chapter off
                // the last page loads neighbours only at index 0. Anything else, including the
                // last page, loads the next chapter and, at index 0, also the previous one.
                if (showChapterPos < chapterPos) {
                    if (showChapterPos - 1 >= 0) {
                        preLoad(true, position == 0, showChapterPos - 1, false, false);
                    }
                    if (showChapterPos + 1 < mConvertChapters.size()) {
                        if (position == 0) {
                            // Inside the position == 0 branch, position == txtPageList.size() - 1
                            // holds only when the list has a single page, e.g. just the loading
                            // page added at startup.
                            preLoad(true, position == txtPageList.size() - 1, showChapterPos + 1, position == txtPageList.size() - 1, position == txtPageList.size() - 1);
                        }
                    }
                } else if (showChapterPos <= chapterPos && position != txtPageList.size() - 1) {
                    if (showChapterPos - 1 >= 0) {
                        if (position == 0) {
                            preLoad(true, position == 0, showChapterPos - 1, true, true);
                        }
                    }
                    if (showChapterPos + 1 < mConvertChapters.size()) {
                        if (position == 0) {
                            preLoad(true, position == txtPageList.size() - 1, showChapterPos + 1, position == txtPageList.size() - 1, position == txtPageList.size() - 1);
                        }
                    }
                } else {
                    if (showChapterPos + 1 < mConvertChapters.size()) {
                        preLoad(false, position == txtPageList.size() - 1, showChapterPos + 1, position == txtPageList.size() - 1, position == txtPageList.size() - 1);
                    }
                    if (showChapterPos - 1 >= 0) {
                        if (position == 0) {
                            preLoad(true, position == 0, showChapterPos - 1, true, true);
                        }
                    }
                }

                // Updated only after the preload decision so the comparisons above see the old
                // chapter. Type 1 pages leave showChapterPos at 0, so they reset chapterPos to 0.
                chapterPos = showChapterPos;
                showIcon(chapterPos);

                if (txtPage.type == 0) {
                    lastPosition = pos;
                    // The read record is posted only when the settled page differs from the last
                    // content page.
                    if (oldPosition != position) {
                        postSaveReadRecord(false, 1);
                    }

                    // 展示广告
                    if (System.currentTimeMillis() - SPUtils.getLong("free_ad_time", 0L) >= SPUtils.getInt("app_config_free_advert_minute", 0) * 60 * 1000) {
                        // Ads are considered only on forward moves. Once the scroll counter
                        // reaches the drawn threshold and a native ad and a following page exist,
                        // an ad page is inserted after the current one. The counter then resets
                        // and a new threshold is drawn. Every other case falls through to
                        // showErrorVote on the previous index, clamped to 0.
                        if (oldPosition < position) {
                            if (recordScrollNumber >= randomNumberVertical) {
                                if (openAd) {
                                    NativeAd nativeAd = NativeMoPubAdByOneUtil.getInstance().getNativeAds(ReadActivity.this, "novel_unite_native");
                                    if (position + 1 < txtPageList.size() && nativeAd != null) {
                                        // Insertion is skipped when the next page is already type
                                        // 2, but the counter still resets.
                                        if (txtPageList.get(position + 1).type != 2) {
                                            txtPageList.add(position + 1, TxtPage.createAdPage(nativeAd, chapterPos, txtPageList.get(position).position, txtPageList.get(position).title));
                                            pagerAdapter.notifyDataSetChanged();
                                            pagerAdapterHorizontal.notifyDataSetChanged();
                                        }
                                        recordScrollNumber = 0;
                                        randomNumberVertical = getRandomNumber("novel_chapter_up_down");
                                    } else {
                                        showErrorVote(position != 0 ? position - 1 : 0);
                                    }
                                } else {
                                    showErrorVote(position != 0 ? position - 1 : 0);
                                }
                            } else {
                                showErrorVote(position != 0 ? position - 1 : 0);
                            }
                        }
                    }

                    try {
                        if (record != null) {
                            // The first visit to a chapter adds a zero entry. When the map then
                            // holds more than the configured number + 1 chapters, and that number
                            // is nonzero, a ready interstitial plays. With a setting of 3 this
                            // happens on the 5th new chapter and on every new chapter after it.
                            if (record.get(chapterPos) == null) {
                                record.put(chapterPos, 0);
                                if (record.size() > SPUtils.getInt("app_config_read_interstitial_chapter_num", 0) + 1) {
                                    if (SPUtils.getInt("app_config_read_interstitial_chapter_num", 0) != 0) {
                                        if (readInterstitialAd != null) {
                                            readInterstitialAd.isInterstitialAdReady(new VideoAdForWebUtil.InterstitialAdReadyListener() {
                                                @Override
                                                public void InterstitialAdReady(boolean a) {
                                                    if (a) {
                                                        readInterstitialAd.playInterstitialAd("novel_chapter_end_insert");
                                                    }
                                                }
                                            });
                                        }
                                    }
                                }
                            }
                            // record counts forward page moves per chapter index. A null record
                            // skips this whole block.
                            int count = record.get(chapterPos);

                            if (oldPosition < position) {
                                record.put(chapterPos, ++count);
                                if (!CollectionUtils.isEmpty(mConvertChapters) && chapterPos < mConvertChapters.size()) {
                                    ChapterBean chapterBean = mConvertChapters.get(chapterPos);
                                    // The effective-reading request goes out at most once per
                                    // ChapterBean, because sendRequest is cleared first. It fires
                                    // on the chapter's last page or once count reaches the
                                    // configured page count, which defaults to 8.
                                    if (chapterBean.sendRequest && (txtPage.isLastPage || count >= SPUtils.getInt("app_config_valid_read_chapter_page_count", 8))) {
                                        chapterBean.sendRequest = false;
                                        NovelBiz.addEffectiveReadingRequest(ReadActivity.this, mBook.getNovelId() + "", String.valueOf(chapterBean.getNovelChapterId()), count);
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // oldPosition only advances on type 0 pages, so forward/back checks ignore
                    // other page types in between.
                    oldPosition = position;
                    alertToast(txtPage);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // findLastVisibleItemPosition gives -1 when nothing is laid out; the resulting
                // get(-1) failure, like any other here, is swallowed.
                try {
                    if (linearManager == null) {
                        linearManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    }
                    int curPos = linearManager.findLastVisibleItemPosition();
                    TxtPage txtPage = txtPageList.get(curPos);

                    if (dy > 0) {
                        //上滑
                        if (txtPage.type == 0) {
                            // The vertical ad counter rises once per newly exposed content page
                            // while scrolling down, and only after the ad-free window has passed.
                            // Scrolling up lowers it but never below 0, and is not gated by the
                            // window.
                            if (curPos > previousVisiblePos) {
                                if (System.currentTimeMillis() - SPUtils.getLong("free_ad_time", 0L) >= SPUtils.getInt("app_config_free_advert_minute", 0) * 60 * 1000) {
                                    recordScrollNumber++;
                                    LogUtils2.debug(ReadActivity.class.getSimpleName(),
                                            "recordScrollNumber: " + recordScrollNumber + ",randomNumberVertical: " + randomNumberVertical);
                                }
                            }
                            previousVisiblePos = curPos;
                        }
                    } else {
                        if (txtPage.type == 0) {
                            if (curPos < previousVisiblePos && recordScrollNumber != 0) {
                                recordScrollNumber--;
                                LogUtils2.debug(ReadActivity.class.getSimpleName(),
                                        "recordScrollNumber: " + recordScrollNumber + ",randomNumberVertical: " + randomNumberVertical);
                            }
                            previousVisiblePos = curPos;
                        }
                    }

                } catch (Exception e) {
                }
            }
        });
        bookViewPager.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        bookViewPagerHorizontal.setOnPageChangeListener(new OrientationViewPager.OnPageChangeListener() {
            public boolean wasDragging;

            @Override
            public void onPageScrolled(int i, float v, int i2) {
                // The shadow view is offset by the pager width minus the current pixel offset.
                shadowView.setTranslationX(bookViewPagerHorizontal.getWidth() - i2);
            }

            @Override
            public void onPageSelected(int pos) {
                position = pos;
                if (animationStartPosition == 0) {
                    animationStartPosition = pos;
                }
                if (circularProgressBar.getProgress() >= 100f && singleAnimationFinish) {
                    saveReadReward();
                }

                Log.d(TAG, "position: " + pos);

                final TxtPage txtPage = txtPageList.get(pos);

                if (txtPage.type == 0) {
                    lastPosition = pos;
                    // Horizontal preloading happens only when the selected content page belongs to
                    // a different chapter than chapterPos.
                    if (txtPageList.get(pos).chapterPos < chapterPos) {
                        if (txtPageList.get(pos).chapterPos - 1 >= 0) {
                            preLoad(true, pos == 0, txtPageList.get(pos).chapterPos - 1, false, false);
                        }
                    } else if (txtPageList.get(pos).chapterPos > chapterPos) {
                        if (txtPageList.get(pos).chapterPos + 1 < mConvertChapters.size()) {
                            preLoad(false, pos == txtPageList.size() - 1, txtPageList.get(pos).chapterPos + 1, false, false);
                        }
                    }


                    // 展示广告
                    if (System.currentTimeMillis() - SPUtils.getLong("free_ad_time", 0L) >= SPUtils.getInt("app_config_free_advert_minute", 0) * 60 * 1000) {
                        // Horizontal counters track native and interstitial spacing separately.
                        // Both rise on forward moves and fall on backward ones, never below 0.
                        if (oldPosition < pos) {
                            recordScrollNumberHorizontal++;
                            recordScrollNumberHorizontalInter++;
                            showHorizontalNativeAd(pos);
                        } else if (oldPosition > pos) {
                            if (recordScrollNumberHorizontal != 0)
                                --recordScrollNumberHorizontal;
                            if (recordScrollNumberHorizontalInter != 0)
                                --recordScrollNumberHorizontalInter;
                        }
                    }

                    try {
                        if (record != null) {
                            if (record.get(txtPage.chapterPos) == null) {
                                record.put(txtPage.chapterPos, 0);
                                if (record.size() > SPUtils.getInt("app_config_read_interstitial_chapter_num", 0) + 1) {
                                    if (SPUtils.getInt("app_config_read_interstitial_chapter_num", 0) != 0) {
                                        if (readInterstitialAd != null) {
                                            readInterstitialAd.isInterstitialAdReady(new VideoAdForWebUtil.InterstitialAdReadyListener() {
                                                @Override
                                                public void InterstitialAdReady(boolean a) {
                                                    if (a) {
                                                        readInterstitialAd.playInterstitialAd("novel_chapter_end_insert");
                                                    }
                                                }
                                            });
                                        }
                                    }
                                }
                            }
                            int count = record.get(txtPage.chapterPos);

                            // The horizontal path compares with position, which onPageSelected has
                            // just set to pos.
                            if (oldPosition < position) {
                                record.put(txtPage.chapterPos, ++count);
                                if (!CollectionUtils.isEmpty(mConvertChapters) && txtPage.chapterPos < mConvertChapters.size()) {
                                    ChapterBean chapterBean = mConvertChapters.get(txtPage.chapterPos);
                                    if (chapterBean.sendRequest && (txtPage.isLastPage || count >= SPUtils.getInt("app_config_valid_read_chapter_page_count", 8))) {
                                        chapterBean.sendRequest = false;
                                        NovelBiz.addEffectiveReadingRequest(ReadActivity.this, mBook.getNovelId() + "", String.valueOf(chapterBean.getNovelChapterId()), count);
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    oldPosition = pos;
                    alertToast(txtPage);
                    // Unlike the vertical path, the horizontal path saves the read record on every
                    // selected content page, even when the page has not changed.
                    postSaveReadRecord(false, 1);
                }

                // Ad and loading pages also update chapterPos here; only type 1 pages keep the
                // previous value.
                if (txtPage.type != 1) {
                    chapterPos = txtPage.chapterPos;
                }
                clearSelect();
                showIcon(chapterPos);
            }

            // 状态值: 0 空闲, 1 拖动, 2 惯性滑动
            @Override
            public void onPageScrollStateChanged(int i) {
                // Dragging (1) clears wasDragging and settling (2) sets it. Reaching idle (0)
                // without settling on the first or last item counts as an edge pull and loads the
                // neighbouring content. Releasing a drag on the last page, for example, gives 1
                // then 0 and calls nextPage.
                switch (i) {
                    case 1:
                        wasDragging = false;
                        break;
                    case 2:
                        wasDragging = true;
                        break;
                    case 0:
                        if (bookViewPagerHorizontal.getCurrentItem() == bookViewPagerHorizontal.getAdapter().getCount() - 1 && !wasDragging) {
                            nextPage();
                        } else if (bookViewPagerHorizontal.getCurrentItem() == 0 && !wasDragging) {
                            prePage();
                        }
                        // Set after each idle so a later idle that was not preceded by a new drag
                        // does not trigger another load.
                        wasDragging = true;
                        break;
                }
            }
        });

        bookViewPager.setAdapter(pagerAdapter);
        bookViewPagerHorizontal.setAdapter(pagerAdapterHorizontal);

        keepScreenRunnable = () -> unKeepScreenOn();
        initView();
        initListener();

        registerReceiver();
        initObserver();
        DrawConfig.getInstance().init(this);
        TxtPageHelper.getInstance().attach(this);
        // Posted so brightness restore and book loading run after the list has been attached and
        // laid out.
        bookViewPager.post(() -> restoreBrightnessAndLoadBook());
        resetWhenChangeOrientation();

        rl_read.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PreviewBookDetailActivity.open(ReadActivity.this, Long.valueOf(mBook.getNovelId()));
            }
        });
        ImageLoader.with(this).load(mBook.getPhoto())
                .placeholder(com.novel.jalvilia.R.drawable.ic_book_list_default)
                .error(com.novel.jalvilia.R.drawable.ic_book_list_default)
                .into(iv_img);
        // The sign is shown only when contractOnlyOne equals 1.
        iv_img.signVisibility(mBook.contractOnlyOne != 1 ? false : true);
        tv_book_name.setText(mBook.getName());

        postTask();

        // valueAnimator is not assigned in this method; it must be set by the time this line runs,
        // or this call throws NullPointerException.
        valueAnimator.addUpdateListener(this::onProgressAnimationUpdate);
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Clearing singleAnimationFinish blocks reward saving until this animation ends.
                animationStartPosition = position;
                singleAnimationFinish = false;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                singleAnimationFinish = true;
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        initAd("novel_chapter_page_bottom");
    }
}
