/*
 * Serves as a base for bottom popups that, on Android 14 and later, hide the navigation bar while
 * shown and restore it on dismiss. onShow records the navigation check in isInitialThreeButtonNav,
 * and onDismiss reads that same flag, so the restore only happens when a hide was done.
 */
package com.jalvilia.widget.dialog;

import android.content.Context;
import android.os.Build;
import android.view.WindowInsets;

import androidx.annotation.NonNull;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.lxj.xpopup.core.BottomPopupView;

public abstract class BaseBottomPopupView extends BottomPopupView {
    private boolean isInitialThreeButtonNav;

    public BaseBottomPopupView(@NonNull Context context) {
        super(context);
    }

    public final boolean isThreeButtonNavigation() {
        // On Android 10 and later the answer is true when the insets are missing or the bottom
        // system gesture inset is non-zero. Below Android 10 it is always true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            WindowInsets windowInsets = getHostWindow().getDecorView().getRootWindowInsets();
            return windowInsets == null || windowInsets.getSystemGestureInsets().bottom != 0;
        }
        return true;
    }

    public final void hideNavigationBars() {
        if (getPopupImplView() == null) return;

        // The controller is tied to the host window, with the popup view as the anchor. Without an
        // inflated popup view both helpers return early.
        final WindowInsetsControllerCompat insetsControllerCompat = WindowCompat.getInsetsController(getHostWindow(), getPopupImplView());

        insetsControllerCompat.hide(WindowInsetsCompat.Type.navigationBars());

        // Lets the hidden bar reappear briefly when the user swipes from the screen edge.
        insetsControllerCompat.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }

    public final void showNavigationBars() {
        if (getPopupImplView() == null) return;

        final WindowInsetsControllerCompat insetsControllerCompat = WindowCompat.getInsetsController(getHostWindow(), getPopupImplView());

        insetsControllerCompat.show(WindowInsetsCompat.Type.navigationBars());
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        if (isInitialThreeButtonNav && Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            showNavigationBars();
        }
    }

    @Override
    public void onShow() {
        super.onShow();
        // The result is captured at show time, so dismiss makes the same choice even if navigation
        // settings change while the popup is open.
        isInitialThreeButtonNav = isThreeButtonNavigation();

        if (isInitialThreeButtonNav && Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            hideNavigationBars();
        }
    }

}
