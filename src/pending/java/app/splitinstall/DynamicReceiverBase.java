/*
 * Keeps one broadcast receiver registered on a resolved context while it is forced on or has
 * listeners, and passes received state to SplitInstallCallbackBase listeners. forceRegister and
 * notifyListeners lock the instance; updateRegistration takes no lock itself.
 */
package app.splitinstall;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import listener.SplitInstallCallbackBase;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public abstract class DynamicReceiverBase {

    public final ReceiverOwner owner;
    public final IntentFilter intentFilter;
    public final Context context;
    public final Set listeners = new HashSet();
    public DelegatingReceiver receiver = null;
    /**
     * No code here clears this flag once it is set, so a forced receiver stays registered even
     * after every listener is gone.
     */
    public volatile boolean forceRegistered = false;

    public DynamicReceiverBase(ReceiverOwner owner, IntentFilter intentFilter, Context context) {
        this.owner = owner;
        this.intentFilter = intentFilter;
        this.context = ContextUtils.resolve(context);
    }

    public final synchronized void forceRegister(boolean requestedByUser) {
        forceRegistered = true;
        updateRegistration();
    }

    public final void updateRegistration() {
        // The receiver is created lazily, and the null check stops repeated calls from registering
        // a second one.
        if ((forceRegistered || !listeners.isEmpty()) && receiver == null) {
            receiver = new DelegatingReceiver(this, null);
            if (Build.VERSION.SDK_INT >= 33) {
                // 2 is Context.RECEIVER_EXPORTED
                context.registerReceiver(receiver, intentFilter, 2);
            } else {
                context.registerReceiver(receiver, intentFilter);
            }
        }
        // Unregisters only when neither the flag nor any listener keeps the receiver alive. It
        // then nulls the field so a later call can register again.
        if (!forceRegistered && listeners.isEmpty() && receiver != null) {
            context.unregisterReceiver(receiver);
            receiver = null;
        }
    }

    public final synchronized void notifyListeners(Object state) {
        // Iterates over a copy, so a callback that adds or removes listeners cannot break the
        // loop. Each element must be a SplitInstallCallbackBase or the cast throws.
        for (Iterator iterator = new HashSet(listeners).iterator(); iterator.hasNext(); ) {
            SplitInstallCallbackBase cb = (SplitInstallCallbackBase) iterator.next();
            cb.onStateUpdate(state);
        }
    }

    public abstract void onReceive(Context context, Intent intent);
}
