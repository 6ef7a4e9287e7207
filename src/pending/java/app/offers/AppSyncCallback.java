/*
 * Handles a backend sync response by updating stored partner apps and saved click records, then
 * passing the response on to an optional delegate. The "Apps" object marks which partner packages
 * are installed and gives their click UUIDs, and "RejectedClicks" lists UUIDs whose apps are reset
 * to uninstalled. Install times from the supplied clicks become each matching partner's last click
 * time. Everything is then saved, notifications are shown and the clicks are stored.
 */
package app.offers;

import android.content.Context;

import io.privonor.sdk.internal.Database;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AppSyncCallback extends BackendLogger {

    public final BackendLogger delegate;
    public final Context context;
    public final Collection<InstalledAppInfo> clicks;
    /**
     * Always true, so each handled response that has an Apps object triggers engagement
     * notifications.
     */
    public final boolean clearSessions = true;

    public AppSyncCallback(BackendLogger logger, Context context, Collection<InstalledAppInfo> clicks) {
        this.delegate = logger;
        this.context = context;
        this.clicks = clicks;
    }

    @Override
    public final void logJsonObject(JSONObject response) {
        PrivonorLogger.logDebug("PrivonorBackend", "JSONObject " + response);
        final JSONObject installInfo = response.optJSONObject("Apps");
        final JSONArray rejectedClicksUUID = response.optJSONArray("RejectedClicks");
        final HashSet<String> rejectedClicksUUIDStrings = new HashSet<>();
        if (rejectedClicksUUID != null) {
            for (int i = 0; i < rejectedClicksUUID.length(); i++) {
                final String rejectedClicksUUIDString = rejectedClicksUUID.optString(i);
                rejectedClicksUUIDStrings.add(rejectedClicksUUIDString);

            }
        }
        // Without an Apps object nothing is stored or updated; the response only goes to the
        // delegate.
        if (installInfo == null) {
            if (delegate != null) {
                delegate.logJsonObject(response);
            }
            return;
        }
        Database database = Database.Companion.getInstance(context);
        Map<String, PartnerAppInfo> partnerApps = database.getPartnerApps();
        // Clears every partner's installed flag first, so only packages listed in this response
        // end up installed.
        for (final PartnerAppInfo partnerApp : partnerApps.values()) {
            partnerApp.setInstalled(false);
        }

        for (Iterator<String> pkgNames = installInfo.keys(); pkgNames.hasNext(); ) {
            final String pkgName = pkgNames.next();
            final PartnerAppInfo partnerAppInfo = partnerApps.get(pkgName);
            if (partnerAppInfo != null) {
                partnerAppInfo.setInstalled(true);
                final JSONObject appInfo = installInfo.optJSONObject(pkgName);
                if (appInfo != null) {
                    partnerAppInfo.setClickUuid(appInfo.optString("ClickUUID"));
                }
                partnerApps.put(partnerAppInfo.getPackageName(), partnerAppInfo);
            }
        }
        for (PartnerAppInfo partnerApp : partnerApps.values()) {
            String partnerAppClickUUID = partnerApp.getClickUuid();
            // A rejected click undoes the install mark and clears the UUID, even when this
            // response has just set it.
            if (  partnerAppClickUUID != null && rejectedClicksUUIDStrings.contains(partnerAppClickUUID)){
                partnerApp.setClickUuid("");
                partnerApp.setInstalled(false);
            }
        }
        for (InstalledAppInfo info : clicks) {
            String packageName = info.getPackageName();
            if (partnerApps.containsKey(packageName)) {
                long firstInstallTime = info.getFirstInstallTime();
                PartnerAppInfo appInfo = partnerApps.get(packageName);
                // A zero first-install time is skipped, which leaves the stored last click time
                // unchanged.
                if (appInfo != null && firstInstallTime != 0) {
                    appInfo.setLastClickTime(firstInstallTime);
                }
            }
        }
        Database.Companion.getInstance(context).savePartnerApps(partnerApps.values());

        if (clearSessions) {
            EngagementNotifier.showEngagementNotifications(context);
        }
        // Clicks are saved after the partner apps and notifications, whether or not any of them
        // matched a partner.
        Database.Companion.getInstance(context).saveInstalledApps(clicks);

        if (delegate != null) {
            delegate.logJsonObject(response);
        }
    }
}
