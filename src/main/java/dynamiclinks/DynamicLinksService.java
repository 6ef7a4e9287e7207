/*
 * Client side of a remote service interface. asInterface returns the local implementation when the
 * binder lives in this process; otherwise it wraps the binder in Proxy2, which marshals each call
 * into a Parcel and sends it with a blocking transact. Each request carries the interface token,
 * the caller's DynamicLinksCallbacks binder and one argument. The reply is only checked for an
 * exception, so results must come back through those callbacks. ServiceParcelHelper writes the int
 * presence marker that the receiving side reads before a Parcelable.
 */
package dynamiclinks;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public interface DynamicLinksService extends IInterface {
    void getDynamicLink(DynamicLinksCallbacks callbacks, Bundle bundle) throws RemoteException;

    void resolveShortLink(DynamicLinksCallbacks callbacks, String link) throws RemoteException;

    public static abstract class Stub extends Binder implements DynamicLinksService {
        public static DynamicLinksService asInterface(IBinder iBinder) {
            // A null binder yields null rather than a proxy.
            if (iBinder == null)
                return null;
            IInterface iInterface = iBinder.queryLocalInterface("com.google.firebase.dynamiclinks.internal.IDynamicLinksService");
            // A same-process binder returns the implementation itself, so no parcel marshalling
            // takes place.
            if (iInterface != null && iInterface instanceof DynamicLinksService)
                return (DynamicLinksService) iInterface;
            // Remote binders are wrapped, and a new Proxy2 is created on every call.
            return new Stub.Proxy2(iBinder);
        }

        public static class Proxy2 implements DynamicLinksService {
            public IBinder remote;

            public Proxy2(IBinder iBinder) {
                remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void getDynamicLink(DynamicLinksCallbacks dynamicLinksCallbacks, Bundle bundle) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    // The token must come first, because the receiving side checks it before
                    // reading any arguments.
                    data.writeInterfaceToken("com.google.firebase.dynamiclinks.internal.IDynamicLinksService");
                    // Passes the callbacks as a binder so the service can call back into this
                    // process.
                    data.writeStrongInterface(dynamicLinksCallbacks);
                    ServiceParcelHelper.writeParcelable(data, bundle, 0);
                    // Code 2 selects getDynamicLink on the receiving side, while resolveShortLink
                    // uses 1; these codes must match the remote numbering.
                    remote.transact(2, data, reply, 0);
                    // Rethrows any exception the service wrote into the reply.
                    reply.readException();
                } finally {
                    // Both parcels are recycled in finally, so they return to the pool even when
                    // transact or readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void resolveShortLink(DynamicLinksCallbacks dynamicLinksCallbacks, String link) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.google.firebase.dynamiclinks.internal.IDynamicLinksService");
                    data.writeStrongInterface(dynamicLinksCallbacks);
                    // The link string is written without a presence marker; Parcel encodes a null
                    // string itself.
                    data.writeString(link);
                    remote.transact(1, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    abstract class ServiceParcelHelper {

        public static void writeParcelable(Parcel parcel, Parcelable parcelable, int flags) {
            writeNullableParcelable(parcel, parcelable, flags);
        }

        public static void writeNullableParcelable(Parcel parcel, Parcelable parcelable, int flags) {
            if (parcelable != null) {
                // Marker 1 tells the reader that object bytes follow, and marker 0 means null,
                // matching readNullableParcelable in DynamicLinksCallbacks.
                parcel.writeInt(1);
                parcelable.writeToParcel(parcel, flags);
            } else {
                parcel.writeInt(0);
            }
        }

    }
}
