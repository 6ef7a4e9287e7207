package com.jalvilia.page.read;

import androidx.appcompat.app.AppCompatActivity;
import com.belsavan.ad.utils.ReadUtils;
import com.example.mvvm.tools.LogUtil;
import com.jalvilia.net.JavaToKotlinNet;
import com.jalvilia.util.LoginUtil;
import com.jalvilia.util.MemoryCache;
import com.jalvilia.util.NumberUtil;
import com.jalvilia.util.RepeatClickUtil;
import com.jalvilia.util.StatusBarUtil;
import com.lxj.xpopup.XPopup;
import eventbus.EventChannel;
import com.applovin.mediation.ads.MaxAdView;
import com.jalvilia.net.J2KCallBack;
import com.jalvilia.page.read.dialog.GetVip2Dialog;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import com.belsavan.ad.nativeMopub.MaxNative;
import com.jalvilia.App;
import com.jalvilia.page.novelDetail.NovelDetailActivity;
import com.jalvilia.page.download.DownloadActivity;
import com.example.mvvm.utils.NetworkUtils;
import xyz.jaldedex.myreader.widget.BubblePopupView;
import com.bumptech.glide.Glide;
import events.RelifeEvent;
import com.jalvilia.net.response.BuyPointResponse;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.jalvilia.util.SystemUiHelper;
import com.example.mvvm.mmkv.MMKVUtils;
import app.database.ChapterRepository;
import app.database.NovelRepository;
import com.jalvilia.util.PageMenuUtils;
import com.jalvilia.page.read.entity.AddEffectiveReadingRequest;
import events.RewardEventArgs;
import com.jalvilia.busEvent.PayEvent;
import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.DragEvent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.jalvilia.util.CollectionUtils2;

import com.example.mvvm.utils.UserSession;


import com.belsavan.ad.ADUtil;
import com.belsavan.ad.AdListPositionResponse;
import com.belsavan.ad.banner.BannerADUtil;
import com.belsavan.ad.nativeMopub.NativeMoPubAdByOneUtil;
import com.belsavan.ad.reward.RewardAdUtil;
import com.belsavan.ad.reward.RewardInterface;
import com.belsavan.ad.utils.SPUtils;
import com.belsavan.easyad.R;
import com.belsavan.easyad.interstitial.VideoAdForWebUtil;
import com.google.android.material.appbar.AppBarLayout;
import com.jalvilia.net.request.SaveReadRecordReq;
import com.jalvilia.net.response.Paragraph;
import com.lxj.xpopup.core.BasePopupView;
import com.mcs.viewpager.OrientationViewPager;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.jalvilia.page.read.entity.QueryReadRewardReq;
import com.jalvilia.page.read.entity.SaveReadRewardReq;
import com.jalvilia.page.read.entity.QueryReadRewardResp;
import com.jalvilia.page.read.entity.SaveReadRewardResp;
import com.jalvilia.busEvent.AddOrReduceParagraphCorrectionNumByCommentBean;
import com.jalvilia.busEvent.AddParagraphCorrectionNumBean;
import com.jalvilia.net.response.ChapterBean;
import com.jalvilia.net.response.NovelBean;
import com.jalvilia.widget.dialog.AddToCollectDialog;
import com.jalvilia.page.read.commentAndErrorDialog.CommentAndErrorDialog;
import com.jalvilia.page.read.errorRewarded.ErrorRewardedActivity;
import com.jalvilia.widget.dialog.ShareHelper;
import com.jalvilia.page.h5.H5Activity;
import com.jalvilia.widget.dialog.ContinueOrderDialog;
import com.sky.novel.ui.dialog.BottomDialog;
import com.sky.novel.ui.dialog.CenterDialog;
import com.sky.novel.ui.dialog.PositionDialog;
import app.common.base.utils.ReadStateFlags;
import app.common.base.utils.RewardTimer;
import shared.reader.core.util.NovelStatusChecker;
import shared.reader.core.util.ReadTimer;
import com.jalvilia.widget.dialog.FreeADSuccessDialog;
import com.jalvilia.widget.dialog.ReportDialog;
import com.jalvilia.page.read.entity.BookReviewSwitchRequest;
import com.jalvilia.page.read.entity.QueryParagraphInformationRequest;
import com.jalvilia.page.read.entity.QueryParagraphInformationResponse;
import com.example.mvvm.baseNet.UserInfo;
import com.jalvilia.page.read.EmptyView;
import com.jalvilia.widget.RoundImageView;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Random;
import java.util.Timer;

import com.jalvilia.util.BrightnessUtil;

import com.jalvilia.util.ToastUtils2;
import com.example.mvvm.utils.NetworkUtils;



import com.jalvilia.util.oldSetting.Setting;
import com.jalvilia.page.read.view.ParallaxPageTransformer;






/**
 * 阅读页面Activity
 */
public class ReadActivity extends AppCompatActivity {
    private static final String TAG = "ReadActivity";
    /** The point cards last loaded from the server; App reads them to price a purchase. */
    public static BuyPointResponse server;
    public static int questionId;
    public static final Companion Companion = new Companion();

    /** The statics as the app's other classes reach them. */
    public static final class Companion {
        public int getChapterPos() {
            return chapterPos;
        }

        public boolean getLoadBannerStatus() {
            return loadBannerStatus;
        }

        public boolean getOpenAd() {
            return openAd;
        }

        public void setClickBuyPointChapter(int chapter) {
            clickBuyPointChapter = chapter;
        }

        public void setClickPage(int page) {
            clickPage = page;
        }

        public void setFlag(int value) {
            flag = value;
        }

        public void setQuestionId(int id) {
            questionId = id;
        }

        public void open(Context context, List<ChapterBean> chapters, NovelBean novelBean, String novelChapterId, boolean isFromCorrectionRecord, boolean isFromVoteRecord, String paragraphId) {
            ReadActivity.open(context, chapters, novelBean, novelChapterId, isFromCorrectionRecord, isFromVoteRecord, paragraphId);
        }
    }

    public static boolean getOpenAd() {
        return openAd;
    }

    public static void setClickBuyPointChapter(int chapter) {
        clickBuyPointChapter = chapter;
    }

    public static void setClickPage(int page) {
        clickPage = page;
    }

    /** Popups over the reader put it back to full screen when they close. */
    public static class XPOPLifeCallBack extends SimpleCallback {
        @Override
        public void onDismiss(BasePopupView popupView) {
            EventChannel.with("Hide_System_Bar").post("");
        }
    }
    private final ReadActivity mContext = this;

    /**
     * handleRewardResult also handles a value of 2. Other values do nothing.
     */
    public static int flag;
 //0:点击章节购买 1:移除广告

    public static int clickBuyPointChapter;
 // 点击购买章节

    public static boolean loadBannerStatus = true;


    public static int chapterPos = 0;


    public static boolean showGuide = false;


    public static boolean openAd;


    public static int clickPage = 0;


    private int comingChapterId = 0;


    public int from=0;


    public RewardAdUtil removeRewardAd;

    private FrameLayout guiFrame;


    public RewardInterface rewardInterface;


    public RewardAdUtil unLockChapterRewardAd;


    /**
     * -----------广告相关-------------
     */
    private BannerADUtil bannerADUtil;


    private VideoAdForWebUtil readInterstitialAd;



    public RewardAdUtil answerResultRewardAd;


    private EmptyView ev;


    private CircularProgressBar circularProgressBar;


    private TextView tv_animation_point;


    private boolean singleAnimationFinish = false;


    private RecyclerView bookViewPager;

    private OrientationViewPager bookViewPagerHorizontal;


    public int position;


    private BookPageAdapter pagerAdapterHorizontal;

    private VerticalBookPageAdapter pagerAdapter;


    private LinearLayout ll_ad_view;


    private NovelBean mBook;
 //当前显示的小说对象
    private boolean noNeedCircular = false;



    private RoundImageView iv_img;


    private RelativeLayout rl_read_reward;

    private TextView tv_book_name;


    private ImageView iv_coins2;


    private BackGroundView bgd_view;


    private ImageView iv_right_read_title;


    private RelativeLayout ll_read_pv_content, rl_readReward_right;


    private int accumulatedPoints = 0;
    private int readRewardTaskId;

    private DrawerLayout drawerLayout;



    private  RecyclerView listChaperRecyclerView;



    /**
     * 阅读界面的布局
     */
    private RelativeLayout rl_read;



    private RelativeLayout rl_container;


    private RelativeLayout rl_content;


    private TextView tvmenu;


    private FrameLayout fl_content;


    private LinearLayout lleftMenu;


    private List<ChapterBean> mChapters = new ArrayList<>();


    private MyCommonAdapter<ChapterBean> chapterBeanCommonAdapter;


    private AppBarLayout readAblTopMenu;

    private LinearLayout readLlBottomMenu;


    private View v_top;

    private View v_bottom;


    /**
     * 阅读设置菜单
     */
    private FontSettingMenu fontSettingMenu;


    private int currentActionChapterPos = 0;


    private List<ChapterBean> mConvertChapters = new ArrayList<>();


    private List<ChapterBean> mConvertChaptersForLeftMenu = new ArrayList<>();


    /**
     * 阅读内容的分页list
     */
    private List<ReadItem> txtPageList = new ArrayList<>();



    //隐藏动画
    private Animation mTopOutAnim;

    private Animation mBottomOutAnim;

    //显示动画
    private Animation mTopInAnim;

    private Animation mBottomInAnim;


    private NovelRepository mBookService;
//书籍信息存取辅助类

    private TextView tvDiLeft;


    private LinearLayout llWgDpMenu;

    private LinearLayout llWgDpFront;

    private LinearLayout llWgDpLight;


    private ImageView ivWgDpMenu;

    private ImageView ivWgDpFront;

    private ImageView ivWgDpLight;


    private Setting mSetting;
 //阅读设置实体类

    private boolean isAlive;

    private int screenTimeOut = 0;


    private Runnable keepScreenRunnable;


    public Timer errorRuleTiptimer = new Timer();

    private RelativeLayout rl_guide;

    private RelativeLayout rl_guide2;


    private int longPressChapter;

    private BubblePopupView longPressMenu;


    private final List<BubblePopupView.MenuImgItem> longPressMenuItems = new ArrayList<>();

    private BubblePopupView.PopupListListener longPressMenuListener;

    private ImageView ivfavorites, ivshare, ivshare_new, ivmenupx,iv_comment_switch,iv_download;

    /**
     * Set when the activity object is created, not when it starts.
     */
    private long enterTime = System.currentTimeMillis();

    private View view;

    private boolean isFromVoteRecord = false;


    private boolean load = false;


    private boolean loadAd = false;


    private Handler handler = new Handler();


    // 按服务器配置的间隔(分钟)弹出分享
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            try {
                // An interval of 0, no login token, no book, a finishing activity or a share
                // already showing all return before the repost, which ends the cycle.
                int intervalMinute = SPUtils.getInt("app_config_novel_read_popup_share_interval_minute", 0);
                if (intervalMinute == 0) {
                    return;
                }
                if (TextUtils.isEmpty(UserSession.getUserAppToken())) {
                    return;
                }
                if (mBook == null) {
                    return;
                }
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                if (App.Companion.getShowShare()) {
                    return;
                }
                // While any of these dialogs or the chapter drawer is open, the popup is skipped
                // but the next run is still scheduled.
                if (!CenterDialog.showing && !PositionDialog.isShowing && !BottomDialog.showing
                        && !drawerLayout.isDrawerOpen(Gravity.START)) {
                    ShareHelper.shareNovelForRead(ReadActivity.this, "" + mBook.getNovelId(), true);
                }
                if (tv_book_name != null) {
                    // The interval is in minutes. For example, 5 gives 5 * 60 * 1000 = 300000 ms.
                    // Reposting goes through tv_book_name, so it stops once that view is null.
                    tv_book_name.postDelayed(runnable, intervalMinute * 60 * 1000);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };


    private ImageView shadowView;




    private float progress;


    private boolean autoOpenDialog = false;

    private String hotCommentId;

    private String recordParagraphId;

    private boolean isFromCorrectionRecord = false;

    private final int mRequestCode = 12;


    private boolean isLongPress = false;






    /**
     * Runs from 0 to 100, which matches the progress range fed to circularProgressBar.
     */
    public ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.0f, 100.0f);

    private TextView tv_point_total;



    private int recordScrollNumber;



