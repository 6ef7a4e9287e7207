/*
 * A full-screen overlay that shows a gallery banner of short plays from a RandomPlayletListResp
 * and plays the centred card in place; it stays hidden until a non-empty list arrives.
 * setRandomPlayletListResp stores the response, fills the title texts, installs the adapter and a
 * page listener, and posts playPostion for page 0 after 500 ms. Each page selection updates
 * selectPos and posts playPostion again. playPostion first calls stopAll, then walks the attached
 * holders and matches them by the playletId kept in bannerImage's tag. "fameink" items play
 * through a GSY player, and other items through a ShortPlayFragment kept in flShort's tag, which
 * both playPostion and stopAll read. The context must be an AppCompatActivity, because it is cast
 * to Activity and to AppCompatActivity.
 */
package com.jalvilia.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.annotation.OptIn
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.media3.common.util.UnstableApi
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bytedance.sdk.shortplay.api.PSSDK
import com.bytedance.sdk.shortplay.api.ShortPlay
import com.bytedance.sdk.shortplay.api.ShortPlayFragment
import com.example.mvvm.mmkv.MMKVUtils
import com.example.mvvm.tools.LogUtil
import com.novel.jalvilia.R
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.EffectivelyWatchedRecordReq
import com.jalvilia.net.response.RandomPlayletListResp
import com.jalvilia.net.response.ShortVideoPlay
import com.jalvilia.page.video.VideoActivity
import com.jalvilia.page.video.adapter.SampleCoverVideo
import com.jalvilia.page.video.welderia.ShortVideoActivity
import com.jalvilia.storyon.databinding.ViewPlayGalleryLayoutBinding
import com.jalvilia.util.PSShortUtil
import net.lucode.hackware.magicindicator.buildins.UIUtil
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.listener.OnPageChangeListener

