/*
 * Static entry points for registering a user-ID listener and reporting either a set user ID or an
 * error code with message; every body is empty.
 */
package app.tapjoy;

import com.tapjoy.TJSetUserIDListener;

/** TJSetUserIDListener: 用户ID设置回调 */
public abstract class TapjoyUserIds {
    public static void registerUserIdListener(TJSetUserIDListener l) {}
    public static void reportUserIdError(TJSetUserIDListener l, int code, String msg) {}
    public static void reportUserIdSet(TJSetUserIDListener l, String userId) {}
}
