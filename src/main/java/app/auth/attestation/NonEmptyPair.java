/*
 * Holds two strings that must both be non-empty; construction throws on null or empty input, and
 * the first value goes into the inherited stringValue field.
 */
package app.auth.attestation;

import com.google.android.gms.common.internal.Preconditions;

import app.auth.tasks.StringBackedOtherType;

public final class NonEmptyPair extends StringBackedOtherType {
    public final String secondValue;

    public NonEmptyPair(String stringValue, String secondValue) {
        this.stringValue = Preconditions.checkNotEmpty(stringValue);
        this.secondValue = Preconditions.checkNotEmpty(secondValue);
    }
}
