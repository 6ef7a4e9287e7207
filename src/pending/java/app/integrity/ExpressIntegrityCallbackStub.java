/*
 * Receives Binder transactions for the express integrity callback descriptor and routes each one
 * to a method by code. Codes 2, 3, 4 and 5 each read one Bundle, call
 * ParcelHelper.enforceNoDataAvail, and then call onIntegrityTokenResult, onErrorResult,
 * onWarningResult or onResult respectively. Subclasses implement those methods.
 */
package app.integrity;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class ExpressIntegrityCallbackStub extends BinderBase implements ExpressIntegrityServiceCallback {
    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        Bundle bundle;
        switch (code) {
            case 2:
                bundle = (Bundle)ParcelHelper.readParcelable(data, Bundle.CREATOR);
                ParcelHelper.enforceNoDataAvail(data);
                onIntegrityTokenResult(bundle);
                return true;
            case 3:
                bundle = (Bundle)ParcelHelper.readParcelable(data, Bundle.CREATOR);
                ParcelHelper.enforceNoDataAvail(data);
                onErrorResult(bundle);
                return true;
            case 4:
                bundle = (Bundle)ParcelHelper.readParcelable(data, Bundle.CREATOR);
                ParcelHelper.enforceNoDataAvail(data);
                onWarningResult(bundle);
                return true;
            case 5:
                bundle = (Bundle)ParcelHelper.readParcelable(data, Bundle.CREATOR);
                ParcelHelper.enforceNoDataAvail(data);
                onResult(bundle);
                return true;
            // Any other code returns false, so the transaction is reported as not handled here.
            default:
                return false;
        }
    }
    
    public ExpressIntegrityCallbackStub() {
        // This descriptor string is handed to BinderBase.
        super("com.google.android.play.core.integrity.protocol.IExpressIntegrityServiceCallback");
    }
}
