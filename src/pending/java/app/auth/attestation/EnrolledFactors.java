/*
 * Exposes the enrolled factors of a required zzad object, which the constructor rejects if null;
 * getEnrolledFactors delegates to it on each call.
 */
package app.auth.attestation;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.auth.internal.zzad;

import java.util.List;

import app.auth.tasks.UserInfoHolder;

public final class EnrolledFactors extends UserInfoHolder {
    public final zzad factorData;

    public EnrolledFactors(zzad factorData) {
        Preconditions.checkNotNull(factorData);
        this.factorData = factorData;
    }

    @Override // app.auth.tasks.UserInfoHolder
    public final List getEnrolledFactors() {
        return this.factorData.i丨1I1I1l();
    }
}
