/*
 * Looks up and initialises AppLog. getAppLogClass caches the class in a static field under a class
 * lock. isAppLogAvailable maps any Exception from that lookup to false. init forwards to
 * AppLogWrapper after context and appId checks.
 */
package applog;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.IAppLogInstance;
import com.pandora.common.applog.AppLogWrapper;

public abstract class AppLogUtils {
    public static Class appLogClass;

    public static boolean isAppLogAvailable() {
        try {
            return getAppLogClass() != null;
        } catch (Exception e) {
            return false;
        }
    }

    public static Class getAppLogClass() {
        Class cls;
        // The lock makes the null check and the assignment one step, so concurrent callers resolve
        // the class once.
        synchronized (AppLogUtils.class) {
            if (appLogClass == null) {
                // Touches AppLog so that the class gets loaded.
                IAppLogInstance iAppLogInstance = AppLog.a;
                appLogClass = AppLog.class;
            }
            cls = appLogClass;
        }
        return cls;
    }

    public static void init(Context context, String appId, String appName, String channel, boolean isMainProcess, boolean isGoogle) {
        if (context == null) {
            return;
        }
        // This is logged before the appId check, so an empty appId that is then rejected still
        // appears when the info bit is set.
        Logger2.logInfo("AppLogUtils", "init appid:" + appId + ", channel:" + channel);
        if (TextUtils.isEmpty(appId)) {
            return;
        }
        AppLogWrapper.init(context, appId, appName, channel, isMainProcess, isGoogle);
    }
}
