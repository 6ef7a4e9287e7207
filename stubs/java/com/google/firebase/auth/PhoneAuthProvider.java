// Stand-in for Firebase Authentication (com.google.firebase.auth), not served by the registry: phone verification. Verification always fails (reported on the main looper); no code is sent.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;
import com.google.firebase.FirebaseException;

public class PhoneAuthProvider {
    private PhoneAuthProvider() {}

    public static void verifyPhoneNumber(PhoneAuthOptions options) {
        OnVerificationStateChangedCallbacks callbacks = options.callbacks;
        if (callbacks != null) {
            // Only onVerificationFailed is ever called here; onVerificationCompleted and
            // onCodeSent, which Firebase calls on success, never fire.
            new Handler(Looper.getMainLooper()).post(() -> callbacks.onVerificationFailed(
                    new FirebaseAuthException("ERROR_APP_NOT_AUTHORIZED", "Firebase Authentication is not available.")));
        }
    }

    public static PhoneAuthCredential getCredential(String verificationId, String smsCode) {
        return new PhoneAuthCredential(verificationId, smsCode);
    }

    public abstract static class OnVerificationStateChangedCallbacks {
        public abstract void onVerificationCompleted(PhoneAuthCredential credential);
        public abstract void onVerificationFailed(FirebaseException e);
        public void onCodeSent(String verificationId, ForceResendingToken token) {}
    }

    public static class ForceResendingToken {
        ForceResendingToken() {}
    }
}
