/*
 * Runs as a Runnable holding one FirebaseAuth, and only acts when the collection
 * FirebaseAuth.l丨liiI1 yields for it is non-empty.
 */
package app.auth.tasks;

import com.google.firebase.auth.FirebaseAuth;

import java.util.Iterator;

public final class FloorFactory implements Runnable {
    public final FirebaseAuth firebaseAuth;

    public FloorFactory(FirebaseAuth firebaseAuth) {
        this.firebaseAuth = firebaseAuth;
    }

    @Override
    public final void run() {
        Iterator iterator = FirebaseAuth.l丨liiI1(this.firebaseAuth).iterator();
        if (iterator.hasNext()) {
            androidx.privacysandbox.ads.adservices.topics.IL1Iii_2.IL1Iii(iterator.next());
            throw null;
        }
    }
}
