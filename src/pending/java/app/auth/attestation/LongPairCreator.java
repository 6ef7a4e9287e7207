/*
 * Rebuilds a zzaf from a SafeParcel-encoded Parcel by reading two longs by field id and passing
 * them to the zzaf constructor.
 */
package app.auth.attestation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.firebase.auth.internal.zzaf;

public final class LongPairCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
    // Both values default to 0, so a parcel missing field 1 or 2 still yields an object with 0 in
    // that slot.
    long first = 0;
    long second = 0;
    while (parcel.dataPosition() < validateObjectHeader) {
      int readHeader = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(readHeader)) {
        case 1:
          first = SafeParcelReader.readLong(parcel, readHeader);
          break;
        case 2:
          second = SafeParcelReader.readLong(parcel, readHeader);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, readHeader);
          break;
      }
    }
    // Checks that the loop stopped exactly at the object's end position.
    SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
    return new zzaf(first, second);
  }

  @Override
  public final Object[] newArray(int i) {
    return new zzaf[i];
  }
}
