/*
 * Receives a non-null TokenCallback and is kept for the SDK like TokenCallback.
 */
package app.auth.attestation;

import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdk;

public interface TokenResultConsumer {
  @KeepForSdk
  void onResult(@NonNull TokenCallback callback);
}
