/*
 * Shows a screen where the reader proposes a corrected version of one paragraph of a chapter and
 * submits it. open passes the chapter and the paragraph index as extras. initData picks that
 * paragraph, trims it, copies it to the clipboard and shows it, then asks the view model for the
 * reward config. initView wires the copy and submit buttons; submit checks the edited text against
 * the trimmed original before handing the ids and text to saveUserParagraphCorrection. observe
 * shows the reward hint from the config and, once the submit state turns true, posts an event with
 * the index, paragraph and chapter and closes the screen.
 */
package com.jalvilia.page.read.errorRewarded

import app.ui.util.EditTextUtils
import app.ui.util.ImageViewUtils
import app.ui.util.LinearLayoutUtils
import app.ui.util.RelativeLayoutUtils
import app.ui.util.TextViewUtils
import app.ui.util.ViewBackgroundUtils
import eventbus.EventChannel
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.Observer

import com.example.mvvm.base.BaseViewModelActivity
import com.example.mvvm.utils.AppUtils
import com.jalvilia.busEvent.AddParagraphCorrectionNumBean
import com.jalvilia.net.response.ChapterBean
import com.jalvilia.net.response.GetUserCorrectionRewardConfigResp
import com.jalvilia.net.response.Paragraph
import com.jalvilia.page.h5.H5Activity
import com.jalvilia.page.read.ReadSettingUtil
import com.jalvilia.storyon.databinding.ActivityErrorRewardedLayoutBinding
import com.jalvilia.util.PageMenuUtils
import com.jalvilia.util.RepeatClickUtil
import com.jalvilia.util.ToastUtils2
import com.belsavan.easyad.R

/**
 * Theme and title come from ReadSettingUtil and resources; the paragraph fields below are filled
 * only in initData and only read afterwards.
 */
