/*
 * Plugs the dynamic-links client into the GoogleApi framework. A static block builds a client key,
 * a builder that constructs zzd instances, and the Api named "DynamicLinks.API" that ties the two
 * together. The constructor hands that Api, with no options and Settings.DEFAULT_SETTINGS, to
 * GoogleApi. The static fields are therefore needed before any instance exists, which class
 * initialization guarantees.
 */
package dynamiclinks;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.firebase.dynamiclinks.internal.zzd;

public class DynamicLinksClient extends GoogleApi {

    public static final Api.ClientKey<zzd> CLIENT_KEY;
    public static final Api.AbstractClientBuilder<zzd, Api.ApiOptions.NoOptions> CLIENT_BUILDER;

    public static final Api<Api.ApiOptions.NoOptions> API;

    public DynamicLinksClient(Context context) {
        super(context, API, Api.ApiOptions.NO_OPTIONS, Settings.DEFAULT_SETTINGS);
    }

    static {
        // The key identifies the connected zzd client within the framework; the same instance is
        // passed to the Api below.
        CLIENT_KEY = new Api.ClientKey<>();

        CLIENT_BUILDER = new Api.AbstractClientBuilder<zzd, Api.ApiOptions.NoOptions>() {

            @Override
            public zzd buildClient(Context context, Looper looper, ClientSettings clientSettings, Api.ApiOptions.NoOptions noOptions, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
                // Delegates to createClient, which drops noOptions because zzd is built without
                // options.
                return createClient(context, looper, clientSettings, noOptions, connectionCallbacks, onConnectionFailedListener);
            }

            public zzd createClient(Context context, Looper looper, ClientSettings clientSettings, Api.ApiOptions.NoOptions noOptions, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
                return new zzd(context, looper, clientSettings, connectionCallbacks, onConnectionFailedListener);
            }
        };

        // API is assigned last because it needs both the builder and the key already set.
        API = new Api<>("DynamicLinks.API", CLIENT_BUILDER, CLIENT_KEY);
    }

}
