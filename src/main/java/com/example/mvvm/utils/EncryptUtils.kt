/*
 * Turns a JSON object string into a signed, DES-encrypted request body. The text is parsed into a
 * map, and the "Key" and "userid" entries are overwritten. An MD5 of the resulting JSON is then
 * passed through getAuthKey to produce the signature. The signing secret is the user's app token
 * when both a user id and a token exist, and NetHelper.ruitKey otherwise. The whole map, signature
 * included, is serialized and encrypted with NetHelper.ruitAllDataKey.
 */
package com.example.mvvm.utils

import android.content.Context
import com.example.mvvm.baseNet.NetHelper
import com.example.mvvm.tools.LogUtil
import com.base.scaffold.utils.EncodeUtil
import com.google.gson.GsonBuilder
import com.oruit.oruitkey.OruitDES
import com.oruit.oruitkey.OruitMD5

class EncryptUtils {
    companion object {

        fun toJson(originStr: String): String {
            val realGson = GsonBuilder().disableHtmlEscaping()
                .registerTypeAdapter(ToJsonGsonType().type, ObjectTypeAdapter()).serializeNulls().create()
            // Gson returns null for blank input, and the !! then throws a NullPointerException, so
            // callers must pass a JSON object.
            val map = realGson.fromJson<MutableMap<String, Any?>>(originStr, ToJsonMapType().type)!!
            // Key is set to "0" before hashing, so the MD5 always covers the map with that value
            // and never with a previous signature.
            map["Key"] = "0"
            map["userid"] = AppUtils.getUserId()
            var sendControlGsonString = realGson.toJson(map)

            if (map.containsKey("userid") && !AppUtils.getUserId().isNullOrEmpty()) {
                // A logged-in id without an app token is blanked and re-serialized, so the digest
                // and the sent body both carry an empty userid.
                if (UserSession.getUserAppToken().isNullOrEmpty()) {
                    map["userid"] = ""
                    sendControlGsonString = realGson.toJson(map)
                }
                // The digest is over the exact string that will be sent apart from Key, so this
                // must come after any userid change.
                val md5Key = OruitMD5.getMD5UpperCaseStr(sendControlGsonString)
                if (UserSession.getUserAppToken().isNullOrEmpty()) {
                    map["Key"] = getAuthKey(
                        NetHelper.getmContext(),
                        sendControlGsonString,
                        md5Key,
                        ruitKey = NetHelper.ruitKey
                    )
                } else {
                    map["Key"] = getAuthKey(
                        NetHelper.getmContext(),
                        sendControlGsonString,
                        md5Key,
                        ruitKey = UserSession.getUserAppToken()
                    )
                }
            } else {
                val md5Key = OruitMD5.getMD5UpperCaseStr(sendControlGsonString)
                map["Key"] = getAuthKey(
                    NetHelper.getmContext(),
                    sendControlGsonString,
                    md5Key,
                    ruitKey = NetHelper.ruitKey
                )
            }


            // Key now holds the signature, or "error" if getAuthKey failed, and the map is
            // serialized again with it.
            var sendControlGsonStringResult = realGson.toJson(map)
            try {
                sendControlGsonStringResult =
                    OruitDES.encryptDES(sendControlGsonStringResult, NetHelper.ruitAllDataKey)
            } catch (e: Exception) {
                LogUtil.i("OruitDES 加密出了异常")
                // Rethrowing as IOException fits OkHttp's intercept contract, so the call fails as
                // a network error instead of sending plaintext.
                throw java.io.IOException("OruitDES encrypt failed", e)
            }
            return sendControlGsonStringResult
        }

        /**
         * Returns "error" when EncodeUtil reports "error" or when DES throws; otherwise it returns
         * md5Key encrypted with authJson as the key, the same argument order as the whole-body
         * call.
         */
        private fun getAuthKey(
            context: Context,
            json: String,
            md5Key: String,
            ruitKey: String
        ): String {
            var result = "error"
            /**
             * json 加密
             */
            val authJson = EncodeUtil.getauthJson(context, json, md5Key, ruitKey)
            if (authJson == "error") {
                return authJson
            }
            try {
                result = OruitDES.encryptDES(md5Key, authJson)
            } catch (ignored: Exception) {
            }
            return result
        }
    }
}
