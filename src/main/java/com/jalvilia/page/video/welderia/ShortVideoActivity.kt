/*
 * Plays one short series in a PSSDK detail fragment and gates locked episodes behind VIP time,
 * server unlock checks and rewarded ads. initData asks ShortVideoViewModel for the series detail.
 * When vmShortVideoPlay delivers it, the detail is kept in mDetailShortSeriesResp and the fragment
 * is built from the companion's shortPlay. The listener callbacks then feed progress, resolution
 * and unlock state back into this page. When the player blocks an episode, its block listener is
 * held in mShortPlayBlockResultListener until a later user-info, playlet query, ad unlock or
 * purchase reply shows the episode is open. Bus events tie the page to dialogs, ads, login and
 * billing, and closing the page starts the home screen when it is not open.
 */
package com.jalvilia.page.video.welderia

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.WindowCompat
import androidx.lifecycle.Observer

import com.bytedance.sdk.shortplay.api.PSSDK
import com.bytedance.sdk.shortplay.api.ShortPlay
import com.bytedance.sdk.shortplay.api.ShortPlayFragment
import com.drake.statelayout.StateLayout
import com.example.mvvm.base.BaseStateLayoutModelActivity
import com.example.mvvm.bus.Bus
import com.example.mvvm.mmkv.MMKVUtils
import com.example.mvvm.utils.NetworkUtils
import com.example.mvvm.utils.UserSession
import com.novel.jalvilia.R
import com.jalvilia.App
import com.jalvilia.busEvent.PayEvent
import com.jalvilia.key.EarnPointTaskPosition
import com.jalvilia.net.response.DetailShortSeriesResp
import com.jalvilia.net.response.ShortVideoPlay
import com.jalvilia.page.home.HomeActivity
import com.jalvilia.page.video.VideoActivity
import com.jalvilia.page.video.dialog.SelectResolutionDialog
import com.jalvilia.page.video.dialog.ShortListDialog
import com.jalvilia.storyon.databinding.ActivityShortVideoLayoutBinding
import com.jalvilia.util.LoginUtil
import com.jalvilia.util.NotificationUtil
import com.jalvilia.util.PSShortUtil
import com.jalvilia.util.RepeatClickUtil
import com.jalvilia.util.StatusBarUtil
import com.jalvilia.util.ToastUtils2
import com.jalvilia.widget.dialog.AdLoadingDialog
import com.jalvilia.widget.dialog.HomeReadVideoMoreDialog
import com.jalvilia.widget.dialog.NotificationTipDialog
import com.jalvilia.widget.dialog.UnSupportCountyDialog
import com.jalvilia.widget.floatVideoAward.FloatVideoAwardViewManager
import com.belsavan.ad.utils.SPUtils
import com.belsavan.easyad.interstitial.VideoAdForShortWebUtil
import com.ss.ttvideoengine.Resolution

import app.billing.BillingManager
import popup.DialogFactory

class ShortVideoActivity : BaseStateLayoutModelActivity<ShortVideoViewModel, ActivityShortVideoLayoutBinding>() {
    /**
     * Series detail from the view model. Its list is indexed by episode number minus one
     * throughout this class, and its isUnlock, playletCollect and last-read fields are changed in
     * place as the user plays.
     */
    var mDetailShortSeriesResp: DetailShortSeriesResp? = null
    /**
     * Series to open after the last episode ends. It is only ever set to a non-null value, and
     * once set it stops onShortPlayPlayed from asking randomPlaylet again.
     */
    private var mNextShortVideoPlay: ShortVideoPlay? = null
    /**
     * Makes onProgressChange post check_next_is_vip once per episode; onShortPlayPlayed resets it.
     */
    private var isSend = false
    /**
     * Filled by onVideoInfoFetched and cleared by onItemSelected, so the more-menu dialog opens
     * only with the current episode's resolutions.
     */
    private var resolutions: Array<Resolution>? = null
    private var currentResolution: Resolution? = null
    var detailFragment: ShortPlayFragment? = null
    /**
     * Set while a rewarded unlock ad runs. The next showAdIfNeed call clears it and returns at
     * once, so no second unlock query starts.
     */
    private var isAdVideoPLay:Boolean = false
    /**
     * Set when an unlock needs a login the user lacks. The next showAdIfNeed call clears it and
     * returns once without querying.
     */
    private var isGoLogin:Boolean = false
    /**
     * Set from the notification tip dialog's settings button; onResume clears it and moves on to
     * the next series.
     */
    var isGoNotificationSetting:Boolean = false
    /**
     * Block listener from the most recent showAdIfNeed call; calling onShortPlayUnlocked on it
     * lets the player continue the blocked episode.
     */
    private var mShortPlayBlockResultListener: PSSDK.ShortPlayBlockResultListener? = null
    /**
     * Episode number that last reached showAdIfNeed, reset to 1 each time an episode plays. The
     * play_short observer compares it with the first locked episode to choose between an ad and a
     * jump.
     */
    private var lastShowNeedUnlockIndex = 1
    /**
     * Ensures effectivelyWatchedRecord is sent only once per episode, after 20 seconds of play.
     */
    var isSaveWatch = false

