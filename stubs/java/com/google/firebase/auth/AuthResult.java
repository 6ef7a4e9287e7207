// Stand-in for Firebase Authentication (com.google.firebase.auth), not served by the registry: sign-in result.
package com.google.firebase.auth;

public interface AuthResult {
    FirebaseUser getUser();
}
