/*
 * Shows a bottom popup where the viewer picks one subtitle option for an episode, and each pick is
 * submitted as a vote at once. A successful vote opens a reward dialog and dismisses this one. The
 * companion open() decides whether to show the popup at all, using two MMKV keys: a "not today"
 * date written by the checkbox row and a last-dismissed timestamp written in onDismiss. onShow and
 * onDismiss post matching events on two channels, 2/true when shown and 1/false when dismissed,
 * and dismissal also fires a server cooldown request.
 */
package com.jalvilia.page.video.dialog

import android.app.Activity
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.example.mvvm.base.BaseActivity
import com.example.mvvm.mmkv.MMKVUtils
import com.lxj.xpopup.util.XPopupUtils
import com.novel.jalvilia.R
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.VoteCooldownStartReq
import com.jalvilia.net.request.VoteSubmitReq
import com.jalvilia.net.response.SubtitleInfo
import com.jalvilia.net.response.VoteSubtitleInfo
import com.jalvilia.page.video.VideoActivity
import com.jalvilia.storyon.databinding.DialogVoteSubtitleLayoutBinding
import com.jalvilia.util.DateStampUtil
import com.jalvilia.util.RepeatClickUtil
import com.jalvilia.widget.dialog.BaseBottomPopupView
import com.jalvilia.widget.dialog.RewardPointDialog
import eventbus.EventChannel as ChannelBus
import popup.DialogFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * voteInterval is in seconds; open() multiplies it by 1000 before comparing it with millisecond
 * timestamps.
 */
