/*
 * Shows, for one paragraph of a chapter, the corrections other readers have proposed and lets the
 * reader vote for the original text (the header row) or for one correction. onCreate reads the
 * arguments, and onCreateView builds the views and starts loading through the presenter. The
 * reward-config callback fills the reward labels and then requests the correction list. The list
 * callback fills the shared data list, moves the user's own voted correction to the top, hides the
 * vote bar once a vote exists, and then measures to cap the list height. Login and
 * correction-count events reload the data, as does a successful vote.
 */
package com.jalvilia.page.read.commentAndErrorDialog;

import com.jalvilia.page.read.ReadSettingUtil;
import com.jalvilia.util.LoginUtil;
import com.jalvilia.util.theme.LayoutBackgroundHelper;
import com.jalvilia.util.theme.TextViewHelper;
import com.jalvilia.util.theme.ImageHelper;
import com.example.mvvm.utils.UserSession;
import com.jalvilia.util.PageMenuUtils;
import com.jalvilia.util.ToastUtils2;
import android.text.style.ImageSpan;
import com.lxj.xpopup.XPopup;
import eventbus.EventChannel;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BasePopupView;
import com.novel.jalvilia.R;
import com.belsavan.ad.views.LoadingDailog;
import com.jalvilia.net.JavaToKotlinNet;
import com.jalvilia.page.read.RtReqCallBack;
import com.jalvilia.net.response.Correction;
import com.jalvilia.net.response.GetUserCorrectionRewardConfigResp;
import com.jalvilia.net.response.GetUserParagraphCorrectionListResp;
import com.jalvilia.busEvent.AddParagraphCorrectionNumBean;
import com.jalvilia.net.response.ChapterBean;
import com.jalvilia.net.response.Paragraph;
import com.jalvilia.page.read.errorRewarded.ErrorRewardedActivity;
import com.jalvilia.widget.dialog.RewardPointDialog;
import com.jalvilia.adapter.BaseRecyclerAdapter;
import com.jalvilia.page.h5.H5Activity;
import com.jalvilia.net.response.VoteResponse;
import com.jalvilia.page.read.EmptyView;
import com.jalvilia.widget.MaxHeightRelativeLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;


/**
 * Selection lives in two places: isHeadViewSelect for the header row, and the delegate's selected
 * adapter position for a correction. Each click handler clears one before setting the other. While
 * rl_click_read_more is visible, touches, clicks and long clicks on the list are ignored.
 */
public class ErrorRewardedVoteFragment extends Fragment implements View.OnClickListener, ErrorRewardedVoteView {
    private View view;
    private TextView title_tv_title;
    private ImageView title_iv_left_image;
    private ImageView title_iv_right_image;
    private SwipeRecyclerView srv_vote_list_error;
    private TextView tv_submit_vote;
    private TextView tv_original_content_tip;
    private LinearLayout ll_submit_vote;
    private TextView tv_vote_rewarded_tip;
    private TextView tv_original_content_head;
    private TextView tv_original_content_top;
    private TextView tv_original_content_bottom;
    private RelativeLayout rl_click_read_more;
    private LinearLayout ll_backgroud_moudle_dialog_error_rewarded_vote_layout;
    private Activity mContext;
    private BaseRecyclerAdapter adapter;
    private ErrorVoteDelegate errorVoteDelegate;
    private RelativeLayout rl_vote_bg_head;
    private ImageView iv_vote_select_head;
    /**
     * Position of the paragraph inside mChapterBean's paragraph list. It stays -1 only when the
     * fragment has no arguments.
     */
    private int mIndex = -1;
    private ChapterBean mChapterBean;
    private Paragraph mParagraph;
    private ErrorRewardedPresenter mErrorRewardedVoteDialogPresenter;
    /**
     * This one list instance is handed to both the adapter and the delegate, so clearing or
     * filling it changes what both see once notifyDataSetChanged runs.
     */
    private List<Correction> data = new ArrayList<>();
    private GetUserParagraphCorrectionListResp mCorrectionListResp;

