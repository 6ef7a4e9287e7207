/*
 * Handles the response to a request for the engagement suppression list; only a JSON object
 * response is acted on, and the other callbacks just log. From that object it reads the
 * EngagementSuppressed array into a set of strings and passes the set to 丨il on the lIu4e28II_2
 * instance for the context.
 */
package app.offers;

import android.content.Context;

import io.privonor.core.net.x;
import io.privonor.sdk.internal.k1;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import app.telemetry.StringBuilders;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SuppressionListCallback extends BackendLogger {

    public final Context context;

    public SuppressionListCallback(Context context) {
        this.context = context;
    }

    @Override
    public final void handleError(x error) {
        // The logged message puts error.a after "HTTP", and the error itself is attached as the
        // cause.
        SdkLogger.logError(
                "ServiceBackend",
                "Network error while retrieving PIR Engagement Suppression list",
                new k1(StringBuilders.newBuilder("A server error occurred (HTTP ").append(error.a).append(")").toString(), error)
        );
    }

    @Override
    public final void logString(String response) {
        SdkLogger.logMessage("ServiceBackend", "Received a raw string response \"" + response + "\" where a JSON object was expected");
    }

    @Override
    public final void logJsonObject(JSONObject response) {
        try {

            SdkLogger.logDebug("ServiceBackend", "JSONObject " + response);

            Set<String> pirEngagementSuppressList;
            try {
                // optJSONArray returns null when the key is absent or not an array, which leads to
                // an empty set.
                JSONArray j = response.optJSONArray("EngagementSuppressed");
                if (j != null) {
                    pirEngagementSuppressList = new HashSet<>();
                    for (int i = 0, jLength = j.length(); i < jLength; i++) {
                        // The HashSet drops duplicate entries; an element that getString cannot
                        // return throws, and the catch below falls back to an empty set.
                        pirEngagementSuppressList.add(j.getString(i));
                    }
                } else {
                    pirEngagementSuppressList = Collections.emptySet();
                }
            } catch (Exception e) {
                SdkLogger.logError("Playtime", "Exception in parsing old Advance Rewarded Packages", e);
                // Even after a parse failure an empty set is passed on, so a malformed array has
                // the same result as a missing one.
                pirEngagementSuppressList = Collections.emptySet();
            }

            // Runs for absent, empty and malformed arrays alike; only an exception from this call
            // or the debug log reaches the outer catch.
            io.privonor.sdk.internal.lIu4e28II_2.ILil.IL1Iii(context).丨il(pirEngagementSuppressList);
        } catch (Exception e) {
            SdkLogger.logError("ServiceBackend", "Exception while parsing PIR Engagement Suppression list Response.", e);
        }
    }

    @Override
    public final void logJsonArray(JSONArray response) {
        SdkLogger.logMessage("ServiceBackend", "Received a JSON array response \"" + response + "\" where a JSON object was expected");
    }
}
