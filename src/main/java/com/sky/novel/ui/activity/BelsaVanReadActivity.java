/*
 * Shows a novel on a PageView one chapter at a time, with paid chapters, ads and paragraph
 * correction tools. mChapters starts as a catalog taken from the memory cache. Network loads
 * replace its entries in place and feed a PageLoader, while callbacks and worker threads post
 * numbered messages to mHandler. mHandler then opens chapters, jumps pages, refreshes and reports
 * reading records on the main thread. showBalance treats a chapter whose fullContent is not "true"
 * as locked, showing a purchase or low-balance panel and blocking forward paging. onCreate must
 * run initView before initListener and processLogic, which rely on its views and on mPageLoader.
 */
package com.sky.novel.ui.activity;

import com.jalvilia.util.SystemUiHelper;
import com.jalvilia.util.StatusBarUtil;
import com.example.mvvm.utils.NetworkUtils;
import com.jalvilia.page.read.ReadSettingUtil;
import com.jalvilia.util.LoginUtil;
import com.jalvilia.widget.dialog.ShareHelper;
import com.jalvilia.util.MemoryCache;
import com.jalvilia.util.RoundCornerUtils;
import com.jalvilia.util.theme.LayoutBackgroundHelper;
import com.jalvilia.page.novelDetail.PreviewBookDetailPresenter;
import com.example.mvvm.utils.UserSession;
import com.jalvilia.util.PageMenuUtils;
import com.jalvilia.util.ToastUtils2;
import com.jalvilia.util.RepeatClickUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.example.mvvm.tools.LogUtil;
import com.jalvilia.net.JavaToKotlinNet;
import eventbus.EventChannel;
import com.jalvilia.page.h5.H5Activity;
import com.belsavan.ad.reward.RewardInterface;
import com.jalvilia.page.read.errorRewarded.ErrorRewardedActivity;
import android.provider.Settings;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.DragEvent;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.lxj.xpopup.core.BasePopupView;
import com.novel.jalvilia.R;
import com.belsavan.ad.ADUtil;
import com.belsavan.ad.AdListPositionResponse;
import com.belsavan.ad.reward.RewardAdUtil;
import com.belsavan.ad.utils.SPUtils;
import com.belsavan.easyad.interstitial.VideoAdForWebUtil;
import com.sky.novel.MyApplication;
import com.sky.novel.net.PostEngine;
import com.jalvilia.page.read.RtReqCallBack;
import com.jalvilia.net.request.ReadCurrentChapterReq;
import com.jalvilia.net.request.SaveReadRecordReq;
import com.jalvilia.busEvent.AddParagraphCorrectionNumBean;
import com.jalvilia.net.response.ChapterBean;
import com.jalvilia.net.response.NovelBean;
import com.jalvilia.net.response.Paragraph;
import com.jalvilia.page.read.MyCommonAdapter;
import com.sky.novel.ui.dialog.ErrorRewardedLBTipDialog;
import com.sky.novel.ui.dialog.ErrorRewardedLTTipDialog;
import com.sky.novel.ui.dialog.ErrorRewardedRBTipDialog;
import com.sky.novel.ui.dialog.ErrorRewardedRTTipDialog;
import com.sky.novel.ui.dialog.ErrorRewardedRuleTipDialog;
import com.sky.novel.ui.dialog.ErrorRewardedVoteDialog;
import com.jalvilia.page.read.FontSettingMenu;
import com.jalvilia.widget.dialog.PaidPointsDialog;
import com.sky.sea.base.BaseActivity;
import com.jalvilia.net.request.GetMyInfo;
import com.example.mvvm.baseNet.UserInfo;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import io.reactivex.ObservableEmitter;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;


import io.reactivex.schedulers.Schedulers;


import com.jalvilia.util.oldSetting.Setting;
import xyz.jaldedex.myreader.greendao.service.BookService;
import xyz.jaldedex.myreader.greendao.service.ChapterService;
import xyz.jaldedex.myreader.webapi.callback.ResultCallback;
import xyz.jaldedex.myreader.widget.BubblePopupView;
import xyz.jaldedex.myreader.widget.page.OnPageChangeListener;
import xyz.jaldedex.myreader.widget.page.PageLoader;
import xyz.jaldedex.myreader.widget.page.PageView;
import com.jalvilia.page.read.TxtChapter;
import xyz.jaldedex.myreader.widget.page.TxtPage;

public class BelsaVanReadActivity extends BaseActivity {
    /**
     * Request code shared by PaidPointsDialog and the activity-center page; when a result comes
     * back with it, onActivityResult reloads the user's balance and redraws the payment panels.
     */
    private final int mRequestCode = 12;
    private Context mContext;
    private boolean autoPage = false;

    /**
     * mChapters is the whole book in chapter order, filled from the memory cache in onCreate;
     * index i here is the chapter index PageLoader reports, and adjust swaps entries in place when
     * their content arrives.
     */
    private List<ChapterBean> mPreChapter = new ArrayList<>();
    private List<ChapterBean> mNextChapters = new ArrayList<>();
    private List<ChapterBean> mChapters = new ArrayList<>();
    /**
     * Copy of the chapter list shown in the catalog drawer; toggleChapterOrder reverses this list
     * only, so catalog rows must be mapped back to mChapters indexes on click.
     */
    private List<ChapterBean> mConvertChapters = new ArrayList<>();
    private int loadedPos = -1;

    private View bottomVwNavigationBar;
    private RewardAdUtil mRewardAdUtil;
    private RewardInterface rewardInterface;
    private Animation mTopInAnim;
    private Animation mTopOutAnim;
    private Animation mBottomInAnim;
    private Animation mBottomOutAnim;

    /**
     * Seconds the screen stays on after init; zero or less makes screenOffTimerStart keep the
     * screen on with no time limit.
     */
    private int screenTimeOut = 0;
    private Runnable keepScreenRunnable;
    private ChapterService mChapterService;
    private BookService mBookService;
    private NovelBean mBook;
    private PreviewBookDetailPresenter previewBookDetailPresenter;
    private DrawerLayout drawerLayout;
    private RecyclerView listChaperRecyclerView;
    private Setting mSetting;
    private MyCommonAdapter<ChapterBean> chapterBeanCommonAdapter;
    private AppBarLayout readAblTopMenu;
    private LinearLayout readLlBottomMenu;
    private PageView readPvContent;
    private LinearLayout llWgDpLight;
    private TextView tvDiLeft;
    private LinearLayout llWgDpFront;
    private LinearLayout llWgDpMenu;
    private LinearLayout llInvitation;
    private ImageView ivshare;
    private ImageView ivfavorites;
    private ImageView iv_right_read_tip;
    private ImageView iv_right_read_title;
    private TextView tvmenu;
    private TextView tvbookname;
    private ImageView ivWgDpLight;
    private ImageView ivmenupx;
    private FontSettingMenu fontSettingMenu;
    private LinearLayout lleftMenu;
    private PageLoader mPageLoader;
    /**
     * Holds "AllChapter" while the auto-pay checkbox is ticked and an empty string otherwise; it
     * is passed to refreshChapter when the reader buys the current chapter.
     */
    private String checkall = "";
    private boolean isFirstOpen = true;
    private FrameLayout guiFrame;
    private ImageView ivWgDpMenu;
    private ImageView ivWgDpFront;
    private FrameLayout fl_bottom_bg;
    private FrameLayout fl_bottom_bg_low;
    private LinearLayout ll_balance_adequate;
    private LinearLayout ll_balance_adequate_content;
    private LinearLayout ll_balance_low_content;
    private LinearLayout ll_read_pv_content;
    private TextView tv_thank;
    private TextView tv_point_tip;
    private TextView tv_thank_low;
    private LinearLayout layout_balance_low;
    private TextView tv_point_tip_low;
    private TextView tvacttime;
    private TextView tvacttime_low;
    private TextView tv_invitation;
    private TextView tv_show_vidio_low;
    private TextView tvnotip;
    private TextView tv_my_balance;
    private TextView tv_my_balance_low;
    private TextView tv_required_points;
    private TextView tv_required_points_low;
    private LinearLayout llBalanceAdequate;
    private FrameLayout flBalanceLow;
    private FrameLayout flBalanceAdequate;
    private LinearLayout ll_agree_auto_pay;
    private CheckBox cbAgree;
    private CheckBox cb_agree_pay;
    private CheckBox cb_agree_pay_low;
    private AppCompatImageView cursorLeft;
    private AppCompatImageView cursorRight;
    private LinearLayout ll_show_task_dialog;
    private LinearLayout ll_show_task_dialog_or_pay;
    /**
     * Page index last seen by onPageChange, so a repeated callback for the same page does not
     * queue a second read-record message.
     */
    private int oldPagePos = -1;
    /**
     * Index into mChapters of the chapter on screen, or -1 before the first chapter loads;
     * showBalance takes curShowChapterBean from this index, so it must be set before showBalance
     * runs.
     */
    private int currentPosition = -1;
    private int mCurrentNo = 0;
    public boolean isLoading = false;
    public List<Integer> integers = new ArrayList<>();
    /**
     * Schedules the delayed rule tip; finish cancels it, and a cancelled Timer throws
     * IllegalStateException on any later schedule call.
     */
    public Timer errorRuleTiptimer = new Timer();
    /**
     * Bridges PageView gestures to this activity; every gesture first closes an open selection
     * bubble instead of acting, so the first tap after a long press only clears the selection.
     */
    private PageView.TouchListener touchListener = new PageView.TouchListener() {
        @Override
        public void center() {
            if (longPressMenu.isShowing) {
                clearSelect();
                return;
            }
            toggleMenu(true);
        }

        @Override
        public void nextPage(boolean auto) {
            if (longPressMenu.isShowing) {
                clearSelect();
                return;
            }
            isPrev = false;// 点击时，默认向下翻页
            // Calls with auto false stop here after clearing isPrev, so only turns with auto true
            // move recordScrollNumber towards the interstitial threshold.
            if (!auto) return;

            ++recordScrollNumber;
            // Example: with randomNumber 5, the fifth counted turn asks the ad whether it is
            // ready; a played ad resets the count and draws a new threshold. With ads off,
            // randomNumber is 0 and readInterstitialAd stays null, so every counted turn falls
            // through to showErrorVote.
            if (recordScrollNumber >= randomNumber) {

                if (readInterstitialAd != null) {
                    readInterstitialAd.isJuanBingReady(new VideoAdForWebUtil.JuanBingReadyListener() {
                        @Override
                        public void JuanBingReady(boolean is) {
                            if (is) {
                                readInterstitialAd.playJuanBingAd("novel_chapter_page_insret", null);
                                recordScrollNumber = 0;
                                randomNumber = getRandomNumber("novel_chapter_page_insret");
                            } else {
                                showErrorVote();
                            }
                        }
                    });
                } else {
                    showErrorVote();
                }


            } else {
                showErrorVote();
            }
        }

        @Override
        public void prePage() {
            if (longPressMenu.isShowing) {
                clearSelect();
                return;
            }
            // Going back re-applies the VIP flag to the PageView and hides both payment panels, so
            // the previous page is not covered; the ad counter is stepped back but never below
            // zero.
            isPrev = true;
            setVipChapter();
            flBalanceLow.setVisibility(View.GONE);
            flBalanceAdequate.setVisibility(View.GONE);
            if (recordScrollNumber != 0) {
                --recordScrollNumber;
            }
        }

        @Override
        public void cancel() {
        }

        @Override
        public boolean onTouch() {
            // 付费提示显示时禁止翻到下一页，第一章时也禁止向前翻
            if (flBalanceLow.getVisibility() == View.VISIBLE || flBalanceAdequate.getVisibility() == View.VISIBLE) {
                readPvContent.setCanNextPage(false);
                if (mPageLoader.getChapterPos() == 0) {
                    readPvContent.canPrex = false;
                } else {
                    readPvContent.canPrex = true;
                }
            } else {
                readPvContent.setCanNextPage(true);
                readPvContent.canPrex = true;
            }

            // hideReadMenu closes any open menu as a side effect, so a touch that closes a menu is
            // consumed and does not turn the page; an open catalog drawer also swallows the touch.
            return !hideReadMenu()
                    && !drawerLayout.isDrawerVisible(Gravity.START);
        }

        @Override
        public void onLongPress(boolean hasSelectStr) {
            // Long presses are ignored while a page animation runs or the bubble is already open;
            // otherwise the cursors are placed first because showAction reads their coordinates.
            if (readPvContent.isRunning() || longPressMenu.isShowing) return;
            selectTextCursorShow();
            showAction(hasSelectStr);
        }

        @Override
        public void onTouchClearCursor() {
            clearSelect();
        }

        // pos is a paragraph index into curShowChapterBean's paragraph list and is handed straight
        // to the vote dialog.
        @Override
        public void onIconClick(int pos) {
            clearSelect();
            autoClickPos(pos);
        }
    };

