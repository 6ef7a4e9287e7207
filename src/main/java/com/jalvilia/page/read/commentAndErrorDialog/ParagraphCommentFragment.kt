package com.jalvilia.page.read.commentAndErrorDialog

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.example.mvvm.base.BaseRecyclerViewModelFragment
import com.jalvilia.net.response.ChapterBean
import com.jalvilia.net.response.GetNovelParagraphCommentListResp
import com.jalvilia.net.response.GetNovelParagraphCommentTopTabInfoResp
import com.jalvilia.net.response.Paragraph
import com.jalvilia.page.read.ReadSettingUtil
import com.jalvilia.storyon.databinding.FragmentParagraphRecommendBinding
import com.jalvilia.util.LoginUtil
import com.jalvilia.util.ToastUtils2
import com.lxj.xpopup.XPopup
import com.novel.jalvilia.R
import eventbus.EventChannel

/**
 * Comment list for one paragraph of a chapter, loaded in pages, with a composer whose draft is
 * stored on the Paragraph and a muted state that blocks sending.
 */
class ParagraphCommentFragment : BaseRecyclerViewModelFragment<ParagraphCommentVM, FragmentParagraphRecommendBinding>() {

    private var index = -1
    private var chapter: ChapterBean? = null
    private var paragraph: Paragraph? = null
    private var forbiddenInfo: GetNovelParagraphCommentTopTabInfoResp.ForbiddenInfo? = null
    private var openCommentParagraphDialog = false
    private var hotCommentId = ""
    private var pageIndex = 1
    private val pageSize = 10
    private var canSendMsg = true

    override val pageRefreshLayout get() = binding?.pageRefreshLayout
    override val recycleView get() = binding?.recyclerView
    override val viewModelClass get() = ParagraphCommentVM::class.java
    override val layoutRes get() = R.layout.fragment_paragraph_recommend

