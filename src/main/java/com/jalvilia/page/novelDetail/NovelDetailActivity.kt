package com.jalvilia.page.novelDetail

import android.content.Context
import android.content.Intent
import com.bumptech.glide.Glide
import com.example.mvvm.base.BaseViewModelActivity
import com.jalvilia.net.response.GetNovelDetailInfoResp
import com.jalvilia.storyon.databinding.ActivityBookDetailBinding
import com.jalvilia.util.LoginUtil
import com.jalvilia.util.MemoryCache
import com.jalvilia.widget.dialog.reward.GiveRewardDialog
import com.lxj.xpopup.XPopup
import com.novel.jalvilia.R

/**
 * Novel detail: cover, title, author, intro and latest chapter, with add-to-bookshelf.
 * Extras: novelId; from and recommend name the place that opened it.
 */
class NovelDetailActivity : BaseViewModelActivity<NovelDetailVM, ActivityBookDetailBinding>() {
    override val viewModelClass: Class<NovelDetailVM>
        get() = NovelDetailVM::class.java

    override val layoutRes: Int
        get() = R.layout.activity_book_detail

    var novelId = ""

    var detail: GetNovelDetailInfoResp? = null

    companion object {
        @JvmStatic
        @JvmOverloads
        fun open(context: Context?, novelId: String?, from: String? = null, recommend: String? = null) {
            context ?: return
            context.startActivity(Intent(context, NovelDetailActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                putExtra("novelId", novelId)
                putExtra("from", from)
                putExtra("recommend", recommend)
            })
        }
    }

    override fun initView() {
        novelId = intent.getStringExtra("novelId") ?: ""
        binding.llBack.setOnClickListener { finish() }
        binding.llDpAddBookShelf.setOnClickListener {
            if (detail?.isCollect != "1" && LoginUtil.isLogin(this)) mViewModel.addCollect(novelId)
        }
        binding.llNovelMenu.setOnClickListener {
            val it = detail ?: return@setOnClickListener
            MemoryCache.getInstance().put("chapterBeans", it.chapterList)
            ChapterActivity.open(this, it.historyChapterId.toLongOrNull() ?: 0, it.novelInfo)
        }
        binding.rlReward.setOnClickListener {
            if (LoginUtil.isLogin(this)) mViewModel.getRewardConfiguration()
        }
    }

    override fun initData() {
        mViewModel.getNovelDetailInfo(novelId)
    }

    override fun observe() {
        mViewModel.vmNovelDetail.observe(this) {
            detail = it ?: return@observe
            val novel = it.novelInfo
            binding.tvTitle.text = novel.name
            binding.tvBookName.text = novel.name
            binding.tvBookAuthor.text = novel.author
            binding.tvBookWordsNum.text = novel.wordsStr
            binding.tvDescription.text = novel.summary
            binding.tvnewchaper.text = it.lastChapterTitle
            binding.tvPoint.text = it.averageScore
            showCollect(it.isCollect == "1")
            Glide.with(this).load(novel.photo).into(binding.ivBookPhoto)
        }
        mViewModel.vmRewardConfig.observe(this) {
            XPopup.Builder(this).dismissOnTouchOutside(false)
                .asCustom(GiveRewardDialog(this, novelId, it, object : GiveRewardDialog.RewardListenerAdapter() {
                    override fun submit() {}
                })).show()
        }
        mViewModel.vmAddCollect.observe(this) {
            detail?.isCollect = "1"
            showCollect(true)
        }
    }

    private fun showCollect(collected: Boolean) {
        binding.tvDpAddBookShelf.setText(if (collected) R.string.string_is_addbookshelf else R.string.string_addBookShelf)
    }
}
