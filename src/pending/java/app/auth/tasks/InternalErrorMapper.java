/*
 * Turns a finished Task into a new Task. Success becomes a Task holding null, and failure becomes
 * a failed Task carrying a FirebaseAuthException with code INTERNAL_ERROR.
 */
package app.auth.tasks;

import com.google.android.gms.internal.firebase_auth_api.zzag;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthException;

public final class InternalErrorMapper implements Continuation {
    public InternalErrorMapper(FirebaseAuth auth) { }

    @Override
    public final Object then(Task task) {
        if (task.isSuccessful()) {
            return Tasks.forResult(null);
        }
        Exception exception = task.getException();
        // A failure without an exception object still yields an empty message instead of null.
        String message = exception != null ? exception.getMessage() : "";
        return Tasks.forException(new FirebaseAuthException("INTERNAL_ERROR", zzag.zzb(message)));
    }
}
