/*
 * Decodes a zzan from a SafeParcel-format Parcel holding up to three strings, ids 1 to 3, passed
 * to the constructor as provider, email, tenant in id order.
 */
package app.auth.tasks;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.firebase.auth.zzan;

public final class StringTripleCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Declared in a different order from the ids; tenant is id 3, and each of the three stays
        // null when absent.
        String tenant = null;
        String provider = null;
        String email = null;

        int validatedParcel = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < validatedParcel) {
            int position = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(position)) {
                case 1: provider = SafeParcelReader.createString(parcel, position);  break;
                case 2: email = SafeParcelReader.createString(parcel, position);     break;
                case 3: tenant = SafeParcelReader.createString(parcel, position);    break;

                default:
                    SafeParcelReader.skipUnknownField(parcel, position);
            }
        }
        // Throws when the read position does not equal the object's end offset.
        SafeParcelReader.ensureAtEnd(parcel, validatedParcel);

        return new zzan(provider, email, tenant);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzan[size];
    }
}
