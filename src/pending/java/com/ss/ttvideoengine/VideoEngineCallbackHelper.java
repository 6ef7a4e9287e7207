/*
 * Static methods that each take a VideoEngineCallback along with engine, surface, error or event
 * data, and act on none of it: every body is empty except two, which return fixed values. No state
 * is held, so the methods can be called in any order and from any thread. Null arguments cause no
 * exception, because no argument is dereferenced. The class is abstract and declares no instance
 * members, so it is reached only through its static methods.
 */
package com.ss.ttvideoengine;

import android.view.Surface;

import com.ss.texturerender.VideoSurface;

import java.util.Map;

public abstract class VideoEngineCallbackHelper {
    /**
     * Returns 0 whatever is passed. Neither the VideoSurface nor the Surface is touched, so a
     * caller that branches on the result always takes the same branch.
     */
    public static int prepareSurface(VideoEngineCallback videoEngineCallback, TTVideoEngine tTVideoEngine, VideoSurface videoSurface, Surface surface) {
        return 0;
    }

    public static void onEngineReady(VideoEngineCallback videoEngineCallback, TTVideoEngine tTVideoEngine) {
    }

    public static void onOptionsChanged(VideoEngineCallback videoEngineCallback, Map map) {
    }

    /**
     * Always returns null, so a caller must be ready for a null key; for example, calling equals
     * on the result would throw a NullPointerException.
     */
    public static String getCallbackKey(VideoEngineCallback videoEngineCallback) {
        return null;
    }

    /**
     * The two long values and the map are ignored, and nothing is read from or written into the
     * map.
     */
    public static void onPlaybackInfo(VideoEngineCallback videoEngineCallback, TTVideoEngine tTVideoEngine, int i, long j, long j2, Map map) {
    }

    public static void onVideoSizeChanged(VideoEngineCallback videoEngineCallback, int i, int i2) {
    }

    public static void onPlaybackStateChanged(VideoEngineCallback videoEngineCallback, TTVideoEngine tTVideoEngine, int i) {
    }

    public static void onSurfaceSizeChanged(VideoEngineCallback videoEngineCallback, int i, int i2, int i3) {
    }

    public static void onBufferEnd(VideoEngineCallback videoEngineCallback, int i) {
    }

    public static void onPrepareStateChanged(VideoEngineCallback videoEngineCallback, TTVideoEngine tTVideoEngine, int i) {
    }

    public static void onError(VideoEngineCallback videoEngineCallback, com.ss.ttvideoengine.utils.Error error, String str) {
    }

    public static void onLog(VideoEngineCallback videoEngineCallback, int i, String str, String str2) {
    }

    public static void onSeekComplete(VideoEngineCallback videoEngineCallback, TTVideoEngine tTVideoEngine, int i) {
    }

    /**
     * Neither the event code nor the map is examined, so no entry in the map changes what happens.
     */
    public static void onEvent(VideoEngineCallback videoEngineCallback, int i, Map map) {
    }

    public static void onFatalError(VideoEngineCallback videoEngineCallback, com.ss.ttvideoengine.utils.Error error) {
    }

    public static void onRetry(VideoEngineCallback videoEngineCallback, int i) {
    }

    public static void onPlay(VideoEngineCallback videoEngineCallback, TTVideoEngine tTVideoEngine) {
    }

    public static void onPause(VideoEngineCallback videoEngineCallback, TTVideoEngine tTVideoEngine) {
    }

    public static void onStop(VideoEngineCallback videoEngineCallback, TTVideoEngine tTVideoEngine) {
    }

    public static void onSpeedChanged(VideoEngineCallback videoEngineCallback, int i) {
    }

    public static void onResolutionChanged(VideoEngineCallback videoEngineCallback, Resolution resolution, int i) {
    }

    public static void onFirstFrame(VideoEngineCallback videoEngineCallback, TTVideoEngine tTVideoEngine) {
    }

    public static void onProgressUpdate(VideoEngineCallback videoEngineCallback, TTVideoEngine tTVideoEngine, int i) {
    }

    public static void onLoopComplete(VideoEngineCallback videoEngineCallback, TTVideoEngine tTVideoEngine) {
    }

    public static void onQualityChanged(VideoEngineCallback videoEngineCallback, TTVideoEngine tTVideoEngine, int i) {
    }

    public static void onRelease(VideoEngineCallback videoEngineCallback, TTVideoEngine tTVideoEngine) {
    }

    public static void onLayoutChanged(VideoEngineCallback videoEngineCallback, int i, int i2) {
    }

    public static void onReset(VideoEngineCallback videoEngineCallback, TTVideoEngine tTVideoEngine) {
    }

    public static void onFrameSizeChanged(VideoEngineCallback videoEngineCallback, TTVideoEngine tTVideoEngine, int i, int i2) {
    }
}
