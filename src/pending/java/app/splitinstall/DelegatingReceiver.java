/*
 * A BroadcastReceiver that hands every onReceive call, with its context and intent, to a
 * DynamicReceiverBase delegate. The ReceiverTag argument is not stored.
 */
package app.splitinstall;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class DelegatingReceiver extends BroadcastReceiver {
    public final DynamicReceiverBase delegate;

    public DelegatingReceiver(DynamicReceiverBase delegate, ReceiverTag tag) {
        this.delegate = delegate;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        this.delegate.onReceive(context, intent);
    }
}
