/*
 * Adapter over the GSYVideoPlayer VideoAllCallBack interface. Each callback receives the media url
 * plus a varargs array of extra objects, and every body here ignores both. A subclass handed to
 * the player as its callback overrides just the events it reacts to; all other events arrive here
 * and are dropped without logging or side effects.
 */
package app.player.listener;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

/**
 * Implements every VideoAllCallBack method as an empty no-op, so a subclass overrides only the events
 * it cares about. The class is abstract, so it must be subclassed before use.
 */
public abstract class EmptyPlayerCallback implements VideoAllCallBack {

    /**
     * Neither prepare callback does anything, so a subclass that must react once the player is
     * prepared has to override these itself.
     */
    @Override
    public void onStartPrepared(String url, Object... objects) {

    }

    @Override
    public void onPrepared(String url, Object... objects) {

    }

    @Override
    public void onClickStartIcon(String url, Object... objects) {

    }

    @Override
    public void onClickStartError(String url, Object... objects) {

    }

    @Override
    public void onClickStop(String url, Object... objects) {

    }

    @Override
    public void onClickStopFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickResume(String url, Object... objects) {

    }

    @Override
    public void onClickResumeFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickStartThumb(String url, Object... objects) {

    }

    @Override
    public void onClickBlank(String url, Object... objects) {

    }

    @Override
    public void onClickBlankFullscreen(String url, Object... objects) {

    }

    /**
     * An error event passed here is discarded; a subclass that does not override this method sees
     * no playback failures.
     */
    @Override
    public void onPlayError(String url, Object... objects) {

    }

    @Override
    public void onAutoComplete(String url, Object... objects) {

    }

    @Override
    public void onComplete(String url, Object... objects) {

    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {

    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {

    }

    public void onEnterSmallWidget(String url, Object... objects) {

    }

    @Override
    public void onQuitSmallWidget(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekVolume(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekPosition(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekLight(String url, Object... objects) {

    }

    @Override
    public void onClickSeekbar(String url, Object... objects) {

    }

    @Override
    public void onClickSeekbarFullscreen(String url, Object... objects) {

    }
}
