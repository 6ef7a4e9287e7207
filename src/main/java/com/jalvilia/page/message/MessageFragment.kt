/*
 * Shows notice messages in a pull-to-refresh, paged RecyclerView and binds each
 * MessageListResponse row to its title, HTML content, time, unread badge and optional photo. A
 * refresh resets pageStart to 0 and asks the view model for the first page. Load-more passes
 * pageStart, which the observer sets to the size of the last list posted on vmMessageList.
 * Clicking a row marks an unread message as read, both locally and through the view model, and
 * then navigates through LinkJumper unless jumpto is "20". An "Empty_Message" event clears all
 * messages through the view model.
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
import com.jalvilia.App
import com.jalvilia.net.response.MessageListResponse
import com.jalvilia.storyon.databinding.LayoutOnlyRecycleBinding
import com.jalvilia.util.LinkJumper

import eventbus.EventChannel
class MessageFragment : BaseRecyclerViewModelFragment<MessageViewModel, LayoutOnlyRecycleBinding>() {
    override val layoutRes: Int
        get() = R.layout.layout_only_recycle

    /**
     * Offset sent with load-more requests; refresh resets it to 0 and the vmMessageList observer
     * sets it to the current list size.
     */
    private var pageStart = 0

    override val pageRefreshLayout: PageRefreshLayout?
        get() = binding?.refreshLayout

    override val recycleView: RecyclerView?
        get() = binding?.recyclerView

    override val viewModelClass: Class<MessageViewModel>
        get() = MessageViewModel::class.java

    override fun initView() {
        binding?.refreshLayout?.onRefresh {
            pageStart = 0
            mViewModel.initNoticeList()
        }
        binding?.refreshLayout?.onLoadMore {
            mViewModel.getNoticeList(pageStart)
        }
        binding?.recyclerView?.linear()?.setup {
            addType<MessageListResponse> { R.layout.item_message_list }
            onBind {
                val data = getModel<MessageListResponse>()
                val youHereTv = findView<TextView>(R.id.tv_check_now)
                val titleTv = findView<TextView>(R.id.tv_title)
                val contentTv = findView<TextView>(R.id.tv_content)
                val timeTv = findView<TextView>(R.id.tv_message_time)
                val compassImg = findView<ImageView>(R.id.iv_check_now)
                val messageImg = findView<ImageView>(R.id.iv_message_photo)
                val newestImg = findView<ImageView>(R.id.iv_newest)

                // A jumpto of "20" hides the check-now icon and text, and the click handler
                // returns early for the same value, so these rows never navigate.
                if (data.jumpto == "20") {
                    compassImg.visibility = View.GONE
                    youHereTv.visibility = View.GONE
                } else {
                    compassImg.visibility = View.VISIBLE
                    youHereTv.visibility = View.VISIBLE
                }

                if (data.title != null) {
                    titleTv.text = data.title
                } else {
                    titleTv.text = ""
                }

                contentTv.maxLines = 8
                if (data.content != null) {
                    if (data.content!!.isNotEmpty()) {
                        // Only the text before the last "<br>" is rendered, so "a<br>b<br>"
                        // becomes "a<br>b", shown as a line break between a and b.
                        if (data.content!!.contains("<br>")) {
                            val l = data.content!!.substring(0, data.content!!.lastIndexOf("<br>"))
                            contentTv.text = Html.fromHtml(l)
                        } else {
                            contentTv.text = Html.fromHtml(data.content)
                        }
                    } else {
                        contentTv.text = Html.fromHtml("")
                    }
                } else {
                    contentTv.text = ""
                }

                // Only the exact string "0" shows the badge; null or any other value hides it.
                if ("0" == data.isread) {
                    newestImg.visibility = View.VISIBLE
                } else {
                    newestImg.visibility = View.GONE
                }

                // An empty photo string is treated like a missing one and the image view is
                // hidden.
                val photoUrl = data?.photo?.takeIf { it.isNotEmpty() }
                if (photoUrl != null) {
                    messageImg.visibility = View.VISIBLE
                    if (Glide.with(context).load(photoUrl).
                        placeholder(com.belsavan.easyad.R.drawable.empty_icon).
                        error(com.belsavan.easyad.R.drawable.empty_icon).into(messageImg) == null) {
                        messageImg.visibility = View.GONE
                    }
                } else {
                    messageImg.visibility = View.GONE
                }

                if (data.createtime != null){
                    timeTv.text = data.createtime
                } else {
                    timeTv.text = ""
                }

                findView<LinearLayout>(R.id.ll_root).setOnClickListener {
                    // Runs only while the row is unread. The update request is skipped if
                    // messageid is null, and flipping isread to "1" stops repeat clicks from
                    // sending it again. notifyItemChanged rebinds the row so the badge disappears.
                    if (data?.isread == "0") {
                        data.messageid?.let { it1 -> mViewModel.updateMessageIsRead(it1) }
                        data?.isread = "1"
                        notifyItemChanged(modelPosition)
                    }

                    if (data.jumpto == "20") {
                        return@setOnClickListener
                    }

                    // The activity is null once the fragment is detached, and navigation is
                    // skipped in that case.
                    if (this@MessageFragment.activity != null){
                        LinkJumper.jump(this@MessageFragment.activity, data?.jumpto, data?.jumpurl, data?.extra)
                    }
                }
            }
        }

        // Replaces the empty-state text shown when the list has no rows.
        binding?.refreshLayout?.onEmpty {
            findViewById<TextView>(R.id.tv_null)?.text = resources.getString(R.string.message_displayed_here)
        }
    }

    /**
     * The first visible load triggers the onRefresh callback, which resets pageStart and calls
     * initNoticeList.
     */
    override fun lazyInitData() {
        binding?.refreshLayout?.autoRefresh()
    }

    override fun observe() {
        super.observe()
        mViewModel.vmMessageList.observe(viewLifecycleOwner) { either ->
            if (either != null) {
                binding?.recyclerView?.models = either
                // The adapter's models are replaced by the whole posted list. A list of 20 rows
                // sets the next load-more offset to 20. Null emissions are ignored.
                pageStart = either.size
            }
        }
        EventChannel.get("Empty_Message", Any::class.java).observe(viewLifecycleOwner) {
            // The analytics event is logged before the clear request is sent.
            App.fireBaseInstance.logEvent("Action", App.getAnalyticsBundle("me_message_delete"))
            mViewModel.emptyAllMessage()
        }
    }
}