    /**
     * Marks that one back press has already been handled, so the next press closes the page.
     */
    private var isBackPress = false

    // The first back press shows the recommendation list instead of leaving, if there is one
    private fun backPress() {
        // A second press closes the page even if the recommendation gallery is showing.
        if (isBackPress) {
            finish()
            return
        }
        // Set before any check, so a press after any early finish path is also treated as a second
        // press.
        isBackPress = true
        val mRandomPlayletListResp = mViewModel.vmRandomPlayletListResp.value
        if (mRandomPlayletListResp == null) {
            finish()
            return
        }
        val detailResp = mDetailShortSeriesResp
        if (detailResp == null) {
            finish()
            return
        }
        // Integer halving picks the list. With playletSum 60 and lastReadEpisodesNo 30, 30 >= 30
        // selects the "like" list. With playletSum 61, the half is still 30.
        if (detailResp.lastReadEpisodesNo >= detailResp.playletSum / 2) {
            if (mRandomPlayletListResp.shortLikeSeriesList.isEmpty()) {
                finish()
                return
            }
            mRandomPlayletListResp.showTitle = mRandomPlayletListResp.likeTitle
            mRandomPlayletListResp.showShortSeriesList = mRandomPlayletListResp.shortLikeSeriesList
        } else {
            if (mRandomPlayletListResp.shortSeriesList.isEmpty()) {
                finish()
                return
            }
            // play_interval_time is compared with currentTimeMillis, so it is epoch milliseconds,
            // and intervalTime is scaled from seconds. With intervalTime 300 and a stored time two
            // minutes ago, 120000 < 300000 and the page closes instead. This check applies only to
            // the general list.
            if ((System.currentTimeMillis() - MMKVUtils.getLong("play_interval_time", 0L)) < (mRandomPlayletListResp.intervalTime * 1000)) {
                finish()
                return
            }
            mRandomPlayletListResp.showTitle = mRandomPlayletListResp.title
            mRandomPlayletListResp.showShortSeriesList = mRandomPlayletListResp.shortSeriesList
        }
        if (mRandomPlayletListResp.showShortSeriesList.size > 0) {
            // Stops the main player before the gallery takes over, so the two do not play at once.
            detailFragment?.stopPlay()
            binding.playGalleryView.setRandomPlayletListResp(mRandomPlayletListResp)
        } else {
            finish()
        }
    }

    /**
     * Every close path that goes through finish (back press, the player's close button) starts the
     * home screen first when it is not already open.
     */
    override fun finish() {
        if (!HomeActivity.isOpen) {
            HomeActivity.open(this)
        }
        super.finish()
    }

    /**
     * The first press goes only to backPress, which may show the recommendation gallery instead of
     * leaving.
     */
    override fun onBackPressed() {
        if (isBackPress) {
            super.onBackPressed()
        }
        backPress()
    }

    companion object {
        /**
         * Shared across instances. Every launcher below clears it, and initVideoFragment builds
         * nothing while it stays null.
         */
        var shortPlay: ShortPlay? = null
        fun getIntent(context: Context, playId: Long): Intent {
            shortPlay = null
            val intent = Intent(context, ShortVideoActivity::class.java)
            intent.putExtra("playId", playId)
            return intent
        }

        fun open(context: Context, playId: Long) {
            // Opens the player only when playlet_is_show is 1 or the context is not an Activity;
            // otherwise an Activity caller gets UnSupportCountyDialog.
            if (MMKVUtils.getInt("playlet_is_show", 0) == 1 || context !is Activity) {
                shortPlay = null
                val intent = Intent(context, ShortVideoActivity::class.java)
                intent.putExtra("playId", playId)
                context.startActivity(intent)
            } else {
                UnSupportCountyDialog.open(context)
            }
        }

        /**
         * Unlike the two-argument open, this overload skips the playlet_is_show check and always
         * starts the page.
         */
        fun open(context: Context, playId: Long, playNo: Long) {
            shortPlay = null
            val intent = Intent(context, ShortVideoActivity::class.java)
            intent.putExtra("playId", playId)
            intent.putExtra("playNo", playNo)
            context.startActivity(intent)
        }

        fun getIntent(context: Context, playId: Long, playNo: Long): Intent {
            shortPlay = null
            val intent = Intent(context, ShortVideoActivity::class.java)
            intent.putExtra("playId", playId)
            intent.putExtra("playNo", playNo)
            return intent
        }
    }

    override val viewModelClass: Class<ShortVideoViewModel>
        get() = ShortVideoViewModel::class.java
    override val layoutRes: Int
        get() = R.layout.activity_short_video_layout


