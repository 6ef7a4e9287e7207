/*
 * Shows the user's short video watch history as a refreshable, paged list. The list is reloaded on
 * every onResume instead of in the lazy hook. observe copies each emitted list into
 * readHistoryBeanList before handing it to the adapter. Each row shows a title, an episode count
 * and a cover, and a tap opens one of two video screens chosen by the item's fromChannel. An empty
 * result puts a custom message into the empty view.
 */
package com.jalvilia.page.history.video

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.example.mvvm.base.BaseRecyclerViewModelFragment
import com.novel.jalvilia.R
import com.jalvilia.net.response.ShortVideoPlay
import com.jalvilia.page.video.VideoActivity
import com.jalvilia.page.video.welderia.ShortVideoActivity
import com.jalvilia.storyon.databinding.FragmentViewHistoryBinding
import com.jalvilia.widget.RoundImageView

class ViewVideoHistoryFragment :
    BaseRecyclerViewModelFragment<ViewVideoHistoryVM, FragmentViewHistoryBinding>() {
    override val viewModelClass get() = ViewVideoHistoryVM::class.java
    override val layoutRes get() = R.layout.fragment_view_history

    /**
     * Left empty because onResume already calls initData each time the fragment resumes.
     */
    override fun lazyInitData() {}

    override fun initView() {
        binding?.refreshLayout?.onRefresh {
            mViewModel.initData()
        }

        binding?.refreshLayout?.onLoadMore {
            mViewModel.loadMore()
        }

        binding?.recyclerView?.linear()?.setup {
            clickThrottle = 1000
            addType<ShortVideoPlay>(R.layout.item_short_video_his_layout)
            onBind {
                val itemData = getModel<ShortVideoPlay>()
                findView<TextView>(R.id.tv_bookname).text = itemData.playletName
                findView<TextView>(R.id.tv_video_count).text =
                    getString(R.string.key100_nl, itemData.episodesNo.toString())
                val bookCover = findView<View>(R.id.iv_book)
                // Glide runs only while the fragment has an activity; otherwise image loading for
                // the row is skipped.
                activity?.let {
                    // Load the cover, falling back to the default book image
                    Glide.with(it)
                        .load(itemData.photo)
                        .placeholder(R.drawable.ic_book_list_default)
                        .error(R.drawable.ic_book_list_default)
                        .into(bookCover as ImageView)
                }
                (bookCover as RoundImageView).setShowBadge(false)
            }
            onClick(R.id.ll_book_item) {
                activity?.let {
                    val itemData = getModel<ShortVideoPlay>()
                    // Only "fameink" and "Pangel" open a screen; any other channel value makes the
                    // tap do nothing.
                    when (itemData.fromChannel) {
                        "fameink" -> {
                            VideoActivity.open(it, itemData.playletId)
                        }

                        "Pangel" -> {
                            ShortVideoActivity.open(it, itemData.playletId)
                        }
                    }
                }
            }
        }
        binding?.refreshLayout?.onEmpty {
            // Replaces the empty view's text with key101_nl; the ?. skips this when tv_null is not
            // found.
            findViewById<TextView>(R.id.tv_null)?.text =
                resources.getString(R.string.key101_nl)
        }
    }

    /**
     * The same list instance is cleared and refilled on each emission, so the adapter always
     * receives this one object.
     */
    var readHistoryBeanList: MutableList<ShortVideoPlay> = mutableListOf()

    override fun observe() {
        super.observe()
        mViewModel.myReadHistoryBeanList.observe(viewLifecycleOwner) {
            readHistoryBeanList.clear()
            readHistoryBeanList.addAll(it)
            binding?.recyclerView?.models = readHistoryBeanList
        }
    }

    override fun onResume() {
        super.onResume()
        // Calls initData on every resume, so the list is reloaded each time the user comes back to
        // this page.
        mViewModel.initData()
    }

    override val pageRefreshLayout get() = binding?.refreshLayout

    override val recycleView get() = binding?.recyclerView
}
