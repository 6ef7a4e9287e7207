package com.sky.novel.ui.activity;

import logkit.core.util.log.LogUtils2;

import reader.common.core.callback.ActionCallback;
import reader.common.core.utils.NetworkUtils;
import reader.common.core.utils.LoginChecker;
import reader.common.core.utils.ReadStateUtils;
import reader.common.core.utils.TxtPageHelper;
import reader.common.core.utils.SimpleObserver;
import reader.common.core.utils.ShareUtils;
import reader.common.core.presenter.PreviewBookDetailPresenter;
import reader.common.app.user.UserSession;
import reader.common.app.event.TopicEventType;
import reader.common.app.tools.AppConfigManager;
import reader.common.app.tools.ToastUtils2;
import reader.common.app.tools.ClickUtils;
import reader.popup.core.builder.PopupBuilder;
import reader.bus.live.core.hub.AppEventHub;
import android.text.TextUtils;
import android.view.DragEvent;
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
import com.lxj.xpopup.core.BasePopupView;
import com.mcs.viewpager.OrientationViewPager;
import com.belsavan.ad.ADUtil;
import com.belsavan.ad.utils.SPUtils;
import com.belsavan.easyad.R;
import com.sky.novel.adaper.BookPageAdapter;
import com.sky.novel.adaper.VerticalBookPageAdapter;
import com.sky.novel.net.PostEngine;
import com.sky.novel.net.RtReqCallBack;
import com.sky.novel.pojo.ChapterBean;
import com.sky.novel.pojo.NovelBean;
import com.sky.novel.ui.adapter.MyCommonAdapter;
import com.sky.novel.ui.dialog.FontSettingMenu;
import com.sky.novel.ui.dialog.GetVip2Dialog;
import com.sky.novel.ui.dialog.ReportDialog;
import com.sky.sea.base.BaseActivity;
import com.sky.sea.download.DownloadActivity;
import com.sky.sea.home.TaskContreActivity;
import com.sky.sea.net.request.BookReviewSwitchRequest;
import com.sky.sea.net.request.GetMyInfoRequest;
import com.sky.sea.usermanager.UserInfo;
import com.sky.sea.util.view.EmptyView;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.List;

import xyz.jaldedex.myreader.entity.Setting;
import xyz.jaldedex.myreader.greendao.service.BookService;
import xyz.jaldedex.myreader.greendao.service.ChapterService;
import xyz.jaldedex.myreader.widget.page.BackGroundView;
import xyz.jaldedex.myreader.widget.page.TxtChapter;
import xyz.jaldedex.myreader.widget.page.TxtPage;

public class ReadActivity extends BaseActivity{

    private FrameLayout guiFrame;


    private Setting mSetting;

    private VerticalBookPageAdapter pagerAdapter;
    private BookPageAdapter pagerAdapterHorizontal;


    private List<TxtPage> txtPageList;
    private List<ChapterBean> mChapters;
    private List<ChapterBean> mConvertChapters;
    private List<ChapterBean> mConvertChaptersForLeftMenu;

    private NovelBean mBook;
    private BookService mBookService;
    private Animation mBottomInAnim;
    private FontSettingMenu fontSettingMenu;

    private MyCommonAdapter<ChapterBean> chapterBeanCommonAdapter;
    private PreviewBookDetailPresenter previewBookDetailPresenter;

