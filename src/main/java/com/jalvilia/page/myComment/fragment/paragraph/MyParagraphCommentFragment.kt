/*
 * Shows the user's paragraph comments in a pull-to-refresh list. Each row can be liked or unliked,
 * deleted, or tapped to open the reader at the commented paragraph. lazyInitData and
 * pull-to-refresh both call mViewModel.loadData, and observe pushes chapterCommentList into the
 * recycler's models. Tapping a chapter stores that row in tempBean and requests novel details.
 * When vmNovelInfo emits, the chapters are saved, cached and opened in ReadActivity using
 * tempBean's chapter and paragraph ids, so tempBean must be set before the detail response
 * arrives.
 */
package com.jalvilia.page.myComment.fragment.paragraph

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.database.ChapterRepository
import com.bumptech.glide.Glide
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.example.mvvm.base.BaseRecyclerViewModelFragment
import com.novel.jalvilia.R
import com.jalvilia.page.myComment.entity.MyChapterComment
import com.jalvilia.page.myComment.entity.UpdateNovelParagraphCommentZanStateRequest
import com.jalvilia.page.read.ReadActivity
import com.jalvilia.storyon.databinding.FrgMyCommentLayoutBinding
import com.jalvilia.util.LoginUtil
import com.jalvilia.util.MemoryCache
import com.jalvilia.util.RepeatClickUtil
import com.jalvilia.widget.CircleImageView
import com.jalvilia.widget.dialog.BottomDeleteCommentDialog
import com.belsavan.ad.utils.SPUtils
import popup.DialogFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MyParagraphCommentFragment : BaseRecyclerViewModelFragment<MyParagraphCommentVM, FrgMyCommentLayoutBinding>() {



    override val pageRefreshLayout: PageRefreshLayout? get() = binding?.refreshLayout

    override val recycleView: RecyclerView? get() = binding?.recyclerView

    override val viewModelClass: Class<MyParagraphCommentVM> get() = MyParagraphCommentVM::class.java

    override val layoutRes: Int get() = R.layout.frg_my_comment_layout


    override fun initView() {
        // A refresh reloads the whole list, and the result returns through the chapterCommentList
        // observer.
        binding?.refreshLayout?.onRefresh { mViewModel.loadData() }

        binding?.recyclerView?.linear()?.setup {
            // Clicks that BRV dispatches itself are throttled to one per 1000 ms.
            clickThrottle = 1000

            addType<MyChapterComment>(R.layout.item_my_chapter_comment_layout)

            onBind {
                val bean = getModel<MyChapterComment>()
                val civCommentPic = findView<CircleImageView>(R.id.civ_comment_pic)
                val ivCommentReportOrDelete = findView<ImageView>(R.id.iv_comment_report_or_delete)
                val tvGoodCount = findView<TextView>(R.id.tv_goodCount)
                val ivCommentPraise = findView<ImageView>(R.id.iv_comment_praise)
                val ivBook = findView<ImageView>(R.id.iv_book)
                val llGiveALike = findView<LinearLayout>(R.id.ll_give_a_like)


                Glide.with(context)
                    .load(bean.novelPhoto)
                    .placeholder(R.drawable.ic_book_list_default)
                    .error(R.drawable.ic_book_list_default)
                    .into(ivBook)


                //获取章节内容
                var content = bean.chapterContent!!
                // The non-null assertion throws if chapterContent is null. Full-width spaces
                // become ASCII spaces so the trim below treats them as blanks.
                content = content.replace('　', ' ')

                // trim leading and trailing characters up to and including ' '
                var trimmedContent: String = content
                // This is a manual trim of every character <= ' '. start moves forward past
                // blanks, then end moves back past blanks. For example, "  ab \n" gives "ab".
                // Empty or all-blank content leaves start past end, e.g. "  " ends with start 2
                // and end 1, so subSequence(2, 2) yields "".
                run {
                    var start = 0
                    var end = content.length - 1
                    var startFound = false
                    while (start <= end) {
                        val char = if (!startFound) content[start] else content[end]
                        val match = char <= ' '
                        if (!startFound) {
                            if (!match) {
                                startFound = true
                            } else {
                                start++
                            }
                        } else {
                            if (match) {
                                end--
                            } else {
                                break
                            }
                        }
                    }
                    trimmedContent = content.subSequence(start, end + 1).toString()
                }


                findView<TextView>(R.id.tv_novelName).text = bean.novelName
                findView<TextView>(R.id.tv_comment_nikename).text = bean.commendNickName
                findView<TextView>(R.id.tv_comment_content).text = bean.commendContent
                findView<TextView>(com.belsavan.easyad.R.id.tv_comment_time).text = bean.commendTime
                findView<TextView>(R.id.tv_chapter_content).text = trimmedContent


                Glide.with(context)
                    .load(bean.commendPic)
                    .placeholder(com.belsavan.easyad.R.drawable.default_photo)
                    .error(com.belsavan.easyad.R.drawable.default_photo)
                    .into(civCommentPic)

                // Zero or negative counts hide the count text entirely.
                if (bean.pickNum > 0) {
                    //点赞数量

                    tvGoodCount.text = "" + bean.pickNum


                    tvGoodCount.visibility = View.VISIBLE
                } else {
                    tvGoodCount.text = ""
                    tvGoodCount.visibility = View.GONE
                }

                // The delete dialog reloads the full list through its callback once it finishes.
                ivCommentReportOrDelete.setOnClickListener {
                    DialogFactory.DialogBuilder(activity).asCustom(activity?.let {
                        BottomDeleteCommentDialog(it, bean, true) { mViewModel.loadData() }
                    }).show()
                }


                // Only isPick == 1 is drawn as liked; any other value uses the grey, unliked look.
                if (1 == bean.isPick) {
                    tvGoodCount.setTextColor(context.resources.getColor(com.belsavan.easyad.R.color.color_019118))
                    ivCommentPraise.setImageResource(R.mipmap.icon_givealike)
                } else {
                    tvGoodCount.setTextColor(context.resources.getColor(com.belsavan.easyad.R.color.color_gray_999999))
                    ivCommentPraise.setImageResource(R.mipmap.icon_dis_givealike)
                }


                // The like toggle runs only for logged-in users and updates the row before the
                // request is sent. isPick 1 becomes 2, and anything else becomes 1. For example,
                // isPick 2 with pickNum 3 becomes isPick 1 with pickNum 4.
                llGiveALike.setOnClickListener {
                    if (LoginUtil.isLogin(context)) {
                        if (1 == bean.isPick) {
                            bean.isPick = 2
                        } else {
                            bean.isPick = 1
                        }

                        if (bean.isPick == 1) {
                            bean.pickNum = bean.pickNum + 1
                        } else {
                            bean.pickNum = bean.pickNum - 1
                        }


                        // Rebinding this position redraws the count and icon from the bean that
                        // was just changed.
                        notifyItemChanged(modelPosition)


                        // The numeric fields are converted to strings, and the new isPick value is
                        // sent as the requested state.
                        val request = UpdateNovelParagraphCommentZanStateRequest(
                            "",
                            "" + bean.chapterId,
                            "" + bean.paragraphId,
                            "" + bean.commendId,
                            "" + bean.isPick
                        )
                        mViewModel.updateNovelParagraphCommentZanState(request)
                    }
                }

                findView<View>(R.id.ll_chapter).setOnClickListener {
                    // Repeated taps, tracked by this fragment's id, are dropped so only one detail
                    // request starts.
                    if (RepeatClickUtil.isRepeatClick(this@MyParagraphCommentFragment.id)) {
                        return@setOnClickListener
                    }

                    // The vmNovelInfo observer reads the chapter and paragraph ids from this row
                    // later, after the async response.
                    tempBean = bean

                    mViewModel.getNovelDetailInfo(bean.novelId.toString())
                }

            }
        }

        // This replaces the layout manager installed by linear() with another vertical
        // LinearLayoutManager.
        binding?.recyclerView?.layoutManager = LinearLayoutManager(activity)

        // The empty-state view shows the no-comments text.
        binding?.refreshLayout?.onEmpty {
            findViewById<TextView>(R.id.tv_null)?.text = resources.getString(R.string.no_comments)
        }
    }
    /**
     * The last row tapped for reading. It stays null until a tap, and in that case ReadActivity
     * receives null chapter and paragraph ids.
     */
    private var tempBean: MyChapterComment?=null
    override fun lazyInitData() {
        mViewModel.loadData()
    }

    override fun observe() {
        super.observe()
        // Each emission replaces the entire adapter model list.
        mViewModel.chapterCommentList.observe(this){
            binding?.recyclerView?.models = mViewModel.chapterCommentList.value
        }

        mViewModel.vmNovelInfo.observe(this){
            // The chapters are saved on the IO dispatcher in a coroutine tied to this fragment's
            // lifecycle. ReadActivity is opened without waiting for the save to finish.
            lifecycleScope.launch { withContext(Dispatchers.IO){ ChapterRepository.getInstance().saveChapters(it.novelInfo.novelId, it.chapterList)} }
            SPUtils.putString("key_viptime",it.vipTime)
            val chapterBeans = it.chapterList
            // The same chapter list is also placed in MemoryCache under "chapterBeans", alongside
            // being passed to ReadActivity.
            MemoryCache.getInstance().put("chapterBeans", chapterBeans)
            val novel = it.novelInfo
            // Nothing opens if the fragment is no longer attached to an activity.
            activity?.let { activity ->
                ReadActivity.open(
                    activity,
                    chapterBeans,
                    novel,
                    tempBean?.chapterId?.toString(),
                    false,
                    false,
                    tempBean?.paragraphId
                )

            }
        }
    }


}
