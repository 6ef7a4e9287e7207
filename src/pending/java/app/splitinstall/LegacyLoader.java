/*
 * Fallback install strategy. Native library directories go through
 * Api26Loader.installNativeLibraryPath, and extraction goes through Api21Loader.install with path
 * handling and AlwaysValidVerifier, which accepts every extraction.
 */
package app.splitinstall;

import java.io.File;
import java.util.Set;

public final class LegacyLoader implements InstallStrategy
{
    @Override
    public final void installSecondaryDexes(final ClassLoader classLoader, final Set set) {
        Api26Loader.installNativeLibraryPath(classLoader, set);
    }
    
    @Override
    public final boolean performExtraction(final ClassLoader classLoader, final File file, final File file2, final boolean b) {
        return Api21Loader.install(classLoader, file, file2, b, new ElementCollector(), "path", new AlwaysValidVerifier());
    }
}