    private val banned get() = forbiddenInfo != null && forbiddenInfo!!.forbiddenState != 0
    private val novelId get() = chapter!!.novelId
    private val chapterId get() = chapter!!.novelChapterId.toString()
    private val paragraphId get() = paragraph!!.paragraphId.toString()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            index = it.getInt("index")
            chapter = it.getSerializable("chapterBean") as ChapterBean?
            openCommentParagraphDialog = it.getBoolean("openCommentParagraphDialog")
            forbiddenInfo = it.getSerializable("forbiddenInfo") as GetNovelParagraphCommentTopTabInfoResp.ForbiddenInfo?
            hotCommentId = it.getString("hotCommentId", "") ?: ""
        }
    }

    override fun initView() {
        // Without a chapter the bare view stays and nothing loads.
        val c = chapter ?: return
        paragraph = c.paragraphList[index]
        val b = binding ?: return
        val isDay = ReadSettingUtil.isDay()
        b.pageRefreshLayout.stateLayout?.emptyLayout = R.layout.layout_comment2_empty
        b.recyclerView.linear().setup {
            addType<GetNovelParagraphCommentListResp.ListInfo>(R.layout.item_paragraph_comment_layout)
            onBind {
                val item = getModel<GetNovelParagraphCommentListResp.ListInfo>()
                findView<TextView>(R.id.tv_comment_nickname).text = item.commendNickName
                findView<TextView>(R.id.tv_comment_content).text = item.commentContent
                findView<TextView>(com.belsavan.easyad.R.id.tv_comment_time).text = item.commentTime
                val good = findView<TextView>(R.id.tv_goodCount)
                good.text = item.zanNum.toString()
                good.visibility = if (item.zanNum > 0) View.VISIBLE else View.GONE
                findView<ImageView>(R.id.iv_comment_praise).setImageResource(if (item.isZan) R.mipmap.icon_givealike else R.mipmap.icon_dis_givealike)
                Glide.with(context).load(item.commentPic)
                    .placeholder(if (isDay) R.drawable.default_photo else R.drawable.default_photo_night)
                    .into(findView<ImageView>(R.id.civ_comment_pic))
                findView<View>(R.id.ll_give_a_like).setOnClickListener { onZanClicked(item, modelPosition) }
                findView<View>(R.id.iv_comment_report_or_delete).setOnClickListener {
                    XPopup.Builder(context).asCustom(ParagraphCommentReportDialog(requireActivity(), item, isDay) {
                        mViewModel.delete(novelId, chapterId, paragraphId, item)
                    }).show()
                }
            }
        }
        b.pageRefreshLayout.onRefresh { initData() }
        b.pageRefreshLayout.onLoadMore { load(pageIndex + 1) }
        b.commentText.setOnClickListener { toOpenCommentParagraphDialog() }
        b.sendText.setOnClickListener { sendComment() }
        changeTheme(!isDay)
        setCommentContent()
        initData()
        if (openCommentParagraphDialog) toOpenCommentParagraphDialog()
    }

    override fun lazyInitData() {}

    override fun observe() {
        super.observe()
        mViewModel.page.observe(viewLifecycleOwner) { (page, list) ->
            val b = binding ?: return@observe
            // pageIndex follows the page that answered, so a failed load-more can be asked again.
            pageIndex = page
            b.recyclerView.models = (if (page == 1) emptyList() else b.recyclerView.models.orEmpty()) + list
            if (b.recyclerView.models.isNullOrEmpty()) b.pageRefreshLayout.showEmpty() else b.pageRefreshLayout.showContent(list.size >= pageSize)
        }
        mViewModel.sent.observe(viewLifecycleOwner) { ok ->
            canSendMsg = true
            if (ok) onCommentSent()
        }
        mViewModel.deleted.observe(viewLifecycleOwner) { item ->
            ToastUtils2.show(context, R.string.delete_success)
            binding?.recyclerView?.mutable?.remove(item)
            binding?.recyclerView?.adapter?.notifyDataSetChanged()
            EventChannel.get("Paragraph_Comment_Number_Reduce").post(true)
        }
    }

    private fun initData() = load(1)

    private fun load(page: Int) {
        if (paragraph == null) return
        mViewModel.load(novelId.toString(), chapterId, paragraphId, page, pageSize, hotCommentId)
    }

    /** The like changes at once; within 3 s a repeated like sends nothing. */
    private fun onZanClicked(item: GetNovelParagraphCommentListResp.ListInfo, position: Int) {
        if (!LoginUtil.isLogin(context)) return
        item.isZan = !item.isZan
        item.zanNum += if (item.isZan) 1 else -1
        binding?.recyclerView?.adapter?.notifyItemChanged(position)
        if (item.isZan && System.currentTimeMillis() - item.lastClickTime < 3000) {
            item.lastClickTime = System.currentTimeMillis()
            return
        }
        mViewModel.zan(novelId, chapterId, paragraphId, item.commentId, item.isZan)
    }

    private fun sendComment() {
        val p = paragraph ?: return
        if (p.lastComment.isEmpty() || !canSendMsg) return
        // A muted user gets the ban popup instead of a request.
        if (banned) {
            toOpenCommentParagraphDialog()
            return
        }
        canSendMsg = false
        mViewModel.send(novelId, chapterId, paragraphId, p.lastComment)
    }

    private fun onCommentSent() {
        ToastUtils2.show(context, if (chapter!!.commentSwitch == 1) R.string.send_successfully else R.string.send_successfully_more)
        EventChannel.get("Paragraph_Comment_Number").post(true)
        paragraph!!.lastComment = ""
        setCommentContent()
        initData()
    }

    private fun toOpenCommentParagraphDialog() {
        val activity = activity ?: return
        if (!LoginUtil.isLogin(activity)) return
        if (banned) {
            binding?.commentText?.setText(R.string.being_banned)
            XPopup.Builder(activity).asCustom(BeingBannedWithNightDialog(activity, forbiddenInfo, ReadSettingUtil.isDay())).show()
            return
        }
        val dialog = CommentParagraphDialog(activity, chapter, paragraph, object : CommentDialogListener {
            // The draft is kept on the Paragraph between openings.
            override fun saveComment(comment: String) {
                paragraph!!.lastComment = comment
                setCommentContent()
            }

            override fun commitSuccess() = onCommentSent()
        })
        // The dialog builds its views in its onCreated callback.
        XPopup.Builder(activity).setPopupCallback(dialog).asCustom(dialog).show()
    }

    private fun setCommentContent() {
        val b = binding ?: return
        val p = paragraph ?: return
        when {
            banned -> b.commentText.setText(R.string.being_banned)
            p.lastComment.isNullOrEmpty() -> {
                p.lastComment = ""
                b.commentText.setText(R.string.enter_comment)
            }
            else -> b.commentText.text = p.lastComment
        }
        toSetSendColor()
    }

    /** Gray when muted or the draft is empty, green with text; day and night variants. */
    private fun toSetSendColor() {
        val send = binding?.sendText ?: return
        val gray = banned || paragraph!!.lastComment.isNullOrEmpty()
        if (ReadSettingUtil.isDay()) {
            send.setTextColor(resources.getColor(R.color.white))
            send.setBackgroundResource(if (gray) R.drawable.button_gray_5 else R.drawable.button_green_5)
        } else {
            send.setTextColor(resources.getColor(if (gray) R.color.colorbdbdbd else R.color.color_E3E3E3))
            send.setBackgroundResource(if (gray) R.drawable.button_gray_5_night else R.drawable.button_green_5_night)
        }
    }

    fun changeTheme(isNight: Boolean) {
        val b = binding ?: return
        b.commentText.setTextColor(resources.getColor(if (isNight) R.color.colorbdbdbd else R.color.color7))
        b.commentLayout.setBackgroundResource(if (isNight) R.drawable.bg_search_night else R.drawable.bg_search)
        b.editImage.setImageResource(if (isNight) R.drawable.icon_comment_edit_night else R.drawable.icon_comment_edit)
    }

    companion object {
        /** The argument keys must match the ones read back in onCreate. */
        fun getInstance(index: Int, cb: ChapterBean?, openCommentParagraphDialog: Boolean,
                        forbiddenInfo: GetNovelParagraphCommentTopTabInfoResp.ForbiddenInfo?, hotCommentId: String?) =
            ParagraphCommentFragment().apply {
                arguments = Bundle().apply {
                    putInt("index", index)
                    putSerializable("chapterBean", cb)
                    putBoolean("openCommentParagraphDialog", openCommentParagraphDialog)
                    putSerializable("forbiddenInfo", forbiddenInfo)
                    putString("hotCommentId", hotCommentId)
                }
            }
    }
}
