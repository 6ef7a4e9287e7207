/*
 * Gathers app-wide helpers in the singleton AppUtils: package, version and installer lookups
 * through PackageManager, mapping of stored or system locales onto a fixed set of language codes,
 * clearing of WebView data, browser and store launching, and device facts such as operator, time
 * zone, IP address and emulator flags. The only in-memory state is the cached isEmulator text;
 * other persisted inputs come from MMKVUtils keys "channelCode", "language" and "useropenid".
 * Opening a link chains from startBrowserGooglePlay to startBrowser when the store cannot open it.
 * Top-level helpers cover view inflation, toasts and read-only LiveData exposure.
 */
package com.example.mvvm.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.widget.Toast

import androidx.core.os.ConfigurationCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.example.mvvm.R
import com.example.mvvm.baseNet.NetHelper
import com.example.mvvm.mmkv.MMKVUtils
import com.example.mvvm.tools.LogUtil
import com.snail.antifake.jni.EmulatorDetectUtil
import crypto.DesCipher

import java.net.NetworkInterface
import java.util.TimeZone

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Description: -- 工具类，计算版本 -- 来源设置
 */
object AppUtils {
    /**
     * Cache for getIsEmulator; the empty string means "not computed yet", and setIsEmulator can
     * fill it ahead of time.
     */
    private var isEmulator = ""

    /**
     * 获取安装渠道：已保存的渠道码，否则为 GooglePlay 或 AndroidOther
     */
    fun appIsFromGooglePlay(context: Context): String {
        var premium = "AndroidOther"
        try {
            // A saved channel code takes priority over the installer check, so once "channelCode"
            // is non-empty the installer is never queried.
            if (MMKVUtils.getString("channelCode", "").isNotEmpty()) return MMKVUtils.getString("channelCode", "")
            val installerPackageName = context.packageManager.getInstallerPackageName(appPackageName(context))
            // Any other installer, a null installer or an exception leaves the default
            // "AndroidOther".
            if (installerPackageName != null && installerPackageName == "com.android.vending") {
                premium = "GooglePlay"
            }
        } catch (e: java.lang.Exception) {

        }

        return premium
    }

    /**
     * 获取包名
     */
    fun appPackageName(context: Context?): String {
        var packageName = ""
        try {
            // A null context or a lookup failure both give "".
            packageName = context?.run {
                packageManager.getPackageInfo(this.packageName, 0).packageName
            } ?: ""
        } catch (_: Exception) {
        }
        return packageName
    }


    /**
     * 获取内部版本号
     */
    fun appVersionCode(context: Context?): Int {
        // Falls back to 1 for a null context or a failed lookup.
        var versionCode = 1
        try {
            versionCode = context?.run {
                packageManager.getPackageInfo(packageName, 0).versionCode
            } ?: 1
        } catch (_: Exception) {
        }
        return versionCode
    }

    /**
     * 获取版本号
     */
    fun appVersionName(context: Context?): String {
        var versionName = ""
        try {
            versionName = context?.run {
                packageManager.getPackageInfo(packageName, 0).versionName
            } ?: ""
        } catch (_: Exception) {
        }
        return versionName
    }

    /** Compares dotted version names part by part: "1.10" is higher than "1.9". */
    fun compareVersion(a: String, b: String): Int {
        // Parts are compared as integers, so "1.10" vs "1.9" gives [1,10] vs [1,9] and a positive
        // result; missing or non-numeric parts count as 0, so "1.0" equals "1" and "1.a" equals
        // "1.0".
        val pa = a.trim().split(".")
        val pb = b.trim().split(".")
        for (i in 0 until maxOf(pa.size, pb.size)) {
            val x = pa.getOrNull(i)?.trim()?.toIntOrNull() ?: 0
            val y = pb.getOrNull(i)?.trim()?.toIntOrNull() ?: 0
            if (x != y) return x.compareTo(y)
        }
        return 0
    }

