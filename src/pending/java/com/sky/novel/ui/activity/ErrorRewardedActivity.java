/*
 * Lets a reader submit a corrected version of one paragraph from a chapter and shows whether
 * corrections earn a reward. The caller passes the chapter and the chosen paragraph index as
 * extras. onCreate creates the presenter, builds the title bar, looks up the views and applies the
 * day or night theme, wires the listeners, then reads the extras, shows the paragraph and asks the
 * presenter for the reward settings. The presenter reports back through two ErrorRewardedView
 * callbacks: one fills in the reward tip, the other announces a saved correction on two event
 * buses and closes the screen. A submission is blocked when the text is empty or equal to the
 * original.
 */
package com.sky.novel.ui.activity;

import lib.reader.ui.config.SettingManager;
import lib.reader.ui.config.helper.EditTextHelper;
import lib.reader.ui.config.helper.ImageHelper;
import lib.reader.ui.config.helper.LayoutBackgroundHelper;
import lib.reader.ui.config.helper.ColorHelper;
import lib.reader.ui.config.helper.TextViewHelper;
import lib.reader.ui.config.helper.TextColorHelper;
import lib.reader.ui.mvp.ErrorRewardedPresenter;
import lib.reader.ui.mvp.ErrorRewardedView;
import lib.reader.common.EventKeys;
import lib.reader.common.TopicEvents;
import lib.reader.common.util.AppConfigManager;
import lib.reader.common.util.ClipboardHelper;
import lib.reader.common.util.ToastUtils2;
import lib.reader.common.util.ClickUtils;
import lib.bus.live.event.core.AppEventHub;
import lib.widget.title.bar.TitleBar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.novel.jalvilia.R;
import com.belsavan.ad.views.LoadingDailog;
import com.jalvilia.net.response.GetUserCorrectionRewardConfigResp;
import com.sky.novel.pojo.AddParagraphCorrectionNumBean;
import com.sky.novel.pojo.ChapterBean;
import com.jalvilia.net.response.Paragraph;
import com.sky.sea.base.BaseActivity;
import com.sky.sea.home.TaskContreActivity;

import org.greenrobot.eventbus.EventBus;

import xyz.jaldedex.myreader.entity.Setting;

public class ErrorRewardedActivity extends BaseActivity implements View.OnClickListener, ErrorRewardedView {

    /**
     * getIntent writes these two extra keys, and initData requires both; if either is missing, the
     * screen closes.
     */
    private static final String CHAPTERBEAN = "chapterBean";
    private static final String SELECTINDEX = "selectIndex";
    private TitleBar title;
    private View bottomLine;
    private RelativeLayout flArticleList;
    private TextView tvOriginalContentTip;
    private LinearLayout ll_parent_activity_error_rewarded_layout;
    private TextView tvOriginalContent;
    private View vOriginalSplit;
    private LinearLayout llCopyOriginal;
    private TextView tvCorrectTip;
    private TextView tvCopyOriginal;
    private EditText etYouContent;
    private TextView tvSubmitContent;
    private TextView tvTipImproveQualityContent;
    private TextView tvTipImproveQualityContentNext;
    /**
     * The trimmed original paragraph text. It stays null when the index or chapter is unusable,
     * and then copyOriginal does nothing and the unchanged-text check never matches.
     */
    private String mContent;
    private ChapterBean mChapterBean;
    /**
     * The paragraph chosen by mSelectIndex; it stays null for an out-of-range index, and
     * uploadData then returns without sending.
     */
    private Paragraph mParagraph;
    private Setting mSetting;
    private ErrorRewardedPresenter mErrorRewardedPresenter;
    private int mSelectIndex;

    private void openErrorInstructions(View view) {
        // The help page address is read from the app config under this key and opened through
        // TaskContreActivity.
        Intent intent = TaskContreActivity.getIntent(this, AppConfigManager.getConfig("app_h5_error_Instructions_page").getLinkurl());
        startActivity(intent);
    }

