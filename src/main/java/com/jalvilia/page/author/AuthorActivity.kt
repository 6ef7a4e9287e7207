package com.jalvilia.page.author

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.example.mvvm.base.BaseViewModelActivity
import com.jalvilia.net.response.Content
import com.jalvilia.page.novelDetail.NovelDetailActivity
import com.jalvilia.storyon.databinding.ActivityAuthorLayoutBinding
import com.jalvilia.util.LoginUtil
import com.novel.jalvilia.R

/** An author's page: pen name, introduction, fans, follow, and the author's novels. */
class AuthorActivity : BaseViewModelActivity<AuthorVM, ActivityAuthorLayoutBinding>() {
    override val viewModelClass: Class<AuthorVM>
        get() = AuthorVM::class.java

    override val layoutRes: Int
        get() = R.layout.activity_author_layout

    var authorId = ""

    companion object {
        @JvmStatic
        fun open(context: Context, authorId: String?) {
            context.startActivity(Intent(context, AuthorActivity::class.java).putExtra("authorId", authorId))
        }
    }

    override fun initView() {
        authorId = intent.getStringExtra("authorId") ?: ""
        binding.llBack.setOnClickListener { finish() }
        binding.rlFollow.setOnClickListener {
            val author = mViewModel.vmAuthor.value ?: return@setOnClickListener
            if (LoginUtil.isLogin(this)) mViewModel.followAuthor(author.authonId, if (author.isFans == 1) 0 else 1)
        }
        binding.recyclerView.linear().setup {
            addType<Content>(R.layout.item_new_list_main_new)
            onBind {
                val book = getModel<Content>()
                findView<TextView>(R.id.tv_bookname).text = book.novelName
                findView<TextView>(R.id.tv_bookdesc).text = book.summary
                Glide.with(context).load(book.photo).placeholder(R.drawable.ic_book_list_default).into(findView<ImageView>(R.id.iv_book))
            }
            onClick(R.id.ll_book_item) { NovelDetailActivity.open(context, getModel<Content>().novelId.toString()) }
        }
    }

    override fun initData() {
        mViewModel.loadData(authorId)
    }

    override fun observe() {
        mViewModel.vmAuthor.observe(this) {
            binding.tvName.text = it.penName
            binding.tvTitle.text = it.homePageName
            binding.tvSummary.text = it.homePageIntro
            binding.tvFuns.text = "${it.fansNum}"
            binding.tvNumber.text = "${it.bookNum}"
            binding.tvFollow.setText(if (it.isFans == 1) R.string.followed else R.string.follow)
            Glide.with(this).load(it.photo).into(binding.ivAvatar)
        }
        mViewModel.vmNovels.observe(this) { binding.recyclerView.models = it }
    }
}
