/*
 * Bottom popup for one paragraph of a chapter, with a comment tab and, when the server reports
 * votes, a vote tab, laid out as a ViewPager driven by MagicIndicator tabs. onCreate checks the
 * paragraph index, then runs bindViews, initListener, initData and applyNightMode in that order.
 * bindViews resolves the paragraph and views that the later steps use. initListener builds
 * adapters over the fragments and tabTitles lists, which applyTabInfo later refills in place from
 * the network response. The popup is its own LifecycleOwner for the EventChannel observers
 * registered in show; these adjust commentNum and voteNum and rebuild the tab titles. dismiss ends
 * that lifecycle and removes the fragments from the activity.
 */
package com.jalvilia.page.read.commentAndErrorDialog;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.viewpager.widget.ViewPager;

import app.ui.util.ImageViewUtils;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.novel.jalvilia.R;
import com.jalvilia.busEvent.AddOrReduceParagraphCorrectionNumByCommentBean;
import com.jalvilia.net.JavaToKotlinNet;
import com.jalvilia.net.response.ChapterBean;
import com.jalvilia.net.response.GetNovelParagraphCommentTopTabInfoResp;
import com.jalvilia.net.response.Paragraph;
import com.jalvilia.page.h5.H5Activity;
import com.jalvilia.page.read.ReadSettingUtil;
import com.jalvilia.util.CollectionUtils2;
import com.jalvilia.util.PageMenuUtils;
import com.jalvilia.widget.dialog.BaseBottomPopupView;
import com.jalvilia.widget.dialog.BaseFragmentAdapter;

import eventbus.EventChannel;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

//评论和纠错弹窗

public class CommentAndErrorDialog extends BaseBottomPopupView implements View.OnClickListener, LifecycleOwner {

    public FragmentActivity activity;
    public BaseFragmentAdapter fragmentAdapter;
    public CommentTabAdapter titleAdapter;
    public MagicIndicator magicIndicator;
    public ViewPager viewPager;
    public ImageView rightImage;
    public ImageView leftImage;
    public LinearLayout dialogLayout;
    /**
     * -1 means no paragraph was given; onCreate dismisses the popup in that case.
     */
    public int paragraphIndex = -1;
    public Paragraph paragraph;
    public ChapterBean chapter;
    public GetNovelParagraphCommentTopTabInfoResp commentTabInfo;

    public CommentAndErrorDialog(FragmentActivity activity, int paragraphIndex, ChapterBean chapter) {
        super(activity);
        this.activity = activity;
        this.paragraphIndex = paragraphIndex;
        this.chapter = chapter;
    }

