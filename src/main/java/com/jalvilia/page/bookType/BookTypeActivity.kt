package com.jalvilia.page.bookType

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.example.mvvm.base.BaseRecyclerViewModelActivity
import com.jalvilia.net.response.NovelBean
import com.jalvilia.page.novelDetail.NovelDetailActivity
import com.jalvilia.storyon.databinding.ActivityBookTypeLayoutBinding
import com.jalvilia.widget.RoundImageView
import com.jalvilia.widget.TagView
import com.novel.jalvilia.R

/**
 * One section of the recommend page ("more"): the books of the "code" extra, from the ids the
 * page showed, with pull-to-refresh and paged load-more.
 */
class BookTypeActivity : BaseRecyclerViewModelActivity<BookTypeVM, ActivityBookTypeLayoutBinding>() {

    private var code = ""
    private var novelIdList = ArrayList<String>()

    override val viewModelClass: Class<BookTypeVM> get() = BookTypeVM::class.java
    override val layoutRes: Int get() = R.layout.activity_book_type_layout
    override val pageRefreshLayout: PageRefreshLayout get() = binding.prlRoot
    override val recycleView: RecyclerView? get() = binding.rvBookType

    override fun initView() {
        code = intent.getStringExtra("code").orEmpty()
        novelIdList = intent.getStringArrayListExtra("novelIdArray") ?: ArrayList()
        // Nothing is asked for without a section and its books.
        if (code.isEmpty() || novelIdList.isEmpty()) {
            finish()
            return
        }
        binding.topTitleView?.ivLeftImage?.setImageResource(R.drawable.back)
        binding.topTitleView?.ivLeftImage?.visibility = View.VISIBLE
        binding.topTitleView?.ivLeftImage?.setOnClickListener { finish() }
        // Only these three codes get a title.
        when (code) {
            "recentlyList" -> binding.topTitleView?.tvTitle?.setText(com.belsavan.easyad.R.string.recently_1)
            "correctionList" -> binding.topTitleView?.tvTitle?.setText(R.string.error_correction1)
            "limitFreeList" -> binding.topTitleView?.tvTitle?.setText(com.belsavan.easyad.R.string.points_free)
        }
        binding.prlRoot.onRefresh { mViewModel.loadData(true, code, novelIdList) }
        binding.prlRoot.onLoadMore { mViewModel.loadData(false, code, novelIdList) }
        binding.rvBookType.linear().setup {
            addType<NovelBean>(R.layout.item_new_list_main_new)
            onBind {
                val book = getModel<NovelBean>()
                findView<TextView>(R.id.tv_bookname).text = book.name
                findView<TextView>(R.id.tv_bookauthor).text = book.author
                findView<TextView>(R.id.tv_bookdesc).text = book.summary?.trim()
                findView<View>(R.id.tv_state_free).visibility = View.GONE
                findView<View>(R.id.tv_state_serialization).visibility = if (book.status == 1) View.VISIBLE else View.GONE
                findView<View>(R.id.tv_state_end).visibility = if (book.status == 2) View.VISIBLE else View.GONE
                val ivBook = findView<RoundImageView>(R.id.iv_book)
                Glide.with(context).load(book.photo).placeholder(R.drawable.ic_book_list_default).into(ivBook)
                ivBook.setShowBadge(book.contractOnlyOne == 1)
                findView<TagView>(R.id.tagView).setData(book.labelList)
            }
            onClick(R.id.ll_book_item) {
                NovelDetailActivity.open(context, getModel<NovelBean>().novelId.toString())
            }
        }
    }

    override fun initData() {
        if (code.isNotEmpty() && novelIdList.isNotEmpty()) mViewModel.loadData(true, code, novelIdList)
    }

    override fun observe() {
        super.observe()
        mViewModel.vmBookList.observe(this) { binding.rvBookType.models = it }
    }

    companion object {
        /** Both extras are needed: the screen closes at once without a code or without ids. */
        @JvmStatic
        fun open(context: Context, code: String, novelIdList: ArrayList<String>) {
            val i = Intent(context, BookTypeActivity::class.java)
            i.putExtra("code", code)
            i.putStringArrayListExtra("novelIdArray", novelIdList)
            context.startActivity(i)
        }
    }
}
