/*
 * Rebuilds a TotpMultiFactorInfo from a Parcel in SafeParcelable format. The object header gives
 * the position where this object ends, and field headers are read until that point. Field 1
 * becomes the uid, 2 the display name, 3 the enrollment timestamp and 4 a nested zzahp parcelable.
 */
package app.auth.tasks;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.firebase_auth_api.zzahp;
import com.google.firebase.auth.TotpMultiFactorInfo;

public final class TotpMultiFactorInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned end position bounds the loop, so reading stops at this object even when
        // more data follows it.
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        String uid = null;
        String displayName = null;
        zzahp totpInfo = null;
        // Fields missing from the parcel keep these defaults: null references and a timestamp of
        // 0.
        long enrollmentTimestamp = 0;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(readHeader);
            if (fieldId == 1) {
                uid = SafeParcelReader.createString(parcel, readHeader);
            } else if (fieldId == 2) {
                displayName = SafeParcelReader.createString(parcel, readHeader);
            } else if (fieldId == 3) {
                enrollmentTimestamp = SafeParcelReader.readLong(parcel, readHeader);
            } else if (fieldId != 4) {
                // Ids other than 1 to 4 are skipped by their declared size, so parcels that carry
                // extra fields still parse.
                SafeParcelReader.skipUnknownField(parcel, readHeader);
            } else {
                totpInfo = SafeParcelReader.createParcelable(parcel, readHeader, zzahp.CREATOR);
            }
        }
        // This throws if reading did not stop exactly at the declared end.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new TotpMultiFactorInfo(uid, displayName, enrollmentTimestamp, totpInfo);
    }

    @Override
    public final Object[] newArray(int i) {
        // Parcelable.Creator requires this typed array of the requested length.
        return new TotpMultiFactorInfo[i];
    }
}
