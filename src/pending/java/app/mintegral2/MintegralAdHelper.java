/*
 * Static helpers for the mediation adapter. They validate the ad unit ID, the placement ID and the
 * bidding signal, returning an AdError or null when valid. They also convert dp to pixels, pass
 * the child-directed flag to the SDK, return fixed version strings and read a mute flag from a
 * Bundle.
 */
package app.mintegral2;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.MobileAds;
import com.mbridge.msdk.MBridgeSDK;

public abstract class MintegralAdHelper {
  public static int dpToPx(Context context, float dp) {
    Resources resources = context.getResources();
    // Unit 1 is COMPLEX_UNIT_DIP. Half a dp is added before scaling and the result is truncated:
    // for 10 dp at density 2, (10 + 0.5) × 2 = 21. A null Resources gives 0.
    return (resources == null) ? 0 : (int)TypedValue.applyDimension(1, dp + 0.5F, resources.getDisplayMetrics());
  }
  
  /**
   * The IDs are checked first, so an empty ID reports code 101 before an empty signal reports 103;
   * null means the request passed every check.
   */
  public static AdError validateBiddingRequest(String adUnitId, String placementId, String biddingSignal) {
    AdError adError = validatePlacement(adUnitId, placementId);
    if (adError != null)
      return adError; 
    if (TextUtils.isEmpty(biddingSignal)) {
      adError = MintegralErrors.createMintegralError(103, "Missing or invalid Mintegral bidding signal in this ad request.");
      adError.toString();
      return adError;
    } 
    return null;
  }
  
  public static AdError validatePlacement(String adUnitId, String placementId) {
    if (TextUtils.isEmpty(adUnitId)) {
      AdError adError1 = MintegralErrors.createMintegralError(101, "Missing or invalid ad Unit ID configured for this ad source instance in the AdMob or Ad Manager UI.");
      adError1.toString();
      return adError1;
    } 
    if (TextUtils.isEmpty(placementId)) {
      AdError adError1 = MintegralErrors.createMintegralError(101, "Missing or invalid Placement ID configured for this ad source instance in the AdMob or Ad Manager UI.");
      adError1.toString();
      return adError1;
    } 
    return null;
  }
  
  public static void applyCoppaStatus(Context context, MBridgeSDK sdk) {
    // COPPA status is set to true only when the global request configuration tags child-directed
    // treatment as 1.
    sdk.setCoppaStatus(context, MobileAds.getRequestConfiguration().getTagForChildDirectedTreatment() == 1);
  }
  
  public static String getAdapterVersion() {
    return "MAL_16.9.71";
  }
  
  public static String getSdkVersion() {
    return "16.9.71.0";
  }
  
  public static boolean isMuteAudio(Bundle bundle) {
    // Bundle.getBoolean returns false when the key is absent.
    return bundle.getBoolean("mute_audio");
  }
}
