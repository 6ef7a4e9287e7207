/*
 * Classifies split names as config splits and strips the config part.
 */
package app.splitinstall2;

import app.splitinstall.TaggedLogger;

public abstract class SplitInstallInfo {
    public static final TaggedLogger logger = new TaggedLogger("SplitInstallInfoProvider");

    public static String stripConfigSuffix(String s) {
        String s1;
        // e.g. "config.en" gives "", "base.config.en" gives "base", and a name without ".config."
        // is returned unchanged.
        if (s.startsWith("config."))
            s1 = "";
        else
            s1 = s.split("\\.config\\.", 2)[0];
        return s1;
    }

    public static boolean isConfigModule(String s) {
        boolean flag;
        if (!s.startsWith("config.")) {
            if (s.contains(".config."))
                flag = true;
            else
                flag = false;
        } else
            flag = true;
        return flag;
    }
}
