/*
 * Configures status and navigation bar transparency, colours and icon style for an activity's
 * window. applyStatusBarStyle, also reached through setColors, picks one of three layouts from two
 * show flags. It clears the translucent flags, hands icon and layout flags to
 * DarkModeUtils.applyDarkMode and then sets the bar colours. setTranslucent and
 * setTransparentStatusBar use the translucent-flag approach instead, adding transparent
 * placeholder views sized from BarMetrics to the decor view. setTransparentStatusBar also turns
 * off fitsSystemWindows on the first content child and requests fresh insets.
 */
package app.util.statusbar;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.util.AndroidRuntimeException;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;

import util.BarMetrics;

/**
 * StatusBarUtils
 */
public abstract class StatusBarUtils {

    /**
     * 设置透明状态栏。
     */
    public static void setTranslucent(Activity activity) {
        // The system's translucent flag takes over the status bar area, and a transparent
        // placeholder view of the bar's height is added to the decor view.
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        addFakeStatusBarView(activity);

        // navigation bar
        if (BarMetrics.hasNavigationBar(activity)) {
            // The navigation bar is made translucent, with a placeholder, only when BarMetrics
            // reports one.
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            addNavigationBarView(activity);
        }

    }

    /**
     * 设置 状态栏、导航栏颜色
     */
    public static void setColors(AppCompatActivity activity, int statusBarColor, int navigationBarColor, boolean translucent) {
        // Both show flags false select the fully transparent branch of applyStatusBarStyle, and
        // translucent is passed on as the dark-icon request.
        applyStatusBarStyle(activity, false, false, statusBarColor, navigationBarColor, translucent);
    }

    public static void addFakeStatusBarView(Activity activity) {
        Window window = activity.getWindow();
        ViewGroup viewGroup = (ViewGroup) window.getDecorView();
        View fakeStatusBarView = viewGroup.findViewWithTag("TAG_FAKE_STATUS_BAR_VIEW");
        if (fakeStatusBarView == null) {
            fakeStatusBarView = new View(activity);
            // The placeholder is full width (-1 is MATCH_PARENT) and exactly the status bar
            // height, pinned to the top of the decor view.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, BarMetrics.getStatusBarHeight(activity));
            params.gravity = Gravity.TOP;
            fakeStatusBarView.setLayoutParams(params);
            fakeStatusBarView.setVisibility(View.VISIBLE);
            fakeStatusBarView.setTag("TAG_MARGIN_ADDED");
            viewGroup.addView(fakeStatusBarView);
        }
        // The background is set to transparent on every call, whether the view was just created or
        // found.
        fakeStatusBarView.setBackgroundColor(Color.TRANSPARENT);
    }

    public static void addNavigationBarView(Activity activity) {
        Window window = activity.getWindow();

        ViewGroup viewGroup = (ViewGroup) window.getDecorView();
        // Looked up by the same tag a new view is given below, so repeated calls reuse one
        // placeholder instead of stacking views.
        View navigationBarView = viewGroup.findViewWithTag("TAG_NAVIGATION_BAR_VIEW");

        // 创建一个占位BarView
        if (navigationBarView == null) {
            navigationBarView = new View(activity);
            navigationBarView.setTag("TAG_NAVIGATION_BAR_VIEW");
            viewGroup.addView(navigationBarView);
        }

        // Layout is recomputed on every call, so a bar that moved between the bottom and the side
        // gets new dimensions.
        FrameLayout.LayoutParams layoutParams;
        if (BarMetrics.isNavigationBarAtBottom(activity)) {
            layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, BarMetrics.getNavigationBarHeight(activity));
            layoutParams.gravity = Gravity.BOTTOM;
        } else {
            // A side navigation bar: the bar's width and full height, placed at the END edge.
            layoutParams = new FrameLayout.LayoutParams(BarMetrics.getNavigationBarWidth(activity), FrameLayout.LayoutParams.MATCH_PARENT);
            layoutParams.gravity = Gravity.END;
        }

