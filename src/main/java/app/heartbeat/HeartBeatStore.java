package app.heartbeat;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import java.text.SimpleDateFormat;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * HeartBeatStore that stores the heartbeat locally on the device.
 */
public class HeartBeatStore {
    /**
     * Every String-set entry is a user-agent key mapping to its dates. The scalar keys
     * "fire-global", "fire-count" and "last-used-date" are never sets, so the instanceof Set
     * checks skip them.
     */
    private static final String FIRE_GLOBAL_TS_KEY = "fire-global";
    private static final String LAST_USED_DATE = "last-used-date";
    public final SharedPreferences preferences;
    public HeartBeatStore(final Context context, final String persistenceKey) {
        // The file name is "FirebaseHeartBeat" plus persistenceKey, so each persistenceKey gets
        // separate storage.
        this.preferences = context.getSharedPreferences("FirebaseHeartBeat" + persistenceKey, Context.MODE_PRIVATE);
    }

    /**
     * Gets all heartbeats currently stored on disk.
     *
     * @return a list of {@link HeartBeatResult}.
     */
    public synchronized List<HeartBeatResult> getStoredHeartBeats() {
        // Get a list of all heartbeats from SharedPreferences.
        List<HeartBeatResult> allHeartBeats = new ArrayList<>();

        // Only set-valued entries are user agents. The copy is needed because sets from getAll
        // must not be modified.
        for (final Map.Entry<String, ?> entry : this.preferences.getAll().entrySet()) {
            if (entry.getValue() instanceof Set<?>) {
                // Excludes the current date.
                Set<String> dates = new HashSet<>((Set<String>) entry.getValue());
                // Today's date is never reported. An agent whose only date is today is left out of
                // the result.
                dates.remove(formatDate(System.currentTimeMillis()));
                if(!dates.isEmpty()) {
                    allHeartBeats.add(
                            HeartBeatResult.create(
                                    entry.getKey(), new ArrayList<>(dates)));
                }
            }
        }

        // Reading heartbeats also stamps "fire-global" with now, so a later shouldLogGlobal
        // returns false for the rest of this UTC day.
        this.setLastGlobalFire(System.currentTimeMillis());
        return allHeartBeats;
    }

    /**
     * Removes the oldest stored date across all user agents and decrements the fire count.
     * */
    public final synchronized void removeLatestHeartBeat() {
        long fireCount = this.preferences.getLong("fire-count", 0);
        String latestDate = null;
        String latestUserAgent = "";
        for (final Map.Entry<String, ?> entry : this.preferences.getAll().entrySet()) {
            if (entry.getValue() instanceof Set<?>) {
                for (String date : (Set<String>) entry.getValue()) {
                    // yyyy-MM-dd strings sort chronologically, so the smallest by compareTo is the
                    // oldest date, despite the variable names.
                    if(latestDate == null || latestDate.compareTo(date) > 0) {
                        latestDate = date;
                        latestUserAgent = entry.getKey();
                    }
                }
            }
        }

        Set<String> dates = new HashSet<>(this.preferences.getStringSet(latestUserAgent, new HashSet<>()));

        //remove the date
        dates.remove(latestDate);

        //store the result
        preferences.edit().putStringSet(latestUserAgent, dates)
                .putLong("fire-count", fireCount - 1)
                .commit();
    }

    /**
     * Records a new heartbeat with the agent and tracking date as specified.
     *
     * @param dateMillis the current device date time when the heartbeat was being recorded.
     * @param userAgent  the user agent to record the heartbeat for.
     */
    public synchronized void recordHeartBeat(final long dateMillis, final String userAgent) {
        // If today is already the last used date, no new date is added and fire-count is
        // unchanged. Either nothing happens or today's date moves to this agent.
        String dateFormatted = formatDate(dateMillis);
        // Check if a heart beat was recorded for the date.
        if (preferences.getString(LAST_USED_DATE, "").equals(dateFormatted)) {
            final String agent = findDateForUserAgent(dateFormatted);
            // No agent holds today, as after deleteTodaysHeartBeat, so today is not recorded
            // again.
            if (agent == null) {
                return;
            } else if (agent.equals(userAgent)) {
                //Already registered heartbeat
                return;
            }
            moveUserAgentToDate(userAgent, dateFormatted);
            return;
        }

        //Store a max of 30 days
        long fireCount = this.preferences.getLong("fire-count", 0);
        // Triggers only when the count is exactly 29. The oldest date is dropped first, then the
        // new one is added, so the count stays at 29.
        if(fireCount + 1 == 30) {
            //auto delete the oldest date
            removeLatestHeartBeat();
            // Re-read because removeLatestHeartBeat committed a decremented count.
            fireCount = this.preferences.getLong("fire-count", 0);
        }

        // Copied because the set from getStringSet must not be modified in place.
        Set<String> dates = new HashSet<>(this.preferences.getStringSet(userAgent, new HashSet<>()));

        //add the new date
        dates.add(dateFormatted);

        //store the result
        preferences.edit().putStringSet(userAgent, dates)
                .putLong("fire-count", fireCount + 1)
                .putString(LAST_USED_DATE, dateFormatted).commit();
    }

