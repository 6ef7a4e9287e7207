/*
 * Reports whether the device's Android API level is below a given version.
 */
package app.request;

import android.os.Build;

public abstract class BuildChecks {
    public static boolean isSdkBelow(int sdkVersion) {
        return Build.VERSION.SDK_INT < sdkVersion;
    }
}