        navigationBarView.setLayoutParams(layoutParams);
        navigationBarView.setBackgroundColor(Color.TRANSPARENT);
        navigationBarView.setVisibility(View.VISIBLE);
    }

    /**
     * 是否设置透明 fitsSystemWindows
     *
     * @param mdarkText 是否深色图标
     */
    public static void setTransparentStatusBar(Activity activity, boolean mdarkText) {
        Window window = activity.getWindow();
        int apiVersion = Build.VERSION.SDK_INT;

        // clear TRANSLUCENT 标志。
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS together with a cleared translucent flag is what lets
        // setStatusBarColor take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(Color.TRANSPARENT);// 设置透明色

        View decorView = window.getDecorView();
        // LIGHT_STATUS_BAR exists from API 23; both branches add LAYOUT_FULLSCREEN so content
        // draws under the transparent bar.
        if (apiVersion >= 23) {
            if (mdarkText) { // 深色图标
                int flag = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR |
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                ;
                decorView.setSystemUiVisibility(flag);
            } else { // 白色图标
                int flag = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                ;
                window.getDecorView().setSystemUiVisibility(flag);
            }
        } else {
            if (mdarkText) {
                // Below API 23 dark icons cannot be requested by flag, so the translucent approach
                // is used; this adds back the FLAG_TRANSLUCENT_STATUS cleared above.
                setTranslucent(activity);
            } else {
                int flag = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                window.getDecorView().setSystemUiVisibility(flag);
            }

        }

        // Activity根内容View 设置 fitsSystemWindows
        ViewGroup contentView = (ViewGroup) window.findViewById(android.R.id.content);
        // An empty content frame has no child, and then the insets step is skipped.
        View contentViewChild = contentView.getChildAt(0);
        if (contentViewChild != null) {
            // Turning off fitsSystemWindows stops the content root from padding itself for the
            // bar, and requestApplyInsets makes it lay out again with that setting.
            contentViewChild.setFitsSystemWindows(false);
            ViewCompat.requestApplyInsets(contentViewChild);
        }
    }

    /**
     * The two show flags pick the branch. A statusBarColor of 0 becomes the lightStatusBarCompat
     * argument. requestFeature after content is set is skipped; any other exception is printed, and
     * the colors are then not applied.
     */
    public static void applyStatusBarStyle(AppCompatActivity activity, boolean navigationShowBgColor,
                                           boolean statusShowBgColor, int statusBarColor, int navigationBarColor, boolean lightStatus) {
        // Nothing is rolled back if a step throws: flags set before the exception stay set.
        try {
            Window window = activity.getWindow();
            if (navigationShowBgColor && statusShowBgColor) {//全不透明
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                        | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                // (true, true) sets LAYOUT_STABLE without LAYOUT_FULLSCREEN; the
                // background-drawing flag is added after the translucent flags are cleared, so the
                // colours set below can show.
                DarkModeUtils.applyDarkMode(activity, true, true, statusBarColor == 0, lightStatus);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            } else if (!navigationShowBgColor && !statusShowBgColor) {//全透明
                // Below API 23 a light status bar cannot be requested by flag, so this falls back
                // to translucent bars with placeholders; the colours are still set after the
                // branch.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M && lightStatus) {
                    setTranslucent(activity);
                } else {
                    // requestFeature must run before the activity's content is set; afterwards it is skipped.
                    try {
                        window.requestFeature(Window.FEATURE_NO_TITLE);
                    } catch (AndroidRuntimeException e) {
                        e.printStackTrace();
                    }
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                            | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                    // (false, false) adds LAYOUT_FULLSCREEN, so content draws under the status
                    // bar.
                    DarkModeUtils.applyDarkMode(activity, false, false, statusBarColor == 0, lightStatus);
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                }
            } else {
                if (navigationShowBgColor) { //只有状态栏透明，不支持
                    // Returning here also skips the colour calls at the end, so this combination
                    // changes nothing.
                    return;
                }
                try {
                    window.requestFeature(Window.FEATURE_NO_TITLE);
                } catch (AndroidRuntimeException e) {
                    e.printStackTrace();
                }
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                        | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                // (false, true) yields the same visibility flags as the transparent branch; the
                // two differ only in the early-return check and the pre-API-23 fallback.
                DarkModeUtils.applyDarkMode(activity, false, true, statusBarColor == 0, lightStatus);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            }

            // Reached by every branch except the early return above.
            window.setStatusBarColor(statusBarColor);
            window.setNavigationBarColor(navigationBarColor);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
