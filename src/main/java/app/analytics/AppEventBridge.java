/*
 * Connects an AppMeasurementSdk to a connector listener. The constructor stores the callback, then
 * creates an AppEventListener bound to this instance and registers it, so events that arrive right
 * after registration already find the callback set.
 */
package app.analytics;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

import com.google.firebase.analytics.connector.AnalyticsConnector.AnalyticsConnectorListener;

public final class AppEventBridge
{
    public AnalyticsConnectorListener callback;
    public AppEventListener listener;
    public AppMeasurementSdk sdk;
    
    public static AnalyticsConnectorListener getCallback(final AppEventBridge appEventBridge) {
        return appEventBridge.callback;
    }
    
    public AppEventBridge(final AppMeasurementSdk sdk, final AnalyticsConnectorListener callback) {
        this.callback = callback;
        this.sdk = sdk;
        this.listener = new AppEventListener(this);
        this.sdk.registerOnMeasurementEventListener(this.listener);
    }
}
