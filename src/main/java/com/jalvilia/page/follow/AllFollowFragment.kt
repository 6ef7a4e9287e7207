/*
 * Shows the user's followed books and short videos as a three-column grid, with full-width section
 * headers between groups. The view model fills vmDateList, and the observer copies it into
 * dateList, which is also the adapter's model list and the source for the span lookup. Tapping a
 * book starts a chain: getNovelInfo, then doReading, then ReadActivity opens using both results.
 * Video add or remove events only set a flag, so the reload waits until the fragment resumes,
 * while the rack, login and logout events reload at once.
 */
package com.jalvilia.page.follow

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.example.mvvm.base.BaseRecyclerViewModelFragment
import com.novel.jalvilia.R
import com.jalvilia.net.response.FollowBean
import com.jalvilia.net.response.NovelBean
import com.jalvilia.net.response.ShortVideoPlay
import com.jalvilia.page.home.HomeActivity
import com.jalvilia.page.read.ReadActivity
import com.jalvilia.page.video.VideoActivity
import com.jalvilia.page.video.welderia.ShortVideoActivity
import com.jalvilia.storyon.databinding.FragmentAllFollowLayoutBinding
import com.jalvilia.util.MemoryCache
import com.jalvilia.util.RepeatClickUtil
import com.jalvilia.widget.RoundImageView
import app.database.NovelRepository
import eventbus.EventChannel

class AllFollowFragment : BaseRecyclerViewModelFragment<AllFollowViewModel, FragmentAllFollowLayoutBinding>() {

    /**
     * Set by the video add and remove events and cleared in onResume after one reload, so several
     * events while the fragment is hidden cause a single initData call.
     */
    var shouldRefresh: Boolean = false

    /**
     * The same list instance is handed to the adapter as its models and read by the span lookup,
     * so it is changed in place rather than replaced; assigning a new list would leave both
     * reading the old one.
     */
    var dateList: MutableList<Any> = arrayListOf()

    override val pageRefreshLayout: PageRefreshLayout?
        get() = binding?.refreshLayout

    override val recycleView: RecyclerView?
        get() = binding?.recyclerView

    override val viewModelClass: Class<AllFollowViewModel>
        get() = AllFollowViewModel::class.java

    override val layoutRes: Int
        get() = R.layout.fragment_all_follow_layout

