/*
 * Orders UsageStats by last time used with the newest first, because the second argument's
 * timestamp is compared against the first's.
 */
package app.offers;

import android.app.usage.UsageStats;

import java.util.Comparator;

public final class UsageStatsComparator implements Comparator<UsageStats> {

        @Override
        public final int compare(UsageStats stats1, UsageStats stats2) {
            return Long.valueOf(stats2.getLastTimeUsed()).compareTo(stats1.getLastTimeUsed());
        }
    }
