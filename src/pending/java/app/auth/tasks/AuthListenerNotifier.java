/*
 * Runs as a Runnable that, when run, hands the cacheNames value it was built with to each
 * TokenCallback in the list FirebaseAuth.ILL丨Ii yields for the stored FirebaseAuth. It then
 * inspects the collection FirebaseAuth.iI1i丨I yields for the same instance.
 */
package app.auth.tasks;

import app.auth.attestation.TokenCallback;

import com.google.firebase.auth.FirebaseAuth;

import java.util.Iterator;
import java.util.List;

public final class AuthListenerNotifier implements Runnable {
    public final FirebaseAuth firebaseAuth;
    public final app.auth.token.CacheNames cacheNames;

    public AuthListenerNotifier(FirebaseAuth firebaseAuth, app.auth.token.CacheNames cacheNames) {
        this.firebaseAuth = firebaseAuth;
        this.cacheNames = cacheNames;
    }

    @Override
    public final void run() {
        // The list is cast without a check, so callbacks run in the order the returned list gives.
        for (TokenCallback onComplete : (List<TokenCallback>) FirebaseAuth.ILL丨Ii(this.firebaseAuth)) {
            onComplete.onComplete(this.cacheNames);
        }
        Iterator iterator = FirebaseAuth.iI1i丨I(this.firebaseAuth).iterator();
        if (iterator.hasNext()) {
            androidx.privacysandbox.ads.adservices.topics.IL1Iii_2.IL1Iii(iterator.next());
            throw null;
        }
    }
}
