/*
 * Answers whether the app may post notifications and opens the matching system settings page when
 * it may not. Each check returns true on API levels that lack its feature: the permission from API
 * 33 and channels from API 26. Both settings openers add NEW_TASK, so any Context can start them.
 */
package com.jalvilia.util;

import android.Manifest;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

/**
 * Notification checks in the order the screens ask them: the runtime permission (API 33+), the
 * app-level switch, then one channel; and the settings pages that fix each.
 */
public class NotificationUtil {
    /** Request code for the notification permission request. */
    public static int notificationsPermission = 1001;

    public static int getNotificationsPermission() {
        // Returns the public static field, so any value assigned to it elsewhere is returned here
        // too.
        return notificationsPermission;
    }

    public static boolean isHasNotificationsPermission(Context context) {
        // Below API 33 POST_NOTIFICATIONS is not a runtime permission, so it counts as granted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return true;
        return ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS)
                == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isNotificationEnabled(Context context) {
        // This is the app-level switch; it can be off even when the permission is granted.
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /** A channel not created yet counts as enabled: it is made on the first push. */
    public static boolean isNotificationChannelEnabled(Context context, String channelId) {
        // Channels exist only from API 26, so earlier versions have no channel to check.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return true;
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // A missing notification service is treated like a channel that does not exist yet.
        NotificationChannel channel = manager == null ? null : manager.getNotificationChannel(channelId);
        // Any importance above NONE counts as enabled.
        return channel == null || channel.getImportance() != NotificationManager.IMPORTANCE_NONE;
    }

    public static void goToAppSettings(Context context) {
        Intent intent = new Intent();
        // From API 26 this opens the app's notification page; earlier versions get the app details
        // page, addressed by a package Uri.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        }
        // Needed because the context may not be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void goToAppNotificationChannel(Context context, String channelId) {
        // Before API 26 there are no channel pages, so it falls back to the app settings page.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            goToAppSettings(context);
            return;
        }
        Intent intent = new Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        intent.putExtra(Settings.EXTRA_CHANNEL_ID, channelId);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
