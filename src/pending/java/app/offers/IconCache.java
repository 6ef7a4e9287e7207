/*
 * Supplies app icons as bitmaps and caches downloaded partner icons. loadAppIcon prefers the icon
 * of an installed package and falls back to bytes stored in the database. cacheIcons downloads
 * each non-blank URL through IconLoader, collects the results by key and hands them to
 * PartnerIconSaver on the disk executor. cacheIconsInBackground runs that download pass on the CPU
 * executor.
 */
package app.offers;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import io.privonor.core.net.x;
import io.privonor.sdk.internal.Database;
import io.privonor.sdk.internal.IconLoader;

import java.util.HashMap;
import java.util.Map;

import app.telemetry.AppExecutors2;
import app.telemetry.ExecutorDispatch;

public abstract class IconCache {

    public static Bitmap loadAppIcon(Context context, String packageName) {
        try {
            context.getPackageName();
            return toBitmap(context.getPackageManager().getApplicationIcon(packageName));
        } catch(PackageManager.NameNotFoundException ignored) {
            // not installed: fall back to the icon stored in the database
            byte[] iconBytes = Database.Companion.getInstance(context).getAppIcon(packageName);
            // Null bytes or undecodable data yield null instead of a bitmap.
            try {
                Bitmap decodedBytes = null;
                if (iconBytes != null) {
                    decodedBytes = BitmapFactory.decodeByteArray(iconBytes, 0, iconBytes.length);
                }
                return decodedBytes;
            } catch (Exception ignored2) {
                return null;
            }
        }
    }

    public static void cacheIcons(Map<String, String> iconUrls, Context context) {
        try {
            // Filled from the download callbacks; only keys whose download delivered non-null
            // bytes are added.
            final HashMap<String, byte[]> iconDataMap = new HashMap<>();
            for (final String key : iconUrls.keySet()) {
                String iconUrl = iconUrls.get(key);
                // Null or blank URLs are skipped, so their keys never receive icon data.
                if (iconUrl != null && !iconUrl.trim().isEmpty()) {
                    IconLoader.Companion.getInstance().download(context, iconUrl, new BackendLogger() {
                        @Override
                        public final void handleError(x error) {
                        }

                        @Override
                        public final void logBinary(byte[] data) {
                            if (data != null) {
                                iconDataMap.put(key, data);
                            }
                        }
                    });
                }
            }
            Database database = Database.Companion.getInstance(context);
            // The map is checked right after the download calls return, so only icons whose
            // callbacks have already run by this point are saved.
            if (!iconDataMap.isEmpty()) {
                try {
                    ExecutorDispatch.runOnDiskExecutor(new PartnerIconSaver(database, iconDataMap));
                } catch (Exception throwable) {
                    PrivonorLogger.logException("SQLiteRepository", throwable);
                }
            }
        } catch (Exception exception) {
        }
    }

    public static void cacheIconsInBackground(Context context, Map<String, String> urls) {
        AppExecutors2.Companion.getCpuExecutor().execute(() -> cacheIcons(urls, context));
    }

    public static Bitmap toBitmap(Drawable drawable) {
        // A BitmapDrawable's own bitmap is returned directly, without drawing a new one.
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            if (bitmapDrawable.getBitmap() != null) {
                return bitmapDrawable.getBitmap();
            }
        }

        Bitmap bitmap;
        // Drawables without an intrinsic size, such as color fills that report -1, are drawn into
        // a 1x1 bitmap so that createBitmap never gets a non-positive dimension.
        if (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        } else {
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(bitmap);
        // The bounds match the canvas, so the whole drawable is scaled into the bitmap.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }
}
