/*
 * Rebuilds an ActionCodeSettings object from a Parcel written in the SafeParcel format.
 * createFromParcel reads the object header to find where this object's data ends. It then reads
 * field headers one at a time and stores each value in a local chosen by field id 1 to 11. All
 * eleven locals go to the constructor in field-id order. Any field missing from the parcel keeps
 * its default: null for strings, false for booleans, 0 for version.
 */
package app.auth.tasks;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.firebase.auth.ActionCodeSettings;

public final class ActionCodeSettingsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int version = 0;

        String url = null;
        String state = null;
        String requestType = null;
        String cookieDomain = null;
        String redirectUrl = null;
        String role = null;
        String failureUrl = null;
        String extraActions = null;
        boolean userInfo = false;
        boolean isOauthUrlRelative = false;

        // The returned value is the end offset of this object's payload, so the loop stops there
        // and leaves any following data in the parcel untouched.
        int validatedParcel = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < validatedParcel) {
            int position = SafeParcelReader.readHeader(parcel);
            // If a field id appears twice, the later value overwrites the earlier one.
            switch (SafeParcelReader.getFieldId(position)) {
                case 1: url = SafeParcelReader.createString(parcel, position);              break;
                case 2: state = SafeParcelReader.createString(parcel, position);            break;
                case 3: requestType = SafeParcelReader.createString(parcel, position);      break;
                case 4: cookieDomain = SafeParcelReader.createString(parcel, position);     break;
                case 5: userInfo = SafeParcelReader.readBoolean(parcel, position);          break;
                case 6: redirectUrl = SafeParcelReader.createString(parcel, position);      break;
                case 7: isOauthUrlRelative = SafeParcelReader.readBoolean(parcel, position); break;
                case 8: role = SafeParcelReader.createString(parcel, position);             break;
                case 9: version = SafeParcelReader.readInt(parcel, position);               break;
                case 10: failureUrl = SafeParcelReader.createString(parcel, position);      break;
                case 11: extraActions = SafeParcelReader.createString(parcel, position);    break;

                default:
                    SafeParcelReader.skipUnknownField(parcel, position);
            }
        }
        // Throws if reading did not stop exactly at the end offset, so a truncated or misaligned
        // parcel fails instead of yielding partly filled settings.
        SafeParcelReader.ensureAtEnd(parcel, validatedParcel);

        return new ActionCodeSettings(url, state, requestType, cookieDomain, userInfo, redirectUrl, isOauthUrlRelative, role, version, failureUrl, extraActions);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ActionCodeSettings[size];
    }
}