    /**
     * Not logged in (empty token) starts the login flow. With too few points for
     * curShowChapterBean the points dialog opens. Otherwise a click is simulated on the buy
     * button, which runs the purchase flow set up in initListener. Example: balance 40, price 50
     * shows the dialog; balance 60 buys.
     */
    private void showLoginOrPaidPointsDialog(View view) {

        if (TextUtils.isEmpty(UserSession.getUserAppToken())) {
            LoginUtil.INSTANCE.isLogin(this);
        } else {

            if (curShowChapterBean.getBalanceGold() < curShowChapterBean.getGold()) {

                XPopup.Builder builder = new XPopup.Builder(getInstance());
                // The dialog gets the price and balance as strings plus mRequestCode, so its
                // result comes back through onActivityResult.
                BasePopupView paidPointsDialog = new PaidPointsDialog(getInstance(), curShowChapterBean.getGold() + "", curShowChapterBean.getBalanceGold() + "", "", mRequestCode);
                builder.asCustom(paidPointsDialog);
                paidPointsDialog.show();


            } else {
                llBalanceAdequate.callOnClick();
            }

        }
    }


    /**
     * Unlike showLoginOrPaidPointsDialog, this always opens the points dialog, with no login or
     * balance check; curShowChapterBean must already be set by showBalance.
     */
    private void showPaidPointsDialog(View view) {
        XPopup.Builder builder = new XPopup.Builder(getInstance());
        BasePopupView paidPointsDialog = new PaidPointsDialog(getInstance(), curShowChapterBean.getGold() + "", curShowChapterBean.getBalanceGold() + "", "", mRequestCode);
        builder.asCustom(paidPointsDialog);
        paidPointsDialog.show();
    }

    private void openCatalogDrawer(View view) {
        hideReadMenu();
        drawerLayout.openDrawer(Gravity.START);
    }

    /**
     * Both the help icon and the title icon open the same H5 page, looked up by the
     * "app_h5_error_Instructions_page" key.
     */
    private void openErrorRewardHelp(View view) {
        startActivity(H5Activity.Companion.getIntent(getInstance(), PageMenuUtils.getLinkUrl("app_h5_error_Instructions_page")));
    }

    private void openErrorRewardInstructions(View view) {
        startActivity(H5Activity.Companion.getIntent(getInstance(), PageMenuUtils.getLinkUrl("app_h5_error_Instructions_page")));
    }

    /**
     * Handles "Add_Paragraph_Correction_Num" events. It counts the correction only when the
     * event's chapter id matches the chapter PageLoader is on, and the index is bounds-checked
     * before use. Example: selectIndex 3 in a 5-paragraph chapter with correctionNum 2 becomes 3,
     * then the page paragraphs are redrawn.
     */
    private void onParagraphCorrectionAdded(Object o) {
        if (o == null) {
            return;
        }
        if (o instanceof AddParagraphCorrectionNumBean) {
            AddParagraphCorrectionNumBean mChapterBean = (AddParagraphCorrectionNumBean) o;
            if (mChapterBean.getmChapterBean() != null) {
                if (mChapterBean.getmChapterBean().getNovelChapterId() == mChapters.get(mPageLoader.getChapterPos()).getNovelChapterId()) {
                    ChapterBean mPageLoaderCurChapter = mChapters.get(mPageLoader.getChapterPos());
                    if (mPageLoaderCurChapter.getParagraphList().size() > mChapterBean.getSelectIndex() && mChapterBean.getSelectIndex() >= 0) {
                        int correctionNum = mPageLoaderCurChapter.getParagraphList().get(mChapterBean.getSelectIndex()).getCorrectionNum();
                        mChapters.get(mPageLoader.getChapterPos()).getParagraphList().get(mChapterBean.getSelectIndex()).setCorrectionNum(correctionNum + 1);
                        mPageLoader.refreshPagePara();

                    }
                }
            }
        }
    }

    /**
     * Font menu callbacks: a size change makes PageLoader re-lay out its pages; orientation
     * changes are accepted and ignored.
     */
    private FontSettingMenu.ReadSettingListener fontSettingListener = new FontSettingMenu.ReadSettingListener() {
        @Override
        public void onTextSizeChange() {
            mPageLoader.setTextSize();
        }

        @Override
        public void changeOrientation() {
        }
    };

    /**
     * Saving the guide flag as false keeps initView from showing the guide again, and clears the
     * way for tryShowRightTopTip, which waits until this flag is false.
     */
    private void dismissReadGuide(View view) {
        view.setVisibility(View.GONE);
        SPUtils.putBoolean("showGuideKeyNew", false);
        tryShowRightTopTip();
    }

    /**
     * Finds the first entry with the loaded bean's chapterNo, puts the loaded bean in its place
     * and returns that index. Example: a bean for chapterNo 12 found at index 11 replaces index 11
     * and returns 11. On an empty list nothing is replaced and 0 is returned.
     */
    private int adjust(ChapterBean bean) {
        int pos = 0;
        for (int i = 0; i < mChapters.size(); i++) {
            if (mChapters.get(i).getChapterNo() == bean.getChapterNo()) {
                pos = i;
                break;
            }
        }
        //替换数据

        if (pos >= 0 && pos < mChapters.size()) {
            mChapters.remove(pos);
            mChapters.add(pos, bean);
        }

        return pos;
    }

