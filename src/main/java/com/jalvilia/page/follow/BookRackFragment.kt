package com.jalvilia.page.follow

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.example.mvvm.base.BaseRecyclerViewModelFragment
import com.jalvilia.dialog.FileDeleter
import com.jalvilia.net.response.NovelBean
import com.jalvilia.page.home.HomeActivity
import com.jalvilia.page.novelDetail.NovelDetailActivity
import com.jalvilia.storyon.databinding.FragmentBookRackBinding
import com.jalvilia.widget.RoundImageView
import com.novel.jalvilia.R
import eventbus.EventChannel

/**
 * The bookshelf tab of TabFollow: the shelf's books in three columns with an "add" tile at the end
 * (to the book city). A tap opens the book; a long press offers removing it from the shelf.
 */
class BookRackFragment : BaseRecyclerViewModelFragment<BookRackViewModel, FragmentBookRackBinding>() {
    override val pageRefreshLayout: PageRefreshLayout? get() = binding?.prlRoot
    override val recycleView: RecyclerView? get() = binding?.recyclerView
    override val viewModelClass: Class<BookRackViewModel> get() = BookRackViewModel::class.java
    override val layoutRes: Int get() = R.layout.fragment_book_rack

    var novelBeans: MutableList<NovelBean> = ArrayList()

    override fun initView() {
        binding?.prlRoot?.onRefresh { mViewModel.initData() }
        binding?.prlRoot?.onLoadMore { mViewModel.loadMore() }
        binding?.recyclerView?.linear()?.setup {
            clickThrottle = 1000
            addType<NovelBean>(R.layout.item_bookrack)
            onBind {
                val data = getModel<NovelBean>()
                val name = findView<TextView>(R.id.tv_bookname)
                val cover = findView<RoundImageView>(R.id.bookpic_iv)
                if (data.novelId != -1L) {
                    name.text = data.name
                    name.visibility = View.VISIBLE
                    cover.setShowBadge(data.contractOnlyOne == 1)
                    Glide.with(context).load(data.photo)
                        .placeholder(R.drawable.ic_book_list_default)
                        .error(R.drawable.ic_book_list_default)
                        .into(cover as ImageView)
                } else {
                    name.text = ""
                    name.visibility = View.INVISIBLE
                    cover.setShowBadge(false)
                    cover.setImageResource(R.drawable.icon_addbook)
                }
                findView<ImageView>(R.id.iv_download).visibility = if (data.downloaded == 1) View.VISIBLE else View.GONE
            }
            onClick(R.id.ll_root) {
                val data = getModel<NovelBean>()
                if (data.novelId != -1L) NovelDetailActivity.open(context, data.novelId.toString())
                else HomeActivity.openWithTag(context, "Tab_Book_City")
            }
            onLongClick(R.id.ll_root) {
                val bean = getModel<NovelBean>()
                if (bean.novelId == -1L) return@onLongClick
                FileDeleter(object : FileDeleter.OnActionListener {
                    override fun onClickDel(playletId: String, novelIndex: Int) {
                        mViewModel.removeCollect(playletId.toLong())
                        novelBeans.removeAll { "${it.novelId}" == playletId }
                        binding?.recyclerView?.models = novelBeans
                        EventChannel.get("Refresh_Book_Rack", Any::class.java).post(playletId)
                    }

                    override fun onClickDetail(playletId: String, novelIndex: Int) {
                        NovelDetailActivity.open(context, playletId)
                    }
                }).show(activity, bean.novelId.toString(), modelPosition)
            }
        }
        binding?.recyclerView?.layoutManager = GridLayoutManager(activity, 3)
    }

    override fun lazyInitData() {
        mViewModel.initData()
    }

    override fun observe() {
        super.observe()
        mViewModel.vmNovelList.observe(viewLifecycleOwner) {
            novelBeans.clear()
            novelBeans.addAll(it)
            novelBeans.add(NovelBean().also { add -> add.novelId = -1 })
            binding?.recyclerView?.models = novelBeans
        }
        EventChannel.get("Login_Success", Any::class.java).observe(viewLifecycleOwner) { mViewModel.initData() }
        EventChannel.get("Logout_Success", Any::class.java).observe(viewLifecycleOwner) { mViewModel.initData() }
    }
}
