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
    public final void onEvent(final String s, final String s2, final Bundle bundle, final long n) {
        // Events with a null origin are ignored.
        if (s == null) {
            return;
        }
        // Names that fail EventNameMapper.isValid are dropped. Others are forwarded with their
        // timestamp and the params Bundle nested as given.
        if (zzd.zze(s2)) {
            final Bundle bundle2 = new Bundle();
            bundle2.putString("name", s2);
            bundle2.putLong("timestampInMillis", n);
            bundle2.putBundle("params", bundle);
            AppEventBridge.getCallback(this.owner).onMessageTriggered(3, bundle2);
        }
    }
}
