/*
 * Receives the outcome of a Task whose successful result is an AttestationResult. It pairs that
 * result with the stored options and passes them to firebaseAuth.丨丨. A failure either goes to
 * FirebaseAuth.丨丨丨1丨 along with options and text, or continues with a null result.
 */
package app.auth.tasks;

import app.auth.attestation.AttestationResult;
import app.auth.attestation.PlayIntegrityProvider;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseException;
import com.google.firebase.auth.FirebaseAuth;

public final class IdentityValidationCallback implements OnCompleteListener {
    public final com.google.firebase.auth.ILil_2 options;
    public final String text;
    public final FirebaseAuth firebaseAuth;

    public IdentityValidationCallback(FirebaseAuth firebaseAuth, com.google.firebase.auth.ILil_2 options, String text) {
        this.options = options;
        this.text = text;
        this.firebaseAuth = firebaseAuth;
    }

    @Override
    public final void onComplete(Task task) {
        // A failure whose exception isReportable accepts goes to FirebaseAuth.丨丨丨1丨 and ends here.
        // Any other failure falls through to the success path without a result.
        if (!task.isSuccessful()) {
            Exception exception = task.getException();
            // A failure without an exception gives an empty message rather than the text null.
            String message = exception != null ? exception.getMessage() : "";
            new StringBuilder("Error while validating application identity: ").append(message);
            if (exception != null && PlayIntegrityProvider.isReportable(exception)) {
                FirebaseAuth.丨丨丨1丨((FirebaseException) exception, this.options, this.text);
                return;
            }
        }
        // getResult is read only on success, because a Play Services Task throws from getResult
        // when it failed.
        this.firebaseAuth.丨丨(this.options, task.isSuccessful() ? (AttestationResult) task.getResult() : null);
    }
}
