/*
 * Immutable value holder behind HeartBeatResult.create: the constructor rejects null fields, and
 * equals, hashCode and toString are all built from the user agent and the date list.
 */
package app.heartbeat;

import java.util.List;

public final class HeartBeatResultImpl extends HeartBeatResult {
    public final String userAgent;
    public final List<String> usedDates;

    public HeartBeatResultImpl(String userAgent, List<String> usedDates) {
        // The null checks run in order, so a null userAgent is reported even when usedDates is
        // also null.
        if (userAgent == null) {
            throw new NullPointerException("Null userAgent");
        } else {
            this.userAgent = userAgent;
            if (usedDates == null) {
                throw new NullPointerException("Null usedDates");
            } else {
                this.usedDates = usedDates;
            }
        }
    }

    @Override
    public String getUserAgent() {
        return this.userAgent;
    }

    @Override
    public List<String> getUsedDates() {
        return this.usedDates;
    }

    @Override
    public String toString() {
        return "HeartBeatResult{userAgent=" + this.userAgent + ", usedDates=" + this.usedDates + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof HeartBeatResult) {
            HeartBeatResult that = (HeartBeatResult)o;
            return !this.userAgent.equals(that.getUserAgent()) || !this.usedDates.equals(that.getUsedDates()) ? false : true;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        // Each field's hash is folded in by multiplying by 1000003 and then XORing; int overflow
        // wraps silently.
        h$ *= 1000003;
        h$ ^= this.userAgent.hashCode();
        h$ *= 1000003;
        h$ ^= this.usedDates.hashCode();
        return h$;
    }
}
