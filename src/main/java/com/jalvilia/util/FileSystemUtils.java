package com.jalvilia.util;

import android.content.Context;

import java.io.File;

/** The older version's (com.sky) file-system helpers that MainApplication.initFileSystem calls. */
public class FileSystemUtils {
    public static boolean exists(File file) {
        return file.exists();
    }

    public static String getStorage(Context context) {
        return context.getFilesDir().getAbsolutePath();
    }

    /** Creates the first-run marker folder, so later starts are not first runs. */
    public static void init() {
        new File(FilePaths.firstDir).mkdirs();
    }
}
