/*
 * Plays one series' episodes in a vertical pager, one episode per page, and handles locked
 * episodes, ad-based unlocking, vote popups and moving on to a follow-up series. initData asks the
 * view model for the series detail. The detail observer copies the episode list into dataList,
 * finds the last-read episode, and then either plays it or starts an ad unlock. Each page
 * selection goes through playPosition, which either requests an unlock or, after a short delay,
 * starts that page's player, records progress and prefetches vote info and the next series.
 * Event-bus channels from players, dialogs and other screens feed back into these same methods.
 * All of them share mDetailShortSeriesResp, which is changed in place, and dataList, which the
 * adapter reads.
 */
package com.jalvilia.page.video

import com.shuyu.gsyvideoplayer.cache.CacheFactory
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import tv.danmaku.ijk.media.exo2.Exo2PlayerManager
import tv.danmaku.ijk.media.exo2.ExoPlayerCacheManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import androidx.annotation.OptIn
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.WindowCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.util.UnstableApi
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.billing.BillingManager
import app.database.ShortVideoRepository
import com.drake.statelayout.StateLayout
import com.example.mvvm.base.BaseStateLayoutModelActivity
import com.example.mvvm.mmkv.MMKVUtils
import com.example.mvvm.utils.NetworkUtils
import com.example.mvvm.utils.UserSession
import com.novel.jalvilia.R
import com.jalvilia.App
import com.jalvilia.busEvent.PayEvent
import com.jalvilia.key.EarnPointTaskPosition
import com.jalvilia.net.response.DetailShortSeriesResp
import com.jalvilia.net.response.PlayletInfo
import com.jalvilia.net.response.PlayletUrl
import com.jalvilia.net.response.RandomPlayletListResp
import com.jalvilia.net.response.ShortVideoPlay
import com.jalvilia.net.response.VotePopupInfoResp
import com.jalvilia.page.home.HomeActivity
import com.jalvilia.page.video.adapter.RecyclerItemNormalHolder
import com.jalvilia.page.video.adapter.VideoViewPageAdapter
import com.jalvilia.page.video.dialog.SelectVodResolutionDialog
import com.jalvilia.page.video.dialog.ShortListDialog
import com.jalvilia.page.video.welderia.ShortVideoActivity
import com.jalvilia.storyon.databinding.ActivityVideoLayoutBinding
import com.jalvilia.util.LoginUtil
import com.jalvilia.util.NotificationUtil
import com.jalvilia.util.RepeatClickUtil
import com.jalvilia.util.SelfActivityManager
import com.jalvilia.util.StatusBarUtil
import com.jalvilia.util.DateStampUtil
import com.jalvilia.util.ToastUtils2
import com.jalvilia.widget.dialog.AdLoadingDialog
import com.jalvilia.widget.dialog.HomeReadVideoMoreDialog
import com.jalvilia.widget.dialog.NotificationTipDialog
import com.jalvilia.widget.floatVideoAward.FloatVideoAwardViewManager
import com.belsavan.easyad.interstitial.VideoAdForShortWebUtil
import com.safedk.android.utils.Logger
import eventbus.EventChannel as LiveBus
import popup.DialogFactory
import java.text.SimpleDateFormat
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import videomanager.PlayerController

/**
 * Observers and click handlers all run on the main thread and read or mutate the same series
 * detail, so every path that changes an episode's lock state must update both the detail list and
 * dataList before notifying the adapter.
 */
class VideoActivity : BaseStateLayoutModelActivity<VideoViewModel, ActivityVideoLayoutBinding>() {

    /**
     * Built in initView over dataList, so it sees list changes only after the notify calls made by
     * the observers.
     */
    var viewPagerAdapter: VideoViewPageAdapter? = null
    /**
     * Holds the same PlayletInfo objects as the detail's list, because addAll copies references;
     * pager positions are indexes into this list.
     */
    var dataList: MutableList<PlayletInfo> = mutableListOf()

    /**
     * Vote info prefetched for the upcoming episode; playPosition promotes it into
     * votePopupInfoResp once the next page starts.
     */
    var nextVotePopupInfoResp: VotePopupInfoResp? = null
    /**
     * Null until the first detail emission, and most handlers do nothing while it is null; its
     * last-read fields are overwritten whenever an episode starts or is chosen.
     */
    var mDetailShortSeriesResp: DetailShortSeriesResp? = null
    /**
     * Follow-up series fetched when the last episode starts; once set it is not requested again,
     * and openNextVideo does nothing while it is null.
     */
    private var mNextShortVideoPlay: ShortVideoPlay? = null

    companion object {
        /**
         * Set in the resolution callback and cleared about 200 ms later, after the pages have been
         * rebound.
         */
        var isChangeResolution = false
        /**
         * Evaluated once, when the companion is first loaded: true unless the stored
         * "vote_not_show_time" equals today's stamp.
         */
        var isShowVoteToday = DateStampUtil.getToday() != MMKVUtils.getString("vote_not_show_time", "")
        var voteLastShowTime = 0L
        /**
         * Vote info for the current episode; playPosition compares its playletEpisodesId with the
         * last-read id so the same episode's vote info is not fetched twice.
         */
        var votePopupInfoResp: VotePopupInfoResp? = null

        /**
         * initData reads both extras with a default of 0, so callers must supply real ids.
         */
        fun getIntent(context: Context, playId: Long, playNo: Long): Intent {
            val intent = Intent(context, VideoActivity::class.java)
            intent.putExtra("playId", playId)
            intent.putExtra("playNo", playNo)
            return intent
        }

        /**
         * Without playNo, initData reads it as 0.
         */
        fun getIntent(context: Context, playId: Long): Intent {
            val intent = Intent(context, VideoActivity::class.java)
            intent.putExtra("playId", playId)
            return intent
        }

        /**
         * Same extras as the single-id getIntent, but the activity is started straight away.
         */
        fun open(context: Context, playId: Long) {
            val intent = Intent(context, VideoActivity::class.java)
            intent.putExtra("playId", playId)
            startActivitySafely(context, intent)
        }

        fun open(context: Context, playId: Long, playNo: Long) {
            val intent = Intent(context, VideoActivity::class.java)
            intent.putExtra("playId", playId)
            intent.putExtra("playNo", playNo)
            startActivitySafely(context, intent)
        }

        /**
         * Returns quietly for a null intent; otherwise starts the activity from the given context
         * without adding flags.
         */
        fun startActivitySafely(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }
    }

