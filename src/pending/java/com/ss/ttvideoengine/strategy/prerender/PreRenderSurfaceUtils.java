/*
 * Static helpers that take a SurfaceListener and a Surface, plus width and height for changes;
 * both bodies are empty, so the listener is never called and every argument is ignored.
 */
package com.ss.ttvideoengine.strategy.prerender;

import android.view.Surface;

public abstract class PreRenderSurfaceUtils {

    // Default implementation does nothing.
    public static void notifySurfaceChanged(PreRenderSurfaceHolder.SurfaceListener callback, Surface surface, int width, int height) {
    }

    // Default implementation does nothing.
    public static void notifySurfaceAvailable(PreRenderSurfaceHolder.SurfaceListener callback, Surface surface) {
    }

}
