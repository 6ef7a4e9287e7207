/*
 * Decodes a PhoneMultiFactorInfo from a SafeParcel-format Parcel, reading three string fields and
 * one long by field id and passing them to the constructor in id order 1 to 4.
 */
package app.auth.tasks;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.firebase.auth.PhoneMultiFactorInfo;

public final class PhoneMultiFactorInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String displayName = null;
        String enrollmentId = null;
        String phoneNumber = null;
        // Stays 0 if the parcel carries no id 3.
        long enrollmentTimestamp = 0;

        int validatedParcel = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < validatedParcel) {
            int position = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(position)) {
                case 1: displayName = SafeParcelReader.createString(parcel, position);       break;
                case 2: enrollmentId = SafeParcelReader.createString(parcel, position);      break;
                case 3: enrollmentTimestamp  = SafeParcelReader.readLong(parcel, position);  break;
                case 4: phoneNumber = SafeParcelReader.createString(parcel, position);       break;
                // Unmatched ids are skipped by length so the next header is read at the right
                // position.
                default: SafeParcelReader.skipUnknownField(parcel, position);
            }
        }
        // Fails if decoding stopped anywhere other than the object's end offset.
        SafeParcelReader.ensureAtEnd(parcel, validatedParcel);

        return new PhoneMultiFactorInfo(displayName, enrollmentId, enrollmentTimestamp, phoneNumber);
    }

    @Override
    public final Object[] newArray(int size) {
        return new PhoneMultiFactorInfo[size];
    }
}
