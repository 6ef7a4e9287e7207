/*
 * Forwards measurement events whose names are in the owning EventSubscription's set to that
 * subscription's connector callback.
 */
package app.analytics;

import android.os.Bundle;

import com.google.firebase.analytics.connector.internal.zzd;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

public final class ForwardingEventListener implements AppMeasurementSdk.OnEventListener {
    
    public final EventSubscription owner;
    
    public ForwardingEventListener(final EventSubscription owner) {
        this.owner = owner;
    }
    
    @Override
    public final void onEvent(final String origin, final String name, final Bundle params, final long timestampInMillis) {
        if (this.owner.eventNames.contains(name)) {
            final Bundle message = new Bundle();
            // Unlike the analytics bridge, origin is not checked here. The message holds only the
            // name passed through zzd.zza, under the key events, and is sent with code 2.
            message.putString("events", zzd.zza(name));
            EventSubscription.getCallback(this.owner).onMessageTriggered(2, message);
        }
    }
}
