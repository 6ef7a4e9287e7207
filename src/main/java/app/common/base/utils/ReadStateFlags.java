package app.common.base.utils;

/** Reader state shared across screens: isShowing is set while a reader popup is open (it skips the share popup). */
public final class ReadStateFlags {
    public static boolean isShowing = false;

    private ReadStateFlags() {
    }
}
