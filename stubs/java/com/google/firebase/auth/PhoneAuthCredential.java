// Stand-in for Firebase Authentication (com.google.firebase.auth), not served by the registry: phone credential.
package com.google.firebase.auth;

public class PhoneAuthCredential extends AuthCredential {
    private final String verificationId;
    private final String smsCode;

    PhoneAuthCredential(String verificationId, String smsCode) {
        this.verificationId = verificationId;
        this.smsCode = smsCode;
    }

    @Override
    public String getProvider() { return "phone"; }

    public String getSmsCode() { return smsCode; }
}
