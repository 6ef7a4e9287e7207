package app.analytics;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

import app.connector.Callbacks.EventCallback;

/**
 * Unlike EventSubscription, it keeps no name filter. The listener applies its own checks.
 */
public final class AppEventBridge
{
    public EventCallback callback;
    public AppEventListener listener;
    public AppMeasurementSdk sdk;
    
    public static EventCallback getCallback(final AppEventBridge appEventBridge) {
        return appEventBridge.callback;
    }
    
    /**
     * The listener is registered at construction. Qualifying measurement events then go straight
     * to callback.
     */
    public AppEventBridge(final AppMeasurementSdk sdk, final EventCallback callback) {
        this.callback = callback;
        this.sdk = sdk;
        this.listener = new AppEventListener(this);
        this.sdk.registerOnMeasurementEventListener(this.listener);
    }
}
