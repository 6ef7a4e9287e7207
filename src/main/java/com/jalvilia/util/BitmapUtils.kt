package com.jalvilia.util

import android.content.Context
import android.net.Uri
import android.util.Base64
import java.io.File

/**
 * Reads a picture (file path or content Uri) as Base64 text for the profile-photo upload.
 * Returns null when the picture cannot be read.
 */
object BitmapUtils {

    fun getBase64FromPath(path: String?): String? {
        if (path.isNullOrEmpty()) return null
        return try {
            Base64.encodeToString(File(path).readBytes(), Base64.NO_WRAP)
        } catch (e: Exception) {
            null
        }
    }

    fun uriToBase64(context: Context, uri: Uri): String? {
        return try {
            context.contentResolver.openInputStream(uri)?.use { Base64.encodeToString(it.readBytes(), Base64.NO_WRAP) }
        } catch (e: Exception) {
            null
        }
    }
}