    /**
     * The first back press may show a recommendation gallery instead of leaving; a second press,
     * or any case where no gallery is shown, finishes. Players are released before anything else.
     * Once the viewer is at least halfway through, the "liked" list is used: with 20 episodes,
     * episode 10 or later qualifies.
     */
    private fun backPress() {
        PlayerController.releaseAll()
        if (!isBackPress) {
            isBackPress = true
            if (mViewModel.vmRandomPlayletListResp.value != null && mDetailShortSeriesResp != null) {
                val resp = mViewModel.vmRandomPlayletListResp.value as RandomPlayletListResp
                // The comparison is against half of playletSum, taken from the series detail.
                if (mDetailShortSeriesResp!!.lastReadEpisodesNo >= (mDetailShortSeriesResp!!.playletSum / 2)) {
                    if (resp.shortLikeSeriesList.isEmpty()) {
                        finish()
                        return
                    } else {
                        resp.showTitle = resp.likeTitle
                        resp.showShortSeriesList = resp.shortLikeSeriesList
                    }
                } else {
                    if (resp.shortSeriesList.isEmpty()) {
                        finish()
                        return
                    }
                    // intervalTime is in seconds and the stored stamp is in milliseconds. With
                    // intervalTime 300, the gallery appears only if more than 300000 ms have
                    // passed since the stored time; a missing stamp reads as 0, so any real clock
                    // passes.
                    val startTime = MMKVUtils.getLong("play_interval_time", 0L)
                    if (System.currentTimeMillis() - startTime < resp.intervalTime * 1000) {
                        finish()
                        return
                    }
                    resp.showTitle = resp.title
                    resp.showShortSeriesList = resp.shortSeriesList
                }
                // The activity stays open with playback paused; isBackPress is already true, so
                // the next back press finishes.
                if (resp.showShortSeriesList.size > 0) {
                    PlayerController.pauseAll()
                    binding.playGalleryView.setRandomPlayletListResp(resp)
                } else {
                    finish()
                }
            } else {
                finish()
            }
        } else {
            finish()
        }
    }


    /**
     * The base activity uses these three overrides for the state views, view-model creation and
     * inflation.
     */
    override val stateLayout: StateLayout?
        get() = binding.stateLayout

    override val viewModelClass: Class<VideoViewModel>
        get() = VideoViewModel::class.java

    override val layoutRes: Int
        get() = R.layout.activity_video_layout


    /**
     * Also used as the retry action of the state layout, so every step has to tolerate running
     * again. The three requests are only started here; their results arrive through the observers
     * registered in observe.
     */
    override fun initData() {
        if (NetworkUtils.isMobileNetwork(this)) {
            ToastUtils2.showLong(this, getString(R.string.currently_not_wifi))
        }
        // User info is fetched only when a user id is stored.
        if (UserSession.getUserId().isNotEmpty()) {
            mViewModel.getUserInfo(false)
        }
        val playId = intent.getLongExtra("playId", 0L)
        val playNo = intent.getLongExtra("playNo", 0L)
        mViewModel.initData(playId, playNo)
        mViewModel.queryReadReward()
        mViewModel.randomPlayletList(playId)
    }


