package com.jalvilia.util;

import java.io.File;

/** The older version's (com.sky) folder sizes for the "clear cache" menu row. */
public class FileSizeUtils {
    /** Bytes under a folder, counted through its sub-folders; 0 for a missing folder. */
    public static long getFolderSize(String path) {
        return CacheUtilKt.getFolderSize(new File(path));
    }

    public static String formatSize(long size) {
        return CacheUtilKt.getFormateSize(size);
    }
}
