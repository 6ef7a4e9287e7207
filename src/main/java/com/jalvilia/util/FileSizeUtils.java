package com.jalvilia.util;

import java.io.File;

/** The older version's (com.sky) folder sizes for the "clear cache" menu row. */
public class FileSizeUtils {
    /** Bytes under a folder, counted through its sub-folders; 0 for a missing folder. */
    public static long getFolderSize(String path) {
        return getFolderSize(new File(path));
    }

    private static long getFolderSize(File file) {
        File[] files = file.listFiles();
        if (files == null) return file.isFile() ? file.length() : 0;
        long size = 0;
        for (File f : files) {
            size += getFolderSize(f);
        }
        return size;
    }

    public static String formatSize(long size) {
        return CacheUtilKt.getFormateSize(size);
    }
}
