/*
 * Abstract result pairing a user agent with its list of used dates; create returns a
 * HeartBeatResultImpl holding both.
 */
package app.heartbeat;

import java.util.List;

public abstract class HeartBeatResult {
    public abstract String getUserAgent();

    public abstract List<String> getUsedDates();

    public static HeartBeatResult create(String userAgent, List<String> usedDates) {
        return new HeartBeatResultImpl(userAgent, usedDates);
    }
}
