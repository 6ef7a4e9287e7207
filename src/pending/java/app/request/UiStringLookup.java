/*
 * Returns the UI string that the SDK's current settings hold for an identifier.
 */
package app.request;

import com.fyber.Fyber;

public abstract class UiStringLookup {
    public static String getString(Fyber.Settings.UIStringIdentifier identifier) {
        return Fyber.IL1Iii().IL1Iii.ILil(identifier);
    }
}
