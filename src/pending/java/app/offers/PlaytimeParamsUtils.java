/*
 * Turns a PlaytimeParams into a string map of up to five entries, using parameters rebuilt from
 * storage tied to the Context when the given params are null or empty. saveParams and loadParams
 * use the same five storage keys, each matched to the same PlaytimeParams field, so toMap's
 * fallback depends on what saveParams stored.
 */
package app.offers;

import android.content.Context;

import io.privonor.sdk.PlaytimeParams;
import io.privonor.sdk.internal.llI_2;

import java.util.HashMap;
import java.util.Map;

public abstract class PlaytimeParamsUtils {

    /**
     * @param pcontext the Context used to load the stored parameters
     * @param params   the {@link PlaytimeParams} to transform
     * @return a <code>Map(key/value)</code> of all available parameters in <code>pcontext</code> or <code>params</code>.
     */
    public static Map toMap(Context pcontext, PlaytimeParams params) {
        // A null or empty params falls back to loadParams, so passing null gives the stored values
        // rather than an empty map.
        PlaytimeParams params2 = params == null ? loadParams(pcontext) : params.isEmpty() ? loadParams(pcontext) : params;
        HashMap<String, String> privonorParams = new HashMap<>();
        // Returns an empty, mutable map instead of null when no parameters are available.
        if (params2 == null) {
            SdkLog.logWarning("AlexExample", "Privonor Params is null");
            return privonorParams;
        }
        // Only non-null fields become entries, so the map may hold anywhere from zero to five
        // keys; for example, only a placement yields one entry.
        if (params2.uaNetwork != null) {
            privonorParams.put("ua_network", params2.uaNetwork);
        }
        if (params2.uaChannel != null) {
            privonorParams.put("ua_channel", params2.uaChannel);
        }
        if (params2.uaSubPublisherCleartext != null) {
            privonorParams.put("ua_subpublisher_cleartext", params2.uaSubPublisherCleartext);
        }
        if (params2.uaSubPublisherEncrypted != null) {
            privonorParams.put("ua_subpublisher_encrypted", params2.uaSubPublisherEncrypted);
        }
        if (params2.placement != null) {
            privonorParams.put("placement", params2.placement);
        }
        return privonorParams;

    }

    /**
     * Builds a fresh PlaytimeParams from the five keys that saveParams writes, passing null as the
     * last argument of each lookup.
     */
    public static PlaytimeParams loadParams(Context context) {

        llI_2 storage = llI_2.ILil.IL1Iii(context);
        return new PlaytimeParams.Builder()
                .setUaNetwork((String) storage.I丨L("ah", String.class, null))
                .setUaChannel((String) storage.I丨L("ai", String.class, null))
                .setUaSubPublisherCleartext((String) storage.I丨L("auspc", String.class, null))
                .setUaSubPublisherEncrypted((String) storage.I丨L("auspe", String.class, null))
                .setPlacement((String) storage.I丨L("aop", String.class, null))
                .build();

    }


    public static void saveParams(Context context, PlaytimeParams params) {
        // A null context or params returns without touching storage.
        if (context == null || params == null) {
            return;
        }

        llI_2 storage = llI_2.ILil.IL1Iii(context);
        storage.l丨Li1LL("ah", params.uaNetwork);
        storage.l丨Li1LL("ai", params.uaChannel);
        storage.l丨Li1LL("auspc", params.uaSubPublisherCleartext);
        storage.l丨Li1LL("auspe", params.uaSubPublisherEncrypted);
        storage.l丨Li1LL("aop", params.placement);


    }
}
