/*
 * Declares a Binder interface whose single callback receives a result Bundle.
 */
package app.integrity;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface ExpressIntegrityCallback extends IInterface {
    void onResult(final Bundle bundle) throws RemoteException;
}
