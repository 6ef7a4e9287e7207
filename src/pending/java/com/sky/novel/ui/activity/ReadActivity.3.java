package com.sky.novel.ui.activity;

import app.core.reading.manager.ChapterNumberFormatter;
import app.core.reading.manager.DataCache;
import app.core.reading.manager.TxtPageHelper;
import app.core.common.user.UserSession;
import app.core.common.util.AppConfigManager;
import app.core.common.util.login.LoginNavigator;
import app.core.common.util.ClickUtils;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.mcs.viewpager.OrientationViewPager;
import com.belsavan.ad.utils.SPUtils;
import com.belsavan.easyad.R;
import com.sky.novel.adaper.BookPageAdapter;
import com.sky.novel.adaper.VerticalBookPageAdapter;
import com.sky.novel.net.PostEngine;
import com.sky.novel.net.RtReqCallBack;
import com.jalvilia.net.request.SaveReadRecordReq;
import com.sky.novel.pojo.AddParagraphCorrectionNumBean;
import com.sky.novel.pojo.ChapterBean;
import com.sky.novel.pojo.NovelBean;
import com.jalvilia.net.response.Paragraph;
import com.sky.novel.ui.adapter.MyCommonAdapter;
import com.sky.sea.MainApplication;
import com.sky.sea.base.BaseActivity;
import com.sky.sea.home.TaskContreActivity;
import com.sky.sea.util.view.EmptyView;
import java.util.Collections;
import java.util.List;
import stream.ValueEmitter;

import xyz.jaldedex.myreader.entity.Setting;
import xyz.jaldedex.myreader.greendao.service.BookService;
import xyz.jaldedex.myreader.widget.BubblePopupView;
import xyz.jaldedex.myreader.widget.page.BackGroundView;
import xyz.jaldedex.myreader.widget.page.DrawConfig;
import xyz.jaldedex.myreader.widget.page.TxtChapter;
import xyz.jaldedex.myreader.widget.page.TxtPage;

/**
 * Reading screen. The vertical RecyclerView and the horizontal pager both show the same
 * txtPageList, so every change to that list is followed by notifying both adapters.
 */
public class ReadActivity extends BaseActivity {
    private FrameLayout fl_content;
    private EmptyView ev;
    private RecyclerView bookViewPager;
    private OrientationViewPager bookViewPagerHorizontal;
    private VerticalBookPageAdapter pagerAdapter;
    private BookPageAdapter pagerAdapterHorizontal;
    private BubblePopupView longPressMenu;
    private BookService mBookService;
    /**
     * Static, so the current chapter index is shared by every instance of this screen. It indexes
     * mConvertChapters and mChapters.
     */
    public static int chapterPos = 0;
    public int position;//页面坐标
    private List<ChapterBean> mChapters;
    private NovelBean mBook;
    private List<ChapterBean> mConvertChapters;
    private List<TxtPage> txtPageList;
    private ImageView ivWgDpLight;
    private ImageView ivWgDpFront;
    private ImageView ivWgDpMenu;
    private BackGroundView bgd_view;
    private View view;
    private LinearLayout lleftMenu;
    private MyCommonAdapter<ChapterBean> chapterBeanCommonAdapter;
    private ImageView iv_download;

    private ImageView iv_right_read_title;
    private AppBarLayout readAblTopMenu;
    private LinearLayout readLlBottomMenu;
    private ImageView ivmenupx;
    private TextView tvmenu;
    private ImageView ivshare_new;
    private List<ChapterBean> mConvertChaptersForLeftMenu;
    private boolean isFromVoteRecord;
    private boolean isFromCorrectionRecord;
    private long enterTime;
    private String recordParagraphId;
    //长按段评
    private int longPressChapter;
    private Runnable runnable;
    private Handler handler;


    private ImageView ivshare;
    private TextView tv_book_name;

    private Setting mSetting;

