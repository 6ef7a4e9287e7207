package com.sky.novel.ui.activity;

import common.log.core.util.LogUtils2;

import reader.core.read.event.ParagraphSelectEvent;
import reader.core.read.event.ChapterUnlockEvent;
import reader.core.read.event.RemoveAdEvent;
import reader.core.read.event.RewardAdEvent;
import reader.core.read.event.StatusRefreshEvent;
import reader.core.read.helper.ChapterNumberFormatter;
import reader.core.read.helper.ReadStateUtils;
import reader.core.read.helper.SimpleObserver;
import reader.core.read.helper.SharePopupHelper;
import reader.core.read.helper.TxtPageHelper;
import reader.core.read.presenter.PreviewBookDetailPresenter;
import reader.core.common.user.UserSession;
import reader.core.common.util.AppConfigManager;
import reader.core.common.util.ToastUtils2;
import android.animation.ValueAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.lxj.xpopup.core.BasePopupView;
import com.mcs.viewpager.OrientationViewPager;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.belsavan.ad.banner.BannerADUtil;
import com.belsavan.ad.reward.RewardAdUtil;
import com.belsavan.ad.utils.SPUtils;
import com.belsavan.easyad.interstitial.VideoAdForWebUtil;
import com.sky.novel.MyApplication;
import com.sky.novel.adaper.BookPageAdapter;
import com.sky.novel.adaper.VerticalBookPageAdapter;
import com.sky.novel.pojo.ChapterBean;
import com.sky.novel.pojo.NovelBean;
import com.jalvilia.net.response.Paragraph;
import com.sky.novel.ui.adapter.MyCommonAdapter;
import com.sky.novel.ui.dialog.BottomDialog;
import com.sky.novel.ui.dialog.CenterDialog;
import com.sky.novel.ui.dialog.CommentAndErrorDialog;
import com.sky.novel.ui.dialog.FontSettingMenu;
import com.sky.novel.ui.dialog.PositionDialog;
import com.sky.sea.MainApplication;
import com.sky.sea.base.BaseActivity;
import com.sky.sea.home.TaskContreActivity;
import com.sky.sea.util.view.EmptyView;
import com.sky.sea.util.view.RoundImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;

import event.bus.core.EventBusManager;
import xyz.jaldedex.myreader.entity.Setting;
import xyz.jaldedex.myreader.greendao.service.BookService;
import xyz.jaldedex.myreader.widget.BubblePopupView;
import xyz.jaldedex.myreader.widget.page.BackGroundView;
import xyz.jaldedex.myreader.widget.page.DrawConfig;
import xyz.jaldedex.myreader.widget.page.TxtChapter;
import xyz.jaldedex.myreader.widget.page.TxtPage;

/**
 * 阅读页面Activity
 */
public class ReadActivity extends BaseActivity {
    /**
     * handleRewardResult also handles a value of 2. Other values do nothing.
     */
    public static int flag; //0:点击章节购买 1:移除广告

    public static int clickBuyPointChapter; // 点击购买章节

    public static boolean loadBannerStatus = true;

    public static int chapterPos = 0;

    public static boolean showGuide = false;

    public static boolean openAd;

    public static int clickPage = 0;

    private int comingChapterId = 0;

    public int from=0;

    public RewardAdUtil removeRewardAd;
    private FrameLayout guiFrame;

    public RewardAdUtil.RewardInterface rewardInterface;


