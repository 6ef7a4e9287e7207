/*
 * Decides whether the current process is the app's main process by comparing its name with a
 * configured process name or, if none is set, with the package name. setUpPackageName must run
 * first; until then both references hold empty strings, so the name is compared with an empty
 * package name.
 */
package app.offers;

import android.app.Application;
import android.content.Context;
import android.os.Build;

import io.privonor.sdk.internal.EqualityUtils;

import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicReference;

import app.telemetry.StringBuilders;

public abstract class ProcessUtils {
    public static final AtomicReference<String> processName = new AtomicReference<>("");
    public static final AtomicReference<String> packageName = new AtomicReference<>("");

    public static boolean isMainProcess() {
        String moduleId;
        // API 28 and later expose the process name directly; older versions read it reflectively
        // from ActivityThread.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            moduleId = Application.getProcessName();
        } else {
            try {
                Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
                Method method = activityThreadClass.getDeclaredMethod("currentProcessName");
                moduleId = (String) method.invoke(null);
            } catch (Exception e) {
                // If reflection fails, a PID-based name such as PID1234 is used as the process
                // name.
                moduleId = StringBuilders.newBuilder("PID").append(android.os.Process.myPid()).toString();
            }
        }
        if (StringUtils.isEmpty(moduleId)) {
            return false;
        }
        // compare with the configured process name, else with the package name
        if (StringUtils.isEmpty(processName.get())) {
            return EqualityUtils.areEqual(moduleId, packageName.get());
        }
        return EqualityUtils.areEqual(moduleId, processName.get());
    }

    public static void setUpPackageName(Context context, String originalProcessName) {
        try {
            // An empty name leaves any earlier process name in place, while the package name is
            // always refreshed.
            if (!StringUtils.isEmpty(originalProcessName)) {
                processName.set(originalProcessName);
            }
            packageName.set(context.getPackageName());
        } catch (Exception e) {
            PrivonorLogger.logError("Playtime", "Exception while setting up package name", e);
        }

    }
}
