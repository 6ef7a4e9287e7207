// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, CarGuo; not served): the controls of a player view (start button,
// seek bar, title, back and fullscreen buttons, found by the ids start, progress, title, back,
// fullscreen, layout_bottom and thumb in its layout) and its fullscreen copy.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * Puts the library's control layer into this one class and finds the controls by id name at run
 * time. Its fullscreen copy does not share a running player as in the library: the normal player
 * is released, and the copy prepares the url again.
 */
public abstract class GSYBaseVideoPlayer extends GSYVideoView implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    protected View mStartButton, mThumbImageViewLayout;
    protected SeekBar mProgressBar;
    protected TextView mTitleTextView;
    protected ImageView mBackButton, mFullscreenButton;
    protected ViewGroup mBottomContainer;
    protected boolean mShowFullAnimation, mFullAnimEnd = true;
    protected com.shuyu.gsyvideoplayer.utils.OrientationUtils mOrientationUtils;

    public GSYBaseVideoPlayer(Context context) {
        super(context);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T find(String name) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        return id == 0 ? null : (T) findViewById(id);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        mStartButton = find("start");
        mProgressBar = find("progress");
        mTitleTextView = find("title");
        mBackButton = find("back");
        mFullscreenButton = find("fullscreen");
        mBottomContainer = find("layout_bottom");
        mThumbImageViewLayout = find("thumb");
        if (mStartButton != null) mStartButton.setOnClickListener(this);
        if (mProgressBar != null) mProgressBar.setOnSeekBarChangeListener(this);
        if (mTextureViewContainer != null) mTextureViewContainer.setOnClickListener(this);
    }

    @Override
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        super.setUp(url, cacheWithPlay, title);
        if (mTitleTextView != null) mTitleTextView.setText(title);
        return true;
    }

    @Override
    public void onClick(View v) {
        if (v == mStartButton) {
            if (mVideoAllCallBack != null) mVideoAllCallBack.onClickStartIcon(mOriginUrl, mTitle, this);
            if (mCurrentState == CURRENT_STATE_PLAYING) onVideoPause();
            else if (mCurrentState == CURRENT_STATE_PAUSE) onVideoResume();
            else startPlayLogic();
        } else if (v == mTextureViewContainer && mVideoAllCallBack != null) {
            // Only reports the tap; the library's player also shows or hides its controls on it.
            mVideoAllCallBack.onClickBlank(mOriginUrl, mTitle, this);
        }
    }

    @Override
    protected void setStateAndUi(int state) {
        super.setStateAndUi(state);
        if (state == CURRENT_STATE_NORMAL) changeUiToNormal();
        else if (state == CURRENT_STATE_PREPAREING) changeUiToPreparingShow();
        else if (state == CURRENT_STATE_PLAYING) changeUiToPlayingShow();
        else if (state == CURRENT_STATE_PLAYING_BUFFERING_START) changeUiToPlayingBufferingShow();
        else if (state == CURRENT_STATE_PAUSE) changeUiToPauseShow();
        else if (state == CURRENT_STATE_AUTO_COMPLETE) changeUiToCompleteShow();
        else if (state == CURRENT_STATE_ERROR) changeUiToError();
        updateStartImage();
    }

    protected void changeUiToNormal() {
        setViewShowState(mThumbImageViewLayout, VISIBLE);
        setViewShowState(mStartButton, VISIBLE);
    }

    protected void changeUiToPreparingShow() {
        setViewShowState(mStartButton, INVISIBLE);
    }

    protected void changeUiToPlayingShow() {
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
        setViewShowState(mStartButton, VISIBLE);
    }

    protected void changeUiToPlayingBufferingShow() {
        setViewShowState(mStartButton, INVISIBLE);
    }

    protected void changeUiToPauseShow() {
        setViewShowState(mStartButton, VISIBLE);
    }

    protected void changeUiToCompleteShow() {
        setViewShowState(mThumbImageViewLayout, VISIBLE);
        setViewShowState(mStartButton, VISIBLE);
    }

    protected void changeUiToError() {
        setViewShowState(mStartButton, VISIBLE);
    }

    @Override
    protected void setProgressAndTime(long progress, long currentTime, long totalTime) {
        super.setProgressAndTime(progress, currentTime, totalTime);
        if (mProgressBar != null) mProgressBar.setProgress((int) progress);
    }

    protected void updateStartImage() {}

    protected void setViewShowState(View view, int visibility) {
        if (view != null) view.setVisibility(visibility);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {}

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {}

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        seekTo(getDuration() * seekBar.getProgress() / 100);
    }

    public View getStartButton() { return mStartButton; }

    public TextView getTitleTextView() { return mTitleTextView; }

    public ImageView getBackButton() { return mBackButton; }

    public ImageView getFullscreenButton() { return mFullscreenButton; }

    /**
     * Both ids are View.NO_ID here, unlike the library's GSYVideoPlayer. The fullscreen copy
     * therefore gets no id, and backFromFull returns false unless a subclass overrides getFullId.
     */
    public int getSmallId() { return View.NO_ID; }

    public int getFullId() { return View.NO_ID; }

    protected static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) context = ((ContextWrapper) context).getBaseContext();
        return (Activity) context;
    }

    /** Copies the player's settings to another (its fullscreen copy and back). */
    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        to.mUrl = from.mUrl;
        to.mOriginUrl = from.mOriginUrl;
        to.mTitle = from.mTitle;
        to.mPlayTag = from.mPlayTag;
        to.mPlayPosition = from.mPlayPosition;
        to.mMapHeadData = from.mMapHeadData;
        to.mLooping = from.mLooping;
        to.mVideoAllCallBack = from.mVideoAllCallBack;
        to.mGSYVideoProgressListener = from.mGSYVideoProgressListener;
        to.mGSYStateUiListener = from.mGSYStateUiListener;
        to.mShowFullAnimation = from.mShowFullAnimation;
        to.mSeekOnStart = from.getCurrentPosition() > 0 ? from.getCurrentPosition() : from.mSeekOnStart;
    }

    /** Shows a copy of this player over the activity's content, playing on from the same position. */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // The actionBar and statusBar arguments are ignored, so no bars are hidden, unlike in the
        // library.
        try {
            GSYBaseVideoPlayer full = getClass().getConstructor(Context.class).newInstance(activityOf(context));
            full.setId(getFullId());
            full.mIfCurrentIsFullscreen = true;
            cloneParams(this, full);
            boolean playing = mCurrentState == CURRENT_STATE_PLAYING;
            release();
            ViewGroup content = activityOf(context).findViewById(android.R.id.content);
            content.addView(full, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (full.mVideoAllCallBack != null) full.mVideoAllCallBack.onEnterFullscreen(mOriginUrl, mTitle, full);
            if (playing) full.startPlayLogic();
            return full;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Removes the fullscreen copy shown by startWindowFullscreen; returns whether there was one. */
    protected boolean backFromFull(Context context) {
        return removeFullscreen(context);
    }

    private boolean removeFullscreen(Context context) {
        ViewGroup content = activityOf(context).findViewById(android.R.id.content);
        View full = getFullId() == View.NO_ID ? null : content.findViewById(getFullId());
        if (!(full instanceof GSYBaseVideoPlayer)) return false;
        ((GSYBaseVideoPlayer) full).release();
        content.removeView(full);
        resolveNormalVideoShow(full, content, this instanceof GSYVideoPlayer ? (GSYVideoPlayer) this : null);
        return true;
    }

    /** Leaves fullscreen (the manager's back press reaches the fullscreen copy here). */
    @Override
    public void onBackFullscreen() {
        clearFullscreenLayout();
    }

    /** Leaves fullscreen: called on the fullscreen copy (its back button). */
    protected void clearFullscreenLayout() {
        backToNormal();
    }

    protected void backToNormal() {
        removeFullscreen(getContext());
    }

    /** After the fullscreen copy oldF left vp, for the normal player gsyVideoPlayer. */
    protected void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        // Only reports onQuitFullscreen; the library's version also moves the video back to the
        // normal player, which here stays in the normal state that release left it in.
        if (mVideoAllCallBack != null) mVideoAllCallBack.onQuitFullscreen(mOriginUrl, mTitle, this);
    }
}