    /**
     * Only the static flag and isRewarded are read here. Flag 0 unlocks clickBuyPointChapter, flag
     * 1 starts ad-free time, and flag 2 posts RewardAdEvent even when the reward was not granted.
     */
    private void handleRewardResult(boolean isRewarded, String name, String codeId, String platformId, String ecpm, String type) {
        switch (flag){
            case 0:
                if (isRewarded){
                    LogUtils2.log("reward","reward:"+isRewarded+"......."); //点击购买 章节
                    // The chapter is loaded on the io scheduler and delivered on the main thread,
                    // because onNext touches adapters and views.
                    TxtPageHelper.getInstance().loadChapter(clickBuyPointChapter,1).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new SimpleObserver<TxtChapter>() {
                                @Override
                                public void onNext(@NonNull TxtChapter chapter) {
                                    try {
                                        TxtPageHelper.getInstance().updateChapter(clickBuyPointChapter);
                                        // The list is emptied and refilled in place, so the field
                                        // keeps the same list instance.
                                        txtPageList.clear();
                                        txtPageList.addAll(chapter.getTxtPageList());
                                        // Both adapters are refreshed so that vertical and
                                        // horizontal modes both show the unlocked pages.
                                        pagerAdapter.notifyDataSetChanged();
                                        pagerAdapterHorizontal.notifyDataSetChanged();
                                        if (ReadStateUtils.isVerticalMode()) {
                                            // Jumps to page 0 of the unlocked chapter, using the
                                            // scroll call that matches the current reading mode.
                                            bookViewPager.scrollToPosition(TxtPageHelper.getInstance().getPagePosition(txtPageList, clickBuyPointChapter, 0));
                                        } else {
                                            bookViewPagerHorizontal.setCurrentItem(TxtPageHelper.getInstance().getPagePosition(txtPageList, clickBuyPointChapter, 0), false);
                                        }
                                    }catch (Exception e){

                                    }
                                }
                            });
                    // This is posted as soon as the load is subscribed, before the chapter
                    // arrives.
                    EventBusManager.getDefault().post(new ChapterUnlockEvent(0));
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
                    EventBusManager.getDefault().post(new RemoveAdEvent(0));
                }
                break;
            case 2:
                EventBusManager.getDefault().post(new RewardAdEvent());
                break;
        }
    }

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

    private NovelBean mBook; //当前显示的小说对象
    private boolean noNeedCircular = false;


    private RoundImageView iv_img;

    private RelativeLayout rl_read_reward;
    private TextView tv_book_name;

    private ImageView iv_coins2;

    private BackGroundView bgd_view;

    private ImageView iv_right_read_title;

    private RelativeLayout ll_read_pv_content, rl_readReward_right;

    private int accumulatedPoints = 0;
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
    private List<TxtPage> txtPageList = new ArrayList<>();


    //隐藏动画
    private Animation mTopOutAnim;
    private Animation mBottomOutAnim;
    //显示动画
    private Animation mTopInAnim;
    private Animation mBottomInAnim;

    private BookService mBookService;//书籍信息存取辅助类

    private TextView tvDiLeft;

    private LinearLayout llWgDpMenu;
    private LinearLayout llWgDpFront;
    private LinearLayout llWgDpLight;

    private ImageView ivWgDpMenu;
    private ImageView ivWgDpFront;
    private ImageView ivWgDpLight;

    private Setting mSetting; //阅读设置实体类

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
                if (TextUtils.isEmpty(UserSession.getToken())) {
                    return;
                }
                if (mBook == null) {
                    return;
                }
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                if (MainApplication.showShare) {
                    return;
                }
                // While any of these dialogs or the chapter drawer is open, the popup is skipped
                // but the next run is still scheduled.
                if (!CenterDialog.isShowing && !PositionDialog.isShowing && !BottomDialog.isShowing
                        && !drawerLayout.isDrawerOpen(Gravity.START)) {
                    SharePopupHelper.showSharePopup(ReadActivity.this, "" + mBook.getNovelId(), true);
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

    private PreviewBookDetailPresenter previewBookDetailPresenter;

    private float progress;

    private boolean autoOpenDialog = false;
    private String hotCommentId;
    private String recordParagraphId;
    private boolean isFromCorrectionRecord = false;


    /**
     * The paragraph event is always posted. The comment dialog opens only while autoOpenDialog is
     * set.
     */
    private void autoOpen(String str) {
        EventBusManager.getDefault().post(new ParagraphSelectEvent(ChapterNumberFormatter.format(str)));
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
                    BasePopupView dialog;
                    reader.popup.widget.base.PopupBuilder builder = new reader.popup.widget.base.PopupBuilder(getInstance());
                    // Touching outside and dragging cannot close this dialog.
                    builder.dismissOnTouchOutside(false);
                    builder.enableDrag(false);
                    dialog = new CommentAndErrorDialog(ReadActivity.this, paragraphIndex, mConvertChapters.get(chapterPos), hotCommentId);
                    builder.asCustom(dialog);
                    dialog.show();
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

        startActivity(TaskContreActivity.getIntent(getInstance(),AppConfigManager.getConfig("app_h5_error_Instructions_page").getLinkurl()));

    }
    /**
     * Shows the auto-pay tip once per chapter. This happens only on the chapter's first page
     * (position 0), and only when fullContent is exactly "true", content and paragraphs are
     * present and showAutoPay is 1.
     */
    private void alertToast(TxtPage page) {
        try {
            if (page.position == 0 && page.chapterPos > -1 && page.chapterPos < mConvertChapters.size()) {
                if (mConvertChapters.get(page.chapterPos) != null) {
                    if (!TextUtils.isEmpty(mConvertChapters.get(page.chapterPos).getFullContent()) && mConvertChapters.get(page.chapterPos).getFullContent().equals("true")) {
                        if (!TextUtils.isEmpty(mConvertChapters.get(page.chapterPos).getContent()) && !mConvertChapters.get(page.chapterPos).getParagraphList().isEmpty()
                                ) {
                            if (mConvertChapters.get(page.chapterPos).getShowAutoPay() == 1) {
                                if (!TextUtils.isEmpty(mConvertChapters.get(page.chapterPos).getShowTipByVipPay())) {
                                    // The tip has the form "code|message". The toast appears only
                                    // when code is "1" and a message part exists.
                                    String[] split = mConvertChapters.get(page.chapterPos).getShowTipByVipPay().split("\\|");
                                    if (split.length > 1) {
                                        if ("1".equals(split[0])) {
                                            if (mContext != null) {
                                                // If mContext is null, the application context is
                                                // used instead.
                                                ToastUtils2.show(mContext, split[1] + "");

                                            } else {
                                                ToastUtils2.show(MyApplication.getmContext(), split[1] + "");

                                            }
                                        }
                                    }
                                    // Both fields are cleared even when nothing was shown, so a
                                    // malformed tip is dropped rather than retried.
                                    mConvertChapters.get(page.chapterPos).setShowAutoPay(0);
                                    mConvertChapters.get(page.chapterPos).setShowTipByVipPay("");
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
        buffer.append(AppConfigManager.getConfig("app_h5_article_report_page").getLinkurl());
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
        startActivity(TaskContreActivity.getIntent(getInstance(),url));
    }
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
                    TxtPage txtPage = txtPageList.get(position);
                    // No refresh happens during a long press or on pages of type 2.
                    if (isLongPress) {
                        return;
                    } else if (txtPage != null && txtPage.type == 2) {
                        return;
                    } else {
                        // The event is posted only when the level changes. Vertical mode still
                        // invalidates the background on every broadcast.
                        if (DrawConfig.getInstance().mBatteryLevel != level) {
                            DrawConfig.getInstance().mBatteryLevel = level;
                            if (ReadStateUtils.isHorizontalMode()) {
                                EventBusManager.getDefault().post(new StatusRefreshEvent());
                            }
                        }
                        if (ReadStateUtils.isVerticalMode()) {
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
                    TxtPage txtPage = txtPageList.get(position);
                    if (isLongPress) {
                        return;
                    } else if (txtPage != null && txtPage.type == 2) {
                        return;
                    } else {
                        if (ReadStateUtils.isHorizontalMode()) {
                            EventBusManager.getDefault().post(new StatusRefreshEvent());
                        }
                        if (ReadStateUtils.isVerticalMode()) {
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

}
