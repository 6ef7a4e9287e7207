package com.jalvilia.util;

import android.os.Environment;

/** The older version's (com.sky) cache folders on shared storage, which "clear cache" empties. */
public class CacheDirs {
    public static final String ROOT_PATH = Environment.getExternalStorageDirectory().getAbsolutePath();
    public static final String SSE_DIR = "/sharemoney/sse/";
    public static final String IMAGE_DIR = "/sharemoney/image/";
    public static final String IMAGES_DIR = "/sharemoney/images/";
}
