/*
 * Decodes an EmailAuthCredential from a SafeParcel-format Parcel. Ids 1 to 4 are strings and id 5
 * is a boolean. The loop fills locals by id until the object's end offset, and the constructor
 * takes them in that same id order. Absent strings stay null, and an absent id 5 leaves zone
 * false.
 */
package app.auth.tasks;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.firebase.auth.EmailAuthCredential;

public final class EmailAuthCredentialCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        boolean zone = false;
        String phoneNumber = null;
        String code = null;
        String billingPeriods = null;
        String provider = null;

        int validatedParcel = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < validatedParcel) {
            int position = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(position)) {
                case 1: phoneNumber = SafeParcelReader.createString(parcel, position);      break;
                case 2: code = SafeParcelReader.createString(parcel, position);             break;
                case 3: billingPeriods = SafeParcelReader.createString(parcel, position);   break;
                case 4: provider = SafeParcelReader.createString(parcel, position);         break;
                case 5: zone = SafeParcelReader.readBoolean(parcel, position);              break;

                default:
                    // Unhandled ids are skipped by length rather than rejected, so extra fields do
                    // not stop decoding.
                    SafeParcelReader.skipUnknownField(parcel, position);
            }
        }
        // Throws unless reading ended exactly at the offset returned by validateObjectHeader.
        SafeParcelReader.ensureAtEnd(parcel, validatedParcel);

        return new EmailAuthCredential(phoneNumber, code, billingPeriods, provider, zone);
    }

    @Override
    public final Object[] newArray(int size) {
        return new EmailAuthCredential[size];
    }
}