    /**
     * Removes any heart beats that don't match the current date.
     * */
    public synchronized void removeStaleHeartBeats() {
        // Afterwards, each agent that held today keeps only today. Other agent keys are deleted,
        // and fire-count equals the number of agents kept.
        SharedPreferences.Editor editor = this.preferences.edit();
        int fireCount = 0;
        for(final Map.Entry<String, ?> entry : this.preferences.getAll().entrySet()) {
            if (entry.getValue() instanceof Set<?>) {
                Set<String> dates = (Set<String>) entry.getValue();
                String dateFormatted = formatDate(System.currentTimeMillis());
                final String key = entry.getKey();
                if(dates.contains(dateFormatted)) {
                    // A new set is built rather than editing the one from getAll.
                    dates = new HashSet<>();
                    dates.add(dateFormatted);
                    fireCount++;
                    editor.putStringSet(key, dates);
                } else {
                    editor.remove(key);
                }
            }
        }

        if(fireCount == 0) {
            editor.remove("fire-count");
        } else {
            editor.putLong("fire-count", fireCount);
        }

        editor.commit();
    }

    /**
     * Returns the first agent whose set contains the date, or null. If several hold it, the result
     * depends on getAll iteration order.
     */
    public final synchronized String findDateForUserAgent(final String dateFormatted) {
        for (final Map.Entry<String, ?> entry : this.preferences.getAll().entrySet()) {
            if (entry.getValue() instanceof Set<?>) {
                Set<String> dates = (Set<String>) entry.getValue();
                for (String date : dates) {
                    if(dateFormatted.equals(date))  {
                        return entry.getKey();
                    }
                }
            }
        }
        return null;
    }

    /**
     * Formats the given time as a yyyy-MM-dd date.
     */
    public final synchronized String formatDate(final long millis) {
        // Both branches produce the yyyy-MM-dd shape. The API 26+ branch takes the date at UTC
        // offset. Locale.UK keeps the pattern output independent of the device locale.
        return  Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ?
                new Date(millis).toInstant()
                        .atOffset(ZoneOffset.UTC)
                        .toLocalDateTime()
                        .format(DateTimeFormatter.ISO_LOCAL_DATE) :
                new SimpleDateFormat("yyyy-MM-dd", Locale.UK)
                        .format(new Date(millis));
    }

    /**
     * Removes the given date from the user agent that holds it.
     */
    public final synchronized void removeUserAgentEntry(final String dateFormatted) {
        // Does nothing when no agent holds the date. fire-count is not adjusted here.
        String agent = findDateForUserAgent(dateFormatted);
        if(agent == null) {
            return;
        }
        Set<String> dates = new HashSet<>(preferences.getStringSet(agent, new HashSet<>()));
        dates.remove(dateFormatted);

        // An agent whose last date is removed loses its key entirely, so no empty sets are stored.
        if(!dates.isEmpty()) {
            preferences.edit().putStringSet(agent, dates).commit();
        } else {
            preferences.edit().remove(agent).commit();
        }
    }

    /**
     * Stores the time of the last global fire.
     * */
    public synchronized void setLastGlobalFire(final long dateMillis) {
       preferences.edit().putLong(FIRE_GLOBAL_TS_KEY, dateMillis).commit();
    }

    public synchronized boolean isSameDay(final long firstDateMilisUTC, final long secondDateMilisUTC) {
        final String firstDateUTC = formatDate(firstDateMilisUTC);
        final String secondDateUTC = formatDate(secondDateMilisUTC);
        return firstDateUTC.equals(secondDateUTC);
    }

    public synchronized boolean shouldLogGlobal(final long dateMilisUTC) {
        // True at most once per UTC day, counting the stamp getStoredHeartBeats writes.
        return updateLongIfChanged(FIRE_GLOBAL_TS_KEY, dateMilisUTC);
    }

    /**
     * Stores the value and returns true when the key is absent or holds a different UTC day.
     * Returns false, leaving the stored value unchanged, on the same day.
     */
    public synchronized boolean updateLongIfChanged(final String key, final long dateMilisUTC) {
        long timestamp = 0;
        if(preferences.contains(key)) {
            timestamp = preferences.getLong(key, -1);
            if(!isSameDay(timestamp, dateMilisUTC)) {
                preferences.edit().putLong(key, dateMilisUTC).commit();
                return true;
            }
            return false;
        }
        preferences.edit().putLong(key, dateMilisUTC).commit();
        return true;
    }

    /** Marks today as the last used date and removes today's date from the user agent that holds it. */
    public synchronized void deleteTodaysHeartBeat() {
        String dateFormatted = formatDate(System.currentTimeMillis());
        // last-used-date is set first, so a later recordHeartBeat today takes the early branch,
        // finds no agent and does not re-add today.
        preferences.edit().putString(LAST_USED_DATE, dateFormatted).commit();
        removeUserAgentEntry(dateFormatted);
    }

    /** Moves the given date to the given user agent. */
    public final synchronized void moveUserAgentToDate(final String userAgent, final String dateFormatted) {
        //remove the duplicate dates for other userAgents
        removeUserAgentEntry(dateFormatted);

        Set<String> dates = new HashSet<>(preferences.getStringSet(userAgent, new HashSet<>()));
        dates.add(dateFormatted);
        //update the dates information for a new or existing user agent
        preferences.edit().putStringSet(userAgent, dates).commit();
    }
}
