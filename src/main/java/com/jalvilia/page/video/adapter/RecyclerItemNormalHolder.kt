/*
 * Binds one short-video episode to a GSY video player inside a pager item. onBind picks a stream
 * URL from the saved resolution, sets up the option builder with progress, state and completion
 * listeners, and builds it onto the player before it sets the cover and the URL. The progress
 * listener posts cross-screen events through EventChannel and opens vote dialogs from static state
 * shared on VideoActivity. lastCurrentPosition lives on the holder, not on one bind, so a rebind
 * after a resolution change can seek back to it.
 */
package com.jalvilia.page.video.adapter

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.media3.common.util.UnstableApi
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.mvvm.mmkv.MMKVUtils
import com.example.mvvm.utils.AppUtils
import com.novel.jalvilia.R
import com.jalvilia.net.response.DetailShortSeriesResp
import com.jalvilia.net.response.PlayletInfo
import com.jalvilia.page.video.VideoActivity
import com.jalvilia.page.video.dialog.VoteSubtitleDialog
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView.CURRENT_STATE_PLAYING
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import eventbus.EventChannel
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack

@UnstableApi
class RecyclerItemNormalHolder(v: View) : BaseViewHolder(v) {
    /**
     * Player view looked up in init from R.id.video_item_player; each onBind reconfigures it
     * through the builder.
     */
    var gsyVideoPlayer: SampleCoverVideo
    /**
     * One builder per holder, reused across binds, so the settings build applies come from the
     * latest onBind.
     */
    var gsyVideoOptionBuilder: GSYVideoOptionBuilder
    var context: Context

    /**
     * Last playback position in ms from the progress listener; it survives rebinds of this holder
     * and is read after build when VideoActivity.isChangeResolution is set.
     */
    private var lastCurrentPosition = 0L

    /**
     * Hooked to the fullscreen button in onBind, which hides that button right after.
     */
    private fun resolveFullBtn(standardGSYVideoPlayer: StandardGSYVideoPlayer) {
        standardGSYVideoPlayer.startWindowFullscreen(context, true, true)
    }

