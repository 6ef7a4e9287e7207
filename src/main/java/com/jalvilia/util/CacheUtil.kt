/*
 * Measures and clears the app's cache directories. getCacheSize sums file lengths under the
 * internal cache and, when external storage is mounted, the external cache as well, then formats
 * the total with getFormateSize. clearCache deletes those same directories recursively and also
 * empties the WebView data folder, whose location depends on the API level.
 */
package com.jalvilia.util

import android.content.Context
import android.os.Build
import android.os.Environment
import com.example.mvvm.baseNet.NetHelper
import com.example.mvvm.utils.FileUtils2
import java.io.File
import java.math.BigDecimal

/**
 * 清除本应用内部缓存(/data/data/com.xxx.xxx/cache)
 * 清除外部cache下的内容(/mnt/sdcard/android/data/com.xxx.xxx/cache)
 * 清除webview目录下的内容
 *
 */
fun clearCache(context: Context) {
    //清除内部缓存
    deleteDir(context.cacheDir)
    //清除外部缓存
    if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
        deleteDir(context.externalCacheDir)
    }
    // From API 24 the WebView folder is taken as app_webview under dataDir; before that,
    // getDir("webview", 0) supplies it. Both branches use NetHelper's context rather than the one
    // passed in.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        val appDir = NetHelper.getmContext().applicationContext.dataDir
        FileUtils2.deleteChildren(appDir.absolutePath + "/app_webview")
    } else {
        val appDir = NetHelper.getmContext().applicationContext.getDir("webview", 0)
        FileUtils2.deleteChildren(appDir.absolutePath)
    }
}

/**
 * Deletes depth-first, since File.delete fails on a non-empty directory; the first failure stops
 * the walk and leaves the rest in place. The directory passed in is removed as well, and null
 * returns false.
 */
private fun deleteDir(file: File?): Boolean {
    if (file == null) return false
    if (file.isDirectory) {
        val list = file.list()
        if (list != null) {
            for (child in list) {
                if (!deleteDir(File(file, child))) {
                    return false
                }
            }
        }
    }
    return file.delete()
}

fun getCacheSize(context: Context): String {
    var size = getFolderSize(context.cacheDir)
    if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
        size += getFolderSize(context.externalCacheDir)
    }
    return getFormateSize(size)
}

/**
 * 计算文件夹的大小
 *
 * @param file 文件
 * @return long 文件大小
 */
fun getFolderSize(file: File?): Long {
    var size: Long = 0
    // A null file, or a listFiles call that returns null (not a directory or unreadable), counts
    // as 0 bytes.
    val fileList = (file ?: return size).listFiles() ?: return size
    for (subFile in fileList) {
        size += if (subFile.isDirectory) {
            getFolderSize(subFile)
        } else {
            subFile.length()
        }
    }
    return size
}

/**
 * Divides by 1024 until the value is below one of the next unit, then rounds half-up to two
 * decimals. For example, 1536 bytes is 1.5 KB, which prints "1.50KB", and 500 bytes prints
 * "500.00B"; 1024 TB or more still prints in TB.
 */
fun getFormateSize(cacheSize: Long): String {
    val kiloByte = cacheSize / 1024.0
    val megaByte: Double
    val gigaByte: Double
    val teraBytes: Double
    if (kiloByte < 1) {
        return BigDecimal(cacheSize)
            .setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "B"
    }
    megaByte = kiloByte / 1024.0
    if (megaByte < 1) {
        return BigDecimal(kiloByte)
            .setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB"
    }
    gigaByte = megaByte / 1024.0
    if (gigaByte < 1) {
        return BigDecimal(megaByte)
            .setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB"
    }
    teraBytes = gigaByte / 1024.0
    return if (teraBytes < 1) {
        (BigDecimal(gigaByte)
            .setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB")
    } else BigDecimal(teraBytes).setScale(2, BigDecimal.ROUND_HALF_UP)
        .toPlainString() + "TB"
}
