package app.analytics;

import android.os.Bundle;

import com.google.firebase.analytics.connector.internal.zzd;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

public final class AppEventListener implements AppMeasurementSdk.OnEventListener
{
    public final AppEventBridge owner;
    
    public AppEventListener(final AppEventBridge appEventBridge) {
        this.owner = appEventBridge;
    }
    
    @Override
    public final void onEvent(final String origin, final String name, final Bundle params, final long timestampInMillis) {
        // Events with a null origin are ignored.
        if (origin == null) {
            return;
        }
        // Names that fail the connector's zzd.zze check are dropped. Others are forwarded with their
        // timestamp and the params Bundle nested as given.
        if (zzd.zze(name)) {
            final Bundle message = new Bundle();
            message.putString("name", name);
            message.putLong("timestampInMillis", timestampInMillis);
            message.putBundle("params", params);
            AppEventBridge.getCallback(this.owner).onMessageTriggered(3, message);
        }
    }
}