    /**
     * position is the adapter position; it is the payload of the check_next_is_vip and
     * save_watched_record events, so listeners know which episode sent them.
     */
    fun onBind(position: Int, videoModel: PlayletInfo, detailShortSeriesResp: DetailShortSeriesResp?) {
        // Stays empty when playletUrlList is empty or no entry has a URL; the empty value still
        // goes to the builder and to setUrlWithCallback.
        var source1 = ""
        if (videoModel.playletUrlList.isNotEmpty()) {
            // Saved short_resolution is read with the series' episodesQuality as default, and
            // "720p" when the response is null.
            val resolution = MMKVUtils.getString("short_resolution", detailShortSeriesResp?.episodesQuality ?: "720p")
            // Example: saved "1080p" with entries for 720p and 1080p picks the 1080p URL; if
            // nothing matches, the first entry's URL is used.
            val chooseEpisode = if (resolution.isNotEmpty())
                videoModel.playletUrlList.filter { resolution == it.episodesQuality }.firstOrNull()
            else null
            when {
                chooseEpisode?.episodesUrl != null -> {
                    source1 = chooseEpisode.episodesUrl
                }

                videoModel.playletUrlList.size > 0 && videoModel.playletUrlList[0].episodesUrl != null -> {
                    source1 = videoModel.playletUrlList[0].episodesUrl
                }
            }
        }
        // Local to this bind and captured by the progress lambda, so each event below fires once
        // per play-through.
        var hasCheckedNextIsVip = false
        var savedWatchedRecord = false
        val httpHeaders = HashMap<String, String>()
        if (videoModel.subtitlesUrl !== null) {
            gsyVideoPlayer.setSubTitle(videoModel.subtitlesUrl)
        }
        // The play tag joins episode id and URL, so the same episode at another resolution gets a
        // different tag; the play position is the adapter position.
        gsyVideoOptionBuilder
            .setIsTouchWiget(false)
            .setUrl(source1)
            .setCacheWithPlay(true)
            .setRotateViewAuto(true)
            .setLockLand(true)
            .setPlayTag("${videoModel.playletEpisodesId}_${source1}")
            .setMapHeadData(httpHeaders)
            .setShowFullAnimation(true)
            .setNeedLockFull(true)
            .setPlayPosition(position)
            .setGSYVideoProgressListener { progress: Long, _: Long, currentPosition: Long, duration: Long ->
                gsyVideoPlayer.getSeekBar().setProgress(progress.toInt())
                lastCurrentPosition = currentPosition
                // A position under 2 s, or progress under 2 on the scale fed to the seek bar,
                // counts as a restart and re-arms both one-shot events.
                if (currentPosition < 2000 || progress < 2) {
                    savedWatchedRecord = false
                    hasCheckedNextIsVip = false
                }
                // Fires once when 11 s or less remain: with duration 300000 it posts at
                // currentPosition 289000 or later.
                if (!hasCheckedNextIsVip && duration - currentPosition <= 11 * 1000L) {
                    hasCheckedNextIsVip = true
                    EventChannel.get("check_next_is_vip", Int::class.javaObjectType).post(position)
                }
                // After 20 s of playback this episode is reported for the watched record, once per
                // play-through.
                if (!savedWatchedRecord && currentPosition >= 20 * 1000L) {
                    savedWatchedRecord = true
                    EventChannel.get("save_watched_record", Int::class.javaObjectType).post(position)
                }

                // Vote handling runs only when the user id is non-empty; otherwise subtitle
                // visibility is left as it is.
                if (AppUtils.getUserId().isNotEmpty()) {
                    // Popups apply only when the series asks for them and VideoActivity's shared
                    // vote info targets this same episode.
                    if (detailShortSeriesResp != null && detailShortSeriesResp.shouldPopup
                        && VideoActivity.votePopupInfoResp != null && VideoActivity.votePopupInfoResp?.playletEpisodesId == videoModel.playletEpisodesId) {
                        if (VideoActivity.isShowVoteToday) {
                            VideoActivity.votePopupInfoResp?.let { vote ->
                                val iterator = vote.currentVotes.iterator()
                                var hasVote = false
                                while (iterator.hasNext()) {
                                    val votePop = iterator.next()
                                    // A pending vote sets hasVote when the position is from 1 s
                                    // before its start to 1 s after its end, and voteLastShowTime
                                    // plus (voteInterval − 1) s falls before the wall-clock time
                                    // that window ends. Example: interval 30, last shown at T, now
                                    // T+20 s, 5 s left before the end: T+29 s is not before T+26
                                    // s, so no vote.
                                    if (!votePop.hasShownVotePopup && votePop.startTimeMillis != 0L && currentPosition >= votePop.startTimeMillis - 1000L && currentPosition <= votePop.endTimeMillis + 1000L &&
                                        VideoActivity.voteLastShowTime + (vote.voteInterval - 1L) * 1000L < System.currentTimeMillis() + votePop.endTimeMillis + 1000L - currentPosition
                                    ) {
                                        hasVote = true
                                    }
                                    // Within 1 s after a vote's end it is marked shown, the dialog
                                    // opens only if context is an Activity, and it is removed
                                    // through the iterator so the list can change mid-loop.
                                    if (!votePop.hasShownVotePopup && votePop.endTimeMillis != 0L && votePop.endTimeMillis <= currentPosition && currentPosition <= votePop.endTimeMillis + 1000) {
                                        votePop.hasShownVotePopup = true
                                        (context as? Activity?)?.let { activity ->
                                            VoteSubtitleDialog.open(
                                                activity, videoModel.playletId, videoModel.playletEpisodesId, votePop, vote.voteInterval
                                            )
                                        }
                                        iterator.remove() // ✅ 正确删除
                                        // At most one dialog per progress tick; votes after it are
                                        // checked on later ticks, and hasVote then reflects only
                                        // the votes seen before the break.
                                        break
                                    }
                                }
                                // Subtitles are hidden while a vote window is active.
                                gsyVideoPlayer.subtitleView.visibility = if (hasVote) View.INVISIBLE else View.VISIBLE
                            }
                        } else {
                            gsyVideoPlayer.subtitleView.visibility = View.VISIBLE
                        }
                    } else {
                        gsyVideoPlayer.subtitleView.visibility = View.VISIBLE
                    }
                }
            }
            .setGSYStateUiListener {
                // State 2 posts 1 to VideoState_Activity; every other state posts 2.
                if (it == 2) {
                    EventChannel.get("VideoState_Activity", Int::class.javaObjectType).post(1)
                } else {
                    EventChannel.get("VideoState_Activity", Int::class.javaObjectType).post(2)
                }
            }
            .setVideoAllCallBack(object : GSYSampleCallBack() {

                override fun onAutoComplete(url: String, vararg objects: Any?) {
                    super.onAutoComplete(url, *objects)
                    // A finished episode asks the next_page listener to move on, with an empty
                    // payload.
                    EventChannel.get("next_page", String::class.java).post("")
                }

                override fun onClickBlank(url: String?, vararg objects: Any?) {
                    super.onClickBlank(url, *objects)
                    // A tap on empty space is handed to the start button's click, whatever the
                    // current state.
                    if (gsyVideoPlayer.currentState == CURRENT_STATE_PLAYING) gsyVideoPlayer.startButton.callOnClick()
                    else gsyVideoPlayer.startButton.callOnClick()
                }

                override fun onClickStartIcon(url: String?, vararg objects: Any?) {
                    super.onClickStartIcon(url, *objects)
                }
            })
            .build(gsyVideoPlayer)
        // Runs after build and uses the position from this holder's previous bind, only when
        // something had played.
        if (VideoActivity.isChangeResolution && lastCurrentPosition > 0) {
            gsyVideoPlayer.setSeekOnStart(lastCurrentPosition)
        }

        // Title, back and fullscreen buttons are hidden for the in-list player.
        gsyVideoPlayer.getTitleTextView().visibility = View.GONE
        gsyVideoPlayer.getBackButton().visibility = View.GONE
        gsyVideoPlayer.getFullscreenButton().setOnClickListener { v -> resolveFullBtn(gsyVideoPlayer) }
        gsyVideoPlayer.getFullscreenButton().visibility = View.GONE
        //封面的支持
        gsyVideoPlayer.loadCover(detailShortSeriesResp?.photo, 0)


        gsyVideoPlayer.getBackButton().setOnClickListener { v ->
            (context as android.app.Activity).finish()
        }
        // When SampleCoverVideo calls emptyUrl, play_button_short is posted with an empty payload.
        gsyVideoPlayer.setUrlWithCallback(source1, object : SampleCoverVideo.EmptyUrlListener {
            override fun emptyUrl() {
                EventChannel.get("play_button_short", String::class.java).post("")
            }
        })


    }

    /**
     * Runs before any onBind; context and player both come from the item view.
     */
    init {
        context = v.context
        gsyVideoPlayer = v.findViewById<View>(R.id.video_item_player) as SampleCoverVideo
        gsyVideoOptionBuilder = GSYVideoOptionBuilder()
    }
}
