// Stand-in for Firebase Authentication (com.google.firebase.auth), not served by the registry: signed-in user (never produced: no one is ever signed in).
package com.google.firebase.auth;

public abstract class FirebaseUser {
    public abstract String getUid();
}
