package com.jalvilia.page.discover.hotAuthor

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.example.mvvm.base.BaseRecyclerViewModelFragment
import com.jalvilia.net.response.GetFindRecommendAuthorListResp
import com.jalvilia.page.author.AuthorActivity
import com.jalvilia.storyon.databinding.FragmentDiscoverHotAuthorBinding
import com.novel.jalvilia.R

/** Discover tab: recommended authors with their pen name and introduction; a name opens the author. */
class HotAuthorFragment : BaseRecyclerViewModelFragment<HotAuthorVM, FragmentDiscoverHotAuthorBinding>() {
    override val viewModelClass: Class<HotAuthorVM> get() = HotAuthorVM::class.java
    override val layoutRes: Int get() = R.layout.fragment_discover_hot_author
    override val recycleView: RecyclerView? get() = binding?.recyclerView
    override val pageRefreshLayout: PageRefreshLayout? get() = binding?.prlRoot

    override fun initView() {
        binding?.prlRoot?.onRefresh { mViewModel.loadData() }
        binding?.recyclerView?.linear()?.setup {
            addType<GetFindRecommendAuthorListResp.AuthorBean>(R.layout.view_item_author)
            onBind {
                val author = getModel<GetFindRecommendAuthorListResp.AuthorBean>()
                findView<TextView>(R.id.tv_name).text = author.penName
                findView<TextView>(R.id.tv_summary).text = author.homePageIntro
            }
            onClick(R.id.tv_name, R.id.iv_avatar) {
                AuthorActivity.open(context, getModel<GetFindRecommendAuthorListResp.AuthorBean>().authonId.toString())
            }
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
