/*
 * Rebuilds a zzaj from a SafeParcel-encoded Parcel. It reads the object header to learn where the
 * object ends, then reads one field header at a time and dispatches on its id. Fields may
 * therefore arrive in any order, and unknown ids are skipped. Each of the six ids fills one
 * constructor argument, and a missing field leaves its argument null.
 */
package app.auth.attestation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.firebase.auth.PhoneMultiFactorInfo;
import com.google.firebase.auth.TotpMultiFactorInfo;
import com.google.firebase.auth.internal.zzad;
import com.google.firebase.auth.internal.zzaj;
import com.google.firebase.auth.internal.zzao;
import com.google.firebase.auth.zze;

import java.util.ArrayList;

public final class MultiFactorInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        ArrayList phoneMultiFactorInfo = null;
        ArrayList totpMultiFactorInfo = null;
        String string = null;
        zze credential = null;
        zzao session = null;
        zzad user = null;
        // If an id appears twice, the later value overwrites the earlier one.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 1:
                    phoneMultiFactorInfo = SafeParcelReader.createTypedList(parcel, readHeader, PhoneMultiFactorInfo.CREATOR);
                    break;
                case 2:
                    session = SafeParcelReader.createParcelable(parcel, readHeader, zzao.CREATOR);
                    break;
                case 3:
                    string = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 4:
                    credential = SafeParcelReader.createParcelable(parcel, readHeader, zze.CREATOR);
                    break;
                case 5:
                    user = SafeParcelReader.createParcelable(parcel, readHeader, zzad.CREATOR);
                    break;

                case 6:
                    totpMultiFactorInfo = SafeParcelReader.createTypedList(parcel, readHeader, TotpMultiFactorInfo.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Checks that reading stopped exactly at the object's end and throws on a mismatch, rather
        // than returning a partly read object.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new zzaj(phoneMultiFactorInfo, session, string, credential, user, totpMultiFactorInfo);
    }

    @Override
    public final Object[] newArray(int i) {
        // The Parcelable framework calls this for arrays of this type; every slot starts null.
        return new zzaj[i];
    }
}
