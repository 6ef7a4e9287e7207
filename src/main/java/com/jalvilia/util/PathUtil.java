package com.jalvilia.util;

import android.text.TextUtils;

/**
 * Pure helper for inspecting file paths without touching the filesystem.
 */
public abstract class PathUtil {

    /**
     * Returns {@code true} if the given string looks like a path containing a {@code /}
     * or {@code \} separator.
     *
     * @param str Candidate path string; may be {@code null}.
     * @return {@code true} when {@code str} is non-empty and contains {@code /} or {@code \}.
     */
    public static boolean containsPathSeparator(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        return str.indexOf("/") != -1 || str.indexOf("\\") != -1;
    }

    /**
     * Extracts the file name portion (text after the last {@code /} or {@code \}) from a
     * path. If the input is empty or contains no separator it is returned unchanged.
     *
     * @param str Path or file name; may be {@code null}.
     * @return The trailing file-name segment.
     */
    public static String getFileName(String str) {
        if (!TextUtils.isEmpty(str) && containsPathSeparator(str)) {
            int index = str.lastIndexOf('/');
            // fall back to a backslash separator
            if (index < 0) index = str.lastIndexOf("\\");
            if (index > -1 && index < str.length()) {
                str = str.substring(index + 1);
            }
        }
        return str;
    }

    /**
     * Returns the extension (including the {@code .}) of the file name in {@code path}, or
     * an empty string if no dot is found.
     *
     * @param path Full path or file name.
     * @return The substring starting at the last {@code .}, or {@code ""} when absent.
     */
    public static String getFileExtension(String path) {
        String fileName = getFileName(path);
        int index = fileName.lastIndexOf(".");
        return index < 0 ? "" : fileName.substring(index);
    }
}
