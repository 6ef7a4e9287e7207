/*
 * Completes the shared TaskCompletionSource when a reCAPTCHA token fetch fails: an error whose
 * code ends in UNAUTHORIZED_DOMAIN fails it, and any other failure resolves it with a freshly
 * built attestation result.
 */
package app.auth.attestation;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.FirebaseAuthException;

public final class RecaptchaFailureListener implements OnFailureListener {
    public final TaskCompletionSource completionSource;

    public RecaptchaFailureListener(PlayIntegrityProvider playIntegrityProvider, TaskCompletionSource taskCompletionSource) {
        this.completionSource = taskCompletionSource;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        PlayIntegrityProvider.getLogTag();
        String.format("Failed to get reCAPTCHA token with error [%s]- calling backend without app verification", exc.getMessage());
        // Only a FirebaseAuthException carries an error code here, so every other exception type
        // takes the default-result branch and the caller's task succeeds.
        if ((exc instanceof FirebaseAuthException) && ((FirebaseAuthException) exc).getErrorCode().endsWith("UNAUTHORIZED_DOMAIN")) {
            this.completionSource.setException(exc);
        } else {
            this.completionSource.setResult(new AttestationResultBuilderImpl().build());
        }
    }
}
