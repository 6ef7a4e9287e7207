package com.sky.novel.ui.activity;

import app.novel.core.manager.ReadStateUtils;
import app.novel.core.manager.SettingManager;
import app.novel.data.user.UserSession;
import app.novel.data.util.DensityUtils;
import app.ui.core.StatusBarHelper;
import android.content.Intent;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.belsavan.ad.utils.SPUtils;
import com.belsavan.easyad.R;
import com.sky.novel.pojo.ChapterBean;
import com.sky.novel.pojo.NovelBean;
import com.sky.novel.ui.adapter.MyCommonAdapter;
import com.sky.novel.ui.dialog.FontSettingMenu;
import com.sky.sea.base.BaseActivity;
import com.sky.sea.util.view.EmptyView;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import java.util.List;

import xyz.jaldedex.myreader.entity.Setting;
import xyz.jaldedex.myreader.greendao.service.ChapterService;

/**
 * Reading screen: binds the reader's menus, the chapter drawer and the first-run guide, and
 * handles results from screens it opens and the back key.
 */
public class ReadActivity extends BaseActivity {

    private FontSettingMenu fontSettingMenu;

    private NovelBean mBook;
    private DrawerLayout drawerLayout;

    private AppBarLayout readAblTopMenu;
    private Setting mSetting;
    private LinearLayout readLlBottomMenu;

    private LinearLayout llWgDpFront, llWgDpLight, llWgDpMenu;
    private ImageView ivWgDpFront, ivWgDpLight, ivWgDpMenu;
    private TextView tvDiLeft;

    private ImageView ivshare;
    private ImageView ivfavorites;
    private ImageView iv_comment_switch;        //评论开关

    private RecyclerView listChaperRecyclerView;

    private MyCommonAdapter<ChapterBean> chapterBeanCommonAdapter;
    private List<ChapterBean> mConvertChaptersForLeftMenu;
    private TextView tvmenu;
    private LinearLayout lleftMenu;
    private ImageView ivmenupx;
    private ImageView ivshare_new;


    private FrameLayout guiFrame;

    private RelativeLayout ll_read_pv_content;

    private FrameLayout fl_content;
    private ImageView iv_right_read_title;
    private RelativeLayout rl_container;
    private RelativeLayout rl_content;

    private View v_top;
    private View v_bottom;
    private RelativeLayout rl_guide;
    private RelativeLayout rl_guide2;
    private EmptyView ev;

    private View view;

    private ImageView iv_download;

    /**
     * Every view field used below must be looked up before the adapter and the init helpers run.
     * ev must already be set here, because its view is added to fl_content.
     */
    public void initView() {
        StatusBarHelper state = StatusBarHelper.with(this);
        state.fitsSystemWindows(true);
        state.statusBarColor(R.color.black_222222);
        state.init();

        mSetting = SettingManager.getSetting();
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
            if(ReadStateUtils.isSecondGuide()){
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
        int width = DensityUtils.getScreenWidth(this);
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
                        if (ChapterService.getInstance().getChapterHasFullContentById(chapterBean.getNovelChapterId()) != null) {
                            holder.setBackgroundRes(com.novel.jalvilia.R.id.iv_lock, com.novel.jalvilia.R.drawable.ic_select);
                        } else {
                            holder.setBackgroundRes(com.novel.jalvilia.R.id.iv_lock, com.novel.jalvilia.R.drawable.icon_lock);
                        }
                    } else {
                        // A chapter without vip shows the tick only when a full-content record
                        // exists; otherwise the icon is hidden.
                        holder.setTextColorRes(com.novel.jalvilia.R.id.tv_chaptername, selectPosition == position ? R.color.color_019118 : R.color.textColor);
                        if (ChapterService.getInstance().getChapterHasFullContentById(chapterBean.getNovelChapterId()) != null) {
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
                        if (ChapterService.getInstance().getChapterHasFullContentById(chapterBean.getNovelChapterId()) != null) {
                            holder.setBackgroundRes(com.novel.jalvilia.R.id.iv_lock, com.novel.jalvilia.R.drawable.ic_select_black);
                        } else {
                            holder.setBackgroundRes(com.novel.jalvilia.R.id.iv_lock, com.novel.jalvilia.R.drawable.icon_lock_h);
                        }
                    } else {
                        holder.setTextColorRes(com.novel.jalvilia.R.id.tv_chaptername, selectPosition == position ? R.color.color_gray_c8c8c8 : R.color.color_gray_999999);
                        if (ChapterService.getInstance().getChapterHasFullContentById(chapterBean.getNovelChapterId()) != null) {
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
            if (!UserSession.getToken().isEmpty()) {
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

}
