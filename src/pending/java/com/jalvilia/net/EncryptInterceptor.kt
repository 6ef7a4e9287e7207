package com.jalvilia.net

import android.os.Build
import com.example.mvvm.baseNet.BaseRequest
import com.example.mvvm.tools.LogUtil
import com.example.mvvm.utils.AppUtils
import com.example.mvvm.utils.EncryptUtils
import com.example.mvvm.utils.IL1Iii_2
import com.example.mvvm.utils.ILL_2
import com.example.mvvm.utils.ILu4e28u4e28l_2
import com.example.mvvm.utils.Lil_2
import com.example.mvvm.utils.Lu4e281u4e281u4e28I_2
import com.google.gson.I1I_2
import com.jalvilia.App
import com.jalvilia.util.iI_2
import java.io.IOException
import java.lang.reflect.Type
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.Buffer

class EncryptInterceptor : Interceptor {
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
        var baseUrl: String = iI_2.IL1Iii
        if(baseUrl.isEmpty()){
            baseUrl = "https://api.app.example"
        }
        if (oldRequest.body == null) {
            return chain.proceed(oldRequest)
        } else {
            val oldParams = bodyToString(oldRequest.body)
            val mapType: Type = InterceptTypeToken().type
            val realGson: I1I_2 = I1I_2()
            val newParamsMap: Map<String, Any?> =
                realGson.Ll丨1<Map<String, Any?>>(oldParams, mapType)

            val baseRequest: BaseRequest =
                BaseRequest()
            val baseParamsStringToMap: Map<String, Any?> =
                realGson.Ll丨1<Map<String, Any?>>(realGson.I11li1(baseRequest), mapType)
            val paramsMap = mutableMapOf<String, Any?>()
            paramsMap.putAll(baseParamsStringToMap)
            paramsMap.putAll(newParamsMap)
            /**
             * 最后加上必须要加的参数
             * userid
             */
            paramsMap["userid"] = Lil_2.I丨L()
            paramsMap["userId"] = Lil_2.I丨L()

            val mergedParamsString = realGson.I11li1(paramsMap)
            /**
             * 最后toString传参数
             */
            if (LogUtil.IS_DEBUG) {
                val b = paramsMap["Method"]
                if (oldRequest.method == "POST" || oldRequest.method == "PUT") {
                    //POST请求打印
                    if (oldRequUrl.contains("UpLoadFile")) {
                        val logText = String.format(
                            "%s\n%s\n",
                            "请求URL>>$baseUrl",
                            "请求方法>>$b"
                        )
                        LogUtil.showHttpApiLog(logText)
                    } else {
                        val logText = String.format(
                            "%s\n%s\n%s\n",
                            "请求URL>>$baseUrl",
                            "请求方法>>$b",
                            "Request>>$mergedParamsString"
                        )
                        LogUtil.showHttpApiLog(logText)
                    }
                } else {
                    //get 请求打印
                    val logText = String.format(
                        "%s\n%s\n",
                        "请求URL>>$baseUrl",
                        "请求方法>>$b"
                    )
                    LogUtil.showHttpApiLog(logText)
                }
            }

            val mergedParamsStringEncrypt = EncryptUtils.toJson(mergedParamsString)
            val body: RequestBody = mergedParamsStringEncrypt.toRequestBody(
                "application/json".toMediaType()
            )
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

    private fun getUserAgent(): String {
        val versionName: String = AppUtils.appVersionName(App.instance)
        val appIsFromGooglePlay: String = AppUtils.appIsFromGooglePlay(App.instance)
        val channel: String = ILu4e28u4e28l_2.I1I(App.instance)
        val ip: String = AppUtils.getLocalIpAddress()
        val packageName: String = AppUtils.appPackageName(App.instance)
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
            "%s/%s/%s/%s/%s/%s/%s/%s/%s", "", "", "", "", "", ILL_2.I1I(App.instance),
            IL1Iii_2.I1I(
                App.instance
            ), "", ""
        )
        val userAgentAndUserInfo = String.format("%s/%s", userAgentInfo, userInfo)
        val md5Key = Lu4e281u4e281u4e28I_2.IL1Iii(userAgentAndUserInfo)
        val hash = Lu4e281u4e281u4e28I_2.IL1Iii(md5Key + "YOUR_USER_AGENT_SALT")
        return String.format("%s/%s", userAgentAndUserInfo, hash)
    }
}
