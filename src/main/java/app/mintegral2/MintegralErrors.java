/*
 * Builds AdError objects from a code and message, tagged with one of two fixed domain strings: one
 * for the SDK and one for the mediation adapter.
 */
package app.mintegral2;

import com.google.android.gms.ads.AdError;

public abstract class MintegralErrors {
  public static AdError createMBridgeError(int errorCode, String message) {
    return new AdError(errorCode, message, "com.mbridge.msdk");
  }
  
  public static AdError createMintegralError(int errorCode, String message) {
    return new AdError(errorCode, message, "com.google.ads.mediation.mintegral");
  }
}
