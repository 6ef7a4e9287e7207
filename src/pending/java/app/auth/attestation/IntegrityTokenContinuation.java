/*
 * Chains a Play Integrity token request after a task that supplies the cloud project number. On
 * success it records that number on the owning PlayIntegrityProvider, hashes the nonce and returns
 * the integrity-token task. On failure it returns a failed task carrying the same exception, so
 * the error reaches later stages.
 */
package app.auth.attestation;

import android.util.Base64;

import com.google.android.gms.internal.firebase_auth_api.zzagh;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.integrity.IntegrityManager;
import com.google.android.play.core.integrity.IntegrityTokenRequest;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class IntegrityTokenContinuation implements Continuation {
    public final String nonce;
    public final IntegrityManager integrityManager;
    public final PlayIntegrityProvider owner;

    public IntegrityTokenContinuation(PlayIntegrityProvider owner, String nonce, IntegrityManager integrityManager){
        this.nonce = nonce;
        this.integrityManager = integrityManager;
        this.owner = owner;
    }

    @Override
    public final Object then(Task task) throws UnsupportedEncodingException, NoSuchAlgorithmException {
        if (task.isSuccessful()) {
            // The zza() string is stored first and only afterwards parsed with Long.parseLong, so
            // a non-numeric value is already stored when NumberFormatException is thrown.
            PlayIntegrityProvider.setCloudProjectNumber(owner, ((zzagh) task.getResult()).zza());
            // The nonce is sent only as the SHA-256 digest of its UTF-8 bytes, which is 32 bytes
            // whatever the nonce length.
            byte[] digestBytes = MessageDigest.getInstance("SHA-256").digest(nonce.getBytes("UTF-8"));
            String urlSafeNonce = new String(Base64.encode(digestBytes, 11));
            IntegrityTokenRequest integrityTokenRequest = IntegrityTokenRequest.builder().setCloudProjectNumber(Long.parseLong(((zzagh) task.getResult()).zza())).setNonce(urlSafeNonce).build();
            return integrityManager.requestIntegrityToken(integrityTokenRequest);
        } else {
            PlayIntegrityProvider.getTag();
            String errorMessage = task.getException().getMessage();
            StringBuilder sb = new StringBuilder("Problem retrieving Play Integrity producer project:  ");
            sb.append(errorMessage);
            return Tasks.forException(task.getException());
        }
    }
}