    override val stateLayout: StateLayout?
        get() = binding.stateLayout


    /**
     * Fallback start episode used when the detail has no last-read number. It is read from the
     * playIndex extra and clamped so values below 1 become 1.
     */
    private var mPlayIndex: Long = 1
    override fun initView() {
        mPlayIndex = intent.getLongExtra("playIndex", 1)
        if(mPlayIndex < 1) {
            mPlayIndex = 1
        }

        binding.stateLayout.loadingLayout = R.layout.loading_view_night
        binding.stateLayout.emptyLayout = R.layout.empty_view_night
        binding.stateLayout.errorLayout = R.layout.error_view_night
        // Retrying from the error or empty view reruns the full initData request set.
        binding.stateLayout.onRefresh { initData() }
        binding.stateLayout.setRetryIds(R.id.ll_empty_bg)
        binding.layoutBottomVideo.setOnClickListener {
            // Ignores taps on the episode bar within 600 ms of the last one; the list dialog needs
            // the loaded detail.
            if (RepeatClickUtil.isRepeatClick(binding.layoutBottomVideo.id, 600L)) {
                return@setOnClickListener
            }
            mDetailShortSeriesResp?.let {
                DialogFactory.DialogBuilder(this).setMaxWidth(0).create(
                    ShortListDialog(
                        this,
                        it,
                        shortPlay
                    )
                ).show()
            }
        }
        // Fills the episode-count label if shortPlay is already present; initVideoFragment sets
        // the same text again when it builds the player.
        if (shortPlay != null) {
            binding.videoSelectText.text =
                "${getString(R.string.select_episode)} · ${getString(
                    R.string.total_episode,
                    shortPlay!!.total.toString()
                )}"
        }
        // The floating reward widget is attached only when this layout has a drag parent view.
        binding.dragParentView?.apply {
            FloatVideoAwardViewManager.let {
                it.init(this@ShortVideoActivity)
                it.show(this@ShortVideoActivity, this)
            }
        }
        // Hidden at start. vmCheckPlayletInfoIsVip shows it for an upcoming locked episode, and a
        // tap on it or the next played episode hides it again.
        binding.supportCreationView.visibility = View.GONE
        binding.supportCreationView.setClickListener {
            if (RepeatClickUtil.isRepeatClick(it.id)) {
                return@setClickListener
            }
            binding.supportCreationView.visibility = View.GONE
        }


        binding.moreIcon.setOnClickListener { view ->
            if (RepeatClickUtil.isRepeatClick(view.id)) {
                return@setOnClickListener
            }
            // The resolution dialog opens only after onVideoInfoFetched has set both the list and
            // the current value, and the detail is loaded.
            resolutions?.let {
                if (currentResolution != null) {
                    mDetailShortSeriesResp?.let {
                        SelectResolutionDialog.open(
                            this,
                            resolutions!!,
                            currentResolution!!,
                            it.playletId,
                            it.lastReadPlayletEpisodesId,
                            object : SelectResolutionDialog.SelectResolutionCallBack {
                                override fun selectResolution(selResolution: Resolution) {
                                    // Saved under a per-playlet key so onVideoInfoFetched can
                                    // reapply the choice on later episodes of the same series. The
                                    // choice is also reported through saveWatchResolution.
                                    MMKVUtils.putPlayLetString(
                                        "pangle_resolution_${mDetailShortSeriesResp?.playletId}",
                                        Resolution.toString(selResolution)
                                    )
                                    detailFragment?.setResolution(selResolution)
                                    detailFragment?.startPlay()
                                    mDetailShortSeriesResp?.let { item ->
                                        mViewModel.saveWatchResolution(
                                            selResolution.toString(),
                                            item.playletId,
                                            item.lastReadPlayletEpisodesId
                                        )
                                    }
                                }
                            }
                        )
                    }
                }
            }
        }

        binding.topCloseLayout.setOnClickListener { backPress() }
    }



    override fun onDestroy() {
        super.onDestroy()
    }

    override fun findBaseView(isAppearanceLightStatusBars: Boolean, isJustPaddingBottom: Boolean) {
        // Always passes true for isJustPaddingBottom, whatever the caller asked for.
        super.findBaseView(isAppearanceLightStatusBars, true)
        window.navigationBarColor = ContextCompat.getColor(this, com.belsavan.easyad.R.color.black)
        val windowInsetsController = WindowCompat.getInsetsController(
            window, window.decorView
        )
        // Black has luminance 0, which is not above 0.5, so light navigation-bar appearance is
        // turned off against the black bar.
        if (ColorUtils.calculateLuminance(ContextCompat.getColor(this, com.belsavan.easyad.R.color.black)) > 0.5) {
            windowInsetsController.isAppearanceLightNavigationBars = true
        } else {
            windowInsetsController.isAppearanceLightNavigationBars = false
        }
    }

    override fun initData() {
        // Warns but still loads when on a mobile network.
        if (NetworkUtils.isMobileNetwork(this)) {
            ToastUtils2.showLong(this, getString(R.string.currently_not_wifi))
        }
        // User info is fetched only for a logged-in user; its reply can release a pending block
        // for VIP users.
        if (UserSession.getUserId().isNotEmpty()) {
            mViewModel.getUserInfo(false)
        }
        // Missing extras default to 0 for both playId and playNo. The random list request feeds
        // the back-press recommendation gallery.
        val longExtra = intent.getLongExtra("playId", 0)
        val playNo: Long = intent.getLongExtra("playNo", 0)
        mViewModel.initData(longExtra, playNo)
        mViewModel.queryReadReward()
        mViewModel.randomPlayletList(longExtra)
    }


    override fun observe() {
        super.observe()
        Bus.with<Int>("Task_Dialog_Show_Pause_Start_Play").observe(this, Observer {
            // A value of 1 resumes playback. Any other value pauses it and also stops the gallery
            // if it is showing.
            if (it == 1) {
                detailFragment?.startPlay()
            } else {
                detailFragment?.pausePlay()
                if (binding.playGalleryView.visibility == View.VISIBLE) {
                    binding.playGalleryView.stopAll()
                }
            }
        })
        Bus.with<Int>("app_open_ad_close").observe(this, Observer {
            if (binding.playGalleryView.visibility == View.VISIBLE) {
                binding.playGalleryView.playByAdClose()
            }
        })
        Bus.with<String>("get_box_refresh_point").observe(this, Observer {
            mViewModel.queryReadReward()
        })

        Bus.with<Int>("VideoState_Short_Activity").observe(this,
            Observer {
                FloatVideoAwardViewManager.dragVideoControlView?.setState(it)
            })
        // The posted value is used directly as a list index and is checked against the list size.
        // With 10 episodes, a value of 10 is ignored.
        Bus.with<Int>("check_next_is_vip").observe(this,
            Observer {
                if ((mDetailShortSeriesResp?.list?.size ?: 0) > it) {
                    mDetailShortSeriesResp?.let { item ->
                        mViewModel.checkShortSeriesIsvip(
                            item,
                            item.list[it]
                        )
                    }
                }
            })
        // Null replies are ignored, so a target once found is kept.
        mViewModel.vmNextShortVideoPlay.observe(this,
            Observer {
                if (null != it) {
                    mNextShortVideoPlay = it
                }
            })

        mViewModel.vmCheckPlayletInfoIsVip.observe(this,
            Observer {
                // The support view appears only for an episode that is VIP and still locked.
                if (it.isVip == 1 && it.isUnlock != 1) {
                    binding.supportCreationView.visibility = View.VISIBLE
                }
            })

        mViewModel.vmQueryReadRewardResp.observe(this,
            Observer {
                FloatVideoAwardViewManager.dragVideoControlView?.setQueryReadRewardResp(
                    it,
                    EarnPointTaskPosition.VIDEO_PAGE
                )
            })
        mViewModel.vmShortVideoPlay.observe(this,
            Observer {
                // A non-null reply replaces the stored detail and refreshes the follow/share views
                // and the title.
                if (null != it) {
                    this.mDetailShortSeriesResp = it
                    notifyView(it)
                    binding.videoDetailPageTitle.text = it.playletName
                }
                // The first reply builds the player. Later replies, such as the reload after
                // login, move the existing player to the last-read episode.
                if (detailFragment == null) {
                    initVideoFragment()
                } else {
                    detailFragment?.startPlayIndex(1)
                    detailFragment?.startPlayIndex(it.lastReadEpisodesNo)
                }
            })
        mViewModel.vmUserInfo.observe(this, Observer {
            // After user info refreshes, an unexpired VIP period releases whatever episode the
            // player is holding.
            if (isVipUser()) {
                mShortPlayBlockResultListener?.onShortPlayUnlocked()
            }
        })
        mViewModel.vmQueryPlayletInfo.observe(this, Observer {
            // This is the reply to queryShortSeries from showAdIfNeed. A free or already unlocked
            // episode is marked unlocked locally and released; otherwise the rewarded ad starts.
            // With episodesNo 4 and 4 episodes, list[3] is marked, and the size check skips
            // out-of-range numbers.
            if (it.isVip == 0 || (it.isVip == 1 && it.isUnlock == 1)) {
                this.mDetailShortSeriesResp?.let { item ->
                    if (item.list.size >= it.episodesNo)
                        item.list[it.episodesNo - 1].isUnlock = 1
                }
                mShortPlayBlockResultListener?.onShortPlayUnlocked()
            } else {
                unlockByAdVideo()
            }
        })

        mViewModel.vmUnlockPlayletInfo.observe(this, Observer {
            // Result of unlockShortSeries after the ad. The episode is marked and the block
            // released, whatever the outcome the view model sent.
            this.mDetailShortSeriesResp?.let { item ->
                if (item.list.size >= it.episodesNo)
                    item.list[it.episodesNo - 1].isUnlock = 1
            }
            mShortPlayBlockResultListener?.onShortPlayUnlocked()
        })


        Bus.with<String>("Login_Success").observe(this, Observer {
            // After login the detail is reloaded with playId only, so any playNo extra is not
            // resent.
            var playId: Long = intent.getLongExtra("playId", 0)
            mViewModel.initData(playId)
            mViewModel.queryReadReward()
        })
        Bus.with<PayEvent>("Refresh_Pay").observe(this, Observer {
            // Only state 1 releases the block and refreshes user info; the revenue report runs
            // only when showToast is set.
            if (it.state == 1) {
                mShortPlayBlockResultListener?.onShortPlayUnlocked()
                mViewModel.getUserInfo()
                if (it.showToast) {
                    PSShortUtil.reportRevenueInfoBySubscribe(it)
                }
            }
        })
        Bus.with<Int>("play_short").observe(this, Observer {
            // The posted value is a zero-based list index, while startPlayIndex takes a one-based
            // episode number, hence the + 1.
            mDetailShortSeriesResp?.let { item ->
                if (it >= 0 && it < item.list.size) {
                    if (item.list[it].isVip == 0) {
                        detailFragment?.startPlayIndex(it + 1)
                    } else if (item.list[it].isVip == 1 && item.list[it].isUnlock == 1) {
                        detailFragment?.startPlayIndex(it + 1)
                    } else {
                        if (!isVipUser()) {
                            // The tapped episode is itself VIP and locked, so this search always
                            // finds an index at or before it.
                            val myLastProsIndex = item.list.indexOfFirst { data ->
                                data.isVip == 1 && data.isUnlock != 1
                            }
                            // A locked episode beyond the first locked one cannot be chosen. For
                            // example, with index 3 first locked, a tap on index 5 only shows a
                            // toast.
                            if (myLastProsIndex != -1 && it > myLastProsIndex) {
                                ToastUtils2.showLong(this, R.string.key99_nl)
                                return@Observer
                            } else {
                                // When the player is already blocked on that first locked episode
                                // (lastShowNeedUnlockIndex 4 for index 3), the ad starts.
                                // Otherwise the player jumps to episode 4 so its own block
                                // triggers.
                                if (myLastProsIndex + 1 == lastShowNeedUnlockIndex) {
                                    unlockByAdVideo()
                                } else {
                                    detailFragment?.startPlayIndex(myLastProsIndex + 1)
                                }
                                return@Observer
                            }
                        }
                        // VIP users play any episode directly.
                        detailFragment?.startPlayIndex(it + 1)
                    }
                }
            }
        })


    }


    /**
     * Called on every played episode, so the listeners below are rebound with the latest item and
     * the share dialog gets the current episode id. The follow views are nullable and are skipped
     * when the layout lacks them.
     */
    fun notifyView(item: DetailShortSeriesResp) {
        //添加收藏
        binding.followIcon?.let {
            if (item.playletCollect == 0) {
                it.setImageResource(R.drawable.icon_follow_no)
                binding.followText?.let { textView ->
                    textView.text = getString(R.string.save)
                }
            } else {
                it.setImageResource(R.drawable.icon_follow_yes)
                binding.followText?.let { textView ->
                    textView.text = getString(R.string.saved)
                }
            }
        }
        binding.followLayout?.let {
            it.setOnClickListener {
                // Toggles the saved state in place, calls the matching add or remove request,
                // posts the playlet id on the matching bus key and updates the icon and text at
                // once.
                if (item.playletCollect == 0) {
                    item.playletCollect = 1
                    mViewModel.addMyCollect(item.playletId)
                    Bus.with<Long>("video_add_state").post(item.playletId)
                    binding.followIcon?.let { imageView ->
                        imageView.setImageResource(R.drawable.icon_follow_yes)
                    }
                    binding.followText?.let { textView ->
                        textView.text = getString(R.string.saved)
                    }
                    ToastUtils2.showLong(
                        this,
                        getString(R.string.key5_dg)
                    )
                } else {
                    item.playletCollect = 0
                    mViewModel.removePlayletFavorites(item.playletId)
                    Bus.with<Long>("video_remove_state").post(item.playletId)
                    binding.followIcon?.let { imageView ->
                        imageView.setImageResource(R.drawable.icon_follow_no)
                    }
                    binding.followText?.let { textView ->
                        textView.text = getString(R.string.save)
                    }
                    ToastUtils2.showLong(
                        this,
                        getString(R.string.key6_dg)
                    )
                }
            }
        }
        binding.shareLayout?.let {
            it.setOnClickListener { view ->
                if (RepeatClickUtil.isRepeatClick(view.id)) return@setOnClickListener
                // Any exception thrown while opening the share dialog is printed and otherwise
                // ignored.
                try {
                    HomeReadVideoMoreDialog.open(
                        this,
                        item.playletId,
                        item.lastReadPlayletEpisodesId
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }


    }


    private fun initVideoFragment() {
        // Does nothing when shortPlay is null, so the player is never built in that case.
        shortPlay?.let { shortPlayItem ->
            binding.videoSelectText.text =
                "${getString(R.string.select_episode)} · ${getString(
                    R.string.total_episode,
                    shortPlayItem.total.toString()
                )}"
            val playDetailPageConfig = PSSDK.DetailPageConfig.Builder()
                .displayBottomExtraView(false)
                .displayTextVisibility(2, false)
                .displayTextVisibility(3, false)
                .hideLeftTopCloseAndTitle(true) {
                    // Closing through the player goes through this class's finish, so the home
                    // screen is opened first.
                    finish()
                    true
                }
                .enableImmersiveMode(3000)
                .startPlayIndex(
                    mDetailShortSeriesResp?.lastReadEpisodesNo ?: mPlayIndex.toInt()
                )
                .enableAutoPlayNext(true)
            detailFragment = PSSDK.createDetailFragment(
                shortPlayItem, playDetailPageConfig.build(),
                object : PSSDK.ShortPlayDetailPageListener {
                    override fun onShortPlayPlayed(shortPlay: ShortPlay, episodeId: Int) {
                        // Each new episode resets the per-episode flags, hides the support view
                        // and resets the unlock index to 1.
                        isSend = false
                        isSaveWatch = false
                        binding.supportCreationView.visibility = View.GONE
                        lastShowNeedUnlockIndex = 1
                        mDetailShortSeriesResp?.let {
                            it.lastReadEpisodesNo = episodeId
                            // episodeId is one-based, so list[episodeId - 1] is its entry. The
                            // size check skips saving when the list is shorter.
                            if (it.list.size >= episodeId) {
                                it.lastReadPlayletEpisodesId = it.list[episodeId - 1].playletEpisodesId
                                FloatVideoAwardViewManager.dragVideoControlView?.setNowPlayItem(it)
                                notifyView(it)
                                mViewModel.saveLastRead(it, it.list[episodeId - 1])
                            }
                            // On the final episode, with no next series known yet, a random series
                            // is requested so openNextVideo has a target.
                            if (shortPlay.total == episodeId && mNextShortVideoPlay == null && it.list.size >= episodeId) {
                                mViewModel.randomPlaylet(
                                    it.playletId,
                                    it.list[episodeId - 1].playletEpisodesId
                                )
                            }
                        }
                    }


                    override fun showAdIfNeed(
                        shortPlay: ShortPlay,
                        episodeId: Int,
                        listener: PSSDK.ShortPlayBlockResultListener
                    ) {
                        // The listener is stored before any early return, so later replies can
                        // still release this block.
                        lastShowNeedUnlockIndex = episodeId
                        mShortPlayBlockResultListener = listener
                        if (isGoLogin) {
                            isGoLogin = false
                            return
                        }
                        if (isAdVideoPLay) {
                            isAdVideoPLay = false
                            return
                        }
                        if (LoginUtil.isLogin(this@ShortVideoActivity)) {
                            // The query always targets the first locked episode in the list, not
                            // necessarily episodeId. If none is locked, it returns without
                            // releasing the player.
                            mDetailShortSeriesResp?.let { item ->
                                val myLastProsIndex = item.list.indexOfFirst { data ->
                                    data.isVip == 1 && data.isUnlock != 1
                                }
                                if (myLastProsIndex != -1 && myLastProsIndex < item.list.size) {
                                    mViewModel.queryShortSeries(
                                        item,
                                        item.list[myLastProsIndex]
                                    )
                                } else {
                                    return
                                }
                            }
                        } else {
                            isGoLogin = true
                        }
                    }

                    override fun isNeedBlock(shortPlay: ShortPlay, episodeId: Int): Boolean {
                        // Blocks nothing while the user is logged in and key_viptime, read as
                        // epoch milliseconds, is not yet past.
                        val result = episodeId - 1
                        val viptime = SPUtils.getString("key_viptime", "")
                        if (UserSession.getUserId().isNotEmpty() && !TextUtils.isEmpty(viptime)
                            && System.currentTimeMillis() <= viptime.toLong()
                        ) {
                            return false
                        }
                        if (mDetailShortSeriesResp != null) {
                            val size: Int? = mDetailShortSeriesResp?.list?.size
                            if (size != null) {
                                // For episodeId 5, list[4] decides the result: free or unlocked
                                // episodes pass. Everything else is blocked, including a missing
                                // detail or an episode beyond the list.
                                if (size > result) {
                                    if (mDetailShortSeriesResp!!.list[result].isVip == 0) {
                                        return false
                                    } else if (mDetailShortSeriesResp!!.list[result].isVip == 1
                                        && mDetailShortSeriesResp!!.list[result].isUnlock == 1
                                    ) {
                                        return false
                                    }
                                }
                            }
                        }
                        return true
                    }

                    override fun onItemSelected(
                        p0: Int,
                        p1: PSSDK.ShortPlayDetailPageListener.ItemType?,
                        p2: Int
                    ) {
                        // Clearing these hides the stale resolution choice until
                        // onVideoInfoFetched reports the new episode.
                        resolutions = null
                        currentResolution = null
                        binding.titleVideoNumText.text =
                            getString(R.string.key4_fd, p2.toString())
                        binding.commentText.text =
                            getString(R.string.comment)
                    }


                    override fun onVideoInfoFetched(
                        shortPlay: ShortPlay,
                        episodeId: Int,
                        videoPlayInfo: PSSDK.VideoPlayInfo
                    ) {
                        // The more icon is made visible the first time info arrives after a clear.
                        resolutions = videoPlayInfo.supportResolutions
                        if (currentResolution == null) {
                            binding.moreIcon.visibility = View.VISIBLE
                        }
                        currentResolution = videoPlayInfo.currentResolution
                        val resolutionStr =
                            MMKVUtils.getPlayLetString("pangle_resolution_${mDetailShortSeriesResp?.playletId}", "")
                        // A saved per-series choice takes priority. Otherwise the server's
                        // episodesQuality is mapped through PSShortUtil.getResolution. Either one
                        // is applied only when it differs from the current value and is in the
                        // supported list.
                        if (resolutionStr.isNotEmpty()) {
                            val resolution = Resolution.forString(resolutionStr)
                            resolutions?.let {
                                if (currentResolution != resolution && it.contains(resolution)) {
                                    detailFragment?.setResolution(resolution)
                                }
                            }
                        } else {
                            mDetailShortSeriesResp?.let { detailDate ->
                                detailDate.episodesQuality?.let { episodesQuality ->
                                    if(episodesQuality.isNotEmpty()) {
                                        val resolutionDefault = PSShortUtil.getResolution(episodesQuality)
                                        resolutionDefault?.let {
                                            resolutions?.let {
                                                if (currentResolution != resolutionDefault && it.contains(resolutionDefault)) {
                                                    detailFragment?.setResolution(resolutionDefault)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    override fun onObtainPlayerControlViews(): MutableList<View> {
                        return ArrayList()
                    }

                    override fun onOverScroll(direction: Int) {
                    }

                    override fun onProgressChange(
                        p0: ShortPlay?,
                        p1: Int,
                        currentSec: Int,
                        totalSec: Int
                    ) {
                        if (!isSaveWatch) {
                            // At 20 seconds or more into an episode, the effective-watch record is
                            // sent once.
                            if (currentSec >= 20) {
                                mDetailShortSeriesResp?.let {
                                    mViewModel.effectivelyWatchedRecord(
                                        it.playletId,
                                        it.lastReadPlayletEpisodesId
                                    )
                                }
                                isSaveWatch = true
                            }
                        }
                        // Runs once within 11 seconds of the end. With totalSec 90, currentSec 79
                        // gives 11, which posts the episode index so the next episode's lock can
                        // be checked early.
                        if (totalSec - currentSec <= 11 && !isSend) {
                            isSend = true
                            Bus.with<Int>("check_next_is_vip")
                                .post(p1)
                        }
                    }

                    override fun onPlayFailed(p0: PSSDK.ErrorInfo?): Boolean {
                        return false
                    }

                    override fun onVideoPlayCompleted(p0: ShortPlay?, index: Int) {
                        // State 2 is the same value onPause and non-playing status changes send to
                        // the widget.
                        FloatVideoAwardViewManager.dragVideoControlView?.setState(2)
                        p0?.let {
                            // Only the last episode leads on. With notifications fully allowed,
                            // the next series opens at once; otherwise the tip dialog opens it on
                            // dismiss, or onResume does after a settings visit.
                            if(p0.total == index) {
                                if(NotificationUtil.isHasNotificationsPermission(this@ShortVideoActivity)
                                    && NotificationUtil.isNotificationEnabled(this@ShortVideoActivity)
                                    && NotificationUtil.isNotificationChannelEnabled(this@ShortVideoActivity, "PUSH_NOTIFY_ID")) {
                                    openNextVideo()
                                } else {
                                    NotificationTipDialog.open(
                                        this@ShortVideoActivity,
                                        2, false,
                                        object :
                                            NotificationTipDialog.DismissCallBack {
                                            override fun clickDismiss() {
                                                openNextVideo()
                                            }

                                            override fun goSetting() {
                                                isGoNotificationSetting = true
                                            }
                                        }
                                    )
                                }
                            }
                        }
                    }



                    override fun onVideoPlayStateChanged(p0: ShortPlay?, p1: Int, playStatus: Int) {
                        // Status 1 maps to 1 and every other status maps to 2. The value is posted
                        // to the bus observer that forwards it to the floating widget.
                        val videoPause = if(playStatus == 1) {
                            1
                        } else {
                            2
                        }
                        Bus.with<Int>("VideoState_Short_Activity").post(
                            videoPause
                        )
                    }


                    override fun onEnterImmersiveMode() {
                        // Immersive mode hides the top and side controls, and leaving it shows
                        // them again.
                        binding.moreIcon.visibility = View.GONE
                        binding.topCloseLayout.visibility = View.GONE
                        binding.rightLayout.visibility = View.GONE
                    }

                    override fun onExitImmersiveMode() {
                        binding.moreIcon.visibility = View.VISIBLE
                        binding.topCloseLayout.visibility = View.VISIBLE
                        binding.rightLayout.visibility = View.VISIBLE
                    }
                })
            detailFragment?.let { fr ->
                if(isFront) {
                    binding.videoItemPlayer?.let {
                        supportFragmentManager.beginTransaction()
                            .replace(it.id, fr)
                            .commit()
                    }
                } else {
                    detailFragment = null
                    binding.stateLayout.showError()
                }
            }
        }
    }

    private fun unlockByAdVideo() {
        // Without a login, this only sets isGoLogin for the next showAdIfNeed.
        if (LoginUtil.isLogin(this)) {
            isAdVideoPLay = true
            mDetailShortSeriesResp?.let {
                AdLoadingDialog.showDialong(
                    this,
                    true,
                    "unlock_short_play",
                    false,
                    it.playletId,
                    object : AdLoadingDialog.AdDismiss {
                        // After the ad closes, the first locked episode is sent to
                        // unlockShortSeries along with whether the ad succeeded. The reply arrives
                        // through vmUnlockPlayletInfo.
                        override fun dismissAd(isSuccess: Boolean) {
                            isAdVideoPLay = false
                            mDetailShortSeriesResp?.let { item ->
                                val myLastProsIndex = item.list.indexOfFirst { data ->
                                    data.isVip == 1 && data.isUnlock != 1
                                }
                                if (myLastProsIndex != -1 && myLastProsIndex < item.list.size) {
                                    mViewModel.unlockShortSeries(
                                        item,
                                        item.list[myLastProsIndex], isSuccess
                                    )
                                } else {
                                    return
                                }
                            }
                        }
                    })
            }
        } else {
            isGoLogin = true
        }
    }


    private fun isVipUser(): Boolean {
        // Uses the same test as isNeedBlock: a logged-in user with a key_viptime epoch-millisecond
        // value that is not yet past.
        val viptime = SPUtils.getString("key_viptime", "")
        if (UserSession.getUserId().isNotEmpty() && !TextUtils.isEmpty(viptime)
            && System.currentTimeMillis() <= viptime.toLong()
        ) {
            return true
        }
        return false
    }

    override fun onPause() {
        super.onPause()
        FloatVideoAwardViewManager.dragVideoControlView?.setState(2)
    }

    override fun onResume() {
        super.onResume()
        // While the gallery is showing, the main player is paused and stopped now and again after
        // 100 ms.
        if (binding.playGalleryView.visibility == View.VISIBLE) {
            detailFragment?.pausePlay()
            detailFragment?.stopPlay()
            binding.playGalleryView.postDelayed({
                detailFragment?.stopPlay()
            }, 100)
        }
        // Returning from notification settings moves on to the next series.
        if (isGoNotificationSetting) {
            isGoNotificationSetting = false
            openNextVideo()
        }
    }

    fun openNextVideo() {
        // Does nothing until a next series is known. Only the fameink and Pangel channel values
        // open a page, but the page still closes for any other value.
        mNextShortVideoPlay?.let {item ->
            if (!HomeActivity.isOpen) {
                HomeActivity.open(this)
            }
            if(item.fromChannel == "fameink") {
                VideoActivity.open(
                    this,
                    item.playletId
                )
            } else if(item.fromChannel == "Pangel") {
                open(
                    this,
                    item.playletId
                )
            }
            // super.finish skips this class's finish override, since the home screen was already
            // handled just above.
            super.finish()
        }
    }




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pads the status bar for the player view, starts billing for purchases posted back as
        // Refresh_Pay, and logs the page view.
        StatusBarUtil.setStatusBarForView(this, 0, binding.videoItemPlayer)
        BillingManager.getInstance().initialize(this, App.handler)
        App.fireBaseInstance.logEvent(
            "page_short_video", Bundle()
        )

        // Starts loading the ad for the same unlock_short_play key that unlockByAdVideo passes to
        // AdLoadingDialog.
        VideoAdForShortWebUtil.getInstance().loadJuanBingAd("unlock_short_play")
    }
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Granted or not, the notification permission reply opens the next series.
        if (requestCode == NotificationUtil.notificationsPermission) {
            if ((grantResults.isNotEmpty()) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                openNextVideo()
            } else {
                openNextVideo()
            }
        }
    }



}