class ErrorRewardedActivity :
    BaseViewModelActivity<ErrorRewardedViewModel, ActivityErrorRewardedLayoutBinding>() {

    /**
     * Chapter read from the CHAPTERBEAN extra; it supplies novelId and novelChapterId for the
     * submit and travels back in the posted event.
     */
    private var mChapterBean: ChapterBean? = null
    /**
     * Position within paragraphList; -1 is treated as no selection, and then no paragraph is
     * picked.
     */
    private var mSelectIndex = 0
    /**
     * Stays null unless the index falls inside paragraphList; while it is null the submit button
     * sends nothing.
     */
    private var mParagraph: Paragraph? = null
    /**
     * Trimmed paragraph text; the copy button fills the edit box with this trimmed form and the
     * unchanged-text check compares against it.
     */
    private var mContent: String? = null

    /**
     * The day branch sets the same title images as initTitle, and the night branch swaps them;
     * initView calls this after initTitle, so these images are the ones left in place. Night
     * passes false to setStatusBarState and day passes true.
     */
    private fun dayOrNightTheme() {
        //是否是日间模式
        if (!ReadSettingUtil.isDay()) {
            ViewBackgroundUtils.setBackgroundFromResource(binding.topTitleView.bottomLine, R.color.color_282828)
            ViewBackgroundUtils.setBackgroundFromResource(binding.vOriginalSplit, R.color.black_0F0F0F)
            RelativeLayoutUtils.setBackgroundFromResource(binding.topTitleView.titleLayout, R.color.color_161616)
            ImageViewUtils.setImageFromResource(binding.topTitleView.titleIvLeftImage, com.novel.jalvilia.R.drawable.icon_random)
            TextViewUtils.setTextColorFromResource(binding.topTitleView.titleTextView, com.novel.jalvilia.R.color.colorD4D4D4)
            TextViewUtils.setTextColorFromResource(binding.tvCorrectTip, R.color.color_gray_c8c8c8)
            ImageViewUtils.setImageFromResource(binding.topTitleView.titleIvRightImage, com.novel.jalvilia.R.drawable.icon_error_rewarded_tip_night)
            TextViewUtils.setBackgroundFromResource(binding.tvCopyOriginal, R.drawable.button_green_line_round_night)
            TextViewUtils.setTextColorFromResource(binding.tvOriginalContentTip, R.color.color_gray_c8c8c8)
            EditTextUtils.setBackgroundFromResource(binding.etYouContent, R.drawable.bg_round_black)
            EditTextUtils.setTextColorFromResource(binding.etYouContent, com.novel.jalvilia.R.color.color666666)
            TextViewUtils.setBackgroundFromResource(binding.tvSubmitContent, R.drawable.bg_green_round_send_email_night)
            TextViewUtils.setTextColorFromResource(binding.tvSubmitContent, com.novel.jalvilia.R.color.colorCDCDCD)

            TextViewUtils.setTextColorFromResource(binding.tvTipImproveQualityContent, R.color.gray_777777)
            TextViewUtils.setTextColorFromResource(binding.tvTipImproveQualityContentNext, R.color.color_c3312f)
            LinearLayoutUtils.setBackgroundFromResource(binding.rootLayout, R.color.color_161616)
            setStatusBarState(false)
        } else {
            ViewBackgroundUtils.setBackgroundFromResource(binding.topTitleView.bottomLine, R.color.gray_ee)
            ViewBackgroundUtils.setBackgroundFromResource(binding.vOriginalSplit, R.color.gray_f7)
            RelativeLayoutUtils.setBackgroundFromResource(binding.topTitleView.titleLayout, R.color.color_white)
            ImageViewUtils.setImageFromResource(binding.topTitleView.titleIvLeftImage, com.novel.jalvilia.R.drawable.back)
            ImageViewUtils.setImageFromResource(binding.topTitleView.titleIvRightImage, com.novel.jalvilia.R.drawable.icon_error_rewarded_tip)
            TextViewUtils.setTextColorFromResource(binding.tvOriginalContentTip, R.color.textColor)
            TextViewUtils.setTextColorFromResource(binding.topTitleView.titleTextView, R.color.black_222222)
            TextViewUtils.setTextColorFromResource(binding.tvCorrectTip, R.color.textColor)
            TextViewUtils.setBackgroundFromResource(binding.tvCopyOriginal, R.drawable.button_green_line_round)
            EditTextUtils.setBackgroundFromResource(binding.etYouContent, R.drawable.bg_grey_round)
            EditTextUtils.setTextColorFromResource(binding.etYouContent, R.color.color999999)
            TextViewUtils.setBackgroundFromResource(binding.tvSubmitContent, R.drawable.bg_green_round_send_email)
            TextViewUtils.setTextColorFromResource(binding.tvSubmitContent, R.color.color_white_ffffff)

            TextViewUtils.setTextColorFromResource(binding.tvTipImproveQualityContent, R.color.textColor)
            TextViewUtils.setTextColorFromResource(binding.tvTipImproveQualityContentNext, R.color.color_ea4b48)
            LinearLayoutUtils.setBackgroundFromResource(binding.rootLayout, R.color.white)
            setStatusBarState(true)
        }
    }

    //初始化标题
    private fun initTitle() {
        // The back icon closes the screen without sending anything.
        binding.topTitleView.titleIvLeftImage.setOnClickListener {
            finish()
        }
        binding.topTitleView.titleIvLeftImage.visibility = View.VISIBLE
        binding.topTitleView.titleIvLeftImage.setImageResource(com.novel.jalvilia.R.drawable.back)
        binding.topTitleView.bottomLine.visibility = View.VISIBLE//显示
        binding.topTitleView.titleTextView.setText(com.novel.jalvilia.R.string.error_correction1)
        binding.topTitleView.titleIvRightImage.setImageResource(com.novel.jalvilia.R.drawable.icon_error_rewarded_tip)
        binding.topTitleView.titleIvRightImage.visibility = View.VISIBLE
        // The right icon opens the instructions page whose link PageMenuUtils resolves from the
        // given key.
        binding.topTitleView.titleIvRightImage.setOnClickListener {
            H5Activity.open(this, PageMenuUtils.getLinkUrl("app_h5_error_Instructions_page"))
        }
    }

    override val viewModelClass: Class<ErrorRewardedViewModel>
        get() = ErrorRewardedViewModel::class.java

    /**
     * Without both extras the activity finishes and returns before getInfo, so no config request
     * is made.
     */
    override fun initData() {
        if (intent.hasExtra(CHAPTERBEAN) && intent.hasExtra(
                SELECTINDEX
            )
        ) {
            mChapterBean = intent.getSerializableExtra(CHAPTERBEAN) as ChapterBean
            mSelectIndex = intent.getIntExtra(SELECTINDEX, -1)
            // Example: index 3 with a five-item list picks the fourth paragraph. Index 5 or an
            // empty list leaves mParagraph and mContent null and the original text view unset, but
            // getInfo still runs.
            if (mSelectIndex != -1) {
                mChapterBean?.paragraphList?.let {
                    if (it.size > 0) {
                        if (mSelectIndex < it.size) {
                            mParagraph = it[mSelectIndex]
                            // Trims control characters and spaces at both ends
                            mContent = mParagraph?.paragraphContent?.trim { char -> char <= ' ' }
                            // The trimmed original is placed on the clipboard so the user can
                            // paste it into the edit box and change it.
                            AppUtils.copy2Clipboard(this, mContent)//复制原文到粘贴板
                            TextViewUtils.setTextIfNotEmpty(binding.tvOriginalContent, mContent)
                        }
                    }
                }
            }
        } else {
            finish()
            return
        }
        //请求接口
        mViewModel.getInfo()
    }

    override fun initView() {
        initTitle()
        dayOrNightTheme()
        // Clearing before setting replaces any draft instead of appending to it; nothing happens
        // when no paragraph was picked.
        binding.tvCopyOriginal.setOnClickListener {
            if (mContent != null) {
                EditTextUtils.clearText(binding.etYouContent)
                EditTextUtils.setText(binding.etYouContent, mContent)
            }
        }

        binding.tvSubmitContent.setOnClickListener {
            // The tap is ignored when RepeatClickUtil reports a repeat click for this button's id.
            if (RepeatClickUtil.isRepeatClick(it.id)) {
                return@setOnClickListener
            }
            val content = EditTextUtils.getText(binding.etYouContent)
            if (TextUtils.isEmpty(content)) {//内容为空
                ToastUtils2.showLong(this, com.novel.jalvilia.R.string.modify_content_not_null)
                return@setOnClickListener
            }
            // Compares with the trimmed original, so text filled in by the copy button and left
            // unchanged is refused.
            if (content == mContent) {//请修改后，再次提交
                ToastUtils2.showLong(this, com.novel.jalvilia.R.string.please_correct_content)
                return@setOnClickListener
            }
            // Both stay null when the extras were missing or the index was out of range; then the
            // tap sends nothing and shows no message.
            if (mParagraph != null && mChapterBean != null) {
                // content is non-null here because the isEmpty check above returns for null or
                // empty text; each id is turned into a string for the request.
                mViewModel.saveUserParagraphCorrection(
                    mChapterBean?.novelId.toString(),//小说id,
                    mChapterBean?.novelChapterId.toString(),//章句id
                    mParagraph?.paragraphId.toString(),//段句id
                    mParagraph?.paragraphNo.toString(),//段号
                    content!!//内容
                )
            }
        }
    }

    override fun observe() {
        //用户纠错提示
        mViewModel.vmUserCorrectionRewardConfigResp.observe(this,
            Observer<GetUserCorrectionRewardConfigResp?> { vmUserCorrectionRewardConfigResp ->
                vmUserCorrectionRewardConfigResp?.let {
                    binding.tvTipImproveQualityContentNext.run {
                        // The hint shows when either reward flag equals 1, formatted with the
                        // reward value as text and the reward range; otherwise it is hidden.
                        if (it.isCorrectionReward == 1 || it.isCorrectionRightReward == 1) {
                            text = getString(
                                com.novel.jalvilia.R.string.tip_improve_quality_content_next,
                                it.correctionRewardValue.toString(),
                                it.correctionRightRewardRange
                            )
                            visibility = View.VISIBLE
                        } else {
                            visibility = View.GONE
                        }
                    }
                    return@Observer
                }
            })

        // Only a true value acts; false leaves the screen open with the edited text still in
        // place.
        mViewModel.vmSubmitState.observe(this) {
            if (it) {
                // Posts the index, paragraph and chapter the screen was opened with on the
                // Add_Paragraph_Correction_Num channel, before the toast and finish.
                EventChannel.get("Add_Paragraph_Correction_Num", AddParagraphCorrectionNumBean::class.java).post(
                    AddParagraphCorrectionNumBean(
                        mSelectIndex,
                        mParagraph,
                        mChapterBean
                    )
                )
                ToastUtils2.showLong(this, com.novel.jalvilia.R.string.thanks_your_feedback)
                finish()
            }
        }
    }

    override val layoutRes: Int
        get() = com.novel.jalvilia.R.layout.activity_error_rewarded_layout

    companion object {
        /**
         * Extra keys shared by open and initData; a change here must stay in step on both sides.
         */
        const val CHAPTERBEAN = "chapterBean"
        const val SELECTINDEX = "selectIndex"

        /**
         * Starts the activity at once and returns the intent it used; initData reads the chapter
         * back through getSerializableExtra and the index through getIntExtra.
         */
        fun open(context: Context, index: Int, chapterBean: ChapterBean): Intent? {
            val intent =
                Intent(context, ErrorRewardedActivity::class.java)
            intent.putExtra(SELECTINDEX, index)
            intent.putExtra(CHAPTERBEAN, chapterBean)
            context.startActivity(intent)
            return intent
        }
    }
}
