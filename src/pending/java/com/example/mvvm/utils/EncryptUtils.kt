package com.example.mvvm.utils

import android.content.Context
import com.example.mvvm.baseNet.NetHelper
import com.example.mvvm.tools.LogUtil
import com.google.gson.Iu4e28L_2
import com.sky.sea.util.EncodeUtil
import iIL.I1I_2
import iIL.ILil_2

class EncryptUtils {
    companion object {

        fun toJson(originStr: String): String {
            val realGson = Iu4e28L_2().Ilil()
                .I丨L(ToJsonGsonType().type, u4e28il_2()).I1I().ILil()
            val map = realGson.Ll丨1<MutableMap<String, Any?>>(originStr, ToJsonMapType().type)!!
            map["Key"] = "0"
            map["userid"] = AppUtils.userId
            var sendControlGsonString = realGson.I11li1(map)

            if (map.containsKey("userid") && !AppUtils.userId.isNullOrEmpty()) {
                if (Lil_2.ILil().isNullOrEmpty()) {
                    map["userid"] = ""
                    sendControlGsonString = realGson.I11li1(map)
                }
                val md5Key = I1I_2.ILil(sendControlGsonString)
                if (Lil_2.ILil().isNullOrEmpty()) {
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
                        ruitKey = Lil_2.ILil()
                    )
                }
            } else {
                val md5Key = I1I_2.ILil(sendControlGsonString)
                map["Key"] = getAuthKey(
                    NetHelper.getmContext(),
                    sendControlGsonString,
                    md5Key,
                    ruitKey = NetHelper.ruitKey
                )
            }


            var sendControlGsonStringResult = realGson.I11li1(map)
            try {
                sendControlGsonStringResult =
                    ILil_2.ILil(sendControlGsonStringResult, NetHelper.ruitAllDataKey)
            } catch (e: Exception) {
                LogUtil.i("OruitDES 加密出了异常")
            }
            return sendControlGsonStringResult
        }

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
                result = ILil_2.ILil(md5Key, authJson)
            } catch (ignored: Exception) {
            }
            return result
        }
    }
}
