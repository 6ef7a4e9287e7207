package app.auth.attestation;

import com.google.android.gms.common.internal.Preconditions;

import app.auth.tasks.StringBackedModel;

/**
 * A validated token that represents a nonempty String.
 */
public final class NonEmptyToken extends StringBackedModel {

    /**
     * A null or empty token is rejected with an exception at construction.
     */
    public NonEmptyToken(String token) {
        stringValue = Preconditions.checkNotEmpty(token);
    }

}
