/*
 * Shows a paged list of novels for one catalog id taken from the fragment arguments. initView
 * wires pull-to-refresh and load-more to the view model and binds each NovelBean row. observe
 * pushes every emitted list into the adapter, and it reloads the catalog when a
 * "Refresh_Book_City_Tab" bus event arrives. The id must be read in initView before any load,
 * because initData, loadMore and the bus handler all reuse mCatalogid. Tapping a row opens the
 * novel detail screen.
 */
package com.jalvilia.page.bookCity.bookType

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.example.mvvm.base.BaseRecyclerViewModelFragment
import com.novel.jalvilia.R
import com.jalvilia.net.response.NovelBean
import com.jalvilia.page.novelDetail.NovelDetailActivity
import com.jalvilia.storyon.databinding.FragmentTypeNovelBinding
import com.jalvilia.widget.RoundImageView
import com.jalvilia.widget.TagView
import com.example.mvvm.bus.Bus

class BookTypeFragment :
    BaseRecyclerViewModelFragment<BookTypeVM, FragmentTypeNovelBinding>() {

    /**
     * Catalog id sent with every load; it stays empty until initView reads it from the arguments.
     */
    private var mCatalogid: String = ""

    override val viewModelClass: Class<BookTypeVM> get() = BookTypeVM::class.java
    override val layoutRes: Int get() = R.layout.fragment_type_novel

    override fun initView() {
        // If the argument is absent, toString on the null result yields the text "null", and that
        // text is passed to the view model.
        mCatalogid = arguments?.getString("catalogid").toString()

        binding?.refreshLayout?.onRefresh {
            mViewModel.initData(mCatalogid)
        }
        binding?.refreshLayout?.onLoadMore {
            mViewModel.loadMore(mCatalogid)
        }
        binding?.recyclerView?.linear()?.setup {
            // Repeated clicks within 1000 ms of each other are ignored.
            clickThrottle = 1000
            addType<NovelBean>(R.layout.item_new_list_main_new)
            onBind {
                val itemData = getModel<NovelBean>()
                findView<TextView>(R.id.tv_bookname).text = itemData.name
                findView<TextView>(R.id.tv_bookauthor).text = itemData.author
                findView<TextView>(R.id.tv_bookdesc).text = itemData.summary?.trim()
                val tvSerialization = findView<TextView>(R.id.tv_state_serialization)
                val tvFree = findView<TextView>(R.id.tv_state_free)
                val tvEnd = findView<TextView>(R.id.tv_state_end)
                val ivBook = findView<RoundImageView>(R.id.iv_book)
                val tagView = findView<TagView>(R.id.tagView)
                // The free label is hidden for every row, whatever the status.
                tvFree.visibility = View.GONE
                // Status 1 shows only the serialization label, 2 shows only the end label, and any
                // other value, e.g. 0, hides both. Each branch sets both views because a recycled
                // row keeps the previous row's visibility.
                when (itemData.status) {
                    1 -> {
                        tvSerialization.visibility = View.VISIBLE
                        tvEnd.visibility = View.GONE
                    }

                    2 -> {
                        tvSerialization.visibility = View.GONE
                        tvEnd.visibility = View.VISIBLE
                    }

                    else -> {
                        tvSerialization.visibility = View.GONE
                        tvEnd.visibility = View.GONE
                    }
                }
                // Load the cover with the default book image as placeholder
                Glide.with(context)
                    .load(itemData.photo)
                    .placeholder(R.drawable.ic_book_list_default)
                    .into(ivBook)
                // The badge shows only when contractOnlyOne is exactly 1; 0 or any other value
                // hides it.
                ivBook.setShowBadge(itemData.contractOnlyOne == 1)
                tagView.setData(itemData.labelList)
            }
            onClick(R.id.ll_book_item) {
                // The model is read again at the clicked position instead of being captured in
                // onBind.
                val itemData = getModel<NovelBean>()
                NovelDetailActivity.open(context, itemData.novelId.toString())
            }
        }
        binding?.recyclerView?.layoutManager = LinearLayoutManager(activity)

    }

    override fun observe() {
        super.observe()
        mViewModel.vmRecentlyList.observe(viewLifecycleOwner) {
            // Each emission replaces the whole adapter list instead of appending to it.
            binding?.recyclerView?.models = it
        }
        // Reload the list when the book city tab asks for a refresh
        Bus.with("Refresh_Book_City_Tab", String::class.java)
            .observe(viewLifecycleOwner, Observer<String> {
                // The string payload is ignored, so any post reloads this catalog with the stored
                // id.
                mViewModel.initData(mCatalogid)
            })
    }

    /**
     * Exposes the bound refresh layout and list to the base class; both are null while the binding
     * is null.
     */
    override val pageRefreshLayout get() = binding?.refreshLayout

    override val recycleView get() = binding?.recyclerView

    /**
     * The first load happens here rather than in initView, so it waits until the base class calls
     * the lazy hook.
     */
    override fun lazyInitData() {
        mViewModel.initData(mCatalogid)
    }
}
