/*
 * Converts DynamicLinkData to and from the SafeParcel format, where each object is a header
 * holding its size followed by fields tagged with numeric ids. createFromParcel reads fields in
 * any order up to the recorded end, and writeToParcel writes ids 1 through 6 in order. Both sides
 * must agree on which id holds which value, since the ids are the only link between them. Fields
 * absent from the parcel keep their defaults: null for the strings, bundle and Uri, and zero for
 * the int and long.
 */
package dynamiclinks;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.firebase.dynamiclinks.internal.DynamicLinkData;

public class DynamicLinkDataCreator implements Parcelable.Creator<DynamicLinkData> {

    @Override
    public DynamicLinkData createFromParcel(Parcel parcel) {
        Uri uri;
        Bundle bundle;
        long longValue;
        String firstString = null;
        String secondString = null;
        longValue = 0L;
        int intValue = 0;
        bundle = null;
        uri = null;
        // validateObjectHeader returns the end position of this object, and the loop below stops
        // there.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            // Each header packs the field id together with its size, which lets unknown fields be
            // skipped by length.
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1: // '\001'
                    firstString = SafeParcelReader.createString(parcel, header);
                    break;

                case 2: // '\002'
                    secondString = SafeParcelReader.createString(parcel, header);
                    break;

                case 3: // '\003'
                    intValue = SafeParcelReader.readInt(parcel, header);
                    break;

                case 4: // '\004'
                    longValue = SafeParcelReader.readLong(parcel, header);
                    break;

                case 5: // '\005'
                    bundle = SafeParcelReader.createBundle(parcel, header);
                    break;

                case 6: // '\006'
                    uri = (Uri)SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                    break;

                // Unknown ids, e.g. 7, are skipped by their size so the rest of the object still
                // parses.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if reading stopped anywhere other than exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The constructor's argument order matches field ids 1 to 6.
        return new DynamicLinkData(firstString, secondString, intValue, longValue, bundle, uri);
    }

    @Override
    public DynamicLinkData[] newArray(int size) {
        return new DynamicLinkData[size];
    }

    public static void writeToParcel(DynamicLinkData dynamicLinkData, Parcel parcel, int flags) {
        // beginObjectHeader reserves the header and returns its position; finishObjectHeader fills
        // in the length once all fields are written.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, dynamicLinkData.i1(), false);
        SafeParcelWriter.writeString(parcel, 2, dynamicLinkData.I1L丨11L(), false);
        SafeParcelWriter.writeInt(parcel, 3, dynamicLinkData.iI());
        SafeParcelWriter.writeLong(parcel, 4, dynamicLinkData.LLL());
        SafeParcelWriter.writeBundle(parcel, 5, dynamicLinkData.LI丨l(), false);
        // Each false argument means a null value writes nothing for that id, so the reader keeps
        // its default for it.
        SafeParcelWriter.writeParcelable(parcel, 6, dynamicLinkData.LlLiL丨L丨(), flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }

}
