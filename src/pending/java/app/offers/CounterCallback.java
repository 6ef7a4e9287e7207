/*
 * Increments a preferences counter stored under "l" on each successful response, and logs any
 * failure instead of passing it on.
 */
package app.offers;

import io.privonor.core.net.x;
import io.privonor.sdk.internal.StatsReporter;

import org.json.JSONObject;

public final class CounterCallback extends BackendLogger {
    public final StatsReporter store;

    public CounterCallback(StatsReporter store) {
        this.store = store;
    }

    @Override
    public final void logJsonObject(JSONObject response) {
        try {
            PrivonorLogger.logDebug("PrivonorBackend", "JSONObject " + response);
            // A missing value reads as 0, so the first response stores 1.
            int count = StatsReporter.getPreferences(store).get("l", Integer.class, 0);
            StatsReporter.getPreferences(store).put("l", count + 1);
        } catch (Exception e) {
            PrivonorLogger.logException("Pokemon", e);
        }
    }

    @Override
    public final void handleError(x error) {
        super.handleError(error);
        throw null;
    }
}
