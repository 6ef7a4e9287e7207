/*
 * Keeps a wrapper name in memory, backed by preferences. setWrapperName ignores empty input and
 * writes only when the value changes. getWrapperName reloads the value from preferences while the
 * cached one is empty.
 */
package app.offers;

import android.content.Context;
import android.text.TextUtils;

import io.privonor.sdk.internal.PreferenceStore;

import java.util.concurrent.atomic.AtomicReference;

public abstract class WrapperNameStore {
    public static final AtomicReference<String> wrapperName = new AtomicReference<>();

    public static void setWrapperName(Context context, String wrapperName) {
        if (TextUtils.isEmpty(wrapperName)) {
            return;
        }
        if (!wrapperName.equals(WrapperNameStore.wrapperName.get())) {
            WrapperNameStore.wrapperName.set(wrapperName);
            PreferenceStore.Companion.getInstance(context).put("PRIVONOR_SDK_WRAPPER_NAME", wrapperName);
        }
    }

    public static String getWrapperName(Context context) {
        // Each call repeats the preference lookup until a non-empty value is cached, since a
        // stored null leaves the reference empty.
        if (TextUtils.isEmpty(wrapperName.get())) {
            wrapperName.set(PreferenceStore.Companion.getInstance(context).get("PRIVONOR_SDK_WRAPPER_NAME", String.class, null));
        }
        return wrapperName.get();
    }
}
