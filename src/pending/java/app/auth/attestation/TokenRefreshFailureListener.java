/*
 * Reacts to a failed token refresh. Only a FirebaseNetworkException logs a message and asks the
 * refresher's scheduler for a retry; any other exception is ignored here.
 */
package app.auth.attestation;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.FirebaseNetworkException;

public final class TokenRefreshFailureListener implements OnFailureListener {
    public final TokenRefresher refresher;

    public TokenRefreshFailureListener(TokenRefresher refresher) {
        this.refresher = refresher;
    }

    @Override
    public final void onFailure(Exception exception) {
        if (exception instanceof FirebaseNetworkException) {
            TokenRefresher2.getLogger().v("Failure to refresh token; scheduling refresh after failure");
            this.refresher.scheduler.scheduleRefreshAfterFailure();
        }
    }
}
