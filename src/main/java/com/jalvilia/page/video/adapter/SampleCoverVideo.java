/*
 * A GSYVideoPlayer view that shows a Glide-loaded cover, draws media3 subtitle cues, and routes
 * player management to the PlayerController singleton. Playback starts only when the url given to
 * setUrlWithCallback is non-empty; otherwise the EmptyUrlListener is told. startPrepare hands the
 * previous manager listener an onCompletion, registers this view, and passes subTitle along with
 * the source. Entering fullscreen copies the cover and the animation flag to the new instance and
 * reports it through FullscreenCallback, and restoring the normal view reports through the same
 * callback.
 */
package com.jalvilia.page.video.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.media3.common.Player;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.ui.CaptionStyleCompat;
import androidx.media3.ui.SubtitleView;

import com.bumptech.glide.Glide;
import com.novel.jalvilia.R;
import com.jalvilia.widget.PLayErrorView;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import java.util.HashMap;

import moe.codeest.enviews.ENPlayView;

import com.bumptech.glide.request.RequestOptions;

import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import player.video.PlayerLogger;
import player.video.PlayerSettings;

import videomanager.FullscreenCallback;
import videomanager.PlayerController;

@UnstableApi
public class SampleCoverVideo extends StandardGSYVideoPlayer implements Player.Listener {

    public ImageView thumbImage;
    public SubtitleView subtitleView;
    /**
     * startWindowFullscreen uses coverUrl when it is set and falls back to coverRes only when
     * coverUrl is null. A coverRes of 0 means no resource cover.
     */
    public String coverUrl;
    /**
     * startPlayLogic checks only whether this field is empty. prepare is given mUrl, which this
     * field does not set.
     */
    public String url;
    public String subTitle = "";
    public int coverRes = 0;
    public int placeholderRes;

    public SampleCoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SampleCoverVideo(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_layout_cover;
    }

    @Override
    public int getSmallId() {
        return R.id.small_id;
    }

    @Override
    public int getFullId() {
        return R.id.full_id;
    }

    @Override
    public void init(Context context) {
        // super.init has to run first, because the views looked up below come from the layout it
        // inflates from getLayoutId.
        super.init(context);
        thumbImage = findViewById(R.id.thumbImage);
        // The start view does not start playback itself; it only reports onClickBlank to the
        // callback, and with no callback the tap does nothing.
        findViewById(R.id.start_View).setOnClickListener(this::onStartClick);
        // mThumbImageViewLayout starts visible only for mCurrentState values -1, 0 and 7.
        if ((this.mCurrentState == -1 || this.mCurrentState == 0 || this.mCurrentState == 7) && this.mThumbImageViewLayout != null) {
            this.mThumbImageViewLayout.setVisibility(VISIBLE);
        }
        subtitleView = findViewById(R.id.sub_title_view);
        // White text on transparent background and window, with a black drop shadow and the
        // default typeface. The size is then fixed at 30 dip instead of scaling.
        CaptionStyleCompat captionStyleCompat =
                new CaptionStyleCompat(
                        Color.WHITE,
                        Color.TRANSPARENT,
                        Color.TRANSPARENT,
                        CaptionStyleCompat.EDGE_TYPE_DROP_SHADOW,
                        Color.BLACK,
                        Typeface.DEFAULT);
        subtitleView.setStyle(captionStyleCompat);
        subtitleView.setFixedTextSize(TypedValue.COMPLEX_UNIT_DIP, 30);
    }

