/*
 * Pairs a subtype string, kept in the inherited stringValue, with a MultiFactorInfo. The
 * constructor rejects a null or empty subtype and a null info.
 */
package app.auth.attestation;

import app.auth.tasks.StringBackedSubtype;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.auth.MultiFactorInfo;

public final class MultiFactorAssertion extends StringBackedSubtype {
  public final MultiFactorInfo multiFactorInfo;

  public MultiFactorAssertion(String subType, MultiFactorInfo multiFactorInfo) {
    stringValue = Preconditions.checkNotEmpty(subType);
    this.multiFactorInfo = Preconditions.checkNotNull(multiFactorInfo);
  }
}
