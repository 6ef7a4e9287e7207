package app.analytics;

import android.os.Bundle;

import com.google.firebase.analytics.connector.internal.zzd;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

public final class ForwardingEventListener implements AppMeasurementSdk.OnEventListener {
    
    public final EventSubscription owner;
    
    public ForwardingEventListener(final EventSubscription acs) {
        this.owner = acs;
    }
    
    @Override
    public final void onEvent(final String s, final String s2, final Bundle bundle, final long n) {
        // Only names already in the owner's eventNames set are forwarded; all others are dropped.
        // Origin, params and timestamp are not passed on.
        if (this.owner.eventNames.contains(s2)) {
            final Bundle bundle2 = new Bundle();
            bundle2.putString("events", zzd.zza(s2));
            EventSubscription.getCallback(this.owner).onMessageTriggered(2, bundle2);
        }
    }
}