    private void copyOriginal() {
        // Until initData has found a valid paragraph, there is nothing to copy.
        if (mContent == null)
            return;
        // Replaces whatever was typed with the original paragraph, so the user can edit it in
        // place.
        EditTextHelper.clear(etYouContent);
        EditTextHelper.setText(etYouContent, mContent);
    }

    /**
     * Starts the activity itself and also returns the Intent it used; the index and chapter go
     * under the keys that initData checks.
     */
    public static Intent getIntent(Context context, int selectPosition, ChapterBean bean) {
        Intent intent = new Intent(context, ErrorRewardedActivity.class);
        intent.putExtra(SELECTINDEX, selectPosition);
        intent.putExtra(CHAPTERBEAN, bean);
        context.startActivity(intent);
        return intent;
    }

    private void initAllView() {
        bottomLine = (View) findViewById(R.id.bottom_line);
        flArticleList = (RelativeLayout) findViewById(R.id.fl_article_list);
        tvOriginalContentTip = (TextView) findViewById(R.id.tv_original_content_tip);
        ll_parent_activity_error_rewarded_layout = (LinearLayout) findViewById(R.id.ll_parent_activity_error_rewarded_layout);
        tvOriginalContent = (TextView) findViewById(R.id.tv_original_content);
        vOriginalSplit = (View) findViewById(R.id.v_original_split);
        llCopyOriginal = (LinearLayout) findViewById(R.id.ll_copy_original);
        tvCorrectTip = (TextView) findViewById(R.id.tv_correct_tip);
        tvCopyOriginal = (TextView) findViewById(R.id.tv_copy_original);
        etYouContent = (EditText) findViewById(R.id.et_you_content);
        tvSubmitContent = (TextView) findViewById(R.id.tv_submit_content);
        tvTipImproveQualityContent = (TextView) findViewById(R.id.tv_tip_improve_quality_content);
        tvTipImproveQualityContentNext = (TextView) findViewById(R.id.tv_tip_improve_quality_content_next);
        // The theme is applied here because it needs the views just looked up; it also styles
        // title, so initTitle must run before this method.
        initTheme();
    }

    private void initData() {
        // Both extras are required; without either, the screen closes before the presenter is
        // asked for anything.
        if (!getIntent().hasExtra(CHAPTERBEAN) || !getIntent().hasExtra(SELECTINDEX)) {
            finish();
            return;
        }
        mChapterBean = (ChapterBean) getIntent().getSerializableExtra(CHAPTERBEAN);
        // -1 marks a missing index, and the range check below rejects it.
        mSelectIndex = getIntent().getIntExtra(SELECTINDEX, -1);
        // Example: with five paragraphs, index 2 selects the third one, while index 5 or -1
        // selects none. When nothing is selected, the original text stays blank but the reward
        // settings still load.
        if (mSelectIndex != -1 && mChapterBean != null && mChapterBean.getParagraphList() != null && mChapterBean.getParagraphList().size() > 0 && mSelectIndex < mChapterBean.getParagraphList().size()) {
            mParagraph = mChapterBean.getParagraphList().get(mSelectIndex);
            mContent = mParagraph.getParagraphContent();
            mContent = mContent.trim();
            // The trimmed original is also copied to the clipboard.
            ClipboardHelper.copyText(ErrorRewardedActivity.this, mContent);
            TextViewHelper.setText(tvOriginalContent, mContent);
        }
        // The presenter must already exist here; onCreate creates it before calling initData.
        mErrorRewardedPresenter.loadData();
    }

