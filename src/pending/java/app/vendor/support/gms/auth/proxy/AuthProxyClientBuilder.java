/*
 * buildClient creates the auth proxy API client. It casts the generic options object to
 * AuthProxyOptions and passes it to the zzak constructor, together with the context, looper,
 * client settings and both connection callbacks.
 */
package app.vendor.support.gms.auth.proxy;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.AuthProxyOptions;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.internal.auth.zzak;

public final class AuthProxyClientBuilder extends Api.AbstractClientBuilder {

  @Override
  public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object options, GoogleApiClient.ConnectionCallbacks googleApiClient, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
    // If options is not an AuthProxyOptions, the cast throws ClassCastException; a null passes
    // through as null.
    AuthProxyOptions authProxyOptions = (AuthProxyOptions) options;
    return new zzak(context, looper, clientSettings, authProxyOptions, googleApiClient, onConnectionFailedListener);
  }
}
