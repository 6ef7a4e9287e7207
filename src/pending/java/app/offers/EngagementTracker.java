/*
 * Records the time and click UUID of a partner-app click on a disk executor. A lazily created
 * singleton keeps the context in a static weak reference, which getInstance replaces when it is
 * empty. recordEngagementAsync resolves that context and hands the write to recordEngagement,
 * which loads or creates the app's record, stamps it, and saves it back through LlLI1.
 */
package app.offers;

import android.content.Context;

import io.privonor.sdk.internal.I11L_2;
import io.privonor.sdk.internal.lIu4e28II_2;

import java.lang.ref.WeakReference;
import java.time.format.DateTimeFormatter;
import java.util.Collections;

import kotlin.Unit;

import app.telemetry.ExecutorDispatch;

public final class EngagementTracker {

    public static EngagementTracker instance;
    public static WeakReference<Context> contextRef;

    public EngagementTracker(Context context) {
        this.contextRef = new WeakReference<>(context);
    }

    public static EngagementTracker getInstance(Context context) {
        if (instance == null) {
            // The constructor stores the application context; on later calls, once that reference
            // is empty, the check below replaces it with the caller's context, not its application
            // context.
            instance = new EngagementTracker(context.getApplicationContext());
        }

        if (contextRef == null || contextRef.get() == null || contextRef.isEnqueued()) {
            contextRef = new WeakReference<>(context);
        }
        return instance;
    }

    public final void recordEngagementAsync(String clickUuid, String appId) {
        Context context = contextRef.get();
        if (context == null) {
            return;
        }

        // The context is resolved on the calling thread; if it has been collected, the click is
        // dropped without logging. Note that appId goes to the packageName parameter.
        ExecutorDispatch.runOnDiskExecutor(() -> recordEngagement(context, appId, clickUuid));
    }

    public static Unit recordEngagement(Context context, String packageName, String clickUuid) {
        PartnerAppInfo installClick = lIu4e28II_2.ILil.IL1Iii(context).iIi1(packageName);

        if (installClick == null) {
            installClick = new PartnerAppInfo();
            installClick.setPackageName(packageName);
        }

        DateTimeFormatter formatter = I11L_2.IL1Iii;
        long timestamp = System.currentTimeMillis();
        // Wall-clock milliseconds; an existing record's earlier click time and UUID are
        // overwritten.
        installClick.setInstallClickTime(timestamp);
        installClick.setClickUuid(clickUuid);

        lIu4e28II_2.ILil.IL1Iii(context).LlLI1(Collections.singleton(installClick));

        return null;
    }
}
