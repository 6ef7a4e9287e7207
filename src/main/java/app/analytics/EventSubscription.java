/*
 * Holds what a ForwardingEventListener needs to pass chosen measurement events to a connector
 * callback. The constructor registers the listener with the SDK and then creates an empty
 * eventNames set. The listener checks that set on every event, so only names added to it are
 * forwarded.
 */
package app.analytics;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

import java.util.HashSet;
import java.util.Set;

import com.google.firebase.analytics.connector.AnalyticsConnector.AnalyticsConnectorListener;

public final class EventSubscription {
    public AnalyticsConnectorListener callback;
    public Set eventNames;
    public ForwardingEventListener listener;
    public AppMeasurementSdk sdk;
    
    public static AnalyticsConnectorListener getCallback(final EventSubscription eventSubscription) {
        return eventSubscription.callback;
    }
    
    public EventSubscription(final AppMeasurementSdk sdk, final AnalyticsConnectorListener callback) {
        this.callback = callback;
        this.sdk = sdk;
        this.listener = new ForwardingEventListener(this);
        this.sdk.registerOnMeasurementEventListener(this.listener);
        this.eventNames = new HashSet<String>();
    }
}
