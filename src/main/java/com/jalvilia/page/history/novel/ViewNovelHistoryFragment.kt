package com.jalvilia.page.history.novel

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.example.mvvm.base.BaseRecyclerViewModelFragment
import com.jalvilia.net.response.MyReadHistoryBean
import com.jalvilia.page.novelDetail.NovelDetailActivity
import com.jalvilia.storyon.databinding.FragmentViewHistoryBinding
import com.novel.jalvilia.R

/** The novels the user has read, latest first; a row opens the novel's detail page. */
class ViewNovelHistoryFragment : BaseRecyclerViewModelFragment<ViewNovelHistoryVM, FragmentViewHistoryBinding>() {
    override val viewModelClass: Class<ViewNovelHistoryVM> get() = ViewNovelHistoryVM::class.java
    override val layoutRes: Int get() = R.layout.fragment_view_history
    override val recycleView: RecyclerView? get() = binding?.recyclerView
    override val pageRefreshLayout: PageRefreshLayout? get() = binding?.refreshLayout

    override fun initView() {
        binding?.refreshLayout?.onRefresh { mViewModel.initData() }
        binding?.recyclerView?.linear()?.setup {
            addType<MyReadHistoryBean>(R.layout.item_new_list)
            onBind {
                val item = getModel<MyReadHistoryBean>()
                findView<TextView>(R.id.tv_bookname).text = item.name
                findView<TextView>(R.id.tv_bookauthor).text = item.author
                findView<TextView>(R.id.tv_bookdesc).text = item.title
                Glide.with(context).load(item.photo).placeholder(R.drawable.ic_book_list_default).into(findView<ImageView>(R.id.iv_book))
            }
            onClick(R.id.iv_book, R.id.tv_bookname) {
                NovelDetailActivity.open(context, getModel<MyReadHistoryBean>().novelId.toString())
            }
        }
    }

    override fun lazyInitData() {
        mViewModel.initData()
    }

    override fun observe() {
        super.observe()
        mViewModel.vmHistory.observe(this) { binding?.recyclerView?.models = it }
    }
}