    /**
     * Keeps the entry at position but empties its text and paragraph list, so its place in the
     * chapter order is unchanged.
     */
    private void updateData(int position) {
        ChapterBean bean = mChapters.remove(position);
        bean.setContent("");
        bean.setParagraphList(new ArrayList<>());
        mChapters.add(position, bean);
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    init();
                    break;
                case 2:
                    try {
                        int chapter = msg.arg1;
                        int page = msg.arg2;
                        // Chapter first, then page, because the page index is only valid inside
                        // the newly opened chapter; out-of-range jumps are caught and logged, not
                        // thrown.
                        mPageLoader.skipToChapter(chapter);
                        mPageLoader.skipToPage(page);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 4:
                    saveLastChapterReadPosition();
                    // Only the first page (type "1") and the last page (type "2") are reported.
                    // Example: with totalSize 12, page 0 sends type 1, page 11 sends type 2 and
                    // pages 1 to 10 send nothing. totalSize is the page count captured when the
                    // message was built.
                    if (-1 != mPageLoader.getChapterPos() && -1 != mPageLoader.getPagePos()) {
                        int pagePos = mPageLoader.getPagePos();
                        SaveReadRecordReq req = (SaveReadRecordReq) msg.obj;
                        int totalSize = msg.arg1;
                        //阅读第一页上报记录
                        if (pagePos == 0) {
                            req.setRecordType("1");
                            postSaveReadRecord(req);
                        } else if (pagePos + 1 == totalSize) {//阅读最后一页上报记录
                            req.setRecordType("2");
                            postSaveReadRecord(req);
                        }

                    }
                    break;
                case 5://刷新
                    if (mPageLoader != null) {
                        mPageLoader.refreshUi();
                    }
                    break;
                case 6:
                    mPageLoader.openChapter();
                    ChapterBean bean = (ChapterBean) msg.obj;
                    // When moving backwards, a fully readable chapter (empty or "true"
                    // fullContent) opens on its last page so reading continues naturally. A locked
                    // chapter opens on page 0, where the payment panel sits. Forward moves keep
                    // the page PageLoader chose.
                    if (TextUtils.isEmpty(bean.getFullContent()) || "true".equals((bean).getFullContent())) {
                        if (isPrev) {
                            try {
                                mPageLoader.skipToPage(mPageLoader.getAllPagePos() - 1);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        if (isPrev) {
                            try {
                                mPageLoader.skipToPage(0);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    mPageLoader.getChapterPos();
                    break;
                case 7:
                    mPageLoader.chapterError();
                    break;
                case 10:
                    if (mPageLoader != null) {
                        mPageLoader.chapterError();
                    }
            }
        }
    };

    /**
     * The steps run in order: store the style, redraw pages, restyle widgets, close menus,
     * recolour the PageView, rebuild the long-press bubble (its icons depend on the style) and
     * repaint the reading background.
     */
    private void changeNightAndDaySetting(boolean isDay) {
        if (isDay) ReadSettingUtil.INSTANCE.setDayStyle(); else ReadSettingUtil.INSTANCE.setNightStyle();
        mPageLoader.refreshUi();
        initWidgetBg();
        hideReadMenu();
        if (readPvContent != null) {
            readPvContent.dayAndNightUI();
        }
        initReadLongPressPop();
        changeParentStyle();
    }

    /**
     * 清除选择
     */
    private void clearSelect() {
        // Hides both cursor handles, the bubble and the PageView's highlighted text together, so
        // none of them survives once another gesture starts.
        cursorLeft.setVisibility(View.INVISIBLE);
        cursorRight.setVisibility(View.INVISIBLE);
        longPressMenu.hidePopupListWindow();
        readPvContent.clearSelect();
    }

    /**
     * 光标显示
     */
    private void cursorShow() {
        // The handles are kept invisible and only moved, because showAction uses their coordinates
        // as anchors. The left one sits just left of the first character, its x reduced by its own
        // width, at that character's bottom edge. Example: first char at x 200 with width 30 puts
        // it at x 170. The right one sits at the last character's bottom-right corner.
        cursorLeft.setVisibility(View.INVISIBLE);
        cursorRight.setVisibility(View.INVISIBLE);
        cursorLeft.getHeight();
        int cursorWight = cursorLeft.getWidth(); // 游标宽度
        if (null != readPvContent.getFirstSelectTxtChar()) {
            cursorLeft.setX(readPvContent.getFirstSelectTxtChar().getTopLeftPosition().x - cursorWight);
            cursorLeft.setY(readPvContent.getFirstSelectTxtChar().getBottomLeftPosition().y);
            cursorRight.setX(readPvContent.getLastSelectTxtChar().getBottomRightPosition().x);
            cursorRight.setY(readPvContent.getLastSelectTxtChar().getBottomRightPosition().y);
        }
    }

    /**
     * 选择文本显示游标，显示ActionPopList
     */
    private void selectTextCursorShow() {
        // Without both a first and a last selected character there is nothing to anchor, so
        // cursors and redraw are skipped.
        if (null == readPvContent.getFirstSelectTxtChar() || null == readPvContent.getLastSelectTxtChar()) {
            return;
        }
        cursorShow();
        readPvContent.invalidate();
    }

    /**
     * 显示操作列表
     */
    public void showAction(boolean hasSelectStr) {
        // x is the midpoint between the two handles plus a 12dp margin. Example: handles at 100
        // and 300 with a 36px margin give 100 + 100 + 36 = 236. y goes below the left handle when
        // the space above is less than one text line plus 60dp, otherwise above by one line plus
        // 5dp. With hasSelectStr, y is taken from the right handle instead.
        float lastSelectCharX = cursorRight.getX(); // 最后一个字的X坐标
        float firstSelectCharX = cursorLeft.getX(); // 第一个字的X坐标
        float marginCenter = RoundCornerUtils.dp2px(this, 12); // 保证弹出框水平居中
        float y;
        float x = 0f;
        if (firstSelectCharX - lastSelectCharX > 0) {
            x = lastSelectCharX + (firstSelectCharX - lastSelectCharX) / 2 + marginCenter;
        } else {
            x = firstSelectCharX + (lastSelectCharX - firstSelectCharX) / 2 + marginCenter;
        }
        if (cursorLeft.getY() - (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, ReadSettingUtil.INSTANCE.getFontSize(), getResources().getDisplayMetrics()) - RoundCornerUtils.dp2px(this, 60) < 0) {
            //选择显示区域在屏幕上部，ActionPops底部显示在其底部
            longPressMenu.setShowBottom(true);
            // Integer arithmetic: a 50px handle gives 50 * 3 / 5 = 30px below its top.
            y = cursorLeft.getY() + cursorLeft.getHeight() * 3 / 5;
        } else {
            //选择显示区域在屏幕下部，ActionPops 底部显示在其上部
            longPressMenu.setShowBottom(false);
            y = cursorLeft.getY() - (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, ReadSettingUtil.INSTANCE.getFontSize(), getResources().getDisplayMetrics()) - RoundCornerUtils.dp2px(this, 5);

        }
        y = hasSelectStr ? cursorRight.getY() : y;
        longPressMenu.showPopupListWindow(drawerLayout, 0, x, y, longPressMenuItems, longPressMenuListener, hasSelectStr);
    }


    /**
     * When isAddCache is set and the entry at position already has full content ("true"), text and
     * paragraphs, no request is sent. Only a pending auto-pay note is handled: showTipByVipPay is
     * split on "|" and part two is toasted when part one is "1". Both fields are then cleared so
     * the note shows once.
     */
    private void getChapterByNetWork(String novelId, String chapterNo, int position, long currentChapterIndex, boolean isAddCache) {
        // 已有完整内容时不再请求，只展示一次自动付费提示
        if (isAddCache && position > -1 && position < mChapters.size()) {
            if (mChapters.get(position) != null && !TextUtils.isEmpty(mChapters.get(position).getFullContent()) && mChapters.get(position).getFullContent().equals("true") && !TextUtils.isEmpty(mChapters.get(position).getContent()) && !mChapters.get(position).getParagraphList().isEmpty()) {

                if (mChapters.get(position).getShowAutoPay() == 1 && !TextUtils.isEmpty(mChapters.get(position).getShowTipByVipPay())) {
                    String[] s = mChapters.get(position).getShowTipByVipPay().split("\\|");
                    if (s.length > 1 && "1".equals(s[0])) {
                        if (mContext != null) {
                            ToastUtils2.show(mContext, s[1] + "");
                        } else {
                            ToastUtils2.show(getApplicationContext(), s[1] + "");
                        }

                    }
                    mChapters.get(position).setShowAutoPay(0);
                    mChapters.get(position).setShowTipByVipPay("");
                }
                return;
            }
        }


        // Otherwise the chapter is fetched. A non-empty result replaces its entry, and updates the
        // panels only if it is the chapter at currentPosition. With isAddCache false the UI is
        // redrawn at once. A worker thread then posts message 6 (open) or 7 (no network), but only
        // while getPageStatus() returns 1.
        PostEngine.request(new ReadCurrentChapterReq(UserSession.getUserAppToken(), novelId, chapterNo), mContext, new RtReqCallBack<ChapterBean>() {
            private void dispatchLoadedChapter(ChapterBean o) {
                if (null == mPageLoader) return;
                if (mPageLoader.getPageStatus() == 1) {
                    if (!NetworkUtils.isNetworkAvailable(getApplicationContext())) {
                        mHandler.sendMessage(mHandler.obtainMessage(7));
                    } else {
                        final Message msg = mHandler.obtainMessage(6);
                        msg.obj = o;
                        mHandler.sendMessage(msg);
                    }
                }
            }

            @Override
            public void onSuccess(ChapterBean cb) {

                if (null != cb && !TextUtils.isEmpty(cb.getContent()) && mChapters != null && mChapters.size() > position) {
                    // Replaced first, so showBalance takes the loaded bean as curShowChapterBean.
                    adjust(cb);
                    if (mChapters.get(currentPosition) != null && cb.getChapterNo() == mChapters.get(currentPosition).getChapterNo()) {
                        showBalance(cb);

                    }
                    LogUtil.INSTANCE.i("position123:", "position123:" + cb.toString());

                    // currentChapterIndex is passed by getRequest and getRequest1 as the chapter
                    // number, so that number is what ends up as the book's history chapter id.
                    mBook.setHistoryChapterId(currentChapterIndex);

                    if (!isAddCache) {
                        mHandler.sendEmptyMessage(5);
                    }
                    new Thread(() -> dispatchLoadedChapter(cb)).start();
                    LogUtil.INSTANCE.i("==================================" + position + "cb:" + cb);
                }
            }
        });
    }

    /**
     * Default form: isAddCache true, so an already fully loaded chapter is not fetched again.
     */
    private void getChapterByNetWork(String novelId, String chapterNo, int position, long currentChapterIndex) {
        getChapterByNetWork(novelId, chapterNo, position, currentChapterIndex, true);
    }


    /**
     * With a callback the loaded bean goes to cb.onFinish with 1000 as accuracy and the caller
     * decides what to store. Without one the bean is written into mChapters straight away.
     * Failures reach cb.onError only when a callback exists.
     */
    private void getChapterContent(ChapterBean chapterBean, boolean isAddCache, ResultCallback cb) {
        if (TextUtils.isEmpty("" + chapterBean.getNovelId())) {
            chapterBean.setNovelId(mBook.getNovelId());
        }
        PostEngine.request(new ReadCurrentChapterReq(UserSession.getUserAppToken(), chapterBean.getNovelId() + "", chapterBean.getChapterNo() + ""), mContext, isAddCache, new RtReqCallBack<ChapterBean>() {
            @Override
            public void onSuccess(ChapterBean loadedChapter) {
                if (null != cb) {
                    cb.onFinish(loadedChapter, 1000);
                } else {
                    adjust(loadedChapter);
                }
            }

            @Override
            public void onFail() {
                if (null != cb) {
                    cb.onError(new Exception("readCurrentChapter failed"));
                }
            }
        });
    }


    /**
     * Number of counted page turns before the interstitial is tried, drawn by getRandomNumber;
     * recordScrollNumber is the running count, reset when an ad plays.
     */
    private int randomNumber;
    private int recordScrollNumber;
    private VideoAdForWebUtil readInterstitialAd;
    /**
     * Paragraph id taken from the "paragraphId" intent extra; skipToVotePage parses it as an int
     * to find the page that holds that paragraph.
     */
    private String recordParagraphId;

    /**
     * Returns the instance stored at the end of onCreate and is null before then; dialogs and
     * popups built here use it as their context.
     */
    public static BelsaVanReadActivity getInstance() {
        return belsaVanReadActivity;
    }
    private static BelsaVanReadActivity belsaVanReadActivity;

    /**
     * Day style paints the reading area light grey, night style near-black.
     */
    public void changeParentStyle() {
        LayoutBackgroundHelper.setBackgroundRes(ll_read_pv_content, ReadSettingUtil.INSTANCE.isDay() ? com.belsavan.easyad.R.color.gray_f6 : com.belsavan.easyad.R.color.black_222222);
    }

    private void getData() {
        initChapters();
    }

    /**
     * Loads the chapter at index cb with the cache short-circuit, then preloads its neighbours;
     * getRequest1 is the same but forces a fresh request even for a fully loaded chapter.
     */
    private void getRequest(int cb) {
        getChapterByNetWork(String.valueOf(mBook.getNovelId()), String.valueOf(mChapters.get(cb).getChapterNo()), cb, mChapters.get(cb).getChapterNo());
        preLoadData(cb);

    }

    private void getRequest1(int cb) {
        getChapterByNetWork(String.valueOf(mBook.getNovelId()), String.valueOf(mChapters.get(cb).getChapterNo()), cb, mChapters.get(cb).getChapterNo(), false);
        preLoadData(cb);
    }


    /**
     * Preloads neighbours: the first chapter only loads the next one, the last only loads the
     * previous one, and any other loads both. With 10 chapters, index 9 preloads 8. A book of one
     * chapter preloads nothing.
     */
    private void preLoadData(int cb) {
        if (cb == 0) {
            if (mChapters.size() > 1) {
                lastLoad(cb + 1);
            }
        } else if (cb == mChapters.size() - 1) {
            preLoad(cb - 1);
        } else {
            preLoad(cb - 1);
            lastLoad(cb + 1);
        }
    }

    /**
     * Skips a neighbour that already has full content ("true"). Otherwise it fetches the neighbour
     * and writes it into mChapters only when the result is a ChapterBean with text. String results
     * and errors are logged and dropped.
     */
    private void preLoad(int cb) {
        LogUtil.INSTANCE.i("position:", "position:" + cb);
        ChapterBean chapterBean = mChapters.get(cb);
        if (chapterBean == null || (!TextUtils.isEmpty(chapterBean.getFullContent()) && chapterBean.getFullContent().equals("true"))) {
            return;
        }
        LogUtil.INSTANCE.i("position:", "position:" + cb);
        getChapterContent(chapterBean, false, new ResultCallback() {
            @Override
            public void onFinish(Object o, int accuracy) {
                if (o instanceof String) {
                    return;
                }
                if (o instanceof ChapterBean) {
                    ChapterBean cb = (ChapterBean) o;
                    if (null == cb || TextUtils.isEmpty(cb.getContent())) {
                        return;
                    }

                    adjust(cb);
                    LogUtil.INSTANCE.i("position:", "position:" + cb.toString());
                }
            }

            @Override
            public void onError(Exception e) {
                LogUtil.INSTANCE.i("position:", "position:" + e.getMessage());

            }
        });
    }


    /**
     * Same as preLoad, for the following chapter; only the log tag differs.
     */
    private void lastLoad(int cb) {
        LogUtil.INSTANCE.i("positionlast:", "positionlast:" + cb);
        ChapterBean chapterBean = mChapters.get(cb);
        if (chapterBean == null || (!TextUtils.isEmpty(chapterBean.getFullContent()) && chapterBean.getFullContent().equals("true"))) {
            return;
        }
        LogUtil.INSTANCE.i("positionlast:", "positionlast:" + cb);
        getChapterContent(chapterBean, false, new ResultCallback() {
            @Override
            public void onFinish(Object o, int accuracy) {
                if (o instanceof String) {
                    return;
                }
                if (o instanceof ChapterBean) {
                    ChapterBean cb = (ChapterBean) o;
                    if (null == cb || TextUtils.isEmpty(cb.getContent())) {
                        return;
                    }

                    adjust(cb);
                    LogUtil.INSTANCE.i("positionlast:", "positionlast:" + cb.toString());
                }
            }

            @Override
            public void onError(Exception e) {
                LogUtil.INSTANCE.i("position:", "position:" + e.getMessage());

            }
        });

    }

    @Override
    public void finish() {
        super.finish();
        errorRuleTiptimer.cancel();
        saveLastChapterReadPosition();
        clearSelect();
    }

    /**
     * Handled as message 1 once the first chapter has loaded. It does nothing if the activity is
     * already destroyed. Otherwise it starts the screen-on timer, sets up PageLoader with the
     * chapter list and then tries the one-time jump to the voted paragraph.
     */
    private void init() {
        if (MyApplication.isDestroy(this)) {
            return;
        }
        screenOffTimerStart();
        mPageLoader.init();
        mPageLoader.refreshChapterList(mChapters);
        skipToVotePage();
    }

    /**
     * An empty catalog posts message 8 and sends no request. Otherwise the history chapter is
     * fetched by its number. On success its index becomes currentPosition before showBalance,
     * which reads it, and message 1 starts init. A failed load only shows a toast.
     */
    private void initChapters() {
        mBook.setChapterTotalNum(mChapters.size());
        if (mChapters.size() == 0) {
            mHandler.sendMessage(mHandler.obtainMessage(8));
        } else {
            PostEngine.request(new ReadCurrentChapterReq(UserSession.getUserAppToken(), mBook.getNovelId() + "", mBook.getHisttoryChapterNum() + ""), mContext, false, new RtReqCallBack<ChapterBean>() {
                @Override
                public void onSuccess(ChapterBean cb) {
                    if (null != cb && !TextUtils.isEmpty(cb.getContent())) {
                        int index = adjust(cb);
                        currentPosition = index;
                        showBalance(cb);
                        mHandler.sendMessage(mHandler.obtainMessage(1));
                    }
                }

                @Override
                public void onFail() {
                    super.onFail();
                    ToastUtils2.show(mContext, "Load chapter error!");
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        if (hideReadMenu()) {
            return;
        }
        finish();
    }

    /**
     * 初始化菜单动画
     */
    private void initMenuAnim() {
        // Loads the four slide animations once; mTopInAnim doubles as the "already loaded" flag.
        if (mTopInAnim != null) return;

        mTopInAnim = AnimationUtils.loadAnimation(this, R.anim.slide_top_in);
        mTopOutAnim = AnimationUtils.loadAnimation(this, R.anim.slide_top_out);
        mBottomInAnim = AnimationUtils.loadAnimation(this, R.anim.slide_bottom_in);
        mBottomOutAnim = AnimationUtils.loadAnimation(this, R.anim.slide_bottom_out);
    }

    /**
     * 隐藏阅读界面的菜单显示
     *
     * @return 是否隐藏成功
     */
    private boolean hideReadMenu() {
        // Closing the top menu through toggleMenu(true) also returns the screen to full-screen
        // mode; the font menu is hidden before its slide-out animation starts.
        boolean isHide = false;
        if (readAblTopMenu.getVisibility() == View.VISIBLE) {
            toggleMenu(true);
            isHide = true;
        }
        if (fontSettingMenu.getVisibility() == View.VISIBLE) {
            fontSettingMenu.setVisibility(View.GONE);
            fontSettingMenu.startAnimation(mBottomOutAnim);
            isHide = true;
        }
        return isHide;
    }

    /**
     * Day and night use separate drawables and colours for both payment panels, the checkboxes and
     * the invitation button; the dark bottom backgrounds are shown only at night.
     */
    private void setBalanceBg(boolean dayStyle) {
        //设置余额不足后布局
        if (dayStyle) {
            ll_balance_adequate.setBackgroundResource(R.drawable.bg_balance_low);
            layout_balance_low.setBackgroundResource(R.drawable.bg_balance_low);
            ll_balance_adequate_content.setBackgroundColor(ContextCompat.getColor(this, com.belsavan.easyad.R.color.color_white_ffffff));
            ll_balance_low_content.setBackgroundColor(ContextCompat.getColor(this, com.belsavan.easyad.R.color.color_white_ffffff));
            fl_bottom_bg.setVisibility(View.GONE);
            fl_bottom_bg_low.setVisibility(View.GONE);
            tv_thank.setTextColor(this.getResources().getColor(com.belsavan.easyad.R.color.black_333333));
            tv_thank_low.setTextColor(this.getResources().getColor(com.belsavan.easyad.R.color.black_333333));
            tv_point_tip.setTextColor(this.getResources().getColor(com.belsavan.easyad.R.color.color_019118));
            cbAgree.setBackground(this.getResources().getDrawable(com.belsavan.easyad.R.drawable.checkbox_selector));
            cb_agree_pay.setBackground(this.getResources().getDrawable(com.belsavan.easyad.R.drawable.checkbox_selector));
            cb_agree_pay_low.setBackground(this.getResources().getDrawable(com.belsavan.easyad.R.drawable.checkbox_selector));


            tvnotip.setTextColor(this.getResources().getColor(com.belsavan.easyad.R.color.color_gray_999999));
            tv_point_tip_low.setTextColor(this.getResources().getColor(com.belsavan.easyad.R.color.color_019118));
            tv_invitation.setTextColor(this.getResources().getColor(com.belsavan.easyad.R.color.color_white_ffffff));
            tvacttime.setTextColor(this.getResources().getColor(com.belsavan.easyad.R.color.color_ea4b48));
            tvacttime_low.setTextColor(this.getResources().getColor(com.belsavan.easyad.R.color.color_ea4b48));
            llInvitation.setBackground(this.getResources().getDrawable(com.belsavan.easyad.R.drawable.shape_green_copy_value_bg));
            Drawable drawable = this.getResources().getDrawable(R.drawable.icon_integral);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

            tv_show_vidio_low.setTextColor(this.getResources().getColor(com.belsavan.easyad.R.color.color_white_ffffff));

        } else {
            ll_balance_adequate.setBackgroundResource(R.drawable.bg_balance_low_h);
            layout_balance_low.setBackgroundResource(R.drawable.bg_balance_low_h);
            ll_balance_adequate_content.setBackgroundColor(ContextCompat.getColor(this, com.belsavan.easyad.R.color.color_161616));
            ll_balance_low_content.setBackgroundColor(ContextCompat.getColor(this, com.belsavan.easyad.R.color.color_161616));
            fl_bottom_bg.setVisibility(View.VISIBLE);
            fl_bottom_bg_low.setVisibility(View.VISIBLE);

            tv_thank.setTextColor(this.getResources().getColor(R.color.color999999));
            tv_thank_low.setTextColor(this.getResources().getColor(R.color.color999999));
            tv_point_tip.setTextColor(this.getResources().getColor(com.belsavan.easyad.R.color.color_095314));
            tvnotip.setTextColor(this.getResources().getColor(com.belsavan.easyad.R.color.gray_444444));
            tvacttime.setTextColor(this.getResources().getColor(com.belsavan.easyad.R.color.color_b02e2f));
            tvacttime_low.setTextColor(this.getResources().getColor(com.belsavan.easyad.R.color.color_b02e2f));
            tv_point_tip_low.setTextColor(this.getResources().getColor(com.belsavan.easyad.R.color.color_095314));
            llInvitation.setBackground(this.getResources().getDrawable(com.belsavan.easyad.R.drawable.shape_green_copy_value_bg_h));
            Drawable drawable = this.getResources().getDrawable(R.drawable.icon_integral_h);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            cbAgree.setBackground(this.getResources().getDrawable(com.belsavan.easyad.R.drawable.checkbox_selector_h));
            cb_agree_pay.setBackground(this.getResources().getDrawable(com.belsavan.easyad.R.drawable.checkbox_selector_h));
            cb_agree_pay_low.setBackground(this.getResources().getDrawable(com.belsavan.easyad.R.drawable.checkbox_selector_h));
            tv_invitation.setTextColor(this.getResources().getColor(com.belsavan.easyad.R.color.color_CDCDCD));
            tv_show_vidio_low.setTextColor(this.getResources().getColor(com.belsavan.easyad.R.color.color_9da89f));
        }
    }

    /**
     * Tapping the whole row flips the checkbox, whose listener then updates checkall.
     */
    private void toggleAgreeAutoPay(View view) {
        cbAgree.setChecked(!cbAgree.isChecked());
    }

    /**
     * Bubble menu for selected text; initReadLongPressPop builds a new one on every style change
     * so its icons match.
     */
    private BubblePopupView longPressMenu;
    private final List<BubblePopupView.MenuImgItem> longPressMenuItems = new ArrayList<>();
    private BubblePopupView.PopupListListener longPressMenuListener;

    private void initReadLongPressPop() {
        // mNight holds isDay(), so it is true in day style and picks the white icons.
        boolean mNight = ReadSettingUtil.INSTANCE.isDay();
        // Item order matters: position 0 is correction and 1 is complaint, matching the switch in
        // onPopupListClick.
        longPressMenuItems.clear();
        longPressMenuItems.add(new BubblePopupView.MenuImgItem(getString(com.belsavan.easyad.R.string.error_correction), mNight ? R.drawable.icon_error_correction_white : R.drawable.icon_error_correction_white_night));
        longPressMenuItems.add(new BubblePopupView.MenuImgItem(getString(com.belsavan.easyad.R.string.complaint), mNight ? R.drawable.icon_complaint_white : R.drawable.icon_complaint_white_night));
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
                switch (position) {
                    case 0:
                        //纠错
                        rewardError();
                        break;
                    case 1:
                        //投诉
                        StringBuilder reportStingBuffer = new StringBuilder();
                        reportStingBuffer.append(PageMenuUtils.getLinkUrl("app_h5_article_report_page"));
                        reportStingBuffer.append("type=" + 1);//只有投诉
                        reportStingBuffer.append("&novelId=" + curShowChapterBean.getNovelId());
                        reportStingBuffer.append("&novelChapterId=" + curShowChapterBean.getNovelChapterId());

                        int indexesBySelectStr = readPvContent.getIndexesBySelectStr();
                        // The paragraph id is added only when the selection maps to an existing
                        // paragraph of the chapter on screen.
                        if (indexesBySelectStr != -1 && null != curShowChapterBean.getParagraphList() && curShowChapterBean.getParagraphList().size() > indexesBySelectStr) {// 定位到当前Para
                            reportStingBuffer.append("&paragraphId=" + curShowChapterBean.getParagraphList().get(indexesBySelectStr).getParagraphId());
                        }
                        reportStingBuffer.append("&correctionId=" + 0 + "&");
                        String reportUrl = reportStingBuffer.toString();
                        startActivity(H5Activity.Companion.getIntent(getInstance(), reportUrl));
                        break;
                }
                clearSelect();
            }
        };
    }


    /**
     * 切换菜单栏的可视状态
     * 默认是隐藏的
     */
    public void toggleMenu(boolean hideStatusBar) {
        // Opening shows both menus, slides them in and leaves full-screen mode. Closing slides
        // them out, can return to full screen and then may show the rule tip. Animations are
        // loaded first so startAnimation never gets a null.
        initMenuAnim();
        if (readAblTopMenu.getVisibility() == View.VISIBLE) {
            // 关闭
            readAblTopMenu.startAnimation(mTopOutAnim);
            readLlBottomMenu.startAnimation(mBottomOutAnim);
            readAblTopMenu.setVisibility(View.GONE);
            readLlBottomMenu.setVisibility(View.GONE);

            // 隐藏PageView的状态栏
            if (readPvContent != null)
                readPvContent.setShowingMenu(false);

            if (hideStatusBar) {
                //隐藏状态栏和虚拟按键
                hideSystemBar();
            }
            tryShowRightTopTip();

        } else {
            // 显示PageView的状态栏
            if (readPvContent != null)
                readPvContent.setShowingMenu(true);

            readAblTopMenu.setVisibility(View.VISIBLE);
            readLlBottomMenu.setVisibility(View.VISIBLE);
            readAblTopMenu.startAnimation(mTopInAnim);
            readLlBottomMenu.startAnimation(mBottomInAnim);
            //显示状态栏
            showSystemBar();
        }
    }

    private void skipToChapterAndPage(int chapter, int page) {
        isPrev = false;// 点击时，默认向下翻页
        // A target chapter with no text is fetched first and its panels updated; message 2 is sent
        // either way, and a failed fetch also posts message 10 so the chapter shows its error
        // state.
        if (TextUtils.isEmpty(mChapters.get(chapter).getContent())) {
            getChapterContent(mChapters.get(chapter), false, new ResultCallback() {
                @Override
                public void onFinish(Object o, int accuracy) {
                    if (o instanceof ChapterBean) {
                        ChapterBean cb = (ChapterBean) o;
                        if (null == cb || TextUtils.isEmpty(cb.getContent())) {
                            return;
                        }
                        showBalance(cb);
                        adjust(cb);
                    }
                    mHandler.sendMessage(mHandler.obtainMessage(2, chapter, page));
                }


                @Override
                public void onError(Exception e) {
                    mHandler.sendMessage(mHandler.obtainMessage(2, chapter, page));
                    mHandler.sendEmptyMessage(10);
                }
            });
        } else {
            mHandler.sendMessage(mHandler.obtainMessage(2, chapter, page));
        }
    }


    /**
     * 从投票记录进入且带有段落时，需跳转到该段落所在页
     */
    private void skipToPage() {
        // isSkip is set once here, after processLogic has sent the first request and before init
        // runs from the handler, so skipToVotePage sees the final value.
        if (isFromVoteRecord && !TextUtils.isEmpty(recordParagraphId)) {
            isSkip = true;
        } else {
            isSkip = false;
        }
    }

    /**
     * isSkip asks init to jump to the voted paragraph once; isReward is true while a reward-video
     * unlock is in flight and makes onChapterChange return early.
     */
    public boolean isSkip = false;
    public boolean isReward = false;

    public void initView() {
        // Looks up every view before any listener or style code runs, so initListener,
        // initWidgetBg and processLogic depend on this call coming first; mBook must already be
        // read from the intent.
        getWindow().setStatusBarColor(ContextCompat.getColor(this, com.belsavan.easyad.R.color.black_222222));
        mSetting = new Setting();
        readPvContent = findViewById(R.id.read_pv_content);
        llWgDpFront = findViewById(R.id.llWgDpFront);
        fontSettingMenu = findViewById(R.id.read_FontSettingMenu);
        readAblTopMenu = findViewById(R.id.read_abl_top_menu);
        readLlBottomMenu = findViewById(R.id.read_ll_bottom_menu);

        ll_read_pv_content = findViewById(R.id.ll_read_pv_content);
        bottomVwNavigationBar = findViewById(R.id.bottomVwNavigationBar);
        listChaperRecyclerView = findViewById(R.id.rc_menu);
        LinearLayoutManager objectviewLayoutManager = new LinearLayoutManager(this);
        listChaperRecyclerView.setLayoutManager(objectviewLayoutManager);

        tvDiLeft = findViewById(R.id.tvDiLeft);
        ivWgDpLight = findViewById(R.id.ivWgDpLight);

        llWgDpLight = findViewById(R.id.llWgDpLight);
        llWgDpMenu = findViewById(R.id.llWgDpMenu);
        drawerLayout = findViewById(R.id.read_dl_slide);
        // Locked closed, so swiping cannot open the catalog; only the catalog button opens it.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        drawerLayout.setFocusableInTouchMode(false);

        ivshare = findViewById(R.id.ivshare);
        ivfavorites = findViewById(R.id.ivfavorites);
        ivWgDpMenu = findViewById(R.id.ivWgDpMenu);
        ivWgDpFront = findViewById(R.id.ivWgDpFront);
        tvbookname = findViewById(R.id.tv_bookname_menu);
        tvmenu = findViewById(R.id.tvmenu);
        lleftMenu = findViewById(R.id.ll_leftmenu);
        ivmenupx = findViewById(R.id.ivmenupx);
        guiFrame = findViewById(R.id.fr_guide);

        flBalanceLow = findViewById(R.id.fl_balance_low);
        flBalanceAdequate = findViewById(R.id.fl_balance_adequate);
        ll_balance_adequate = findViewById(R.id.ll_balance_adequate);
        layout_balance_low = findViewById(R.id.layout_balance_low);
        ll_balance_adequate_content = findViewById(R.id.ll_balance_adequate_content);
        ll_balance_low_content = findViewById(R.id.ll_balance_low_content);

        tv_thank = findViewById(R.id.tv_thank);
        tv_thank_low = findViewById(R.id.tv_thank_low);
        fl_bottom_bg = (FrameLayout) this.findViewById(R.id.fl_bottom_bg);
        fl_bottom_bg_low = (FrameLayout) this.findViewById(R.id.fl_bottom_bg_low);
        tv_point_tip_low = (TextView) this.findViewById(R.id.tv_point_tip_low);
        tv_point_tip = (TextView) this.findViewById(R.id.tv_point_tip);

        llInvitation = (LinearLayout) this.findViewById(R.id.ll_invitation);
        tvnotip = (TextView) this.findViewById(R.id.tvnotip);
        llBalanceAdequate = findViewById(R.id.ll_subscri);
        ll_agree_auto_pay = findViewById(R.id.ll_agree_auto_pay);
        cbAgree = findViewById(R.id.cb_agree);
        cb_agree_pay = findViewById(R.id.cb_agree_pay);
        cb_agree_pay_low = findViewById(R.id.cb_agree_pay_low);
        tvacttime = findViewById(R.id.tvacttime);
        tvacttime_low = findViewById(R.id.tvacttime_low);
        tv_show_vidio_low = findViewById(R.id.tv_show_vidio_low);
        tv_invitation = findViewById(R.id.tv_invitation);

        cursorLeft = findViewById(R.id.cursor_left);
        cursorRight = findViewById(R.id.cursor_right);
        ll_show_task_dialog = findViewById(R.id.ll_show_task_dialog);
        ll_show_task_dialog_or_pay = findViewById(R.id.ll_show_task_dialog_or_pay);
        iv_right_read_tip = findViewById(R.id.iv_right_read_tip);
        iv_right_read_title = findViewById(R.id.iv_right_read_title);
        tv_my_balance = findViewById(R.id.tv_my_balance);
        tv_my_balance_low = findViewById(R.id.tv_my_balance_low);
        tv_required_points_low = findViewById(R.id.tv_required_points_low);
        tv_required_points = findViewById(R.id.tv_required_points);
        // The guide overlay shows until dismissReadGuide stores false under the same key.
        if (SPUtils.getBoolean("showGuideKeyNew", true)) {
            guiFrame.setVisibility(View.VISIBLE);
        } else {
            guiFrame.setVisibility(View.GONE);
        }
        // The catalog drawer takes 80% of the screen width: 1080px gives 864px. A non-positive
        // width leaves the layout value unchanged.
        int mScreenWidth = RoundCornerUtils.getScreenWidth(this);
        if (mScreenWidth > 0) {
            DrawerLayout.LayoutParams params = (DrawerLayout.LayoutParams) lleftMenu.getLayoutParams();
            params.width = mScreenWidth * 8 / 10;
            lleftMenu.setLayoutParams(params);
        }
        mPageLoader = readPvContent.getPageLoader(mBook, mSetting);
        // Catalog rows: the selected row uses 19dp text, others 15dp. VIP chapters (getVip() == 1)
        // show a lock and, in day style, grey text. selectPosition is a display index, set by
        // refreshMenuItem to match the current sort order.
        chapterBeanCommonAdapter = new MyCommonAdapter<ChapterBean>(this, R.layout.list_item_chaper, mConvertChapters) {

            @Override
            public void convert(ViewHolder holder, ChapterBean chapterBean, final int position) {
                final TextView textView = holder.getView(R.id.tv_chaptername);
                if (selectPosition == position) {
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, BelsaVanReadActivity.this.getResources().getDimensionPixelOffset(com.belsavan.easyad.R.dimen.dp_19));
                } else {
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, BelsaVanReadActivity.this.getResources().getDimensionPixelOffset(com.belsavan.easyad.R.dimen.dp_15));
                }
                holder.setVisible(R.id.v_line_book, false);
                if (isDay()) {
                    if (chapterBean.getVip() == 1) {

                        holder.setTextColorRes(R.id.tv_chaptername, selectPosition == position ? com.belsavan.easyad.R.color.color_019118 : com.belsavan.easyad.R.color.color_gray_999999);
                        holder.setVisible(R.id.iv_lock, true);
                    } else {
                        holder.setVisible(R.id.iv_lock, false);
                        holder.setTextColorRes(R.id.tv_chaptername, selectPosition == position ? com.belsavan.easyad.R.color.color_019118 : com.belsavan.easyad.R.color.textColor);
                    }

                    holder.setBackgroundRes(R.id.iv_lock, R.drawable.icon_lock);
                } else {
                    if (chapterBean.getVip() == 1) {

                        holder.setTextColorRes(R.id.tv_chaptername, selectPosition == position ? com.belsavan.easyad.R.color.color_gray_c8c8c8 : com.belsavan.easyad.R.color.gray_444444);
                        holder.setVisible(R.id.iv_lock, true);
                    } else {
                        holder.setTextColorRes(R.id.tv_chaptername, selectPosition == position ? com.belsavan.easyad.R.color.color_gray_c8c8c8 : com.belsavan.easyad.R.color.color_gray_999999);
                        holder.setVisible(R.id.iv_lock, false);
                    }

                    holder.setBackgroundRes(R.id.iv_lock, R.drawable.icon_lock_h);
                }
                holder.setText(R.id.tv_chaptername, chapterBean.getChapterTitle());
            }
        };
        // The bubble and widget colours are set after the adapter exists, since initWidgetBg calls
        // setDay and notifyDataSetChanged on it.
        initReadLongPressPop();
        initWidgetBg();
        // Posted so full-screen mode is applied after the PageView is attached and laid out.
        readPvContent.post(() -> BelsaVanReadActivity.this.hideSystemBar());
        initTopMenu();
        tvbookname.setText(mBook.getName());
        listChaperRecyclerView.setAdapter(chapterBeanCommonAdapter);
    }


    private void initBottomMenu() {
        // Sizes the bottom spacer and the font menu to the navigation bar inset when that bar is
        // visible, and collapses the spacer otherwise.
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(getWindow().getDecorView());
        if (insets != null && insets.isVisible(WindowInsetsCompat.Type.navigationBars())) {
            int navigationBarHeight = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom;
            bottomVwNavigationBar.getLayoutParams().height = navigationBarHeight;
            fontSettingMenu.setNavigationBarHeight(navigationBarHeight);
        } else {
            bottomVwNavigationBar.getLayoutParams().height = 0;
        }
    }

    private void initTopMenu() {

        // The top menu is pushed below the status bar and made 50dp plus that height tall.
        // Example: 150px for 50dp plus a 72px status bar gives 222px.
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
        readAblTopMenu.setPadding(0, statusBarHeight, 0, 0);
        readAblTopMenu.getLayoutParams().height = getResources().getDimensionPixelSize(com.belsavan.easyad.R.dimen.dp_50) + StatusBarUtil.getStatusBarHeight(this);
    }


    /**
     * True when the low-balance panel offers a reward video; the invitation button plays the video
     * only while this is true and the ad is still ready.
     */
    private boolean rewardVideoState;

    /**
     * Price and balance come from cb, while curShowChapterBean is taken from currentPosition,
     * which is out of range before the first load and then ends the call early.
     */
    private void showBalance(ChapterBean cb) {


        if (currentPosition < 0 || currentPosition >= mChapters.size()) {
            return;
        }

        curShowChapterBean = mChapters.get(currentPosition);
        int pointsNeed = cb.getGold();
        tv_my_balance.setText(getString(com.belsavan.easyad.R.string.balance_points, cb.getBalanceGold() + ""));
        tv_my_balance_low.setText(getString(com.belsavan.easyad.R.string.balance_points, cb.getBalanceGold() + ""));
        tv_required_points.setText(getString(com.belsavan.easyad.R.string.need_points_read_chapter, cb.getGold() + ""));
        tv_required_points_low.setText(getString(com.belsavan.easyad.R.string.need_points_read_chapter, cb.getGold() + ""));
        // A price that differs from getOldGold() shows the old one struck through on both panels.
        if (pointsNeed != cb.getOldGold()) {
            tvacttime.setVisibility(View.VISIBLE);
            tvacttime_low.setVisibility(View.VISIBLE);
            tvacttime.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
            tvacttime_low.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
            tvacttime.setText(getString(com.belsavan.easyad.R.string.points_originally_consumed, cb.getOldGold() + ""));
            tvacttime_low.setText(getString(com.belsavan.easyad.R.string.points_originally_consumed, cb.getOldGold() + ""));
        } else {
            tvacttime.setVisibility(View.GONE);
            tvacttime_low.setVisibility(View.GONE);
        }
        String fullContent = cb.getFullContent();
        // Example: balance 30 and price 50 leave -20, so the low-balance panel opens. Balance 60
        // leaves 10 and, for a logged-in reader, opens the buy panel. A null or "true" fullContent
        // hides both and marks the chapter as not VIP.
        long pointsRemaining = cb.getBalanceGold() - pointsNeed;
        if (null != fullContent && !fullContent.equals("true")) {
            if (pointsRemaining >= 0 && !TextUtils.isEmpty(UserSession.getUserAppToken())) {

                flBalanceAdequate.setVisibility(View.VISIBLE);
                flBalanceLow.setVisibility(View.GONE);
                tv_point_tip.setText(getString(com.belsavan.easyad.R.string.spend_points, pointsNeed + ""));
            } else {
                flBalanceLow.setVisibility(View.VISIBLE);
                flBalanceAdequate.setVisibility(View.GONE);
                // The low panel offers a video only when the reward ad is already loaded;
                // otherwise it points to earning points through tasks.
                if (mRewardAdUtil != null && mRewardAdUtil.isRewardAdReady()) {

                    rewardVideoState = true;
                    tv_show_vidio_low.setText(com.belsavan.easyad.R.string.free_read_after_videos);
                    tv_point_tip_low.setText(getString(com.belsavan.easyad.R.string.spend_points_skip_ads, pointsNeed + ""));

                } else {
                    rewardVideoState = false;
                    tv_show_vidio_low.setText(com.belsavan.easyad.R.string.completing_tasks_earn_points_no_symbol);
                    tv_point_tip_low.setText(getString(com.belsavan.easyad.R.string.spend_points, pointsNeed + ""));
                }

            }
            isVipChapter = true;
        } else {
            isVipChapter = false;
            flBalanceLow.setVisibility(View.GONE);
            flBalanceAdequate.setVisibility(View.GONE);
        }
        setVipChapter();
    }

    private ChapterBean curShowChapterBean;

    /**
     * Runs from initView and on each style change, restyling the menus, icons, payment panels and
     * catalog rows for the current style.
     */
    private void initWidgetBg() {
        setBalanceBg(ReadSettingUtil.INSTANCE.isDay());
        if (ReadSettingUtil.INSTANCE.isDay()) {
            chapterBeanCommonAdapter.setDay(true);
            ivWgDpLight.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_night_b));
            ivshare.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_share_b));
            initFavorites(true);
            ivWgDpMenu.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_catalog_b));
            ivWgDpFront.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_font_b));


            readAblTopMenu.setBackgroundResource(com.belsavan.easyad.R.color.color_white_ffffff);
            readLlBottomMenu.setBackgroundResource(com.belsavan.easyad.R.color.color_white_ffffff);
            lleftMenu.setBackgroundResource(com.belsavan.easyad.R.color.color_white_ffffff);

            tvmenu.setTextColor(ContextCompat.getColor(mContext, com.belsavan.easyad.R.color.black_222222));
            tvbookname.setTextColor(ContextCompat.getColor(mContext, com.belsavan.easyad.R.color.black_222222));

            ivmenupx.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_flashback_b));
            iv_right_read_tip.setImageResource(R.drawable.icon_error_rewarded_tip);
            iv_right_read_title.setImageResource(R.drawable.icon_error_rewarded_tip);
        } else {
            chapterBeanCommonAdapter.setDay(false);
            ivWgDpLight.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_daytime));
            ivshare.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_share_h));

            initFavorites(false);
            ivWgDpMenu.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_catalog_h));
            ivWgDpFront.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_font_h));


            readAblTopMenu.setBackgroundResource(com.belsavan.easyad.R.color.black_222222);
            readLlBottomMenu.setBackgroundResource(com.belsavan.easyad.R.color.black_222222);
            lleftMenu.setBackgroundResource(com.belsavan.easyad.R.color.color_1c1c1c);
            tvmenu.setTextColor(ContextCompat.getColor(mContext, com.belsavan.easyad.R.color.color_gray_999999));
            tvbookname.setTextColor(ContextCompat.getColor(mContext, com.belsavan.easyad.R.color.color_gray_999999));
            ivmenupx.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_flashback_h));
            iv_right_read_tip.setImageResource(R.drawable.icon_error_rewarded_tip_night);
            iv_right_read_title.setImageResource(R.drawable.icon_error_rewarded_tip_night);
        }
        chapterBeanCommonAdapter.notifyDataSetChanged();
    }

    /**
     * Returns 0 when the ad position is off or nummax is 0. Otherwise it returns min + nextInt(max
     * - min), a value from min to max - 1. Example: min 3, max 8 gives 3 to 7. Both bounds are
     * parsed as ints, so non-numeric text throws NumberFormatException.
     */
    private int getRandomNumber(String showPosition) {
        if (!ADUtil.isShowAdViewByCode(showPosition)) {
            return 0;
        }
        AdListPositionResponse adBean = ADUtil.getAdListPositionResponse(showPosition);
        Random random = new Random();
        int min = Integer.parseInt(adBean.getNummin());
        int max = Integer.parseInt(adBean.getNummax());
        if (max == 0) {
            return 0;
        }
        return random.nextInt(max - min) + min;
    }

    /**
     * For an enabled position it draws the first threshold and starts loading the shared
     * interstitial ad; otherwise readInterstitialAd stays null and page turns only lead to
     * showErrorVote.
     */
    private void initReadInterstitialAd(String showPosition) {
        if (!ADUtil.isShowAdViewByCode(showPosition)) {
            return;
        }
        AdListPositionResponse adBean = ADUtil.getAdListPositionResponse(showPosition);
        randomNumber = getRandomNumber(showPosition);
        readInterstitialAd = VideoAdForWebUtil.getInstance();
        readInterstitialAd.loadJuanBingAd(showPosition);
    }


    /**
     * A collect value of "1" picks the filled icon; equals is called on getNovelCollect(), so it
     * must not be null.
     */
    private void initFavorites(boolean isDayStyle) {
        if (isDayStyle) {
            ivfavorites.setImageDrawable(ContextCompat.getDrawable(this, mBook.getNovelCollect().equals("1") ? R.drawable.icon_favorites_ok_b : R.drawable.icon_favorites_b));
        } else {
            ivfavorites.setImageDrawable(ContextCompat.getDrawable(this, mBook.getNovelCollect().equals("1") ? R.drawable.icon_favorites_ok_h : R.drawable.icon_favorites_h));
        }
    }

    /**
     * Sets or clears the window's keep-screen-on flag; keepScreenRunnable clears it when the timer
     * from screenOffTimerStart runs out.
     */
    public void keepScreenOn(boolean keepScreenOn) {
        if (keepScreenOn) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    private void unKeepScreenOn() {
        keepScreenOn(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for mRequestCode (points dialog or activity center) refresh the balance,
        // which then redraws the payment panels.
        if (requestCode == mRequestCode) {
            getUserInfo();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_belsavan_read);

        mContext = this;
        mChapterService = ChapterService.getInstance();
        mBookService = BookService.getInstance();
        previewBookDetailPresenter = new PreviewBookDetailPresenter(null);
        // The book comes from the "novelBean" extra, and the two flags mark a visit from a
        // correction or vote record; such visits neither save position nor report records.
        mBook = (NovelBean) getIntent().getSerializableExtra("novelBean");
        isFromCorrectionRecord = getIntent().getBooleanExtra("isFromCorrectionRecord", false);
        isFromVoteRecord = getIntent().getBooleanExtra("isFromVoteRecord", false);
        recordParagraphId = getIntent().getStringExtra("paragraphId");
        // The catalog is shared through MemoryCache under "chapterBeans"; with no list there,
        // mChapters stays empty and initChapters loads nothing.
        List<ChapterBean> chapterBeans = (List<ChapterBean>) MemoryCache.getInstance().values.get("chapterBeans");
        if (null != chapterBeans && chapterBeans.size() > 0) {
            mChapters.addAll(chapterBeans);
            mConvertChapters.addAll(mChapters);
        }
        // Maps the stored history chapter id to an index and chapter number. Example: id 5012
        // found at index 3 stores index 3 and that entry's chapterNo, which initChapters then
        // requests. With no match both stay as they were.
        for (int i = 0; i < mChapters.size(); i++) {
            if (mChapters.get(i).getNovelChapterId() == mBook.getHistoryChapterId()) {
                mBook.setHisttoryChapterIndex(i);
                mBook.setHisttoryChapterNum(mChapters.get(i).getChapterNo());
                break;
            }
        }
        // Posted with a delay by screenOffTimerStart and removed in onDestroy.
        keepScreenRunnable = () -> BelsaVanReadActivity.this.unKeepScreenOn();

        initView();
        initListener();
        processLogic();

        skipToPage();
        belsaVanReadActivity = this;
        changeParentStyle();
        initReadInterstitialAd("novel_chapter_page_insret");

        initObserver();

    }

    @Override
    public void onResume() {
        // Full screen is restored and the reward ad reloaded every time the activity comes back to
        // the front.
        super.onResume();
        hideSystemBar();
        initRewardAdUtil("novel_chapter_point_miss");


    }

    /**
     * When the position is enabled, a completed reward video calls rewardChapter to unlock the
     * chapter on screen; an unfinished video does nothing.
     */
    private void initRewardAdUtil(String showPosition) {
        if (!ADUtil.isShowAdViewByCode(showPosition)) {
            return;
        }
        AdListPositionResponse adBean = ADUtil.getAdListPositionResponse(showPosition);
        rewardInterface = new RewardInterface() {
            @Override
            public void onReward(boolean isComplete, String url, String posid, String adSourceName, String adSourceId, String tradPlanId) {
                if (isComplete) {
                    LogUtil.INSTANCE.i("reward", "reward:" + isComplete + ".......");

                    rewardChapter();
                }
            }
        };
        mRewardAdUtil = RewardAdUtil.getInstance();
        mRewardAdUtil.loadRewardAd();
    }

    /**
     * Direction of the last turn; handler message 6 reads it to choose the page the newly opened
     * chapter starts on.
     */
    private boolean isPrev = false;


    /**
     * Opens the vote dialog for paragraph index pos of curShowChapterBean; the dialog cannot be
     * closed by tapping outside it.
     */
    public void autoClickPos(int pos) {
        XPopup.Builder builder = new XPopup.Builder(getInstance());
        builder.dismissOnTouchOutside(false);
        // 根据当前锚点进行弹窗
        BasePopupView view = new ErrorRewardedVoteDialog(getInstance(), pos, curShowChapterBean);
        builder.asCustom(view);
        view.show();
    }

    private boolean isFromCorrectionRecord;
    private boolean isFromVoteRecord;
    private boolean isVipChapter;

    /**
     * Pushes isVipChapter to the PageView; showBalance and the unlock paths change the flag and
     * then call this.
     */
    private void setVipChapter() {
        if (null != readPvContent) {
            readPvContent.setVipChapter(isVipChapter);
        }
    }

    /**
     * Wires every control found by initView, the page-change callbacks and the font menu; it needs
     * mPageLoader and the adapter to exist already.
     */
    public void initListener() {
        iv_right_read_title.setOnClickListener(this::openErrorRewardInstructions);
        iv_right_read_tip.setOnClickListener(this::openErrorRewardHelp);
        llWgDpLight.setOnClickListener(this::toggleDayNightStyle);
        ll_agree_auto_pay.setOnClickListener(this::toggleAgreeAutoPay);
        cbAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    checkall = "AllChapter";
                } else {
                    checkall = "";
                }
            }
        });
        // Buy button. Fast repeat taps are ignored. The cached file of the current chapter is
        // deleted and PageLoader buys it with "ThisChapter" and the auto-pay choice. A bean with
        // text replaces the entry, neighbours are preloaded, the chapter is unlocked, the view
        // redrawn and the panels hidden. Errors are ignored.
        llBalanceAdequate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (RepeatClickUtil.isFastClick(v.getId())) return;

                isPrev = false;
                mChapterService.deleteChapterCacheFile(mChapters.get(mPageLoader.getChapterPos()));
                mPageLoader.refreshChapter(mChapters.get(mPageLoader.getChapterPos()), "ThisChapter", checkall, new ResultCallback() {
                    @Override
                    public void onFinish(Object o, int accuracy) {
                        if (o instanceof ChapterBean) {
                            final ChapterBean chapterBean = (ChapterBean) o;
                            ChapterBean cb = mChapters.get(mPageLoader.getChapterPos());
                            if (null == chapterBean || TextUtils.isEmpty(chapterBean.getContent())) {
                                return;
                            }
                            adjust(chapterBean);
                            preLoadData(mPageLoader.getChapterPos());
                            isVipChapter = false;
                            setVipChapter();

                            mHandler.sendEmptyMessage(5);
                            flBalanceAdequate.setVisibility(View.GONE);
                            flBalanceLow.setVisibility(View.GONE);
                            // Message 6 or 7 is posted from a worker thread, and only while
                            // getPageStatus() returns 1, the same rule as dispatchLoadedChapter in
                            // getChapterByNetWork.
                            new Thread(() -> {
                                {
                                    dispatchLoadedChapter(chapterBean);
                                }
                            }).start();
                        }
                    }

                    @Override
                    public void onError(Exception e) {

                    }
                });
            }

            private void dispatchLoadedChapter(ChapterBean o) {
                if (null == mPageLoader) return;
                if (mPageLoader.getPageStatus() == 1) {
                    if (!NetworkUtils.isNetworkAvailable(getApplicationContext())) {
                        mHandler.sendMessage(mHandler.obtainMessage(7));
                    } else {
                        final Message msg = mHandler.obtainMessage(6);
                        msg.obj = o;
                        mHandler.sendMessage(msg);
                    }
                }
            }
        });

        // Logged-out readers go to login. With a ready video and rewardVideoState set, the video
        // plays. Otherwise the panel switches to task wording and the activity center opens for a
        // result, so returning refreshes the balance.
        llInvitation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //观看激励
                if (TextUtils.isEmpty(UserSession.getUserAppToken())) {
                    LoginUtil.INSTANCE.isLogin(mContext);
                } else {
                    if (rewardVideoState && null != mRewardAdUtil && mRewardAdUtil.isRewardAdReady()) {
                        mRewardAdUtil.playRewardAd("novel_chapter_point_miss", rewardInterface, true);
                    } else {
                        tv_show_vidio_low.setText(com.belsavan.easyad.R.string.completing_tasks_earn_points_no_symbol);
                        tv_point_tip_low.setText(getString(com.belsavan.easyad.R.string.spend_points, curShowChapterBean.getGold() + ""));

                        startActivityForResult(H5Activity.Companion.getIntent(mContext, PageMenuUtils.getLinkUrl("app_h5_activity_center"), "app_h5_activity_center"), mRequestCode);
                    }
                }
            }
        });


        ll_show_task_dialog.setOnClickListener(this::showPaidPointsDialog);
        ll_show_task_dialog_or_pay.setOnClickListener(this::showLoginOrPaidPointsDialog);

        ivmenupx.setOnClickListener(this::toggleChapterOrder);
        guiFrame.setOnClickListener(this::dismissReadGuide);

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
                // Each time the drawer opens, the current chapter is highlighted and scrolled into
                // view.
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

        // 目录设置
        chapterBeanCommonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Rows are display positions; in descending order they count from the end.
                // Example: 100 chapters with row 0 tapped opens chapter index 99.
                int chapterPos = chapterBeanCommonAdapter.isAscendingOrder() ? position : mChapters.size() - 1 - position;
                //切换章节
                skipToChapterAndPage(chapterPos, 0);
                drawerLayout.closeDrawer(Gravity.START);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        llWgDpMenu.setOnClickListener(this::openCatalogDrawer);

        // 分享
        ivshare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No share without a book; "" + id is never empty, so only a null book stops it
                // here.
                if ((mBook == null) || TextUtils.isEmpty("" + mBook.getNovelId())) {
                    return;
                }
                hideReadMenu();
                ShareHelper.shareNovel(BelsaVanReadActivity.this, "" + mBook.getNovelId(), false);
            }
        });

        // 加入书架
        ivfavorites.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideReadMenu();
                // An already collected book ("1") is not added again. After a successful add the
                // shelf is told through "Refresh_Book_Rack", a toast shows, and the icon turns
                // filled.
                if (mBook.getNovelCollect().equals("1")) return;

                JavaToKotlinNet.INSTANCE.addToCollect("" + mBook.getNovelId(), data -> {
                    if (data != null) {
                        EventChannel.get("Refresh_Book_Rack").postValue(mBook);
                        ToastUtils2.show(mContext, mContext.getResources().getString(com.belsavan.easyad.R.string.addToMyCollectSuccess));
                        mBook.setNovelCollect("1");
                        initFavorites(ReadSettingUtil.INSTANCE.isDay());
                    }
                });
            }
        });

        // 返回事件
        tvDiLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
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


        // The touch listener is attached only after the views it reads exist; the rule tip is
        // tried once at start-up.
        readPvContent.setTouchListener(touchListener);

        tryShowRightTopTip();
        mPageLoader.setOnPageChangeListener(new OnPageChangeListener() {
            // pageCount and chapterId are kept by this listener so onPageChange can build read
            // records for the chapter and page count PageLoader last reported.
            public int pageCount = 0;
            public long chapterId = 0L;

            @Override
            public void onChapterChange(int pos) {
                // During a reward unlock the chapter change caused by reopening is ignored, so it
                // neither moves currentPosition nor starts more requests.
                if (isReward) {
                    return;
                }

                currentPosition = pos;
                chapterId = mChapters.get(pos).getNovelChapterId();
                if (mChapters.get(pos) != null) {
                    if (!TextUtils.isEmpty(mChapters.get(pos).getContent()) && !mChapters.get(pos).getParagraphList().isEmpty()) {
                        // Panels are updated at once only when the chapter already has text and
                        // paragraphs; getRequest then loads it, or reuses it, and preloads both
                        // neighbours.
                        showBalance(mChapters.get(pos));
                    }
                    getRequest(pos);
                }
            }

            @Override
            public void requestChapters(List<ChapterBean> requestChapters) {

            }


            @Override
            public void onPageChange(int pos) {
                // PageLoader can report the same page again; only a new page index queues message
                // 4 with the current chapter id and page count.
                if (oldPagePos == pos) {
                    return;
                }
                oldPagePos = pos;

                Message msg = mHandler.obtainMessage(4);
                SaveReadRecordReq req = new SaveReadRecordReq(mBook.getNovelId() + "", chapterId + "", "");
                msg.obj = req;
                msg.arg1 = pageCount;
                mHandler.sendMessage(msg);
            }

            @Override
            public void onPageChangeShowPosition(int x, int y, int pos) {
                // The correction tip shows once per activity (showTip) and once per install
                // ("show_content_correction"), and not while the reading guide is still pending.
                if (showTip) return;
                if (SPUtils.getBoolean("showGuideKeyNew", true) || SPUtils.getBoolean("show_content_correction", false)) {
                    return;
                }
                showTip = true;
                int[] size = {RoundCornerUtils.getScreenWidth(BelsaVanReadActivity.this), RoundCornerUtils.getScreenHeight(BelsaVanReadActivity.this)};
                SPUtils.putBoolean("show_content_correction", true);
                // The quarter of the screen picks the dialog. Example: on 1080x2340, a point at
                // (800, 1500) is right (800 >= 540) and bottom (1500 >= 1170). Bottom dialogs sit
                // above the point by their height plus 22dp; top ones start at y.
                if (x >= size[0] / 2) {// 点击的X坐标大于整个屏幕X坐标的一半,即在右侧
                    if (y >= size[1] / 2) {//点击的Y坐标大于整个屏幕Y坐标的一半，即在底部
                        // 根据当前锚点进行弹窗
                        BasePopupView view = new ErrorRewardedRBTipDialog(getInstance());
                        // measure(0, 0) uses UNSPECIFIED specs, giving the natural size used for
                        // offsets. Example: width 600 at x 800 gives offsetX 800 - 600 + 35 = 235,
                        // so the right edge ends near the point.
                        view.getPopupContentView().measure(0, 0);
                        int measuredWidth = view.getPopupContentView().getMeasuredWidth();
                        int measuredHeight = view.getPopupContentView().getMeasuredHeight();
                        XPopup.Builder builder = new XPopup.Builder(getInstance());
                        builder.hasShadowBg(false);
                        builder.offsetX(x - measuredWidth + 35);
                        builder.offsetY(y - measuredHeight - getResources().getDimensionPixelOffset(com.belsavan.easyad.R.dimen.dp_22));
                        builder.setPopupCallback(new SimpleCallback() {
                            @Override
                            public void onDismiss(BasePopupView popupView) {
                                // Closing the tip leads straight into the vote dialog for the
                                // paragraph at pos.
                                autoClickPos(pos);
                            }

                            @Override
                            public boolean onBackPressed(BasePopupView popupView) {
                                return false;
                            }

                            @Override
                            public void onCreated(BasePopupView popupView) {

                            }

                            @Override
                            public void beforeShow(BasePopupView popupView) {

                            }

                            @Override
                            public void onShow(BasePopupView popupView) {

                            }
                        });
                        builder.asCustom(view);
                        view.show();
                    } else {
                        BasePopupView view = new ErrorRewardedRTTipDialog(getInstance());
                        view.getPopupContentView().measure(0, 0);
                        int measuredWidth = view.getPopupContentView().getMeasuredWidth();
                        XPopup.Builder builder = new XPopup.Builder(getInstance());
                        builder.hasShadowBg(false);
                        builder.offsetX(x - measuredWidth + 35);
                        builder.offsetY(y);
                        builder.setPopupCallback(new SimpleCallback() {
                            @Override
                            public void onDismiss(BasePopupView popupView) {
                                autoClickPos(pos);
                            }

                            @Override
                            public boolean onBackPressed(BasePopupView popupView) {
                                return false;
                            }


                            @Override
                            public void onCreated(BasePopupView popupView) {

                            }

                            @Override
                            public void beforeShow(BasePopupView popupView) {

                            }

                            @Override
                            public void onShow(BasePopupView popupView) {

                            }
                        });
                        builder.asCustom(view);
                        view.show();
                    }
                } else {//在左侧
                    if (y >= size[1] / 2) {//点击的Y坐标大于整个屏幕Y坐标的一半，即在底部
                        // 根据当前锚点进行弹窗
                        BasePopupView view = new ErrorRewardedLBTipDialog(getInstance());
                        view.getPopupContentView().measure(0, 0);
                        int measuredWidth = view.getPopupContentView().getMeasuredWidth();
                        int measuredHeight = view.getPopupContentView().getMeasuredHeight();
                        XPopup.Builder builder = new XPopup.Builder(getInstance());
                        builder.hasShadowBg(false);
                        // Left-side tips start 40px left of the point and need no width measure.
                        builder.offsetX(x - 40);
                        builder.offsetY(y - measuredHeight - getResources().getDimensionPixelOffset(com.belsavan.easyad.R.dimen.dp_22));
                        builder.setPopupCallback(new SimpleCallback() {
                            @Override
                            public void onDismiss(BasePopupView popupView) {
                                autoClickPos(pos);
                            }

                            @Override
                            public void onCreated(BasePopupView popupView) {

                            }

                            @Override
                            public void beforeShow(BasePopupView popupView) {

                            }

                            @Override
                            public void onShow(BasePopupView popupView) {

                            }

                            @Override
                            public boolean onBackPressed(BasePopupView popupView) {
                                return false;
                            }
                        });
                        builder.asCustom(view);
                        view.show();
                    } else {
                        XPopup.Builder builder = new XPopup.Builder(getInstance());
                        builder.hasShadowBg(false);
                        builder.offsetX(x - 40);
                        builder.offsetY(y);
                        builder.setPopupCallback(new SimpleCallback() {
                            @Override
                            public void onDismiss(BasePopupView popupView) {
                                autoClickPos(pos);
                            }

                            @Override
                            public void onCreated(BasePopupView popupView) {

                            }

                            @Override
                            public void beforeShow(BasePopupView popupView) {

                            }

                            @Override
                            public void onShow(BasePopupView popupView) {

                            }

                            @Override
                            public boolean onBackPressed(BasePopupView popupView) {
                                return false;
                            }
                        });
                        // 根据当前锚点进行弹窗
                        BasePopupView view = new ErrorRewardedLTTipDialog(getInstance());
                        builder.asCustom(view);
                        view.show();
                    }
                }
            }

            @Override
            public void onPageCountChange(int count) {
                pageCount = count;
            }

            @Override
            public void onCategoryFinish(List<ChapterBean> chapters) {
            }
        });

        fontSettingMenu.attach(this, fontSettingListener);

    }


    private boolean showTip = false;

    /**
     * Reloads the user's balance. On success the balancegold text is parsed as an int into
     * curShowChapterBean and the panels are redrawn; a null result or no chapter on screen changes
     * nothing.
     */
    public void getUserInfo() {
        PostEngine.request(new GetMyInfo(UserSession.getUserAppToken()), new RtReqCallBack<UserInfo>() {
            @Override
            public void onSuccess(UserInfo cb) {


                if (null != cb && null != curShowChapterBean) {
                    curShowChapterBean.setBalanceGold(Integer.valueOf(cb.getBalancegold()));
                    showBalance(curShowChapterBean);
                }
            }
        });
    }

    private void initObserver() {
        // Login success refreshes balance and chapter; correction events raise a paragraph's
        // correction count. Both observers are tied to this activity's lifecycle.
        EventChannel.with("Login_Success").observe(this, this::onEventMainThread);
        EventChannel.get("Add_Paragraph_Correction_Num").observe(this, o -> {
            onParagraphCorrectionAdded(o);
        });
    }

    public void processLogic() {
        // Battery and minute ticks are registered here and unregistered in onDestroy;
        // ACTION_TIME_TICK is only delivered to receivers registered in code. Then the first
        // chapter load starts.
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_BATTERY_CHANGED);
        filter.addAction(Intent.ACTION_TIME_TICK);
        registerReceiver(mReceiver, filter);

        getData();
    }


    /**
     * Passes the battery level extra (0 if absent) and each minute tick to PageLoader; exceptions
     * from either update are printed and dropped.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {
                int level = intent.getIntExtra("level", 0);
                try {
                    mPageLoader.updateBattery(level);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // 监听分钟的变化
            else if (Intent.ACTION_TIME_TICK.equals(intent.getAction())) {
                try {
                    mPageLoader.updateTime();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * Reverses the catalog list in place off the main thread and emits one value to signal that it
     * is done.
     */
    private void reverseChapterList(ObservableEmitter<Long> emitter) {
        Collections.reverse(mConvertChapters);
        emitter.onNext(0L);
        emitter.onComplete();
    }

    private void refreshMenuItem(boolean isScroll) {
        // In ascending order the selection is the chapter index. In descending order it is size -
        // 1 - index. Example: 50 chapters at index 10 selects row 39. The sort icon shows the
        // order a tap will switch to.
        if (chapterBeanCommonAdapter.isAscendingOrder()) {
            chapterBeanCommonAdapter.setSelectPosition(mPageLoader.getChapterPos());
            if (ReadSettingUtil.INSTANCE.isDay()) {
                ivmenupx.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_flashback_b));
            } else {
                ivmenupx.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_flashback_h));
            }
        } else {
            chapterBeanCommonAdapter.setSelectPosition(mChapters.size() - 1 - mPageLoader.getChapterPos());
            if (ReadSettingUtil.INSTANCE.isDay()) {
                ivmenupx.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_ascending_b));
            } else {
                ivmenupx.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_ascending_h));
            }
        }
        chapterBeanCommonAdapter.notifyDataSetChanged();
        // Opening the drawer scrolls to the current chapter; changing the order scrolls to the
        // top.
        if (isScroll) {
            listChaperRecyclerView.getLayoutManager().scrollToPosition(chapterBeanCommonAdapter.getSelectPosition());
        } else {
            listChaperRecyclerView.getLayoutManager().scrollToPosition(0);
        }
    }

    private void toggleDayNightStyle(View v) {
        changeNightAndDaySetting(!ReadSettingUtil.INSTANCE.isDay());
    }

    private void toggleChapterOrder(View v) {
        // 在后台线程倒序目录，回到主线程后切换排序并刷新
        Observable.create(this::reverseChapterList).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) {
                // The order flag flips only after the list has been reversed, so row mapping and
                // list contents agree when the drawer redraws.
                chapterBeanCommonAdapter.setAscendingOrder(!chapterBeanCommonAdapter.isAscendingOrder());
                refreshMenuItem(false);
            }
        });
    }

    private void showSystemBar() {

        SystemUiHelper.exitFullscreen(this);
    }

    private void hideSystemBar() {
        // Full screen is entered only while the top menu is hidden, so opening the menu keeps the
        // system bars visible.
        if (readAblTopMenu.getVisibility() != View.VISIBLE) {
            SystemUiHelper.enterFullscreen(this);
            SystemUiHelper.hideNavigation(this);

        }
    }

    /**
     * Looks the book up in the local store by name and author; when it is found, mBook is replaced
     * by the stored copy.
     */
    private boolean isBookCollected() {
        //判断书籍是否收藏
        NovelBean novelBean = mBookService.findBookByAuthorAndName(mBook.getName(), mBook.getAuthor());
        if (null == novelBean) {
            return false;
        } else {
            mBook = novelBean;
            return true;
        }
    }

    private void showErrorVote() {

        // The config value is a percentage. 0 never shows the vote and 100 always does. Otherwise
        // a roll of 0 to 99 must be below it. Example: 30 passes on rolls 0 to 29.
        int probability = SPUtils.getInt("app_config_correction_vote_show_percent", 0);

        if (probability == 0) {
            return;
        }
        if (probability != 100 && new Random().nextInt(100) >= probability) {
            return;
        }
        // Stops when the current page index is outside the chapter's page list, for example while
        // a chapter is still being laid out.
        if (mPageLoader.getCurChapter() == null || mPageLoader.getCurChapter().getTxtPageList() == null || mPageLoader.getCurChapter().getTxtPageList().size() <= mPageLoader.getPagePos()) {
            return;
        }

        TxtPage txtPage = mPageLoader.getCurChapter().getTxtPageList().get(mPageLoader.getPagePos());
        List<Paragraph> paragraphPageList = txtPage.getParagraphs();
        List<String> pageLines = txtPage.getLines();

        List<Paragraph> paragraphList = new ArrayList<>();
        //得到所有点过纠错段落的集合
        if (null != paragraphPageList && paragraphPageList.size() > 0) {
            int index = 0;
            for (Paragraph paragraph : paragraphPageList) {
                if (paragraph.getCorrectionNum() > 0) {
                    // Example: a page holds paragraphs A, B, C, all corrected. A and B count. C
                    // counts only if the page's last line ends with "\n", meaning C ends on this
                    // page rather than running on to the next.
                    if (index == paragraphPageList.size() - 1) {
                        // 本页最后一段只有在本页结束时才算
                        String string = pageLines.get(pageLines.size() - 1);
                        if (string.endsWith("\n")) {
                            paragraphList.add(paragraph);
                        }
                    } else {
                        paragraphList.add(paragraph);
                    }
                }
                index++;
            }

            if (paragraphList.size() > 0) {

                // A random corrected paragraph is picked, then matched by id in
                // curShowChapterBean, because the vote dialog takes an index into that chapter's
                // full list.
                int randomValue = new Random().nextInt(paragraphList.size());

                int chapterPos = mPageLoader.getChapterPos();
                if (chapterPos == -1 || chapterPos >= mChapters.size()) {
                    return;
                }
                List<Paragraph> paragraphs = curShowChapterBean.getParagraphList();
                if (null != paragraphs && paragraphs.size() > 0) {
                    for (int i = 0; i < paragraphs.size(); i++) {
                        if (paragraphList.get(randomValue).getParagraphId() == paragraphs.get(i).getParagraphId()) {
                            autoClickPos(i);
                            return;
                        }
                    }
                }
            }
        }
    }

    private void tryShowRightTopTip() {
        // Shown at most once ("show_error_rewarded_rule_tip") and only after the reading guide is
        // dismissed; it waits one second.
        if (SPUtils.getBoolean("show_error_rewarded_rule_tip", false) || SPUtils.getBoolean("showGuideKeyNew", true)) {
            return;
        }
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                // The timer runs on its own thread, so the views and the popup are used on the
                // main thread.
                runOnUiThread(() -> {
                    if (readAblTopMenu.getVisibility() == View.VISIBLE) return; // 菜单显示不再展示汽泡
                    // 根据当前锚点进行弹窗
                    BasePopupView view = new ErrorRewardedRuleTipDialog(getInstance());
                    view.getPopupContentView().measure(0, 0);
                    int measuredWidth = view.getPopupContentView().getMeasuredWidth();
                    XPopup.Builder builder = new XPopup.Builder(getInstance());
                    builder.hasShadowBg(false);
                    // The tip's right edge lines up with the tip icon's right edge and its top
                    // with the icon's bottom; the flag is stored only after the tip is shown.
                    builder.offsetX(iv_right_read_tip.getRight() - measuredWidth);
                    builder.offsetY(iv_right_read_tip.getBottom());
                    builder.asCustom(view);
                    view.show();
                    SPUtils.putBoolean("show_error_rewarded_rule_tip", true);
                });
            }
        };
        errorRuleTiptimer.schedule(task, 1000);
    }

    @Override
    public void onDestroy() {
        // Removes the receiver, the screen-on runnable and queued messages 1 to 9, then closes the
        // book and nulls mPageLoader; callbacks that still arrive check mPageLoader for null
        // before using it.
        super.onDestroy();
        unregisterReceiver(mReceiver);
        mHandler.removeCallbacks(keepScreenRunnable);
        for (int i = 1; i <= 9; i++) {
            mHandler.removeMessages(i);
        }
        if (mPageLoader != null) {
            mPageLoader.closeBook();
            mPageLoader = null;
        }
        if (null != mRewardAdUtil) {
            mRewardAdUtil.destroy();
        }

    }

    /**
     * On "Login_Success" with a non-empty token, the balance is reloaded and the current chapter
     * fetched again without the cache short-circuit, so it is requested even if already loaded.
     */
    public void onEventMainThread(Object event) {
        {
            if (!UserSession.getUserAppToken().isEmpty()) {
                getUserInfo();
                getRequest1(currentPosition);

            }
        }
    }

    public boolean saveLastChapterReadPosition() {//自动保存阅读章节
        // Visits from correction or vote records never overwrite the saved position; "" + id is
        // never empty, so the id check does not stop it.
        if (isFromCorrectionRecord || isFromVoteRecord || TextUtils.isEmpty(mBook.getNovelId() + "")) {
            return false;
        }

        // 只在页面加载完成时保存
        if (mPageLoader.getPageStatus() != 2)
            return false;
        // Stores the page index and the chapter number of the current chapter into the book and
        // the local store, and returns true only when something was saved.
        if (-1 == mPageLoader.getChapterPos() || -1 == mPageLoader.getPagePos()) {
            return false;
        }
        mBook.setLastReadPosition(mPageLoader.getPagePos());

        ChapterBean currentChapterBean = mChapters.get(mPageLoader.getChapterPos());
        mBook.setHisttoryChapterNum(currentChapterBean.getChapterNo());
        BookService.getInstance().saveOrUpdateChapter(mBook);
        return true;
    }


    private boolean isInit = false;

    // 按设定的熄屏时间保持或取消屏幕常亮
    private void screenOffTimerStart() {
        if (screenTimeOut <= 0) {
            keepScreenOn(true);
        } else {
            // screenTimeOut is in seconds and the system timeout in milliseconds. Example: 300 s
            // against a 60000 ms system timeout keeps the screen on for 240000 ms, then clears the
            // flag. A non-positive difference clears it at once.
            int screenOffTime = screenTimeOut * 1000 - Settings.System.getInt(getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, 0);
            if (screenOffTime > 0) {
                mHandler.removeCallbacks(keepScreenRunnable);
                keepScreenOn(true);
                mHandler.postDelayed(keepScreenRunnable, screenOffTime);
            } else {
                keepScreenOn(false);
            }
        }
    }

    private void postSaveReadRecord(String chapterId, String extra) {
        // Sends a read record for an explicit chapter id and extra value; the response is ignored.
        PostEngine.request(new SaveReadRecordReq("" + mBook.getNovelId(), chapterId, extra), mContext, new RtReqCallBack<String>() {
            @Override
            public void onSuccess(String content) {
            }
        });
    }

    private void postSaveReadRecord(SaveReadRecordReq req) {
        if (isFromCorrectionRecord || isFromVoteRecord) {//来自纠错记录或投票记录的阅读不更新阅读记录
            return;
        }
        // The response to this report is ignored.
        PostEngine.request(req, mContext, new RtReqCallBack<String>() {
            @Override
            public void onSuccess(String content) {
            }

        });

    }

    /**
     * Called after a completed reward video. isReward is set before the unlock so onChapterChange
     * ignores the reopen. A bean with text replaces the entry, clears VIP state and hides the
     * panels. Message 6 or 7 is posted without the page-status check used by the purchase path.
     * Errors clear isReward.
     */
    private void rewardChapter() {
        isPrev = false;
        mChapterService.deleteChapterCacheFile(mChapters.get(mPageLoader.getChapterPos()));
        isReward = true;
        mPageLoader.rewardChapter(mChapters.get(mPageLoader.getChapterPos()), new ResultCallback() {
            @Override
            public void onFinish(Object o, int accuracy) {
                if (o instanceof ChapterBean) {
                    isReward = false;
                    final ChapterBean chapterBean = (ChapterBean) o;
                    if (null == mChapters) return;
                    if (null == mPageLoader) return;
                    LogUtil.INSTANCE.i("reward", "reward:" + mChapters.get(mPageLoader.getChapterPos()).toString() + ".......");
                    if (null == chapterBean || TextUtils.isEmpty(chapterBean.getContent())) {
                        return;
                    }
                    adjust(chapterBean);
                    isVipChapter = false;
                    setVipChapter();
                    flBalanceAdequate.setVisibility(View.GONE);
                    flBalanceLow.setVisibility(View.GONE);
                    new Thread(() -> {
                        {
                            dispatchRewardedChapter(chapterBean);
                        }
                    }).start();
                }
            }

            @Override
            public void onError(Exception e) {
                isReward = false;
            }

            private void dispatchRewardedChapter(ChapterBean o) {
                if (null == mPageLoader) return;
                if (!NetworkUtils.isNetworkAvailable(getApplicationContext())) {
                    mHandler.sendMessage(mHandler.obtainMessage(7));
                } else {
                    final Message msg = mHandler.obtainMessage(6);
                    msg.obj = o;
                    mHandler.sendMessage(msg);
                }
            }
        });
    }

    private void skipToVotePage() {

        // Runs at most once, from init. isInit is set even when no page matches, so a later init
        // does not search again.
        if (isInit || !isSkip) {
            return;
        }
        if (null != mPageLoader) {
            TxtChapter chapter = mPageLoader.getCurChapter();
            if (null != chapter) {
                List<TxtPage> txtPages = chapter.getTxtPageList();
                for (int i = 0; i < txtPages.size(); i++) {
                    if (null != txtPages.get(i)) {
                        if (null != txtPages.get(i).getParagraphs()) {
                            // Matching relies on Paragraph equality against a bean built from the
                            // parsed recordParagraphId; a non-numeric id throws
                            // NumberFormatException.
                            if (txtPages.get(i).getParagraphs().contains(new Paragraph(Integer.parseInt(recordParagraphId)))) {
                                mPageLoader.skipToPage(i);

                                break;
                            }
                        }
                    }
                }
            }
        }
        isInit = true;
    }

    private void rewardError() {
        // The correction page opens only when isLogin returns true, with the selected paragraph
        // index and the chapter on screen.
        boolean isLogin = LoginUtil.INSTANCE.isLogin(this);
        if (isLogin) {
            ErrorRewardedActivity.Companion.open(this, readPvContent.getIndexesBySelectStr(), curShowChapterBean);
        }
    }
}