class VoteSubtitleDialog(
    val context: Activity,
    var playletId: Long,
    var playletEpisodesId: Long,
    var voteSubtitleInfo: VoteSubtitleInfo,
    var voteInterval: Long
) : BaseBottomPopupView(context) {

    /**
     * Assigned in onCreate, so any member that reads it earlier throws.
     */
    private lateinit var binding: DialogVoteSubtitleLayoutBinding
    /**
     * Starts false for each new instance. open() returns early while today's date is stored, so a
     * new instance is only built when the opt-out is not in effect.
     */
    var isNotShowToday = false

    companion object {

        fun open(
            context: Activity,
            playletId: Long,
            playletEpisodesId: Long,
            voteSubtitleInfo: VoteSubtitleInfo,
            voteInterval: Long
        ) {
            // If the stored date equals today, the user opted out today. The VideoActivity flag is
            // cleared and nothing is shown.
            if (DateStampUtil.getToday() == MMKVUtils.getString(
                    "vote_not_show_time",
                    ""
                )
            ) {
                VideoActivity.isShowVoteToday = false
                return
            }

            // Skip while the previous dialog was dismissed less than the vote interval ago
            if (System.currentTimeMillis() - MMKVUtils.getLong(
                    "vote_last_show_time",
                    0L
                ) < (voteInterval - 1) * 1000) {
                // Example: voteInterval 60 gives a threshold of 59,000 ms. A dismissal 30 s ago
                // returns here, and one 59 s ago passes. With no stored key the default 0 makes
                // the difference the current epoch millis, so the check passes.
                return
            }

            // Back press, outside touch and drag are all disabled, so only the close icon or a
            // successful vote dismisses the popup.
            DialogFactory.DialogBuilder(context).dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .enableDrag(false).hasShadowBg(false)
                .asCustom(VoteSubtitleDialog(context, playletId, playletEpisodesId, voteSubtitleInfo, voteInterval))
                .show()
        }

    }

    override fun dismiss() {
        super.dismiss()
    }

    /**
     * Fills the localized template with scoreStr and colors the first place it occurs. For
     * example, reward 5 gives "+ 5", shown in the given color inside the template text.
     */
    private fun getColoredLocalizedText(context: Context, scoreStr: String, @ColorInt color: Int): SpannableString {
        val fullText = context.getString(R.string.key21_fd, scoreStr)

        val startIndex = fullText.indexOf(scoreStr)
        val endIndex = startIndex + scoreStr.length

        val spannable = SpannableString(fullText)

        spannable.setSpan(
            ForegroundColorSpan(color),
            startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return spannable
    }

    override fun getMaxHeight(): Int {
        // Lets the popup grow to 98% of the app's height.
        return (XPopupUtils.getAppHeight(getContext()) * .98f).toInt()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_vote_subtitle_layout
    }

    // Converts a zero-based index to letters: 0 -> A, 25 -> Z, 26 -> AA, ...
    private fun indexToLetters(index: Int): String {
        var index = index
        val sb = StringBuilder()
        do {
            val remainder = index % 26
            val letter = (65 + remainder).toChar()
            sb.insert(0, letter)
            // The "- 1" makes this bijective base 26, with no zero digit. For 26: the remainder 0
            // gives A and index becomes 0, which gives A again, so the result is "AA". For 27: B,
            // then A, so the result is "AB".
            index = index / 26 - 1
        } while (index >= 0)
        return sb.toString()
    }

    override fun onCreate() {
        super.onCreate()
        // Bound after super.onCreate(), which provides popupContentView inflated from
        // getImplLayoutId().
        binding = DialogVoteSubtitleLayoutBinding.bind(popupContentView)

        binding.voteRewardText.text = getColoredLocalizedText(
            context,
            "+ " + voteSubtitleInfo.reward,
            ContextCompat.getColor(context, R.color.color_FFCA12)
        )

        // The models are the options list itself, so changing isSelect on an item changes what
        // every row binds on the next notifyDataSetChanged().
        binding.recyclerView.linear().setup {
            addType<SubtitleInfo>(R.layout.item_vote_subtitle_layout)
            onBind {
                val model = getModel<SubtitleInfo>()
                val llVote = findView<LinearLayout>(R.id.ll_vote)
                llVote.background = ContextCompat.getDrawable(
                    context, if (model.isSelect) R.drawable.bg_vote_subtitle_select_yes
                    else R.drawable.bg_vote_subtitle_select_no
                )
                val tvVoteNum = findView<TextView>(R.id.tv_vote_num)
                val tvSubtitle = findView<TextView>(R.id.tv_subtitle)
                val ivSubtitle = findView<ImageView>(R.id.iv_subtitle_select)
                ivSubtitle.visibility = if (model.isSelect) View.VISIBLE else View.INVISIBLE
                // The label comes from the row's position in the list, not from any field on the
                // option.
                tvVoteNum.text = "${indexToLetters(modelPosition)}."
                tvVoteNum.setTextColor(
                    ContextCompat.getColor(
                        context,
                        if (model.isSelect) R.color.colorF6F6F6 else R.color.color_DDDDDD
                    )
                )
                tvSubtitle.text = model.subtitleText
                tvSubtitle.setTextColor(
                    ContextCompat.getColor(
                        context,
                        if (model.isSelect) R.color.colorF6F6F6 else R.color.color_DDDDDD
                    )
                )
                llVote.setOnClickListener {
                    // The guard is keyed on the view id, and every row uses the same ll_vote id.
                    if (RepeatClickUtil.isRepeatClick(it.id)) {
                        return@setOnClickListener
                    }
                    // Clears every option before marking this one, so at most one row shows as
                    // selected. Then all rows are redrawn and the vote is sent right away, with no
                    // confirm step.
                    voteSubtitleInfo.options.forEach {
                        it.isSelect = false
                    }
                    model.isSelect = true
                    notifyDataSetChanged()
                    voteSubmit(model.subtitleId, playletEpisodesId)
                }
            }
        }.models = voteSubtitleInfo.options

        binding.closeDialogIcon.setOnClickListener {
            dismiss()
        }

        binding.selectLayout.setOnClickListener {
            if (RepeatClickUtil.isRepeatClickWithin(it.id, 500L)) {
                return@setOnClickListener
            }
            // Toggles the opt-out, then either stores today's date for open() to match or clears
            // it. The VideoActivity flag is kept as the inverse of the new state.
            isNotShowToday = !isNotShowToday
            binding.selectIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    if (isNotShowToday) R.drawable.icon_follow_select_yes else R.drawable.icon_follow_select_all_no
                )
            )
            MMKVUtils.putString(
                "vote_not_show_time",
                if (isNotShowToday) DateStampUtil.getToday() else ""
            )
            VideoActivity.isShowVoteToday = !isNotShowToday
        }
    }

    private fun voteCooldownStart() {
        // Runs as fire-and-forget on IO. The response is discarded and any exception is swallowed.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                ApiEngine.apiService.voteCooldownStart(VoteCooldownStartReq(playletId)).responseData
            } catch (_: Exception) {
            }
        }
    }

    private fun voteSubmit(subtitleId: Long, playletEpisodesId: Long) {
        // The loading indicator is shown and hidden on Main, and the request runs on IO. Any
        // exception, including a failed String cast, becomes the "ServiceFail" sentinel.
        CoroutineScope(Dispatchers.Main).launch {
            if (context is BaseActivity<*>) {
                context.showLoading()
            }
            val responseData: String = withContext(Dispatchers.IO) {
                try {
                    val apiService = ApiEngine.apiService
                    apiService.voteSubmit(VoteSubmitReq(playletId, subtitleId, playletEpisodesId)).responseData as String
                } catch (_: Exception) {
                    "ServiceFail"
                }
            }
            if (context is BaseActivity<*>) {
                context.dismissLoading()
            }
            // Only a non-sentinel response shows the reward dialog and dismisses. On failure the
            // popup stays open with the clicked option still marked.
            if (responseData != "ServiceFail") {
                DialogFactory.DialogBuilder(context)
                    .asCustom(
                        if (context != null) RewardPointDialog(context, voteSubtitleInfo.reward.toString()) else null
                    ).show()
                dismiss()
            }
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        // The same timestamp goes to VideoActivity and to MMKV. open() reads the MMKV copy for the
        // cooldown check.
        val currentTime = System.currentTimeMillis()
        VideoActivity.voteLastShowTime = currentTime
        MMKVUtils.putLong(
            "vote_last_show_time",
            currentTime
        )
        ChannelBus.get("Task_Dialog_Show_Pause_Start_Play", Int::class.javaObjectType)
            .post(1)
        ChannelBus.get("vote_dialog_state", Boolean::class.javaObjectType)
            .post(false)
        // Called on every dismissal, whether from the close icon or a successful vote.
        voteCooldownStart()
    }

    override fun onShow() {
        super.onShow()
        // Posts 2 and true here. onDismiss posts 1 and false on the same two channels.
        ChannelBus.get("Task_Dialog_Show_Pause_Start_Play", Int::class.javaObjectType)
            .post(2)
        ChannelBus.get("vote_dialog_state", Boolean::class.javaObjectType)
            .post(true)
    }

}
