/*
 * Rebuilds a zzad from a SafeParcel-encoded Parcel by reading field headers until the object's end
 * and dispatching on each field id from 1 to 13, skipping ids it does not recognise. Field order
 * in the parcel does not matter. Each id feeds one fixed position of the zzad constructor. Fields
 * that are never read keep their defaults: null for objects and false for the primitive flag.
 */
package app.auth.attestation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.firebase_auth_api.zzagl;
import com.google.firebase.auth.internal.zzad;
import com.google.firebase.auth.internal.zzaf;
import com.google.firebase.auth.internal.zzbl;
import com.google.firebase.auth.internal.zzz;
import com.google.firebase.auth.zzan;
import com.google.firebase.auth.zze;

import java.util.ArrayList;

public final class UserRecordCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        zzaf metadata = null;
        String string = null;
        zzagl tokenResponse = null;
        zzz userInfo = null;
        zze credential = null;
        ArrayList<String> typedList = null;
        ArrayList typedList2 = null;
        String string2 = null;
        // Id 8 is read as a nullable Boolean, so when it is absent it stays null. Id 10 below is a
        // primitive boolean that defaults to false.
        Boolean b = null;
        String string3 = null;
        zzbl multiFactorData = null;
        boolean b2 = false;
        ArrayList arrayList = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 1:
                    tokenResponse = SafeParcelReader.createParcelable(parcel, readHeader, zzagl.CREATOR);
                    break;
                case 2:
                    userInfo = SafeParcelReader.createParcelable(parcel, readHeader, zzz.CREATOR);
                    break;
                case 3:
                    string = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 4:
                    string2 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 5:
                    // Ids 5 and 6 both yield lists but differ: id 5 holds zzz parcelables built
                    // with zzz.CREATOR, and id 6 holds plain strings. Swapping the readers would
                    // read the wrong layout.
                    typedList2 = SafeParcelReader.createTypedList(parcel, readHeader, zzz.CREATOR);
                    break;
                case 6:
                    typedList = SafeParcelReader.createStringList(parcel, readHeader);
                    break;
                case 7:
                    string3 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 8:
                    b = SafeParcelReader.readBooleanObject(parcel, readHeader);
                    break;
                case 9:
                    metadata = SafeParcelReader.createParcelable(parcel, readHeader, zzaf.CREATOR);
                    break;
                case 10:
                    b2 = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 11:
                    credential = SafeParcelReader.createParcelable(parcel, readHeader, zze.CREATOR);
                    break;
                case 12:
                    multiFactorData = SafeParcelReader.createParcelable(parcel, readHeader, zzbl.CREATOR);
                    break;
                case 13:
                    arrayList = SafeParcelReader.createTypedList(parcel, readHeader, zzan.CREATOR);
                    break;
                default:
                    // Skipping uses the length stored in the field header, so parcels that carry
                    // extra ids still parse.
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Throws if reading did not end exactly at the object's end, instead of returning a record
        // built from misaligned data.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // Arguments follow field ids 1 to 13 in order, from tokenResponse first to arrayList last.
        return new zzad(tokenResponse, userInfo, string, string2, typedList2, typedList, string3, b, metadata, b2, credential, multiFactorData, arrayList);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzad[i];
    }
}
