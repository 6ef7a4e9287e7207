/*
 * Converts zzags protos into MultiFactorInfo: fromProto builds the phone type when zze() is
 * non-empty, otherwise the TOTP type when zzb() is non-null, otherwise null, and fromProtoList
 * applies it to every element of a list.
 */
package app.auth.attestation;

import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_auth_api.zzags;
import com.google.firebase.auth.MultiFactorInfo;
import com.google.firebase.auth.PhoneMultiFactorInfo;
import com.google.firebase.auth.TotpMultiFactorInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class MultiFactorInfoFactory {
    public static MultiFactorInfo fromProto(zzags proto) {
        if (proto == null) {
            return null;
        }
        // The phone test runs first, so a proto that carries both values becomes a
        // PhoneMultiFactorInfo; the checkNotEmpty below cannot fail after this test.
        if (!TextUtils.isEmpty(proto.zze())) {
            return new PhoneMultiFactorInfo(proto.zzd(), proto.zzc(), proto.zza(), Preconditions.checkNotEmpty(proto.zze()));
        } else if (proto.zzb() != null) {
            return new TotpMultiFactorInfo(proto.zzd(), proto.zzc(), proto.zza(), Preconditions.checkNotNull(proto.zzb(), "totpInfo cannot be null."));
        } else {
            return null;
        }
    }

    /**
     * Null or empty input yields a new empty list, never null; protos that map to null are
     * dropped, so three protos with one unmatched give a list of two.
     */
    public static List fromProtoList(List list) {
        if (list == null || list.isEmpty()) {
            return new ArrayList();
        }
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            MultiFactorInfo fromProto = fromProto((zzags) it.next());
            if (fromProto != null) {
                arrayList.add(fromProto);
            }
        }
        return arrayList;
    }
}
