/*
 * Decodes a UserProfileChangeRequest from a SafeParcel-format Parcel. Ids 2 and 3 are strings and
 * ids 4 and 5 are booleans, and they reach the constructor in that id order. Missing booleans
 * default to false and missing strings to null.
 */
package app.auth.tasks;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.firebase.auth.UserProfileChangeRequest;

public final class UserProfileChangeRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        boolean removeAvatar = false;
        boolean updateAvatar = false;
        String displayName = null;
        String avatarUrl = null;

        int validatedParcel = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < validatedParcel) {
            int position = SafeParcelReader.readHeader(parcel);
            // No case handles id 1, so if a parcel carries it, the default branch skips that
            // field.
            switch (SafeParcelReader.getFieldId(position)) {
                case 2: displayName = SafeParcelReader.createString(parcel, position);     break;
                case 3: avatarUrl = SafeParcelReader.createString(parcel, position);       break;
                case 4: updateAvatar = SafeParcelReader.readBoolean(parcel, position);     break;
                case 5: removeAvatar = SafeParcelReader.readBoolean(parcel, position);     break;

                default:
                    SafeParcelReader.skipUnknownField(parcel, position);
            }
        }
        // Throws unless reading finished exactly on the object's end offset.
        SafeParcelReader.ensureAtEnd(parcel, validatedParcel);

        return new UserProfileChangeRequest(displayName, avatarUrl, updateAvatar, removeAvatar);
    }

    @Override
    public final Object[] newArray(int size) {
        return new UserProfileChangeRequest[size];
    }
}
