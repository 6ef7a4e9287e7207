package com.jalvilia.page.read.commentAndErrorDialog

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.example.mvvm.base.BaseViewModel
import com.example.mvvm.base.BaseViewModelFragment
import com.jalvilia.net.request.GetUserParagraphCorrectionListReq
import com.jalvilia.net.request.SaveUserVoteCorrectionReq
import com.jalvilia.net.request.SaveUserVoteOriginalReq
import com.jalvilia.net.response.ChapterBean
import com.jalvilia.net.response.Correction
import com.jalvilia.net.response.GetUserParagraphCorrectionListResp
import com.jalvilia.page.read.errorRewarded.ErrorRewardedActivity
import com.jalvilia.storyon.databinding.FragmentErrorRewardedVoteLayoutBinding
import com.jalvilia.util.LoginUtil
import com.jalvilia.util.ToastUtils2
import com.novel.jalvilia.R
import eventbus.EventChannel

/** Loads a paragraph's corrections and sends the user's vote through Repository. */
class ErrorRewardedVoteVM : BaseViewModel() {
    private val repository = Repository()
    val list = MutableLiveData<GetUserParagraphCorrectionListResp?>()
    val voted = MutableLiveData<Boolean>()

    fun load(paragraphId: String) = launch({ list.value = repository.getUserParagraphCorrectionList(GetUserParagraphCorrectionListReq(paragraphId)) })

    /** correctionId null votes for the original paragraph. */
    fun vote(paragraphId: String, correctionId: String?) = launch({
        if (correctionId == null) repository.saveUserVoteOriginal(SaveUserVoteOriginalReq(paragraphId))
        else repository.saveUserVoteCorrection(SaveUserVoteCorrectionReq(correctionId))
        voted.value = true
    })
}

/**
 * Vote tab: the original paragraph (head), the corrections, and a foot that opens ErrorRewardedActivity.
 * A user who has voted (myVoteCorrectionId != 0, -1 = the original) sees the vote bar hidden.
 */
class ErrorRewardedVoteFragment : BaseViewModelFragment<ErrorRewardedVoteVM, FragmentErrorRewardedVoteLayoutBinding>() {
    /** The original paragraph row at the top. */
    class Head(val content: String?)
    /** The "suggest a correction" row at the end. */
    object Foot

    private var index = -1
    private var chapter: ChapterBean? = null
    private var resp: GetUserParagraphCorrectionListResp? = null
    /** Model position chosen; 0 is the original, -1 nothing. */
    private var selected = -1

    override val viewModelClass get() = ErrorRewardedVoteVM::class.java
    override val layoutRes get() = R.layout.fragment_error_rewarded_vote_layout
    private val paragraphId get() = chapter!!.paragraphList[index].paragraphId.toString()

    override fun initView() {
        index = arguments?.getInt("index") ?: -1
        chapter = arguments?.getSerializable("chapterBean") as ChapterBean?
        val b = binding ?: return
        if (chapter == null) return
        b.relativeLayoutSecond.visibility = View.GONE // the dialog has its own title bar
        b.recyclerView.linear().setup {
            addType<Head>(R.layout.item_error_rewarded_vote_head_layout)
            addType<Correction>(R.layout.item_error_rewarded_vote_content_layout)
            addType<Foot>(R.layout.item_error_rewarded_vote_foot_layout)
            onBind {
                when (val m = getModel<Any>()) {
                    is Head -> {
                        findView<TextView>(R.id.tv_original_content_head).text = m.content
                        findView<ImageView>(R.id.iv_vote_select_head).visibility = if (isChosen(modelPosition)) View.VISIBLE else View.INVISIBLE
                    }
                    is Correction -> {
                        findView<TextView>(R.id.tv_paragraph_content).text = m.changedParagraphContent
                        findView<TextView>(R.id.tv_vote_num).text = m.voteNum.toString()
                        findView<ImageView>(R.id.iv_vote_select).visibility = if (isChosen(modelPosition)) View.VISIBLE else View.INVISIBLE
                    }
                }
            }
            onClick(R.id.rl_vote_bg_head, R.id.tv_paragraph_content, R.id.iv_vote_select, R.id.tv_vote_num) {
                if (getModel<Any>() is Foot) return@onClick
                // A user who has voted can't choose again.
                if (resp?.myVoteCorrectionId == 0) {
                    selected = modelPosition
                    adapter.notifyDataSetChanged()
                }
            }
            onClick(R.id.rl_vote_bg, R.id.tv_paragraph_content_foot) {
                if (LoginUtil.isLogin(context)) ErrorRewardedActivity.open(context, index, chapter!!)
            }
        }
        b.linearLayoutSecond.setOnClickListener { submitVote() }
        mViewModel.load(paragraphId)
    }

    private fun isChosen(position: Int) = selected == position ||
            (resp?.myVoteCorrectionId == -1 && position == 0) ||
            (position > 0 && (resp?.correctionList?.getOrNull(position - 1)?.correctionId ?: 0).let { it != 0 && it == resp?.myVoteCorrectionId })

    private fun submitVote() {
        if (!LoginUtil.isLogin(context)) return
        val r = resp
        if (r == null || r.myVoteCorrectionId != 0 || selected == -1) {
            ToastUtils2.show(context, com.belsavan.easyad.R.string.please_choose_you_think_correct)
            return
        }
        mViewModel.vote(paragraphId, if (selected == 0) null else r.correctionList[selected - 1].correctionId.toString())
    }

    override fun lazyInitData() {}

    override fun observe() {
        mViewModel.list.observe(viewLifecycleOwner) { r ->
            val b = binding ?: return@observe
            resp = r ?: return@observe
            selected = -1
            val corrections = r.correctionList ?: emptyList()
            // The voted correction is pinned to the top.
            val mine = corrections.indexOfFirst { it.correctionId == r.myVoteCorrectionId }
            if (mine > 0) r.correctionList = corrections.toMutableList().apply { add(0, removeAt(mine)) }
            EventChannel.get("Error_Rewarded_List").post(corrections.size)
            b.textViewFourth.text = r.prevContent?.trimStart()
            b.textViewFourth.visibility = if (r.prevContent.isNullOrEmpty()) View.GONE else View.VISIBLE
            b.textViewSecond.text = r.nextContent?.trimStart()
            b.textViewSecond.visibility = if (r.nextContent.isNullOrEmpty()) View.GONE else View.VISIBLE
            b.relativeLayoutThird.visibility = if (r.myVoteCorrectionId != 0) View.GONE else View.VISIBLE
            b.recyclerView.models = listOf(Head(r.oldContent)) + (r.correctionList ?: emptyList()) +
                    (if (r.allowCorrection == 0) emptyList() else listOf(Foot))
        }
        mViewModel.voted.observe(viewLifecycleOwner) {
            ToastUtils2.show(context, com.belsavan.easyad.R.string.thank_your_support)
            mViewModel.load(paragraphId)
        }
    }

    companion object {
        /** Arguments are read back in initView under the same keys. */
        fun getInstance(index: Int, chapterBean: ChapterBean?, maxHeight: Int) = ErrorRewardedVoteFragment().apply {
            arguments = Bundle().apply {
                putInt("index", index)
                putSerializable("chapterBean", chapterBean)
                putInt("maxHeight", maxHeight)
            }
        }
    }
}
