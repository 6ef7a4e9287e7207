/*
 * RankVM feeds both lists: vmRankList replaces the vertical rank list and vmShortList the
 * horizontal drama strip. The first lazy display and every pull to refresh call initData, which
 * reloads both, while a load-more calls loadMore. Only the rank list is tied to the refresh
 * layout; the strip has no paging.
 */
package com.jalvilia.page.rank

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.example.mvvm.base.BaseRecyclerViewModelFragment
import com.jalvilia.net.response.NovelBean
import com.jalvilia.net.response.ShortVideoPlay
import com.jalvilia.page.novelDetail.NovelDetailActivity
import com.jalvilia.page.search.SearchActivity
import com.jalvilia.page.video.VideoActivity
import com.jalvilia.page.video.welderia.ShortVideoActivity
import com.jalvilia.storyon.databinding.FragmentRankBinding
import com.jalvilia.widget.RoundImageView
import com.jalvilia.widget.TagRankView
import com.novel.jalvilia.R

/**
 * The book city's rank tab (catalog "-2"): the top-rated short dramas in a strip, then the novels
 * ranked by the server, numbered from 1, with pull-to-refresh and paged load-more.
 */
class RankFragment : BaseRecyclerViewModelFragment<RankVM, FragmentRankBinding>() {

    override val viewModelClass: Class<RankVM> get() = RankVM::class.java
    override val layoutRes: Int get() = R.layout.fragment_rank
    override val pageRefreshLayout: PageRefreshLayout? get() = binding?.pageRefreshLayout
    /**
     * The base class's list is leftRecyclerView, which holds the ranked novels; the drama strip is
     * a separate view.
     */
    override val recycleView: RecyclerView? get() = binding?.leftRecyclerView

    override fun initView() {
        binding?.titleText1?.setText(R.string.key96_nl)
        binding?.titleText2?.setText(R.string.my_ranking_1)
        binding?.searchImage?.setImageResource(R.drawable.ic_home_search)
        binding?.searchImage?.setOnClickListener { context?.let { SearchActivity.open(it) } }
        pageRefreshLayout?.onRefresh { mViewModel.initData() }
        pageRefreshLayout?.onLoadMore { mViewModel.loadMore() }
        recycleView?.linear()?.setup {
            addType<NovelBean>(R.layout.item_rank_tab)
            onBind {
                val book = getModel<NovelBean>()
                // The number comes from the row position, not from the book, so the first row
                // shows 1 and the numbering runs on across loaded pages.
                findView<TextView>(R.id.tv_number).text = (modelPosition + 1).toString()
                findView<TextView>(R.id.tv_bookname).text = book.name
                findView<TextView>(R.id.tv_bookauthor).text = book.author
                // The free tag is hidden on every row.
                findView<View>(R.id.tv_state_free).visibility = View.GONE
                // Status 1 shows the serialization tag and status 2 the end tag; any other status
                // shows neither.
                findView<View>(R.id.tv_state_serialization).visibility = if (book.status == 1) View.VISIBLE else View.GONE
                findView<View>(R.id.tv_state_end).visibility = if (book.status == 2) View.VISIBLE else View.GONE
                val ivBook = findView<RoundImageView>(R.id.iv_book)
                // With no error drawable set, Glide keeps showing the placeholder when the load
                // fails.
                Glide.with(context).load(book.photo).placeholder(R.drawable.ic_book_list_default).into(ivBook)
                findView<TagRankView>(R.id.tagView).setData(book.labelList)
            }
            onClick(R.id.ll_book_item) {
                val book = getModel<NovelBean>()
                // The source label "Rank" and the book's recommend value go to the detail screen,
                // with the id passed as a string.
                NovelDetailActivity.open(context, book.novelId.toString(), "Rank", book.recommend)
            }
        }
        binding?.commonRecyclerView?.linear(RecyclerView.HORIZONTAL)?.setup {
            addType<ShortVideoPlay>(R.layout.item_short_video_layout)
            onBind {
                val video = getModel<ShortVideoPlay>()
                findView<TextView>(R.id.tv_bookname).text = video.playletName
                Glide.with(context).load(video.photo).placeholder(R.drawable.ic_book_list_default)
                    .into(findView<RoundImageView>(R.id.bookpic_iv))
            }
            // As on the recommend page, only the two known channels open a player.
            onClick(R.id.ll_root) {
                val video = getModel<ShortVideoPlay>()
                // The match is exact and case-sensitive; a null channel opens nothing.
                if (video.fromChannel == "fameink") {
                    VideoActivity.open(context, video.playletId)
                } else if (video.fromChannel == "Pangel") {
                    ShortVideoActivity.open(context, video.playletId)
                }
            }
        }
    }

    override fun observe() {
        super.observe()
        // Each emission replaces the whole list, which RankVM builds by appending pages.
        mViewModel.vmRankList.observe(viewLifecycleOwner) { recycleView?.models = it }
        mViewModel.vmShortList.observe(viewLifecycleOwner) {
            binding?.commonRecyclerView?.models = it
            // Hiding the title with an empty list leaves the empty strip without a heading.
            binding?.titleText1?.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
        }
    }

    override fun lazyInitData() {
        mViewModel.initData()
    }
}
