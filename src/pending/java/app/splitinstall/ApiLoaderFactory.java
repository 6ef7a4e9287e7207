/*
 * Picks an InstallStrategy by exact API level, with one loader for each level from 21 through 27.
 * Any other level falls back to LegacyLoader.
 */
package app.splitinstall;

import android.os.Build;

public abstract class ApiLoaderFactory {
    public static InstallStrategy createLoader() {
        switch (Build.VERSION.SDK_INT) {
            case 21:
                return new Api21Loader();
            case 22:
                return new Api22Loader();
            case 23:
                return new ApiV23Loader();
            case 24:
                return new DexInstaller();
            case 25:
                return new TaskViewBinder();
            case 26:
                return new Api26Loader();
            case 27:
                // A level 27 preview build also falls back to LegacyLoader.
                if (Build.VERSION.PREVIEW_SDK_INT == 0) {
                    return new Api27Loader();
                }
                break;
        }
        return new LegacyLoader();
    }
}
