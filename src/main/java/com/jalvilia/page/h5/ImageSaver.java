/*
 * Inserts a new MediaStore image row named fileName and writes the bitmap into it as a quality-100
 * JPEG, returning true only when the row, the stream and the compression all succeed.
 */
package com.jalvilia.page.h5;

import android.app.Activity;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.OutputStream;

/**
 * Saves a picture from a web page into the device's pictures.
 */
public class ImageSaver {

    public static boolean saveImage(Bitmap bitmap, String fileName, Activity activity) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        Uri uri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) return false;
        try (OutputStream out = activity.getContentResolver().openOutputStream(uri)) {
            // An exception while opening or writing the stream yields false.
            return out != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (Exception e) {
            return false;
        }
    }
}
