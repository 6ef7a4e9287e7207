/*
 * Callback interface that receives a single Google Play services Status.
 */
package app.auth.attestation;

import com.google.android.gms.common.api.Status;

public interface StatusCallback {
  void onStatus(Status success);
}
