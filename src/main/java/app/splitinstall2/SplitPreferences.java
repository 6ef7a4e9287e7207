/*
 * Reads and clears a set of module names kept in a private SharedPreferences file under the key
 * modules_to_uninstall_if_emulated. Both operations lock on the class object, so calls from every
 * instance are serialized against each other.
 */
package app.splitinstall2;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

public final class SplitPreferences {
    public final Context context;

    public SplitPreferences(Context context) {
        this.context = context;
    }

    public final SharedPreferences getPrefs() {
        // Callers share this one fixed preferences file.
        return context.getSharedPreferences("playcore_split_install_internal", Context.MODE_PRIVATE);
    }

    /**
     * Never returns null: a missing key, a null stored value or any exception while reading gives
     * a new empty set.
     */
    public final Set getModulesToUninstall() {
        Set<String> finalSet = null;
        synchronized (SplitPreferences.class) {
            try {
                Set<String> set = getPrefs().getStringSet("modules_to_uninstall_if_emulated", new HashSet());
                if (set == null) {
                    set = new HashSet();
                }
                finalSet = set;
            } catch (Exception exception) {
                finalSet = new HashSet();
            }
        }
        return finalSet;
    }

    public final void clearModulesToUninstall() {
        synchronized (SplitPreferences.class) {
            getPrefs().edit().putStringSet("modules_to_uninstall_if_emulated", new HashSet()).apply();
        }
    }
}
