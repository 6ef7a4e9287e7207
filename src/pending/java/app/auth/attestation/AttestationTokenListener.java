/*
 * On success, wraps a task's string result as the reCAPTCHA V2 token of a new AttestationResult
 * and completes the held TaskCompletionSource with it.
 */
package app.auth.attestation;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class AttestationTokenListener implements OnSuccessListener {
    public final TaskCompletionSource completionSource;

    public AttestationTokenListener(PlayIntegrityProvider owner, TaskCompletionSource completionSource){
        this.completionSource = completionSource;
    }

    @Override
    public final void onSuccess(Object result) {
        // A non-String result throws ClassCastException. The other two tokens stay null, and
        // setResult throws if the source was already completed.
        String attestationToken = (String) result;
        AttestationResult attestationResult = new AttestationResultBuilderImpl().setRecaptchaV2Token(attestationToken).build();
        completionSource.setResult(attestationResult);
    }
}