import eventbus.EventChannel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PlayGalleryView : RelativeLayout {

    /**
     * Assigned in initView, which every constructor calls before anything else can touch the
     * binding.
     */
    private lateinit var binding: ViewPlayGalleryLayoutBinding
    /**
     * Kept so playByAdClose can replay the current page; it stays null until
     * setRandomPlayletListResp runs.
     */
    private var viewRandomPlayletListResp: RandomPlayletListResp? = null
    /**
     * Index of the selected banner page, written by onPageSelected and read by the play button and
     * playByAdClose; it starts at 0 to match the first scheduled play.
     */
    var selectPos = 0
    /**
     * Shrinks a card to 20% on both axes around a pivot set relative to the card's own size at x 0
     * and y 1, which is its left-bottom corner.
     */
    var scaleAnimation = ScaleAnimation(1f, 0.2f, 1f, 0.2f, 1, 0f, 1, 1f)
    /**
     * Every card shares this one set; fillAfter keeps a card at 20% after the 500 ms run until
     * clearAnimation is called on it.
     */
    var animationSet = AnimationSet(true).apply {
        addAnimation(scaleAnimation)
        duration = 500
        interpolator = AccelerateDecelerateInterpolator()
        fillAfter = true
    }
    /**
     * Kept so the adapter and click handlers can cast it to Activity or AppCompatActivity.
     */
    private var viewContext: Context

    constructor(context: Context) : super(context) {
        viewContext = context
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        viewContext = context
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        viewContext = context
        initView(context)
    }

    /**
     * Inflates the layout straight into this view (attachToRoot true) and binds it; the close
     * button finishes the host, so the context must be an Activity.
     */
    private fun initView(context: Context) {
        binding = ViewPlayGalleryLayoutBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.view_play_gallery_layout, this, true)
        )
        binding.closeLayout.setOnClickListener {
            (context as Activity).finish()
        }
        // Hidden at start; only a non-empty list in setRandomPlayletListResp makes it visible.
        this.visibility = GONE
        // An empty click listener makes the root clickable, so it takes taps instead of passing
        // them to the views behind the overlay.
        binding.playRootLayout.setOnClickListener {
            // 拦截点击，不做处理
        }
    }


    /**
     * Restarts playback at selectPos on the stored response; it does nothing before a response is
     * set or when selectPos is outside the list.
     */
    fun playByAdClose() {
        viewRandomPlayletListResp?.let {
            if (selectPos >= 0 && selectPos < it.showShortSeriesList.size) {
                playPostion(it, selectPos)
            }
        }
    }

    @OptIn(UnstableApi::class)
    fun playPostion(
        mRandomPlayletListResp: RandomPlayletListResp,
        position: Int
    ) {
        // stopAll runs before the bounds check, so even an out-of-range position leaves every
        // attached player stopped or paused.
        stopAll()
        if (position < 0 || position >= mRandomPlayletListResp.showShortSeriesList.size) {
            return
        }

        val shortVideoPlay = mRandomPlayletListResp.showShortSeriesList[position]

        // ViewPager2's first child is its internal RecyclerView, and only holders attached right
        // now are visited; if the matching holder is not attached when this runs, nothing starts.
        val recyclerView = binding.banner.viewPager2.getChildAt(0) as RecyclerView
        val layoutManager = recyclerView.layoutManager
        if (layoutManager != null && layoutManager.childCount != 0) {
            for (i in 0 until layoutManager.childCount) {
                val childView = layoutManager.getChildAt(i) ?: continue
                try {
                    val recyclerView = binding.banner.viewPager2.getChildAt(0) as RecyclerView
                    val viewHolder = recyclerView.getChildViewHolder(childView) ?: continue
                    if (viewHolder is BannerShortPlayHolder) {
                        // 通过playletId匹配当前项
                        val tag = shortVideoPlay.playletId
                        LogUtil.e("PlayGalleryView", " shortVideoPlay.playletId =" + shortVideoPlay.playletId + " viewHolder.bannerImage.tag=" + viewHolder.bannerImage.tag)
                        
                        // A card matches only when both its tag and playletId are Long and equal;
                        // a null tag never matches.
                        val isCurrentVideo = if (viewHolder.bannerImage.tag != null) {
                            val currentTag = viewHolder.bannerImage.tag
                            tag is Long && currentTag is Long && tag == currentTag
                        } else {
                            false
                        }
                        
                        // Selected card: restarts the shrink animation, sets the outlined
                        // background, then starts its player.
                        if (isCurrentVideo) {
                            viewHolder.cardImage.clearAnimation()
                            viewHolder.cardImage.startAnimation(animationSet)
                            viewHolder.cardImage.background =
                                ContextCompat.getDrawable(viewContext, R.drawable.bg_card_line)
                            
                            // "fameink" items start the GSY player; for other channels the
                            // fragment in flShort's tag starts, if one was created.
                            if (shortVideoPlay.fromChannel == "fameink") {
                                viewHolder.gsyVideoPlayer.startPlayLogic()
                            } else {
                                if (viewHolder.flShort.tag != null) {
                                    (viewHolder.flShort.tag as ShortPlayFragment).startPlay()
                                }
                            }
                        } else {
                            // Other cards get a transparent background, and their scale goes back
                            // to 1 after clearAnimation, so they show at full size again.
                            viewHolder.cardImage.background =
                                ContextCompat.getDrawable(viewContext, R.drawable.bg_card_transparent)
                            viewHolder.cardImage.clearAnimation()
                            viewHolder.cardImage.scaleX = 1f
                            viewHolder.cardImage.scaleY = 1f
                            
                            // Pauses either the GSY manager or the holder's ShortPlayFragment,
                            // chosen by the same channel check on the selected item.
                            if (shortVideoPlay.fromChannel == "fameink") {
                                viewHolder.gsyVideoPlayer.gsyVideoManager.pause()
                            } else {
                                if (viewHolder.flShort.tag != null) {
                                    (viewHolder.flShort.tag as ShortPlayFragment).pausePlay()
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Any exception, such as a failed cast, is printed and the loop goes on to the
                    // next child.
                    e.printStackTrace()
                }
            }
        }
    }


    /**
     * Fills and shows the gallery; it installs a new page listener and adapter on every call.
     */
    fun setRandomPlayletListResp(mRandomPlayletListResp: RandomPlayletListResp) {
        viewRandomPlayletListResp = mRandomPlayletListResp
        // When likeTitle differs from showTitle, the current time is saved in MMKV under
        // "play_interval_time".
        if (mRandomPlayletListResp.likeTitle != mRandomPlayletListResp.showTitle) {
            MMKVUtils.putLong(
                "play_interval_time",
                System.currentTimeMillis()
            )
        }
        // With an empty list the view stays GONE and gets no listeners or adapter.
        if (mRandomPlayletListResp.showShortSeriesList.isNotEmpty()) {
            binding.playLayout.setOnClickListener {
                // Opens VideoActivity for "fameink" or ShortVideoActivity for "Pangel", does
                // nothing for other channels, then always finishes the host.
                if (mRandomPlayletListResp.showShortSeriesList.size > selectPos && selectPos >= 0) {
                    val shortVideoPlay = mRandomPlayletListResp.showShortSeriesList[selectPos]
                    if (shortVideoPlay.fromChannel == "fameink") {
                        VideoActivity.open(viewContext,shortVideoPlay.playletId)
                    } else if (shortVideoPlay.fromChannel == "Pangel") {
                        ShortVideoActivity.open(viewContext, shortVideoPlay.playletId)
                    }
                    (viewContext as Activity).finish()
                }

            }
            visibility = VISIBLE
            binding.typeNameText.text = mRandomPlayletListResp.showTitle
            // Shows item 0's name to match the first selection, since selectPos starts at 0.
            binding.playletNameText.text = mRandomPlayletListResp.showShortSeriesList[0].playletName

            binding.banner
                .setBannerGalleryEffect(40, 20, 0.85f)
                .addOnPageChangeListener(object : OnPageChangeListener {
                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                    }

                    // Several quick selections each post their own playback. Each run calls
                    // stopAll first, so the last one to run wins. For example, selecting 1 and
                    // then 2 within 500 ms plays 1 briefly and then 2.
                    override fun onPageSelected(position: Int) {
                        selectPos = position
                        if (mRandomPlayletListResp.showShortSeriesList.size > position && position >= 0) {
                            binding.playletNameText.text =
                                mRandomPlayletListResp.showShortSeriesList[position].playletName
                        }
                        binding.banner.postDelayed({
                            playPostion(
                                mRandomPlayletListResp,
                                position
                            )
                        }, 500)
                    }

                    override fun onPageScrollStateChanged(state: Int) {

                    }
                })
                .setAdapter(
                    BannerShortPlayAdapter(
                        mRandomPlayletListResp.showShortSeriesList,
                        viewContext,
                        (viewContext as AppCompatActivity).supportFragmentManager
                    )
                )
            // Starts page 0 after 500 ms, because the initial page may not fire onPageSelected
            // through this listener.
            binding.banner.postDelayed({ playPostion(mRandomPlayletListResp, 0) }, 500)

        }
    }

    /**
     * Binds one card per ShortVideoPlay; the host's fragment manager places each "Pangel" card's
     * ShortPlayFragment into that card's flShort container.
     */
    class BannerShortPlayAdapter(
        datas: List<ShortVideoPlay>,
        var context: Context,
        private val fragmentManager: FragmentManager
    ) :
        BannerAdapter<ShortVideoPlay, BannerShortPlayHolder>(datas) {

        /**
         * Opens the player full-screen, passing true for both flags of startWindowFullscreen.
         */
        private fun resolveFullBtn(standardGSYVideoPlayer: StandardGSYVideoPlayer) {
            standardGSYVideoPlayer.startWindowFullscreen(context, true, true)
        }

        @OptIn(UnstableApi::class)
        override fun onBindView(
            holder: BannerShortPlayHolder,
            data: ShortVideoPlay,
            position: Int,
            size: Int
        ) {
            // A fresh id on each bind lets the fragment transaction below target this holder's
            // container only, even when holders are recycled.
            holder.flShort.id = View.generateViewId()
            // Loads the cover, and shows the default drawable while loading or on error.
            Glide.with(context)
                .load(data.photo)
                .placeholder(R.drawable.ic_book_list_default)
                .error(R.drawable.ic_book_list_default)
                .into(holder.bannerImage)
            // Tapping a card opens the detail activity for its channel and finishes the host, like
            // the play button.
            holder.view_root.setOnClickListener {
                if (data.fromChannel == "fameink") {
                    VideoActivity.open(context,data.playletId)
                } else if (data.fromChannel == "Pangel") {
                    ShortVideoActivity.open(context, data.playletId)
                }
                (context as Activity).finish()
            }
            // Compared before the tag is overwritten, so it tells whether this recycled holder
            // last showed the same play. For example, last 7 and now 7 gives true and reuses the
            // fragment; last 7 and now 9 gives false.
            val sameItem = holder.bannerImage.tag == data.playletId
            holder.bannerImage.tag = data.playletId
            // Hiding the GSY player marks this holder as fragment-based, which stopAll checks
            // through visibility.
            if (data.fromChannel == "Pangel") {
                holder.gsyVideoPlayer.visibility = View.INVISIBLE
                // A fragment already stored on flShort is reused when the holder last showed this
                // same item. Otherwise a new one is created when data.shortPlay is non-null.
                var mFragment =
                    if (sameItem && holder.flShort.tag is ShortPlayFragment) holder.flShort.tag as ShortPlayFragment else null
                // When nothing can be reused and data.shortPlay is null, mFragment stays null and
                // the tag below is cleared.
                if (mFragment == null) {
                    data.shortPlay?.let {
                        // Sets up embedded single-item playback with no top-left close and title,
                        // no bottom extra view and no progress bar.
                        val detailConfig = PSSDK.DetailPageConfig.Builder()
                        detailConfig.hideLeftTopCloseAndTitle(true, null)
                            .displayBottomExtraView(false)
                            .displayTextVisibility(
                                2,
                                false
                            )
                            .displayTextVisibility(
                                3,
                                false
                            )
                            .playSingleItem(true)
                            .setVideoDisplayMode(2)
                            .displayProgressBar(false)
                            .startPlayIndex(1)
                        // The callbacks capture the variable mFragment, which is assigned just
                        // after creation, so callbacks that run later reach this fragment.
                        val finalMFragment = PSSDK.createDetailFragment(
                            it,
                            detailConfig.build(),
                            object : PSSDK.ShortPlayDetailPageListener {
                                override fun onShortPlayPlayed(shortPlay: ShortPlay, index: Int) {

                                }

                                override fun onItemSelected(
                                    position: Int,
                                    itemType: PSSDK.ShortPlayDetailPageListener.ItemType?,
                                    index: Int
                                ) {
                                }

                                override fun onVideoPlayStateChanged(
                                    shortPlay: ShortPlay,
                                    index: Int,
                                    playbackState: Int
                                ) {
                                }

                                override fun onVideoPlayCompleted(shortPlay: ShortPlay, index: Int) {
                                    // Pauses the fragment 100 ms after an episode completes.
                                    holder.flShort.postDelayed({
                                        mFragment?.pausePlay()
                                    }, 100)
                                }

                                override fun onProgressChange(
                                    shortPlay: ShortPlay,
                                    index: Int,
                                    currentPlayTimeInSeconds: Int,
                                    durationInSeconds: Int
                                ) {
                                    // Reports an effective watch once per item, after 20 s of
                                    // play. The request runs on an IO coroutine and its failures
                                    // are dropped. saveWatch is set at once, so later ticks never
                                    // resend, even if the request fails. For example, 19 s sends
                                    // nothing, 20 s sends, and 21 s is skipped.
                                    if (!data.saveWatch && currentPlayTimeInSeconds >= 20) {

                                        CoroutineScope(Dispatchers.IO).launch {
                                            try {
                                                ApiEngine.apiService.effectivelyWatchedRecord(
                                                    EffectivelyWatchedRecordReq(
                                                        data.playletId,
                                                        0L
                                                    )
                                                ).responseData
                                            } catch (e: Exception) {

                                            }
                                        }
                                        data.saveWatch = true
                                    }
                                }

                                override fun onVideoInfoFetched(
                                    shortPlay: ShortPlay?,
                                    index: Int,
                                    videoPlayInfo: PSSDK.VideoPlayInfo
                                ) {
                                    // Switches to the resolution derived from episodesQuality only
                                    // when it is non-null, the SDK lists it as supported and it
                                    // differs from the current one.
                                    data?.let { shortVideoPlay ->
                                        val supportResolutions = videoPlayInfo.supportResolutions
                                        val currentResolution = videoPlayInfo.currentResolution
                                        if (shortVideoPlay.episodesQuality != null && shortVideoPlay.episodesQuality.isNotEmpty()) {
                                            val resolution =
                                                PSShortUtil.getResolution(shortVideoPlay.episodesQuality)
                                            if (resolution != null && supportResolutions != null && currentResolution != resolution && supportResolutions.contains(
                                                    resolution
                                                )
                                            )
                                                mFragment?.setResolution(resolution)
                                        }
                                    }

                                }

                                override fun onOverScroll(distance: Int) {

                                }

                                // Returns false for every failure.
                                override fun onPlayFailed(errorInfo: PSSDK.ErrorInfo?): Boolean {
                                    return false
                                }

                                // Returns false for every episode.
                                override fun isNeedBlock(
                                    shortPlay: ShortPlay?,
                                    index: Int
                                ): Boolean {
                                    return false
                                }

                                override fun showAdIfNeed(
                                    shortPlay: ShortPlay?,
                                    index: Int,
                                    listener: PSSDK.ShortPlayBlockResultListener?
                                ) {

                                }

                                override fun onEnterImmersiveMode() {

                                }

                                override fun onExitImmersiveMode() {

                                }

                                // Hands the SDK an empty list of control views.
                                override fun onObtainPlayerControlViews(): List<View> {
                                    val controllerViews: MutableList<View> = ArrayList()

                                    return controllerViews
                                }
                            })
                        mFragment = finalMFragment
                        // Preloads before the fragment is attached to the container.
                        finalMFragment?.preLoadVideo(null)
                        mFragment?.let { fragment ->
                            holder.flShort.post {
                                fragmentManager.beginTransaction()
                                    .replace(holder.flShort.id, fragment)
                                    .commitAllowingStateLoss()
                            }
                        }
                    }
                }
                // The tag is stored so later binds reuse the fragment, and so playPostion and
                // stopAll can reach it; with no fragment for this item it is cleared.
                holder.flShort.tag = mFragment
            } else {
                // "fameink" and other non-"Pangel" items: the visible GSY player marks the holder
                // for stopAll, the bottom controls are hidden, and subtitles move to the bottom
                // with an 80 dp margin.
                holder.gsyVideoPlayer.visibility = View.VISIBLE
                holder.gsyVideoPlayer.bottomContainer.visibility = View.GONE
                val subtitleViewLayoutParams =
                    holder.gsyVideoPlayer.subtitleView.layoutParams as RelativeLayout.LayoutParams
                subtitleViewLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                subtitleViewLayoutParams.bottomMargin = UIUtil.dip2px(context, 80.0)
                holder.gsyVideoPlayer.subtitleView.layoutParams = subtitleViewLayoutParams
                // Picks the URL. The quality comes from MMKV "short_resolution" and defaults to
                // episodesQuality or "720p". The first URL with that quality is used, else the
                // first URL, else "". For example, a stored "1080p" with 720p and 1080p entries
                // picks the 1080p URL, while "480p" falls back to the first entry.
                val selectUrl = if (data.playletUrlList.size > 0) {
                    val playQuality =
                        MMKVUtils.getString("short_resolution", data.episodesQuality ?: "720p")
                    val selectVideoUrl = if (playQuality.isNotEmpty()) {
                        data.playletUrlList.filter { playQuality == it.episodesQuality }
                            .firstOrNull()
                    } else {
                        null
                    }
                    if (selectVideoUrl != null) {
                        selectVideoUrl.episodesUrl
                    } else {
                        if (data.playletUrlList.size > 0) {
                            data.playletUrlList[0].episodesUrl
                        } else {
                            ""
                        }
                    }
                } else {
                    ""
                }
                // An empty header map is passed with the request.
                val httpsUrlHeaderMap: MutableMap<String, String> = HashMap()
                // Subtitles are set only when subtitlesUrl is non-null.
                data.subtitlesUrl?.let {
                    holder.gsyVideoPlayer.setSubTitle(it)
                }
                // Each holder keeps its own builder, and build applies these options to that
                // holder's player on every bind; the play tag is the playletId as text.
                holder.gsyVideoOptionBuilder.apply {
                    this.setIsTouchWiget(false).setUrl(selectUrl)
                        .setCacheWithPlay(true).setRotateViewAuto(true)
                        .setLockLand(true).setPlayTag(data.playletId.toString())
                        .setMapHeadData(httpsUrlHeaderMap).setShowFullAnimation(true).setNeedLockFull(true)
                        .setPlayPosition(position).setGSYVideoProgressListener { curPosition, total, currentPosition, duration ->
                            holder.gsyVideoPlayer.bottomContainer.visibility = View.GONE
                            holder.gsyVideoPlayer.seekBar.progress = curPosition.toInt()
                            // Same once-only 20-second rule as the fragment branch, but
                            // currentPosition is in milliseconds, so the threshold is 20 * 1000 =
                            // 20000.
                            if (!data.saveWatch && currentPosition >= 20 * 1000) {
                                CoroutineScope(Dispatchers.IO).launch {
                                    try {
                                        ApiEngine.apiService.effectivelyWatchedRecord(
                                            EffectivelyWatchedRecordReq(data.playletId, 0L)
                                        ).responseData
                                    } catch (e: Exception) {

                                    }
                                }
                                data.saveWatch = true
                            }
                        }
                        .setGSYStateUiListener {
                            // Posts 1 on "VideoState_Activity" when the state is 2 and posts 2 for
                            // any other state.
                            if (it == 2) {
                                EventChannel.get("VideoState_Activity", Int::class.javaObjectType)
                                    .post(1)
                            } else {
                                EventChannel.get("VideoState_Activity", Int::class.javaObjectType)
                                    .post(2)
                            }
                        }
                        .setVideoAllCallBack(object : GSYSampleCallBack() {
                            override fun onAutoComplete(url: String, vararg objects: Any) {
                                super.onAutoComplete(url, *objects)
                            }

                            // A tap on blank space clicks the start button in both branches, so it
                            // toggles through the player's own start handling.
                            override fun onClickBlank(url: String?, vararg objects: Any) {
                                super.onClickBlank(url, *objects)
                                if (holder.gsyVideoPlayer.currentState == 2) {
                                    holder.gsyVideoPlayer.startButton.callOnClick()
                                } else {
                                    holder.gsyVideoPlayer.startButton.callOnClick()
                                }
                            }

                            override fun onClickStartIcon(url: String?, vararg objects: Any) {
                                super.onClickStartIcon(url, *objects)
                            }
                        })
                        .build(holder.gsyVideoPlayer)
                }
                // Hides the title, back and fullscreen buttons; the fullscreen listener is set,
                // but its button stays GONE.
                holder.gsyVideoPlayer.titleTextView.visibility = View.GONE
                //设置返回键
                holder.gsyVideoPlayer.backButton.visibility = View.GONE
                //设置全屏按键功能
                holder.gsyVideoPlayer.fullscreenButton
                    .setOnClickListener { resolveFullBtn(holder.gsyVideoPlayer) }
                holder.gsyVideoPlayer.fullscreenButton.visibility = View.GONE
                // Shows the item's photo as the player cover.
                holder.gsyVideoPlayer.loadCover(data.photo, 0)
            }

        }

        /**
         * Inflates one card per holder without attaching it, as RecyclerView requires.
         */
        @OptIn(UnstableApi::class)
        override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerShortPlayHolder {
            val view: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_banner_short_play_layout, parent, false)
            return BannerShortPlayHolder(view)
        }
    }

    /**
     * Looks up each view once; the non-null asserts throw at creation if the layout lacks any of
     * these ids.
     */
    @UnstableApi
    class BannerShortPlayHolder(view: View) : RecyclerView.ViewHolder(view) {
        var gsyVideoPlayer: SampleCoverVideo
        var bannerImage: ImageView
        var flShort: FrameLayout
        var view_root: View
        var cardImage: RelativeLayout
        /**
         * One builder per holder, reused across binds and applied again by onBindView.
         */
        var gsyVideoOptionBuilder: GSYVideoOptionBuilder = GSYVideoOptionBuilder()

        init {
            flShort = view.findViewById<FrameLayout>(R.id.fl_short)!!
            gsyVideoPlayer = view.findViewById<SampleCoverVideo>(R.id.video_item_player)!!
            bannerImage = view.findViewById<ImageView>(R.id.banner_image)!!
            cardImage = view.findViewById<RelativeLayout>(R.id.card_image)!!
            view_root = view.findViewById<View>(R.id.view_root)!!
        }

    }

    /**
     * Stops the GSY player on every visible-player holder and pauses the ShortPlayFragment on the
     * others. It returns quietly when the pager has no RecyclerView, no layout manager or no
     * children.
     */
    @OptIn(UnstableApi::class)
    fun stopAll() {
        val recyclerView = binding.banner.viewPager2.getChildAt(0) as? RecyclerView ?: return
        val layoutManager = recyclerView.layoutManager ?: return
        val childCount = layoutManager.childCount
        if (childCount == 0) {
            return
        }
        for (i in 0 until childCount) {
            val childView = layoutManager.getChildAt(i) ?: continue
            try {
                val viewHolder = recyclerView.getChildViewHolder(childView)
                if (viewHolder is BannerShortPlayHolder) {
                    // Visibility shows which player the holder was last bound to, because
                    // onBindView sets it in each branch.
                    if (viewHolder.gsyVideoPlayer.visibility == View.VISIBLE) {
                        viewHolder.gsyVideoPlayer.gsyVideoManager.stop()
                    } else {
                        if (viewHolder.flShort.tag != null && viewHolder.flShort.tag is ShortPlayFragment) {
                            (viewHolder.flShort.tag as ShortPlayFragment).pausePlay()
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
