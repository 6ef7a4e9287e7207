/*
 * Decodes a SafeParcel-format Parcel into a zze object. Ids 1 to 3 and 5 to 7 are read as strings,
 * and id 4 as a nested zzahr parcelable built through that type's own CREATOR. The constructor
 * receives all seven values in id order, with null for any id absent from the parcel.
 */
package app.auth.tasks;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.firebase_auth_api.zzahr;
import com.google.firebase.auth.zze;

public final class CredentialInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        zzahr photoUri = null;
        String provider = null;
        String uid = null;
        String displayName = null;
        String email = null;
        String phoneNumber = null;
        String tenant = null;

        int validatedParcel = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < validatedParcel) {
            int position = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(position)) {
                case 1: provider = SafeParcelReader.createString(parcel, position);                                             break;
                case 2: uid = SafeParcelReader.createString(parcel, position);                                                  break;
                case 3: displayName = SafeParcelReader.createString(parcel, position);                                          break;
                // The nested object is read using its own header length, so it consumes exactly
                // its bytes and the outer loop resumes at the next field header.
                case 4: photoUri = SafeParcelReader.createParcelable(parcel, position, zzahr.CREATOR);                         break;
                case 5: email = SafeParcelReader.createString(parcel, position);                                                break;
                case 6: phoneNumber = SafeParcelReader.createString(parcel, position);                                          break;
                case 7: tenant = SafeParcelReader.createString(parcel, position);                                               break;

                default:
                    // Ids with no case are skipped using their encoded length, so the loop stays
                    // aligned on the next header.
                    SafeParcelReader.skipUnknownField(parcel, position);
            }
        }
        // Fails when the read position is not exactly the object's end offset.
        SafeParcelReader.ensureAtEnd(parcel, validatedParcel);

        return new zze(provider, uid, displayName, photoUri, email, phoneNumber, tenant);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zze[size];
    }
}
