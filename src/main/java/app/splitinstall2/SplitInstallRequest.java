/*
 * Collects module names and locales through a chained Builder. build() then copies both lists into
 * a SplitInstallRequest, so later builder calls do not change requests already built. toString
 * prints both lists.
 */
package app.splitinstall2;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SplitInstallRequest {
    public final List moduleNames;
    public final List languages;

    /**
     * ArrayList copy constructors take a snapshot, so for example addModule("a"), build(),
     * addModule("b") leaves this request holding only [a].
     */
    public SplitInstallRequest(Builder builder, SplitInstallState splitinstallstate) {
        moduleNames = new ArrayList(Builder.getModuleNames(builder));
        languages = new ArrayList(Builder.getLanguages(builder));
    }

    public static Builder newBuilder() {
        return new Builder(null);
    }

    @Override
    public String toString() {
        return String.format("SplitInstallRequest{modulesNames=%s,languages=%s}", new Object[]{moduleNames, languages});
    }

    public static class Builder {
        public final List moduleNames = new ArrayList();
        public final List languages = new ArrayList();

        public Builder(SplitInstallSettings splitinstallsettings) {
        }

        public static List getModuleNames(Builder builder) {
            return builder.moduleNames;
        }

        public static List getLanguages(Builder builder) {
            return builder.languages;
        }

        public SplitInstallRequest build() {
            return new SplitInstallRequest(this, null);
        }

        public Builder addLanguage(Locale locale) {
            languages.add(locale);
            return this;
        }

        public Builder addModule(String moduleName) {
            moduleNames.add(moduleName);
            return this;
        }
    }
}