    private EmptyView emptyView;
    private View headView;
    private View footView;
    private FrameLayout fl_vote_top_bg;
    private MaxHeightRelativeLayout rl_center_vote;
    private FrameLayout fl_vote_content;
    private GetUserCorrectionRewardConfigResp mRewardConfigResp;
    private RelativeLayout rl_vote_bottom;
    /**
     * Pixel height budget passed in by the caller. setRlMaxHeight subtracts the fixed parts from
     * it to get the list's maximum height.
     */
    private int maxHeight;
    private RelativeLayout rl_top_bar;
    /**
     * True when the original-text header row is the chosen vote target. Submitting then sends a
     * paragraph correction instead of a correction vote.
     */
    private boolean isHeadViewSelect;
    public static boolean show;
    private String needGold;
    private String myGold;

    public ErrorRewardedVoteFragment() {
    }


    /**
     * Packs the paragraph index, the serializable chapter and the height budget into the
     * arguments. onCreate reads them back, so they survive fragment re-creation.
     */
    public static ErrorRewardedVoteFragment getInstance(int index, ChapterBean chapterBean, int maxHeight) {
        Bundle bundleFragment = new Bundle();
        bundleFragment.putInt("index", index);
        bundleFragment.putSerializable("chapterBean", chapterBean);
        bundleFragment.putInt("maxHeight", maxHeight);
        ErrorRewardedVoteFragment instance = new ErrorRewardedVoteFragment();
        instance.setArguments(bundleFragment);
        return instance;
    }

    /**
     * Binds views, builds the adapter over data and adds the header and footer. mParagraph,
     * mChapterBean and mContext must already be set.
     */
    private void initAllView() {
        // The top bar is hidden in this fragment.
        rl_top_bar = (RelativeLayout) view.findViewById(R.id.rl_top_bar);
        rl_top_bar.setVisibility(View.GONE);
        rl_center_vote = (MaxHeightRelativeLayout) view.findViewById(R.id.rl_center_vote);
        title_iv_left_image = (ImageView) view.findViewById(R.id.title_iv_left_image);
        title_iv_right_image = (ImageView) view.findViewById(R.id.title_iv_right_image);
        tv_original_content_tip = (TextView) view.findViewById(R.id.tv_original_content_tip);
        title_tv_title = (TextView) view.findViewById(R.id.title_tv_title);
        fl_vote_content = (FrameLayout) view.findViewById(R.id.fl_vote_content);
        // Retrying from the empty view simply re-runs initData.
        emptyView = new EmptyView(mContext,
                view -> {
                    onEmptyViewRetry(view);
                });
        // The night flag is the inverse of isDay, so night mode gets the dark empty-view
        // background.
        emptyView.setBg(!ReadSettingUtil.INSTANCE.isDay());
        emptyView.showLoading();
        fl_vote_content.addView(emptyView.getView());
        ll_backgroud_moudle_dialog_error_rewarded_vote_layout = (LinearLayout) view.findViewById(R.id.ll_backgroud_moudle_dialog_error_rewarded_vote_layout);
        tv_original_content_top = (TextView) view.findViewById(R.id.tv_original_content_top);
        srv_vote_list_error = (SwipeRecyclerView) view.findViewById(R.id.srv_vote_list_error);
        srv_vote_list_error.setLayoutManager(new LinearLayoutManager(getContext()));
        // Adapter and delegate share data. The delegate draws each correction and keeps the
        // selected position and the user's voted id.
        adapter = new BaseRecyclerAdapter<Correction>(getContext(), data);
        errorVoteDelegate = new ErrorVoteDelegate(getContext(), data);
        adapter.addItemViewDelegate(errorVoteDelegate);
        srv_vote_list_error.setAdapter(adapter);

        headView = View.inflate(getContext(), R.layout.item_error_rewarded_vote_head_layout, null);
        rl_vote_bg_head = (RelativeLayout) headView.findViewById(R.id.rl_vote_bg_head);
        tv_original_content_head = (TextView) headView.findViewById(R.id.tv_original_content_head);
        iv_vote_select_head = (ImageView) headView.findViewById(R.id.iv_vote_select_head);

        // The header row showing the original paragraph is added only when the paragraph has text.
        // Otherwise headView is still inflated and gets listeners, but it never appears in the
        // list.
        if (mParagraph != null && !TextUtils.isEmpty(mParagraph.getParagraphContent())) {
            // Strips only leading whitespace, so "  Some text" becomes "Some text".
            String errorContent = mParagraph.getParagraphContent().replaceFirst("(^\\s*)", "");
            // The four characters "icon" are placeholders that the ImageSpan below draws over. The
            // following space stays as a gap before the paragraph text.
            SpannableString spannableString = new SpannableString("icon " + errorContent);
            Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.icon_original);
            // Scales the icon to 90% of its minimum size, so a 40x20 drawable is drawn at 36x18.
            drawable.setBounds(0, 0,
                    (int) (drawable.getMinimumWidth() * 0.9),
                    (int) (drawable.getMinimumHeight() * 0.9));

            ImageSpan drawableSpan = new ImageSpan(drawable);
            spannableString
                    .setSpan(drawableSpan, 0,
                            4, 1);
            tv_original_content_head.setText(spannableString);
            srv_vote_list_error.addHeaderView(headView);
        }
        footView = View.inflate(getContext(), R.layout.item_error_rewarded_vote_foot_layout, null);
        // A chapter whose correction state is 0 never gets the footer added to the list. Later
        // visibility changes from the list callback only matter when the footer was added.
        if (mChapterBean != null && mChapterBean.getCorrectionState() == 0) {
            footView.setVisibility(View.GONE);
        } else {
            srv_vote_list_error.addFooterView(footView);
        }

