package com.jalvilia.page.download

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.mvvm.base.BaseViewModelActivity
import com.jalvilia.net.response.ChapterListResp
import com.jalvilia.storyon.databinding.ActivityDownloadBinding
import com.jalvilia.util.ToastUtils2
import com.novel.jalvilia.R
import com.sky.sea.download.adapter.ChapterAdapter

/**
 * Picks chapters of a book and downloads them one after another into the reader's chapter store.
 */
class DownloadActivity : BaseViewModelActivity<DownloadViewModel, ActivityDownloadBinding>() {

    companion object {
        @JvmStatic
        fun open(context: Context, novelId: String) {
            context.startActivity(Intent(context, DownloadActivity::class.java).putExtra("novelId", novelId))
        }
    }

    private val chapterList = ArrayList<ChapterListResp.ChapterChild>()
    private val des = ArrayList<ChapterListResp.ChapterChild>()
    private val adapter = ChapterAdapter(R.layout.item_download, chapterList) { selectChapter() }
    private var selectAll = false

    private val novelId get() = intent.getStringExtra("novelId")?.toLongOrNull() ?: 0L

    override val viewModelClass: Class<DownloadViewModel>
        get() = DownloadViewModel::class.java

    override val layoutRes: Int
        get() = R.layout.activity_download

    override fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        binding.titleIvLeftImage.setOnClickListener { if (binding.tvDownload.isEnabled) finish() }
        binding.tvSelectAll.setOnClickListener {
            selectAll = !selectAll
            binding.tvSelectAll.setText(if (selectAll) R.string.cancel else R.string.select_all)
            chapterList.filter { !it.isDownload }.forEach { it.isSelect = selectAll }
            adapter.notifyDataSetChanged()
            selectChapter()
        }
        binding.tvDownload.setOnClickListener {
            if (des.isEmpty()) return@setOnClickListener
            chapterList.forEach { it.canClick = false }
            mViewModel.downloadFile(novelId, ArrayList(des))
        }
        clear()
    }

    override fun initData() {
        mViewModel.getList(novelId)
    }

    override fun observe() {
        mViewModel.vmChapterListResp.observe(this) { resp ->
            chapterList.clear()
            chapterList.addAll(resp.chapterMsg)
            adapter.notifyDataSetChanged()
            binding.tvBalance.text = getString(R.string.balance_points, resp.userGold)
            binding.recyclerView.scrollToPosition(chapterList.indexOfLast { it.chapterId == resp.lastNovelChapterId }.coerceAtLeast(0))
        }
        mViewModel.vmDownloadBean.observe(this) {
            binding.tvBalance.text = getString(R.string.balance_points, it.balanceGold.toString())
            binding.tvDownload.text = getString(R.string.download) + "(" + des.count { c -> c.isDownload } + "/" + des.size + ")"
            adapter.notifyDataSetChanged()
        }
        mViewModel.vmDownloadState.observe(this) {
            when (it) {
                DownloadState.Downloading -> binding.tvDownload.isEnabled = false
                DownloadState.Success -> {
                    ToastUtils2.show(this, getString(R.string.downloaded_successfully, des.size.toString()))
                    mViewModel.cacheNovelList()
                    clear()
                }
                DownloadState.Fail -> clear()
                else -> {}
            }
        }
    }

    /** Rebuilds the selection from the ticked chapters not yet downloaded and shows its cost. */
    private fun selectChapter() {
        des.clear()
        des.addAll(chapterList.filter { it.isSelect && !it.isDownload })
        binding.tvSelectTotalJifen.text = getString(R.string.spend_points, des.sumOf { it.downLoadGold.toLong() }.toString())
        binding.titleTvTitle.text = getString(R.string.chapter_selected, des.size.toString())
    }

    private fun clear() {
        chapterList.forEach { it.isSelect = false; it.canClick = true }
        adapter.notifyDataSetChanged()
        selectAll = false
        binding.tvSelectAll.setText(R.string.select_all)
        binding.tvDownload.isEnabled = true
        binding.tvDownload.setText(R.string.download)
        selectChapter()
    }
}