    /**
     * Shared by reference with titleAdapter; applyTabInfo and refreshTabTitles clear and refill it
     * rather than replacing it, so the adapter sees the new entries.
     */
    public List tabTitles = new ArrayList();
    public String commentTitle;
    public String voteTitle;
    public int commentNum = 0;
    public int voteNum = 0;

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_comment_error_layout;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Marks the owner RESUMED so the observers registered in show are tied to a live
        // lifecycle.
        lifecycleRegistry.setCurrentState(Lifecycle.State.RESUMED);
        // Guards the index before bindViews calls get on the paragraph list, which would otherwise
        // throw for an out-of-range index.
        if (paragraphIndex == -1 || chapter == null || chapter.getParagraphList() == null
                || paragraphIndex >= chapter.getParagraphList().size()) {
            dismiss();
            return;
        }
        // Order matters: initListener attaches adapters to the views bindViews found, and initData
        // needs the paragraph that bindViews set.
        bindViews();
        initListener();
        initData();
        applyNightMode(!ReadSettingUtil.INSTANCE.isDay());
    }

    public boolean commentOnly = false;

    public CommentAndErrorDialog(FragmentActivity activity, int paragraphIndex, ChapterBean chapter, boolean commentOnly) {
        super(activity);
        this.activity = activity;
        this.paragraphIndex = paragraphIndex;
        this.chapter = chapter;
        this.commentOnly = commentOnly;
    }

    public CommentAndErrorDialog(FragmentActivity activity, int paragraphIndex, ChapterBean chapter, String sourceTag) {
        super(activity);
        this.activity = activity;
        this.paragraphIndex = paragraphIndex;
        this.chapter = chapter;
        this.sourceTag = sourceTag;
    }

    private void initData() {
        if (chapter == null) {
            dismiss();
        }
        // Ids are sent as strings; the callback hands the response to applyTabInfo and returns
        // Unit to satisfy the Kotlin lambda type.
        JavaToKotlinNet.INSTANCE.getNovelParagraphCommentTopTabInfo(chapter.getNovelId() + "",
                chapter.getChapterNo() + "", paragraph.getParagraphId() + "", resp -> {
                    applyTabInfo(resp);
                    return Unit.INSTANCE;
                });
    }

    /**
     * A null response is ignored and leaves the tabs empty. Otherwise the comment tab always comes
     * first and the vote tab is added only when voteNum > 0. For example, commentNum 0 and voteNum
     * 3 give the tabs "comment(0)" and "vote(3)".
     */
    public final void applyTabInfo(GetNovelParagraphCommentTopTabInfoResp resp) {
        if (resp == null) return;
        commentTabInfo = resp;

        fragments.clear();
        tabTitles.clear();

        commentNum = resp.commentInfo.commentNum;
        voteNum = resp.voteInfo.voteNum;

        commentTitle = activity.getString(R.string.comment) + "(" + commentNum + ")";
        voteTitle = activity.getString(R.string.vote) + "(" + voteNum + ")";

        fragments.add(ParagraphCommentFragment.getInstance(paragraphIndex, chapter, commentOnly,
                resp.forbiddenInfo, sourceTag));
        tabTitles.add(commentTitle);

        if (resp.voteInfo.voteNum > 0) {
            fragments.add(ErrorRewardedVoteFragment.getInstance(paragraphIndex, chapter, getMaxHeight()));
            tabTitles.add(voteTitle);
        }

        // Both lists were changed in place, so both adapters must be told to redraw.
        fragmentAdapter.notifyDataSetChanged();
        titleAdapter.notifyDataSetChanged();

        // Jumps to the vote tab only when there are no comments and a vote tab exists; commentOnly
        // keeps the comment tab selected.
        if (!commentOnly && resp.commentInfo.commentNum < 1 && resp.voteInfo.voteNum > 0) {
            magicIndicator.onPageSelected(1);
            viewPager.setCurrentItem(1);
        }
    }

    /**
     * The same list instance is handed to fragmentAdapter in initListener.
     */
    public List<Fragment> fragments = new ArrayList<>();

    private void initListener() {
        // The adapters must exist before the network callback reaches applyTabInfo, which calls
        // notifyDataSetChanged on both.
        fragmentAdapter = new BaseFragmentAdapter(fragments, activity.getSupportFragmentManager());
        viewPager.setAdapter(fragmentAdapter);

        // 初始化导航栏
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdjustMode(true);
        // The two tab colors are picked once, from the day/night setting at build time.
        titleAdapter = new CommentTabAdapter(getContext(), tabTitles, viewPager,
                activity.getResources().getColor(ReadSettingUtil.INSTANCE.isDay() ? R.color.color333333 : R.color.colorD4D4D4),
                activity.getResources().getColor(ReadSettingUtil.INSTANCE.isDay() ? com.belsavan.easyad.R.color.color_019118 : com.belsavan.easyad.R.color.color_03AB6D));
        commonNavigator.setAdapter(titleAdapter);
        magicIndicator.setNavigator(commonNavigator);

        // Keeps the indicator's selected tab and the pager's current page in step when either one
        // changes.
        ViewPagerHelper.bind(magicIndicator, viewPager);

        leftImage.setOnClickListener(this);
        rightImage.setOnClickListener(this);
    }

    public final void bindViews() {
        // Resolved from the index that onCreate has already checked; initData and the
        // comment-count events rely on it.
        paragraph = chapter.getParagraphList().get(paragraphIndex);
        dialogLayout = findViewById(R.id.ll_dialog_error_rewarded_vote_layout);
        magicIndicator = findViewById(R.id.magic_indicator);
        magicIndicator.canScrollHorizontally(1);
        viewPager = findViewById(R.id.vp_dialog);
        rightImage = findViewById(R.id.title_iv_right_image);
        leftImage = findViewById(R.id.title_iv_left_image);
    }

    /**
     * Created in the INITIALIZED state, moved to RESUMED in onCreate and to DESTROYED in dismiss.
     */
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    /**
     * Empty by default; only the sourceTag constructor sets it, and it is passed on to the comment
     * fragment.
     */
    public String sourceTag = "";
    @Override
    public void dismiss() {
        // Ends the lifecycle before the popup closes, so observers registered against this owner
        // see it finish.
        lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
        super.dismiss();
        // The adapter places the fragments in the activity's fragment manager, so they are removed
        // there explicitly. Any exception is printed so that dismiss still completes.
        try {
            if (!CollectionUtils2.isEmpty(fragments)) {
                for (Fragment fragment : fragments) {
                    activity.getSupportFragmentManager().beginTransaction().remove(fragment).commit();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    @Override
    public int getMaxHeight() {
        // A maxHeight of 0 means none was set, so the popup falls back to 97% of the app height;
        // for example, 2000 px gives 1940.
        return popupInfo.maxHeight == 0 ? (int) (XPopupUtils.getAppHeight(getContext()) * 0.97f)
                : popupInfo.maxHeight;
    }

    @Override
    public int getMaxWidth() {
        // An unset width falls back to the full app width.
        return popupInfo.maxWidth == 0 ?
                (int) (XPopupUtils.getAppWidth(getContext()) * 1f)
                : popupInfo.maxWidth;
    }

    @Override
    public int getPopupHeight() {
        // The popup height is always the full app height, whatever maxHeight is.
        return (int) (XPopupUtils.getAppHeight(getContext()) * 1f);
    }

    @Override
    public void onClick(View v) {
        // The left icon closes the popup; the right icon opens the error instructions page.
        switch (v.getId()) {
            case R.id.title_iv_left_image:
                dismiss();
                break;
            case R.id.title_iv_right_image:
                // 跳转h5
                H5Activity.Companion.open(activity, PageMenuUtils.getLinkUrl("app_h5_error_Instructions_page"));
                break;
        }
    }

    @Override
    public BasePopupView show() {
        // Observers are registered before the activity check, so they are attached even when show
        // returns null.
        registerBusEvents();
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return null;
        }

        return super.show();
    }

    private void registerBusEvents() {
        EventChannel.get("Error_Rewarded_List").observe(this, o -> {
            onErrorRewardedList(o);
        });

        // 监听评论数增加的通知
        EventChannel.get("Paragraph_Comment_Number").observe(this, o -> {
            onCommentNumAdded(o);
        });

        // 监听评论数减少的通知
        EventChannel.get("Paragraph_Comment_Number_Reduce").observe(this, o -> {
            onCommentNumReduced(o);
        });
    }

    /**
     * Only a non-zero Integer updates voteNum; other payloads and zero are ignored. A count update
     * never adds a vote tab, because refreshTabTitles decides on that from the first response.
     */
    public final void onErrorRewardedList(Object o) {
        if (o == null) return;
        if (o instanceof Integer) {
            int errorRewardedCount = (int) o;
            if (errorRewardedCount == 0) {
                return;
            }
            voteNum = errorRewardedCount;
            refreshTabTitles();
            titleAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Posts a follow-up event carrying the paragraph and true, so listeners elsewhere can raise
     * their count for this paragraph too.
     */
    public final void onCommentNumAdded(Object o) {
        commentNum++;
        EventChannel.get("Add_OrReduce_Paragraph_Correction_Num").post(
                new AddOrReduceParagraphCorrectionNumByCommentBean(paragraphIndex, paragraph, chapter, true));
        refreshTabTitles();
        titleAdapter.notifyDataSetChanged();
    }

    public final void onCommentNumReduced(Object o) {
        // The count stops at zero, but the decrease event is still posted. For example, commentNum
        // 0 stays 0 and listeners still get false.
        if (commentNum > 0) {
            commentNum--;
        }
        EventChannel.get("Add_OrReduce_Paragraph_Correction_Num").post(
                new AddOrReduceParagraphCorrectionNumByCommentBean(paragraphIndex, paragraph, chapter, false));
        refreshTabTitles();
        titleAdapter.notifyDataSetChanged();
    }

    /**
     * Rebuilds the titles from the current counts. Whether the vote tab appears depends on
     * commentTabInfo from applyTabInfo, not on the current voteNum.
     */
    public final void refreshTabTitles() {
        commentTitle = activity.getString(R.string.comment) + "(" + commentNum + ")";
        voteTitle = activity.getString(R.string.vote) + "(" + voteNum + ")";
        tabTitles.clear();
        tabTitles.add(commentTitle);
        if(commentTabInfo.voteInfo.voteNum >0){
            tabTitles.add(voteTitle);
        }
    }

    /**
     * onCreate passes the negation of the day setting; each branch swaps both title icons, the
     * indicator color and the dialog background.
     */
    public void applyNightMode(boolean isNight) {
        if (isNight) {
            ImageViewUtils.setImageFromResource(rightImage, R.drawable.icon_error_rewarded_tip_night);
            ImageViewUtils.setImageFromResource(leftImage, R.drawable.icon_vote_under_night);
            magicIndicator.setBackgroundColor(activity.getResources().getColor(com.belsavan.easyad.R.color.color_262626));
            dialogLayout.setBackground(activity.getResources().getDrawable(com.belsavan.easyad.R.drawable.shape_top_round_dialog_bg_night));
        } else {
            ImageViewUtils.setImageFromResource(rightImage, R.drawable.icon_error_rewarded_tip);
            ImageViewUtils.setImageFromResource(leftImage, R.drawable.icon_vote_under);
            magicIndicator.setBackgroundColor(activity.getResources().getColor(com.belsavan.easyad.R.color.white));
            dialogLayout.setBackground(activity.getResources().getDrawable(com.belsavan.easyad.R.drawable.shape_top_round_dialog_bg));
        }
    }
}
