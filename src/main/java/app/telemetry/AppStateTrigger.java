/*
 * Static helpers for trigger codes 1 to 5: isForeground is true only for 4 and 5, and toZeroBased
 * shifts down by one and rejects zero. nameOrNull and triggerName map the same codes to the same
 * names, but an unknown code gives the string "null" in the first and a NullPointerException in
 * the second.
 */
package app.telemetry;

public abstract class AppStateTrigger {
    public static final boolean isForeground(int trigger) {
        return trigger == 4 || trigger == 5;
    }

    public static int toZeroBased(int trigger) {
        if (trigger == 0) {
            throw null;
        }
        return trigger - 1;
    }

    public static String nameOrNull(int trigger) {
        return trigger != 1 ? trigger != 2 ? trigger != 3 ? trigger != 4 ? trigger != 5 ? "null" : "APP_TO_FOREGROUND_NO_CLOSE" : "APP_TO_FOREGROUND" : "APP_TO_BACKGROUND_MATCH_PACKAGE" : "APP_TO_BACKGROUND_ANY" : "IGNORE";
    }

    public static String triggerName(int trigger) {
        if (trigger == 1) {
            return "IGNORE";
        }
        if (trigger == 2) {
            return "APP_TO_BACKGROUND_ANY";
        }
        if (trigger == 3) {
            return "APP_TO_BACKGROUND_MATCH_PACKAGE";
        }
        if (trigger == 4) {
            return "APP_TO_FOREGROUND";
        }
        if (trigger != 5) {
            throw null;
        }
        return "APP_TO_FOREGROUND_NO_CLOSE";
    }
}
