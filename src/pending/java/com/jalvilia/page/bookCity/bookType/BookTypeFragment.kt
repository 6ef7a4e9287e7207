package com.jalvilia.page.bookCity.bookType

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.ILil_2
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.example.mvvm.base.BaseRecyclerViewModelFragment
import com.novel.jalvilia.R
import com.jalvilia.net.response.NovelBean
import com.jalvilia.page.novelDetail.NovelDetailActivity
import com.jalvilia.storyon.databinding.FragmentTypeNovelBinding
import com.jalvilia.widget.RoundImageView
import com.jalvilia.widget.TagView
import iu4e28liu4e28.IL1Iii_2

class BookTypeFragment :
    BaseRecyclerViewModelFragment<BookTypeVM, FragmentTypeNovelBinding>() {

    private var mCatalogid: String = ""

    override fun getViewModelClass() = BookTypeVM::class.java
    override fun getLayoutRes() = R.layout.fragment_type_novel

    override fun initView() {
        // A missing argument gives the text "null" here, not an empty string, and that text is
        // then sent to every load.
        mCatalogid = arguments?.getString("catalogid").toString()

        binding?.refreshLayout?.onRefresh {
            mViewModel.initData(mCatalogid)
        }
        binding?.refreshLayout?.onLoadMore {
            mViewModel.loadMore(mCatalogid)
        }
        binding?.recyclerView?.linear()?.setup {
            // Clicks on a row within 1000 ms of the last handled click are ignored.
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
                // This fragment never shows the free label, whatever the book's data.
                tvFree.visibility = View.GONE
                // Each branch sets both labels, because a recycled row keeps the visibility left
                // by its last book. Status 1 shows serialization, 2 shows ended, and any other
                // value hides both.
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
                ILil_2.I11li1(context)
                    .lIi丨I(itemData.photo)
                    .iI丨1LI(R.drawable.ic_book_list_default)
                    .LL丨(ivBook)
                // The flag is true only when contractOnlyOne equals exactly 1.
                ivBook.iI丨LLL1(itemData.contractOnlyOne == 1)
                tagView.setData(itemData.labelList)
            }
            onClick(R.id.ll_book_item) {
                val itemData = getModel<NovelBean>()
                NovelDetailActivity.open(context, itemData.novelId.toString())
            }
        }
        binding?.recyclerView?.layoutManager = LinearLayoutManager(activity)

    }

    override fun observe() {
        super.observe()
        // Each emission replaces the whole adapter list, so the view model must emit the full
        // accumulated list, not just the newest page.
        mViewModel.vmRecentlyList.observe(viewLifecycleOwner) {
            binding?.recyclerView?.setModels(it)
        }
        // Reload the list when the book city tab asks for a refresh
        IL1Iii_2.ILil("Refresh_Book_City_Tab", String::class.java)
            .I丨L(viewLifecycleOwner, Observer<String> {
                // The same catalog id as the first load is reused, so every tab reloads its own
                // catalog.
                mViewModel.initData(mCatalogid)
            })
    }

    override fun getPageRefreshLayout() = binding?.refreshLayout

    override fun getRecycleView() = binding?.recyclerView

    /**
     * The first load runs here, not in initView, and it uses the id read there.
     */
    override fun lazyInitData() {
        mViewModel.initData(mCatalogid)
    }
}
