/*
 * Shows a refreshable, paged short-video home list whose rows are ShortPageResp items, each mapped
 * by its type to a layout: a banner, a hot grid, a horizontal new list, a popular header, or a
 * single video card. Refresh and load-more call the view model, and its LiveData results come back
 * through observe(), which replaces or appends to the adapter models. The hot and new rows hold
 * nested adapters that are built once per view holder and given fresh lists on each bind. Tapping
 * a video opens one of two players, chosen by fromChannel. A last-read guide appears when the view
 * model reports a played item and hides itself after a countdown.
 */
package com.jalvilia.page.video

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.example.mvvm.base.BaseRecyclerViewModelFragment
import com.novel.jalvilia.R
import com.jalvilia.net.response.ShortPageResp
import com.jalvilia.net.response.ShortVideoPlay
import com.jalvilia.page.video.welderia.ShortVideoActivity
import com.jalvilia.storyon.databinding.FragmentShortVideoLayoutBinding
import com.jalvilia.util.RepeatClickUtil
import com.jalvilia.widget.BannerVideoView
import com.jalvilia.widget.RoundImageView
import eventbus.EventChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

/**
 * The base class is handed the view model class, layout, refresh layout and list through the
 * overridden properties below; both views come from the nullable binding, so they are null
 * whenever the binding is.
 */
class ShortVideoFragment : BaseRecyclerViewModelFragment<ShortVideoVM, FragmentShortVideoLayoutBinding>() {

    override val viewModelClass: Class<ShortVideoVM>
        get() = ShortVideoVM::class.java

    override val layoutRes: Int
        get() = R.layout.fragment_short_video_layout

    override val pageRefreshLayout: PageRefreshLayout?
        get() = binding?.prlRoot

    override val recycleView: RecyclerView?
        get() = binding?.rvBook

    /**
     * Holds the one banner lifecycle observer currently registered, so that a later bind of the
     * banner row can remove it before adding a new one.
     */
    private var bannerObserver: LifecycleEventObserver? = null

