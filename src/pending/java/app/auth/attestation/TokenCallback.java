/*
 * Callback kept for the SDK that receives a non-null CacheNames value.
 */
package app.auth.attestation;

import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdk;

import app.auth.token.CacheNames;

public interface TokenCallback {
  @KeepForSdk
  void onComplete(@NonNull CacheNames token);
}