    /**
     * Player and cache managers are set globally here, before the adapter is created, so the
     * players built for each page use them.
     */
    override fun initView() {
        binding.topCloseLayout.setOnClickListener { backPress() }
        binding.stateLayout.loadingLayout = R.layout.loading_view_night
        binding.stateLayout.emptyLayout = R.layout.empty_view_night
        binding.stateLayout.errorLayout = R.layout.error_view_night
        binding.stateLayout.onRefresh {
            initData()
        }.setRetryIds(R.id.ll_empty_bg)
        // dragParentView exists only in some layout variants; without it the floating reward view
        // is neither created nor shown.
        binding.dragParentView?.let {
            FloatVideoAwardViewManager.init(this)
            FloatVideoAwardViewManager.show(this, it)
        }

        PlayerFactory.setPlayManager(
            Exo2PlayerManager::class.java,
        )
        CacheFactory.setCacheManager(
            ExoPlayerCacheManager::class.java,
        )
        // The adapter keeps a reference to dataList, not a copy.
        viewPagerAdapter = VideoViewPageAdapter(dataList, this)
        binding.viewPager.orientation = ViewPager2.ORIENTATION_VERTICAL
        binding.viewPager.adapter = viewPagerAdapter
        // Releasing every player before playPosition means at most one page plays after a swipe.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                PlayerController.releaseAll()
                playPosition(position)
                binding.viewSupportCreation.visibility = View.GONE
            }
        })
        // Clicks within 600 ms of the previous click on the same view are ignored; the episode
        // list opens only after the detail has arrived.
        binding.bottomVideoLayout.setOnClickListener {
            if (RepeatClickUtil.checkRepeatClick(it.id, 600L)) return@setOnClickListener
            if (mDetailShortSeriesResp != null) {
                DialogFactory.DialogBuilder(this)
                    .setMaxWidth(0)
                    .setContent(ShortListDialog(this, mDetailShortSeriesResp!!))
                    .show()
            }
        }
        binding.viewSupportCreation.visibility = View.GONE
        binding.viewSupportCreation.setClickListener {
            if (RepeatClickUtil.isRepeatClick(it.id)) return@setClickListener
            binding.viewSupportCreation.visibility = View.GONE
        }

        // Picks the URL entry to preselect. The stored resolution, falling back to the series
        // quality or "720p", is matched against the page's URLs. If the stored value is "1080p"
        // and no entry has it, find returns null and the first entry is used. An empty stored
        // value also takes the first entry.
        binding.moreIcon.setOnClickListener {
            val index = binding.viewPager.currentItem
            if (dataList.size > index && dataList[index].playletUrlList.isNotEmpty()) {
                val defaultResolution = mDetailShortSeriesResp?.episodesQuality ?: "720p"
                val resolution = MMKVUtils.getString("short_resolution", defaultResolution)
                val item: PlayletUrl? = if (resolution.isNotEmpty()) {
                    dataList[index].playletUrlList.find { it.episodesQuality == resolution }
                } else {
                    dataList[index].playletUrlList.firstOrNull()
                } ?: dataList[index].playletUrlList.firstOrNull()
                if (item != null) {
                    SelectVodResolutionDialog.open(
                        this,
                        dataList[index].playletUrlList,
                        item,
                        dataList[index].playletId, dataList[index].playletEpisodesId,
                        object : SelectVodResolutionDialog.SelectVodResolutionCallBack {
                            // Saves the choice and rebinds every page so the holders rebuild with
                            // the new URL. ViewPager2 sends no page-selected callback when the
                            // target is already current, so that case calls playPosition directly.
                            override fun selectVodResolution(selResolution: PlayletUrl) {
                                MMKVUtils.putString("short_resolution", selResolution.episodesQuality)
                                isChangeResolution = true
                                viewPagerAdapter?.notifyDataSetChanged()
                                val oid = binding.viewPager.currentItem
                                if (oid == index) {
                                    playPosition(index)
                                } else {
                                    binding.viewPager.setCurrentItem(index, false)
                                }
                                binding.viewPager.postDelayed({
                                    isChangeResolution = false
                                }, 200)
                                // Also saved against the series on the server side through the
                                // view model, using the last-read episode id.
                                mDetailShortSeriesResp?.let {
                                    mViewModel.saveWatchResolution(selResolution.episodesQuality, it.playletId, it.lastReadPlayletEpisodesId)
                                }
                            }
                        })
                }
            }
        }
    }

    /**
     * Refreshes the title, the current episode text and the follow state. The click listeners are
     * re-registered on each call, so they always capture the latest detail object. The follow
     * toggle flips playletCollect locally and updates the icon at once, without waiting for the
     * add or remove request.
     */
    fun notifyView(item: DetailShortSeriesResp) {
        binding.videoDetailPageTitle.text = item.playletName
        binding.videoSelectText.text =
            getString(R.string.key4_fd, item.lastReadEpisodesNo.toString())
        // followIcon and followText are nullable because not every layout variant has them.
        if (binding.followIcon != null) {
            if (item.playletCollect == 0) {
                binding.followIcon.setImageResource(R.drawable.icon_follow_no)
                binding.followText?.text = getString(R.string.save)
            } else {
                binding.followIcon.setImageResource(R.drawable.icon_follow_yes)
                binding.followText?.text = getString(R.string.saved)
            }
        }
        binding.followIcon?.setOnClickListener {
            if (item.playletCollect == 0) {
                item.playletCollect = 1
                mViewModel.addMyCollect(item.playletId)
                // Other screens listening on this channel receive the series id so they can update
                // their own state.
                LiveBus.get("video_add_state", Long::class.javaObjectType).post(item.playletId)
                binding.followIcon?.setImageResource(R.drawable.icon_follow_yes)
                binding.followText?.text = getString(R.string.saved)
                ToastUtils2.showLong(this, getString(R.string.key5_dg))
            } else {
                item.playletCollect = 0
                mViewModel.removePlayletFavorites(
                    item.playletId
                )
                LiveBus.get("video_remove_state", Long::class.javaObjectType).post(item.playletId)
                binding.followIcon?.setImageResource(R.drawable.icon_follow_no)
                binding.followText?.text = getString(R.string.save)
                ToastUtils2.showLong(this, getString(R.string.key6_dg))
            }
        }

        // Any exception while opening the share/more dialog is printed and swallowed.
        binding.shareLayout?.setOnClickListener {
            if (RepeatClickUtil.isRepeatClick(it.id)) return@setOnClickListener
            try {
                HomeReadVideoMoreDialog.open(
                    this,
                    item.playletId,
                    item.lastReadPlayletEpisodesId
                )
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * position must be a valid index into the detail's list. Swiping stays locked until a playable
     * episode has actually started. For a locked episode, a logged-in user triggers a query for
     * the first locked episode in the list, not the selected one. If episodes 1 to 5 are free,
     * selecting index 8 queries index 5. Without a login nothing else happens.
     */
    @OptIn(UnstableApi::class)
    fun playPosition(position: Int) {
        binding.lockableViewPager.updateLockedState(true)
        if (mDetailShortSeriesResp != null) {
            // 切换到需要收费的集数
            if (mDetailShortSeriesResp!!.list[position].isVip == 1 && mDetailShortSeriesResp!!.list[position].isUnlock != 1) {
                if (LoginUtil.isLogin(this)) {
                    val confirmPop = mDetailShortSeriesResp!!.list.indexOfFirst {
                        it.isVip == 1 && it.isUnlock != 1
                    }
                    mViewModel.queryShortSeries(
                        mDetailShortSeriesResp!!,
                        mDetailShortSeriesResp!!.list[confirmPop]
                    )
                }
                return
            }

            val detail = mDetailShortSeriesResp!!
            // The 50 ms delay gives ViewPager2's inner RecyclerView, its child 0, time to lay out
            // the holder for this position. If no holder is found yet, nothing plays, but the
            // next-series check still runs.
            binding.viewPager.postDelayed({
                // 执行播放
                val oid =
                    ((binding.viewPager.getChildAt(0)) as RecyclerView).findViewHolderForAdapterPosition(
                        position
                    )
                oid?.let {
                    // This returns from the whole delayed block, so when the activity is not in
                    // front, the next-series prefetch is skipped too.
                    if (!isFront) return@postDelayed
                    (it as RecyclerItemNormalHolder).gsyVideoPlayer.startPlayLogic()

                    if (
                        mDetailShortSeriesResp != null &&
                        mDetailShortSeriesResp!!.list.size > position
                    ) {
                        binding.lockableViewPager.updateLockedState(false)
                        // Progress is written into the shared detail object, so notifyView,
                        // saveLastRead and the floating view all see the new episode.
                        mDetailShortSeriesResp!!.lastReadEpisodesNo =
                            mDetailShortSeriesResp!!.list[position].episodesNo
                        mDetailShortSeriesResp!!.lastReadPlayletEpisodesId =
                            mDetailShortSeriesResp!!.list[position].playletEpisodesId
                        FloatVideoAwardViewManager.dragVideoControlView?.setNowPlayItem(
                            mDetailShortSeriesResp!!
                        )
                        notifyView(mDetailShortSeriesResp!!)
                        mViewModel.saveLastRead(
                            mDetailShortSeriesResp!!,
                            mDetailShortSeriesResp!!.list[position]
                        )

                        // Prefetched next-episode vote info replaces the current cache first. A
                        // fetch happens only when the cache is empty or belongs to another
                        // episode, and the user has not turned vote popups off for today.
                        if (mDetailShortSeriesResp!!.shouldPopup) {
                            if (nextVotePopupInfoResp != null) {
                                votePopupInfoResp = nextVotePopupInfoResp
                            }
                            if (votePopupInfoResp == null || mDetailShortSeriesResp!!.lastReadPlayletEpisodesId != votePopupInfoResp?.playletEpisodesId) {
                                if (DateStampUtil.getToday() != MMKVUtils.getString(
                                        "vote_not_show_time",
                                        ""
                                    )
                                ) {
                                    mViewModel.votePopupInfo(
                                        mDetailShortSeriesResp!!,
                                        mDetailShortSeriesResp!!.list[position]
                                    )
                                }
                            }
                        }
                    }
                }
                // Runs when the last page starts: with 10 episodes, position 9. The next series is
                // fetched only if none is cached yet.
                if (detail.list.size == position + 1 && mNextShortVideoPlay == null) {
                    mViewModel.randomPlaylet(
                        detail.playletId,
                        detail.list[position].playletEpisodesId
                    )
                }
            }, 50)
        }
    }

    /**
     * Shows the ad dialog for the "unlock_short_play" slot, the same slot preloaded in onCreate.
     * When the ad closes, the outcome is passed with the first locked episode to
     * unlockShortSeries. The result comes back through vmUnlockPlayletInfo.
     */
    private fun unlockByAdVideo() {
        if (LoginUtil.isLogin(this) && mDetailShortSeriesResp != null) {
            AdLoadingDialog.showDialong(
                this,
                true,
                "unlock_short_play",
                false,
                mDetailShortSeriesResp!!.playletId,
                object : AdLoadingDialog.AdDismiss {
                    override fun dismissAd(isSuccess: Boolean) {
                        if (mDetailShortSeriesResp != null) {
                            val confirmPop = mDetailShortSeriesResp!!.list.indexOfFirst {
                                it.isVip == 1 && it.isUnlock != 1
                            }
                            // indexOfFirst returns -1 when nothing is locked, and in that case no
                            // unlock request is sent.
                            if (confirmPop != -1 && confirmPop < mDetailShortSeriesResp!!.list.size) {
                                mViewModel.unlockShortSeries(
                                    mDetailShortSeriesResp!!,
                                    mDetailShortSeriesResp!!.list[confirmPop],
                                    isSuccess
                                )
                            }
                        }
                    }
                })
        }
    }

    /**
     * Ignores the caller's padding flag and always passes true. The navigation bar takes the color
     * resource, and a color with luminance above 0.5 gets dark navigation icons; otherwise the
     * icons stay light.
     */
    override fun findBaseView(
        isAppearanceLightStatusBars: Boolean,
        isJustPaddingBottom: Boolean
    ) {
        super.findBaseView(isAppearanceLightStatusBars, true)
        window.navigationBarColor =
            ContextCompat.getColor(this, com.belsavan.easyad.R.color.black)
        val windowInsetsController =
            WindowCompat.getInsetsController(window, window.decorView)
        val isLightNavigationBar =
            ColorUtils.calculateLuminance(
                ContextCompat.getColor(
                    this,
                    com.belsavan.easyad.R.color.black
                )
            ) > 0.5
        if (isLightNavigationBar) {
            windowInsetsController.isAppearanceLightNavigationBars = true
        } else {
            windowInsetsController.isAppearanceLightNavigationBars = false
        }
    }

    /**
     * Opens the home screen first when it is not open, so leaving this screen never closes the
     * app's task. openNextVideo calls super.finish to skip this step, because it has already
     * handled home itself.
     */
    override fun finish() {
        if (!HomeActivity.isOpen) {
            HomeActivity.open(this)
        }
        super.finish()
    }

    /**
     * Every observer is bound to this activity's lifecycle, so each stops delivering once the
     * activity is destroyed.
     */
    @OptIn(UnstableApi::class)
    override fun observe() {
        super.observe()
        // Acts only when this screen is on top. A value of 1 means a task dialog closed: playback
        // resumes if the activity is in front. Any other value pauses every player and the
        // gallery, and sets isShowDialog so that onResume does not restart playback.
        LiveBus.get("Task_Dialog_Show_Pause_Start_Play", Int::class.javaObjectType).observe(
            this,
            object : Observer<Int> {
                override fun onChanged(data: Int) {
                    val flag = SelfActivityManager.topActivity
                    if (flag is VideoActivity) {
                        if (data == 1) {
                            isShowDialog = false
                            if (isFront) {
                                PlayerController.resumeAll()
                            }
                        } else {
                            isShowDialog = true
                            PlayerController.pauseAll()
                            if (binding.playGalleryView.getVisibility() == View.VISIBLE) {
                                binding.playGalleryView.stopAll()
                            }
                        }
                    }
                }
            })

        // After an app-open ad closes, a visible gallery restarts its own playback.
        LiveBus.get("app_open_ad_close", Int::class.javaObjectType).observe(this, object : Observer<Int> {
            override fun onChanged(data: Int) {
                if (binding.playGalleryView.getVisibility() == View.VISIBLE) {
                    binding.playGalleryView.playByAdClose()
                }
            }
        })

        LiveBus.get("get_box_refresh_point", String::class.java).observe(this, object : Observer<String> {
            override fun onChanged(data: String) {
                mViewModel.queryReadReward()
            }
        })

        // Events arriving within 50 ms of the last accepted one are dropped: of events at 0 ms and
        // 30 ms, only the first counts. State 1 hides the side controls after 3 s; any other state
        // cancels that and shows them again.
        LiveBus.get("VideoState_Activity", Int::class.javaObjectType).observe(this, object : Observer<Int> {
            override fun onChanged(data: Int) {
                if (System.currentTimeMillis() - setStateTime < 50) {
                    return
                }
                FloatVideoAwardViewManager.dragVideoControlView?.setState(data)
                setStateTime = System.currentTimeMillis()
                if (data == 1) {
                    mHandle.postDelayed(immersionRunnable, 3000)
                } else {
                    mHandle.removeCallbacks(immersionRunnable)
                    binding.rightLayout.visibility = View.VISIBLE
                    binding.topCloseLayout.visibility = View.VISIBLE
                    binding.moreIcon.visibility = View.VISIBLE
                }
            }
        })


        // data is the index of the episode now playing. When a next episode exists, its lock state
        // is checked, and its vote info is fetched ahead unless popups are off for today.
        LiveBus.get("check_next_is_vip", Int::class.javaObjectType).observe(this, object : Observer<Int> {
            override fun onChanged(data: Int) {
                if (mDetailShortSeriesResp != null) {
                    if (mDetailShortSeriesResp!!.list.size > data + 1) {
                        mViewModel.checkShortSeriesIsvip(
                            mDetailShortSeriesResp!!,
                            mDetailShortSeriesResp!!.list[data + 1]
                        )
                    }
                    if (mDetailShortSeriesResp!!.shouldPopup && mDetailShortSeriesResp!!.list.size > data + 1) {
                        if (DateStampUtil.getToday() != MMKVUtils.getString(
                                "vote_not_show_time",
                                ""
                            )
                        ) {
                            mViewModel.votePopupInfo(
                                mDetailShortSeriesResp!!,
                                mDetailShortSeriesResp!!.list[data + 1],
                                true
                            )
                        }
                    }
                }
            }
        })


        // Reports the current last-read episode as effectively watched.
        LiveBus.get("save_watched_record", Int::class.javaObjectType).observe(this, object : Observer<Int> {
            override fun onChanged(data: Int) {
                if (mDetailShortSeriesResp != null) {
                    mViewModel.effectivelyWatchedRecord(
                        mDetailShortSeriesResp!!.playletId,
                        mDetailShortSeriesResp!!.lastReadPlayletEpisodesId
                    )
                }
            }
        })

        // While a vote dialog is shown, the overlays and the player's seek bar are hidden. A
        // visible support-creation view is remembered, so it can be shown again when the dialog
        // closes. The bare return inside let leaves onChanged entirely, so when the activity is
        // not in front the support-view handling is skipped.
        LiveBus.get("vote_dialog_state", Boolean::class.javaObjectType).observe(this, object : Observer<Boolean> {
            override fun onChanged(data: Boolean) {
                isShowVoteDialog = data
                if (data) {
                    binding.bottomVideoLayout.visibility = View.INVISIBLE
                    binding.rightLayout.visibility = View.INVISIBLE
                    binding.dragParentView.visibility = View.INVISIBLE
                    val oid =
                        ((binding.viewPager.getChildAt(0)) as RecyclerView).findViewHolderForAdapterPosition(
                            binding.viewPager.currentItem
                        )
                    oid?.let {
                        if (!isFront) return
                        (it as RecyclerItemNormalHolder).gsyVideoPlayer.seekBar.visibility = View.INVISIBLE
                    }

                    if (binding.viewSupportCreation.visibility == View.VISIBLE) {
                        isShowViewSupportCreation = true
                        binding.viewSupportCreation.visibility = View.GONE
                    }
                } else {
                    binding.bottomVideoLayout.visibility = View.VISIBLE
                    binding.rightLayout.visibility = View.VISIBLE
                    binding.dragParentView.visibility = View.VISIBLE
                    val oid2 =
                        ((binding.viewPager.getChildAt(0)) as RecyclerView).findViewHolderForAdapterPosition(
                            binding.viewPager.currentItem
                        )
                    oid2?.let {
                        if (!isFront) return
                        (it as RecyclerItemNormalHolder).gsyVideoPlayer.seekBar.visibility = View.VISIBLE
                    }
                    if (isShowViewSupportCreation) {
                        isShowViewSupportCreation = false
                        binding.viewSupportCreation.visibility = View.VISIBLE
                    }
                }
            }
        })
        // 观察下一集的信息
        mViewModel.vmNextVotePopupInfoResp.observe(this) {
            // Vote start and end strings are converted to milliseconds once, here, so later checks
            // can compare numbers.
            if (it != null) {
                if (it.currentVotes.isNotEmpty()) {
                    it.currentVotes.forEach { item ->
                        item.startTimeMillis = parseTimeToMillisWithFormatter(item.startTime)
                        item.endTimeMillis = parseTimeToMillisWithFormatter(item.endTime)
                    }
                }
                nextVotePopupInfoResp = it
            }
        }
        // Same conversion for the current episode's vote info, which playPosition later compares
        // by episode id.
        mViewModel.vmVotePopupInfoResp.observe(this) {
            if (it != null) {
                if (it.currentVotes.isNotEmpty()) {
                    it.currentVotes.forEach { item ->
                        item.startTimeMillis = parseTimeToMillisWithFormatter(item.startTime)
                        item.endTimeMillis = parseTimeToMillisWithFormatter(item.endTime)
                    }
                }
                votePopupInfoResp = it
            }
        }
        // Null emissions are ignored, so a fetched next series is kept once received.
        mViewModel.vmNextShortVideoPlay.observe(this) {
            if (it != null) {
                mNextShortVideoPlay = it
            }
        }
        // 检查对应的playletEp是否收费
        mViewModel.vmCheckPlayletInfoIsVip.observe(this) {
            // When the next episode is locked, the support-creation view is shown. If a vote
            // dialog is open, the view is marked to appear when the dialog closes.
            if (it.isVip == 1 && it.isUnlock != 1) {
                if (isShowVoteDialog) {
                    isShowViewSupportCreation = true
                    binding.viewSupportCreation.visibility = View.GONE
                } else {
                    binding.viewSupportCreation.visibility = View.VISIBLE
                }
            }
        }

        // Reward progress is forwarded to the floating view for this page's task position.
        mViewModel.vmQueryReadRewardResp.observe(this) {
            FloatVideoAwardViewManager.dragVideoControlView?.setQueryReadRewardResp(
                it,
                EarnPointTaskPosition.VIDEO_PAGE
            )
        }

        // 观察play或series的信息
        mViewModel.vmDetailShortSeriesResp.observe(this) {
            // Every emission rebuilds dataList and the pager. The index of the last-read episode
            // is the last matching entry, or 0 if none matches. A playable episode is played, or
            // the pager moves to it. A locked one goes to ad unlock if already current; otherwise
            // the pager moves, and the page-selected callback takes the locked path in
            // playPosition.
            mDetailShortSeriesResp = it
            viewPagerAdapter?.detailShortSeriesResp = it
            if (mDetailShortSeriesResp != null) {
                notifyView(mDetailShortSeriesResp!!)
                binding.titleVideoNumText.text =
                    getString(R.string.select_episode) + " · " + getString(
                        R.string.total_episode,
                        mDetailShortSeriesResp!!.playletSum.toString()
                    )
                dataList.clear()
                dataList.addAll(mDetailShortSeriesResp!!.list)
                viewPagerAdapter?.notifyDataSetChanged()
                var index = 0
                dataList.forEachIndexed { i, playletInfo ->
                    if (playletInfo.playletEpisodesId == mDetailShortSeriesResp!!.lastReadPlayletEpisodesId) {
                        index = i
                    }
                }
                if (dataList.size > index) {
                    if (dataList[index].isVip == 0 || (dataList[index].isVip == 1 && dataList[index].isUnlock == 1)) {
                        if (binding.viewPager.currentItem == index) {
                            playPosition(index)
                        } else {
                            binding.viewPager.setCurrentItem(index, false)
                        }
                    } else {
                        if (binding.viewPager.currentItem == index) {
                            unlockByAdVideo()
                        } else {
                            binding.viewPager.setCurrentItem(index, false)
                        }
                    }
                }
            }
        }
        mViewModel.vmQueryPlayletInfo.observe(this) {
            // Playable results are copied into the shared episode object and played. A
            // still-locked result falls through to an ad unlock.
            if (it.isVip == 0 || (it.isVip == 1 && it.isUnlock == 1)) {
                if (mDetailShortSeriesResp != null) {
                    // The episode list must be ordered so that episode n sits at index n - 1:
                    // episode 7 maps to index 6.
                    val index = it.episodesNo - 1
                    if (mDetailShortSeriesResp!!.list.size > index) {
                        mDetailShortSeriesResp!!.list[index].isUnlock = it.isUnlock
                        mDetailShortSeriesResp!!.list[index].playletUrlList = it.playletUrlList
                        dataList.get(index).isUnlock = it.isUnlock
                        dataList.get(index).playletUrlList = it.playletUrlList
                    }
                    mDetailShortSeriesResp!!.lastReadEpisodesNo = it.episodesNo
                    viewPagerAdapter?.notifyItemChanged(index)
                    if (binding.viewPager.currentItem == index) {
                        playPosition(index)
                    } else {
                        binding.viewPager.setCurrentItem(index, false)
                    }
                }
            } else {
                unlockByAdVideo()
            }
        }


        // Unlock results update the episode's lock state and URLs, then play it, but only when the
        // index lies inside the list.
        mViewModel.vmUnlockPlayletInfo.observe(this) {
            if (mDetailShortSeriesResp != null) {
                val index = it.episodesNo - 1
                if (mDetailShortSeriesResp!!.list.size > index) {
                    mDetailShortSeriesResp!!.list[index].isUnlock = it.isUnlock
                    mDetailShortSeriesResp!!.list[index].playletUrlList = it.playletUrlList
                    dataList.get(index).isUnlock = it.isUnlock
                    dataList.get(index).playletUrlList = it.playletUrlList
                    mDetailShortSeriesResp!!.lastReadEpisodesNo = it.episodesNo
                    viewPagerAdapter?.notifyItemChanged(index)
                    if (binding.viewPager.currentItem == index) {
                        playPosition(index)
                    } else {
                        binding.viewPager.setCurrentItem(index, false)
                    }
                }
            }
        }

        // 观察付费成功回调
        LiveBus.get("Refresh_Pay", PayEvent::class.java).observe(this,
            object : Observer<PayEvent> {
                override fun onChanged(data: PayEvent) {
                }
            })

        // 观察播完整集视频的回调
        LiveBus.get("next_page", String::class.java).observe(
            this,
            object : Observer<String> {
                // A finished episode smooth-scrolls to the next page. On the last page, the user
                // is offered notifications before the follow-up series opens.
                override fun onChanged(data: String) {
                    if (dataList.size > binding.viewPager.currentItem + 1) {
                        binding.viewPager.setCurrentItem(binding.viewPager.currentItem + 1)
                    } else {
                        notificationNextPlaylet()
                    }
                }
            })

        LiveBus.get("play_button_short", String::class.java).observe(
            this,
            object : Observer<String> {
                // A play button on a locked page queries the first locked episode, only for
                // logged-in users.
                override fun onChanged(data: String) {
                    if (mDetailShortSeriesResp != null && LoginUtil.isLogin(this@VideoActivity)) {
                        val confirmPop = mDetailShortSeriesResp!!.list.indexOfFirst {
                            it.isVip == 1 && it.isUnlock != 1
                        }
                        if (confirmPop != -1 && confirmPop < mDetailShortSeriesResp!!.list.size) {
                            mViewModel.queryShortSeries(
                                mDetailShortSeriesResp!!,
                                mDetailShortSeriesResp!!.list[confirmPop]
                            )
                        }
                    }
                }
            })

        LiveBus.get("play_short", Int::class.javaObjectType).observe(
            this,
            object : Observer<Int> {
                // data is a list index. For a locked episode, jumping past the first locked one is
                // refused with a toast: if index 5 is the first locked one, tapping 8 shows the
                // toast, while tapping 5 queries it. For a playable episode, lastReadEpisodesNo
                // becomes data + 1, and the page is found by episode number, staying on the
                // current page if none matches.
                override fun onChanged(data: Int) {
                    if (mDetailShortSeriesResp != null && mDetailShortSeriesResp!!.list.size > data) {
                        if (mDetailShortSeriesResp!!.list[data].isVip == 1 && mDetailShortSeriesResp!!.list[data].isUnlock != 1) {
                            if (LoginUtil.isLogin(this@VideoActivity)) {
                                val confirmPop = mDetailShortSeriesResp!!.list.indexOfFirst {
                                    it.isVip == 1 && it.isUnlock != 1
                                }
                                if (confirmPop != -1 && data > confirmPop) {
                                    ToastUtils2.showLong(
                                        this@VideoActivity,
                                        R.string.key99_nl
                                    )
                                    return
                                }
                                if (confirmPop != -1 && confirmPop < mDetailShortSeriesResp!!.list.size) {
                                    mViewModel.queryShortSeries(
                                        mDetailShortSeriesResp!!,
                                        mDetailShortSeriesResp!!.list[confirmPop]
                                    )
                                }
                            }
                        } else {
                            val targetEpisode = data + 1
                            var index = if (mDetailShortSeriesResp != null) {
                                mDetailShortSeriesResp!!.lastReadEpisodesNo = targetEpisode
                                binding.viewPager.currentItem
                            } else binding.viewPager.currentItem
                            dataList.forEachIndexed { i, playletInfo ->
                                if (playletInfo.episodesNo == targetEpisode) {
                                    index = i
                                }
                            }
                            if (binding.viewPager.currentItem == index) {
                                playPosition(index)
                            } else {
                                binding.viewPager.setCurrentItem(index, false)
                            }
                        }
                    }
                }
            })
        LiveBus.get("Login_Success", Any::class.java).observe(
            this,
            object : Observer<Any> {
                // After login, the detail is reloaded with the play id alone, without the episode
                // number, and the reward state is refreshed.
                override fun onChanged(data: Any) {
                    val playId = intent.getLongExtra("playId", 0L)
                    mViewModel.initData(playId)
                    mViewModel.queryReadReward()
                }
            })
    }


    /**
     * The player gets the first chance to consume the press. Once isBackPress is set, the default
     * back handling runs as well as backPress.
     */
    override fun onBackPressed() {
        if (PlayerController.handleBackPressed(this)) return
        if (isBackPress) {
            super.onBackPressed()
        }
        backPress()
    }

    /**
     * Time of the last accepted VideoState event, used for the 50 ms filter.
     */
    private var setStateTime = 0L
    /**
     * Set by the first backPress, so later presses finish and onDestroy skips releasing players a
     * second time.
     */
    private var isBackPress = false
    /**
     * True while a task dialog is open; onResume then does not resume playback.
     */
    private var isShowDialog = false
    /**
     * Main-thread handler that runs immersionRunnable; its callbacks are removed when the controls
     * are shown again and in onDestroy.
     */
    private var mHandle = Handler(Looper.getMainLooper())
    private val immersionRunnable = Runnable {
        binding.rightLayout.visibility = View.GONE
        binding.topCloseLayout.visibility = View.INVISIBLE
        binding.moreIcon.visibility = View.INVISIBLE
    }

    /**
     * Remembers that the support-creation view was hidden only because a vote dialog opened, so it
     * can be shown again afterwards.
     */
    private var isShowViewSupportCreation = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // The secure flag is set before setContent runs in the base class, so the window is
        // excluded from screenshots and non-secure displays from the start.
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatusBarForView(this, 0, null)
        BillingManager.getInstance().initialize(this, App.handler)
        // Preloads the ad slot that unlockByAdVideo shows later.
        VideoAdForShortWebUtil.getInstance().loadJuanBingAd("unlock_short_play")
    }

    /**
     * Mirrors the vote dialog's visibility, as reported on the "vote_dialog_state" channel.
     */
    private var isShowVoteDialog = false
    override fun onDestroy() {
        super.onDestroy()
        // Stops a pending hide of the controls from running after destruction.
        mHandle.removeCallbacks(immersionRunnable)
        if (!isBackPress) {
            PlayerController.releaseAll()
        }
    }

    /**
     * Pauses playback and tells the floating view state 2. For series flagged shouldPopup, the
     * watch is recorded on the IO dispatcher, and any failure there is swallowed.
     */
    override fun onPause() {
        super.onPause()
        PlayerController.pauseAll()
        FloatVideoAwardViewManager.dragVideoControlView?.setState(2)
        mDetailShortSeriesResp?.takeIf { it.shouldPopup }?.let { series ->
            lifecycleScope.launch(Dispatchers.IO) {
                runCatching { ShortVideoRepository.getInstance().recordWatch(series.playletId) }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // For the notification request, every outcome, including an empty result array, goes on to
        // the next series.
        if (requestCode == NotificationUtil.notificationsPermission) {
            if (grantResults.isNotEmpty()) {
                val result = grantResults[0]
                if (result == PackageManager.PERMISSION_GRANTED) {
                    openNextVideo()
                } else {
                    openNextVideo()
                }
            } else {
                openNextVideo()
            }
        }
    }


    /**
     * Set when the user leaves for notification settings from the tip dialog; the next onResume
     * then opens the follow-up series.
     */
    private var isGoNotificationSetting = false
    /**
     * Resume order matters. A visible gallery keeps players paused, and a return from settings
     * moves on to the next series. An open task dialog stops here, and a locked current episode is
     * not resumed.
     */
    override fun onResume() {
        super.onResume()
        if (binding.playGalleryView.getVisibility() == View.VISIBLE) {
            PlayerController.pauseAll()
        }
        if (isGoNotificationSetting) {
            isGoNotificationSetting = false
            openNextVideo()
        }
        if (isShowDialog) {
            return
        }
        if (mDetailShortSeriesResp != null) {
            val item = mDetailShortSeriesResp!!.list.getOrNull(binding.viewPager.currentItem) ?: return
            if (item.isVip == 1 && item.isUnlock != 1) {
                return
            }
            PlayerController.resume(false)
        }
    }

    // 提示去创建通知
    private fun notificationNextPlaylet() {
        // Acts only on the last page. When the permission, app notifications and the
        // "PUSH_NOTIFY_ID" channel are all enabled, it goes straight on; otherwise a tip dialog
        // opens first.
        if (mDetailShortSeriesResp != null && mDetailShortSeriesResp!!.list.size == binding.viewPager.currentItem + 1) {
            if (NotificationUtil.isHasNotificationsPermission(this) && NotificationUtil.isNotificationEnabled(
                    this
                ) && NotificationUtil.isNotificationChannelEnabled(
                    this,
                    "PUSH_NOTIFY_ID"
                )
            ) {
                openNextVideo()
            } else {
                NotificationTipDialog.open(
                    this,
                    2,
                    dismissCallBack = object : NotificationTipDialog.DismissCallBack {
                        override fun clickDismiss() {
                            openNextVideo()
                        }

                        override fun goSetting() {
                            isGoNotificationSetting = true
                        }
                    })
            }
        }
    }

    private fun openNextVideo() {
        // Returns without leaving when no follow-up series has been fetched.
        val nextPlay = mNextShortVideoPlay ?: return
        if (!HomeActivity.isOpen) {
            HomeActivity.open(this)
        }
        // fromChannel chooses the player screen; any other value opens nothing, but this screen
        // still finishes.
        when (nextPlay.fromChannel) {
            "fameink" -> {
                open(this, nextPlay.playletId)
            }

            "Pangel" -> {
                ShortVideoActivity.open(this, nextPlay.playletId)
            }
        }
        super.finish()
    }

    /**
     * Parses a clock time as UTC on the epoch day, so the result is an offset from midnight:
     * "00:01:30,500" gives 90500. Unparseable input returns 0.
     */
    fun parseTimeToMillisWithFormatter(timeString: String): Long {
        val formatter = SimpleDateFormat("HH:mm:ss,SSS")
        formatter.timeZone = TimeZone.getTimeZone("UTC") // 保持 UTC
        return try {
            val date = formatter.parse(timeString)
            date?.time ?: 0
        } catch (e: Exception) {
            0
        }
    }
}