    override fun initView() {
        // Pull-to-refresh reloads the first page; the data comes back through vmShortVideoList in
        // observe(), not through this callback.
        binding?.prlRoot?.onRefresh {
            mViewModel.initData()
        }

        // Load-more only asks the view model for the next page; the rows are appended by the
        // vmloadMoreShortVideoList observer.
        binding?.prlRoot?.onLoadMore {
            mViewModel.loadMore()
        }

        binding?.rvBook?.linear()?.setup {
            clickThrottle = 1000
            // The returned layout id also becomes the row's itemViewType, which is why onCreate
            // and onBind below switch on layout ids rather than on ShortPageResp types.
            addType<ShortPageResp>{
                when(type){
                    ShortPageResp.BANANER -> {
                        R.layout.view_short_banner_layout
                    }

                    ShortPageResp.HOT_SHORT_LIST -> {
                        R.layout.view_item_hot_short_layout
                    }

                    ShortPageResp.NEW_SHORT_LIST ->{
                        R.layout.view_item_new_short_layout
                    }

                    ShortPageResp.POPULAR_SHORT_LIST ->{
                        R.layout.view_item_like
                    } 

                    else -> {
                        // Any type not matched above, including SHORT_VIDEO, falls through to the
                        // single video card layout.
                        ShortPageResp.SHORT_VIDEO
                        R.layout.item_short_video_main_layout
                    }
                }
            }

            // onCreate runs once per new view holder with its layout id, so each nested adapter is
            // set up once and later binds only swap its models.
            onCreate {
                when(it){
                    // The hot row shows its items in a three-column grid, and each cell binds a
                    // ShortVideoPlay's name and cover.
                    R.layout.view_item_hot_short_layout ->{
                        // 火热推荐
                        findView<RecyclerView>(R.id.recycler_view_hot).grid(3).setup {
                            addType<ShortVideoPlay> { R.layout.item_short_video_hot_layout }
                            onBind {
                                val item = getModel<ShortVideoPlay>()
                                findView<TextView>(R.id.tv_bookname).text = item.playletName

                                val imageView = findView<RoundImageView>(R.id.bookpic_iv)
                                Glide.with(context)
                                    .load(item.photo)
                                    .placeholder(R.drawable.ic_book_list_default)
                                    .into(imageView)

                                findView<View>(R.id.ll_root).setOnClickListener {
                                    context?.let { it1 ->
                                        item?.apply {
                                            // Only the two channel values checked here open a
                                            // player; a ShortVideoPlay with any other fromChannel
                                            // ignores the tap.
                                            if(fromChannel == "fameink"){
                                                VideoActivity.open(it1,playletId)
                                            }else if (fromChannel == "Pangel"){
                                                ShortVideoActivity.open(it1,playletId)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    R.layout.view_item_new_short_layout ->{
                        // The new row reuses the same recycler_view_hot id as the hot row but lays
                        // it out as a horizontal scrolling list with its own item layout.
                        findView<RecyclerView>(R.id.recycler_view_hot).linear(RecyclerView.HORIZONTAL).setup {
                            addType<ShortVideoPlay> { R.layout.item_short_video_layout }
                            onBind {
                                val item = getModel<ShortVideoPlay>()
                                findView<TextView>(R.id.tv_bookname).text = item.playletName

                                val imageView = findView<RoundImageView>(R.id.bookpic_iv)
                                Glide.with(context)
                                    .load(item.photo)
                                    .placeholder(R.drawable.ic_book_list_default)
                                    .into(imageView)

                                findView<View>(R.id.ll_root).setOnClickListener {
                                    context?.let { it1 ->
                                        item?.apply {
                                            if(fromChannel == "fameink"){
                                                VideoActivity.open(it1,playletId)
                                            }else if (fromChannel == "Pangel"){
                                                ShortVideoActivity.open(it1,playletId)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Runs on every bind, so the nested lists and the banner data follow whichever
            // ShortPageResp now occupies the recycled holder.
            onBind {
                when(itemViewType){
                    // The popular row only sets a header title and shows a placeholder; it binds
                    // no list of its own.
                    R.layout.view_item_like -> {
                        findView<TextView>(R.id.tv_title).text = getString(R.string.key98_nl)
                        findView<View>(R.id.view_placeholder).visibility = View.VISIBLE
                    }

                    R.layout.view_item_hot_short_layout -> {
                        val item = getModel<ShortPageResp>()
                        // Setting models here replaces the nested adapter's list that was created
                        // in onCreate, so a recycled holder never shows the previous row's videos.
                        findView<RecyclerView>(R.id.recycler_view_hot).models = item.hotShortList
                        findView<TextView>(R.id.tv_title).text = getString(R.string.key96_nl)
                    }

                    R.layout.view_item_new_short_layout ->{
                        val item = getModel<ShortPageResp>()
                        findView<RecyclerView>(R.id.recycler_view_hot).models = item.newShortList
                        findView<TextView>(R.id.tv_title).text = getString(R.string.key97_nl)
                    }

                    R.layout.view_short_banner_layout ->{
                        val item = getModel<ShortPageResp>()

                        val bannerView = findView<BannerVideoView>(R.id.bannerView)
                        bannerView?.setGalleryEffect(55, 10, 0.85f)
                        bannerView?.setBannerData(item.bannerList, 0)
                        // 生命周期变化
                        bannerObserver?.let { lifecycle.removeObserver(it) }
                        // The observer starts, stops and destroys the banner in step with the
                        // lifecycle's ON_START, ON_STOP and ON_DESTROY events, and ignores every
                        // other event.
                        bannerObserver = LifecycleEventObserver { source, event ->
                            when (event) {
                                Lifecycle.Event.ON_START -> {
                                    bannerView?.startBanner()
                                }

                                Lifecycle.Event.ON_STOP -> {
                                    bannerView?.stopBanner()
                                }

                                Lifecycle.Event.ON_DESTROY -> {
                                    bannerView?.destroyBanner()
                                }

                                else -> {}
                            }
                        }
                        // An androidx lifecycle replays the events needed to reach its current
                        // state to a newly added observer, so if that lifecycle is already
                        // started, startBanner runs at once.
                        bannerObserver?.let { lifecycle.addObserver(it) }
                    }


                    R.layout.item_short_video_main_layout ->{
                        getModel<ShortPageResp>().let { item->
                            findView<TextView>(R.id.tv_bookname).text = item.shortVideo?.playletName
                            findView<TextView>(R.id.tv_bookdesc).text = item.shortVideo?.playletIntro
                            // playletSum is turned into a string before formatting, so a missing
                            // shortVideo or count gives the string "null" as the argument.
                            findView<TextView>(R.id.tv_video_count).text = getString(R.string.x_episodes,item.shortVideo?.playletSum?.toString())
                            findView<RoundImageView>(R.id.iv_book).setShowBadge(false)
                            activity?.let {
                                Glide.with(it)
                                    .load(item.shortVideo?.photo)
                                    .placeholder(R.drawable.ic_book_list_default)
                                    .error(R.drawable.ic_book_list_default)
                                    .into(findView<ImageView>(R.id.iv_book))
                            }

                            // The card's tap reads shortVideo at click time and applies the same
                            // two-channel choice of player as the nested lists.
                            findView<View>(R.id.ll_book_item).setOnClickListener {
                                item.shortVideo?.apply {
                                    context?.let { it1 ->
                                        if(fromChannel == "fameink"){
                                            VideoActivity.open(it1,playletId)
                                        }else if (fromChannel == "Pangel"){
                                            ShortVideoActivity.open(it1,playletId)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Loads the first page and the last-read record together; each result reaches the screen
     * through its own observer in observe().
     */
    override fun lazyInitData() {
        mViewModel.initData()
        mViewModel.getLastRead()
    }

    override fun observe() {
        super.observe()
        // This observer is tied to the fragment rather than to its view lifecycle, and each login
        // success reloads the first page.
        EventChannel.get("Login_Success", Any::class.java).observe(this, Observer<Any> {
            mViewModel.initData()
        })
        // A new first page replaces the whole model list, which also discards any pages appended
        // earlier.
        mViewModel.vmShortVideoList.observe(viewLifecycleOwner, {
            binding?.rvBook?.models = it
        })

        mViewModel.vmloadMoreShortVideoList.observe(viewLifecycleOwner, {
            // The cast expects the list set by vmShortVideoList to be mutable; after the append,
            // notifyDataSetChanged redraws every row, not just the new ones.
            it?.let {
                (binding?.rvBook?.models as MutableList<ShortPageResp>).addAll(it)
                binding?.rvBook?.adapter?.notifyDataSetChanged()
            }
        })

        // The guide appears only for a non-null record with a positive playletId; a record with
        // playletId 0 leaves the guide in whatever state it already had.
        mViewModel.vmLastReadResp.observe(viewLifecycleOwner, { playLast ->
            if (playLast != null && playLast.playletId > 0) {
                binding?.guideHistoryView?.visibility = View.VISIBLE
                binding?.guideHistoryView?.setTitle(playLast.playletName)
                binding?.guideHistoryView?.setVideoNo(playLast.episodesNo.toString())
                binding?.guideHistoryView?.setBookPhoto(playLast.photo)
                binding?.guideHistoryView?.setRootViewListener(View.OnClickListener {
                    // Taps that RepeatClickUtil reports as repeats for this view id are dropped
                    // before any player is opened.
                    if (RepeatClickUtil.isRepeatClick(it.id)) {
                        return@OnClickListener
                    }
                    context?.let {
                        if(playLast.fromChannel == "fameink"){
                            VideoActivity.open(it,playLast.playletId)
                        }else if (playLast.fromChannel == "Pangel"){
                            ShortVideoActivity.open(it,playLast.playletId)
                        }
                    }
                })

                // Each qualifying last-read result starts a new countdown of 15; the onTick
                // callback does nothing, and only the finish hides the guide.
                countDownCoroutines(15, onTick = {

                }, onFinish = {
                    binding?.guideHistoryView?.visibility = View.INVISIBLE
                })

                // The left control hides the guide straight away, without waiting for the
                // countdown to finish.
                binding?.guideHistoryView?.setLeftListener(View.OnClickListener {
                    binding?.guideHistoryView?.visibility = View.INVISIBLE
                })
            }
        })
    }

    /**
     * Counts down from total to zero, one value per second, and returns the Job; by default it
     * runs in lifecycleScope, so it is cancelled when that scope ends.
     */
    private fun countDownCoroutines(total: Int, onTick: (Int) -> Unit, onFinish: () -> Unit, scope: CoroutineScope = lifecycleScope): Job {
        // flow emits on Dispatchers.Default, and onCompletion and onEach run on Main. For total 15
        // it emits 16 values (15 down to 0), each followed by a 1000 ms delay, so onFinish runs
        // about 16 seconds after launch. onCompletion also runs if the scope is cancelled first.
        return flow {
            for (i in total downTo 0) {
                emit(i)
                delay(1000L)
            }
        }
            .flowOn(Dispatchers.Default)
            .onCompletion { onFinish() }
            .onEach { onTick(it) }
            .flowOn(Dispatchers.Main)
            .launchIn(scope)
    }
}
