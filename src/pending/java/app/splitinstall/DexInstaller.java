/*
 * Implements the class-loader patching interface by forwarding both operations to ApiV23Loader.
 * Library-path installs get a LibraryElementsMaker, and archive installs get the literal "zip".
 */
package app.splitinstall;

import java.io.File;
import java.util.Set;

public final class DexInstaller implements ClassLoaderPatcher {

  @Override
  public final void installDexes(ClassLoader classLoader, Set extractedApk) {
    ApiV23Loader.installNativeLibraryPath(classLoader, extractedApk, new LibraryElementsMaker());
  }

  @Override
  public final boolean installArchive(ClassLoader classLoader, File apk, File optimizedDirectory, boolean checkTimeStamp) {
    return ApiV23Loader.zipInstall(classLoader, apk, optimizedDirectory, checkTimeStamp, "zip");
  }
}
