/*
 * Handles a failed reCAPTCHA Enterprise token request. It first clears PlayIntegrityProvider's
 * shared state. It then either restarts the flow through PlayIntegrityProvider.startFallback with
 * the values captured at construction, or completes the pending task with a result built with no
 * fields set.
 */
package app.auth.attestation;

import android.app.Activity;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.FirebaseAuth;

public final class RecaptchaFallbackFailureListener implements OnFailureListener {
  public final AttestationManager callback;
  public final TaskCompletionSource taskSource;
  public final FirebaseAuth auth;
  public final Activity activity;
  public final boolean allowFallback;
  public final String siteKey;
  public final boolean isEnterprise;
  public final PlayIntegrityProvider handler;

  /**
   * Stores each argument unchanged. Note that enterprise lands in isEnterprise and fallback in
   * allowFallback, which is the order startFallback receives them in.
   */
  public RecaptchaFallbackFailureListener(
      PlayIntegrityProvider playIntegrityProvider,
      FirebaseAuth firebaseAuth,
      String str,
      Activity activity,
      boolean enterprise,
      boolean fallback,
      AttestationManager recaptchaTaskHandler,
      TaskCompletionSource taskCompletionSource) {
    auth = firebaseAuth;
    siteKey = str;
    this.activity = activity;
    isEnterprise = enterprise;
    allowFallback = fallback;
    callback = recaptchaTaskHandler;
    taskSource = taskCompletionSource;
    handler = playIntegrityProvider;
  }

  @Override
  public final void onFailure(Exception exc) {
    PlayIntegrityProvider.clearState();
    String objects = exc.getMessage();
    // The message is built but never logged.
    new StringBuilder("Failed to get reCAPTCHA enterprise token: ")
        .append(objects)
        .append("\n\n Using fallback methods.");
    // Fallback runs only when auth.llI() reports audit mode for PHONE_PROVIDER. Otherwise the
    // caller gets a successful, empty result rather than the exception.
    if (auth.llI().isAuditMode("PHONE_PROVIDER")) {
      PlayIntegrityProvider.startFallback(
          handler,
          auth,
          siteKey,
          activity,
          isEnterprise,
          allowFallback,
          callback,
          taskSource);
    } else {
      taskSource.setResult(new AttestationResultBuilderImpl().build());
    }
  }
}