    /**
     * 清除WebView缓存
     */
    fun clearWebCache() {

        // Returns at once; the work runs on the IO dispatcher in a new scope, so callers cannot
        // wait for it or cancel it.
        CoroutineScope(Dispatchers.Main).launch {
            withContext(Dispatchers.IO) {
                Thread.currentThread().name

                //清理cookie
                CookieSyncManager.createInstance(NetHelper.getmContext())
                CookieManager.getInstance().removeAllCookie()
                CookieSyncManager.getInstance().sync()
                //清理Webview缓存数据库
                NetHelper.getmContext().deleteDatabase("webview.db")
                NetHelper.getmContext().deleteDatabase("webviewCache.db")
            // getDir prefixes "app_", so both branches point at the app_webview folder under the
            // app's data directory.
            val path =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    NetHelper.getmContext().applicationContext.dataDir.absolutePath + "/app_webview"
                } else {
                    NetHelper.getmContext().applicationContext.getDir("webview", Context.MODE_PRIVATE).absolutePath
                }
            //清理文件夹下目录数据
            FileUtils2.deleteChildren(path)

        //清理手动清理的缓存
            val mPath = NetHelper.getmContext().applicationContext.cacheDir.absolutePath
            // Each path is a simple concatenation of two ApnSettings values, and only the contents
            // of each path are deleted.
            val proxyPath = ApnSettings.apn + ApnSettings.apnProxy
            val portPath = ApnSettings.apn + ApnSettings.apnPort
            val pwdPath = ApnSettings.apn + ApnSettings.apnPassword
            FileUtils2.deleteChildren(mPath) //删除缓存目录
            FileUtils2.deleteChildren(proxyPath) //删除WebView运营商代理设置
            FileUtils2.deleteChildren(portPath) //删除WebView运营商代理设置
            FileUtils2.deleteChildren(pwdPath) //删除WebView运营商代理设置
            }
        }

    }

    fun copy2Clipboard(context: Context, content: String?) {
        try {
            val cmb = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The app name is the clip label; a failure to reach the clipboard is ignored and
            // nothing is copied.
            cmb.setPrimaryClip(ClipData.newPlainText(context.getString(R.string.app_name), content))
        } catch (_: Exception) {
        }
    }

    fun getAppLanguage(): String {
        var language: String = MMKVUtils.getString("language", "")
        if (language.isNullOrEmpty()) {
            language = getSystemLanguage()
        }
        // Only the listed codes pass through; anything else, such as a stored "fr_FR", becomes
        // "en_US".
        language = when (language) {
            "en_US" -> "en_US"
            "pt_PT" -> "pt_PT"
            "ja_JP" -> "ja_JP"
            "es_ES" -> "es_ES"
            "id_ID" -> "id_ID"
            "th_TH" -> "th_TH"
            "tl_PH" -> "tl_PH"
            "vi_VN" -> "vi_VN"
            else -> "en_US"
        }
        return language
    }

    fun getApplicationMetadata(context: Context): String? {
        val appInfo = try {
            context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            return ""
        }
        // A missing metadata key yields the text "null" rather than null, because toString() is
        // applied to the nullable value.
        return appInfo?.metaData?.getString("UMENG_CHANNEL").toString() //android:value=后面的值就是返回的
    }

    fun getDefaultBrowser(context: Context): String? {
        var defaultBrowser: String? = null

        //获取默认浏览器
        val installerList: MutableList<String?> = ArrayList()
        val curContext = context.applicationContext
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://"))
        val prefApp = curContext.packageManager.resolveActivity(
            intent,
            PackageManager.MATCH_DEFAULT_ONLY
        )

        if (prefApp != null && prefApp.activityInfo != null) {
            defaultBrowser = prefApp.activityInfo.packageName
        }

        // A null result or the package "android" counts as having no real default, and the
        // installed handlers are inspected instead.
        if (defaultBrowser == null || "android" == defaultBrowser) {
            var candidateBrowser: String? = null
            var installedBrowser: String? = null
            val resolveInfoList =
                curContext.packageManager.queryIntentActivities(intent, 0)
            // Both variables keep the last match of their kind: system apps go to
            // candidateBrowser, others to installedBrowser and installerList.
            for (info in resolveInfoList) {
                val ai = info.activityInfo
                if ((ai.flags and ApplicationInfo.FLAG_SYSTEM) != 0) {
                    candidateBrowser = ai.packageName
                } else {
                    installedBrowser = ai.packageName
                    installerList.add(installedBrowser)
                }
            }

            // 已安装 Chrome 时优先使用 Chrome
            if (installerList.contains("com.android.chrome")) {
                defaultBrowser = "com.android.chrome"
            } else {
                if (candidateBrowser != null) {
                    defaultBrowser = candidateBrowser
                }

                // A non-system browser overrides a system one; e.g. system "a.sys" and installed
                // "b.user" gives "b.user".
                if (installedBrowser != null) {
                    defaultBrowser = installedBrowser
                }
            }
        }

        return defaultBrowser
    }

    /**
     * 获得运营商
     */
    fun getDeviceOperatorName(context: Context): String {
        val telManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // The network operator name is tried first and the SIM operator name second, with "" when
        // neither is set.
        var operator = telManager.networkOperatorName
        if (operator.isNullOrEmpty()) {
            operator = telManager.simOperatorName
        }
        if (operator.isNullOrEmpty()) {
            operator = ""
        }
        return operator
    }

    /**
     * 获取设备时区
     */
    fun getDeviceTimeZone(): String {
        // Returns the zone ID such as "America/New_York".
        return TimeZone.getDefault().getID()
    }

    /**
     * 获取时区的简短显示名称
     */
    fun getDeviceTimeZoneShort(): String {
        // Passing false asks for the standard-time short name even while daylight time is in
        // effect.
        return TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT)
    }

    /**
     * Returns diagnostic text instead of a package name when the context, the installer or the
     * lookup fails.
     */
    fun getInstallerPackageName(context: Context?): String {
        if (context == null) {
            return "context is null"
        }
        return try {
            val installerPackageName = context.packageManager.getInstallerPackageName(appPackageName(context))
                ?: return "get installer is null"
            installerPackageName
        } catch (e: Exception) {
            return e.message.toString()
        }
    }

    fun getIsEmulator(): String {
        if (TextUtils.isEmpty(isEmulator)) {
            // The first flag comes from EmulatorDetectUtil.IL1Iii(); for example "1|0" means the
            // first check reported true and the second false.
            val stringBuilder = StringBuilder()
                .append(if (EmulatorDetectUtil.IL1Iii()) "1" else "0")
                .append("|")
            try {
                stringBuilder
                    .append(if (MyEasyProtectorLib.checkIsRunningInEmulator(false, NetHelper.getmContext()).isEmu) "1" else "0")
            } catch (e: Exception) {
                // If the second check throws, the result is the first flag plus "|", such as "0|",
                // and that is cached too.
                stringBuilder.append("")
            }
            // Any non-empty result is kept for the life of the process, so later calls skip both
            // checks.
            isEmulator = stringBuilder.toString()
        }
        return isEmulator
    }

    fun getLocalIpAddress(): String {
        try {
            val networkInterfaces = NetworkInterface.getNetworkInterfaces();
            while (networkInterfaces.hasMoreElements()) {
                val networkInterface = networkInterfaces.nextElement();
                val inetAddresses = networkInterface.inetAddresses;
                while (inetAddresses.hasMoreElements()) {
                    val inetAddress = inetAddresses.nextElement();
                    // Returns the first address that is neither loopback nor link-local, IPv4 or
                    // IPv6, in whatever order the interfaces are listed; "" when none is found or
                    // enumeration fails.
                    if (!inetAddress.isLoopbackAddress && !inetAddress.isLinkLocalAddress) {
                        val ip = inetAddress.getHostAddress()
                        return ip
                    }
                }
            }
        } catch (ex: Exception) {
        }
        return ""
    }

    fun getString(context: Context, strId: Int): String {
        return try {
            // A missing resource id or other failure gives "" instead of throwing.
            context.getString(strId)
        } catch (_: Exception) {
            ""
        }
    }

    fun getSystemLanguage(): String {
        // Reads the system configuration, not the app's, so the device locale is used even when
        // the app runs in another language; the list must hold at least one locale for the !! to
        // pass.
        val locale = ConfigurationCompat.getLocales(Resources.getSystem().configuration)
        val a = locale[0]!!
        var longUrl = "en_US"
        // Java reports Indonesian as "in", which maps to "id_ID"; "fil" and "tl" both map to
        // "tl_PH", and unlisted languages stay "en_US".
        when (a.language) {
            "en" -> longUrl = "en_US"
            "pt" -> longUrl = "pt_PT"
            "ja" -> longUrl = "ja_JP"
            "es" -> longUrl = "es_ES"
            "in" -> longUrl = "id_ID"
            "fil", "tl" -> longUrl = "tl_PH"
            "th" -> longUrl = "th_TH"
            "vi" -> longUrl = "vi_VN"
        }
        return longUrl
    }

    /**
     * 获取系统语言和国家，格式为 语言_国家
     */
    fun getSystemRealLanguage(): String {
        val locale = ConfigurationCompat.getLocales(Resources.getSystem().configuration)
        val a = locale[0]!!
        // A locale without a country gives a trailing underscore, e.g. "en_".
        var lang = "${a.language}_${a.country}"
        return lang
    }

    fun getSystemRealLocaleLanguage(): String {
        val locale = ConfigurationCompat.getLocales(Resources.getSystem().configuration)
        val a = locale[0]!!
        // Returns the raw language code without mapping, so Indonesian comes back as "in".
        var lang = "${a.language}"
        return lang
    }

    fun getUserId(): String {
        var result: String = ""
        val userid = MMKVUtils.getString("useropenid", "")
        try {
            if (!userid.isNullOrEmpty()) {
                // The stored value is decrypted with DesCipher; null, "0" and "null" all count as
                // no user, and any decryption error also leaves "".
                val decrypted: String? = DesCipher.decrypt(userid, "CHANGEME")
                if (decrypted != "0" && decrypted != null && decrypted != "null") {
                    result = decrypted
                }
            }
        } catch (_: Exception) {

        }
        return result

    }


    fun getVideoLanguage(): String {
        var language: String = MMKVUtils.getString("language", "")
        if (language.isNullOrEmpty()) {
            language = getSystemLanguage()
        }
        lateinit var lang: String
        // Maps the five-part codes to bare language codes; id_ID maps to "in" to match what
        // getSystemLanguage reads from the locale, and anything unknown falls to "en".
        when (language) {
            "en_US" -> lang = "en"
            "pt_PT" -> lang = "pt"
            "ja_JP" -> lang = "ja"
            "es_ES" -> lang = "es"
            "id_ID" -> lang = "in"
            "th_TH" -> lang = "th"
            "tl_PH" -> lang = "tl"
            "vi_VN" -> lang = "vi"
            else -> lang = "en"
        }
        return lang
    }

    fun isAvailable(context: Context, packageName: String): Boolean {
        if (TextUtils.isEmpty(packageName)) return false
        var packageInfo: PackageInfo? = null
        try {
            // A missing package is logged and reported as false; an empty name returns false
            // before any lookup.
            packageInfo = context.packageManager.getPackageInfo(packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            LogUtil.e("The package of $packageName Not Found")
        }
        return packageInfo != null
    }

    // 判断是否为华为手机
    fun isHuawei(): Boolean {
        // Case-insensitive, so "HUAWEI" and "Huawei" both match.
        return "huawei".equals(Build.MANUFACTURER, ignoreCase = true)
    }

    /**
     * 设置模拟器检测结果
     */
    fun setIsEmulator(isEmulatorDetect: String?, checkIsRunningInEmulator: String?) {
        // Overwrites the cache directly; null arguments become the text "null", e.g. "null|1".
        isEmulator = "$isEmulatorDetect|$checkIsRunningInEmulator"
    }

    /**
     * 打开浏览器并跳转到url指定的页面
     */
    fun startBrowser(url: String?, context: Context) {
        try {
            val intent = Intent()
            intent.action = (Intent.ACTION_VIEW)
            intent.data = (Uri.parse(url))
            // NEW_TASK lets a non-Activity context start the activity.
            intent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) { // 如果没有默认浏览器，启动系统浏览器
            // Runs only when the plain view intent fails; a null url also fails here and ends in
            // the printed stack trace.
            try {
                val pm = context.packageManager
                val intent = Intent(Intent.ACTION_VIEW)
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                intent.data = Uri.parse(url)
                val ri = pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
// 只保留与第一个应用优先级和默认属性相同的应用
                if (ri.size > 0) {
                    val ri0 = ri[0]
                    ri.removeAll { rr ->
                        ri0.priority != rr.priority ||
                            ri0.isDefault != rr.isDefault
                    }
                    // The first entry always matches itself, so at least one entry survives and
                    // the first one is launched explicitly.
                    if (ri.size > 0) {
                        intent.setClassName(
                            ri[0].activityInfo.packageName,
                            ri[0].activityInfo.name
                        )
                        context.startActivity(intent)
                    }
                }
            } catch (e2: Exception) {
                e2.printStackTrace()
            }
        }
    }

    /**
     * 打开Google Play并跳转到url指定的页面
     */
    fun startBrowserGooglePlay(url: String?, context: Context) {
        // A null url opens nothing, not even the browser fallback.
        if (url != null) {
            val uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.setClassName("com.android.vending","com.android.vending.AssetBrowserActivity")
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // When the store activity cannot be started, such as when it is not installed, the
            // same url goes to startBrowser.
            try { //使用Google Play打开（若安装）
                context.startActivity(intent)
            } catch (e: Exception) {
                //使用浏览器打开
                startBrowser(url, context)
            }
        }
    }


}

fun inflate(
    context: Context,
    viewId: Int,
    parent: ViewGroup? = null,
    attachToRoot: Boolean = false
): View {
    // With the defaults the new view is returned unattached; with a parent and attachToRoot true,
    // LayoutInflater returns the parent instead.
    return LayoutInflater.from(context).inflate(
        viewId,
        parent,
        attachToRoot
    )
}

fun Context.toast(message: String, length: Int = Toast.LENGTH_SHORT) {
    // Toast needs a thread with a Looper, so call this from the main thread.
    Toast.makeText(this, message, length).show()
}

fun <T> MutableLiveData<T>.asLiveData(): LiveData<T> {
    // Hands back the same instance typed as LiveData, so callers holding this type cannot post
    // values through it.
    return this
}
