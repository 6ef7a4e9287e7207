package com.jalvilia.page.search

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.example.mvvm.base.BaseViewModelActivity
import com.jalvilia.net.response.NovelBean
import com.jalvilia.page.novelDetail.NovelDetailActivity
import com.jalvilia.storyon.databinding.ActivitySearchDataBindingBinding
import com.lxj.xpopup.util.KeyboardUtils
import com.novel.jalvilia.R
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

/**
 * Search: the history and the most searched books until a word is searched, then the matching
 * books. An empty box searches the default book name (extra defaultName, else the server's).
 */
class SearchActivity : BaseViewModelActivity<SearchVM, ActivitySearchDataBindingBinding>() {
    override val viewModelClass: Class<SearchVM>
        get() = SearchVM::class.java

    override val layoutRes: Int
        get() = R.layout.activity_search_data_binding

    var defaultName = ""

    companion object {
        @JvmStatic
        @JvmOverloads
        fun open(context: Context, defaultName: String? = null) {
            context.startActivity(Intent(context, SearchActivity::class.java).putExtra("defaultName", defaultName))
        }
    }

    override fun initView() {
        defaultName = intent.getStringExtra("defaultName") ?: ""
        binding.tvSearchall.hint = defaultName
        binding.ivBack.setOnClickListener { finish() }
        binding.tvSearch.setOnClickListener {
            if (binding.tvSearchall.text.isNullOrEmpty()) binding.tvSearchall.setText(defaultName)
            search(binding.tvSearchall.text.toString())
        }
        binding.ivClear.setOnClickListener {
            binding.tvSearchall.setText("")
            showResult(false)
            mViewModel.queryHistory()
        }
        binding.ivDelete.setOnClickListener { mViewModel.delHistory() }
        binding.idFlowlayout.setOnTagClickListener { _, position, _ ->
            val word = mViewModel.vmHistory.value?.getOrNull(position) ?: return@setOnTagClickListener true
            binding.tvSearchall.setText(word)
            search(word)
            true
        }
        for (list in listOf(binding.recyclerView, binding.hotRecyclerView)) {
            list.linear().setup {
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
    }

    private fun search(word: String) {
        if (word.isEmpty()) return
        binding.tvSearchall.setSelection(word.length)
        KeyboardUtils.hideSoftInput(binding.tvSearchall)
        mViewModel.search(word)
    }

    private fun showResult(result: Boolean) {
        binding.rlSearchResult.visibility = if (result) View.VISIBLE else View.GONE
        binding.llHistory.visibility = if (result) View.GONE else View.VISIBLE
    }

    override fun initData() {
        if (defaultName.isEmpty()) mViewModel.queryDefaultNovel()
        mViewModel.queryHistory()
        mViewModel.topSearchedNovels()
    }

    override fun observe() {
        mViewModel.vmDefaultName.observe(this) {
            defaultName = it
            binding.tvSearchall.hint = it
        }
        mViewModel.vmHistory.observe(this) { words ->
            binding.llSearchHis.visibility = if (words.isEmpty()) View.GONE else View.VISIBLE
            binding.idFlowlayout.setAdapter(object : TagAdapter<String>(words) {
                override fun getView(parent: FlowLayout, position: Int, t: String): View =
                    (LayoutInflater.from(parent.context).inflate(R.layout.tv, binding.idFlowlayout, false) as TextView).apply { text = t }
            })
        }
        mViewModel.vmTopSearched.observe(this) { binding.hotRecyclerView.models = it }
        mViewModel.vmResult.observe(this) {
            binding.recyclerView.models = it
            binding.tvTips.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
            showResult(true)
            mViewModel.queryHistory()
        }
    }
}
