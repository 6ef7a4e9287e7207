/*
 * Forwards the outcome of an auth operation to the FirebaseAuth instance given at construction.
 * Success hands the user data to L11丨丨丨1, and failure calls lIi丨I only for three specific status
 * codes.
 */
package app.auth.tasks;

import app.auth.attestation.StatusCallback;
import app.auth.attestation.StatusCallback2;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.firebase_auth_api.zzagl;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

public final class FirebaseAuthCallback implements StatusCallback, StatusCallback2 {
    public final FirebaseAuth firebaseAuth;

    public FirebaseAuthCallback(FirebaseAuth auth) {
        this.firebaseAuth = auth;
    }

    @Override
    public final void onSuccess(zzagl user, FirebaseUser profile) {
        // The profile goes first and the zzagl value second, with both flags true.
        firebaseAuth.L11丨丨丨1(profile, user, true, true);
    }

    @Override
    public final void onFailure(Status status) {
        int statusCode = status.getStatusCode();

        // Any other status code leaves firebaseAuth untouched.
        if (statusCode == 17011 || statusCode == 17021 || statusCode == 17005) {
            firebaseAuth.lIi丨I();
        }
    }
}
