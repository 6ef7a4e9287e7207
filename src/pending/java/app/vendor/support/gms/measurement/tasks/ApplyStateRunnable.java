/*
 * Holds an owner and a payload; each run passes both to a static zzks method, then calls a method
 * on the owner.
 */
package app.vendor.support.gms.measurement.tasks;

import com.google.android.gms.measurement.internal.zzks;
import com.google.android.gms.measurement.internal.zzkt;

public final class ApplyStateRunnable implements Runnable {
    public final zzks owner;
    public final zzkt payload;

    public ApplyStateRunnable(zzks owner, zzkt payload) {
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // The static call with the payload always runs before the owner's own method.
        zzks.L1iI1(this.owner, this.payload);
        this.owner.丨lL();
    }
}
