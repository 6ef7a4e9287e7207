package com.jalvilia.util;

import android.app.Activity;
import android.view.View;

/**
 * Helper for toggling system UI visibility (fullscreen / immersive mode).
 * Encapsulates direct {@code SYSTEM_UI_FLAG_*} manipulation.
 */
public abstract class SystemUiHelper {

    /**
     * Adds the given system UI flags to the decor view's current visibility.
     *
     * @param activity Owning activity whose window decor view is modified.
     * @param flags    One or more {@code View.SYSTEM_UI_FLAG_*} values to add.
     */
    public static void addSystemUiFlags(Activity activity, int flags) {
        View decorView = activity.getWindow().getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | flags);
    }

    /**
     * Removes the given system UI flags from the decor view's current visibility.
     *
     * @param activity Owning activity whose window decor view is modified.
     * @param flags    One or more {@code View.SYSTEM_UI_FLAG_*} values to clear.
     */
    public static void clearSystemUiFlags(Activity activity, int flags) {
        View decorView = activity.getWindow().getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~flags);
    }

    /**
     * Enters sticky immersive fullscreen by hiding the status bar and laying the
     * content out behind it.
     *
     * @param activity Owning activity whose window decor view is modified.
     */
    public static void enterFullscreen(Activity activity) {
        addSystemUiFlags(activity, View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    /**
     * Exits fullscreen by clearing the status bar hide flag.
     *
     * @param activity Owning activity whose window decor view is modified.
     */
    public static void exitFullscreen(Activity activity) {
        clearSystemUiFlags(activity, View.SYSTEM_UI_FLAG_FULLSCREEN
        );
    }

    /**
     * Hides the navigation bar in sticky immersive mode, laying the content out behind it.
     *
     * @param activity Owning activity whose window decor view is modified.
     */
    public static void hideNavigation(Activity activity) {
        addSystemUiFlags(activity, View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // Hide Navigation
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE // do not alter the layout size
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
}
