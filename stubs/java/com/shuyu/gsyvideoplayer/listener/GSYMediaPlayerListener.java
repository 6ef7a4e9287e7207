// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, CarGuo; not served): what a shared player manager reports
// to the player view that plays through it.
package com.shuyu.gsyvideoplayer.listener;

public interface GSYMediaPlayerListener {
    void onPrepared();

    void onAutoCompletion();

    void onCompletion();

    void onError(int what, int extra);

    void onVideoPause();

    void onVideoResume();

    void onVideoResume(boolean seek);

    void onBackFullscreen();
}
