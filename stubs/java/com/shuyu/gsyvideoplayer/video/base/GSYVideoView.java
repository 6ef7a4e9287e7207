// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, CarGuo; not served): the playing part of a player view. It plays
// mUrl with android.media.MediaPlayer on a TextureView, keeps the state (CURRENT_STATE_*) and reports to
// mVideoAllCallBack, the progress and the state listeners. A subclass may play through a shared manager instead
// (getGSYVideoManager), which reports back through GSYMediaPlayerListener.
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.listener.GSYStateUiListener;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Plays with a separate android.media.MediaPlayer in each view, while the library plays every view
 * through one shared manager; getGSYVideoManager here returns the view itself. The cache flag and
 * speed have no effect, and no audio focus is requested, all unlike the library.
 */
public abstract class GSYVideoView extends FrameLayout implements GSYVideoViewBridge, GSYMediaPlayerListener {
    public static final int CURRENT_STATE_NORMAL = 0, CURRENT_STATE_PREPAREING = 1, CURRENT_STATE_PLAYING = 2,
            CURRENT_STATE_PLAYING_BUFFERING_START = 3, CURRENT_STATE_PAUSE = 5, CURRENT_STATE_AUTO_COMPLETE = 6,
            CURRENT_STATE_ERROR = 7;

    protected Context mContext;
    protected AudioManager mAudioManager;
    protected int mCurrentState = -1, mPlayPosition = -22, mBackUpPlayingBufferState = -1;
    protected long mSeekOnStart = -1;
    protected float mSpeed = 1;
    protected boolean mLooping, mCache, mIfCurrentIsFullscreen, mStartAfterPrepared = true, mHadPlay;
    protected File mCachePath;
    protected String mOverrideExtension;
    protected AudioManager.OnAudioFocusChangeListener onAudioFocusChangeListener = focusChange -> { };
    protected String mUrl, mOriginUrl, mTitle, mPlayTag = "";
    protected Map<String, String> mMapHeadData = new HashMap<>();
    protected VideoAllCallBack mVideoAllCallBack;
    protected GSYVideoProgressListener mGSYVideoProgressListener;
    protected GSYStateUiListener mGSYStateUiListener;
    protected ViewGroup mTextureViewContainer;
    protected Surface mSurface;
    protected MediaPlayer mMediaPlayer;
    private final Runnable mProgressTask = new Runnable() {
        @Override
        public void run() {
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                long pos = getGSYVideoManager().getCurrentPosition(), duration = getGSYVideoManager().getDuration();
                setProgressAndTime(duration > 0 ? pos * 100 / duration : 0, pos, duration);
                postDelayed(this, 300);
            }
        }
    };

    public GSYVideoView(Context context) {
        this(context, null);
    }

    public GSYVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public abstract int getLayoutId();

    protected void init(Context context) {
        mContext = context;
        mAudioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        if (getLayoutId() != 0) inflate(context, getLayoutId(), this);
        int id = getResources().getIdentifier("surface_container", "id", context.getPackageName());
        mTextureViewContainer = id == 0 ? null : findViewById(id);
        if (mTextureViewContainer == null) {
            mTextureViewContainer = new FrameLayout(context);
            addView(mTextureViewContainer, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mOriginUrl = mUrl = url;
        mCache = cacheWithPlay;
        mTitle = title;
        setStateAndUi(CURRENT_STATE_NORMAL);
        return true;
    }

    protected void prepareVideo() {
        startPrepare();
    }

    /** Creates the surface and the media player and starts preparing mUrl. */
    protected void startPrepare() {
        releaseMediaPlayer();
        if (mVideoAllCallBack != null) mVideoAllCallBack.onStartPrepared(mOriginUrl, mTitle, this);
        TextureView texture = new TextureView(getContext());
        texture.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture st, int w, int h) {
                mSurface = new Surface(st);
                if (mMediaPlayer != null) mMediaPlayer.setSurface(mSurface);
                onSurfaceAvailable(mSurface);
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture st, int w, int h) {}

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture st) { return true; }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture st) { onSurfaceUpdated(mSurface); }
        });
        mTextureViewContainer.removeAllViews();
        mTextureViewContainer.addView(texture, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mMediaPlayer = new MediaPlayer();
        mMediaPlayer.setLooping(mLooping);
        mMediaPlayer.setOnPreparedListener(mp -> onPrepared());
        mMediaPlayer.setOnCompletionListener(mp -> onAutoCompletion());
        mMediaPlayer.setOnErrorListener((mp, what, extra) -> { onError(what, extra); return true; });
        try {
            mMediaPlayer.setDataSource(getContext(), Uri.parse(mUrl), mMapHeadData);
            setStateAndUi(CURRENT_STATE_PREPAREING);
            mMediaPlayer.prepareAsync();
        } catch (Exception e) {
            onError(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    public void startPlayLogic() {
        prepareVideo();
    }

    @Override
    public void onPrepared() {
        if (mCurrentState != CURRENT_STATE_PREPAREING) return;
        if (mVideoAllCallBack != null) mVideoAllCallBack.onPrepared(mOriginUrl, mTitle, this);
        if (mStartAfterPrepared) startAfterPrepared(); else setStateAndUi(CURRENT_STATE_PAUSE);
    }

    protected void startAfterPrepared() {
        if (mSeekOnStart > 0) {
            getGSYVideoManager().seekTo(mSeekOnStart);
            mSeekOnStart = 0;
        }
        getGSYVideoManager().start();
        mHadPlay = true;
        setStateAndUi(CURRENT_STATE_PLAYING);
    }

    @Override
    public void onAutoCompletion() {
        setStateAndUi(CURRENT_STATE_AUTO_COMPLETE);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onAutoComplete(mOriginUrl, mTitle, this);
    }

    @Override
    public void onError(int what, int extra) {
        getGSYVideoManager().releaseMediaPlayer();
        setStateAndUi(CURRENT_STATE_ERROR);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onPlayError(mOriginUrl, mTitle, this);
    }

    protected void onSurfaceAvailable(Surface surface) {}

    protected void onSurfaceUpdated(Surface surface) {}

    protected void setStateAndUi(int state) {
        mCurrentState = state;
        if (state == CURRENT_STATE_PLAYING) post(mProgressTask);
        if (mGSYStateUiListener != null) mGSYStateUiListener.onStateChanged(state);
    }

    protected void setProgressAndTime(long progress, long currentTime, long totalTime) {
        // The buffered percent is always passed as 0 here, where the library reports the real one.
        if (mGSYVideoProgressListener != null) mGSYVideoProgressListener.onProgress(progress, 0, currentTime, totalTime);
    }

    public int getCurrentState() { return mCurrentState; }

    public void setSeekOnStart(long seekOnStart) { mSeekOnStart = seekOnStart; }

    public void setLooping(boolean looping) { mLooping = looping; }

    public void setPlayTag(String playTag) { mPlayTag = playTag; }

    public void setPlayPosition(int playPosition) { mPlayPosition = playPosition; }

    public void setMapHeadData(Map<String, String> mapHeadData) { if (mapHeadData != null) mMapHeadData = mapHeadData; }

    public void setVideoAllCallBack(VideoAllCallBack callBack) { mVideoAllCallBack = callBack; }

    public void setGSYVideoProgressListener(GSYVideoProgressListener listener) { mGSYVideoProgressListener = listener; }

    public void setGSYStateUiListener(GSYStateUiListener listener) { mGSYStateUiListener = listener; }

    public void setStartAfterPrepared(boolean startAfterPrepared) { mStartAfterPrepared = startAfterPrepared; }

    /** The media player this view plays through. */
    public GSYVideoViewBridge getGSYVideoManager() { return this; }

    @Override
    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            getGSYVideoManager().pause();
            setStateAndUi(CURRENT_STATE_PAUSE);
        }
    }

    @Override
    public void onVideoResume() {
        onVideoResume(true);
    }

    @Override
    public void onVideoResume(boolean seek) {
        // The seek argument is ignored; the library's resume can seek back to the position saved
        // at pause.
        if (mCurrentState == CURRENT_STATE_PAUSE) {
            getGSYVideoManager().start();
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
    }

    /** The manager played something else: this view goes back to its normal state. */
    @Override
    public void onCompletion() {
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    @Override
    public void onBackFullscreen() {
    }

    public void release() {
        getGSYVideoManager().releaseMediaPlayer();
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    protected void releaseVideos() {
        release();
    }

    @Override public void start() { if (mMediaPlayer != null) mMediaPlayer.start(); }

    @Override public void pause() { if (mMediaPlayer != null) mMediaPlayer.pause(); }

    @Override public void stop() { if (mMediaPlayer != null) mMediaPlayer.stop(); }

    @Override public void seekTo(long time) { if (mMediaPlayer != null) mMediaPlayer.seekTo((int) time); }

    @Override public boolean isPlaying() { return mCurrentState == CURRENT_STATE_PLAYING; }

    @Override
    public long getCurrentPosition() {
        return mMediaPlayer != null && mCurrentState >= CURRENT_STATE_PLAYING ? mMediaPlayer.getCurrentPosition() : 0;
    }

    @Override
    public long getDuration() {
        return mMediaPlayer != null && mCurrentState >= CURRENT_STATE_PLAYING ? mMediaPlayer.getDuration() : 0;
    }

    @Override
    public void releaseMediaPlayer() {
        removeCallbacks(mProgressTask);
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }
}
