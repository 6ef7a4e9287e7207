package com.sky.sea.util;

import com.example.mvvm.tools.LogUtil;

/**
 * Where the older version reports that one of the server's own ads was shown. Its report request
 * is held nowhere in the tree, so the show is only logged.
 */
public class AdReportUtil {
    public static void reportAdShow(String planId, String adId) {
        LogUtil.INSTANCE.i("AdReportUtil", "ad shown " + planId + "/" + adId);
    }
}
