/*
 * OkHttp interceptor that rewrites every request that has a body. The original JSON body is merged
 * over BaseRequest's default fields, and both userid spellings are forced to the current user id.
 * The merged JSON goes through EncryptUtils.toJson for signing and encryption. The request is then
 * re-sent to the base URL with a content-pwd header and a hashed User-Agent. Requests without a
 * body pass through untouched.
 */
package com.jalvilia.net

import android.os.Build
import com.example.mvvm.baseNet.BaseRequest
import com.example.mvvm.tools.LogUtil
import com.example.mvvm.utils.AppUtils
import com.example.mvvm.utils.DeviceUtils
import com.example.mvvm.utils.EncryptUtils
import com.example.mvvm.utils.NetworkUtils
import com.base.scaffold.utils.MD5
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import com.example.mvvm.baseNet.NetHelper
import java.io.IOException
import java.lang.reflect.Type
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.Buffer

class EncryptInterceptor : Interceptor {
    /**
     * A null body yields an empty string, and a failing write yields the text "did not work"
     * rather than an exception.
     */
    private fun bodyToString(request: RequestBody?): String {
        var result = "did not work"
        try {
            val buffer = Buffer()
            if (request == null) {
                return ""
            }
            request.writeTo(buffer)
            result = buffer.readUtf8()
        } catch (e: IOException) {
        }
        return result
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val oldRequest = chain.request()
        val oldRequUrl = oldRequest.url.toString()
        var baseUrl: String = ApiSettings.baseUrl
        // An empty configured base URL falls back to the fixed host, so the rewritten request
        // always has a target.
        if(baseUrl.isEmpty()){
            baseUrl = "https://api.app.example"
        }
        // Bodiless requests such as plain GETs skip merging, encryption and the custom headers
        // entirely.
        if (oldRequest.body == null) {
            return chain.proceed(oldRequest)
        } else {
            val oldParams = bodyToString(oldRequest.body)
            val mapType: Type = InterceptTypeToken().type
            // LONG_OR_DOUBLE keeps whole numbers as Long, so a parameter 5 re-serializes as 5
            // instead of 5.0.
            val realGson: Gson = GsonBuilder()
                .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
                .create()
            val newParamsMap: Map<String, Any?> =
                realGson.fromJson<Map<String, Any?>>(oldParams, mapType)

            val baseRequest: BaseRequest =
                BaseRequest()
            val baseParamsStringToMap: Map<String, Any?> =
                realGson.fromJson<Map<String, Any?>>(realGson.toJson(baseRequest), mapType)
            val paramsMap = mutableMapOf<String, Any?>()
            // Defaults go in first and request parameters second, so a caller's value for the same
            // key, e.g. "Method", overrides the BaseRequest one.
            paramsMap.putAll(baseParamsStringToMap)
            paramsMap.putAll(newParamsMap)
            /**
             * 最后加上必须要加的参数
             * userid
             */
            paramsMap["userid"] = AppUtils.getUserId()
            paramsMap["userId"] = AppUtils.getUserId()

            val mergedParamsString = realGson.toJson(paramsMap)
            /**
             * 最后toString传参数
             */
            if (LogUtil.IS_DEBUG) {
                val apiMethod = paramsMap["Method"]
                if (oldRequest.method == "POST" || oldRequest.method == "PUT") {
                    //POST请求打印
                    if (oldRequUrl.contains("UpLoadFile")) {
                        val logText = String.format(
                            "%s\n%s\n",
                            "请求URL>>$baseUrl",
                            "请求方法>>$apiMethod"
                        )
                        LogUtil.showHttpApiLog(logText)
                    } else {
                        val logText = String.format(
                            "%s\n%s\n%s\n",
                            "请求URL>>$baseUrl",
                            "请求方法>>$apiMethod",
                            "Request>>$mergedParamsString"
                        )
                        LogUtil.showHttpApiLog(logText)
                    }
                } else {
                    //get 请求打印
                    val logText = String.format(
                        "%s\n%s\n",
                        "请求URL>>$baseUrl",
                        "请求方法>>$apiMethod"
                    )
                    LogUtil.showHttpApiLog(logText)
                }
            }

            // This throws IOException on encryption failure, which propagates out of intercept.
            val mergedParamsStringEncrypt = EncryptUtils.toJson(mergedParamsString)
            val body: RequestBody = mergedParamsStringEncrypt.toRequestBody(
                "application/json".toMediaType()
            )
            // The original path and query are replaced by baseUrl, so all encrypted calls share
            // one endpoint and are told apart only by fields in the body.
            val newRequest = oldRequest
                .newBuilder()
                .addHeader(
                    "content-pwd", "1"
                )
                .addHeader("User-Agent", getUserAgent())
                .method(oldRequest.method, body)
                .url(baseUrl)
                .build()
            if (LogUtil.IS_DEBUG) {
                val logText = String.format("%s\n", "Header>>" + newRequest.headers)
                LogUtil.showHttpHeaderLog(logText)
            }
            return chain.proceed(newRequest)
        }
    }

    /**
     * Builds ten slash-joined app fields, then nine user fields in which only the network type
     * (sixth) and device id (seventh) are filled, e.g. "/////wifi/abc//".
     */
    private fun getUserAgent(): String {
        val versionName: String = AppUtils.appVersionName(NetHelper.getmContext())
        val appIsFromGooglePlay: String = AppUtils.appIsFromGooglePlay(NetHelper.getmContext())
        val channel: String = AppUtils.getApplicationMetadata(NetHelper.getmContext()).orEmpty()
        val ip: String = AppUtils.getLocalIpAddress()
        val packageName: String = AppUtils.appPackageName(NetHelper.getmContext())
        val userAgentInfo = String.format(
            "%s/%s/%s/%s/%s/%s/%s/%s/%s/%s",
            "Android",
            Build.BRAND,
            "Android",
            Build.VERSION.RELEASE,
            "guaguazhuan",
            versionName, appIsFromGooglePlay, channel, ip, packageName
        )
        val userInfo: String = String.format(
            "%s/%s/%s/%s/%s/%s/%s/%s/%s", "", "", "", "", "", NetworkUtils.getNetworkTypeName(NetHelper.getmContext()),
            DeviceUtils.getDeviceId(
                NetHelper.getmContext()
            ), "", ""
        )
        val userAgentAndUserInfo = String.format("%s/%s", userAgentInfo, userInfo)
        val md5Key = MD5.getMD5Str(userAgentAndUserInfo)
        // The salted second MD5 is appended as the last segment, so changing any earlier field
        // changes the hash.
        val hash = MD5.getMD5Str(md5Key + "YOUR_USER_AGENT_SALT")
        return String.format("%s/%s", userAgentAndUserInfo, hash)
    }
}
