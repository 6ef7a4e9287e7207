package com.sky.sea.util.dialog;

/** App-wide flags the home page checks before it shows a dialog or guide. */
public class AppStatus {
    public static boolean isDialogShowing;
    public static boolean isHomeForeground;
    public static boolean isTaskDialogShowing;
    public static boolean isGuideShowing;
    public static boolean isNewUserFlow;
}