    public void getUserInfo() {
        PostEngine.request(new GetMyInfoRequest(UserSession.getUserId()), new RtReqCallBack<UserInfo>() {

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
                        LogUtils2.log(TAG, e.getMessage());
                    }

                }
            }
        });
    }

    public void initListener() {
        iv_right_read_title.setOnClickListener(this::openErrorInstructions);
        llWgDpLight.setOnClickListener(this::onNightDayClick);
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
                if (NetworkUtils.isConnected()) {
                    skipToChapterAndPage(pos, 0);
                } else {
                    try {
                        // The cache lookup indexes mConvertChaptersForLeftMenu by the raw row, not
                        // by pos. Any failure here, such as an out-of-range row, is printed and
                        // the drawer still closes.
                        ChapterBean bean = ChapterService.getInstance().getChapterById(mConvertChaptersForLeftMenu.get(position).getNovelChapterId());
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
                                        PopupBuilder popupBuilder = new PopupBuilder(ReadActivity.this);
                                        // The dialog ignores the back key but closes on an outside
                                        // touch.
                                        popupBuilder.dismissOnBackPressed(Boolean.FALSE);
                                        popupBuilder.enableDrag(false);
                                        popupBuilder.dismissOnTouchOutside(Boolean.TRUE);
                                        BasePopupView p = new GetVip2Dialog(ReadActivity.this, new GetVip2Dialog.VipActionListener() {
                                            @Override
                                            public void onConfirm() {
                                                // The purchase page opens only for a logged-in user.
                                                if (LoginChecker.checkLogin(ReadActivity.this)) {
                                                    startActivity(TaskContreActivity.getIntent(ReadActivity.this, AppConfigManager.getConfig("app_h5_free_ad_card_purchase_page").getLinkurl(), "from_ad_free"));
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
                        PopupBuilder popupBuilder = new PopupBuilder(ReadActivity.this);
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
                    previewBookDetailPresenter.addToBookshelf(mContext, UserSession.getUserId(), mBook.getNovelId() + "", new ActionCallback() {
                        @Override
                        public void onSuccess() {
                            // Listeners on the AddToBookrack channel get the book before the local
                            // flag and icon change.
                            AppEventHub.getInstance()
                                    .getChannel(TopicEventType.AddToBookrack)
                                    .postValue(mBook);
                            ToastUtils2.showSuccess(mContext,mContext.getResources().getString(R.string.addToMyCollectSuccess));
                            mBook.setNovelCollect("1");
                            initFavorites(mSetting.isDayStyle());
                        }

                        @Override
                        public void onFailure() {

                        }
                    });
                }
            }
        });

        iv_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 防止按钮连续点击
                if (ClickUtils.isFastClick(v.getId())) {
                    return;
                }
                if (mBook == null) {
                    return;
                }
                // DownloadActivity opens only when the login check passes.
                if (LoginChecker.checkLogin(ReadActivity.this)) {
                    DownloadActivity.open(ReadActivity.this, mBook.getNovelId() + "");
                }
            }
        });

        iv_comment_switch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 防止按钮连续点击
                if (ClickUtils.isFastClick(v.getId())) {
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
                    PostEngine.request(new BookReviewSwitchRequest(mBook.getNovelId(), n), ReadActivity.this, new RtReqCallBack<String>() {
                        @Override
                        public void onSuccess(String bean) {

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
                if (ClickUtils.isFastClick(v.getId())) {
                    return;
                }
                if (mBook == null) {
                    return;
                }
                ShareUtils.shareBook(ReadActivity.this, mBook.getNovelId() + "", false);
            }
        });

        rl_read_reward.setOnClickListener(this::onErrorInstructionClick);

        fontSettingMenu.setCallback(this, new FontSettingMenu.FontSettingListener() {
            @Override
            public void onPageModeChanged() {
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

                int c = mBookService.getBookById(mBook.getNovelId()).paragraphId;
                // Both pagers move to the same page, so whichever one the new mode shows opens at
                // the stored paragraph.
                int position = TxtPageHelper.getInstance().findPageIndex(txtPageList, c);
                bookViewPager.scrollToPosition(position);
                bookViewPagerHorizontal.setCurrentItem(position, false);
                bgd_view.setTxtPage(mBook, TxtPageHelper.getInstance().getChapter(txtPageList.get(position).chapterPos),txtPageList.get(position));

                // The guide overlay shows by default until "showGuideKey" is stored as false.
                boolean showAnim = SPUtils.getBoolean("showGuideKey", true);


                hideReadMenu();
                if (showAnim) {
                    //显示引导蒙层
                    guiFrame.setVisibility(View.VISIBLE);
                    //显示引导蒙层
                    if (ReadStateUtils.isVerticalMode()) {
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
                TxtPageHelper.getInstance().loadChapterPages(ReadActivity.this, chapterPos)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SimpleObserver<TxtChapter>() {
                            @Override
                            public void onNext(@io.reactivex.annotations.NonNull TxtChapter txtChapter) {
                                try {
                                    ev.hide();
                                    fl_content.setVisibility(View.GONE);
                                    // The list is refilled in place, so anything holding this same
                                    // list reference sees the new pages.
                                    txtPageList.clear();
                                    txtPageList.addAll(txtChapter.getTxtPageList());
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

    private DrawerLayout drawerLayout;
    private LinearLayout llWgDpFront;
    private LinearLayout llWgDpLight;
    private RelativeLayout rl_guide;
    private RelativeLayout rl_guide2;
    private RelativeLayout rl_read_reward;
    private LinearLayout llWgDpMenu;
    private ImageView ivmenupx;
    private View view;

    private TextView tvDiLeft;
    private ImageView ivfavorites, ivshare, ivshare_new, iv_comment_switch;
    private ImageView iv_right_read_title;
    private ImageView iv_download;

    private EmptyView ev;
    private FrameLayout fl_content;
    //滚动翻页
    private RecyclerView bookViewPager;
    private OrientationViewPager bookViewPagerHorizontal;
    private BackGroundView bgd_view;

    /**
     * This field is static, so the current chapter index is shared by every ReadActivity instance
     * and outlives this one.
     */
    public static  int chapterPos;

    public int position;
}
