// Stand-in for Firebase Authentication (com.google.firebase.auth), not served by the registry: credential.
package com.google.firebase.auth;

public abstract class AuthCredential {
    public abstract String getProvider();
}
