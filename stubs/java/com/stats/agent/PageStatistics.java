// Stand-in for a page-statistics agent SDK (com.stats.agent), not served: records nothing.
package com.stats.agent;

import android.content.Context;

public class PageStatistics {
    private PageStatistics() {}

    public static void onResume(Context context) {}
    public static void onPause(Context context) {}
}
