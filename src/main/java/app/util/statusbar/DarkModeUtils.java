/*
 * Switches the status bar between dark and light icon styles, choosing per ROM between
 * vendor-specific reflection and the standard system UI visibility flags. applyDarkMode is the
 * entry point: it asks RomUtils for the ROM type, sends Flyme and older MIUI builds through
 * reflection, and sends newer MIUI and AOSP through applyLightStatusBarFlags. The vendor paths
 * first set layout flags with applyBaseUiFlags and fall back to applyLightStatusBarFlags when
 * reflection throws. setSystemUiVisibility replaces the whole flag set, so whichever of these
 * calls runs last decides the final visibility flags.
 */
package app.util.statusbar;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * DarkModeUtils
 */
public abstract class DarkModeUtils {

    /**
     * 设置状态栏图标为深色和魅族特定的文字风格
     * 可以用来判断是否为Flyme用户
     *
     * @param window 需要设置的窗口
     * @param dark   是否把状态栏文字及图标颜色设置为深色
     * @return boolean 成功执行返回true
     */
    public static boolean setMeizuDarkMode(Activity window, boolean showBgColor, boolean setMode, boolean lightStatusBarCompat, boolean dark) {
        // Stays false unless the reflective flag write reaches setAttributes; a null activity
        // skips everything and returns false.
        boolean result = false;
        if (window != null) {
            // Layout flags are set before the vendor flag, so they stay in place even if the
            // reflection below fails.
            applyBaseUiFlags(window, showBgColor, setMode);
            try {
                WindowManager.LayoutParams lp = window.getWindow().getAttributes();
                // If either field is missing, getDeclaredField throws and control jumps to the
                // standard-flag fallback in the catch.
                Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                // The bit comes from a static field, so no instance is passed; the flags word is
                // read from this window's own parameters.
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                // Only the one bit changes: with value 0b1010 and bit 0b0100, dark gives 0b1110
                // and light gives 0b1010, so other vendor flags are kept.
                if (dark) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                // Writing the parameters back is what makes the window apply the changed flag.
                window.getWindow().setAttributes(lp);
                result = true;

                // Flyme 7 and later also get the standard light-status-bar flags, which replace
                // the visibility flags set by applyBaseUiFlags; result stays true either way.
                if (RomUtils.getFlymeVersion() >= 7) {
                    applyLightStatusBarFlags(window, showBgColor, setMode, lightStatusBarCompat, dark);
                }
            } catch (Exception e) {
                // The method returns whatever result held when the exception was thrown, which is
                // false when the reflection itself failed.
                applyLightStatusBarFlags(window, showBgColor, setMode, lightStatusBarCompat, dark);
            }
        }
        return result;
    }

    /**
     * Sets layout flags only, with no icon colour: (true, true) sets LAYOUT_STABLE alone; both
     * false, or showBgColor false with setMode true, add LAYOUT_FULLSCREEN; showBgColor true with
     * setMode false changes nothing.
     */
    public static void applyBaseUiFlags(Activity window, boolean showBgColor, boolean setMode) {
        if (showBgColor && setMode) { //白背景配深色模式
            window.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else if (!showBgColor && !setMode) {
            window.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else if (!showBgColor && setMode) {//全屏沉浸式
            window.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    /**
     * 设置亮色状态栏
     */
    public static void applyLightStatusBarFlags(Activity window, boolean showBgColor, boolean setMode, boolean lightStatusBarCompat, boolean dark) {
        // Every branch replaces the whole visibility set, so layout flags from applyBaseUiFlags
        // survive only where they are repeated here. Exceptions are swallowed, so callers get no
        // sign of failure.
        try {
            // With lightStatusBarCompat the layout flags follow the same three combinations as
            // applyBaseUiFlags, with LIGHT_STATUS_BAR added for dark; showBgColor true with
            // setMode false sets nothing.
            if (lightStatusBarCompat) {
                if (showBgColor && setMode) { //白背景配深色模式
                    // LIGHT_STATUS_BAR needs API 23 (M); on older versions the dark request is
                    // dropped and only the layout flags are set.
                    if (dark && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        window.getWindow().getDecorView().setSystemUiVisibility(
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);// 状态栏亮色且黑色字体
                    } else {
                        window.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                    }
                } else if (!showBgColor && !setMode) { //状态栏透明配白色图标
                    if (dark && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        window.getWindow().getDecorView().setSystemUiVisibility(
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR |
                                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);// 沉浸式且黑色字体
                    } else {
                        window.getWindow().getDecorView().setSystemUiVisibility(
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                    }
                } else if (!showBgColor && setMode) {//全屏沉浸式
                    if (dark && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        window.getWindow().getDecorView().setSystemUiVisibility(
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR |
                                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                    } else {
                        window.getWindow().getDecorView().setSystemUiVisibility(
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                    }
                }

            } else {
                // Without lightStatusBarCompat any layout flags are cleared, leaving only the
                // light-status-bar flag or nothing.
                View decorView = window.getWindow().getDecorView();
                if (dark && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                } else {
                    // SYSTEM_UI_FLAG_VISIBLE is 0, so this clears every visibility flag.
                    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                }
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * 设置状态栏图标为深色和MIUI特定的文字风格
     *
     * @param dark true 则把状态栏文字及图标颜色设置为深色
     */
    public static boolean setMiuiDarkMode(Activity window, boolean setMode, boolean showbgColor, boolean lightStatusBarCompat, boolean dark) {
        // Layout flags go first so they remain if the MIUI lookup below fails.
        applyBaseUiFlags(window, setMode, showbgColor);
        Window darkFontWindow = window.getWindow();
        Class<? extends Window> clazz = darkFontWindow.getClass();
        try {
            // The MIUI LayoutParams class and the window's setExtraFlags method are looked up by
            // name; if either lookup throws, the catch applies the standard flags instead.
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            int darkModeFlag = field.getInt(layoutParams);
            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
            // The same flag always goes in the second argument; only the first argument switches
            // between the flag and 0 with dark.
            extraFlagField.invoke(window.getWindow(), dark ? darkModeFlag : 0, darkModeFlag);//设置或清除黑色字体
            return true;
        } catch (Exception e) {
            applyLightStatusBarFlags(window, setMode, showbgColor, lightStatusBarCompat, dark);
            // false tells the caller the MIUI path failed, even though the fallback flags were
            // applied.
            return false;
        }
    }

    /**
     * 应用黑色字体 深色模式
     */
    public static void applyDarkMode(Activity activity, boolean showBgColor, boolean setMode, boolean lightStatusBarCompat, boolean dark) {
        // The ROM type is cached after the first lookup, so later calls do no property reads.
        switch (RomUtils.getRomType()) {
            case RomUtils.ROM_MIUI:
                // MIUI version code 7 and later takes the standard flags; earlier codes use the
                // MIUI reflection path.
                if (RomUtils.getMiuiVersionCode() >= 7) {
                    applyLightStatusBarFlags(activity, showBgColor, setMode, lightStatusBarCompat, dark);
                } else {
                    setMiuiDarkMode(activity, showBgColor, setMode, lightStatusBarCompat, dark);
                }
                break;
            case RomUtils.ROM_FLYME:
                setMeizuDarkMode(activity, showBgColor, setMode, lightStatusBarCompat, dark);
                break;
            case RomUtils.ROM_AOSP:
                applyLightStatusBarFlags(activity, showBgColor, setMode, lightStatusBarCompat, dark);
                break;
            // Any other type, ROM_OTHER included, leaves the status bar untouched.
            default:
                break;
        }
    }
}