    private void initListener() {
        tvCopyOriginal.setOnClickListener(this);
        tvSubmitContent.setOnClickListener(this);
        etYouContent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only when the text box can scroll in some direction do the parent views stop
                // intercepting the gesture, so the box scrolls itself; on ACTION_UP the parents
                // get touches back.
                if (etYouContent.canScrollVertically(1) || etYouContent.canScrollVertically(-1)) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                // Returning false lets the EditText still handle the touch in its normal way.
                return false;
            }
        });
    }

    private void initTheme() {
        mSetting = SettingManager.getSetting();
        // Night style is the opposite of the stored day flag.
        dayOrNightTheme(!mSetting.isDayStyle());
    }

    private void initTitle() {
        title = new TitleBar(this);
        title.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        title.backButton.setImageResource(R.drawable.back);
        title.backButton.setVisibility(View.VISIBLE);
        title.toolbar.setVisibility(View.VISIBLE);
        title.titleText.setText(com.belsavan.easyad.R.string.error_correction);
        title.helpButton.setImageResource(R.drawable.icon_error_rewarded_tip);
        title.helpButton.setVisibility(View.VISIBLE);
        // The help icon opens the instructions page.
        title.helpButton.setOnClickListener(v -> openErrorInstructions(v));
    }

    /**
     * 提交内容
     */
    private void sumbitContent() {
        String content = EditTextHelper.getText(etYouContent);
        // Empty input is refused with a toast and nothing is sent.
        if (TextUtils.isEmpty(content)) {
            ToastUtils2.showToast(ErrorRewardedActivity.this, com.belsavan.easyad.R.string.modify_content_not_null);
            return;
        }
        // The text is compared with the trimmed original, so text filled in by copyOriginal and
        // submitted unchanged is refused.
        if (content.equals(mContent)) {
            ToastUtils2.showToast(ErrorRewardedActivity.this, com.belsavan.easyad.R.string.please_correct_content);
            return;
        }
        uploadData(content);
    }

    private void uploadData(String content) {
        if (mParagraph == null || mChapterBean == null)
            return;
        LoadingDailog.show(this, com.belsavan.easyad.R.string.loading);
        // Each id is sent as a string by appending "" to the number.
        mErrorRewardedPresenter.submitCorrection(mChapterBean.getNovelId() + "", mChapterBean.getNovelChapterId() + "", mParagraph.getParagraphId() + "", mParagraph.getParagraphNo() + "", content);
    }

    /**
     * Both branches style the same set of views, so a view added to one branch needs a matching
     * line in the other, or it keeps the old theme's colours after a switch.
     */
    public void dayOrNightTheme(boolean isNightStyle) {
        if (isNightStyle) {
            ColorHelper.setBackgroundColorRes(title.toolbar, com.belsavan.easyad.R.color.color_282828);
            ColorHelper.setBackgroundColorRes(vOriginalSplit, com.belsavan.easyad.R.color.black_0F0F0F);
            TextColorHelper.setTextColorRes(title.subtitleText, com.belsavan.easyad.R.color.color_161616);
            ImageHelper.setImageRes(title.backButton, R.drawable.icon_random);
            TextViewHelper.setTextColorRes(title.titleText, R.color.colorD4D4D4);
            TextViewHelper.setTextColorRes(tvCorrectTip, com.belsavan.easyad.R.color.color_gray_c8c8c8);
            ImageHelper.setImageRes(title.helpButton, R.drawable.icon_error_rewarded_tip_night);
            TextViewHelper.setBackgroundDrawableRes(tvCopyOriginal, com.belsavan.easyad.R.drawable.button_green_line_round_night);
            TextViewHelper.setTextColorRes(tvOriginalContentTip, com.belsavan.easyad.R.color.color_gray_c8c8c8);
            EditTextHelper.setBackgroundRes(etYouContent, com.belsavan.easyad.R.drawable.bg_round_black);
            EditTextHelper.setTextColorRes(etYouContent, R.color.color666666);
            TextViewHelper.setBackgroundDrawableRes(tvSubmitContent, com.belsavan.easyad.R.drawable.bg_green_round_send_email_night);
            TextViewHelper.setTextColorRes(tvSubmitContent, R.color.colorCDCDCD);
            TextViewHelper.setTextColorRes(tvTipImproveQualityContent, com.belsavan.easyad.R.color.gray_777777);
            TextViewHelper.setTextColorRes(tvTipImproveQualityContentNext, com.belsavan.easyad.R.color.color_c3312f);

            LayoutBackgroundHelper.setBackgroundColorRes(ll_parent_activity_error_rewarded_layout, com.belsavan.easyad.R.color.color_161616);
        } else {
            ColorHelper.setBackgroundColorRes(title.toolbar, com.belsavan.easyad.R.color.gray_ee);
            ColorHelper.setBackgroundColorRes(vOriginalSplit, com.belsavan.easyad.R.color.gray_f7);
            TextColorHelper.setTextColorRes(title.subtitleText, com.belsavan.easyad.R.color.color_white);
            ImageHelper.setImageRes(title.backButton, R.drawable.back);
            ImageHelper.setImageRes(title.helpButton, R.drawable.icon_error_rewarded_tip);
            TextViewHelper.setTextColorRes(tvOriginalContentTip, com.belsavan.easyad.R.color.textColor);
            TextViewHelper.setTextColorRes(title.titleText, com.belsavan.easyad.R.color.black_222222);
            TextViewHelper.setTextColorRes(tvCorrectTip, com.belsavan.easyad.R.color.textColor);
            TextViewHelper.setBackgroundDrawableRes(tvCopyOriginal, com.belsavan.easyad.R.drawable.button_green_line_round);
            EditTextHelper.setBackgroundRes(etYouContent, com.belsavan.easyad.R.drawable.bg_grey_round);
            EditTextHelper.setTextColorRes(etYouContent, R.color.color999999);
            TextViewHelper.setBackgroundDrawableRes(tvSubmitContent, com.belsavan.easyad.R.drawable.bg_green_round_send_email);
            TextViewHelper.setTextColorRes(tvSubmitContent, com.belsavan.easyad.R.color.color_white_ffffff);
            TextViewHelper.setTextColorRes(tvTipImproveQualityContent, com.belsavan.easyad.R.color.textColor);
            TextViewHelper.setTextColorRes(tvTipImproveQualityContentNext, com.belsavan.easyad.R.color.color_ea4b48);
            LayoutBackgroundHelper.setBackgroundColorRes(ll_parent_activity_error_rewarded_layout, com.mbridge.msdk.R.color.white);

        }
    }

    @Override
    public void onClick(View v) {
        // Rapid repeat taps are dropped, so a double tap on submit doesn't send twice.
        if (ClickUtils.isFastClick())
            return;
        // The listener serves both buttons, so it dispatches on the view id and ignores any other
        // id.
        switch (v.getId()) {
            case R.id.tv_copy_original:
                copyOriginal();
                break;
            case R.id.tv_submit_content:
                sumbitContent();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_error_rewarded_layout);
        // The presenter is created first because initData calls loadData on it.
        mErrorRewardedPresenter = new ErrorRewardedPresenter(this);
        // initTitle must come before initAllView, because initTheme styles the title bar's views.
        initTitle();
        initAllView();
        initListener();
        initData();
    }

    @SuppressLint("StringFormatInvalid")
    @Override
    public void onGetUserCorrectionRewardConfigSuccess(GetUserCorrectionRewardConfigResp data) {
        // Null data leaves the tip's current visibility unchanged.
        if (data != null) {
            // If either reward flag equals 1, the tip is shown and filled with the reward value
            // and the reward range; if both are off, the tip is hidden.
            if (data.getIsCorrectionReward() == 1 || data.getIsCorrectionRightReward() == 1) {
                tvTipImproveQualityContentNext.setText(getString(com.belsavan.easyad.R.string.tip_improve_quality_content_next, data.getCorrectionRewardValue() + "", data.getCorrectionRightRewardRange()));
                tvTipImproveQualityContentNext.setVisibility(View.VISIBLE);
            } else {
                tvTipImproveQualityContentNext.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onSaveUserParagraphCorrectionSuccess() {
        // Publishes the selected index, paragraph and chapter on the app event hub, then posts the
        // refresh key on EventBus, before thanking the user and closing the screen.
        AppEventHub.getInstance()
                .getEvent(TopicEvents.TopicEventType.AddParagraphCorrectionNum).postValue(new AddParagraphCorrectionNumBean(mSelectIndex, mParagraph, mChapterBean));
        EventBus.getDefault().post(EventKeys.ERRORREWARDEDVOTEREFRESH);
        ToastUtils2.showToast(this, com.belsavan.easyad.R.string.thanks_your_feedback);
        finish();
    }

}
