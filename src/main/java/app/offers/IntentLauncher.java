/*
 * Opens a URL with an ACTION_VIEW intent, trying the Play Store package first and then any
 * handler. openInStoreOrBrowser calls startViewIntent, which checks the intent against the
 * PackageManager before launching it through startActivity.
 */
package app.offers;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.safedk.android.utils.Logger;

public abstract class IntentLauncher {

    public static boolean openInStoreOrBrowser(Context context, String targetUrl) {
        // Google Play first, then any app that can handle the link
        boolean success = startViewIntent(context, targetUrl, "com.android.vending");
        if (!success) {
            startViewIntent(context, targetUrl, null);
        }
        // Reports only whether the Play Store attempt worked, so a successful fallback launch
        // still returns false.
        return success;
    }

    public static boolean startViewIntent(Context context, String targetUrl, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(targetUrl));
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (!StringUtils.isEmpty(packageName)) {
            intent.setPackage(packageName);
        }
        // Resolving first avoids ActivityNotFoundException; when no activity matches, nothing
        // starts and false is returned.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            startActivity(context, intent);
            return true;
        }
        return false;
    }

    public static void startActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
