package com.jalvilia.page.discover.hotBook

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.example.mvvm.base.BaseRecyclerViewModelFragment
import com.jalvilia.net.response.NovelBean
import com.jalvilia.page.novelDetail.NovelDetailActivity
import com.jalvilia.storyon.databinding.FragmentDiscoverHotBookBinding
import com.novel.jalvilia.R

/** Discover tab: recently updated novels; a row opens the novel. */
class HotBookFragment : BaseRecyclerViewModelFragment<HotBookVM, FragmentDiscoverHotBookBinding>() {
    override val viewModelClass: Class<HotBookVM> get() = HotBookVM::class.java
    override val layoutRes: Int get() = R.layout.fragment_discover_hot_book
    override val recycleView: RecyclerView? get() = binding?.recyclerView
    override val pageRefreshLayout: PageRefreshLayout? get() = binding?.prlRoot

    override fun initView() {
        binding?.prlRoot?.onRefresh { mViewModel.loadData() }
        binding?.recyclerView?.linear()?.setup {
            addType<NovelBean>(R.layout.item_new_list_main_new)
            onBind {
                val book = getModel<NovelBean>()
                findView<TextView>(R.id.tv_bookname).text = book.name
                findView<TextView>(R.id.tv_bookauthor).text = book.author
                findView<TextView>(R.id.tv_bookdesc).text = book.summary
                Glide.with(context).load(book.photo).placeholder(R.drawable.ic_book_list_default).into(findView<ImageView>(R.id.iv_book))
            }
            onClick(R.id.ll_book_item) { NovelDetailActivity.open(context, getModel<NovelBean>().novelId.toString()) }
        }
    }

    override fun lazyInitData() {
        mViewModel.loadData()
    }

    override fun observe() {
        super.observe()
        mViewModel.vmList.observe(this) { binding?.recyclerView?.models = it }
    }
}
