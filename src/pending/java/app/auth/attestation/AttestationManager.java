/*
 * Holds a process-wide AttestationManager built eagerly from the reCAPTCHA task client and token
 * receiver singletons. It forwards context setup, FirebaseAuth attachment and attestation requests
 * to that client.
 */
package app.auth.attestation;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;

public final class AttestationManager {
    public static final AttestationManager instance = new AttestationManager();
    public final RecaptchaTaskClient recaptchaClient;
    public final RecaptchaTokenReceiver tokenReceiver;

    public AttestationManager() {
        recaptchaClient = RecaptchaTaskClient.getInstance();
        tokenReceiver = RecaptchaTokenReceiver.getInstance();
    }

    /**
     * Uses the given collaborators in place of the singletons; getInstance still returns the
     * eagerly built instance.
     */
    public AttestationManager(RecaptchaTaskClient client, RecaptchaTokenReceiver receiver) {
        this.recaptchaClient = client;
        this.tokenReceiver = receiver;
    }

    public static AttestationManager getInstance() {
        return instance;
    }

    public final Task getAttestationTask(){
        return recaptchaClient.requestAttestation();
    }

    public final void initialize(Context context){
        recaptchaClient.initContext(context);
    }

    public final void setFirebaseAuth(FirebaseAuth firebaseAuth) {
        recaptchaClient.attachFirebaseAuth(firebaseAuth);
    }
}
