/*
 * Turns a supported AuthCredential into a zzahr and passes the extra string through unchanged. It
 * tests the credential's runtime class against each known credential type in a fixed order and
 * hands it to that type's static method.
 */
package app.auth.attestation;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_auth_api.zzahr;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FacebookAuthCredential;
import com.google.firebase.auth.GithubAuthCredential;
import com.google.firebase.auth.GoogleAuthCredential;
import com.google.firebase.auth.PlayGamesAuthCredential;
import com.google.firebase.auth.TwitterAuthCredential;
import com.google.firebase.auth.zze;

public abstract class CredentialConverter {
  /**
   * credential must be non-null. Subclasses also match, since isAssignableFrom checks the runtime
   * class against each type, and the first match wins.
   */
  public static zzahr convertCredential(AuthCredential credential, String str) {
    Preconditions.checkNotNull(credential);
    if (GoogleAuthCredential.class.isAssignableFrom(credential.getClass())) {
      return GoogleAuthCredential.LI丨l((GoogleAuthCredential) credential, str);
    }

    if (FacebookAuthCredential.class.isAssignableFrom(credential.getClass())) {
      return FacebookAuthCredential.LI丨l((FacebookAuthCredential) credential, str);
    }
    if (TwitterAuthCredential.class.isAssignableFrom(credential.getClass())) {
      return TwitterAuthCredential.LI丨l((TwitterAuthCredential) credential, str);
    }
    if (GithubAuthCredential.class.isAssignableFrom(credential.getClass())) {
      return GithubAuthCredential.LI丨l((GithubAuthCredential) credential, str);
    }
    if (PlayGamesAuthCredential.class.isAssignableFrom(credential.getClass())) {
      return PlayGamesAuthCredential.LI丨l(
          (PlayGamesAuthCredential) credential, str);
    }
    if (zze.class.isAssignableFrom(credential.getClass())) {
      return zze.iI(
          (zze) credential, str);
    }
    // Reached for any credential class outside the six checked above, such as a custom
    // AuthCredential subclass.
    throw new IllegalArgumentException("Unsupported credential type.");
  }
}