    override fun initView() {
        binding?.refreshLayout?.onRefresh {
            mViewModel.initData()
        }
        // Binds three item types on a three-column grid, and each row's layout resource is also
        // its view type for the when branch below; clicks on a row are throttled at 1000 ms.
        binding?.recyclerView?.grid(3)?.setup {
            clickThrottle = 1000
            addType<FollowBean> { R.layout.item_follow_type_layout }
            addType<ShortVideoPlay> { R.layout.item_video_rack }
            addType<NovelBean> { R.layout.item_bookrack }
            onBind {
                when (itemViewType) {
                    R.layout.item_bookrack -> {
                        getModel<NovelBean>().run {
                            // An id of -1 marks a placeholder cell: its title is hidden, its badge
                            // cleared and its cover shows the add-book icon.
                            if (novelId != -1L) {
                                findView<TextView>(R.id.tv_bookname).text = this.name
                                findView<TextView>(R.id.tv_bookname).visibility = View.VISIBLE
                                // The badge appears only when contractOnlyOne equals 1.
                                findView<RoundImageView>(R.id.bookpic_iv).showBadge = (contractOnlyOne == 1)
                                activity?.let {
                                    Glide.with(it)
                                        .load(photo)
                                        .placeholder(R.drawable.ic_book_list_default)
                                        .error(R.drawable.ic_book_list_default)
                                        .into(findView<ImageView>(R.id.bookpic_iv))
                                }
                            } else {
                                findView<TextView>(R.id.tv_bookname).text = ""
                                findView<TextView>(R.id.tv_bookname).visibility = View.INVISIBLE
                                findView<RoundImageView>(R.id.bookpic_iv).showBadge = false
                                findView<RoundImageView>(R.id.bookpic_iv).setImageResource(R.drawable.icon_addbook)
                            }

                            if (downloaded == 1) {
                                findView<ImageView>(R.id.iv_download).visibility = View.VISIBLE
                            } else {
                                findView<ImageView>(R.id.iv_download).visibility = View.GONE
                            }
                            findView<TextView>(R.id.tv_bookname).text = name
                            // The model is read again inside the click handler so that the click
                            // acts on the book bound to this holder at tap time, not the one
                            // captured at first bind.
                            findView<View>(R.id.ll_root).setOnClickListener {
                                if (RepeatClickUtil.isRepeatClick(it.id)) return@setOnClickListener
                                val model = getModel<NovelBean>()
                                // The placeholder cell opens the home screen on the book-city tab,
                                // and a real book asks the view model for its details, which
                                // observe() turns into opening the reader.
                                if (model.novelId == -1L) {
                                    context?.also { context ->
                                        HomeActivity.openWithTag(context, "Tab_Book_City")
                                    }
                                } else {
                                    mViewModel.getNovelInfo(model.novelId.toString())
                                }
                            }
                        }
                    }

                    R.layout.item_follow_type_layout -> {
                        getModel<FollowBean>().run {
                            // The divider above a header is hidden only for the item at position
                            // 0, so the first section has no line above it.
                            findView<View>(R.id.v_follow_line).visibility = if (modelPosition == 0) View.GONE else View.VISIBLE
                            // Type 1 shows the short-video title, and any other value falls back
                            // to the books title.
                            findView<TextView>(R.id.tv_follow_name).text = getString(
                                if (type == 1) {
                                    R.string.tab_short
                                } else {
                                    R.string.books
                                }
                            )
                            findView<TextView>(R.id.tv_follow_more).setOnClickListener { v ->
                                if (RepeatClickUtil.isRepeatClick(v.id)) return@setOnClickListener
                                // Posts this header's type so that a listener on Follow_Tab_Change
                                // can switch to the matching tab.
                                EventChannel.get("Follow_Tab_Change", Int::class.javaObjectType).post(type)
                            }
                        }
                    }

                    R.layout.item_video_rack -> {
                        getModel<ShortVideoPlay>().run {
                            // As with books, a playletId of -1 is a placeholder cell; a real video
                            // shows its name and its episode count from playletSum.
                            if (playletId != -1L) {
                                findView<TextView>(R.id.tv_bookname).text = playletName
                                findView<TextView>(R.id.tv_bookname).visibility = View.VISIBLE
                                findView<TextView>(R.id.tv_video_count).text = getString(R.string.x_episodes, playletSum.toString())
                                findView<RoundImageView>(R.id.bookpic_iv).showBadge = false
                                activity?.let { activity ->
                                    Glide.with(activity)
                                        .load(photo)
                                        .placeholder(R.drawable.ic_book_list_default)
                                        .error(R.drawable.ic_book_list_default)
                                        .into(findView<ImageView>(R.id.bookpic_iv))
                                }
                            } else {
                                findView<TextView>(R.id.tv_bookname).text = ""
                                findView<TextView>(R.id.tv_bookname).visibility = View.INVISIBLE
                                findView<RoundImageView>(R.id.bookpic_iv).showBadge = false
                                findView<RoundImageView>(R.id.bookpic_iv).setImageResource(R.drawable.icon_addbook)
                            }

                            findView<View>(R.id.ll_root).setOnClickListener {
                                if (RepeatClickUtil.isRepeatClick(it.id)) return@setOnClickListener
                                context?.also { context ->
                                    if (fromChannel == "fameink") {
                                        VideoActivity.open(context, playletId)
                                    } else if (fromChannel == "Pangel") {
                                        ShortVideoActivity.open(context, playletId)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }?.models = dateList
        // Section headers take the whole row
        (binding?.recyclerView?.layoutManager as GridLayoutManager).spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // For example, the list [header, book, book, book, book] gives the header all 3
            // columns, then the books take 1 each, so the fourth book wraps to a new row.
            override fun getSpanSize(position: Int): Int {
                return if (dateList[position] is FollowBean) {
                    3
                } else {
                    1
                }
            }

        }
    }

    /**
     * The first load is deferred to the base class's lazy hook instead of initView.
     */
    override fun lazyInitData() {
        mViewModel.initData()
    }

    override fun observe() {
        super.observe()
        mViewModel.vmDateList.observe(viewLifecycleOwner) {
            // A null or empty result is ignored, so the grid keeps showing the previous items
            // instead of being cleared.
            if (!it.isNullOrEmpty() ) {
                dateList.clear()
                dateList.addAll(it)
                // A full notify is used because the whole list content is replaced in one step.
                binding?.recyclerView?.adapter?.notifyDataSetChanged()
            }
        }
        mViewModel.vmNovelDetailInfoResp.observe(viewLifecycleOwner) {
            // The second step of the book-tap chain: once details arrive, the reading position is
            // requested.
            mViewModel.doReading(it.novelInfo.novelId.toString())
        }
        mViewModel.vmReadingChapterBean.observe(viewLifecycleOwner) {
            // This depends on vmNovelDetailInfoResp already holding the details for the same book,
            // since the reading result arrives only after that response.
            val chapterList = mViewModel.vmNovelDetailInfoResp.value?.chapterList
            MemoryCache.getInstance().put("chapterBeans", chapterList)

            val novelInfo = mViewModel.vmNovelDetailInfoResp.value?.novelInfo
            if (novelInfo != null) {
                // A locally stored record wins for progress; when there is none, the chapter
                // number from the reading result is used instead.
                val bookInfo = NovelRepository.getInstance().findById(novelInfo.novelId)
                if (bookInfo != null) {
                    novelInfo.lastReadPosition = bookInfo.lastReadPosition
                    novelInfo.histtoryChapterNum = bookInfo.histtoryChapterNum
                } else {
                    novelInfo.histtoryChapterNum = it.chapterNo
                }
                // The chapter id always comes from the latest reading result, even when a local
                // record exists.
                novelInfo.historyChapterId = it.novelChapterId
            }
            // ReadActivity is opened even when novelInfo is null.
            context?.also { ReadActivity.open(it, novelInfo) }
        }
        // Video changes only set the flag here; the reload runs on the next onResume.
        EventChannel.get("video_add_state", Long::class.javaObjectType).observe(viewLifecycleOwner, Observer {
            shouldRefresh = true
        })
        EventChannel.get("video_remove_state", Long::class.javaObjectType).observe(viewLifecycleOwner, Observer {
            shouldRefresh = true
        })
        // The rack refresh, login and logout events reload at once, because the owner or contents
        // of the follow list may have changed.
        EventChannel.get("Refresh_Book_Rack", Any::class.java).observe(viewLifecycleOwner, Observer {
            mViewModel.initData()
        })
        EventChannel.get("Login_Success", Any::class.java).observe(viewLifecycleOwner, Observer {
            mViewModel.initData()
        })
        EventChannel.get("Logout_Success", Any::class.java).observe(viewLifecycleOwner, Observer {
            mViewModel.initData()
        })
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared after initData is started, so a later resume without new events does
        // not reload again.
        if (shouldRefresh) {
            mViewModel.initData()
            shouldRefresh = false
        }
    }
}
