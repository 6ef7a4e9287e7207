// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, CarGuo; not served): what a player reports to its
// owner (each with the url and the title and player as objects); every method does nothing by default.
package com.shuyu.gsyvideoplayer.listener;

/**
 * Every method has an empty default body here; in the library these methods are abstract, so a
 * class implementing this interface directly must define each one there.
 */
public interface VideoAllCallBack {
    default void onStartPrepared(String url, Object... objects) {}

    default void onPrepared(String url, Object... objects) {}

    default void onClickStartIcon(String url, Object... objects) {}

    default void onClickStartError(String url, Object... objects) {}

    default void onClickStop(String url, Object... objects) {}

    default void onClickStopFullscreen(String url, Object... objects) {}

    default void onClickResume(String url, Object... objects) {}

    default void onClickResumeFullscreen(String url, Object... objects) {}

    default void onClickStartThumb(String url, Object... objects) {}

    default void onClickBlank(String url, Object... objects) {}

    default void onClickBlankFullscreen(String url, Object... objects) {}

    default void onPlayError(String url, Object... objects) {}

    default void onAutoComplete(String url, Object... objects) {}

    default void onComplete(String url, Object... objects) {}

    default void onEnterFullscreen(String url, Object... objects) {}

    default void onQuitFullscreen(String url, Object... objects) {}

    default void onEnterSmallWidget(String url, Object... objects) {}

    default void onQuitSmallWidget(String url, Object... objects) {}

    default void onTouchScreenSeekVolume(String url, Object... objects) {}

    default void onTouchScreenSeekPosition(String url, Object... objects) {}

    default void onTouchScreenSeekLight(String url, Object... objects) {}

    default void onClickSeekbar(String url, Object... objects) {}

    default void onClickSeekbarFullscreen(String url, Object... objects) {}
}