    /**
     * 夜间白天模式修改，需要改背景
     */
    private void initWidgetBg() {
        // Both branches call showIcon and ev.setBg, so a mode switch refreshes those along with
        // the icons.
        if (mSetting.isDayStyle()) {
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
        bookViewPager.setBackgroundColor(DrawConfig.getInstance().mSettingManager.getBgColor());
        bookViewPagerHorizontal.setBackgroundColor(DrawConfig.getInstance().mSettingManager.getBgColor());
        chapterBeanCommonAdapter.notifyDataSetChanged();
    }

    /**
     * 左侧目录倒序
     */
    private void reverseLeftMenuChapters(ValueEmitter emitter) {
        // Reverses the list in place, then emits 0L and completes once.
        Collections.reverse(mConvertChaptersForLeftMenu);
        emitter.onNext(0L);
        emitter.onComplete();
    }

    private void onErrorInstructionClick(View view) {
        // Without a token the login screen opens instead of the instructions page.
        if (TextUtils.isEmpty(UserSession.getToken())) {
            new LoginNavigator().toLogin(mContext);
            return;
        }
        startActivity(TaskContreActivity.getIntent(mContext, AppConfigManager.getConfig("app_h5_error_Instructions_page").getLinkurl()));
    }

    /**
     * 书籍内容加载完成
     */
    private void onBookLoaded(boolean scrollToRecord, List<TxtPage> list) {
        // On a null or empty result txtPageList is left as it was. The reload view is shown, and
        // the menu is opened unless the long-press menu is showing.
        if (list == null || list.size() == 0) {
            fl_content.setVisibility(View.VISIBLE);
            ev.showReload();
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
            NovelBean collBook = mBookService.getBookById(mBook.getNovelId());
            if (null != collBook) {
                int aLegacyChapterIndex = collBook.getLastReadPosition();
                // A paragraphId of -1 means no paragraph was saved, so the stored read position is
                // used instead.
                if (collBook.paragraphId != -1) {
                    //将NovelChaptId 换成为真正的展示页
                    currentPos = TxtPageHelper.getInstance().indexOfParagraph(txtPageList, collBook.paragraphId);
                    //页面滚动
                    bookViewPager.scrollToPosition(currentPos);
                    //设置底部Tip
                    bgd_view.setTxtPage(mBook, TxtPageHelper.getInstance().getChapter(txtPageList.get(currentPos).chapterPos), txtPageList.get(currentPos));
                    //设置滚动
                    bookViewPagerHorizontal.setCurrentItem(TxtPageHelper.getInstance().indexOfParagraph(txtPageList, collBook.paragraphId), false);
                    chapterPos = txtPageList.get(currentPos).chapterPos;
                } else {
                    // This reads chapterPos before it is replaced with the chapter of the page
                    // found, so it must stay above that assignment.
                    currentPos = TxtPageHelper.getInstance().indexOfReadPosition(txtPageList, chapterPos, aLegacyChapterIndex);
                    bookViewPager.scrollToPosition(currentPos);
                    //设置底部Tip
                    bgd_view.setTxtPage(mBook, TxtPageHelper.getInstance().getChapter(txtPageList.get(currentPos).chapterPos), txtPageList.get(currentPos));
                    bookViewPagerHorizontal.setCurrentItem(currentPos, false);
                    chapterPos = txtPageList.get(currentPos).chapterPos;
                }
            }
        } else {
            // Without scrollToRecord the record id is replaced by "0", and the hot comment is not
            // opened.
            String recordId = scrollToRecord ? recordParagraphId : "0";
            currentPos = TxtPageHelper.getInstance().indexOfParagraph(txtPageList, ChapterNumberFormatter.toInt(recordId));
            bookViewPager.scrollToPosition(currentPos);
            bgd_view.setTxtPage(mBook, TxtPageHelper.getInstance().getChapter(txtPageList.get(currentPos).chapterPos), txtPageList.get(currentPos));
            bookViewPagerHorizontal.setCurrentItem(TxtPageHelper.getInstance().indexOfParagraph(txtPageList, ChapterNumberFormatter.toInt(recordId)), false);
            chapterPos = txtPageList.get(currentPos).chapterPos;
            if (scrollToRecord) {
                // Opens the hot comment 500 ms later, and only when scrollToRecord is set.
                bookViewPager.postDelayed(() -> autoOpenHotComment(recordId), 500);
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
        changeNightAndDaySetting(!mSetting.isDayStyle());
    }

    /**
     * 加载书籍内容
     */
    private void loadBook(boolean scrollToRecord) {
        ev.showLoading();
        TxtPageHelper.getInstance().loadChapters(mBook, mConvertChapters, chapterPos, list -> onBookLoaded(scrollToRecord, list));
    }


    /**
     * The chapter list goes through DataCache under "chapterBeans", not through the intent.
     * novelBean must not be null: setHistoryChapterId would throw.
     */
    public static void open(Context context, List<ChapterBean> chapterBeans, NovelBean novelBean, String chapterContentId) {
        Intent intent = new Intent(context, ReadActivity.class);
        DataCache.getInstance().put("chapterBeans", chapterBeans);
        intent.putExtra("novelBean", novelBean);
        novelBean.setHistoryChapterId(chapterContentId);
        context.startActivity(intent);
    }

    /**
     * 翻到下一页
     */
    private void nextPage() {
        // Taps that come too quickly are ignored.
        if (ClickUtils.isFastClick()) {
            return;
        }
        // While the long-press menu is showing, a forward tap only clears the selection.
        if (longPressMenu.isShowing) {
            clearSelect();
        } else {
            // position must be a valid index into txtPageList, or get throws. Pages of type 1
            // never advance.
            TxtPage txtPage = txtPageList.get(position);
            if (txtPage != null && !(txtPage.type == 1)) {
                // On the last page the next chapter is added, but only if one exists. A loaded
                // chapter has its pages appended unless a text page (type 0) of that chapter is
                // already in the list. Otherwise a loading page is appended and the chapter is
                // preloaded.
                if (position == txtPageList.size() - 1) {
                    if (chapterPos + 1 < mConvertChapters.size()) {
                        TxtChapter txtChapter = TxtPageHelper.getInstance().getLoadedChapter(chapterPos + 1);
                        if (txtChapter != null) {
                            //判断下一章是否已在列表中
                            boolean isEnterLoadState = true;
                            for (TxtPage page : txtPageList) {
                                //章节等于下一章，并且是文字页面
                                if (page.chapterPos == txtChapter.chapterPos && page.type == 0) {
                                    isEnterLoadState = false;
                                    break;
                                }
                            }
                            if (isEnterLoadState) {
                                txtPageList.addAll(txtChapter.getTxtPageList());
                            }
                            pagerAdapter.notifyDataSetChanged();
                            pagerAdapterHorizontal.notifyDataSetChanged();
                            bookViewPagerHorizontal.setCurrentItem(bookViewPagerHorizontal.getCurrentItem() + 1);
                        } else {
                            //进入加载状态页面
                            txtPageList.add(TxtPage.createLoadingPage());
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
            TxtPage page = txtPageList.get(position);
            //当前页是本章最后一页且不是第一页
            if (page.position + 1 == TxtPageHelper.getInstance().getChapter(chapterPos).getTxtPageList().size() && page.position != 0) {
                saveReadRecordReq.setRecordType("2");
            } else if (isChatperChange || page.position == 0) {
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
            PostEngine.request(saveReadRecordReq, mContext, new RtReqCallBack<String>() {
                @Override
                public void onSuccess(String data) {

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
                    int correctionNum = ((Paragraph) chapterParagraphList.getParagraphList().get(bean.getSelectIndex())).getCorrectionNum();
                    // The count is incremented only when add is false.
                    if (!bean.add) {
                        correctionNum++;
                    }
                    ((Paragraph) mConvertChapters.get(longPressChapter).getParagraphList().get(bean.getSelectIndex())).setCorrectionNum(correctionNum);

                    // Every text page listing this paragraph index gets the new count. When clear
                    // is 1 the pages show 0, while the chapter's paragraph keeps correctionNum.
                    for (TxtPage txtPage : txtPageList) {
                        if (txtPage.type == 0) {

                            for (int i = 0; i < txtPage.getPhagraphListNumbers().size(); i++) {
                                if (bean.getSelectIndex() == txtPage.getPhagraphListNumbers().get(i)) {
                                    if (bean.clear == 1) {
                                        txtPage.getCorrectionNums().set(i, 0);
                                    } else {
                                        txtPage.getCorrectionNums().set(i, correctionNum);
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
        if (TextUtils.isEmpty(UserSession.getToken())) {
            return;
        }
        if (MainApplication.showShare) {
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
}
