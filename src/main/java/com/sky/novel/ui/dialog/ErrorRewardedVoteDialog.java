/*
 * A bottom-sheet popup lets a reader vote on suggested corrections for one paragraph of a chapter,
 * or pick the paragraph's original text instead. onCreate checks the paragraph index, builds the
 * views and wires the listeners, then asks the presenter for data. The reward-config callback
 * applies the reward labels and then requests the correction list. The list callback refills the
 * `corrections` list, which the adapter and the vote delegate share. Selection lives in
 * `headSelected` for the original-text header and in the delegate's selected position for rows,
 * and the submit button reads both to decide what to send.
 */
package com.sky.novel.ui.dialog;

import com.jalvilia.page.read.commentAndErrorDialog.ErrorVoteDelegate;
import com.jalvilia.page.read.ReadSettingUtil;
import com.jalvilia.util.LoginUtil;
import com.jalvilia.util.theme.ImageHelper;
import com.jalvilia.util.theme.LayoutBackgroundHelper;
import com.jalvilia.util.theme.TextViewHelper;
import com.jalvilia.page.read.commentAndErrorDialog.ErrorRewardedPresenter;
import com.jalvilia.page.read.commentAndErrorDialog.ErrorRewardedVoteView;
import com.jalvilia.page.read.commentAndErrorDialog.ErrorRewardedComplaintDialog;
import com.example.mvvm.utils.UserSession;
import com.jalvilia.util.PageMenuUtils;
import com.jalvilia.util.ToastUtils2;
import android.text.style.ImageSpan;
import eventbus.EventChannel;
import eventbus.EventBusManager;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.XPopupUtils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BasePopupView;
import com.belsavan.ad.event.ShowBarEvent;
import com.belsavan.ad.views.LoadingDailog;
import com.belsavan.easyad.R;
import com.sky.novel.net.PostEngine;
import com.jalvilia.page.read.RtReqCallBack;
import com.jalvilia.net.request.QueryDetectionErrorCorrectionReq;
import com.jalvilia.net.response.Correction;
import com.jalvilia.net.response.GetUserCorrectionRewardConfigResp;
import com.jalvilia.net.response.GetUserParagraphCorrectionListResp;
import com.jalvilia.busEvent.AddParagraphCorrectionNumBean;
import com.jalvilia.net.response.ChapterBean;
import com.jalvilia.net.response.Paragraph;
import com.jalvilia.page.read.errorRewarded.ErrorRewardedActivity;
import com.jalvilia.adapter.BaseRecyclerAdapter;
import com.jalvilia.page.h5.H5Activity;
import com.jalvilia.widget.dialog.RewardPointDialog;
import com.jalvilia.net.response.VoteResponse;
import com.jalvilia.page.read.EmptyView;
import com.jalvilia.widget.MaxHeightRelativeLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;


/**
 * Acts as the click listener for its own title and bottom-bar views, and as the view the presenter
 * calls back with loaded data and vote results.
 */
public class ErrorRewardedVoteDialog extends BottomDialog implements View.OnClickListener, ErrorRewardedVoteView {
    public Activity activity;
    public RelativeLayout headBgLayout;
    public MaxHeightRelativeLayout centerLayout;
    public ImageView leftImage;
    public ImageView rightImage;
    public TextView titleView;
    public TextView original_tip_view;
    public View footView;
    public View headView;
    public TextView submitView;
    public ImageView selectIcon;
    public RelativeLayout bottomLayout;
    public TextView headContentView;
    public TextView topContentView;
    public TextView bottomContentView;
    public LinearLayout backgroundLayout;
    public LinearLayout submitLayout;
    public TextView rewardTipView;
    public SwipeRecyclerView recyclerView;
    public FrameLayout contentLayout;
    public Paragraph paragraph;
    /**
     * -1 means no paragraph was given, and onCreate then dismisses the popup at once.
     */
    public int paragraphIndex = -1;
    public RelativeLayout readMoreLayout;
    /**
     * Given to both the adapter and the vote delegate when they are built. A new list response
     * clears and refills this list in place and never reassigns it.
     */
    public List<Correction> corrections = new ArrayList<>();
    /**
     * True when the original-paragraph header is chosen. Submit then sends a paragraph correction
     * instead of a vote on a row.
     */
    public boolean headSelected = false;
    public BaseRecyclerAdapter adapter;
    public ErrorVoteDelegate voteDelegate;
    /**
     * Null until the first list response arrives. A nonzero voted id means the user has already
     * voted, which locks selection and hides the submit bar.
     */
    public GetUserParagraphCorrectionListResp correctionListResp;
    public ChapterBean chapter;
    /**
     * Kept so that a successful vote can show the reward-points popup with the configured value.
     */
    public GetUserCorrectionRewardConfigResp rewardConfig;
    public ErrorRewardedPresenter presenter;
    public EmptyView emptyView;
    public FrameLayout topBgLayout;

