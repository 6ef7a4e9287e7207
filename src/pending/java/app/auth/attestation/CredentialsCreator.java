/*
 * Rebuilds a zzx from a SafeParcel-encoded Parcel by reading up to three nested parcelables by
 * field id and passing them to the zzx constructor in id order.
 */
package app.auth.attestation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.firebase.auth.internal.zzad;
import com.google.firebase.auth.internal.zzv;
import com.google.firebase.auth.internal.zzx;
import com.google.firebase.auth.zze;

public final class CredentialsCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    // Returns the end position of this object's data, which bounds the read loop below.
    int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
    zzad firstField = null;
    zzv secondField = null;
    zze credential = null;
    while (parcel.dataPosition() < validateObjectHeader) {
      int readHeader = SafeParcelReader.readHeader(parcel);
      // Field ids 1, 2 and 3 map to the three constructor arguments. Absent fields stay null, and
      // unknown ids are skipped so that extra fields do not break the read.
      switch (SafeParcelReader.getFieldId(readHeader)) {
        case 1:
          firstField =
              SafeParcelReader.createParcelable(parcel, readHeader, zzad.CREATOR);
          break;
        case 2:
          secondField = SafeParcelReader.createParcelable(parcel, readHeader, zzv.CREATOR);
          break;
        case 3:
          credential = SafeParcelReader.createParcelable(
              parcel, readHeader, zze.CREATOR);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, readHeader);
          break;
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
    return new zzx(firstField, secondField, credential);
  }

  @Override
  public final Object[] newArray(int i) {
    return new zzx[i];
  }
}