    public final void onStartClick(View view) {
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onClickBlank(mOriginUrl, mTitle, this);
        }
    }

    @Override
    public void setViewShowState(View view, int visibility) {
        // Requests to hide mThumbImageViewLayout are dropped here. It is hidden only by the direct setVisibility
        // calls in onSurfaceUpdated and onSurfaceAvailable.
        if (view == mThumbImageViewLayout && visibility != View.VISIBLE) {
            return;
        }
        super.setViewShowState(view, visibility);
    }

    @Override
    public boolean backFromFull(Context context) {
        return PlayerController.backFromFull(context);
    }

    public void loadCover(String url, int res) {
        // url and res are kept so startWindowFullscreen can load the same cover into the fullscreen copy.
        coverUrl = url;
        placeholderRes = res;
        // Glide's frame option is given in microseconds, so a video URL yields the frame at 1
        // second. The same res serves as both placeholder and error image.
        RequestOptions options = new RequestOptions()
                .frame(1000000L)
                .centerCrop()
                .error(res)
                .placeholder(res);

        // The options are installed as defaults on the application-context RequestManager instead
        // of being applied to this request alone. The load is tied to the application context, not
        // to an Activity lifecycle.
        Glide.with(getContext().getApplicationContext())
                .setDefaultRequestOptions(options)
                .load(url)
                .into(thumbImage);
    }

    @Override
    public void changeUiToNormal() {
        super.changeUiToNormal();
        // After the base reset, the start button and bottom bar are forced visible again.
        setViewShowState(mStartButton, View.VISIBLE);
        setViewShowState(mBottomContainer, View.VISIBLE);
    }

    @Override
    public void changeUiToPauseShow() {
        super.changeUiToPauseShow();
    }

    @Override
    public void changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow();
        PlayerLogger.logDefault("Sample changeUiToPlayingBufferingShow");
    }

    @Override
    public void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        PlayerLogger.logDefault("Sample changeUiToPreparingShow");
    }

    @Override
    public void startAfterPrepared() {
        super.startAfterPrepared();
        PlayerLogger.logDefault("Sample startAfterPrepared");
    }

    @Override
    public void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        PlayerLogger.logDefault("Sample changeUiToPlayingShow");
        // While playing, the start button is hidden but the bottom bar stays visible.
        setViewShowState(mStartButton, View.INVISIBLE);
        setViewShowState(mBottomContainer, View.VISIBLE);
    }

    @Override
    public void updateStartImage() {
        View startButton = mStartButton;
        if (startButton instanceof ENPlayView) {
            ENPlayView enPlayView = (ENPlayView) startButton;
            enPlayView.setDuration(500);
            // mCurrentState 2 gives the pause look, 7 the error look, and any other value the play look.
            if (mCurrentState == 2) {
                enPlayView.play();
            } else if (mCurrentState == 7) {
                enPlayView.pause();
            } else {
                enPlayView.pause();
            }
        } else if (startButton instanceof ImageView) {
            ImageView imageView = (ImageView) startButton;
            if (mCurrentState == 2) {
                imageView.setImageResource(R.drawable.video_click_pause_selector);
            } else if (mCurrentState == 7) {
                imageView.setImageResource(R.drawable.video_click_error_selector);
            } else {
                imageView.setImageResource(R.drawable.video_click_play_selector);
            }
        } else if (startButton instanceof PLayErrorView) {
            PLayErrorView pLayErrorView = (PLayErrorView) startButton;
            if (mCurrentState == 2) {
                pLayErrorView.showNothing();
            } else if (mCurrentState == 7) {
                pLayErrorView.showError();
            } else {
                pLayErrorView.showPasue();
            }
        }
    }

    @Override
    public void startPlayLogic() {
        // TextUtils.isEmpty treats null and "" alike. With no listener set, an empty url silently
        // does nothing, and the base start logic is skipped either way.
        if (TextUtils.isEmpty(url)) {
            if (emptyUrlListener != null) {
                emptyUrlListener.emptyUrl();
            }
            return;
        }
        super.startPlayLogic();
    }

    @Override
    public void startPrepare() {
        // The player listener registered earlier gets onCompletion before this view replaces it
        // further down. Registering first would send this view its own onCompletion.
        if (getGSYVideoManager().getPlayerListener() != null) {
            getGSYVideoManager().getPlayerListener().onCompletion();
        }

        if (mVideoAllCallBack != null) {
            PlayerLogger.logDefault("onStartPrepared");
            mVideoAllCallBack.onStartPrepared(mOriginUrl, mTitle, this);
        }

        getGSYVideoManager().setPlayerListener(this);
        getGSYVideoManager().setPlayTag(mPlayTag);
        getGSYVideoManager().setPlayPosition(mPlayPosition);
        //播放焦点
        mAudioManager.requestAudioFocus(onAudioFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);

        try {
            Context context = mContext;
            // The screen is kept on only when the context is an Activity. Any exception is printed
            // and preparation goes on.
            if (context instanceof Activity) {
                ((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        mBackUpPlayingBufferState = -1;

        // A null mMapHeadData is replaced by an empty map, so prepare never gets null for it. subTitle
        // goes along with the source.
        getGSYVideoManager().prepare(mUrl, subTitle, this, mMapHeadData == null ? new HashMap<>() : mMapHeadData,
                mLooping, mSpeed, mCache, mCachePath, mOverrideExtension);

        setStateAndUi(1);
    }

    @Override
    public void releaseVideos() {
        // Releasing is left entirely to PlayerController.releaseAll instead of the base behavior.
        PlayerController.releaseAll();
    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean full, boolean isShowToast) {
        // The base builds the fullscreen copy. It is cast to SampleCoverVideo so the cover can be
        // reloaded on it, and the controller's callback is cast to FullscreenCallback to announce
        // it.
        GSYBaseVideoPlayer player = super.startWindowFullscreen(context, full, isShowToast);

        SampleCoverVideo sampleCoverVideo = (SampleCoverVideo) player;
        if (coverUrl != null) {
            sampleCoverVideo.loadCover(coverUrl, placeholderRes);
        } else if (coverRes != 0) {
            sampleCoverVideo.setCoverResource(coverRes, placeholderRes);
        }

        ((FullscreenCallback) PlayerController.instance().getCallback()).onFullscreenCreated(sampleCoverVideo);

        return player;
    }

    @Override
    public void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        // On top of the base parameters, mShowFullAnimation is copied, so the copy uses the same
        // animation setting when it later leaves fullscreen.
        super.cloneParams(from, to);
        SampleCoverVideo source = (SampleCoverVideo) from;
        ((SampleCoverVideo) to).mShowFullAnimation = source.mShowFullAnimation;
    }

    /**
     * Only stores the values; nothing is loaded or started until startPlayLogic runs.
     */
    public void setUrlWithCallback(final String url, EmptyUrlListener listener) {
        this.url = url;
        this.emptyUrlListener = listener;
    }

    public EmptyUrlListener emptyUrlListener;

    public interface EmptyUrlListener {
        void emptyUrl();
    }

    @Override
    public void clearFullscreenLayout() {

        // Nothing happens unless mFullAnimEnd is set.
        if (!mFullAnimEnd) {
            return;
        }
        mIfCurrentIsFullscreen = false;

        OrientationUtils holder = mOrientationUtils;
        int time = 0;
        if (holder != null) {
            // The returned value serves as the postDelayed delay in milliseconds before backToNormal runs.
            time = holder.backToProtVideo();
            holder.setEnable(false);
            holder = mOrientationUtils;
            if (holder != null) {
                holder.releaseListener();
            }
            // Cleared after its listener is released, so later calls do not reuse this
            // OrientationUtils.
            mOrientationUtils = null;
        }

        // With mShowFullAnimation false, backToNormal runs at once with no delay.
        if (!mShowFullAnimation) {
            time = 0;
        }

        // The fullscreen player is looked up by getFullId in the Activity's content view. If it is
        // found, its mIfCurrentIsFullscreen is cleared to match this one.
        SampleCoverVideo sampleCoverVideo = (SampleCoverVideo) ((ViewGroup) CommonUtil.scanForActivity(getContext()).findViewById(Window.ID_ANDROID_CONTENT)).findViewById(getFullId());
        if (sampleCoverVideo != null) {
            sampleCoverVideo.mIfCurrentIsFullscreen = false;
        }

        // For example, if backToProtVideo returns 300 and mShowFullAnimation is true, backToNormal
        // runs 300 ms later through postDelayed. A zero delay calls it at once on the current
        // thread.
        if(time == 0) {
            backToNormal();
        } else {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    backToNormal();
                }
            },time);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        super.onStartTrackingTouch(seekBar);
    }


    @Override
    public void onSurfaceUpdated(Surface surface) {
        super.onSurfaceUpdated(surface);
        // Unlike onSurfaceAvailable, this hide does not depend on the retry count.
        if (mThumbImageViewLayout != null) {
            if (mThumbImageViewLayout.getVisibility() == View.VISIBLE) {
                mThumbImageViewLayout.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onSurfaceAvailable(Surface surface) {
        super.onSurfaceAvailable(surface);
        // With a retry count of zero, mThumbImageViewLayout is left as it is here.
        if (PlayerSettings.getRetryCount() != 0) {
            if (mThumbImageViewLayout != null) {
                if (mThumbImageViewLayout.getVisibility() == View.VISIBLE) {
                    mThumbImageViewLayout.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    /**
     * The new value is read only by the next startPrepare, so it does not affect a source that is
     * already prepared.
     */
    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    @Override
    public void resolveNormalVideoShow(View thumbImageViewLayout, ViewGroup topContainer, GSYVideoPlayer gsyVideoPlayer) {
        super.resolveNormalVideoShow(thumbImageViewLayout, topContainer, gsyVideoPlayer);
        SampleCoverVideo sampleCoverVideo = (SampleCoverVideo) gsyVideoPlayer;
        ((FullscreenCallback) PlayerController.instance().getCallback()).onFullscreenRestored(sampleCoverVideo);
    }

    /**
     * The resource is shown directly, without Glide. coverUrl is not cleared, so if loadCover ran
     * earlier, fullscreen still reloads the URL cover. The placeholder is stored only for that
     * fullscreen copy.
     */
    public void setCoverResource(int res, int placeholder) {
        coverRes = res;
        placeholderRes = placeholder;
        thumbImage.setImageResource(res);
    }


    public ViewGroup getBottomContainer() {
        return mBottomContainer;
    }

    public SeekBar getSeekBar() {
        return mProgressBar;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public SubtitleView getSubtitleView() {
        return subtitleView;
    }

    @Override
    public PlayerController getGSYVideoManager() {
        // Every call passes the application context to the singleton before returning it, so each
        // manager access made by the base class goes through this initialization.
        PlayerController.instance().initContext(getContext().getApplicationContext());
        return PlayerController.instance();
    }

    @Override
    public void onCues(CueGroup cueGroup) {
        // Each CueGroup replaces the cues shown so far. Cues that arrive before init has found
        // subtitleView are dropped.
        if (this.subtitleView != null) {
            this.subtitleView.setCues(cueGroup.cues);
        }
    }
}
