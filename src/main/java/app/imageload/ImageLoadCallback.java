/*
 * Reports a loaded image URI with its original and scaled sizes, or the failure.
 */
package app.imageload;

import android.net.Uri;

import androidx.annotation.NonNull;

public interface ImageLoadCallback {

    void onLoaded(@NonNull Uri imageUri, int width, int height, int scaledWidth, int scaledHeight);

    void onError(@NonNull Throwable error);
}
