/*
 * Computes a value from the owner's state and returns it through a shared AtomicReference. It then
 * notifies any thread waiting on that reference's monitor.
 */
package app.vendor.support.gms.measurement.tasks;

import com.google.android.gms.measurement.internal.zzdy;
import com.google.android.gms.measurement.internal.zzia;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicResultRunnable implements Runnable {
    public final zzia owner;
    public final AtomicReference result;

    @Override // java.lang.Runnable
    public final void run() {
        // notify needs the reference's monitor, so the set and the notify both run while the
        // monitor is held.
        synchronized (this.result) {
            try {
                // If this lookup throws, the finally block still notifies and the reference keeps
                // its previous value.
                this.result.set(this.owner.IL1Iii.丨丨丨1丨().ILL(this.owner.IL1Iii.lI丨II().iIi1(), zzdy.L11丨));
            } finally {
                // wake up the thread waiting on the reference
                this.result.notify();
            }
        }
    }

    public AtomicResultRunnable(zzia owner, AtomicReference result) {
        this.owner = owner;
        this.result = result;
    }
}