        rl_click_read_more = (RelativeLayout) view.findViewById(R.id.rl_click_read_more);
        tv_original_content_bottom = (TextView) view.findViewById(R.id.tv_original_content_bottom);
        rl_vote_bottom = view.findViewById(R.id.rl_vote_bottom);

        tv_submit_vote = (TextView) view.findViewById(R.id.tv_submit_vote);
        ll_submit_vote = (LinearLayout) view.findViewById(R.id.ll_submit_vote);
        tv_vote_rewarded_tip = (TextView) view.findViewById(R.id.tv_vote_rewarded_tip);

        fl_vote_top_bg = (FrameLayout) view.findViewById(R.id.fl_vote_top_bg);
    }

    private void onEmptyViewRetry(View view) {
        initData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.dialog_error_rewarded_vote_layout, container, false);
        // mContext must be set before initAllView, which uses it for the empty view and the header
        // icon.
        mContext = getActivity();
        // Observed even when no chapter is given, for the view's lifetime.
        EventChannel.with("Login_Success").observe(getViewLifecycleOwner(), o -> onEventMainThread("Login_Success"));
        EventChannel.with("Add_Paragraph_Correction_Num").observe(getViewLifecycleOwner(), o -> onEventMainThread("Add_Paragraph_Correction_Num"));
        // Without a chapter the bare layout is returned with nothing bound or loaded.
        if (mChapterBean != null) {
            // mIndex must be a valid index into the chapter's paragraph list, or get throws.
            mParagraph = mChapterBean.getParagraphList().get(mIndex);
            mErrorRewardedVoteDialogPresenter = new ErrorRewardedPresenter(this);
            initAllView();
            initListener();
            initData();
            changeTheme(!ReadSettingUtil.INSTANCE.isDay());
        }
        return view;
    }

    /**
     * The only entry point for loading. It is used at start-up, on retry, on the two events and
     * after a vote. Nothing is requested when the paragraph is null.
     */
    private void initData() {
        if (mParagraph != null) {
            mErrorRewardedVoteDialogPresenter.loadCorrectionData();
        }
    }

    private void initListener() {
        title_iv_left_image.setOnClickListener(this);
        title_iv_right_image.setOnClickListener(this);
        rl_click_read_more.setOnClickListener(this);
        ll_submit_vote.setOnClickListener(this);
        tv_vote_rewarded_tip.setOnClickListener(this);
        // The click position is treated as an adapter position that counts the header row. Submit
        // and long-click subtract getHeaderCount to reach the correction index.
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                if (rl_click_read_more.getVisibility() == View.VISIBLE) {
                    return;
                }

                // Once the user has voted (a non-zero id), taps on corrections no longer change
                // the selection.
                if (mCorrectionListResp.getMyVoteCorrectionId() != 0) {///用户已投票 点击列表无效
                    return;
                }
                setHeadViewState(false);
                if (mCorrectionListResp == null) {
                    return;
                }
                if (mCorrectionListResp.getMyVoteCorrectionId() == 0) {
                    errorVoteDelegate.setSelectedPosition(position);
                    adapter.notifyDataSetChanged();
                }

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                if (rl_click_read_more.getVisibility() == View.VISIBLE) {
                    return false;
                }
                XPopup.Builder popupBuilder = new XPopup.Builder(getContext());
                // With a header present, long-pressing adapter position 2 opens the complaint
                // dialog for data index 1.
                BasePopupView errorRewardedComplaintDialog = new ErrorRewardedComplaintDialog(mContext, mIndex, mChapterBean, data.get(position - srv_vote_list_error.getHeaderCount()).getCorrectionId());
                popupBuilder.asCustom(errorRewardedComplaintDialog);
                errorRewardedComplaintDialog.show();
                return true;
            }
        });
        // Returning true while the read-more overlay is visible consumes the touch, so the list
        // neither scrolls nor reacts until the overlay is tapped away.
        srv_vote_list_error.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (rl_click_read_more.getVisibility() == View.VISIBLE) {
                    return true;
                }
                return false;
            }
        });

        footView.setOnClickListener(view -> onFootViewClick(view));
        headView.setOnLongClickListener(view -> onHeadViewLongClick(view));
        headView.setOnClickListener(view -> onHeadViewClick(view));
    }

    private void onHeadViewClick(View view) {
        if (rl_click_read_more.getVisibility() == View.VISIBLE) {
            return;
        }
        // The header can be selected only after the list has loaded and while the user has not
        // voted. Selecting it clears any correction selection.
        if (mCorrectionListResp == null || mCorrectionListResp.getMyVoteCorrectionId() != 0) {///用户已投票 点击列表无效
            return;
        }
        errorVoteDelegate.setSelectedPosition(-1);
        adapter.notifyDataSetChanged();
        setHeadViewState(true);
    }

    private boolean onHeadViewLongClick(View view) {
        if (rl_click_read_more.getVisibility() == View.VISIBLE) {
            return false;
        }
        XPopup.Builder popupBuilder = new XPopup.Builder(getContext());
        // A complaint raised on the header row passes correction id 0, as opposed to a real
        // correction's id.
        BasePopupView easyAdRewardDialog = new ErrorRewardedComplaintDialog(mContext, mIndex, mChapterBean, 0);
        popupBuilder.asCustom(easyAdRewardDialog);
        easyAdRewardDialog.show();
        return true;
    }

    /**
     * The footer always clears both selections first. For a logged-in user it then asks the server
     * via queryDetectionErrorCorrection and opens ErrorRewardedActivity only in that success
     * callback.
     */
    private void onFootViewClick(View view) {
        errorVoteDelegate.setSelectedPosition(-1);
        adapter.notifyDataSetChanged();
        if (mCorrectionListResp != null && mCorrectionListResp.getMyVoteCorrectionId() == 0) {
            setHeadViewState(false);
        }
        if (!LoginUtil.INSTANCE.isLogin(getContext())) {
            return;
        }
        JavaToKotlinNet.INSTANCE.queryDetectionErrorCorrection(new RtReqCallBack<Object>() {
            @Override
            public void onSuccess(Object result) {
                ErrorRewardedActivity.Companion.open(getContext(), mIndex, mChapterBean);
            }
        });
    }

    /**
     * Both keys show the loading state again after requesting a reload. The list callback hides it
     * once data arrives.
     */
    public void onEventMainThread(String key) {
        // A login update reloads only when a signed-in user exists.
        if ("Login_Success".equals(key)) {//登录成功
            // A login update reloads only when a signed-in user exists.
            if (UserSession.getUserAppToken().isEmpty()) {
                return;
            }
            initData();
            emptyView.showLoading();
        }
        if ("Add_Paragraph_Correction_Num".equals(key)) {
            initData();
            emptyView.showLoading();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_iv_right_image:
            case R.id.tv_vote_rewarded_tip:
                // The question-mark icon and the reward tip both open the same help page.
                mContext.startActivity(H5Activity.Companion.getIntent(mContext, PageMenuUtils.getLinkUrl("app_h5_error_Instructions_page")));
                break;
            case R.id.rl_click_read_more:
                // Hiding the overlay re-enables list interaction, shows the whole next-paragraph
                // text, and scrolls the list by half its height to reveal more.
                rl_click_read_more.setVisibility(View.INVISIBLE);
                tv_original_content_bottom.setMaxLines(Integer.MAX_VALUE);
                srv_vote_list_error.scrollBy(0, srv_vote_list_error.getHeight() / 2);
                break;
            case R.id.ll_submit_vote://投票
                // Without a login, any header selection is dropped and nothing is sent.
                if (!LoginUtil.INSTANCE.isLogin(getContext())) {
                    setHeadViewState(false);
                    return;
                }
                if (isHeadViewSelect && mParagraph != null) {
                    LoadingDailog.show(getContext(), com.belsavan.easyad.R.string.loading);
                    mErrorRewardedVoteDialogPresenter.submitParagraphCorrection(mParagraph.getParagraphId() + "");
                } else {
                    // A correction vote needs loaded data, no earlier vote and a selected row.
                    // Otherwise the reader is asked to choose.
                    if (mCorrectionListResp == null || mCorrectionListResp.getMyVoteCorrectionId() != 0 || errorVoteDelegate.getSelectedPosition() == -1) {
                        ToastUtils2.show(getContext(), com.belsavan.easyad.R.string.please_choose_you_think_correct);
                        return;
                    }
                    LoadingDailog.show(getContext(), com.belsavan.easyad.R.string.loading);
                    mErrorRewardedVoteDialogPresenter.submitCorrectionVote(
                            mCorrectionListResp.getCorrectionList().get(errorVoteDelegate.getSelectedPosition() - srv_vote_list_error.getHeaderCount()).getCorrectionId() + "");
                }
                break;
        }
    }


    /**
     * Stores the header-selection flag and redraws the header row. It shows as selected only while
     * the user has not voted.
     */
    private void setHeadViewState(boolean tag) {
        isHeadViewSelect = tag;
        if (isHeadViewSelect && mCorrectionListResp.getMyVoteCorrectionId() == 0) {
            rl_vote_bg_head.setBackgroundResource(com.belsavan.easyad.R.drawable.bg_error_rewarded_vote_item_select);
            tv_original_content_head.setTextColor(ContextCompat.getColor(mContext, com.belsavan.easyad.R.color.color_white_ffffff));
            iv_vote_select_head.setVisibility(View.VISIBLE);
        } else {
            rl_vote_bg_head.setBackgroundResource(com.belsavan.easyad.R.drawable.bg_error_rewarded_vote_item_no_select);
            tv_original_content_head.setTextColor(ContextCompat.getColor(mContext, com.belsavan.easyad.R.color.color_b65910));
            iv_vote_select_head.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Swaps every themed icon, colour and background between the day and night resource sets. The
     * top background layer is shown only at night.
     */
    public void changeTheme(boolean isNight) {
        if (isNight) {
            ImageHelper.setImageRes(title_iv_left_image, R.drawable.icon_vote_under_night);
            TextViewHelper.setTextColorRes(title_tv_title, R.color.colorD4D4D4);
            TextViewHelper.setTextColorRes(tv_original_content_tip, com.belsavan.easyad.R.color.color_b02e2f);
            ImageHelper.setImageRes(title_iv_right_image, R.drawable.icon_error_rewarded_tip_night);
            LayoutBackgroundHelper.setBackgroundRes(ll_backgroud_moudle_dialog_error_rewarded_vote_layout, com.belsavan.easyad.R.drawable.shape_top_round_dialog_bg_night);
            LayoutBackgroundHelper.setBackgroundRes(ll_submit_vote, com.belsavan.easyad.R.drawable.bg_green_round_send_email_night);
            TextViewHelper.setTextColorRes(tv_submit_vote, com.belsavan.easyad.R.color.color_CDCDCD);

            TextViewHelper.setDrawableRes(tv_submit_vote, R.drawable.icon_vote_integral_night);
            TextViewHelper.setTextColorRes(tv_vote_rewarded_tip, com.belsavan.easyad.R.color.color_b02e2f);
            TextViewHelper.setDrawableRes(tv_vote_rewarded_tip, R.drawable.icon_vote_question_mark_night);
            fl_vote_top_bg.setVisibility(View.VISIBLE);
        } else {
            ImageHelper.setImageRes(title_iv_left_image, R.drawable.icon_vote_under);
            ImageHelper.setImageRes(title_iv_right_image, R.drawable.icon_error_rewarded_tip);
            TextViewHelper.setTextColorRes(tv_original_content_tip, com.belsavan.easyad.R.color.color_ea4b48);
            TextViewHelper.setTextColorRes(title_tv_title, com.belsavan.easyad.R.color.textColor);
            LayoutBackgroundHelper.setBackgroundRes(ll_backgroud_moudle_dialog_error_rewarded_vote_layout, com.belsavan.easyad.R.drawable.shape_top_round_dialog_bg);
            LayoutBackgroundHelper.setBackgroundRes(ll_submit_vote, com.belsavan.easyad.R.drawable.bg_green_round_send_email);
            TextViewHelper.setTextColorRes(tv_submit_vote, com.belsavan.easyad.R.color.color_white_ffffff);
            TextViewHelper.setDrawableRes(tv_submit_vote, R.drawable.icon_vote_integral);
            TextViewHelper.setTextColorRes(tv_vote_rewarded_tip, com.belsavan.easyad.R.color.color_ea4b48);
            TextViewHelper.setDrawableRes(tv_vote_rewarded_tip, R.drawable.icon_vote_question_mark);
            fl_vote_top_bg.setVisibility(View.GONE);
        }
    }

    @Override
    public void onGetUserCorrectionRewardConfigSuccess(GetUserCorrectionRewardConfigResp getUserCorrectionRewardConfigResp) {
        if (getUserCorrectionRewardConfigResp != null) {
            mRewardConfigResp = getUserCorrectionRewardConfigResp;
            // The tip text shows the reward range only when the vote-right reward is switched on.
            if (getUserCorrectionRewardConfigResp.getIsVoteRightReward() == 1) {
                tv_vote_rewarded_tip.setText(getContext().getString(com.belsavan.easyad.R.string.voting_content_adopted_points_added, getUserCorrectionRewardConfigResp.getVoteRightRewardRange()));
                tv_vote_rewarded_tip.setVisibility(View.VISIBLE);
            } else {
                tv_vote_rewarded_tip.setVisibility(View.GONE);
            }
            if (getUserCorrectionRewardConfigResp.getIsVoteReward() == 1) {
                // Builds a label such as "Vote  +5" from the vote string and the reward value. It
                // re-applies the themed icon because the setting depends on day or night.
                tv_submit_vote.setText(getContext().getString(com.belsavan.easyad.R.string.vote) + "  +" + getUserCorrectionRewardConfigResp.getVoteRewardValue());
                if (!ReadSettingUtil.INSTANCE.isDay()) {
                    TextViewHelper.setDrawableRes(tv_submit_vote, R.drawable.icon_vote_integral_night);
                } else {
                    TextViewHelper.setDrawableRes(tv_submit_vote, R.drawable.icon_vote_integral);
                }
            } else {
                // With no vote reward, the points icon is removed from the vote button.
                tv_submit_vote.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
        }
        mErrorRewardedVoteDialogPresenter.loadCorrectionList(mParagraph.getParagraphId() + "");
    }


    @Override
    public void onGetUserParagraphCorrectionListSuccess(GetUserParagraphCorrectionListResp getUserParagraphCorrectionListResp) {
        if (getUserParagraphCorrectionListResp != null) {
            // allowCorrection 0 hides the footer; any other value shows it.
            if (getUserParagraphCorrectionListResp.allowCorrection == 0) {
                footView.setVisibility(View.GONE);
            } else {
                footView.setVisibility(View.VISIBLE);
            }
            data.clear();
            if (errorVoteDelegate != null) {
                // Reloading drops any previous correction selection, because the list order may
                // change.
                errorVoteDelegate.setSelectedPosition(-1);
            }
            emptyView.hide();

            mCorrectionListResp = getUserParagraphCorrectionListResp;
            if (TextUtils.isEmpty(mCorrectionListResp.getPrevContent())) {
                tv_original_content_top.setVisibility(View.GONE);
            } else {
                tv_original_content_top.setVisibility(View.VISIBLE);
                tv_original_content_top.setText(mCorrectionListResp.getPrevContent().replaceFirst("(^\\s*)", ""));

                // The previous paragraph is trimmed to its last three lines with a leading
                // ellipsis, once layout has measured it.
                setStartEllipsis(tv_original_content_top, 3, mCorrectionListResp.getPrevContent().replaceFirst("(^\\s*)", ""));
            }
            if (TextUtils.isEmpty(mCorrectionListResp.getNextContent())) {
                tv_original_content_bottom.setVisibility(View.GONE);
            } else {
                tv_original_content_bottom.setVisibility(View.VISIBLE);
                tv_original_content_bottom.setText(mCorrectionListResp.getNextContent().replaceFirst("(^\\s*)", ""));
            }
            if (errorVoteDelegate != null) {
                errorVoteDelegate.setVotedCorrectionId(mCorrectionListResp.getMyVoteCorrectionId());
            }
            if (mCorrectionListResp.getCorrectionList() != null) {
                List<Correction> correctionList = mCorrectionListResp.getCorrectionList();
                // Posts the correction count to other screens. The count is the same before and
                // after the reordering below.
                EventChannel.get("Error_Rewarded_List").post(correctionList.size());
                // Moves the user's voted correction to the front. With ids [5, 9, 3] and a vote
                // for 3, the index found is 2 and the list becomes [3, 5, 9]. If the id is not
                // found, index stays 0 and nothing moves.
                if (mCorrectionListResp.getMyVoteCorrectionId() != 0) {
                    int index = 0;
                    for (int i = 0; i < correctionList.size(); i++) {
                        if (mCorrectionListResp.getMyVoteCorrectionId() == correctionList.get(i).getCorrectionId()) {
                            index = i;
                            break;
                        }
                    }
                    if (index != 0) {//已投票的置顶
                        Correction correction = correctionList.get(index);
                        correctionList.remove(index);
                        correctionList.add(0, correction);
                    }
                }
                mCorrectionListResp.setCorrectionList(correctionList);
                mCorrectionListResp.setCorrectionList(correctionList);
                data.addAll(mCorrectionListResp.getCorrectionList());
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
            if (mCorrectionListResp.getMyVoteCorrectionId() != 0) {//已投票藏起投票按钮
                rl_vote_bottom.setVisibility(View.GONE);
            } else {
                rl_vote_bottom.setVisibility(View.VISIBLE);
            }

            // A voted id of -1 counts as voted (non-zero) and also draws the header row as
            // selected.
            if (mCorrectionListResp.getMyVoteCorrectionId() == -1) {
                rl_vote_bg_head.setBackgroundResource(com.belsavan.easyad.R.drawable.bg_error_rewarded_vote_item_select);
                tv_original_content_head.setTextColor(ContextCompat.getColor(mContext, com.belsavan.easyad.R.color.color_white_ffffff));
                iv_vote_select_head.setVisibility(View.VISIBLE);
            }
            // Posting waits until the new content has been laid out, so the heights read in
            // setRlMaxHeight are measured. isAdded guards getResources, which throws on a detached
            // fragment.
            tv_original_content_top.post(new Runnable() {
                @Override
                public void run() {
                    if (isAdded()) {
                        setRlMaxHeight();
                    }
                }
            });
        } else {
            // A null response shows the error state with its retry action.
            emptyView.showErrorState();
        }
    }

    /**
     * 列表最大高度 = 最大高度 - 固定间距 - 提示、上下文、奖励提示及投票按钮的高度
     */
    private void setRlMaxHeight() {
        // Example with maxHeight 1500 px, dp_72 at 216 px, dp_7 at 21 px and a visible 60-px
        // reward tip: 1500 - 237 = 1263. Then the tip, context texts, reward tip and button
        // heights are subtracted.
        int setMaxHeight = maxHeight;

        // The extra dp_7 spacing is removed only while the reward tip occupies height, meaning it
        // is not GONE.
        setMaxHeight = setMaxHeight - (getResources().getDimensionPixelSize(com.belsavan.easyad.R.dimen.dp_72) + (tv_vote_rewarded_tip.getHeight() != 0 ? getResources().getDimensionPixelSize(com.belsavan.easyad.R.dimen.dp_7) : 0));

        setMaxHeight = setMaxHeight
                - tv_original_content_tip.getHeight()
                - tv_original_content_top.getHeight()
                - tv_original_content_bottom.getHeight()
                - tv_vote_rewarded_tip.getHeight()
                - ll_submit_vote.getHeight();

        rl_center_vote.setmMaxHeight(setMaxHeight);
        // When the list already fills the cap, the read-more overlay appears and blocks list
        // interaction. Otherwise the next-paragraph text is shown in full straight away.
        if (srv_vote_list_error.getHeight() >= setMaxHeight) {
            rl_click_read_more.setVisibility(View.VISIBLE);
        } else {
            tv_original_content_bottom.setMaxLines(Integer.MAX_VALUE);
        }
    }

    @Override
    public void onSaveUserVoteCorrectionSuccess(VoteResponse voteResponse) {
        // The thank-you toast and reward dialog need a context. The reward dialog appears only
        // when the stored config grants a vote reward.
        if (getContext() != null) {//投票成功
            ToastUtils2.show(getContext(), com.belsavan.easyad.R.string.thank_your_support);
            if (mRewardConfigResp != null && mRewardConfigResp.getIsVoteReward() == 1) {
                XPopup.Builder popupBuilder = new XPopup.Builder(getContext());
                BasePopupView easyAdRewardDialog = new RewardPointDialog(mContext, mRewardConfigResp.getVoteRewardValue() + "");
                popupBuilder.asCustom(easyAdRewardDialog);
                easyAdRewardDialog.show();
            }
        }
        if (voteResponse != null) {
            try {
                // Adoption of the vote clears the paragraph's correction count. Chapter adoption
                // sets the chapter's correction state to 0, which matches the state that hides the
                // footer.
                if (voteResponse.adoption == 1) {
                    mParagraph.setCorrectionNum(0);
                }
                if (voteResponse.adoptionChapter == 1) {
                    mChapterBean.setCorrectionState(0);
                }
                // Sends the updated paragraph and chapter with a flag of 1 when the vote was
                // adopted, else 0. Any exception here is printed and does not stop the reload
                // below.
                EventChannel.get("Add_Paragraph_Correction_Num", AddParagraphCorrectionNumBean.class)
                        .post(new AddParagraphCorrectionNumBean(mIndex, mParagraph, mChapterBean, voteResponse.adoption == 1 ? 1 : 0));
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }
        // Reloads config and list, so the new vote shows as the user's vote and the vote bar
        // hides.
        initData();//刷新
    }

    @Override
    public void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // getInt returns 0 for a missing key, so mIndex is -1 only when there are no arguments
            // at all.
            mIndex = bundle.getInt("index");
            mChapterBean = (ChapterBean) bundle.getSerializable("chapterBean");
            maxHeight = bundle.getInt("maxHeight");
        }
    }

    //超过指定行数时只保留末尾部分，开头以省略号代替
    public void setStartEllipsis(TextView targetView, int xline, String targetStr) {
        // The listener is added once and removes itself after its first run, so the trim happens a
        // single time per call.
        final TextView textView = targetView;
        final int targetLine = xline;
        final String targetStr2 = targetStr;
        textView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.
                OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                try {
                    // Resets to the full string first, so the line count and line ends are
                    // measured on the untrimmed text.
                    textView.setText(targetStr2);
                    if (textView.getLineCount() > targetLine) {
                        // indexEnd is the character offset where line xline ends. The kept tail
                        // has indexEnd - 6 characters.
                        int indexEnd = textView.getLayout().getLineEnd(targetLine - 1);
                        // Example: a 200-character string whose third line ends at 90 gives start
                        // 116. The view then shows "..." plus the last 84 characters.
                        int indexStart = targetStr2.length() - indexEnd + 6;
                        // Clamps the start so at least the last character is kept. The next line
                        // stops a negative start from reaching subSequence.
                        if (indexStart >= targetStr2.length()) indexStart = targetStr2.length() - 1;
                        int start = indexStart > -1 ? indexStart : 0;
                        String str = "..." + targetStr2.subSequence(start, targetStr2.length());
                        textView.setText(str);
                    }
                    removeGlobalOnLayoutListener(textView.getViewTreeObserver(), this);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }

    @SuppressLint("NewApi")
    private void removeGlobalOnLayoutListener(ViewTreeObserver obs, ViewTreeObserver.OnGlobalLayoutListener listener) {
        if (obs == null) return;
        // Before Jelly Bean only the older method name exists. The lint suppression covers the
        // newer call used on later versions.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            obs.removeGlobalOnLayoutListener(listener);
        } else {
            obs.removeOnGlobalLayoutListener(listener);
        }
    }
}
