/*
 * Completes the given task source with an attestation result whose reCAPTCHA Enterprise token is
 * the success value. That value must be a String, or the cast throws.
 */
package app.auth.attestation;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TokenSuccessListener implements OnSuccessListener {
  public final TaskCompletionSource source;

  public TokenSuccessListener(
      PlayIntegrityProvider playIntegrityProvider,
      TaskCompletionSource taskCompletionSource) {
    source = taskCompletionSource;
  }

  @Override
  public final void onSuccess(Object obj) {
    source.setResult(
        new AttestationResultBuilderImpl().setRecaptchaEnterpriseToken((String) obj).build());
  }
}