    /**
     * 接收电池信息和时间更新的广播
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // Broadcasts that arrive after the activity is no longer alive are ignored.
            if (!isAlive) {
                return;
            }
            if (Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {
                //当前剩余电量
                int level = intent.getIntExtra("level", 0);
                try {
                    // Reading the page at position can throw when the page list is empty or
                    // shorter. The catch below absorbs that.
                    ReadItem txtPage = txtPageList.get(position);
                    // No refresh happens during a long press or on pages of type 2.
                    if (isLongPress) {
                        return;
                    } else if (txtPage != null && txtPage.itemType == 2) {
                        return;
                    } else {
                        // The event is posted only when the level changes. Vertical mode still
                        // invalidates the background on every broadcast.
                        if (ReadPageConfig.getInstance().pageFooterHeight != level) {
                            ReadPageConfig.getInstance().pageFooterHeight = level;
                            if (ReadUtils.isHorizontal()) {
                                EventChannel.with("Invalid_System_UI").post("");
                            }
                        }
                        if (ReadUtils.isVertical()) {
                            bgd_view.invalidate();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (Intent.ACTION_TIME_TICK.equals(intent.getAction())) {
                // ACTION_TIME_TICK arrives once a minute and refreshes the clock with the same
                // skip rules as the battery branch.
                try {
                    ReadItem txtPage = txtPageList.get(position);
                    if (isLongPress) {
                        return;
                    } else if (txtPage != null && txtPage.itemType == 2) {
                        return;
                    } else {
                        if (ReadUtils.isHorizontal()) {
                            EventChannel.with("Invalid_System_UI").post("");
                        }
                        if (ReadUtils.isVertical()) {
                            bgd_view.invalidate();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
    };


    private int readSeconds = 30;

    private int selectParagraphIndex;


    public boolean showHighLight = true;


    public HashMap<Integer, Integer> record = new HashMap<>();


    private int lastPosition;


    private int oldPosition;

    private int mToPosition;

    private boolean mShouldScroll;

    private int newState;

    private int randomNumber;

    private int recordScrollNumberHorizontal;

    private int randomNumberHorizontal;

    private int recordScrollNumberHorizontalInter;

    private int randomNumberVertical;

    private boolean canShowGuide;

    private int animationStartPosition;



    /**
     * Only the static flag and isRewarded are read here. Flag 0 unlocks clickBuyPointChapter, flag
     * 1 starts ad-free time, and flag 2 posts RewardAdEvent even when the reward was not granted.
     */
    private void handleRewardResult(boolean isRewarded, String name, String codeId, String platformId, String ecpm, String type) {
        switch (flag){
            case 0:
                if (isRewarded){
                    LogUtil.INSTANCE.i("reward","reward:"+isRewarded+"......."); //点击购买 章节
                    // The chapter is loaded on the io scheduler and delivered on the main thread,
                    // because onNext touches adapters and views.
                    ReadChapterManager.getInstance().loadChapterWithReward(clickBuyPointChapter, 1).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ChapterObserver<TxtChapter>() {
                                @Override
                                public void onNext(@NonNull TxtChapter chapter) {
                                    try {
                                        ReadChapterManager.getInstance().clearCacheExcept(clickBuyPointChapter);
                                        // The list is emptied and refilled in place, so the field
                                        // keeps the same list instance.
                                        txtPageList.clear();
                                        txtPageList.addAll(chapter.getItems());
                                        // Both adapters are refreshed so that vertical and
                                        // horizontal modes both show the unlocked pages.
                                        pagerAdapter.notifyDataSetChanged();
                                        pagerAdapterHorizontal.notifyDataSetChanged();
                                        if (ReadUtils.isVertical()) {
                                            // Jumps to page 0 of the unlocked chapter, using the
                                            // scroll call that matches the current reading mode.
                                            bookViewPager.scrollToPosition(ReadChapterManager.getInstance().findChapterPageIndex(txtPageList, clickBuyPointChapter, 0));
                                        } else {
                                            bookViewPagerHorizontal.setCurrentItem(ReadChapterManager.getInstance().findChapterPageIndex(txtPageList, clickBuyPointChapter, 0), false);
                                        }
                                    }catch (Exception e){

                                    }
                                }
                            });
                    // This is posted as soon as the load is subscribed, before the chapter
                    // arrives.
                    EventChannel.with("ChapterUnlockEvent").post(0);
                }
                break;
            case 1:
                if (isRewarded){
                    try {
                        // The timestamp is saved before removeAd. RemoveAdEvent is still posted if
                        // either call throws, since the exception is swallowed.
                        SPUtils.putLong("free_ad_time", System.currentTimeMillis());
                        removeAd(true);
                    }catch (Exception e){

                    }
                    EventChannel.with("RemoveAdEvent").post(0);
                }
                break;
            case 2:
                EventChannel.with("DoubleRewardEvent").post("");
                break;
            case 4:
                EventChannel.get("relifeevent").post(new RelifeEvent(questionId));
                break;
        }
    }



    /**
     * The paragraph event is always posted. The comment dialog opens only while autoOpenDialog is
     * set.
     */
    private void autoOpen(String str) {
        EventChannel.with("Go_High_Light_Event").post(NumberUtil.parseIntOrZero(str));
        if (autoOpenDialog) {
            // The size check means chapterPos must be less than the chapter count.
            if (hotCommentId != null && !mConvertChapters.isEmpty() && mConvertChapters.size() >= chapterPos + 1) {
                List<Paragraph> paragraphList = mConvertChapters.get(chapterPos).getParagraphList();
                int paragraphIndex = -1;
                for (Paragraph paragraph : paragraphList) {
                    // Paragraph ids are compared as strings, so a null recordParagraphId never
                    // matches.
                    if (String.valueOf(paragraph.getParagraphId()).equals(recordParagraphId)) {
                        paragraphIndex = mConvertChapters.get(chapterPos).getParagraphList().indexOf(paragraph);
                        break;
                    }
                }
                if (paragraphIndex > -1) { // paragraphId == recordParagraphId
                    XPopup.Builder builder = new XPopup.Builder(getInstance());
                    // Touching outside and dragging cannot close this dialog.
                    builder.dismissOnTouchOutside(false);
                    builder.enableDrag(false);
                    builder.asCustom(new CommentAndErrorDialog(ReadActivity.this, paragraphIndex, mConvertChapters.get(chapterPos), hotCommentId)).show();
                    // The flag is cleared only after the dialog is shown, so a call with no match
                    // leaves it armed for a later call.
                    autoOpenDialog = false;

                }
            }
        }
    }

    private void updateReadProgress(ValueAnimator animation) {
        // The animator was built with ofFloat, so its animated value is a Float.
        progress = (Float) animation.getAnimatedValue();
        circularProgressBar.setProgress(progress);
    }

    private void openChapterDrawer(View view) {
        // The read menu is hidden before the chapter drawer opens.
        hideReadMenu();
        drawerLayout.openDrawer(Gravity.START);
    }

    private void openErrorInstructions(View view){

        H5Activity.Companion.open(getInstance(), PageMenuUtils.getLinkUrl("app_h5_error_Instructions_page"));

    }

    /**
     * Shows the auto-pay tip once per chapter. This happens only on the chapter's first page
     * (position 0), and only when fullContent is exactly "true", content and paragraphs are
     * present and showAutoPay is 1.
     */
    private void alertToast(ReadItem page) {
        try {
            if (page.sortIndex == 0 && page.order > -1 && page.order < mConvertChapters.size()) {
                if (mConvertChapters.get(page.order) != null) {
                    if (!TextUtils.isEmpty(mConvertChapters.get(page.order).getFullContent()) && mConvertChapters.get(page.order).getFullContent().equals("true")) {
                        if (!TextUtils.isEmpty(mConvertChapters.get(page.order).getContent()) && !mConvertChapters.get(page.order).getParagraphList().isEmpty()
                                ) {
                            if (mConvertChapters.get(page.order).getShowAutoPay() == 1) {
                                if (!TextUtils.isEmpty(mConvertChapters.get(page.order).getShowTipByVipPay())) {
                                    // The tip has the form "code|message". The toast appears only
                                    // when code is "1" and a message part exists.
                                    String[] split = mConvertChapters.get(page.order).getShowTipByVipPay().split("\\|");
                                    if (split.length > 1) {
                                        if ("1".equals(split[0])) {
                                            if (mContext != null) {
                                                // If mContext is null, the application context is
                                                // used instead.
                                                ToastUtils2.show(mContext, split[1] + "");

                                            } else {
                                                ToastUtils2.show(mContext, split[1] + "");

                                            }
                                        }
                                    }
                                    // Both fields are cleared even when nothing was shown, so a
                                    // malformed tip is dropped rather than retried.
                                    mConvertChapters.get(page.order).setShowAutoPay(0);
                                    mConvertChapters.get(page.order).setShowTipByVipPay("");
                                }
                            }
                        }
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Builds the report page URL from the long-pressed chapter.
     */
    private void articleReport() {
        StringBuilder buffer = new StringBuilder();
        buffer.append(PageMenuUtils.getLinkUrl("app_h5_article_report_page"));
        // This is appended with no separator, so the configured link must already end where a
        // query parameter can begin.
        buffer.append("type=1");
        buffer.append("&novelId=" + mConvertChapters.get(longPressChapter).getNovelId());
        buffer.append("&novelChapterId=" + mConvertChapters.get(longPressChapter).getNovelChapterId());
        // paragraphId is added only when a paragraph is selected and its index is inside the
        // paragraph list.
        if (selectParagraphIndex != -1) {
            if ( mConvertChapters.get(longPressChapter).getParagraphList() != null&& mConvertChapters.get(longPressChapter).getParagraphList().size() > selectParagraphIndex) {
                buffer.append("&paragraphId=" + mConvertChapters.get(longPressChapter).getParagraphList().get(selectParagraphIndex).getParagraphId());

            }
        }
        // The URL always ends with "&". For example:
        // ...type=1&novelId=7&novelChapterId=9&correctionId=0&.
        buffer.append("&correctionId=0&");
        String url = buffer.toString();
        H5Activity.Companion.open(getInstance(), url);
    }



    /**
     * The setting is saved before any redraw so the views read the new style. The long-press popup
     * is rebuilt for the matching icons. ReadPageConfig is set up before the adapters are notified, so
     * the pages are redrawn with the new style.
     */
    private void changeNightAndDaySetting(boolean isCheck) {
        if (isCheck) ReadSettingUtil.INSTANCE.setDayStyle(); else ReadSettingUtil.INSTANCE.setNightStyle();
        // Restores the saved font size, 20 when none is stored.
        MMKVUtils.INSTANCE.putInt("font_size", SPUtils.getInt("readSizeKey", 20));//恢复字体大小
        initWidgetBg();
        hideReadMenu();
        dayAndNightUI();
        initReadLongPressPop();//弹窗
        changeParentStyle();
        changeReadRewardStyle();
        ReadPageConfig.getInstance().init(this);
        ReadPageConfig.getInstance().updateColors();
        ReadPageConfig.getInstance().updateTagIcon();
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
        EventChannel.with("Clear_High_Light").post("");

    }


    /**
     * Must run before the initRewardAdUtil methods, which hand rewardInterface to each
     * RewardAdUtil.
     */
    private void createRewardInterface() {
        rewardInterface = this::handleRewardResult;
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
        return (List<T>) in.readObject();
    }


    /**
     * Walks back from mPageIndex to the nearest page with type 0 and saves its last paragraph id
     * and position as the read progress. A negative index ends the search with no change.
     */
    private void findRecentPage(int mPageIndex) {
        try {
            if (mPageIndex >= 0) {
                if ((mPageIndex ) < txtPageList.size()) {
                    ReadItem currentPage = txtPageList.get(mPageIndex );
                    if (currentPage.itemType == 0) {

                        mBook.paragraphId = ((TxtLine) currentPage.notes.get(currentPage.notes.size() - 1)).getParagraphId();
                        mBook.setLastReadPosition(txtPageList.get(mPageIndex).sortIndex);//更改进度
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
        EventChannel.with("FinishReadActivityEvent").post(finishType);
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
            SystemUiHelper.enterFullscreen(this);
            SystemUiHelper.hideNavigation(this);
        }
    }


    // 切换章节排序方式 升序/降序
    private void toggleChapterOrder(View view) {

        // The order flag is flipped on the main thread after emitReversedChapters emits, then the
        // menu is refreshed.
        Observable.create((ObservableEmitter<Long> emitter) -> {
            reverseLeftMenuChapters(emitter);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                        chapterBeanCommonAdapter.setAscendingOrder(!chapterBeanCommonAdapter.isAscendingOrder());
                        refreshMenuItem(false);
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

        EventChannel.with("Add_Paragraph_Correction_Num").observe(this, o -> onCorrectionNumUpdated(o));

        EventChannel.with("Add_OrReduce_Paragraph_Correction_Num").observe(this, o -> onCorrectionNumChanged(o));

    }


    private void initReadInterstitialAd(String adRecommendationSites) {


        if (!ADUtil.isShowAdViewByCode(adRecommendationSites)) {
            return;
        }

        AdListPositionResponse adListPositionResponse = ADUtil.getAdListPositionResponse(adRecommendationSites);

        readInterstitialAd = VideoAdForWebUtil.getInstance();

        readInterstitialAd.loadJuanBingAd(adRecommendationSites);

    }



    /**
     * The item list is cleared first, so repeated calls do not stack menu items.
     */
    private void initReadLongPressPop() {

        boolean dayStyle = ReadSettingUtil.INSTANCE.isDay();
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
                if (CollectionUtils2.isEmpty(longPressMenuItems)) {
                    clearSelect();
                    return;
                }
                // The meaning of a position depends on the item count. With more than two items, 1
                // is the error reward and 2 is the report. Otherwise 1 is the report.
                if (longPressMenuItems.size() > 2) {
                    switch (position) {
                        case 0:
                            XPopup.Builder builder = new XPopup.Builder(ReadActivity.this.getInstance());
                            builder.dismissOnTouchOutside(Boolean.FALSE);
                            builder.enableDrag(false);
                            builder.asCustom(new CommentAndErrorDialog(ReadActivity.this, selectParagraphIndex, mConvertChapters.get(longPressChapter), true)).show();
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
                            XPopup.Builder builder = new XPopup.Builder(ReadActivity.this.getInstance());
                            builder.enableDrag(false);
                            builder.dismissOnTouchOutside(Boolean.FALSE);
                            builder.asCustom(new CommentAndErrorDialog(ReadActivity.this, selectParagraphIndex, mConvertChapters.get(longPressChapter), true)).show();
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
        unLockChapterRewardAd = RewardAdUtil.getInstance();

        unLockChapterRewardAd.loadRewardAd();

    }



    private void initRewardAdUtil2(String adRecommendationSites) {

        if (!ADUtil.isShowAdViewByCode(adRecommendationSites)) {
            return;
        }

        AdListPositionResponse adListPositionResponse = ADUtil.getAdListPositionResponse(adRecommendationSites);

        removeRewardAd = RewardAdUtil.getInstance();

        removeRewardAd.loadRewardAd();

    }



    private void initRewardAdUtil3(String adRecommendationSites) {

        if (!ADUtil.isShowAdViewByCode(adRecommendationSites)) {
            return;
        }

        AdListPositionResponse adListPositionResponse = ADUtil.getAdListPositionResponse(adRecommendationSites);

        answerResultRewardAd = RewardAdUtil.getInstance();

        answerResultRewardAd.loadRewardAd();

    }



    /**
     * The top padding keeps the toolbar content below the status bar. The total height is 50dp
     * plus the status bar height.
     */
    private void initTopMenu() {
        int statusBarH = StatusBarUtil.getStatusBarHeight(this); //状态栏高度
        //top menu设置状态栏
        readAblTopMenu.setPadding(0, statusBarH, 0, 0);

        //top menu设置toolbar高度
        ViewGroup.LayoutParams mToolbarParams = readAblTopMenu.getLayoutParams();
        mToolbarParams.height = getResources().getDimensionPixelSize(R.dimen.dp_50) + StatusBarUtil.getStatusBarHeight(this);
    }


    /**
     * 夜间白天模式修改，需要改背景
     */
    private void initWidgetBg() {
        // Both branches call showIcon and ev.setBg, so a mode switch refreshes those along with
        // the icons.
        if (ReadSettingUtil.INSTANCE.isDay()) {
            chapterBeanCommonAdapter.setDay(true);
            ivWgDpLight.setImageDrawable(ContextCompat.getDrawable(this, com.novel.jalvilia.R.drawable.icon_night_b));
            ivshare.setImageDrawable(ContextCompat.getDrawable(this, com.novel.jalvilia.R.drawable.ic_more_black_new));
            initFavorites(true);
            ivWgDpMenu.setImageDrawable(ContextCompat.getDrawable(this, com.novel.jalvilia.R.drawable.icon_catalog_b));
            ivWgDpFront.setImageDrawable(ContextCompat.getDrawable(this, com.novel.jalvilia.R.drawable.icon_more));
            readAblTopMenu.setBackgroundResource(R.color.color_white_ffffff);
            readLlBottomMenu.setBackgroundResource(R.color.color_white_ffffff);
            lleftMenu.setBackgroundResource(R.color.color_white_ffffff);
            tvmenu.setTextColor(ContextCompat.getColor(mContext, R.color.black_222222));
            tv_book_name.setTextColor(ContextCompat.getColor(mContext, R.color.black_333333));
            ivmenupx.setImageDrawable(ContextCompat.getDrawable(this, com.novel.jalvilia.R.drawable.icon_flashback_b));
            ivshare_new.setImageResource(com.novel.jalvilia.R.drawable.icon_share_b);
            iv_download.setImageResource(com.novel.jalvilia.R.drawable.ic_read_download);
            iv_right_read_title.setImageResource(com.novel.jalvilia.R.drawable.icon_error_rewarded_tip);
            view.setVisibility(View.GONE);
            showIcon(chapterPos);
            ev.setBg(false);
        } else {
            chapterBeanCommonAdapter.setDay(false);
            ivWgDpLight.setImageDrawable(ContextCompat.getDrawable(this, com.novel.jalvilia.R.drawable.icon_daytime));
            ivshare.setImageDrawable(ContextCompat.getDrawable(this, com.novel.jalvilia.R.drawable.ic_more_black_new_night));
            initFavorites(false);
            ivWgDpMenu.setImageDrawable(ContextCompat.getDrawable(this, com.novel.jalvilia.R.drawable.icon_catalog_h));
            ivWgDpFront.setImageDrawable(ContextCompat.getDrawable(this, com.novel.jalvilia.R.drawable.icon_more_night));
            readAblTopMenu.setBackgroundResource(R.color.black_222222);
            readLlBottomMenu.setBackgroundResource(R.color.black_222222);
            lleftMenu.setBackgroundResource(R.color.color_1c1c1c);
            tvmenu.setTextColor(ContextCompat.getColor(mContext, R.color.color_gray_999999));
            tv_book_name.setTextColor(ContextCompat.getColor(mContext, R.color.color_gray_999999));
            ivmenupx.setImageDrawable(ContextCompat.getDrawable(this, com.novel.jalvilia.R.drawable.icon_flashback_h));
            ivshare_new.setImageResource(com.novel.jalvilia.R.drawable.icon_share_h);
            iv_download.setImageResource(com.novel.jalvilia.R.drawable.ic_read_download_grey);
            iv_right_read_title.setImageResource(com.novel.jalvilia.R.drawable.icon_error_rewarded_tip_night);
            view.setVisibility(View.VISIBLE);
            showIcon(chapterPos);
            ev.setBg(true);
        }
        // The page background comes from the current draw settings in both modes.
        bookViewPager.setBackgroundColor(ReadSettingUtil.INSTANCE.bgColorId());
        bookViewPagerHorizontal.setBackgroundColor(ReadSettingUtil.INSTANCE.bgColorId());
        chapterBeanCommonAdapter.notifyDataSetChanged();
    }


    /**
     * 左侧目录倒序
     */
    private void reverseLeftMenuChapters(ObservableEmitter<Long> emitter) {
        // Reverses the list in place, then emits 0L and completes once.
        Collections.reverse(mConvertChaptersForLeftMenu);
        emitter.onNext(0L);
        emitter.onComplete();
    }


    private void onErrorInstructionClick(View view) {
        // Without a token the login screen opens instead of the instructions page.
        if (TextUtils.isEmpty(UserSession.getUserAppToken())) {
            LoginUtil.INSTANCE.isLogin(mContext);
            return;
        }
        H5Activity.Companion.open(mContext, PageMenuUtils.getLinkUrl("app_h5_error_Instructions_page"));
    }


    /**
     * 书籍内容加载完成
     */
    private void onBookLoaded(boolean scrollToRecord, List<ReadItem> list) {
        // On a null or empty result txtPageList is left as it was. The reload view is shown, and
        // the menu is opened unless the long-press menu is showing.
        if (list == null || list.size() == 0) {
            fl_content.setVisibility(View.VISIBLE);
            ev.showErrorState();
            if (!longPressMenu.isShowing) {
                toggleMenu(true);
            }

            return;
        }
        ev.hide();
        fl_content.setVisibility(View.GONE);
        bookViewPager.setOnTouchListener(null);
        showIcon(chapterPos);
        //检查是否需要显示右上角的气泡
        tryShowRightTopTip();
        // Cleared first so the pages of the previous load do not stay in front of the new ones.
        txtPageList.clear();
        //将数据插入
        txtPageList.addAll(list);
        //查询章节问答
        queryChapterQuestionAnswer();
        pagerAdapter.notifyDataSetChanged();
        pagerAdapterHorizontal.notifyDataSetChanged();
        int currentPos = 0;
        // With no record paragraph, the position comes from the stored book. If that book is not
        // found, currentPos stays 0, nothing is scrolled and chapterPos keeps its old value.
        if (TextUtils.isEmpty(recordParagraphId)) {
            NovelBean collBook = mBookService.findById(mBook.getNovelId());
            if (null != collBook) {
                int aLegacyChapterIndex = collBook.getLastReadPosition();
                // A paragraphId of -1 means no paragraph was saved, so the stored read position is
                // used instead.
                if (collBook.paragraphId != -1) {
                    //将NovelChaptId 换成为真正的展示页
                    currentPos = ReadChapterManager.getInstance().findLineIndexByParagraphId(txtPageList, collBook.paragraphId);
                    //页面滚动
                    bookViewPager.scrollToPosition(currentPos);
                    //设置底部Tip
                    bgd_view.setData(mBook, ReadChapterManager.getInstance().getCachedChapter(txtPageList.get(currentPos).order), txtPageList.get(currentPos));
                    //设置滚动
                    bookViewPagerHorizontal.setCurrentItem(ReadChapterManager.getInstance().findLineIndexByParagraphId(txtPageList, collBook.paragraphId), false);
                    chapterPos = txtPageList.get(currentPos).order;
                } else {
                    // This reads chapterPos before it is replaced with the chapter of the page
                    // found, so it must stay above that assignment.
                    currentPos = ReadChapterManager.getInstance().findChapterPageIndex(txtPageList, chapterPos, aLegacyChapterIndex);
                    bookViewPager.scrollToPosition(currentPos);
                    //设置底部Tip
                    bgd_view.setData(mBook, ReadChapterManager.getInstance().getCachedChapter(txtPageList.get(currentPos).order), txtPageList.get(currentPos));
                    bookViewPagerHorizontal.setCurrentItem(currentPos, false);
                    chapterPos = txtPageList.get(currentPos).order;
                }
            }
        } else {
            // Without scrollToRecord the record id is replaced by "0", and the hot comment is not
            // opened.
            String recordId = scrollToRecord ? recordParagraphId : "0";
            currentPos = ReadChapterManager.getInstance().findLineIndexByParagraphId(txtPageList, NumberUtil.parseIntOrZero(recordId));
            bookViewPager.scrollToPosition(currentPos);
            bgd_view.setData(mBook, ReadChapterManager.getInstance().getCachedChapter(txtPageList.get(currentPos).order), txtPageList.get(currentPos));
            bookViewPagerHorizontal.setCurrentItem(ReadChapterManager.getInstance().findLineIndexByParagraphId(txtPageList, NumberUtil.parseIntOrZero(recordId)), false);
            chapterPos = txtPageList.get(currentPos).order;
            if (scrollToRecord) {
                // Opens the hot comment 500 ms later, and only when scrollToRecord is set.
                bookViewPager.postDelayed(() -> autoOpen(recordId), 500);
            }
        }
        // The paragraph tip check and the position save run only once the rule tip flag has been
        // stored as true.
        boolean showed = SPUtils.getBoolean("show_error_rewarded_rule_tip", false);
        if (showed) {
            // Copied because the lambda needs an effectively final value.
            int finalCurrentPos = currentPos;
            bookViewPager.postDelayed(() -> checkErrorParagraphTip(finalCurrentPos), 500);
            saveLastChapterReadPosition(4);
        }
    }


    /**
     * 切换日间/夜间模式
     */
    private void onDayNightClick(View view) {
        changeNightAndDaySetting(!ReadSettingUtil.INSTANCE.isDay());
    }


    /**
     * 加载书籍内容
     */
    private void loadBook(boolean scrollToRecord) {
        ev.showLoading();
        ReadChapterManager.getInstance().setChapterData(mBook, mConvertChapters, chapterPos, list -> onBookLoaded(scrollToRecord, list));
    }



    /**
     * The chapter list goes through DataCache under "chapterBeans", not through the intent.
     * novelBean must not be null: setHistoryChapterId would throw.
     */
    public static void open(Context context, List<ChapterBean> chapterBeans, NovelBean novelBean, String chapterContentId) {
        Intent intent = new Intent(context, ReadActivity.class);
        MemoryCache.getInstance().put("chapterBeans", chapterBeans);
        intent.putExtra("novelBean", novelBean);
        novelBean.setHistoryChapterId(NumberUtil.parseIntOrZero(chapterContentId));
        context.startActivity(intent);
    }


    /**
     * 翻到下一页
     */
    private void nextPage() {
        // Taps that come too quickly are ignored.
        if (RepeatClickUtil.isRepeatClickWithInterval()) {
            return;
        }
        // While the long-press menu is showing, a forward tap only clears the selection.
        if (longPressMenu.isShowing) {
            clearSelect();
        } else {
            // position must be a valid index into txtPageList, or get throws. Pages of type 1
            // never advance.
            ReadItem txtPage = txtPageList.get(position);
            if (txtPage != null && !(txtPage.itemType == 1)) {
                // On the last page the next chapter is added, but only if one exists. A loaded
                // chapter has its pages appended unless a text page (type 0) of that chapter is
                // already in the list. Otherwise a loading page is appended and the chapter is
                // preloaded.
                if (position == txtPageList.size() - 1) {
                    if (chapterPos + 1 < mConvertChapters.size()) {
                        TxtChapter txtChapter = ReadChapterManager.getInstance().getCachedChapter(chapterPos + 1);
                        if (txtChapter != null) {
                            //判断下一章是否已在列表中
                            boolean isEnterLoadState = true;
                            for (ReadItem page : txtPageList) {
                                //章节等于下一章，并且是文字页面
                                if (page.order == txtChapter.index && page.itemType == 0) {
                                    isEnterLoadState = false;
                                    break;
                                }
                            }
                            if (isEnterLoadState) {
                                txtPageList.addAll(txtChapter.getItems());
                            }
                            pagerAdapter.notifyDataSetChanged();
                            pagerAdapterHorizontal.notifyDataSetChanged();
                            bookViewPagerHorizontal.setCurrentItem(bookViewPagerHorizontal.getCurrentItem() + 1);
                        } else {
                            //进入加载状态页面
                            txtPageList.add(ReadItem.createEmptyItem());
                            // Only the horizontal adapter is told about the loading page.
                            pagerAdapterHorizontal.notifyDataSetChanged();
                            bookViewPagerHorizontal.setCurrentItem(txtPageList.size() - 1);
                            preLoad(false, true, chapterPos + 1, true, true);
                        }
                    }
                } else {
                    bookViewPagerHorizontal.setCurrentItem(bookViewPagerHorizontal.getCurrentItem() + 1);
                }

            }
        }
    }


    /**
     * Any exception here is swallowed, so a failed save leaves no trace.
     */
    private void postSaveReadRecord(boolean isChatperChange, int actionType) {
        try {
            SaveReadRecordReq saveReadRecordReq = new SaveReadRecordReq(mBook.getNovelId() + "", mChapters.get(chapterPos).getNovelChapterId() + "", "");
            ReadItem page = txtPageList.get(position);
            //当前页是本章最后一页且不是第一页
            if (page.sortIndex + 1 == ReadChapterManager.getInstance().getCachedChapter(chapterPos).getItems().size() && page.sortIndex != 0) {
                saveReadRecordReq.setRecordType("2");
            } else if (isChatperChange || page.sortIndex == 0) {
                saveReadRecordReq.setRecordType("1");
            }
            // Nothing is sent when the screen was opened from a vote or correction record, even
            // though the type was already worked out.
            if (isFromCorrectionRecord || isFromVoteRecord) {
                return;
            }
            saveReadRecordReq.actionType = actionType;
            // If neither rule set a type, as for a middle page with no chapter change, nothing is
            // sent.
            if (TextUtils.isEmpty(saveReadRecordReq.getRecordType())) {
                return;
            }
            JavaToKotlinNet.INSTANCE.saveReadRecord(saveReadRecordReq, new RtReqCallBack<Object>() {
                @Override
                public void onSuccess(Object data) {

                }
            });
        } catch (Exception e) {

        }
    }


    private void onCorrectionNumUpdated(Object obj) {
        if (null != obj && obj instanceof AddParagraphCorrectionNumBean) {
            try {
                AddParagraphCorrectionNumBean bean = (AddParagraphCorrectionNumBean) obj;
                ChapterBean chapterBean = bean.getmChapterBean();
                // Only events for the chapter that was long-pressed are applied. An out-of-range
                // longPressChapter throws and is swallowed below.
                if (chapterBean == null || chapterBean.getNovelChapterId() != mConvertChapters.get(longPressChapter).getNovelChapterId()) {
                    return;
                }
                ChapterBean chapterParagraphList = mConvertChapters.get(longPressChapter);
                // The selected index must lie within the chapter's paragraph list, or the event is
                // ignored.
                if (chapterParagraphList.getParagraphList().size() > bean.getSelectIndex() && bean.getSelectIndex() >= 0) {
                    int correctionNum = chapterParagraphList.getParagraphList().get(bean.getSelectIndex()).getCorrectionNum();
                    // The count is incremented only when add is false.
                    if (!bean.add) {
                        correctionNum++;
                    }
                    mConvertChapters.get(longPressChapter).getParagraphList().get(bean.getSelectIndex()).setCorrectionNum(correctionNum);

                    // Every text page listing this paragraph index gets the new count. When clear
                    // is 1 the pages show 0, while the chapter's paragraph keeps correctionNum.
                    for (ReadItem txtPage : txtPageList) {
                        if (txtPage.itemType == 0) {

                            for (int i = 0; i < txtPage.extraItems.size(); i++) {
                                if (bean.getSelectIndex() == (Integer) txtPage.extraItems.get(i)) {
                                    if (bean.clear == 1) {
                                        txtPage.counts.set(i, 0);
                                    } else {
                                        txtPage.counts.set(i, correctionNum);
                                    }

                                }
                            }
                        }
                    }
                    pagerAdapter.notifyDataSetChanged();
                    pagerAdapterHorizontal.notifyDataSetChanged();
                }
            } catch (Exception e) {

            }
        }
    }


    private void postTask() {
        // The interval is in minutes, and 0 turns the popup off. For example, 3 gives 3 * 1000 *
        // 60 = 180000 ms.
        int interval_time = SPUtils.getInt("app_config_novel_read_popup_share_interval_minute", 0);
        if (interval_time == 0) {
            return;
        }
        if (TextUtils.isEmpty(UserSession.getUserAppToken())) {
            return;
        }
        if (App.Companion.getShowShare()) {
            return;
        }
        if (tv_book_name == null) {
            return;
        }
        enterTime = System.currentTimeMillis();
        // The pending run is removed first, so only one delayed run is ever queued.
        handler.removeCallbacks(runnable);
        tv_book_name.postDelayed(runnable, interval_time * 1000 * 60);
    }


    //异步加载章节，prepend 为 true 时插入到列表头部，否则追加到尾部
    private void preLoad(final boolean prepend, boolean add, final int chapterPos, final boolean insert, boolean removeLoading) {
        ReadChapterManager.getInstance().loadChapterDefault(chapterPos)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChapterObserver<TxtChapter>() {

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
                            for (ReadItem page : txtPageList) {
                                if (page.order == txtChapter.index &&
                                        page.itemType == 0) {
                                    noContain = false;
                                    break;
                                }
                            }
                            if (noContain && insert) {
                                // The loading placeholder is removed only when removeLoading is
                                // set and loading-page mode is on. Otherwise the new pages go in
                                // beside it.
                                if (removeLoading && txtPageList.get(0).itemType == 1) {
                                    txtPageList.remove(0);
                                }
                                txtPageList.addAll(0, txtChapter.getItems());
                                pagerAdapter.notifyDataSetChanged();
                                pagerAdapterHorizontal.notifyDataSetChanged();
                                if (ReadUtils.isVertical()) {
                                    // Prepend offsets every existing page. Vertical mode scrolls
                                    // to the old first page, now at the inserted count; horizontal
                                    // mode lands on the new chapter's last page. With 12 inserted
                                    // pages those are index 12 and index 11.
                                    bookViewPager.scrollToPosition(txtChapter.getItems().size());
                                } else {
                                    bookViewPagerHorizontal.setCurrentItem(txtChapter.getItems().size() - 1, false);
                                }
                            }
                        } else {
                            boolean noContain = true;
                            for (ReadItem page : txtPageList) {
                                if (page.order == txtChapter.index &&
                                        page.itemType == 0) {
                                    noContain = false;
                                    break;
                                }
                            }
                            if (noContain && insert) {
                                if (removeLoading && txtPageList.get(txtPageList.size() - 1).itemType == 1) {
                                    txtPageList.remove(txtPageList.size() - 1);
                                }
                                // Size before appending, so it is the index of the first page of
                                // the new chapter. Stepping to lastPage - 1 and then lastPage
                                // without animation settles the pager on that page; any exception
                                // from it is ignored.
                                int lastPage = txtPageList.size();
                                txtPageList.addAll(txtChapter.getItems());
                                pagerAdapter.notifyDataSetChanged();
                                pagerAdapterHorizontal.notifyDataSetChanged();
                                if (!ReadUtils.isVertical()) {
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
        if (RepeatClickUtil.isRepeatClickWithInterval()) {
            return;
        }
        // While the long-press menu is open, a back tap only clears the selection.
        if (longPressMenu.isShowing) {
            clearSelect();
            return;
        }
        ReadItem page = txtPageList.get(position);
        if (page == null) {
            return;
        }
        if (page.itemType == 1) {
            return;
        }
        // Only the first page in the list pulls in the previous chapter, and only when one exists.
        // Other pages just step back, and that happens only in horizontal mode.
        if (position == 0) {
            if (chapterPos - 1 >= 0) {
                TxtChapter txtChapter = ReadChapterManager.getInstance().getCachedChapter(chapterPos - 1);
                if (txtChapter != null) {
                    boolean noContain = true;
                    for (ReadItem page1 : txtPageList) {
                        if (page1.order == txtChapter.index &&
                                page1.itemType == 0) {
                            noContain = false;
                            break;
                        }
                    }
                    if (noContain) {
                        txtPageList.addAll(0, txtChapter.getItems());
                    }
                    pagerAdapter.notifyDataSetChanged();
                    pagerAdapterHorizontal.notifyDataSetChanged();
                    // Jump to the first page of the old content without animation, then animate
                    // back one page. The user sees a normal backward turn into the previous
                    // chapter's last page.
                    bookViewPagerHorizontal.setCurrentItem(txtChapter.getItems().size(), false);
                    bookViewPagerHorizontal.setCurrentItem(txtChapter.getItems().size() - 1, true);
                } else {
                    // The previous chapter is not cached, so a placeholder is shown at index 0.
                    // preLoad then runs with prepend and removeLoading set, which swaps the
                    // placeholder for the chapter's pages.
                    txtPageList.add(0, ReadItem.createEmptyItem());
                    pagerAdapter.notifyDataSetChanged();
                    pagerAdapterHorizontal.notifyDataSetChanged();
                    bookViewPagerHorizontal.setCurrentItem(0);
                    preLoad(true, true, chapterPos - 1, true, true);
                }
            }
        } else {
            if (!ReadUtils.isVertical()) {
                bookViewPagerHorizontal.setCurrentItem(position - 1);
            }
        }
    }


    private void queryChapterQuestionAnswer() {
        JavaToKotlinNet.INSTANCE.queryReadReward(new QueryReadRewardReq("novel"), new RtReqCallBack<QueryReadRewardResp>() {
            @Override
            public void onSuccess(QueryReadRewardResp queryChapterQuestionResp) {
                // Ads are off only when advertising is 1. The banner event is posted exactly when
                // ads are off.
                loadAd = (queryChapterQuestionResp.getAdvertising() != 1);
                openAd = loadAd;
                if (!openAd) {
                    EventChannel.with("BannerLoadAdEvent").post("");
                }
                // When highestReward is 1, the ring keeps running but is drawn transparent.
                if (queryChapterQuestionResp.getHighestReward() == 1) {
                    noNeedCircular = true;
                    circularProgressBar.setProgressBarColor(getResources().getColor(R.color.transparent));
                } else {
                    noNeedCircular = false;
                }
                tv_point_total.setText(queryChapterQuestionResp.getAccumulatedPoints() + "");
                readSeconds = queryChapterQuestionResp.getReadSeconds();
                // One ring lasts readSeconds, for example 30 gives 30000 ms. The timer is reset
                // just before the animator restarts.
                valueAnimator.setDuration(queryChapterQuestionResp.getReadSeconds() * 1000);
                accumulatedPoints = queryChapterQuestionResp.getAccumulatedPoints();
                readRewardTaskId = queryChapterQuestionResp.getTaskInfo() != null ? queryChapterQuestionResp.getTaskInfo().getTaskId() : 0;
                tv_point_total.setText(queryChapterQuestionResp.getAccumulatedPoints() + "");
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
            if (ReadSettingUtil.INSTANCE.isDay()) {
                ivmenupx.setImageDrawable(ContextCompat.getDrawable(this, com.novel.jalvilia.R.drawable.icon_flashback_b));
            } else {
                ivmenupx.setImageDrawable(ContextCompat.getDrawable(this, com.novel.jalvilia.R.drawable.icon_flashback_h));
            }
        } else {
            // In descending order the list is reversed. With 100 chapters and chapterPos 3, the
            // selected row is 96.
            chapterBeanCommonAdapter.setSelectPosition((mChapters.size() - 1) - chapterPos);
            if (ReadSettingUtil.INSTANCE.isDay()) {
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
        ReadItem page = txtPageList.get(position);
        if (page == null) {
            return;
        }
        // The reading spot is saved as chapter plus page index, because removing ad pages shifts
        // absolute indexes. Ad pages store the spot they stand in through adChapterPos and
        // adPosition.
        final int chapter;
        final int pos;
        final boolean isAD;
        if (page.itemType == 2) {
            chapter = page.order;
            pos = page.sortIndex;
            isAD = true;
        } else {
            chapter = page.order;
            pos = page.sortIndex;
            isAD = false;
        }
        ListIterator<ReadItem> iterator = txtPageList.listIterator();
        while (iterator.hasNext()) {
            ReadItem txtPage = iterator.next();
            if (txtPage.itemType == 2) {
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
                    int realPos = ReadChapterManager.getInstance().findChapterIndex(txtPageList, chapter) + pos;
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
                        XPopup.Builder builder = new XPopup.Builder(ReadActivity.this);
                        BasePopupView dialog = new FreeADSuccessDialog(ReadActivity.this,
                                SPUtils.getInt("app_config_free_advert_minute", 0));
                        builder.asCustom(dialog);
                        dialog.show();
                    }

                }
            }, 200);
        }
    }



    private void resetWhenChangeOrientation() {
        // Exactly one of the two pagers is visible, and the background view and container follow
        // the vertical pager.
        if (ReadUtils.isVertical()) {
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
        boolean is_login = LoginUtil.INSTANCE.isLogin(this);
        if (!is_login) {
            return;
        }
        // Needs a logged-in user. On success it opens the error page for the long-pressed chapter
        // and the selected paragraph.
        JavaToKotlinNet.INSTANCE.queryDetectionErrorCorrection(new RtReqCallBack<Object>() {
            @Override
            public void onSuccess(Object detectionErrorCorrectionResp) {
                ErrorRewardedActivity.Companion.open(ReadActivity.this,
                        selectParagraphIndex,
                        mConvertChapters.get(longPressChapter));
            }
        });
    }


    private void saveReadReward() {
        if (UserSession.getUserAppToken().isEmpty()) {
            return;
        }
        if (CollectionUtils2.isEmpty(mChapters)) {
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
        JavaToKotlinNet.INSTANCE.saveReadRewardReq(new SaveReadRewardReq(mBook.getNovelId(), mChapters.get(ReadActivity.chapterPos).getNovelChapterId(), readRewardTaskId),
                new RtReqCallBack<SaveReadRewardResp>() {
                    @Override
                    public void onSuccess(SaveReadRewardResp saveReadRewardResp) {
                        //追加动画
                        if (saveReadRewardResp.getRewardGold() > 0) {
                            testAnimation("+" + saveReadRewardResp.getRewardGold());
                        }
                        // The total is kept locally by adding rewardGold rather than being fetched
                        // again. The floating animation appears only for a positive reward.
                        accumulatedPoints = accumulatedPoints + saveReadRewardResp.getRewardGold();
                        tv_point_total.setText(accumulatedPoints + "");

                        if (saveReadRewardResp.getHighestReward() == 1) {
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
        if (CollectionUtils2.isEmpty(mConvertChapters)) {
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
            if (sharePer != 0 && !TextUtils.isEmpty(UserSession.getUserAppToken())) {
                // Config value in minutes, so 5 gives 300000 ms. It applies only when it is
                // non-zero and a token exists. Once that much time has passed since enterTime, the
                // auto popup is no longer shown.
                if (System.currentTimeMillis() - enterTime >= (sharePer * 1000 * 60)) {
                    return;
                }
            }
            ReadItem page = txtPageList.get(pos);
            int paragraphIndex = ReadChapterManager.getInstance().pickRandomCorrection(page);
            // Only text pages with a matched paragraph trigger the auto click. Exceptions in this
            // block are ignored.
            if (paragraphIndex != -1 && page.itemType == 0) {
                autoClickPos(paragraphIndex, ReadActivity.chapterPos);
                if (ReadUtils.isVertical()) {
                    bookViewPager.scrollToPosition(pos);
                }
            }
        } catch (Exception e) {

        }
    }


    /**
     * Returns the page's stored position field, not its index in the list; throws if position is
     * outside the list.
     */
    public int getTxtPagePosition() {
        return this.txtPageList.get(this.position).sortIndex;
    }
 //随机数，满足这个数时间的页面才展示广告

    private void updateReadLongPressPop() {
        boolean isDayStyle = ReadSettingUtil.INSTANCE.isDay();
        // Cleared first so repeated calls leave exactly one menu item.
        longPressMenuItems.clear();
        longPressMenuItems.add(new BubblePopupView.MenuImgItem(getString(R.string.complaint), isDayStyle ? com.novel.jalvilia.R.drawable.icon_complaint_white : com.novel.jalvilia.R.drawable.icon_complaint_white_night));
    }


    public void autoClickPos(int position, int chapterIndex) {
        // Does nothing until chapters are loaded.
        if (CollectionUtils2.isEmpty(mConvertChapters)) return;
        XPopup.Builder popupBuilder = new XPopup.Builder(getInstance());
        // The dialog stays open on outside touches and is shown without a shadow.
        popupBuilder.dismissOnTouchOutside(Boolean.FALSE);
        popupBuilder.hasShadowBg(false);
        popupBuilder.asCustom(new CommentAndErrorDialog(this, position, mConvertChapters.get(chapterIndex))).show();
    }



    /**
     * Safe to call before record is assigned.
     */
    public void clear() {
        if (record != null) {
            record.clear();
        }
    }


    private void unKeepScreenOn() {
        keepScreenOn(false);
    }


    private void restoreBrightnessAndLoadBook() {
        StatusBarUtil.setTransparentStatusBar(ReadActivity.this);
        SystemUiHelper.enterFullscreen(ReadActivity.this);
        SystemUiHelper.hideNavigation(ReadActivity.this);

        // A stored brightness of 0 leaves the screen brightness untouched.
        if (ReadSettingUtil.INSTANCE.getBrightProgress() != 0) {
            BrightnessUtil.setBrightness(this, ReadSettingUtil.INSTANCE.getBrightProgress());
        }
        loadBook(true);

    }


    /**
     * Vertical and horizontal modes keep separate guide flags, so dismissing one guide leaves the
     * other pending.
     */
    private void hideGuideView(View guideView) {
        guideView.setVisibility(View.GONE);
        if (ReadUtils.isVertical()) {
            SPUtils.putBoolean("showGuideKeyNew", false);
        } else {
            SPUtils.putBoolean("showGuideKey", false);
        }

        tryShowRightTopTip();
    }


    public void changeParentStyle() {
        ll_read_pv_content.setBackgroundResource(ReadSettingUtil.INSTANCE.isDay() ? R.color.gray_f6 : R.color.black_222222);
        v_top.setBackgroundResource(ReadSettingUtil.INSTANCE.isDay() ? R.color.gray_f6 : R.color.black_222222);
        v_bottom.setBackgroundResource(ReadSettingUtil.INSTANCE.isDay() ? R.color.gray_f6 : R.color.black_222222);
    }


    public void changeReadRewardStyle() {

        circularProgressBar.setBackgroundProgressBarColor(getResources().getColor(ReadSettingUtil.INSTANCE.isDay() ? com.novel.jalvilia.R.color.color_FFF1CB : com.novel.jalvilia.R.color.color_635D4E));
        circularProgressBar.setProgressBarColor(getResources().getColor(ReadSettingUtil.INSTANCE.isDay() ? com.novel.jalvilia.R.color.color_FAA312 : com.novel.jalvilia.R.color.color_FBA412));
        iv_coins2.setImageResource(ReadSettingUtil.INSTANCE.isDay() ? com.novel.jalvilia.R.drawable.icon_coins2 : com.novel.jalvilia.R.drawable.icon_coins2_night);
        rl_readReward_right.setBackgroundResource(ReadSettingUtil.INSTANCE.isDay() ? com.novel.jalvilia.R.drawable.bg_fff1cb : com.novel.jalvilia.R.drawable.bg_635d4e);
        tv_point_total.setTextColor(getResources().getColor(ReadSettingUtil.INSTANCE.isDay() ? com.novel.jalvilia.R.color.color_FAA312 : com.novel.jalvilia.R.color.color_E5A000));
        tv_animation_point.setTextColor(getResources().getColor(!ReadSettingUtil.INSTANCE.isDay() ? com.novel.jalvilia.R.color.color_E5A000 : com.novel.jalvilia.R.color.color_FAA312));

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
                MaxNative mNativeAd = NativeMoPubAdByOneUtil.getInstance().getNativeAds(ReadActivity.this, "novel_unite_native");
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
                        if (txtPageList.get(pagerPosition + 1).itemType != 2) {
                            // The ad page copies chapterPos, position and title from the page
                            // before it, so getTxtPagePosition returns the same value on both.
                            txtPageList.add(pagerPosition + 1, ReadItem.createPayloadItem(mNativeAd, chapterPos, txtPageList.get(pagerPosition).sortIndex, txtPageList.get(pagerPosition).title));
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
        if (CollectionUtils2.isEmpty(mConvertChapters)) return;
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

            if (ReadSettingUtil.INSTANCE.isDay()) {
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
        SystemUiHelper.exitFullscreen(ReadActivity.this);
    }


    public void dayAndNightUI() {
        {
            if (ReadSettingUtil.INSTANCE.isDay()) {
                ReadPageConfig.getInstance().checkStartIcon = com.novel.jalvilia.R.drawable.icon_check_start;
                ReadPageConfig.getInstance().checkEndIcon = com.novel.jalvilia.R.drawable.icon_check_end;
                ReadPageConfig.getInstance().markColor = ReadPageConfig.getInstance().accentColor;
                ReadPageConfig.getInstance().bgPaint.setColor(ReadPageConfig.getInstance().bgColor);
            } else {
                ReadPageConfig.getInstance().checkStartIcon = com.novel.jalvilia.R.drawable.icon_check_start_day_night;
                ReadPageConfig.getInstance().checkEndIcon = com.novel.jalvilia.R.drawable.icon_check_end_night;
                ReadPageConfig.getInstance().markColor = ReadPageConfig.getInstance().darkGreenColor;
                ReadPageConfig.getInstance().bgPaint.setColor(ReadPageConfig.getInstance().dimGreenColor);
            }
            // init runs after the fields above are set, so it picks up the new theme values. With
            // no Setting, nothing changes.
            ReadPageConfig.getInstance().init(this);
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
        int index = ReadChapterManager.getInstance().findPageIndex(txtPageList, chapterPos, curPagePos);
        if (index == -1) {
            ReadChapterManager.getInstance().loadChapterDefault(chapterPos).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ChapterObserver<TxtChapter>() {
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
                        if (bean.getItems() == null || bean.getItems().size() == 0) {
                            return;
                        }
                        ev.hide();

                        fl_content.setVisibility(View.GONE);
                        bookViewPager.setOnTouchListener(null);
                        // Cleared and refilled in place rather than reassigned, so any holder of
                        // this list sees the new pages.
                        txtPageList.clear();
                        txtPageList.addAll(bean.getItems());
                        pagerAdapter.notifyDataSetChanged();
                        pagerAdapterHorizontal.notifyDataSetChanged();

                        // The page index is looked up only after the list holds the new chapter's
                        // pages.
                        int pageIndex = ReadChapterManager.getInstance().findChapterPageIndex(txtPageList, chapterPos, curPagePos);
                        // Only the view for the current mode is moved on this path.
                        if (ReadUtils.isVertical()) {
                            bookViewPager.scrollToPosition(pageIndex);
                        } else {
                            bookViewPagerHorizontal.setCurrentItem(pageIndex, false);
                        }

                        ReadActivity.this.chapterPos = chapterPos;

                        alertToast(txtPageList.get(0));
                        //预加载前后章节
                        if (chapterPos != 0) {
                            ReadChapterManager.getInstance().preloadChapters(chapterPos - 1);
                        }
                        if (chapterPos + 1 < mConvertChapters.size()) {
                            ReadChapterManager.getInstance().preloadChapters(chapterPos + 1);
                        }
                        bgd_view.setData(mBook, ReadChapterManager.getInstance().getCachedChapter(txtPageList.get(pageIndex).order), txtPageList.get(pageIndex));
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
                bgd_view.setData(mBook, ReadChapterManager.getInstance().getCachedChapter(txtPageList.get(index).order), txtPageList.get(index));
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
                ReadItem txtPage;
                txtPage = txtPageList.get(curPagePos);
                if (txtPage != null) {
                    if (txtPage.hasPositiveCount()) {
                        EventChannel.with("Error_Paragraph_Tip").post(txtPageList.get(curPagePos));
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
                            int correctionNum = chapterBean.getParagraphList().get(bean.getSelectIndex()).getCorrectionNum();
                            if (bean.add) {
                                correctionNum++;
                            } else {
                                // A decrement never takes the count below 0.
                                if (correctionNum > 0) {
                                    correctionNum--;
                                }
                            }

                            //原始数据更新
                            mConvertChapters.get(currentActionChapterPos).getParagraphList().get(bean.getSelectIndex()).setCorrectionNum(correctionNum);

                            // A paragraph can span several pages, so every type-0 page listing
                            // this paragraph index gets the new count, not just the current page.
                            for (ReadItem txtPage : txtPageList) {
                                if (txtPage.itemType == 0) {
                                    for (int i = 0; i < txtPage.extraItems.size(); i++) {
                                        if (bean.getSelectIndex() == ((Integer) txtPage.extraItems.get(i)).intValue()) {
                                            txtPage.counts.set(i, correctionNum);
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


    public void getUserInfo() {
        JavaToKotlinNet.INSTANCE.getMyInfo(new RtReqCallBack<UserInfo>() {

            @Override
            public void onSuccess(UserInfo bean) {
                if (bean != null) {
                    try {
                        // Integer.valueOf throws on a non-numeric balance before the first chapter
                        // is touched. No chapter changes, neither adapter refreshes, and the error
                        // is only logged. A null mConvertChapters is caught the same way.
                        for (int i = 0; i < mConvertChapters.size(); i++) {
                            mConvertChapters.get(i).setBalanceGold(Integer.valueOf(bean.getBalancegold()));
                        }
                        // Either adapter may be unset here, so each refresh is guarded.
                        if (pagerAdapter != null) {
                            pagerAdapter.notifyDataSetChanged();
                        }
                        if (pagerAdapterHorizontal != null) {
                            pagerAdapterHorizontal.notifyDataSetChanged();
                        }
                    } catch (Exception e) {
                        LogUtil.INSTANCE.i(TAG, e.getMessage());
                    }

                }
            }
        });
    }


    public void initListener() {
        iv_right_read_title.setOnClickListener(this::openErrorInstructions);
        llWgDpLight.setOnClickListener(this::onDayNightClick);
        ivmenupx.setOnClickListener(this::toggleChapterOrder);
        guiFrame.setOnClickListener(this::hideGuideView);

        // Returning false declines the drag, so the drawer gets no further drag-and-drop events.
        drawerLayout.setOnDragListener(new View.OnDragListener() {
            @Override
            public boolean onDrag(View v, DragEvent event) {
                return false;
            }
        });

        drawerLayout.setDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                // The chapter list is refreshed each time the drawer opens, before the superclass
                // handles the event.
                refreshMenuItem(true);
                super.onDrawerOpened(drawerView);
            }

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, slideOffset);
            }

            @Override
            public void onDrawerStateChanged(int newState) {
                super.onDrawerStateChanged(newState);
            }
        });

        //目录监听
        chapterBeanCommonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // In descending order the row index counts from the last chapter, so with 10
                // chapters row 0 maps to chapter 9 and row 9 to chapter 0. Navigation always uses
                // pos.
                int pos = position;
                if (!chapterBeanCommonAdapter.isAscendingOrder()) {
                    pos = mChapters.size() - 1 - position;
                }
                // Online, the jump is never gated. The cached-chapter checks below apply only
                // without a connection.
                if (NetworkUtils.isNetworkAvailable(ReadActivity.this)) {
                    skipToChapterAndPage(pos, 0);
                } else {
                    try {
                        // The cache lookup indexes mConvertChaptersForLeftMenu by the raw row, not
                        // by pos. Any failure here, such as an out-of-range row, is printed and
                        // the drawer still closes.
                        ChapterBean bean = ChapterRepository.getInstance().findByChapterId(mConvertChaptersForLeftMenu.get(position).getNovelChapterId());
                        // Only a stored chapter whose fullContent is exactly "true" goes through
                        // the download-type checks. Every other case jumps straight to the
                        // chapter.
                        if (bean != null && !TextUtils.isEmpty(bean.getFullContent()) && "true".equals(bean.getFullContent())) {
                            // Download types 1 and 0 jump at once. Returning skips the closeDrawer
                            // call at the end, so the drawer stays open on these paths.
                            if (bean.downloadType == 1) {
                                skipToChapterAndPage(pos, 0);
                                return;
                            } else if (bean.downloadType == 0) {
                                skipToChapterAndPage(pos, 0);
                                return;
                            } else {
                                // Any other download type is gated on "key_viptime", read as epoch
                                // milliseconds. An empty value or one that fails to parse lets the
                                // jump through. Only a time already passed blocks the jump and
                                // shows the dialog.
                                String timestamp = SPUtils.getString("key_viptime", "");
                                if (TextUtils.isEmpty(timestamp)) {
                                    skipToChapterAndPage(pos, 0);
                                    return;
                                }
                                try {
                                    if (System.currentTimeMillis() > Long.parseLong(timestamp)) {
                                        XPopup.Builder popupBuilder = new XPopup.Builder(ReadActivity.this);
                                        // The dialog ignores the back key but closes on an outside
                                        // touch.
                                        popupBuilder.dismissOnBackPressed(Boolean.FALSE);
                                        popupBuilder.enableDrag(false);
                                        popupBuilder.dismissOnTouchOutside(Boolean.TRUE);
                                        BasePopupView p = new GetVip2Dialog(ReadActivity.this, new GetVip2Dialog.OnOkListener() {
                                            @Override
                                            public void ok() {
                                                // The purchase page opens only for a logged-in user.
                                                if (LoginUtil.INSTANCE.isLogin(ReadActivity.this)) {
                                                    H5Activity.Companion.open(ReadActivity.this, PageMenuUtils.getLinkUrl("app_h5_free_ad_card_purchase_page"), "from_ad_free");
                                                }
                                            }
                                        });
                                        popupBuilder.asCustom(p);
                                        p.show();
                                    } else {
                                        skipToChapterAndPage(pos, 0);
                                    }
                                } catch (Exception e) {
                                    skipToChapterAndPage(pos, 0);
                                }

                            }
                        } else {
                            skipToChapterAndPage(pos, 0);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                drawerLayout.closeDrawer(Gravity.START);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });


        llWgDpMenu.setOnClickListener(this::openChapterDrawer);

        ivshare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mBook != null && !TextUtils.isEmpty(mBook.getNovelId() + "")) {
                    hideReadMenu();
                    try {
                        // A chapterPos outside mConvertChapters is swallowed and no dialog
                        // appears, though the read menu is already hidden.
                        ChapterBean chapter = mConvertChapters.get(chapterPos);
                        XPopup.Builder popupBuilder = new XPopup.Builder(ReadActivity.this);
                        popupBuilder.enableDrag(false);
                        BasePopupView popupView = new ReportDialog(ReadActivity.this, mBook, mBook.getNovelId() + "", chapter.getNovelChapterId() + "", "read", chapter.evaluateNum);
                        popupBuilder.asCustom(popupView);
                        popupView.show();
                    } catch (Exception e) {

                    }
                }
            }
        });

        ivfavorites.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideReadMenu();
                // "1" marks the book as already collected. In that case nothing happens beyond
                // hiding the menu.
                if (mBook.getNovelCollect().equals("1")) {

                } else {
                    JavaToKotlinNet.INSTANCE.addToCollect(mBook.getNovelId() + "", new J2KCallBack() {
                        @Override
                        public void backT(Object result) {
                            if (result == null) {
                                return;
                            }
                            // Listeners on the AddToBookrack channel get the book before the local
                            // flag and icon change.
                            EventChannel.with("Refresh_Book_Rack").post(mBook);
                            ToastUtils2.show(mContext,mContext.getResources().getString(R.string.addToMyCollectSuccess));
                            mBook.setNovelCollect("1");
                            initFavorites(ReadSettingUtil.INSTANCE.isDay());
                        }
                    });
                }
            }
        });

        iv_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 防止按钮连续点击
                if (RepeatClickUtil.isFastClick(v.getId())) {
                    return;
                }
                if (mBook == null) {
                    return;
                }
                // DownloadActivity opens only when the login check passes.
                if (LoginUtil.INSTANCE.isLogin(ReadActivity.this)) {
                    DownloadActivity.open(ReadActivity.this, mBook.getNovelId() + "");
                }
            }
        });

        iv_comment_switch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 防止按钮连续点击
                if (RepeatClickUtil.isFastClick(v.getId())) {
                    return;
                }

                try {
                    // Only 1 counts as shown. Any other value is treated as hidden and switches to
                    // 1.
                    int status = mConvertChapters.get(chapterPos).commentSwitch;
                    int n;
                    if (status == 1) {
                        n = 0;
                        ToastUtils2.show(ReadActivity.this, getString(com.novel.jalvilia.R.string.hidden_comment));
                    } else {
                        n = 1;
                        ToastUtils2.show(ReadActivity.this, getString(com.novel.jalvilia.R.string.displayed_comment));
                    }

                    // The request is keyed by novel, so every chapter gets the new value. The
                    // local state changes without waiting for the result, and the toast shows even
                    // if the request fails.
                    JavaToKotlinNet.INSTANCE.bookReviewSwitch(new BookReviewSwitchRequest(mBook.getNovelId(), n), new RtReqCallBack<Object>() {
                        @Override
                        public void onSuccess(Object bean) {

                        }
                    });
                    for (ChapterBean chapterBean : mConvertChapters) {
                        chapterBean.commentSwitch = n;
                    }
                    showIcon(chapterPos);
                    // If either adapter is unset, the exception is printed after the chapters are
                    // already updated.
                    pagerAdapter.notifyDataSetChanged();
                    pagerAdapterHorizontal.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        tvDiLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkShowAddBookDialog()) {
                    // With a null mBook this branch neither shows the dialog nor finishes.
                    if (mBook != null)
                        showAddToCollectDialog(mBook.getNovelId());
                } else {
                    finish();
                }
            }
        });

        llWgDpFront.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fontSettingMenu.initViews();
                fontSettingMenu.setVisibility(View.VISIBLE);
                fontSettingMenu.startAnimation(mBottomInAnim);
            }
        });


        ivshare_new.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 防止按钮连续点击
                if (RepeatClickUtil.isFastClick(v.getId())) {
                    return;
                }
                if (mBook == null) {
                    return;
                }
                ShareHelper.shareNovel(ReadActivity.this, mBook.getNovelId() + "", false);
            }
        });

        rl_read_reward.setOnClickListener(this::onErrorInstructionClick);

        fontSettingMenu.attach(this, new FontSettingMenu.ReadSettingListener() {
            @Override
            public void changeOrientation() {
                resetWhenChangeOrientation();
                // Saving the position runs before paragraphId is read back from mBookService
                // below.
                saveLastChapterReadPosition(5);
                // Ads are removed when the native unit is off, or when it is on but either chapter
                // ad code is off. They stay only if all three codes are on.
                if (ADUtil.isShowAdViewByCode("novel_unite_native")) {
                    if (!ADUtil.isShowAdViewByCode("novel_chapter_up_down") || !ADUtil.isShowAdViewByCode("novel_chapter_left_right")) {
                        removeAd(false);
                    }
                } else {
                    removeAd(false);
                }

                int c = mBookService.findById(mBook.getNovelId()).paragraphId;
                // Both pagers move to the same page, so whichever one the new mode shows opens at
                // the stored paragraph.
                int position = ReadChapterManager.getInstance().findLineIndexByParagraphId(txtPageList, c);
                bookViewPager.scrollToPosition(position);
                bookViewPagerHorizontal.setCurrentItem(position, false);
                bgd_view.setData(mBook, ReadChapterManager.getInstance().getCachedChapter(txtPageList.get(position).order),txtPageList.get(position));

                // The guide overlay shows by default until "showGuideKey" is stored as false.
                boolean showAnim = SPUtils.getBoolean("showGuideKey", true);


                hideReadMenu();
                if (showAnim) {
                    //显示引导蒙层
                    guiFrame.setVisibility(View.VISIBLE);
                    //显示引导蒙层
                    if (ReadUtils.isVertical()) {
                        rl_guide.setVisibility(View.GONE);
                        rl_guide2.setVisibility(View.VISIBLE);
                    } else {
                        rl_guide.setVisibility(View.VISIBLE);
                        rl_guide2.setVisibility(View.GONE);
                    }

                } else {
                    guiFrame.setVisibility(View.GONE);
                }
            }


            @Override
            public void onTextSizeChange() {
                // Pages for the current chapter are rebuilt on the io scheduler, and the result is
                // applied on the main thread.
                ReadChapterManager.getInstance().openChapter(ReadActivity.this, chapterPos)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ChapterObserver<TxtChapter>() {
                            @Override
                            public void onNext(@io.reactivex.annotations.NonNull TxtChapter txtChapter) {
                                try {
                                    ev.hide();
                                    fl_content.setVisibility(View.GONE);
                                    // The list is refilled in place, so anything holding this same
                                    // list reference sees the new pages.
                                    txtPageList.clear();
                                    txtPageList.addAll(txtChapter.getItems());
                                    pagerAdapter.notifyDataSetChanged();
                                    pagerAdapterHorizontal.notifyDataSetChanged();
                                    // position is taken from the horizontal pager even in scroll
                                    // mode. Any exception in this block is swallowed.
                                    position = bookViewPagerHorizontal.getCurrentItem();
                                    showIcon(chapterPos);
                                } catch (Exception e) {

                                }
                            }
                        });
            }
        });

    }


    /**
     * Every view field used below must be looked up before the adapter and the init helpers run.
     * ev must already be set here, because its view is added to fl_content.
     */
    public void initView() {
        ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0).setFitsSystemWindows(true);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.black_222222));

        llWgDpFront = (LinearLayout) findViewById(com.novel.jalvilia.R.id.llWgDpFront);
        fontSettingMenu = (FontSettingMenu) findViewById(com.novel.jalvilia.R.id.read_FontSettingMenu);
        readAblTopMenu = (AppBarLayout) findViewById(com.novel.jalvilia.R.id.read_abl_top_menu);
        readLlBottomMenu = (LinearLayout) findViewById(com.novel.jalvilia.R.id.read_ll_bottom_menu);
        ll_read_pv_content = findViewById(com.novel.jalvilia.R.id.ll_read_pv_content);

        listChaperRecyclerView = findViewById(com.novel.jalvilia.R.id.rc_menu);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        listChaperRecyclerView.setLayoutManager(manager);

        tvDiLeft = findViewById(com.novel.jalvilia.R.id.tvDiLeft);
        ivWgDpLight = findViewById(com.novel.jalvilia.R.id.ivWgDpLight);
        llWgDpLight = findViewById(com.novel.jalvilia.R.id.llWgDpLight);
        llWgDpMenu = findViewById(com.novel.jalvilia.R.id.llWgDpMenu);
        drawerLayout = (DrawerLayout) findViewById(com.novel.jalvilia.R.id.read_dl_slide);
        // Swiping cannot open the chapter drawer; it opens only from code.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        drawerLayout.setFocusableInTouchMode(false);
        ivshare = findViewById(com.novel.jalvilia.R.id.ivshare);
        ivfavorites = findViewById(com.novel.jalvilia.R.id.ivfavorites);

        ivWgDpMenu = findViewById(com.novel.jalvilia.R.id.ivWgDpMenu);
        ivWgDpFront = findViewById(com.novel.jalvilia.R.id.ivWgDpFront);
        iv_download = findViewById(com.novel.jalvilia.R.id.iv_download);
        iv_comment_switch = findViewById(com.novel.jalvilia.R.id.iv_comment_switch);
        tvmenu = findViewById(com.novel.jalvilia.R.id.tvmenu);
        lleftMenu = findViewById(com.novel.jalvilia.R.id.ll_leftmenu);

        ivmenupx = findViewById(com.novel.jalvilia.R.id.ivmenupx);
        ivshare_new = findViewById(com.novel.jalvilia.R.id.ivshare_new);
        guiFrame = findViewById(com.novel.jalvilia.R.id.fr_guide);
        fl_content = findViewById(com.novel.jalvilia.R.id.fl_content);
        iv_right_read_title = findViewById(com.novel.jalvilia.R.id.iv_right_read_title);
        rl_container = findViewById(com.novel.jalvilia.R.id.rl_container);
        rl_content = findViewById(com.novel.jalvilia.R.id.rl_content);
        // Index -1 appends the empty view as the last child, so the FrameLayout draws it above the
        // content.
        fl_content.addView(ev.getView(), -1);
        v_top = findViewById(com.novel.jalvilia.R.id.v_top);
        v_bottom = findViewById(com.novel.jalvilia.R.id.v_bottom);
        rl_guide = findViewById(com.novel.jalvilia.R.id.rl_guide);
        rl_guide2 = findViewById(com.novel.jalvilia.R.id.rl_guide2);
        // The guide key defaults to true, so the guide shows until that key is stored as false.
        if (SPUtils.getBoolean("showGuideKeyNew", true)) {
            guiFrame.setVisibility(View.VISIBLE);
            // Exactly one of the two guide panels is visible, chosen by isSecondGuide().
            if(ReadUtils.isVertical()){
                rl_guide.setVisibility(View.GONE);
                rl_guide2.setVisibility(View.VISIBLE);
            }else {
                rl_guide.setVisibility(View.VISIBLE);
                rl_guide2.setVisibility(View.GONE);
            }
        } else {
            guiFrame.setVisibility(View.GONE);
        }
        // The drawer is 80% of the screen width, multiplied before dividing so integer math keeps
        // precision: 1080 gives 864 and 1079 gives 863. A width of zero or less leaves the layout
        // width from the XML.
        int width = getResources().getDisplayMetrics().widthPixels;
        if (width > 0) {
            DrawerLayout.LayoutParams layout = (DrawerLayout.LayoutParams) lleftMenu.getLayoutParams();
            layout.width = width * 8 / 10;
            lleftMenu.setLayoutParams(layout);
        }
        // Each row is styled from scratch on every bind.
        chapterBeanCommonAdapter = new MyCommonAdapter<ChapterBean>(this, com.novel.jalvilia.R.layout.list_item_chaper, mConvertChaptersForLeftMenu) {
            @Override
            public void convert(ViewHolder holder, ChapterBean chapterBean, int position) {
                TextView tvChapter = holder.getView(com.novel.jalvilia.R.id.tv_chaptername);
                // The row at selectPosition gets the larger 19dp text; every other row uses 15dp.
                if (selectPosition == position) {
                    tvChapter.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                            ReadActivity.this.getResources().getDimensionPixelOffset(R.dimen.dp_19));
                } else {
                    tvChapter.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                            ReadActivity.this.getResources().getDimensionPixelOffset(R.dimen.dp_15));
                }

                // The divider line is hidden on every chapter row.
                holder.setVisible(com.novel.jalvilia.R.id.v_line_book, false);
                // Day and night modes use separate colour and icon sets, but apply the same rules.
                if (isDay()) {
                    // A chapter with vip == 1 always shows its icon: the tick when a full-content
                    // record exists for its id, otherwise the lock.
                    if (chapterBean.getVip() == 1) {
                        holder.setTextColorRes(com.novel.jalvilia.R.id.tv_chaptername, selectPosition == position ? R.color.color_019118 : R.color.color_gray_999999);
                        // Visibility and background are set on every branch because holders are
                        // recycled; a skipped branch would keep the icon of the previous chapter.
                        holder.setVisible(com.novel.jalvilia.R.id.iv_lock, true);
                        // This lookup runs on every bind of every row.
                        if (ChapterRepository.getInstance().findFullChapter(chapterBean.getNovelChapterId()) != null) {
                            holder.setBackgroundRes(com.novel.jalvilia.R.id.iv_lock, com.novel.jalvilia.R.drawable.ic_select);
                        } else {
                            holder.setBackgroundRes(com.novel.jalvilia.R.id.iv_lock, com.novel.jalvilia.R.drawable.icon_lock);
                        }
                    } else {
                        // A chapter without vip shows the tick only when a full-content record
                        // exists; otherwise the icon is hidden.
                        holder.setTextColorRes(com.novel.jalvilia.R.id.tv_chaptername, selectPosition == position ? R.color.color_019118 : R.color.textColor);
                        if (ChapterRepository.getInstance().findFullChapter(chapterBean.getNovelChapterId()) != null) {
                            holder.setBackgroundRes(com.novel.jalvilia.R.id.iv_lock, com.novel.jalvilia.R.drawable.ic_select);
                            holder.setVisible(com.novel.jalvilia.R.id.iv_lock, true);
                        } else {
                            holder.setVisible(com.novel.jalvilia.R.id.iv_lock, false);
                        }
                    }
                } else {
                    if (chapterBean.getVip() == 1) {
                        holder.setTextColorRes(com.novel.jalvilia.R.id.tv_chaptername, selectPosition == position ? R.color.color_gray_c8c8c8 : R.color.gray_444444);
                        holder.setVisible(com.novel.jalvilia.R.id.iv_lock, true);
                        if (ChapterRepository.getInstance().findFullChapter(chapterBean.getNovelChapterId()) != null) {
                            holder.setBackgroundRes(com.novel.jalvilia.R.id.iv_lock, com.novel.jalvilia.R.drawable.ic_select_black);
                        } else {
                            holder.setBackgroundRes(com.novel.jalvilia.R.id.iv_lock, com.novel.jalvilia.R.drawable.icon_lock_h);
                        }
                    } else {
                        holder.setTextColorRes(com.novel.jalvilia.R.id.tv_chaptername, selectPosition == position ? R.color.color_gray_c8c8c8 : R.color.color_gray_999999);
                        if (ChapterRepository.getInstance().findFullChapter(chapterBean.getNovelChapterId()) != null) {
                            holder.setBackgroundRes(com.novel.jalvilia.R.id.iv_lock, com.novel.jalvilia.R.drawable.ic_select_black);
                            holder.setVisible(com.novel.jalvilia.R.id.iv_lock, true);
                        } else {
                            holder.setVisible(com.novel.jalvilia.R.id.iv_lock, false);
                        }
                    }
                }
                holder.setText(com.novel.jalvilia.R.id.tv_chaptername, chapterBean.getChapterTitle());
            }
        };
        initReadLongPressPop();
        initWidgetBg();
        initTopMenu();
        // The adapter is attached after the init helpers have run.
        listChaperRecyclerView.setAdapter(chapterBeanCommonAdapter);
        changeParentStyle();
        changeReadRewardStyle();
    }


    /**
     * The flag acts only while this window is visible. Adding or clearing it again has no further
     * effect.
     */
    public void keepScreenOn(boolean keepScreenOn) {
        if (keepScreenOn) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked; returning with request code 12 always refreshes user info.
        if (requestCode == 12) {
            getUserInfo();
        } else if (requestCode == 13) {
            // With request code 13, the book reloads only when a non-empty token is present.
            if (!UserSession.getUserAppToken().isEmpty()) {
                loadBook(false);
            }
        }
    }


    @Override
    public void onBackPressed() {
        // When the add-to-shelf check passes, back never finishes the screen. If mBook is also
        // null, the press does nothing.
        if (checkShowAddBookDialog()) {
            if (mBook != null) {
                showAddToCollectDialog(mBook.getNovelId());
            }
        } else {
            super.onBackPressed();
        }
    }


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
            NativeMoPubAdByOneUtil.getInstance().loadNativeAd(getApplicationContext(), "novel_unite_native");
            randomNumberVertical = getRandomNumber("novel_chapter_up_down");
            randomNumberHorizontal = getRandomNumber("novel_chapter_left_right");
        }
        initReadInterstitialAd("novel_chapter_end_insert");

        flag = 0;
        EventChannel.with("BannerLoadAdEvent").observe(this, o -> onBannerLoadAd());
        EventChannel.get("rewardevent", RewardEventArgs.class).observe(this, this::onRewardEvent);
        EventChannel.with("Clear_High_Light").observe(this, o -> onClearSelect());
        EventChannel.with("Hide_System_Bar").observe(this, o -> hideSystemBar());
        EventChannel.get("Refresh_Pay", PayEvent.class).observe(this, this::onPayEvent);
        EventChannel.with("Login_Success").observe(this, o -> onLoginSuccess());
        EventChannel.with("LockChapterStateChange").observe(this, o -> onChapterLoad());
        EventChannel.with("close_all_process").observe(this, o -> onFinishActivity());
        ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0).setFitsSystemWindows(true);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.black_222222));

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
        mBookService = NovelRepository.getInstance();
        mBook = (NovelBean) getIntent().getSerializableExtra("novelBean");

        isFromCorrectionRecord = getIntent().getBooleanExtra("isFromCorrectionRecord", false);
        isFromVoteRecord = getIntent().getBooleanExtra("isFromVoteRecord", false);
        recordParagraphId = getIntent().getStringExtra("paragraphId");
        autoOpenDialog = getIntent().getBooleanExtra("hotAutoOpenDialog", false);
        hotCommentId = getIntent().getStringExtra("hotCommentId");

        // Chapters come from the shared DataCache. mConvertChapters holds the same ChapterBean
        // objects as mChapters, while the left-menu list is a deep copy, so later changes to beans
        // do not reach it. An empty or missing cache leaves all three lists empty.
        List<ChapterBean> list = (List<ChapterBean>) MemoryCache.getInstance().values.get("chapterBeans");
        if (list != null && list.size() > 0) {
            mChapters.addAll(list);
            mConvertChapters.addAll(mChapters);
            try {
                mConvertChaptersForLeftMenu = deepCopy(mChapters);
            } catch (Exception e) {
                e.printStackTrace();
                LogUtil.INSTANCE.e("深拷贝出了异常");
                finish();
            }
        }

        // The first chapter whose id matches the stored history id becomes the starting chapter.
        // With no match, chapterPos and comingChapterId keep their previous values.
        for (int i = 0; i < mChapters.size(); i++) {
            if (mChapters.get(i).getNovelChapterId() == mBook.getHistoryChapterId()) {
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
        txtPageList.add(ReadItem.createEmptyItem());

        final PageActionListener pageListener = new PageActionAdapter() {

            @Override
            public void nextPage() {
                super.nextPage();
                if (!hideReadMenu()) {
                    // Tap paging is ignored on non-content pages (type other than 0). An
                    // out-of-range position is not blocked.
                    if (position < txtPageList.size() && txtPageList.get(position).itemType != 0) {
                        return;
                    }
                    ReadActivity.this.nextPage();
                }
            }

            @Override
            public void prePage() {
                super.prePage();
                if (!hideReadMenu()) {
                    if (position < txtPageList.size() && txtPageList.get(position).itemType != 0) {
                        return;
                    }
                    ReadActivity.this.prePage();
                }
            }

            @Override
            public void onIconClick(int position, int chapterIndex) {
                super.onIconClick(position, chapterIndex);
                LogUtil.INSTANCE.i(TAG, "点击的段落索引: " + position);
                clearSelect();
                autoClickPos(position, chapterIndex);
                currentActionChapterPos = chapterIndex;
            }

            @Override
            public boolean onTouch() {
                // In scroll mode, page touches are handled only while the list is idle (state 0).
                return !ReadUtils.isVertical() || newState == RecyclerView.SCROLL_STATE_IDLE;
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
            public void onLongPress(boolean toUp, float x, float y, int position, int chapterIndex) {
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
                            JavaToKotlinNet.INSTANCE.queryParagraphInformation(new QueryParagraphInformationRequest(mConvertChapters.get(longPressChapter).getParagraphList().get(position).getParagraphId() + ""), new RtReqCallBack<QueryParagraphInformationResponse>() {
                                @Override
                                public void onSuccess(QueryParagraphInformationResponse response) {
                                    longPressMenu.hidePopupListWindow();
                                    // The menu is hidden and the item list cleared before
                                    // refilling, so repeated long presses do not stack items.
                                    longPressMenuItems.clear();
                                    longPressMenuItems.add(new BubblePopupView.MenuImgItem(getString(R.string.comment), ReadSettingUtil.INSTANCE.isDay() ? com.novel.jalvilia.R.drawable.icon_longpress_comment : com.novel.jalvilia.R.drawable.icon_longpress_comment_night));
                                    // Error correction is offered only when the chapter's
                                    // correctionState is nonzero and the server reports
                                    // allowCorrection == 1. A failed query shows only comment and
                                    // complaint.
                                    if (mConvertChapters.get(longPressChapter).getCorrectionState() != 0 && response.allowCorrection == 1)
                                        longPressMenuItems.add(new BubblePopupView.MenuImgItem(getString(R.string.error_correction), ReadSettingUtil.INSTANCE.isDay() ? com.novel.jalvilia.R.drawable.icon_error_correction_white : com.novel.jalvilia.R.drawable.icon_error_correction_white_night));
                                    longPressMenuItems.add(new BubblePopupView.MenuImgItem(getString(R.string.complaint), ReadSettingUtil.INSTANCE.isDay() ? com.novel.jalvilia.R.drawable.icon_complaint_white : com.novel.jalvilia.R.drawable.icon_complaint_white_night));
                                    longPressMenu.showPopupListWindow(drawerLayout, 0, x, y, longPressMenuItems, longPressMenuListener, toUp);
                                }

                                @Override
                                public void onFail() {
                                    super.onFail();
                                    longPressMenu.hidePopupListWindow();
                                    longPressMenuItems.clear();
                                    longPressMenuItems.add(new BubblePopupView.MenuImgItem(getString(R.string.comment), ReadSettingUtil.INSTANCE.isDay() ? com.novel.jalvilia.R.drawable.icon_longpress_comment : com.novel.jalvilia.R.drawable.icon_longpress_comment_night));
                                    longPressMenuItems.add(new BubblePopupView.MenuImgItem(getString(R.string.complaint), ReadSettingUtil.INSTANCE.isDay() ? com.novel.jalvilia.R.drawable.icon_complaint_white : com.novel.jalvilia.R.drawable.icon_complaint_white_night));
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
        pagerAdapter = new VerticalBookPageAdapter(txtPageList, mBook, pageListener);
        pagerAdapterHorizontal = new BookPageAdapter(this, txtPageList, mBook, pageListener);
        bookViewPagerHorizontal.setPageTransformer(true, new ParallaxPageTransformer());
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
                        ReadItem txtPage = txtPageList.get(curPos);
                        bgd_view.setData(mBook, ReadChapterManager.getInstance().getCachedChapter(txtPage.order), txtPage);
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

                ReadItem txtPage = txtPageList.get(position);
                int showChapterPos = 0;
                if (txtPage.itemType != 1) {
                    showChapterPos = txtPageList.get(position).order;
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

                if (txtPage.itemType == 0) {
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
                                    MaxNative nativeAd = NativeMoPubAdByOneUtil.getInstance().getNativeAds(ReadActivity.this, "novel_unite_native");
                                    if (position + 1 < txtPageList.size() && nativeAd != null) {
                                        // Insertion is skipped when the next page is already type
                                        // 2, but the counter still resets.
                                        if (txtPageList.get(position + 1).itemType != 2) {
                                            txtPageList.add(position + 1, ReadItem.createPayloadItem(nativeAd, chapterPos, txtPageList.get(position).sortIndex, txtPageList.get(position).title));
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
                                            readInterstitialAd.isJuanBingReady(new VideoAdForWebUtil.JuanBingReadyListener() {
                                                @Override
                                                public void JuanBingReady(boolean a) {
                                                    if (a) {
                                                        readInterstitialAd.playJuanBingAd("novel_chapter_end_insert", null);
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
                                if (!CollectionUtils2.isEmpty(mConvertChapters) && chapterPos < mConvertChapters.size()) {
                                    ChapterBean chapterBean = mConvertChapters.get(chapterPos);
                                    // The effective-reading request goes out at most once per
                                    // ChapterBean, because sendRequest is cleared first. It fires
                                    // on the chapter's last page or once count reaches the
                                    // configured page count, which defaults to 8.
                                    if (chapterBean.sendRequest && (txtPage.enabled || count >= SPUtils.getInt("app_config_valid_read_chapter_page_count", 8))) {
                                        chapterBean.sendRequest = false;
                                        JavaToKotlinNet.INSTANCE.addEffectiveReading(new AddEffectiveReadingRequest(mBook.getNovelId() + "", String.valueOf(chapterBean.getNovelChapterId()), count));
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
                    ReadItem txtPage = txtPageList.get(curPos);

                    if (dy > 0) {
                        //上滑
                        if (txtPage.itemType == 0) {
                            // The vertical ad counter rises once per newly exposed content page
                            // while scrolling down, and only after the ad-free window has passed.
                            // Scrolling up lowers it but never below 0, and is not gated by the
                            // window.
                            if (curPos > previousVisiblePos) {
                                if (System.currentTimeMillis() - SPUtils.getLong("free_ad_time", 0L) >= SPUtils.getInt("app_config_free_advert_minute", 0) * 60 * 1000) {
                                    recordScrollNumber++;
                                    LogUtil.INSTANCE.i(ReadActivity.class.getSimpleName(),
                                            "recordScrollNumber: " + recordScrollNumber + ",randomNumberVertical: " + randomNumberVertical);
                                }
                            }
                            previousVisiblePos = curPos;
                        }
                    } else {
                        if (txtPage.itemType == 0) {
                            if (curPos < previousVisiblePos && recordScrollNumber != 0) {
                                recordScrollNumber--;
                                LogUtil.INSTANCE.i(ReadActivity.class.getSimpleName(),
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
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The shadow view is offset by the pager width minus the current pixel offset.
                shadowView.setTranslationX(bookViewPagerHorizontal.getWidth() - positionOffsetPixels);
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

                final ReadItem txtPage = txtPageList.get(pos);

                if (txtPage.itemType == 0) {
                    lastPosition = pos;
                    // Horizontal preloading happens only when the selected content page belongs to
                    // a different chapter than chapterPos.
                    if (txtPageList.get(pos).order < chapterPos) {
                        if (txtPageList.get(pos).order - 1 >= 0) {
                            preLoad(true, pos == 0, txtPageList.get(pos).order - 1, false, false);
                        }
                    } else if (txtPageList.get(pos).order > chapterPos) {
                        if (txtPageList.get(pos).order + 1 < mConvertChapters.size()) {
                            preLoad(false, pos == txtPageList.size() - 1, txtPageList.get(pos).order + 1, false, false);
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
                            if (record.get(txtPage.order) == null) {
                                record.put(txtPage.order, 0);
                                if (record.size() > SPUtils.getInt("app_config_read_interstitial_chapter_num", 0) + 1) {
                                    if (SPUtils.getInt("app_config_read_interstitial_chapter_num", 0) != 0) {
                                        if (readInterstitialAd != null) {
                                            readInterstitialAd.isJuanBingReady(new VideoAdForWebUtil.JuanBingReadyListener() {
                                                @Override
                                                public void JuanBingReady(boolean a) {
                                                    if (a) {
                                                        readInterstitialAd.playJuanBingAd("novel_chapter_end_insert", null);
                                                    }
                                                }
                                            });
                                        }
                                    }
                                }
                            }
                            int count = record.get(txtPage.order);

                            // The horizontal path compares with position, which onPageSelected has
                            // just set to pos.
                            if (oldPosition < position) {
                                record.put(txtPage.order, ++count);
                                if (!CollectionUtils2.isEmpty(mConvertChapters) && txtPage.order < mConvertChapters.size()) {
                                    ChapterBean chapterBean = mConvertChapters.get(txtPage.order);
                                    if (chapterBean.sendRequest && (txtPage.enabled || count >= SPUtils.getInt("app_config_valid_read_chapter_page_count", 8))) {
                                        chapterBean.sendRequest = false;
                                        JavaToKotlinNet.INSTANCE.addEffectiveReading(new AddEffectiveReadingRequest(mBook.getNovelId() + "", String.valueOf(chapterBean.getNovelChapterId()), count));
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
                if (txtPage.itemType != 1) {
                    chapterPos = txtPage.order;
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
        ReadPageConfig.getInstance().init(this);
        ReadChapterManager.getInstance().setActivity(this);
        // Posted so brightness restore and book loading run after the list has been attached and
        // laid out.
        bookViewPager.post(() -> restoreBrightnessAndLoadBook());
        resetWhenChangeOrientation();

        rl_read.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NovelDetailActivity.open(ReadActivity.this, mBook.getNovelId() + "", null, null);
            }
        });
        Glide.with(this).load(mBook.getPhoto())
                .placeholder(com.novel.jalvilia.R.drawable.ic_book_list_default)
                .error(com.novel.jalvilia.R.drawable.ic_book_list_default)
                .into(iv_img);
        // The sign is shown only when contractOnlyOne equals 1.
        iv_img.setShowBadge(mBook.contractOnlyOne != 1 ? false : true);
        tv_book_name.setText(mBook.getName());

        postTask();

        // valueAnimator is not assigned in this method; it must be set by the time this line runs,
        // or this call throws NullPointerException.
        valueAnimator.addUpdateListener(this::updateReadProgress);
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


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Assumes the animator was created during setup; a null animator throws here before the
        // receiver and the event bus are released.
        valueAnimator.cancel();
        // unregisterReceiver throws IllegalArgumentException if mReceiver was never registered.
        unregisterReceiver(mReceiver);
        if (handler!=null){
            handler.removeCallbacks(runnable);
        }
        if (bannerADUtil != null) {
            bannerADUtil.onDestroy();
        }
    }



    public void onPayEvent(PayEvent event) {
        // Only code 1 counts as success; any other code is treated as a failed purchase.
        if (event.getState() == 1) {
            // Clearing both flags stops the reward-ad handlers below from acting after a
            // successful purchase.
            loadAd = false;
            openAd = false;
            EventChannel.with("BannerLoadAdEvent").post("");
            // Reloads the chapter that was bought (clickBuyPointChapter) rather than chapterPos.
            ReadChapterManager.getInstance().loadChapterUnlocked(clickBuyPointChapter).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ChapterObserver<TxtChapter>() {
                @Override
                public void onNext(@NonNull TxtChapter txtChapter) {
                    try {
                        // The load finishes asynchronously, so the screen may already be closing
                        // when it arrives.
                        if (isDestroyed() || isFinishing()) {
                            return;
                        }
                        ReadChapterManager.getInstance().clearCacheExcept(clickBuyPointChapter);

                        // Both pagers share txtPageList, so after it is refilled both adapters
                        // must be notified.
                        txtPageList.clear();
                        txtPageList.addAll(txtChapter.getItems());
                        pagerAdapter.notifyDataSetChanged();
                        pagerAdapterHorizontal.notifyDataSetChanged();
                        // Both pagers jump to the page that was tapped (clickPage) within the
                        // reloaded chapter.
                        bookViewPager.scrollToPosition(ReadChapterManager.getInstance().findChapterPageIndex(txtPageList, clickBuyPointChapter, clickPage));
                        bookViewPagerHorizontal.setCurrentItem(ReadChapterManager.getInstance().findChapterPageIndex(txtPageList, clickBuyPointChapter, clickPage), false);
                        alertToast(txtPageList.get(0));
                    }catch (Exception e){

                    }

                }
            });

            if (event.getShowToast()) {
                ToastUtils2.show(ReadActivity.this, R.string.purchase_success);
            }
        } else {
            if (event.getShowToast()) {
                ToastUtils2.show(ReadActivity.this, R.string.purchase_fail);
            }
        }
    }


    public void onLoginSuccess() {
        // The book is reloaded only when an account exists and the screen was opened with
        // a non-zero from.
        if (!UserSession.getUserId().isEmpty()) {
            if (from != 0) {
                loadBook(false);
            }
        }
        // from is reset after the first login update, so later updates do not reload the
        // book.
        from = 0;
        postTask();
        queryChapterQuestionAnswer();
    }



    @Override
    public void onPause() {
        super.onPause();
        // ValueAnimator.pause() and resume() exist only from API 19; older devices cancel here and
        // restart in onResume.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (!valueAnimator.isPaused()) {
                valueAnimator.pause();
            }
        } else {
            valueAnimator.cancel();
        }
        // Type 2 marks a save made on pause.
        saveLastChapterReadPosition(2);
        if (bannerADUtil != null) {
            MaxAdView maxAdView = BannerADUtil.getMaxAdView(bannerADUtil);
            if (maxAdView != null) maxAdView.stopAutoRefresh();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        isAlive = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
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
            EventChannel.with("Error_Paragraph_Tip").post(txtPageList.get(position));
        }
        if (bannerADUtil != null) {
            MaxAdView maxAdView = BannerADUtil.getMaxAdView(bannerADUtil);
            if (maxAdView != null) maxAdView.startAutoRefresh();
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
                    mBook.setHistoryChapterId(chapterBean.getNovelChapterId());
                    NovelRepository.getInstance().saveNovel(mBook);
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
        XPopup.Builder builder = new XPopup.Builder(getInstance());
        builder.hasShadowBg(false);
        builder.dismissOnBackPressed(false);
        builder.dismissOnTouchOutside(true);
        BasePopupView popupView = new AddToCollectDialog(ReadActivity.this, novelId, ReadActivity.this::finish);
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
        MemoryCache.getInstance().put("chapterBeans", chapters);
        Intent intent = new Intent(context, ReadActivity.class);
        // This changes the caller's NovelBean before it is put into the intent.
        novelBean.setHistoryChapterId(NumberUtil.parseIntOrZero(novelChapterId));
        intent.putExtra("novelBean", novelBean);
        intent.putExtra("isFromCorrectionRecord", isFromCorrectionRecord);
        intent.putExtra("isFromVoteRecord", isFromVoteRecord);
        intent.putExtra("paragraphId", paragraphId);
        context.startActivity(intent);
    }



    public void onChapterLoad() {
        ReadChapterManager.getInstance().openChapter(this, chapterPos).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ChapterObserver<TxtChapter>() {
            @Override
            public void onNext(@NonNull TxtChapter txtChapter) {
                try {
                    ev.hide();
                    fl_content.setVisibility(View.GONE);
                    bookViewPager.setOnTouchListener(null);
                    ev.hide();
                    txtPageList.clear();
                    txtPageList.addAll(txtChapter.getItems());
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
                                EventChannel.with("Go_High_Light_Event").post(NumberUtil.parseIntOrZero(recordParagraphId));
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
        MemoryCache.getInstance().put("chapterBeans", chapters);
        Intent intent = new Intent(context, ReadActivity.class);
        novelBean.setHistoryChapterId(NumberUtil.parseIntOrZero(novelChapterId));
        intent.putExtra("novelBean", novelBean);
        intent.putExtra("isFromCorrectionRecord", isFromCorrectionRecord);
        intent.putExtra("isFromVoteRecord", isFromVoteRecord);
        intent.putExtra("paragraphId", paragraphId);
        intent.putExtra("hotAutoOpenDialog", hotAutoOpenDialog);
        intent.putExtra("hotCommentId", hotCommentId);
        context.startActivity(intent);
    }



    public void onContinueOrder() {
        XPopup.Builder builder = new XPopup.Builder(this);
        BasePopupView popupView = new ContinueOrderDialog(this);
        builder.asCustom(popupView);
        popupView.show();
    }



    public void onAdFree(int code) {
        // Once a purchase clears loadAd, ad-free requests are ignored.
        if (!loadAd) {
            return;
        }
        // Code 0 always builds a new reward ad; other codes build one only if none exists yet.
        if (code == 0) {
            initRewardAdUtil2("novel_chapter_ad_free");
        } else {
            if (removeRewardAd == null) {
                initRewardAdUtil2("novel_chapter_ad_free");
            }
        }
    }



    public void onPointMiss(int code) {
        if (!loadAd) {
            return;
        }
        // Code 0 always builds a new unlock ad; other codes reuse an existing one.
        if (code == 0) {
            initRewardAdUtil("novel_chapter_point_miss");
        } else {
            if (unLockChapterRewardAd == null) {
                initRewardAdUtil("novel_chapter_point_miss");
            }

        }
    }


    public void onFinishActivity() {
        // The screen closes only when a book with a non-zero id is loaded; otherwise the event is
        // ignored.
        if (mBook != null && mBook.getNovelId() != 0) {
            finish();
        }
    }


    public void onBannerLoadAd() {
        ll_ad_view.setVisibility(View.GONE);
        ((RelativeLayout.LayoutParams) shadowView.getLayoutParams()).bottomMargin = 0;
        // This field is static, so turning banners off here applies to every ReadActivity instance
        // until something sets it back.
        loadBannerStatus = false;
        ReadChapterManager.getInstance().openChapter(this, chapterPos)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChapterObserver<TxtChapter>() {
                    @Override
                    public void onNext(@NonNull TxtChapter txtChapter) {
                        try {
                            //都加载没有任何广告，操作
                            ev.hide();
                            fl_content.setVisibility(View.GONE);
                            bookViewPager.setOnTouchListener(null);
                            ev.hide();

                            txtPageList.clear();
                            txtPageList.addAll(txtChapter.getItems());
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
            EventChannel.with("Go_High_Light_Event").post(NumberUtil.parseIntOrZero(recordParagraphId));
        }
    }


    /**
     * 通过EventBusSwitchChapterEvent章节传递过来
     **/
    public void onSwitchChapter(final int chapter, final boolean isLocal) {
        (isLocal
                ? ReadChapterManager.getInstance().loadChapterDefault(chapter)
                : ReadChapterManager.getInstance().loadChapterUnlocked(chapter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChapterObserver<TxtChapter>() {
                    @Override
                    public void onNext(@NonNull TxtChapter txtChapter) {
                        try {
                            // The load finishes on another thread and may return after the
                            // activity has closed. In that case the result is dropped.
                            if (!isDestroyed() && !isFinishing()) {
                                ReadChapterManager.getInstance().clearCacheExcept(chapter);
                                txtPageList.clear();
                                txtPageList.addAll(txtChapter.getItems());
                                pagerAdapter.notifyDataSetChanged();
                                pagerAdapterHorizontal.notifyDataSetChanged();
                                // Both pagers are positioned on the first page of the new chapter
                                // before the next line updates chapterPos to it.
                                bookViewPager.scrollToPosition(ReadChapterManager.getInstance().findChapterPageIndex(txtPageList, chapter, 0));
                                bookViewPagerHorizontal.setCurrentItem(ReadChapterManager.getInstance().findChapterPageIndex(txtPageList, chapter, 0), false);
                                chapterPos = chapter;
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
    public void onAutoPageTurn() {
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


    public void onRewardEvent(final RewardEventArgs event) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // With no token, the user is sent to login and no unlock or load happens.
        if (TextUtils.isEmpty(UserSession.getUserAppToken())) {
            LoginUtil.INSTANCE.isLogin(mContext);
            from = 1;
            return;
        }
        //如果可以看激励视频，并且是点击该章广告按钮看广告
        if (event.type != RewardEventArgs.TYPE_REWARD) {
            // A reward ad plays only when it is already loaded. Otherwise the code falls through
            // and loads the chapter directly.
            if (unLockChapterRewardAd != null && unLockChapterRewardAd.isRewardAdReady()) {
                unLockChapterRewardAd.playRewardAd("novel_chapter_point_miss", rewardInterface);
                flag = 0;
                return;
            }
        }
        // Flag is reset to 0 on every path past the login check.
        flag = 0;
        // With no converted chapters, the method returns before fetching and before posting
        // UnlockResultEvent.
        if (CollectionUtils2.isEmpty(mConvertChapters)) {
            return;
        }
        //否则直接加载该章节
        ReadChapterManager.getInstance().loadChapterUnlocked(clickBuyPointChapter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChapterObserver<TxtChapter>() {
                    @Override
                    public void onNext(@NonNull TxtChapter txtChapter) {
                        try {
                            ReadChapterManager.getInstance().clearCacheExcept(clickBuyPointChapter);
                            txtPageList.clear();
                            txtPageList.addAll(txtChapter.getItems());
                            pagerAdapter.notifyDataSetChanged();
                            pagerAdapterHorizontal.notifyDataSetChanged();
                            // Only the view for the current reading orientation is scrolled.
                            if (ReadUtils.isVertical()) {
                                bookViewPager.scrollToPosition(ReadChapterManager.getInstance().findChapterPageIndex(txtPageList, clickBuyPointChapter, 0));
                            } else {
                                bookViewPagerHorizontal.setCurrentItem(ReadChapterManager.getInstance().findChapterPageIndex(txtPageList, clickBuyPointChapter, 0), false);
                            }
                        } catch (Exception e) {
                        }
                    }
                });
        // The result is posted right away, before the chapter fetch above has finished.
        EventChannel.with("UnlockResultEvent").post(0);
    }


    /**
     * 点击区域接受的CancelEvent
     */
    public void onClearSelect() {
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
    public void onShowBar() {
        hideSystemBar();
    }


    private void tryShowRightTopTip() {
    }


    public RewardInterface getRewardInterface() {
        return rewardInterface;
    }

    public ReadActivity getInstance() {
        return this;
    }
}
