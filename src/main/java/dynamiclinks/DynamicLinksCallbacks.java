/*
 * Receives results from a remote Binder peer: the nested Stub unpacks each incoming transaction
 * and passes it to one of the two abstract callback methods that a subclass implements.
 * Transaction 1 carries a Status followed by a DynamicLinkData, and transaction 2 carries a Status
 * followed by a zzo. Each value is read in that order through CallbackParcelHelper, which expects
 * an int presence marker before every object.
 */
package dynamiclinks;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.firebase.dynamiclinks.internal.DynamicLinkData;
import com.google.firebase.dynamiclinks.internal.zzo;

public interface DynamicLinksCallbacks extends IInterface {
    void onDynamicLinkResult(Status status, DynamicLinkData dynamicLinkData) throws RemoteException;

    void onShortLinkResult(Status status, zzo shortDynamicLink) throws RemoteException;

    abstract class Stub extends Binder implements DynamicLinksCallbacks {
        public Stub() {
            // Registering under this descriptor lets queryLocalInterface in the same process
            // return this object directly; it is the same string that onTransact enforces.
            attachInterface(this, "com.google.firebase.dynamiclinks.internal.IDynamicLinksCallbacks");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Only user call codes carry an interface token; INTERFACE_TRANSACTION lies outside
            // this range, so the descriptor query below is answered without a token check.
            if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION)
                data.enforceInterface("com.google.firebase.dynamiclinks.internal.IDynamicLinksCallbacks");
            switch (code) {
                case 1:
                    // Read order must match the sender's write order: Status first, then the
                    // payload.
                    Status status = CallbackParcelHelper.readParcelable(data, Status.CREATOR);
                    DynamicLinkData dynamicLinkData = CallbackParcelHelper.readParcelable(data, DynamicLinkData.CREATOR);
                    onDynamicLinkResult(status, dynamicLinkData);

                    return true;

                case 2:
                    Status shortLinkStatus = CallbackParcelHelper.readParcelable(data, Status.CREATOR);
                    zzo shortDynamicLink = CallbackParcelHelper.readParcelable(data, zzo.CREATOR);
                    onShortLinkResult(shortLinkStatus, shortDynamicLink);

                    return true;

                case IBinder.INTERFACE_TRANSACTION:
                    reply.writeString("com.google.firebase.dynamiclinks.internal.IDynamicLinksCallbacks");
                    return true;
            }
            // Any other code falls through to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }
    }

    abstract class CallbackParcelHelper {
        public static <T> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
            return readNullableParcelable(parcel, creator);
        }

        public static <T> T readNullableParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
            // A zero marker means the sender wrote null and no object bytes follow; any non-zero
            // value, e.g. 1, makes the creator read the object from the current position.
            if (parcel.readInt() != 0)
                return creator.createFromParcel(parcel);
            return null;
        }
    }
}
