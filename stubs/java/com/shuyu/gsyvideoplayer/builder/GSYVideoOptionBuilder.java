// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, CarGuo; not served): collects a player's settings and applies them
// to a player view with build.
package com.shuyu.gsyvideoplayer.builder;

import com.shuyu.gsyvideoplayer.listener.GSYStateUiListener;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import java.util.Map;

/**
 * Collects a subset of the library builder's options; build copies some of them onto the player
 * and calls setUp last, which leaves the player in the normal state.
 */
public class GSYVideoOptionBuilder {
    protected String mUrl, mVideoTitle = "", mPlayTag = "";
    protected int mPlayPosition = -22;
    protected long mSeekOnStart = -1;
    protected boolean mCacheWithPlay, mLooping, mIsTouchWiget = true, mRotateViewAuto, mLockLand, mShowFullAnimation, mNeedLockFull,
            mStartAfterPrepared = true;
    protected Map<String, String> mMapHeadData;
    protected VideoAllCallBack mVideoAllCallBack;
    protected GSYVideoProgressListener mGSYVideoProgressListener;
    protected GSYStateUiListener mGSYStateUiListener;

    public GSYVideoOptionBuilder setUrl(String url) { mUrl = url; return this; }

    public GSYVideoOptionBuilder setVideoTitle(String title) { mVideoTitle = title; return this; }

    public GSYVideoOptionBuilder setPlayTag(String playTag) { mPlayTag = playTag; return this; }

    public GSYVideoOptionBuilder setPlayPosition(int playPosition) { mPlayPosition = playPosition; return this; }

    public GSYVideoOptionBuilder setSeekOnStart(long seekOnStart) { mSeekOnStart = seekOnStart; return this; }

    public GSYVideoOptionBuilder setCacheWithPlay(boolean cacheWithPlay) { mCacheWithPlay = cacheWithPlay; return this; }

    public GSYVideoOptionBuilder setLooping(boolean looping) { mLooping = looping; return this; }

    public GSYVideoOptionBuilder setIsTouchWiget(boolean isTouchWiget) { mIsTouchWiget = isTouchWiget; return this; }

    public GSYVideoOptionBuilder setRotateViewAuto(boolean rotateViewAuto) { mRotateViewAuto = rotateViewAuto; return this; }

    public GSYVideoOptionBuilder setLockLand(boolean lockLand) { mLockLand = lockLand; return this; }

    public GSYVideoOptionBuilder setShowFullAnimation(boolean showFullAnimation) { mShowFullAnimation = showFullAnimation; return this; }

    public GSYVideoOptionBuilder setNeedLockFull(boolean needLockFull) { mNeedLockFull = needLockFull; return this; }

    public GSYVideoOptionBuilder setStartAfterPrepared(boolean startAfterPrepared) { mStartAfterPrepared = startAfterPrepared; return this; }

    public GSYVideoOptionBuilder setMapHeadData(Map<String, String> mapHeadData) { mMapHeadData = mapHeadData; return this; }

    public GSYVideoOptionBuilder setVideoAllCallBack(VideoAllCallBack callBack) { mVideoAllCallBack = callBack; return this; }

    public GSYVideoOptionBuilder setGSYVideoProgressListener(GSYVideoProgressListener listener) { mGSYVideoProgressListener = listener; return this; }

    public GSYVideoOptionBuilder setGSYStateUiListener(GSYStateUiListener listener) { mGSYStateUiListener = listener; return this; }

    /**
     * Unlike the library's build, the touch, auto-rotate, landscape-lock, fullscreen-animation and
     * lock-fullscreen settings stay in the builder and are never passed to the player.
     */
    public void build(GSYBaseVideoPlayer player) {
        player.setPlayTag(mPlayTag);
        player.setPlayPosition(mPlayPosition);
        player.setSeekOnStart(mSeekOnStart);
        player.setLooping(mLooping);
        player.setMapHeadData(mMapHeadData);
        player.setStartAfterPrepared(mStartAfterPrepared);
        player.setVideoAllCallBack(mVideoAllCallBack);
        player.setGSYVideoProgressListener(mGSYVideoProgressListener);
        player.setGSYStateUiListener(mGSYStateUiListener);
        player.setUp(mUrl, mCacheWithPlay, mVideoTitle);
    }
}