    /**
     * Only stores its arguments. Checking the index against the chapter is left to onCreate.
     */
    public ErrorRewardedVoteDialog(@NonNull Activity context, int paragraphIndex, ChapterBean chapter) {
        super(context);
        this.activity = context;
        this.paragraphIndex = paragraphIndex;
        this.chapter = chapter;
    }

    @Override
    public void onShow() {
        super.onShow();

    }

    @Override
    public BasePopupView show() {
        // Returns null without showing when the host activity is gone, so callers must handle a
        // null result.
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return null;
        }

        super.show();
        return this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Ties the login subscription to this popup as its lifecycle owner, so a later login
        // reloads the list while the popup is alive.
        EventChannel.with("Login_Success").observe(this, o -> onEventMainThread("Login_Success"));
        // Dismisses before any view is bound when the index is -1, the chapter or its paragraph
        // list is missing, or the index is out of range. For example, with 5 paragraphs an index
        // of 5 dismisses.
        if (paragraphIndex == -1 || chapter == null || chapter.getParagraphList() == null || paragraphIndex >= chapter.getParagraphList().size()) {
            dismiss();
            return;
        }
        paragraph = chapter.getParagraphList().get(paragraphIndex);
        // The presenter must exist before reloadCorrections runs. bindClickListeners and
        // applyTheme need the views and adapter that initViews creates, so these calls must keep
        // this order.
        this.presenter = new ErrorRewardedPresenter(this);
        initViews();
        bindClickListeners();
        reloadCorrections();
        applyTheme(!ReadSettingUtil.INSTANCE.isDay());
    }

    /**
     * Dereferences the adapter, the header and the footer, so it only works after initViews.
     */
    public final void bindClickListeners() {
        leftImage.setOnClickListener(this);
        rightImage.setOnClickListener(this);
        readMoreLayout.setOnClickListener(this);
        submitLayout.setOnClickListener(this);
        rewardTipView.setOnClickListener(this);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int i) {
                // While the read-more overlay shows, a long press does nothing and is not
                // consumed.
                if (readMoreLayout.getVisibility() == View.VISIBLE) {
                    return false;
                }
                XPopup.Builder popupBuilder = new XPopup.Builder(getContext());
                // Adapter positions count the header row, so the header count is subtracted to
                // index `corrections`. With one header, position 2 maps to corrections.get(1).
                BasePopupView popup = new ErrorRewardedComplaintDialog(activity, paragraphIndex, chapter, corrections.get(i - recyclerView.getHeaderCount()).getCorrectionId());
                popupBuilder.asCustom(popup);
                popup.show();
                return true;
            }

            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int i) {
                if (readMoreLayout.getVisibility() == View.VISIBLE) {
                    return;
                }
                // Once the user has voted, tapping a row changes nothing.
                if (correctionListResp.getMyVoteCorrectionId() != 0) {
                    return;
                }
                // Clears the header choice so that the header and a row are never selected
                // together.
                setHeadViewState(false);
                if (correctionListResp != null && correctionListResp.getMyVoteCorrectionId() == 0) {
                    // Stores the raw adapter position, header included. Submit subtracts the
                    // header count again when it reads the position back.
                    voteDelegate.setSelectedPosition(i);
                    adapter.notifyDataSetChanged();
                }
            }
        });

        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes every touch while the overlay shows, which blocks
                // scrolling and row taps until read more is tapped.
                if (readMoreLayout.getVisibility() == View.VISIBLE) {
                    return true;
                }
                return false;
            }
        });
        footView.setOnClickListener(view -> onFooterClick(view));
        headView.setOnLongClickListener(view -> showComplaintDialog(view));
        headView.setOnClickListener(view -> onHeadClick(view));
    }

    @Override
    public int getImplLayoutId() {
        return com.novel.jalvilia.R.layout.dialog_error_rewarded_vote_layout;
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    @Override
    public int getPopupHeight() {
        // The popup always takes the full app height.
        return (int) (XPopupUtils.getAppHeight(getContext()) * 1f);
    }

    @Override
    public int getMaxWidth() {
        // Uses the configured popup max width when it is nonzero, otherwise the full app width.
        return popupInfo.maxWidth == 0 ? (int) (XPopupUtils.getAppWidth(getContext()) * 1.0f) : popupInfo.maxWidth;
    }

    @Override
    public int getMaxHeight() {
        // Defaults to 97% of the app height, for example 1940 px for a 2000 px app.
        // adjustContentHeight sizes the list area from this value.
        return popupInfo.maxHeight == 0 ? (int) (XPopupUtils.getAppHeight(getContext()) * 0.97f) : popupInfo.maxHeight;
    }

    public final void initViews() {
        centerLayout = (MaxHeightRelativeLayout) findViewById(com.novel.jalvilia.R.id.rl_center_vote);
        leftImage = (ImageView) findViewById(com.novel.jalvilia.R.id.title_iv_left_image);
        rightImage = (ImageView) findViewById(com.novel.jalvilia.R.id.title_iv_right_image);
        original_tip_view = (TextView) findViewById(com.novel.jalvilia.R.id.tv_original_content_tip);
        titleView = (TextView) findViewById(com.novel.jalvilia.R.id.title_tv_title);
        contentLayout = (FrameLayout) findViewById(com.novel.jalvilia.R.id.fl_vote_content);
        // The empty view shows loading until the list response arrives. Its retry action runs the
        // same reload as onCreate.
        emptyView = new EmptyView(activity, view -> onEmptyRetry(view));
        emptyView.setBg(!ReadSettingUtil.INSTANCE.isDay());
        emptyView.showLoading();
        contentLayout.addView(emptyView.getView());
        backgroundLayout = (LinearLayout) findViewById(com.novel.jalvilia.R.id.ll_backgroud_moudle_dialog_error_rewarded_vote_layout);
        //原始内容
        topContentView = (TextView) findViewById(com.novel.jalvilia.R.id.tv_original_content_top);
        recyclerView = (SwipeRecyclerView) findViewById(com.novel.jalvilia.R.id.srv_vote_list_error);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new BaseRecyclerAdapter(getContext(), corrections);
        voteDelegate = new ErrorVoteDelegate(getContext(), corrections);
        adapter.addItemViewDelegate(voteDelegate);
        recyclerView.setAdapter(adapter);
        //--------------head
        headView = View.inflate(getContext(), com.novel.jalvilia.R.layout.item_error_rewarded_vote_head_layout, null);
        headBgLayout = headView.findViewById(com.novel.jalvilia.R.id.rl_vote_bg_head);
        headContentView = headView.findViewById(com.novel.jalvilia.R.id.tv_original_content_head);
        selectIcon = headView.findViewById(com.novel.jalvilia.R.id.iv_vote_select_head);
        if (paragraph != null && !TextUtils.isEmpty(paragraph.getParagraphContent())) {
            // Strips any run of leading whitespace from the start of the paragraph before it is
            // shown.
            String headContent = paragraph.getParagraphContent().replaceFirst("(^\\s*)", "");
            String iconStr = "icon";
            // The four-letter placeholder exists only so the image span below has characters to
            // cover.
            SpannableString spannableString = new SpannableString(iconStr + " " + headContent);
            Drawable drawable = ContextCompat.getDrawable(activity, com.novel.jalvilia.R.drawable.icon_original);
            // Scales the icon to 90% of its minimum size, for example 40×20 px becomes 36×18 px.
            drawable.setBounds(0, 0, (int) (drawable.getMinimumWidth() * 0.9d), (int) (drawable.getMinimumHeight() * 0.9d));
            spannableString.setSpan(new ImageSpan(drawable), 0, iconStr.length(), 1);
            headContentView.setText(spannableString);
            recyclerView.addHeaderView(headView);
        }
        //----foot
        footView = View.inflate(getContext(), com.novel.jalvilia.R.layout.item_error_rewarded_vote_foot_layout, null);
        // The footer is attached to the list only when the chapter's correction state is nonzero.
        // Otherwise it is hidden and not added.
        if (chapter != null && chapter.getCorrectionState() == 0) {
            footView.setVisibility(View.GONE);
        } else {
            recyclerView.addFooterView(footView);

        }

        readMoreLayout = (RelativeLayout) findViewById(com.novel.jalvilia.R.id.rl_click_read_more);
        //原始内容
        bottomContentView = (TextView) findViewById(com.novel.jalvilia.R.id.tv_original_content_bottom);
        bottomLayout = (RelativeLayout) findViewById(com.novel.jalvilia.R.id.rl_vote_bottom);
        submitView = (TextView) findViewById(com.novel.jalvilia.R.id.tv_submit_vote);
        submitLayout = (LinearLayout) findViewById(com.novel.jalvilia.R.id.ll_submit_vote);
        rewardTipView = (TextView) findViewById(com.novel.jalvilia.R.id.tv_vote_rewarded_tip);
        topBgLayout = findViewById(com.novel.jalvilia.R.id.fl_vote_top_bg);
    }

    /**
     * Night mode swaps in the night drawables and colours and shows the top background layer,
     * which day mode hides.
     */
    public void applyTheme(boolean night) {
        if (night) {
            ImageHelper.setImageRes(leftImage, com.novel.jalvilia.R.drawable.icon_vote_under_night);
            TextViewHelper.setTextColorRes(titleView, com.novel.jalvilia.R.color.colorD4D4D4);
            TextViewHelper.setTextColorRes(original_tip_view, R.color.color_b02e2f);
            ImageHelper.setImageRes(rightImage, com.novel.jalvilia.R.drawable.icon_error_rewarded_tip_night);
            LayoutBackgroundHelper.setBackgroundRes(backgroundLayout, R.drawable.shape_top_round_dialog_bg_night);
            LayoutBackgroundHelper.setBackgroundRes(submitLayout, R.drawable.bg_green_round_send_email_night);
            TextViewHelper.setTextColorRes(submitView, R.color.color_CDCDCD);
            TextViewHelper.setDrawableRes(submitView, com.novel.jalvilia.R.drawable.icon_vote_integral_night);
            TextViewHelper.setTextColorRes(rewardTipView, R.color.color_b02e2f);
            TextViewHelper.setDrawableRes(rewardTipView, com.novel.jalvilia.R.drawable.icon_vote_question_mark_night);
            topBgLayout.setVisibility(View.VISIBLE);
        } else {
            ImageHelper.setImageRes(leftImage, com.novel.jalvilia.R.drawable.icon_vote_under);
            ImageHelper.setImageRes(rightImage, com.novel.jalvilia.R.drawable.icon_error_rewarded_tip);
            TextViewHelper.setTextColorRes(original_tip_view,R.color.color_ea4b48);
            TextViewHelper.setTextColorRes(titleView, R.color.textColor);
            LayoutBackgroundHelper.setBackgroundRes(backgroundLayout, R.drawable.shape_top_round_dialog_bg);
            LayoutBackgroundHelper.setBackgroundRes(submitLayout, R.drawable.bg_green_round_send_email);
            TextViewHelper.setTextColorRes(submitView, R.color.color_white_ffffff);
            TextViewHelper.setDrawableRes(submitView, com.novel.jalvilia.R.drawable.icon_vote_integral);
            TextViewHelper.setTextColorRes(rewardTipView,R.color.color_ea4b48);
            TextViewHelper.setDrawableRes(rewardTipView, com.novel.jalvilia.R.drawable.icon_vote_question_mark);
            topBgLayout.setVisibility(View.GONE);
        }

    }

    public final void reloadCorrections() {
        // A null paragraph leaves the loading state as it is and sends no request.
        if (paragraph == null) {//异常逻辑处理
            return;
        }
        presenter.loadCorrectionData();
    }

    @SuppressLint("NewApi")
    public final void removeGlobalLayoutListener(ViewTreeObserver obs, ViewTreeObserver.OnGlobalLayoutListener listener) {
        if (obs == null) {
            return;
        }
        // Below Jelly Bean only the older removal method exists, so the call is chosen by SDK
        // level. A null observer is ignored.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            obs.removeGlobalOnLayoutListener(listener);
        } else {
            obs.removeOnGlobalLayoutListener(listener);
        }
    }


    @Override
    public void dismiss() {
        super.dismiss();
        // Each dismissal, including the early one in onCreate, posts a ShowBarEvent on the event
        // bus.
        EventBusManager.getDefault().post(new ShowBarEvent());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.novel.jalvilia.R.id.title_iv_left_image:
                dismiss();
                break;
            case com.novel.jalvilia.R.id.title_iv_right_image:
            case com.novel.jalvilia.R.id.tv_vote_rewarded_tip:
                // The right title icon and the reward tip both open the same H5 instructions page,
                // whose URL is looked up by key.
                activity.startActivity(H5Activity.Companion.getIntent(activity, PageMenuUtils.getLinkUrl("app_h5_error_Instructions_page")));
                break;
            case com.novel.jalvilia.R.id.rl_click_read_more:
                // Hiding the overlay re-enables list touches. It also lifts the bottom text's line
                // limit and scrolls the list down by half its height.
                readMoreLayout.setVisibility(View.INVISIBLE);
                bottomContentView.setMaxLines(Integer.MAX_VALUE);
                recyclerView.scrollBy(0, recyclerView.getHeight() / 2);
                break;
            case com.novel.jalvilia.R.id.ll_submit_vote:
                //参与投票
                if (!LoginUtil.INSTANCE.isLogin(getContext())) {
                    // When the user is not logged in, the button only clears the header choice and
                    // submits nothing.
                    setHeadViewState(false);
                    break;
                }
                // A header choice takes priority over any row selection.
                if (headSelected && paragraph != null) {
                    LoadingDailog.show(getContext(), R.string.loading);
                    presenter.submitParagraphCorrection("" + paragraph.getParagraphId());
                    break;
                }
                // Shows the choose prompt if the list has not loaded or the user has already
                // voted.
                if (correctionListResp == null || correctionListResp.getMyVoteCorrectionId() != 0) {
                    ToastUtils2.show(getContext(), R.string.please_choose_you_think_correct);
                    break;
                }
                if (voteDelegate.getSelectedPosition() != -1) {
                    LoadingDailog.show(getContext(), R.string.loading);
                    // The stored position includes the header, so the header count is subtracted.
                    // The list read here is the reordered one saved by the list callback.
                    presenter.submitCorrectionVote("" + correctionListResp.getCorrectionList().get(voteDelegate.getSelectedPosition() - recyclerView.getHeaderCount()).getCorrectionId());
                    break;
                }
                ToastUtils2.show(getContext(), R.string.please_choose_you_think_correct);
                break;
        }
    }

    /**
     * Ignored while the overlay shows or after voting. Otherwise it clears the row selection and
     * then marks the header selected.
     */
    private void onHeadClick(View view) {
        if (readMoreLayout.getVisibility() == View.VISIBLE) {
            return;
        }
        if (correctionListResp == null || correctionListResp.getMyVoteCorrectionId() != 0) {
            return;
        }
        voteDelegate.setSelectedPosition(-1);
        adapter.notifyDataSetChanged();
        setHeadViewState(true);
    }

    /**
     * Opens the complaint popup with correction id 0, where a long-pressed row passes its own id.
     * Returns false while the overlay shows, so the long press is not consumed.
     */
    private boolean showComplaintDialog(View view) {
        if (readMoreLayout.getVisibility() == View.VISIBLE) {
            return false;
        }
        XPopup.Builder popupBuilder = new XPopup.Builder(getContext());
        BasePopupView popup = new ErrorRewardedComplaintDialog(activity, paragraphIndex, chapter, 0);
        popupBuilder.asCustom(popup);
        popup.show();
        return true;
    }

    private void onEmptyRetry(View view) {
        reloadCorrections();
    }

    /**
     * Clears both kinds of selection. If the user is logged in, it runs the detection request and
     * opens the correction screen for the same paragraph only when that request succeeds.
     */
    private void onFooterClick(View view) {
        voteDelegate.setSelectedPosition(-1);
        adapter.notifyDataSetChanged();
        if (correctionListResp != null && correctionListResp.getMyVoteCorrectionId() == 0) {
            setHeadViewState(false);
        }
        if (LoginUtil.INSTANCE.isLogin(getContext())) {
            QueryDetectionErrorCorrectionReq request = new QueryDetectionErrorCorrectionReq();
            PostEngine.request(request, new RtReqCallBack<Object>() {
                @Override
                public void onSuccess(Object entry) {
                    ErrorRewardedActivity.Companion.open(getContext(), paragraphIndex, chapter);
                }
            });
        }
    }

    /**
     * Works out how much height the list area may take, from the laid-out heights of the
     * surrounding views. It must run after layout, which is why the list callback posts it.
     */
    public final void adjustContentHeight() {
        int maxHeight = getMaxHeight();
        int hinghBottom = getResources().getDimensionPixelSize(R.dimen.dp_72);
        int original_tip = original_tip_view.getHeight();
        int headContent = topContentView.getHeight();
        int hingh = submitLayout.getHeight();
        int rewardTip =  rewardTipView.getHeight();
        // A GONE tip measures 0, so the extra 7dp is reserved only while the reward tip shows.
        if (rewardTip!=0) {
            hinghBottom+=getResources().getDimensionPixelSize(R.dimen.dp_7); //奖励提示显示时额外预留7dp
        }
        int foot = bottomContentView.getHeight();
        // Example: maxHeight 1940, bottom margin 216+21=237, tip 60, top text 150, bottom text
        // 120, reward tip 50, submit bar 140 gives 1940-237-60-150-120-50-140 = 1183 px.
        int recy = maxHeight - hinghBottom - original_tip - headContent - foot - rewardTip - hingh;
        centerLayout.setmMaxHeight(recy);
        // If the list already reaches its allowed height, the read-more overlay is shown.
        // Otherwise the bottom text's line limit is lifted.
        if (recyclerView.getHeight() >= recy) {
            readMoreLayout.setVisibility(View.VISIBLE);
        } else {
            bottomContentView.setMaxLines(Integer.MAX_VALUE);
        }
    }

    /**
     * Always records the flag. The selected style is applied only when selecting and no vote
     * exists yet. With false, correctionListResp is never read, so this can be called before the
     * list loads.
     */
    private void setHeadViewState(boolean isSelect) {
        headSelected = isSelect;
        if (isSelect && correctionListResp.getMyVoteCorrectionId() == 0) {
            headBgLayout.setBackgroundResource(R.drawable.bg_error_rewarded_vote_item_select);
            headContentView.setTextColor(ContextCompat.getColor(activity, R.color.color_white_ffffff));
            selectIcon.setVisibility(View.VISIBLE);
        } else {
            headBgLayout.setBackgroundResource(R.drawable.bg_error_rewarded_vote_item_no_select);
            headContentView.setTextColor(ContextCompat.getColor(activity, R.color.color_b65910));
            selectIcon.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onGetUserCorrectionRewardConfigSuccess(GetUserCorrectionRewardConfigResp entry) {
        // A null config skips all reward UI, but the list is still requested at the end.
        if (entry != null) {
            rewardConfig = entry;
            if (entry.getIsVoteRightReward() == 1) {
                // A flag of 1 shows the tip with the reward range formatted into it.
                rewardTipView.setText(getContext().getString(R.string.voting_content_adopted_points_added, entry.getVoteRightRewardRange()));
                rewardTipView.setVisibility(View.VISIBLE);
            } else {
                rewardTipView.setVisibility(View.GONE);
            }
            if (entry.getIsVoteReward() == 1) {
                // For a reward value of 5, the button reads the vote label followed by "  +5".
                submitView.setText(getContext().getString(R.string.vote) + "  +" + entry.getVoteRewardValue());
                if (!ReadSettingUtil.INSTANCE.isDay()) {
                    TextViewHelper.setDrawableRes(submitView, com.novel.jalvilia.R.drawable.icon_vote_integral_night);
                }else {
                    TextViewHelper.setDrawableRes(submitView, com.novel.jalvilia.R.drawable.icon_vote_integral);
                }
            } else {
                // Without a vote reward, the button's compound icon is removed.
                submitView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }

        }
        // The list is requested only here, so it always loads after the reward config has been
        // handled.
        presenter.loadCorrectionList("" + paragraph.getParagraphId());

    }

    @Override
    public void onGetUserParagraphCorrectionListSuccess(GetUserParagraphCorrectionListResp entry) {
        if (entry != null) {
            // The server's allowCorrection value decides the footer's visibility on each load.
            if (entry.allowCorrection == 0) {
                footView.setVisibility(View.GONE);
            } else {
                footView.setVisibility(View.VISIBLE);
            }
            // Clears the rows and resets the selection to -1, so that a stale position cannot
            // point into the new list.
            corrections.clear();
            if (voteDelegate != null) {
                voteDelegate.setSelectedPosition(-1);
            }
            emptyView.hide();
            correctionListResp = entry;
            if (TextUtils.isEmpty(entry.getPrevContent())) {
                topContentView.setVisibility(View.GONE);
            } else {
                topContentView.setVisibility(View.VISIBLE);
                topContentView.setText(entry.getPrevContent().replaceFirst("(^\\s*)", ""));
                // Limits the previous-paragraph text to its last 3 lines once it has been laid
                // out.
                ellipsizeText(topContentView, 3, entry.getPrevContent().replaceFirst("(^\\s*)", ""));
            }
            if (TextUtils.isEmpty(entry.getNextContent())) {
                bottomContentView.setVisibility(View.GONE);
            } else {
                bottomContentView.setVisibility(View.VISIBLE);
                bottomContentView.setText(entry.getNextContent().replaceFirst("(^\\s*)", ""));
            }
            if (voteDelegate != null) {
                voteDelegate.setVotedCorrectionId(entry.getMyVoteCorrectionId());
            }
            if (entry.getCorrectionList() != null) {

                //修正过滤已投票的 item在最上面
                List<Correction> correctionList = entry.getCorrectionList();
                int index = 0;
                // Moves the user's voted correction to the top. For example, ids [11,22,33] with
                // 33 voted becomes [33,11,22]. If the id is not found, the index stays 0 and
                // nothing moves.
                if (entry.getMyVoteCorrectionId() != 0) {
                    for (int i = 0; i < correctionList.size(); i++) {
                        if (entry.getMyVoteCorrectionId() == correctionList.get(i).getCorrectionId()) {
                            index = i;
                            break;
                        }
                    }
                    if (index != 0) {
                        Correction vote = correctionList.get(index);
                        correctionList.remove(index);
                        correctionList.add(0, vote);

                    }
                }
                entry.setCorrectionList(correctionList);
                //修正过滤已投票的 item在最上面
                correctionListResp.setCorrectionList(correctionList);
                corrections.addAll(entry.getCorrectionList());
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
            // After a vote, the submit bar is hidden.
            if (entry.getMyVoteCorrectionId() != 0) {
                bottomLayout.setVisibility(View.GONE);
            } else {
                bottomLayout.setVisibility(View.VISIBLE);
            }
            // A voted id of -1 draws the header in its selected style, but does not set
            // headSelected.
            if (entry.getMyVoteCorrectionId() == -1) {
                headBgLayout.setBackgroundResource(R.drawable.bg_error_rewarded_vote_item_select);
                headContentView.setTextColor(ContextCompat.getColor(activity, R.color.color_white_ffffff));
                selectIcon.setVisibility(View.VISIBLE);
            }

            // Posting defers the height adjustment until after the new content has been laid out,
            // so the measured heights are current.
            topContentView.post(new Runnable() {
                @Override
                public void run() {
                    adjustContentHeight();
                }
            });

        } else {
            emptyView.showErrorState();
        }
    }

    @Override
    public void onSaveUserVoteCorrectionSuccess(VoteResponse entry) {
        // Thanks the user, and shows the reward-points popup when the config grants a vote reward.
        if (getContext() != null) {
            ToastUtils2.show(getContext(), R.string.thank_your_support);
            if (rewardConfig != null && rewardConfig.getIsVoteReward() == 1) {
                XPopup.Builder popupBuilder = new XPopup.Builder(getContext());
                BasePopupView popup = new RewardPointDialog(activity, rewardConfig.getVoteRewardValue() + "");
                popupBuilder.asCustom(popup);
                popup.show();
            }
        }
        // Any exception while updating the local state is only logged, so dismiss still runs.
        try {
            if (entry != null) {
                // An adopted correction resets the paragraph's correction count to 0. An adopted
                // chapter sets the chapter's correction state to 0.
                if (entry.adoption == 1) {//被采纳 重置段落未纠错
                    paragraph.setCorrectionNum(0);
                }
                if (entry.adoptionChapter == 1) {
                    chapter.setCorrectionState(0);

                }
                // The last argument is 1 when the correction was adopted and 0 otherwise. The bean
                // is then posted so that listeners can update.
                AddParagraphCorrectionNumBean bean = new AddParagraphCorrectionNumBean(paragraphIndex, paragraph, chapter, (entry.adoption == 1) ? 1 : 0);
                EventChannel.get("Add_Paragraph_Correction_Num", AddParagraphCorrectionNumBean.class).post(bean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        dismiss();
    }

    //超出行数时只保留末尾部分，并以"..."开头
    public void ellipsizeText(final TextView textView, int maxLine, String text) {
        // The line count is only known after layout, so the trimming waits for a global layout
        // pass.
        ViewTreeObserver observer = textView.getViewTreeObserver();
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                try {
                    textView.setText(text);
                    if (textView.getLineCount() > maxLine) {
                        // Example: in 200 chars whose first 3 lines end at offset 90, start =
                        // 200-90+6 = 116. The view then shows "..." plus the last 84 chars.
                        int lastCharShown = textView.getLayout().getLineEnd(maxLine - 1);
                        int index = text.length() - lastCharShown;
                        index = index + 6;
                        // Clamping to length-1 keeps at least one character after the dots.
                        if (index >= text.length()) {
                            index = text.length() - 1;
                        }
                        int start = index > -1 ? index : 0;
                        String str = "..." + text.subSequence(start, text.length());
                        textView.setText(str);
                    }
                    // The listener is removed after its first pass, so later layouts do not trim
                    // again.
                    removeGlobalLayoutListener(textView.getViewTreeObserver(), this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    public void onEventMainThread(String key) {
        if ("Login_Success".equals(key)) {
            // Reloads and shows loading only when the session has a non-empty user id.
            if (!UserSession.getUserId().isEmpty()) {
                reloadCorrections();
                emptyView.showLoading();
            }
        }
    }

}
