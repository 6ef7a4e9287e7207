package com.jalvilia.page.discover.hotComment

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.example.mvvm.base.BaseRecyclerViewModelFragment
import com.jalvilia.net.response.HotComment
import com.jalvilia.page.novelDetail.NovelDetailActivity
import com.jalvilia.storyon.databinding.FragmentDiscoverHotCommentBinding
import com.novel.jalvilia.R

/** Discover tab: the most liked book comments; the book part opens the novel. */
class HotCommentFragment : BaseRecyclerViewModelFragment<HotCommentVM, FragmentDiscoverHotCommentBinding>() {
    override val viewModelClass: Class<HotCommentVM> get() = HotCommentVM::class.java
    override val layoutRes: Int get() = R.layout.fragment_discover_hot_comment
    override val recycleView: RecyclerView? get() = binding?.recyclerView
    override val pageRefreshLayout: PageRefreshLayout? get() = binding?.prlRoot

    override fun initView() {
        binding?.prlRoot?.onRefresh { mViewModel.loadData() }
        binding?.recyclerView?.linear()?.setup {
            addType<HotComment>(R.layout.item_hot_comment_layout)
            onBind {
                val comment = getModel<HotComment>()
                findView<TextView>(R.id.tv_comment_nickname).text = comment.commendNickName
                findView<TextView>(R.id.tv_comment_content).text = comment.commendContent
                findView<TextView>(R.id.tv_comment_time).text = comment.commendTime
                findView<TextView>(R.id.tv_goodCount).text = "${comment.pickNum}"
                findView<TextView>(R.id.tv_novelName).text = comment.novelName
            }
            onClick(R.id.ll_book_info) { NovelDetailActivity.open(context, getModel<HotComment>().novelId.toString()) }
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
