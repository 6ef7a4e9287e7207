/*
 * Shows a paged list of notices in a recycler view and binds each one to a row with its title,
 * styled summary, unread dot, photo and time. Pages come from NoticeViewModel: a pull-to-refresh
 * calls initNoticeList, and a load-more calls getNoticeList with the pageStart cursor. The
 * observer in observe pushes each emitted list into the adapter and moves pageStart to the last
 * item's articleid. Tapping a row marks it read through the view model and opens its link through
 * LinkJumper. The first load comes from lazyInitData, which starts the refresh that fills the
 * list.
 */
package com.jalvilia.page.message

import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.example.mvvm.base.BaseRecyclerViewModelFragment
import com.novel.jalvilia.R
import com.jalvilia.net.response.NoticePageListResponse
import com.jalvilia.storyon.databinding.LayoutOnlyRecycleBinding
import com.jalvilia.util.LinkJumper

class NoticeFragment : BaseRecyclerViewModelFragment<NoticeViewModel, LayoutOnlyRecycleBinding>() {
    override val layoutRes: Int
        get() = R.layout.layout_only_recycle

    override val pageRefreshLayout: PageRefreshLayout?
        get() = binding?.refreshLayout

    override val recycleView: RecyclerView?
        get() = binding?.recyclerView

    /**
     * Paging cursor. "0" asks for the first page, and after each emitted list it holds the last
     * notice's articleid, which the next load-more sends.
     */
    private var pageStart: String = "0"
    override fun initView() {
        binding?.refreshLayout?.onRefresh {
            // The cursor is reset before the first page is requested so that a later load-more
            // continues from the end of the new list.
            pageStart = "0"
            mViewModel.initNoticeList()
        }
        binding?.refreshLayout?.onLoadMore {
            mViewModel.getNoticeList(pageStart)
        }

        binding?.recyclerView?.linear()?.setup {
            // Every NoticePageListResponse model uses the same row layout.
            addType<NoticePageListResponse> { R.layout.item_message_list }
            onBind {
                val layoutNotices = this.getModel<NoticePageListResponse>()
                val tvTitle = findView<TextView>(R.id.tv_title)
                tvTitle.text =  layoutNotices.title
                val tvContent = findView<TextView>(R.id.tv_content)
                tvContent?.maxLines = 3
                // Turn inline span styles into font tags that Html.fromHtml understands
                val summary = layoutNotices.summary?.replace(Regex("<[^>]*>")) { tag ->
                    tag.value.replace("style=", "")
                        .replace("\"","")
                        .replace(":",  "=")
                        .replace(";", "")
                        .replace("span", "font")
                }
                    ?.replace("<p>", "")
                    ?.replace("</p>", "<br>")
                // As a worked example, the tag <span style="color:red;"> becomes <font color=red>,
                // and <p>a</p><p>b</p> becomes a<br>b<br>.
                if (summary.isNullOrEmpty()) {
                    // An empty or null summary still sets the text so that a reused row does not
                    // keep the previous notice's content.
                    tvContent.text = Html.fromHtml("")
                } else {
                    // Drop the trailing line break left by the last paragraph
                    if (summary.contains("<br>")){
                        // The text is cut at the last <br>, so a<br>b<br> is shown as a<br>b.
                        tvContent.text = Html.fromHtml(summary.substring(0, summary.lastIndexOf("<br>")))
                    } else {
                        tvContent.text = Html.fromHtml(summary)
                    }
                }
                val ivNewest = findView<View>(R.id.iv_newest)
                // Only the string "0" counts as unread, and any other value, including null, hides
                // the dot.
                if (layoutNotices.isread == "0") {
                    ivNewest.visibility = View.VISIBLE
                } else {
                    ivNewest.visibility = View.GONE
                }

                Glide.with(context)
                    .load(layoutNotices.photo)
                    .placeholder(com.belsavan.easyad.R.drawable.empty_icon)
                    .error(com.belsavan.easyad.R.drawable.empty_icon)
                    .into(findView<ImageView>(R.id.iv_message_photo))

                // An empty photo string is treated like null and hides the image view, while a
                // non-empty one makes it visible again on a reused row.
                layoutNotices.photo?.ifEmpty { null }?.run {
                    findView<ImageView>(R.id.iv_message_photo).visibility =View.VISIBLE
                    val with = Glide.with(context)
                        .load(this)
                        .placeholder(com.belsavan.easyad.R.drawable.empty_icon)
                        .error(com.belsavan.easyad.R.drawable.empty_icon)
                        .into(findView<ImageView>(R.id.iv_message_photo))
                    if (with == null){
                        findView<ImageView>(R.id.iv_message_photo).visibility =View.GONE
                    }
                } ?: run {
                    findView<ImageView>(R.id.iv_message_photo).visibility = View.GONE
                }

                // The time string is shown as received, and a missing or empty value clears the
                // label left by a reused row.
                layoutNotices.createtime?.ifEmpty { null }?.apply {
                    val title = findView<TextView>(R.id.tv_title).text
                    findView<TextView>(R.id.tv_message_time).text = this
                } ?: run {
                    findView<TextView>(R.id.tv_message_time).text = ""
                }

                findView<LinearLayout>(R.id.ll_root).setOnClickListener {
                    // A notice is marked read only once. The view model is told its articleid
                    // (skipped when null), the local flag is set to "1", and the row is rebound so
                    // the dot disappears without reloading the page.
                    if (layoutNotices.isread == "0"){
                        layoutNotices.articleid?.apply {
                            mViewModel.updateNoticeIsRead(this)
                        }
                        layoutNotices.isread = "1"
                        notifyItemChanged(modelPosition)
                    }

                    // enterurl takes priority over showurl. If both are empty, the tap opens
                    // nothing, and any exception from opening a link is caught and ignored.
                    if (!layoutNotices.enterurl.isNullOrEmpty()){
                        try {
                            activity?.let { activity ->
                                LinkJumper.openLink(
                                    activity,
                                    layoutNotices.jumpto,
                                    layoutNotices.enterurl,
                                    layoutNotices.extra
                                )
                            }
                        }catch (e: Exception){}
                    } else if (!layoutNotices.showurl.isNullOrEmpty()) {
                        try {
                            activity?.let { activity ->
                                LinkJumper.openLink(
                                    activity,
                                    layoutNotices.jumpto,
                                    layoutNotices.showurl,
                                    layoutNotices.extra
                                )
                            }
                        }catch (e: Exception){}
                    }

                }

            }
        }

        binding?.refreshLayout?.onEmpty {
            // Replaces the placeholder text shown when the list has no notices.
            findViewById<TextView>(R.id.tv_null)?.text = resources.getString(R.string.notice_displayed_here)
        }
    }

    override fun lazyInitData() {
        // Starts the refresh animation, which runs the onRefresh handler above and so loads the
        // first page.
        binding?.refreshLayout?.autoRefresh()
    }

    override val viewModelClass: Class<NoticeViewModel>
        get() = NoticeViewModel::class.java

    override fun observe() {
        super.observe()
        mViewModel.vmNoticeList.observe(viewLifecycleOwner) { list ->
            list?.apply {
                binding?.recyclerView?.models = list
                try {
                    // On an empty list, the index -1 throws and is caught, so pageStart keeps its
                    // previous value.
                    pageStart = this[(this.size - 1)].articleid
                }catch (e: Exception){
                    e.printStackTrace()
                }
            }
        }
    }
}
