/*
 * Wraps a token task so that an invalid-token failure triggers a fresh token request for the same
 * tenant and action, and the stored continuation then runs on the new task.
 */
package app.auth.attestation;

import android.util.Log;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_auth_api.zzadg;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.recaptcha.RecaptchaAction;

public final class RecaptchaRetryContinuation implements Continuation {
    /**
     * The stored continuation is chained onto the refreshed token task, not this object, so a
     * second invalid-token failure is not retried again.
     */
    public final Continuation continuation;
    public final RecaptchaManager recaptchaManager;
    public final RecaptchaAction recaptchaAction;
    public final String tenantId;

    public RecaptchaRetryContinuation(String str, RecaptchaManager recaptchaManager, RecaptchaAction recaptchaAction, Continuation continuation) {
        this.tenantId = str;
        this.recaptchaManager = recaptchaManager;
        this.recaptchaAction = recaptchaAction;
        this.continuation = continuation;
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        // A successful task, or a failure that zzadg.zzc does not match, is returned unchanged,
        // and the stored continuation is not applied to it here.
        if (task.isSuccessful()) {
            return task;
        }
        Exception exception = task.getException();
        // A failed task is expected to carry an exception; checkNotNull throws if it does not.
        Preconditions.checkNotNull(exception);
        if (!zzadg.zzc(exception)) {
            return task;
        }
        if (Log.isLoggable("RecaptchaCallWrapper", 4)) {
            String valueOf = String.valueOf(this.tenantId);
            "Invalid token - Refreshing Recaptcha Enterprise config and fetching new token for tenant ".concat(valueOf);
        }
        // Retry once with a refreshed config after an invalid token error.
        return this.recaptchaManager.getToken(this.tenantId, Boolean.TRUE, this.recaptchaAction).continueWithTask(this.continuation);
    }
}
