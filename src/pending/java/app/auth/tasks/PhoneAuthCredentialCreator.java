/*
 * Decodes a PhoneAuthCredential from a SafeParcel-format Parcel. The loop reads ids 1, 2, 4 and 6
 * as strings and id 5 as a boolean, storing each by id until the object's end offset is reached.
 * The constructor takes verificationId, code, phoneNumber, zone and provider, which is id order 1,
 * 2, 4, 5, 6.
 */
package app.auth.tasks;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.firebase.auth.PhoneAuthCredential;

public final class PhoneAuthCredentialCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String provider = null;
        String verificationId = null;
        String code = null;
        String phoneNumber = null;
        boolean zone = false;

        int validatedParcel = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < validatedParcel) {
            int position = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(position)) {
                case 1: verificationId = SafeParcelReader.createString(parcel, position);   break;
                case 2: code = SafeParcelReader.createString(parcel, position);             break;
                case 4: phoneNumber = SafeParcelReader.createString(parcel, position);     break;
                case 5: zone = SafeParcelReader.readBoolean(parcel, position);             break;
                case 6: provider = SafeParcelReader.createString(parcel, position);        break;

                default:
                    // Id 3 has no case here, so like any other unmatched id it is skipped by its
                    // encoded length.
                    SafeParcelReader.skipUnknownField(parcel, position);
            }
        }
        // Throws unless the read position ended on the end offset.
        SafeParcelReader.ensureAtEnd(parcel, validatedParcel);

        return new PhoneAuthCredential(verificationId, code, phoneNumber, zone, provider);
    }

    @Override
    public final Object[] newArray(int size) {
        return new PhoneAuthCredential[size];
    }
}
