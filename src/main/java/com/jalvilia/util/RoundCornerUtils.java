package com.jalvilia.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * Sizes for drawing: dp to pixels (the corner radii of images are given in dp) and the screen size.
 */
public abstract class RoundCornerUtils {

    public static int dp2px(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** The corner radius in pixels for a radius in dp; the callers name it in these three ways. */
    public static int getRoundRadius(Context context, int dp) {
        return dp2px(context, dp);
    }

    public static int getCornerRadius(Context context, int dp) {
        return dp2px(context, dp);
    }

    public static int roundCorners(Context context, int dp) {
        return dp2px(context, dp);
    }

    /** The width and height the app's window may use. */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** The whole display, system bars included. */
    public static int getRealScreenWidth(Context context) {
        return realMetrics(context).widthPixels;
    }

    public static int getRealScreenHeight(Context context) {
        return realMetrics(context).heightPixels;
    }

    private static DisplayMetrics realMetrics(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealMetrics(metrics);
        return metrics;
    }
}
