// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, CarGuo; not served): turns the screen with a fullscreen
// player. The host has no sensor to follow: leaving fullscreen needs no turn back (no delay).
package com.shuyu.gsyvideoplayer.utils;

public class OrientationUtils {
    private boolean mEnable = true;

    /** Turns back to portrait; returns the delay (ms) before the normal player may show again. */
    public int backToProtVideo() {
        return 0;
    }

    public void setEnable(boolean enable) {
        mEnable = enable;
    }

    public boolean isEnable() {
        return mEnable;
    }

    public void releaseListener() {
    }
}
