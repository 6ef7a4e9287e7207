/*
 * Builds a JavaScript call to document.onTrackingLinkLoaded with the given string as a
 * single-quoted argument, and hands the snippet to the activity's L丨1l method.
 */
package app.offers;

import io.privonor.sdk.internal.PrivonorActivity;

import app.telemetry.StringBuilders;
import app.telemetry.StringBuilderUtils;

public final class TrackingLinkRunnable implements Runnable {
    public final PrivonorActivity activity;
    public final String script;

    public TrackingLinkRunnable(PrivonorActivity activity, String script) {
        this.activity = activity;
        this.script = script;
    }

    @Override
    public final void run() {
        // Escape the value so it cannot break out of the single-quoted JavaScript string
        String escaped = script == null ? null : script.replace("\\", "\\\\").replace("'", "\\'");
        // The && guard makes the snippet do nothing when the page defines no onTrackingLinkLoaded
        // handler.
        String js = StringBuilderUtils.appendAll(
                StringBuilders.newBuilder("document.onTrackingLinkLoaded && document.onTrackingLinkLoaded('"),
                escaped,
                "');");

        activity.L丨1l(js);
    }
}
