/*
 * Makes the status bar transparent or gives it dark icons, overlays a black translucent strip of
 * status-bar height, and pushes a chosen view down by that height. applyTransparentStatusBar
 * chains these steps in order: transparent window flags, then the overlay, then a one-time top
 * margin on the fit view. Dark-icon setup first tries two vendor-specific flags through
 * reflection, swallowing their failures. It then applies the standard light-status-bar flag on API
 * 23 and above.
 */
package com.jalvilia.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.novel.jalvilia.R;

import java.lang.reflect.Field;

public abstract class StatusBarUtil {

    public static int getStatusBarHeight(Context context) {
        // If the platform dimen is absent, getIdentifier returns 0 and getDimensionPixelSize
        // throws.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return context.getResources().getDimensionPixelSize(resourceId);
    }

    public static void addTranslucentView(Activity activity, int i) {
        // Reuses the overlay found by its id, making a GONE one visible and recoloring it, so
        // repeated calls never stack a second overlay.
        ViewGroup viewGroup = (ViewGroup) activity.findViewById(android.R.id.content);
        View findViewById = viewGroup.findViewById(R.id.statusbarutil_translucent_view);
        if (findViewById != null) {
            if(findViewById.getVisibility() == View.GONE){
                findViewById.setVisibility(View.VISIBLE);
            }
            // Alpha i runs from 0 to 255 over black: 0 is invisible and 128 is about half-dark.
            findViewById.setBackgroundColor(Color.argb(i, 0, 0, 0));
        } else {
            // Appended as the last child, the overlay draws above the content added before it.
            viewGroup.addView(createTranslucentView(activity, i));
        }
    }

    public static View createTranslucentView(Activity activity, int i) {
        View createView = new View(activity);
        createView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity)));
        createView.setBackgroundColor(Color.argb(i, 0, 0, 0));
        createView.setId(R.id.statusbarutil_translucent_view);
        return createView;
    }


    public static void setMiuiStatusBarDarkMode(Activity activity, boolean darkMode) {
        Class<?> windowClass = activity.getWindow().getClass();
        try {
            Class<?> layoutParamsClass = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            int darkModeFlag = layoutParamsClass.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(layoutParamsClass);
            // setExtraFlags takes a value and a mask. With the flag as the mask, passing the flag
            // sets the bit and passing 0 clears it.
            windowClass.getMethod("setExtraFlags", new Class[]{Integer.TYPE, Integer.TYPE}).invoke(activity.getWindow(), new Object[]{darkMode ? Integer.valueOf(darkModeFlag) : 0, Integer.valueOf(darkModeFlag)});
        } catch (Exception e) {
        }
    }

    public static void setDarkStatusBar(Activity activity) {
        //更改小米状态栏字体颜色
        setMiuiStatusBarDarkMode(activity, true);
        //更改魅族状态栏字体颜色
        setMeizuStatusBarDarkIcon(activity, true);
        //更改6.0以上手机状态栏字体颜色
        if (Build.VERSION.SDK_INT >= 23) {
            // setSystemUiVisibility replaces the whole flag set rather than adding to it, so only
            // these two flags remain afterward.
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    public static void setStatusBarForView(Activity activity, int alpha, View fitView) {
        applyTransparentStatusBar(activity, alpha, fitView);
    }

    public static void setTransparentStatusBar(Activity activity) {
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        // The transparent color plus these flags let content draw beneath the status bar while
        // keeping the layout insets stable.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    public static void applyTransparentStatusBar(Activity activity, int alpha, View fitView) {
        setTransparentStatusBar(activity);
        addTranslucentView(activity, alpha);
        if (fitView != null) {
            Object tag = fitView.getTag(-123);
            // Tag key -123 marks a view that has already been shifted, so repeated calls add the
            // height only once.
            Boolean isSetted = tag != null && (Boolean) tag;
            if (!isSetted) {
                // The fit view's layout params must be MarginLayoutParams, or this cast throws.
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) fitView.getLayoutParams();
                // For example, a 72 px status bar turns a 16 px top margin into 88 px.
                params.setMargins(params.leftMargin,
                        params.topMargin + getStatusBarHeight(activity),
                        params.rightMargin,
                        params.bottomMargin);
                fitView.setTag(-123, Boolean.TRUE);
            }
        }
    }

    public static void setMeizuStatusBarDarkIcon(Activity activity, boolean canDarkIcon) {
        try {
            WindowManager.LayoutParams layoutParams = activity.getWindow()
                    .getAttributes();

            Class classLayoutParams = WindowManager.LayoutParams.class;
            Field darkFlag = classLayoutParams
                    .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");

            Field meizuFlags = classLayoutParams.getDeclaredField("meizuFlags");

            darkFlag.setAccessible(true);
            meizuFlags.setAccessible(true);

            int bit = darkFlag.getInt(null);

            int value = meizuFlags.getInt(layoutParams);

            // Sets or clears only the dark-icon bit and leaves the other bits in the field intact.
            if (canDarkIcon) {
                value |= bit;
            } else {
                value &= ~bit;
            }

            meizuFlags.setInt(layoutParams, value);
            activity.getWindow().setAttributes(layoutParams);
        } catch (Exception e) {
        }
    }
}
