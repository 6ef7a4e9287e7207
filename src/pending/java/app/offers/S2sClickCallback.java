/*
 * Callback bound to one activity, click URL, package name and campaign id, all fixed at
 * construction. On success it casts the result to TrackingLink and hands it with the click URL to
 * the activity; on failure it logs a warning and passes package, campaign, URL and exception to
 * the activity.
 */
package app.offers;

import io.privonor.sdk.internal.PrivonorActivity;

import app.telemetry.Callback;

public final class S2sClickCallback implements Callback {
   public final PrivonorActivity activity;
   public final String clickUrl;
   public final String packageName;
   public final String campaignId;

   public S2sClickCallback(PrivonorActivity activity, String clickUrl, String packageName, String campaignId) {
      this.activity = activity;
      this.clickUrl = clickUrl;
      this.packageName = packageName;
      this.campaignId = campaignId;
   }

   public void onSuccess(Object result) {
      // A result of any other type throws ClassCastException before the activity is called.
      TrackingLink link = (TrackingLink)result;
      this.activity.丨l丨(link, this.clickUrl);
   }

   public void onError(Exception exception) {
      PrivonorLogger.warn("unable to execute s2s Click", exception);
      this.activity.I11L(this.packageName, this.campaignId, this.clickUrl, exception);
   }
}
