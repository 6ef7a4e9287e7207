package app.imageload;

import android.graphics.Bitmap;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yalantis.ucrop.model.ExifInfo;

/**
 * Success goes to onBitmapReady and failure to onFailure. Only thumbnailUri may be null; every
 * other argument is declared non-null.
 */
public interface BitmapLoadCallback {
    /**
     * Called when the bitmap has been loaded.
     *
     * @param bitmap The loaded bitmap
     * @param imageInfo Information about the loaded image
     * @param fullSizeUri The URI of the full-size image
     * @param thumbnailUri The second URI, may be null
     */
    void onBitmapReady(
        @NonNull Bitmap bitmap,
        @NonNull ExifInfo imageInfo,
        @NonNull Uri fullSizeUri,
        @Nullable Uri thumbnailUri);

    /**
     * Called when the bitmap loading failed
     *
     * @param exception The exception that occurred
     */
    void onFailure(@NonNull Exception exception);
}
